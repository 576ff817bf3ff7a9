/*
 * Drives the sign-in screens by filling their fields and clicking their buttons, then polls for
 * the effects: toasts, a token in preferences, or rows in the backend store. Results are checked
 * by following the stored token to a sessions row and from there to its users row. The helpers
 * token, code and userOf read the preference and the store directly, and passwordLogin gives
 * several tests the same way in through LoginActivity. Each test starts from a reset backend, and
 * the tests that need a signed-in user place a token for a known phone into preferences first.
 */
package com.velmevan.lovetaste.view.activity;

import static com.velmevan.lovetaste.Views.click;
import static com.velmevan.lovetaste.Views.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The sign-in screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Runs before every test, so data changed by one test, such as a new password or a bound
        // phone, does not carry into the next.
        Backend.start();
        Backend.reset();
    }

    /** LoginActivity, as a login gate opens it, then its phone login. */
    private static PasswordLoginActivity passwordLogin() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Tapping the phone-login entry starts PasswordLoginActivity, and next hands back that
        // started screen.
        click(login.mPhoneLogin);
        return next(login, PasswordLoginActivity.class);
    }

    @Test
    public void passwordLoginStoresTokenAndClosesLoginScreens() throws Exception {
        PasswordLoginActivity screen = passwordLogin();
        screen.mEtInputPhone.setText("13800000001");
        screen.mEtInputPwd.setText("123456");
        click(screen.mTvLogin);
        // Login is asynchronous, so the test waits for the device row it writes before checking
        // the session behind the stored token.
        Waits.until(() -> Backend.store().table("devices").size() == 1);
        assertEquals(1, userOf(token()).get("id").getAsInt());
        assertEquals(1, Backend.store().table("devices").get(0).get("userId").getAsInt());
        // A successful login closes the LoginActivity reached through its static instance as well
        // as the password screen.
        assertTrue(LoginActivity.instance.isFinishing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void passwordLoginRefusals() throws Exception {
        PasswordLoginActivity screen = passwordLogin();
        // Ten digits, one fewer than the phones used elsewhere, leave the login button disabled.
        screen.mEtInputPhone.setText("1380000000");
        assertFalse(screen.mTvLogin.isEnabled());
        // the button counts untrimmed characters, the check trims them
        screen.mEtInputPhone.setText("           ");
        click(screen.mTvLogin);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        screen.mEtInputPhone.setText("13800000001");
        screen.mEtInputPwd.setText("654321");
        click(screen.mTvLogin);
        // A wrong password for a known phone gives the toast, stores no token and leaves the
        // screen open.
        Waits.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(token());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        PasswordLoginActivity password = passwordLogin();
        click(password.mTvSwitch);
        VarifyCodeLoginActivity screen = next(password, VarifyCodeLoginActivity.class);
        // The ten-digit phone is refused before any code is sent.
        screen.mEtInputPhone.setText("1380000000");
        click(screen.mSendCode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        screen.mEtInputPhone.setText("13900000009");
        click(screen.mSendCode);
        Waits.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Appending a digit to the code sent turns it into a wrong one, which must be refused.
        screen.mEtInputPwd.setText(code("13900000009") + "0");
        click(screen.mTvLogin);
        Waits.until(() -> "请输入正确的验证码".equals(ShadowToast.getTextOfLatestToast()));
        // a refused code is not spent: the one sent still signs in, and registers the phone
        screen.mEtInputPwd.setText(code("13900000009"));
        click(screen.mTvLogin);
        Waits.until(() -> token() != null);
        // The phone 13900000009 is not otherwise used in these tests, so the sign-in creates a
        // user for it.
        assertEquals("13900000009", userOf(token()).get("mobile").getAsString());
        // All three screens on the way in close once the token is stored.
        assertTrue(LoginActivity.instance.isFinishing() && password.isFinishing() && screen.isFinishing());
    }

    @Test
    public void weChatSignIn() throws Exception {
        LoginActivity screen = Robolectric.setupActivity(LoginActivity.class);
        click(screen.mTvWechat);
        Waits.until(() -> token() != null);
        JsonObject user = userOf(token());
        // The user fields come from the WeChat sign-in, read from the users row the new session
        // points to.
        assertEquals("10001", user.get("thirdParty2").getAsString());
        assertEquals("user", user.get("nickname").getAsString());
        assertEquals(1, user.get("registerSource").getAsInt()); // the mine tab loads a third-party avatar from its own URL
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bindPhoneReplacesToken() throws Exception {
        // A token for the user with phone 13800000003, stored in preferences so BindPhoneActivity
        // acts as that user.
        String old = Backend.tokenFor("13800000003");
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "token", old);
        BindPhoneActivity screen = Robolectric.setupActivity(BindPhoneActivity.class);
        screen.mEtInputPhone.setText("13900000003");
        click(screen.mSendCode);
        Waits.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        screen.mEtInputPwd.setText(code("13900000003"));
        click(screen.mTvBind);
        Waits.until(() -> "绑定手机号码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Binding hands out a new token, yet it still maps to user 3, now with the bound phone.
        assertFalse(old.equals(token()));
        assertEquals("13900000003", userOf(token()).get("mobile").getAsString());
        assertEquals(3, userOf(token()).get("id").getAsInt());
    }

    @Test
    public void resetPasswordThenLogIn() throws Exception {
        // reached from MoreActivity: no LoginActivity open
        LoginActivity.instance = null;
        // Opened directly instead of through passwordLogin, so no LoginActivity is on the way in.
        PasswordLoginActivity login = Robolectric.setupActivity(PasswordLoginActivity.class);
        click(login.mTvForgetPwd);
        ForgetPwdActivity screen = next(login, ForgetPwdActivity.class);
        screen.mEtInputPhone.setText("13800000001");
        click(screen.mSendCode);
        Waits.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        screen.mEtInputCode.setText(code("13800000001"));
        screen.mEtInputPwd.setText("abc12345");
        click(screen.mTvComplete);
        Waits.until(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The reset screen closes on success, leaving the password screen to sign in with the new
        // password.
        assertTrue(screen.isFinishing());
        login.mEtInputPhone.setText("13800000001");
        login.mEtInputPwd.setText("abc12345");
        click(login.mTvLogin);
        Waits.until(() -> token() != null);
        assertEquals(1, userOf(token()).get("id").getAsInt());
        assertTrue(login.isFinishing());
    }

    @Test
    public void setLoginPassword() throws Exception {
        // Signs in as the user of 13800000002, whose row is read below with id 2.
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "token", Backend.tokenFor("13800000002"));
        LoginPwdSettingActivity screen = Robolectric.setupActivity(LoginPwdSettingActivity.class);
        screen.mEtPassword.setText("abc123");
        screen.mEtSurePassword.setText("abc124");
        click(screen.mTvComplete);
        // The mismatch toast is checked right after the click with no wait, so the two fields are
        // compared on the screen before any request.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        screen.mEtSurePassword.setText("abc123");
        click(screen.mTvComplete);
        Waits.until(() -> "设置登录密码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the new password straight from users row 2.
        assertEquals("abc123", Backend.store().find("users", "id", "2").get("password").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void agreementShows() throws Exception {
        PasswordLoginActivity login = passwordLogin();
        click(login.mTvUserRules);
        UserRuleActivity screen = next(login, UserRuleActivity.class);
        // The agreement text loads asynchronously into the WebView, so the test waits for its
        // loadDataWithBaseURL call before searching the data.
        Waits.until(() -> shadowOf(screen.mUserRule).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(screen.mUserRule).getLastLoadDataWithBaseURL().data.contains("用户协议"));
    }



    private static String token() {
        // Returns the saved token; passwordLoginRefusals expects null when no login has stored
        // one.
        return PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "token");
    }

    /** The code the backend sent to this phone, as its SMS would deliver it. */
    private static String code(String mobile) {
        // Looks up the codes row for the phone and gives null when none was sent.
        JsonObject code = Backend.store().find("codes", "mobile", mobile);
        return code == null ? null : code.get("code").getAsString();
    }

    private static JsonObject userOf(String token) {
        // Token to sessions row to userId; callers only pass a token after waiting for one, since
        // a token with no session row would fail on get.
        String id = Backend.store().find("sessions", "token", token).get("userId").getAsString();
        return Backend.store().find("users", "id", id);
    }
}
