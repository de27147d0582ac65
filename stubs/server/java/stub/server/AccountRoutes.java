// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

/**
 * Accounts: SMS codes, register, password and SMS-code login, token refresh, login and pay
 * passwords, mobile binding, profile and third-party (WeChat) binding.
 */
final class AccountRoutes {

    private final Store s;

    AccountRoutes(Store store) {
        this.s = store;
    }

    void register(BackendServer b) {
        String m = BackendServer.MAIN;
        b.add(m, "POST", "Common/GetMobileCode", this::getMobileCode);
        b.add(m, "POST", "User/UserRegistered", this::userRegistered);
        b.add(m, "POST", "Login/DorlelorLogin", this::login);
        b.add(m, "POST", "Login/SmsLogin", this::smsLogin);
        b.add(m, "POST", "Auth/RefreshToken", this::refreshToken);
        b.add(m, "POST", "User/ResetUserPassWord", this::resetUserPass);
        b.add(m, "POST", "User/ModifyPassWord", this::modifyPassWord);
        b.add(m, "POST", "User/MobileBind", this::mobileBind);
        b.add(m, "POST", "User/ModifyUserInfo", this::modifyUserInfo);
        b.add(m, "GET", "User/GetUserInfo", this::getUserInfo);
        b.add(m, "POST", "User/CheckThirdpartyUserRegisgter", this::checkThirdparty);
        b.add(m, "POST", "User/ThirdpartyUserRegisgterOrLogin", this::thirdpartyRegisterOrLogin);
        b.add(m, "POST", "DorlelorPay/CheckPaymentSecurity", this::checkPaymentSecurity);
        b.add(m, "POST", "DorlelorPay/SetPayPass", this::setPayPass);
        b.add(m, "POST", "DorlelorPay/UpdatePayPass", this::updatePayPass);
    }

    /** type "1" (reset password) needs a registered mobile; the code is never in the reply. */
    private Object getMobileCode(Call c) throws ApiError {
        String mobile = c.str("mobile");
        Store.checkMobile(mobile);
        String type = c.str("type");
        if ("1".equals(type) && s.userByMobile(mobile) == null) {
            throw ApiError.bad("该手机号未注册");
        }
        s.issueSmsCode(mobile, type);
        c.msg = "验证码已发送至 " + mobile.substring(0, 3) + "****" + mobile.substring(7);
        return null;
    }

    /** userName is the mobile the code was sent to. */
    private Object userRegistered(Call c) throws ApiError {
        String mobile = c.str("userName");
        String password = c.str("passWord");
        Store.checkMobile(mobile);
        if (s.userByMobile(mobile) != null || s.userByName.containsKey(mobile)) {
            throw ApiError.bad("该手机号已注册");
        }
        Store.checkPassword(password);
        s.useSmsCode(mobile, c.str("mobileCode"));
        Store.User user = s.createUser(mobile, mobile);
        user.passHash = s.hash(password);
        c.msg = "注册成功";
        return s.login(user);
    }

    private Object login(Call c) throws ApiError {
        String name = c.str("userName");
        String password = c.str("passWord");
        if (name.isEmpty() || password.isEmpty()) {
            throw ApiError.bad("请输入账号和密码");
        }
        String userNum = s.userByName.get(name);
        if (userNum == null) {
            userNum = s.userByMobile.get(name);
        }
        Store.User user = userNum == null ? null : s.users.get(userNum);
        if (user == null || !s.matches(password, user.passHash)) {
            throw ApiError.bad("账号或密码错误");
        }
        c.msg = "登录成功";
        return s.login(user);
    }

    /** A mobile without an account gets one. */
    private Object smsLogin(Call c) throws ApiError {
        String mobile = c.str("mobile");
        Store.checkMobile(mobile);
        s.useSmsCode(mobile, c.str("code"));
        Store.User user = s.userByMobile(mobile);
        if (user == null) {
            user = s.createUser(mobile, mobile);
        }
        c.msg = "登录成功";
        return s.login(user);
    }

    /** JwtTokenBean: a new token for the logged-in user; the old one stays valid until it expires. */
    private Object refreshToken(Call c) throws ApiError {
        Store.User user = c.user();
        String token = s.issueToken(user);
        return Json.obj("token", token, "userNum", user.userNum,
                "expires", String.valueOf(s.tokens.get(token).expiresAt));
    }

    /** A new password is made and sent by SMS; every login of the account ends. */
    private Object resetUserPass(Call c) throws ApiError {
        String mobile = c.str("mobile");
        Store.checkMobile(mobile);
        Store.User user = s.userByMobile(mobile);
        if (user == null) {
            throw ApiError.bad("该手机号未注册");
        }
        s.useSmsCode(mobile, c.str("code"));
        String password = s.digits(8);
        user.passHash = s.hash(password);
        s.revokeTokens(user);
        s.sms(mobile, "【居民服务网】您的登录密码已重置为 " + password + "，请登录后尽快修改。");
        c.msg = "新密码已通过短信发送";
        return "0";
    }

    private Object modifyPassWord(Call c) throws ApiError {
        Store.User user = c.user();
        String oldPass = c.str("oldPass");
        String newPass = c.str("newPass");
        if (user.passHash != null && !s.matches(oldPass, user.passHash)) {
            throw ApiError.bad("原密码错误");
        }
        Store.checkPassword(newPass);
        user.passHash = s.hash(newPass);
        s.revokeTokens(user);
        c.msg = "密码修改成功，请重新登录";
        return "0";
    }

    private Object mobileBind(Call c) throws ApiError {
        Store.User user = c.user();
        String mobile = c.str("mobile");
        Store.checkMobile(mobile);
        Store.User owner = s.userByMobile(mobile);
        if (owner != null && owner != user) {
            throw ApiError.bad("该手机号已被其他账号绑定");
        }
        s.useSmsCode(mobile, c.str("code"));
        if (!user.mobile.isEmpty()) {
            s.userByMobile.remove(user.mobile);
        }
        user.mobile = mobile;
        s.userByMobile.put(mobile, user.userNum);
        c.msg = "绑定成功";
        return "0";
    }

    private Object modifyUserInfo(Call c) throws ApiError {
        Store.User user = c.user();
        String mobile = c.str("mobile");
        if (!mobile.isEmpty() && !mobile.equals(user.mobile)) {
            throw ApiError.bad("更换手机号请使用手机号绑定（需验证码）");
        }
        if (!c.str("headPath").isEmpty()) {
            user.headPath = c.str("headPath");
        }
        if (!c.str("realName").isEmpty()) {
            user.realName = c.str("realName");
        }
        if (!c.str("nickName").isEmpty()) {
            user.nickName = c.str("nickName");
        }
        c.msg = "修改成功";
        return "0";
    }

    /** UserInfoBean; notice = unread messages. */
    private Object getUserInfo(Call c) throws ApiError {
        Store.User user = c.user();
        return Json.obj("userName", user.userName, "userNum", user.userNum,
                "balance", Json.yuan(user.balanceCents), "integral", (double) user.integral,
                "footprint", user.browse.size(), "collect", user.favourites.size(),
                "notice", WalletRoutes.unread(s, user), "userFace", user.headPath, "appTel", s.seed.app.tel,
                "userNickName", user.nickName, "userRealName", user.realName, "userMobile", user.mobile);
    }

    /**
     * The WeChat code stands for the WeChat account (this server cannot ask WeChat to exchange it):
     * CheckThirdpartyUserBean {registered, openId}.
     */
    private Object checkThirdparty(Call c) throws ApiError {
        String key = thirdPartyKey(c);
        return Json.obj("registered", s.thirdParty.containsKey(key), "openId", c.str("code"));
    }

    /** Logs in a bound third-party account, or binds it to the account of a verified mobile. */
    private Object thirdpartyRegisterOrLogin(Call c) throws ApiError {
        String key = thirdPartyKey(c);
        String userNum = s.thirdParty.get(key);
        Store.User user = userNum == null ? null : s.users.get(userNum);
        if (user == null) {
            String mobile = c.str("mobile");
            if (mobile.isEmpty()) {
                throw ApiError.bad("该第三方账号未绑定，请先绑定手机号");
            }
            Store.checkMobile(mobile);
            s.useSmsCode(mobile, c.str("mobileCode"));
            user = s.userByMobile(mobile);
            if (user == null) {
                user = s.createUser(mobile, mobile);
            }
            s.thirdParty.put(key, user.userNum);
        }
        c.msg = "登录成功";
        return s.login(user);
    }

    /**
     * The key joins tType and the raw code with a colon, so tType "T" and code "C" give "T:C".
     * WeChat normally issues a new single-use code for each authorization, and that code is
     * exchanged for a stable openId. Here the code string itself is the identity, so a binding
     * made by thirdpartyRegisterOrLogin is found again only when the same code is sent.
     */
    private static String thirdPartyKey(Call c) throws ApiError {
        String code = c.str("code");
        String type = c.str("tType");
        if (code.isEmpty() || type.isEmpty()) {
            throw ApiError.bad("第三方授权信息不完整");
        }
        return type + ":" + code;
    }

    /** CheckPaymentSecurityBean {setPayPass}. */
    private Object checkPaymentSecurity(Call c) throws ApiError {
        Store.User user = c.user();
        return Json.obj("setPayPass", user.payPassHash != null);
    }

    private Object setPayPass(Call c) throws ApiError {
        Store.User user = c.user();
        if (user.payPassHash != null) {
            throw ApiError.bad("已设置支付密码，请使用修改支付密码");
        }
        String plain = s.decryptPayPass(c.str("payPass"));
        if (!Store.PAY_PASS.matcher(plain).matches()) {
            throw ApiError.bad("支付密码须为 6 位数字");
        }
        user.payPassHash = s.hash(plain);
        c.msg = "支付密码设置成功";
        return "0";
    }

    private Object updatePayPass(Call c) throws ApiError {
        Store.User user = c.user();
        s.checkPayPass(user, c.str("payPass"));
        String plain = s.decryptPayPass(c.str("newPayPass"));
        if (!Store.PAY_PASS.matcher(plain).matches()) {
            throw ApiError.bad("支付密码须为 6 位数字");
        }
        user.payPassHash = s.hash(plain);
        c.msg = "支付密码修改成功";
        return "0";
    }
}
