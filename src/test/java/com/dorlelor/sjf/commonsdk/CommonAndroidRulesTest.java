/*
 * Checks shared helpers that need Android or JCE classes, each test with its own inputs. RSA
 * output is checked against a freshly generated key pair. The fast-click guard is timed by
 * SystemClock, and the countdown is driven by advancing the main looper. The pay keypad is fed
 * through button clicks, and pay-result messages are parsed in several encodings. Robolectric's
 * clock and looper are advanced explicitly, so the timing tests need no real waiting.
 */
package com.dorlelor.sjf.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;

import com.dorlelor.sjf.commonres.R;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.commonsdk.utils.CountDownTimerUtil;
import com.dorlelor.sjf.commonsdk.utils.GetHubMessageUtil;
import com.dorlelor.sjf.commonsdk.utils.encrypt.RSAUtils;
import com.dorlelor.sjf.host.AppTest;
import com.dorlelor.sjf.pk.PayPassView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

/** The common rules that need Android classes: RSA, click guard, countdown, pay pad, hub message. */
public class CommonAndroidRulesTest extends AppTest {

    @Test
    public void rsaCipherTextDecryptsWithThePrivateKey() throws Exception {
        // A new 2048-bit pair each run. Only the public half goes to RSAUtils, as Base64 of its
        // X.509 encoding.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());

        String cipherText = RSAUtils.encrypt(publicKey, "123456");

        // Decrypting with the JCE's PKCS#1 v1.5 transform shows that RSAUtils emits standard
        // Base64 of that padding scheme.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(cipherText));
        assertEquals("123456", new String(plain, StandardCharsets.UTF_8));
        // PKCS#1 v1.5 is randomised: the same password never gives the same text twice
        assertFalse(cipherText.equals(RSAUtils.encrypt(publicKey, "123456")));
    }

    @Test
    public void secondClickWithinTheIntervalIsRejected() {
        // Sleeping a full interval first keeps any earlier click from counting against the first
        // check. Under Robolectric the sleep advances the fake clock.
        SystemClock.sleep(ClickUtil.MIN_CLICK_INTERVAL);
        assertFalse(ClickUtil.isFastDoubleClick());
        // An immediate second call, with no clock advance, falls inside the interval and is
        // rejected.
        assertTrue(ClickUtil.isFastDoubleClick());
        SystemClock.sleep(ClickUtil.MIN_CLICK_INTERVAL);
        assertFalse(ClickUtil.isFastDoubleClick());
    }

    @Test
    public void countdownTicksThenRestoresTheButton() {
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setText("获取验证码");
        // A one-element array lets the listener lambda record the finish.
        final boolean[] finished = {false};
        // 60000 ms in total with 1000 ms ticks, so after one second the button reads 59s.
        CountDownTimerUtil timer = new CountDownTimerUtil(60000, 1000);
        timer.setOnCountDownTimerFinishListener(() -> finished[0] = true);
        timer.setButton(button, "");
        timer.start();
        // idleFor moves the paused main looper's clock forward and fires the timer's posted ticks
        // along the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", button.getText().toString());
        assertFalse(button.isEnabled());
        // Another 60 seconds passes the full total, so the finish callback runs and the button
        // gets back its state and original text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(finished[0]);
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void payPadHandsOverSixDigits() {
        PayPassView view = new PayPassView(RuntimeEnvironment.getApplication());
        final List<String> passwords = new ArrayList<>();
        view.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                passwords.add(passContent);
            }

            @Override
            public void onPayClose() {
            }

            @Override
            public void onPayForget() {
            }
        });
        // The keys pressed are 1, 2, 9, delete, 3, 0, 4, 5, 6. Delete removes the 9, which leaves
        // 123045 as the six digits.
        int[] keys = {R.id.public_pay_key_1, R.id.public_pay_key_2, R.id.public_pay_key_9,
                R.id.public_pay_key_del, R.id.public_pay_key_3, R.id.public_pay_key_0,
                R.id.public_pay_key_4, R.id.public_pay_key_5, R.id.public_pay_key_6};
        for (int key : keys) {
            view.findViewById(key).performClick();
        }
        // Exactly one callback means the pad reports once, when the sixth digit lands, not on
        // every key.
        assertEquals(1, passwords.size());
        assertEquals("123045", passwords.get(0));
    }

    @Test
    public void hubMessageGivesThePaidOrder() {
        String message = "{\"code\":200,\"msg\":\"支付成功\",\"data\":{\"orderPrice\":\"12.50\"}}";
        assertEquals("12.50", GetHubMessageUtil.getPayResult(message).getJSONObject("data").getString("orderPrice"));
        // fastjson's toJSONString on a String wraps it as a quoted JSON literal, so getPayResult
        // must also unwrap a doubly encoded message.
        String twice = com.alibaba.fastjson.JSON.toJSONString(message);
        assertEquals("12.50", GetHubMessageUtil.getPayResult(twice).getJSONObject("data").getString("orderPrice"));
        // A non-200 code and text that is not JSON both give null instead of throwing.
        assertNull(GetHubMessageUtil.getPayResult("{\"code\":500,\"msg\":\"失败\"}"));
        assertNull(GetHubMessageUtil.getPayResult("not json"));
    }
}
