/*
 * Shows the signed-in user's summary on the "me" tab and sends each row's tap to another screen.
 * Login state comes only from the stored "Token" string. loadUserInfo either asks the presenter
 * for the info, which comes back through resolveGetUserInfo to fill the views, or resets the views
 * through showLoggedOut. initView must run before any loading, because loadUserInfo and
 * resolveGetUserInfo return early while tvName is null. appTel is shared between the reply and the
 * service row's click.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.enity.UserInfoBean;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.commonsdk.utils.CommonUtils;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.di.component.DaggerUserComponent;
import com.dorlelor.sjf.mvp.contract.UserContract;
import com.dorlelor.sjf.mvp.presenter.UserPresenter;
import com.vondear.rxtool.RxDataTool;

/**
 * 我的：用户信息摘要（头像、昵称、手机号、余额、积分、收藏、足迹、未读消息、客服电话）和
 * 账户入口（账户记录、我的订单、收货地址、我的收藏、我的足迹、我的优惠券、消息通知、付款码、账号和安全、
 * 设置、退出登录）。
 * <p>
 * The info is loaded only with a stored Token: in initData, and again each time the tab is shown
 * (page selected) or the screen comes back (onResume), so it follows logins, payments and
 * messages read elsewhere.
 */
public class UserFragment extends BaseFragment<UserPresenter> implements UserContract.View, View.OnClickListener {

    /**
     * Views are looked up in initView (there is no generated ViewBinding for this class).
     */
    RelativeLayout publicToolbarBack;
    TextView publicToolbarTitle;
    ImageView ivAvatar;
    TextView tvName;
    TextView tvMobile;
    TextView tvBalance;
    TextView tvIntegral;
    TextView tvCollect;
    TextView tvFootprint;
    TextView tvNotice;
    View layoutService;
    TextView tvAppTel;
    View btnLogout;

    /**
     * The first onResume follows initData, which has just loaded the info.
     */
    private boolean firstResume = true;
    /**
     * Service number from the last reply. It starts empty, so a tap on the service row before any
     * reply does nothing.
     */
    private String appTel = "";

    /**
     * Takes no arguments; everything shown comes from the stored login and the presenter.
     */
    public static UserFragment newInstance() {
        UserFragment fragment = new UserFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects mPresenter. Until that
        // has run, loadUserInfo returns without loading.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        publicToolbarBack = view.findViewById(R.id.public_toolbar_back);
        publicToolbarTitle = view.findViewById(R.id.public_toolbar_title);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvName = view.findViewById(R.id.tv_name);
        tvMobile = view.findViewById(R.id.tv_mobile);
        tvBalance = view.findViewById(R.id.tv_balance);
        tvIntegral = view.findViewById(R.id.tv_integral);
        tvCollect = view.findViewById(R.id.tv_collect);
        tvFootprint = view.findViewById(R.id.tv_footprint);
        tvNotice = view.findViewById(R.id.tv_notice);
        layoutService = view.findViewById(R.id.layout_service);
        tvAppTel = view.findViewById(R.id.tv_app_tel);
        btnLogout = view.findViewById(R.id.btn_logout);

        // Every row shares this fragment as its listener, so onClick tells the rows apart by view
        // id.
        view.findViewById(R.id.layout_balance).setOnClickListener(this);
        view.findViewById(R.id.layout_integral).setOnClickListener(this);
        view.findViewById(R.id.layout_order).setOnClickListener(this);
        view.findViewById(R.id.layout_address).setOnClickListener(this);
        view.findViewById(R.id.layout_coupon).setOnClickListener(this);
        view.findViewById(R.id.layout_message).setOnClickListener(this);
        view.findViewById(R.id.layout_payment).setOnClickListener(this);
        view.findViewById(R.id.layout_account_safety).setOnClickListener(this);
        view.findViewById(R.id.layout_collect).setOnClickListener(this);
        view.findViewById(R.id.layout_footprint).setOnClickListener(this);
        view.findViewById(R.id.layout_setting).setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        tvName.setOnClickListener(this);
        layoutService.setOnClickListener(this);
        btnLogout.setOnClickListener(this);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("我的");
        // INVISIBLE rather than GONE, so the back area still takes its place in the toolbar.
        publicToolbarBack.setVisibility(View.INVISIBLE);
        loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipping the first call avoids a second getUserInfo right after the one initData has
        // just sent.
        if (firstResume) {
            firstResume = false;
            return;
        }
        loadUserInfo();
    }

    /**
     * Called by the ViewPager's FragmentPagerAdapter when the "me" page is selected.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives while the fragment is not resumed triggers nothing; initData or the
        // next onResume does the load in that case.
        if (isVisibleToUser && isResumed()) {
            loadUserInfo();
        }
    }

    /**
     * Asks for the user info when logged in; with no Token shows the logged-out state.
     */
    private void loadUserInfo() {
        // setUserVisibleHint can run before injection or before the views exist; in either case
        // this returns without loading.
        if (mPresenter == null || tvName == null) {
            return;
        }
        if (isLogin()) {
            // The logout button is shown before the reply arrives, so it stays usable even if the
            // request fails.
            btnLogout.setVisibility(View.VISIBLE);
            mPresenter.getUserInfo();
        } else {
            showLoggedOut();
        }
    }

    private boolean isLogin() {
        // Any non-empty Token counts as logged in; its value is not checked here, and logout
        // removes it.
        return !TextUtils.isEmpty(ShareUtils.getStr("Token", ""));
    }

    /**
     * Also runs right after logout, so no figures from the previous account stay on screen. The
     * service row and appTel are left as they are.
     */
    private void showLoggedOut() {
        tvName.setText("未登录");
        tvMobile.setVisibility(View.GONE);
        ivAvatar.setImageResource(R.drawable.user_avatar_default);
        tvBalance.setText("0.00");
        tvIntegral.setText("0");
        tvCollect.setText("0");
        tvFootprint.setText("0");
        tvNotice.setVisibility(View.GONE);
        btnLogout.setVisibility(View.GONE);
    }

    @Override
    public void resolveGetUserInfo(UserInfoBean data) {
        // A null reply, or one that arrives before initView, leaves the views unchanged.
        if (data == null || tvName == null) {
            return;
        }
        // 昵称优先，其次用户名
        String name = !TextUtils.isEmpty(data.getUserNickName()) ? data.getUserNickName() : data.getUserName();
        tvName.setText(name);
        // An empty mobile hides the row rather than showing a blank line; a non-empty one is
        // passed through CommonUtils.formatMobile.
        if (TextUtils.isEmpty(data.getUserMobile())) {
            tvMobile.setVisibility(View.GONE);
        } else {
            tvMobile.setVisibility(View.VISIBLE);
            tvMobile.setText(CommonUtils.formatMobile(data.getUserMobile()));
        }
        if (TextUtils.isEmpty(data.getUserFace())) {
            ivAvatar.setImageResource(R.drawable.user_avatar_default);
        } else {
            // Glide shows the default avatar while loading and when the URL fails, and crops the
            // picture to a circle.
            GlideArms.with(ivAvatar)
                    .load(data.getUserFace())
                    .placeholder(R.drawable.user_avatar_default)
                    .error(R.drawable.user_avatar_default)
                    .circleCrop()
                    .into(ivAvatar);
        }
        tvBalance.setText(RxDataTool.getAmountValue(data.getBalance()));
        // Points go through formatPoints, so 120.0 shows as "120" rather than as an amount.
        tvIntegral.setText(formatPoints(data.getIntegral()));
        tvCollect.setText(String.valueOf(data.getCollect()));
        tvFootprint.setText(String.valueOf(data.getFootprint()));
        // With 3 unread the badge reads "3 条未读"; zero or a negative count hides it.
        if (data.getNotice() > 0) {
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(data.getNotice() + " 条未读");
        } else {
            tvNotice.setVisibility(View.GONE);
        }
        // Kept for onClick, which dials this number. An empty value hides the service row.
        appTel = data.getAppTel();
        if (TextUtils.isEmpty(appTel)) {
            layoutService.setVisibility(View.GONE);
        } else {
            layoutService.setVisibility(View.VISIBLE);
            tvAppTel.setText(appTel);
        }
        btnLogout.setVisibility(View.VISIBLE);
    }

    /**
     * Whole points without ".0"; a fractional value keeps two decimals.
     */
    private static String formatPoints(double points) {
        // Math.rint gives the nearest whole value, so the test holds only for whole numbers. 120.0
        // becomes "120" through the long cast, while 12.5 goes to RxDataTool.getAmountValue, the
        // same formatter used for the balance.
        if (points == Math.rint(points)) {
            return String.valueOf((long) points);
        }
        return RxDataTool.getAmountValue(points);
    }

    @Override
    public void onClick(View view) {
        // The double-tap guard runs before every branch, including logout and dialling.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        // Logout, the service row and settings are handled before the login check, so they work
        // without a Token.
        if (id == R.id.btn_logout) {
            logout();
            return;
        }
        if (id == R.id.layout_service) {
            // With no number from a reply, the tap does nothing. If no app can take the dial
            // intent, the catch shows the number as a message instead.
            if (!TextUtils.isEmpty(appTel)) {
                // ACTION_DIAL only fills in the number; the user places the call.
                try {
                    launchActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + appTel)));
                } catch (ActivityNotFoundException e) {
                    showMessage("客服电话：" + appTel);
                }
            }
            return;
        }
        if (id == R.id.layout_setting) {
            //设置（不需登录）
            ARouter.getInstance().build("/app/SettingActivity").navigation();
            return;
        }
        // Every remaining row needs a login. Without a Token, the tap opens the login screen
        // instead of the row's page.
        if (!isLogin()) {
            //token为空,跳转登录
            ARouter.getInstance().build("/user/LoginActivity").navigation();
            return;
        }
        if (id == R.id.layout_balance || id == R.id.layout_integral) {
            //账户记录：余额记录（第 0 页）或积分记录（第 1 页）
            ARouter.getInstance().build("/app/RechargeRecordActivity")
                    .withInt("type", id == R.id.layout_balance ? 0 : 1).navigation();
        } else if (id == R.id.layout_order) {
            //我的订单（全部，status "0"）
            ARouter.getInstance().build("/app/ProductOrderListActivity").withString("status", "0").navigation();
        } else if (id == R.id.layout_address) {
            //收货地址
            ARouter.getInstance().build("/app/UserAddressActivity").navigation();
        } else if (id == R.id.layout_coupon) {
            //我的优惠券
            ARouter.getInstance().build("/app/CouponActivity").navigation();
        } else if (id == R.id.layout_message) {
            //消息通知
            ARouter.getInstance().build("/app/MessageActivity").navigation();
        } else if (id == R.id.layout_payment) {
            //付款码（向商家付款）
            ARouter.getInstance().build("/app/PaymentActivity").navigation();
        } else if (id == R.id.layout_account_safety) {
            //账号和安全
            ARouter.getInstance().build("/user/AccountSafetyActivity").navigation();
        } else if (id == R.id.layout_collect) {
            //我的收藏
            ARouter.getInstance().build("/app/CollectProductListActivity").navigation();
        } else if (id == R.id.layout_footprint) {
            //我的足迹（浏览记录）
            ARouter.getInstance().build("/app/BrowseListActivity").navigation();
        } else if (id == R.id.iv_avatar || id == R.id.tv_name) {
            //个人资料
            ARouter.getInstance().build("/user/UserDetailsActivity").navigation();
        }
    }

    /**
     * Asks first; then forgets the login (Token, UserNum) and opens the login screen, as
     * ModifyPassActivity does after a password change. Back in MainActivity without logging in,
     * its onResume returns to the home tab.
     */
    private void logout() {
        // requireActivity throws if the fragment is no longer attached, so the dialog is only
        // built while it has a host.
        new MaterialDialog.Builder(requireActivity())
                .title("退出登录")
                .content("确认退出当前账号吗？")
                .positiveText("确认")
                .negativeText("取消")
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // onAny fires for every button, so only POSITIVE acts; 取消 just closes the
                        // dialog.
                        if (DialogAction.POSITIVE == which) {
                            // Removing both keys makes isLogin false at once. showLoggedOut then
                            // resets this tab before the login screen opens over it.
                            ShareUtils.remove("Token");
                            ShareUtils.remove("UserNum");
                            showLoggedOut();
                            ARouter.getInstance().build("/user/LoginActivity").navigation();
                        }
                    }
                })
                .show();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Empty, so the presenter's loading calls show nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null argument instead of passing it on; launchActivity below
        // does the same for its intent.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
