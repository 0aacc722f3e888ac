/*
 * Walks the login, registration, password-reset and account-detail flows, starting from
 * MainActivity's Mine tab. It checks button enabling, input formatting, the captcha dialog, the
 * SMS countdown and the accounts held by the test backend. The helpers reach the login screen
 * through the tab, type text, click and then drain the main looper, and wait for a given toast.
 * AccountRoutes lets the tests read the SMS code that was sent and the stored user records.
 * Registration and reset both pass through sendSmsCode before their confirm button will take a
 * code.
 */
package com.velvavan.lsj.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.MainActivity;
import com.velvavan.lsj.R;
import com.velvavan.lsj.geetest.GtDialog;
import com.velvavan.lsj.mine.accountdetail.AccountDetailActivity;
import com.velvavan.lsj.stubserver.AccountRoutes;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.util.Md5Util;
import com.velvavan.lsj.widget.BottomTabLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public AppRun run = new AppRun();

    /** The Mine tab of a started app. */
    private static View mineTab(MainActivity main) {
        ((BottomTabLayout) main.findViewById(R.id.bottom_tab_layout)).getChildAt(3).performClick();
        // Idling runs the work posted by the tap on the fourth tab, so the Mine views exist before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // The root view gives callers both the logged-out prompt and the logged-in header, which
        // are looked up later by id.
        return main.findViewById(R.id.fl_user_no_login).getRootView();
    }

    /** The login screen, opened from the Mine tab's login prompt. */
    private static UserLoginActivity openLogin(MainActivity main) {
        mineTab(main).findViewById(R.id.fl_user_no_login).performClick();
        return AppRun.next(main, UserLoginActivity.class);
    }

    private static void type(UserLoginActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Idling after each click lets handlers and posted UI updates run before the test checks
     * state.
     */
    private static void click(UserLoginActivity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForToast(String text) {
        // Only the most recent toast is compared, and the compared string must match exactly.
        AppRun.waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private AccountRoutes accounts() {
        // Reads the backend's account routes directly, which is the only way for the tests to
        // learn the sent SMS code or inspect stored users.
        return run.server.backend().routes(AccountRoutes.class);
    }

    /** Taps the SMS button, passes the captcha that shows, and waits for the code to be sent. */
    private void sendSmsCode(UserLoginActivity screen, String phone) {
        click(screen, R.id.tv_sms);
        // The captcha shows asynchronously after the tap. Requiring both the GtDialog type and
        // isShowing keeps an older dialog from satisfying the wait.
        AppRun.waitFor("the captcha", () -> ShadowDialog.getLatestDialog() instanceof GtDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog captcha = ShadowDialog.getLatestDialog();
        // Passing the captcha means clicking the first Button found in the dialog's decor view
        // tree.
        button(captcha.getWindow().getDecorView()).performClick();
        waitForToast(screen.getString(R.string.send_sms_code_success));
        assertFalse(screen.findViewById(R.id.tv_sms).isEnabled());
        // Right after the code is sent, the button is disabled and shows the countdown starting at
        // 60.
        assertEquals(screen.getString(R.string.send_sms_code_after, 60), ((TextView) screen.findViewById(R.id.tv_sms)).getText().toString());
        // The backend must have recorded a code for this phone, which later steps type into the
        // verify field.
        assertNotNull(accounts().smsCode(phone));
    }

    /**
     * Depth-first search that returns the first Button in child order, or null when the tree holds
     * none.
     */
    private static Button button(View view) {
        if (view instanceof Button) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void logInFromTheMineTab() {
        MainActivity main = AppRun.startApp();
        UserLoginActivity login = openLogin(main);
        View button = login.findViewById(R.id.bt_login);
        // The login button is off while both fields are empty and still off with only the name
        // filled. It turns on only once the password is filled too.
        assertFalse(button.isEnabled());
        type(login, R.id.et_nickname, "alice");
        assertFalse(button.isEnabled());
        type(login, R.id.et_password, "wrong-password");
        assertTrue(button.isEnabled());

        EditText password = (EditText) login.findViewById(R.id.et_password);
        click(login, R.id.iv_eye);
        // Masking with TYPE_MASK_VARIATION strips the class and flag bits. The eye toggle must
        // then flip the variation to visible-password and back to password.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        click(login, R.id.iv_eye);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);

        // A wrong password must raise the error toast, keep the screen open and leave nobody
        // logged in.
        click(login, R.id.bt_login);
        waitForToast(login.getString(R.string.user_name_or_password_error));
        assertFalse(login.isFinishing());
        assertFalse(LSJApplication.isLoggedIn());

        AppRun.logIn(login, "alice", "alice123");
        assertEquals("alice", LSJApplication.getCurrentUser().getUname());
        // The Mine header updates after the login returns, so the tab is fetched again on each
        // check until the name shows.
        AppRun.waitFor("the Mine header", () -> AppRun.texts(mineTab(main)).contains("alice"));
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        UserLoginActivity login = openLogin(AppRun.startApp());
        // The register link switches this same screen into its register form and changes the
        // title.
        click(login, R.id.tv_register);
        assertEquals(login.getString(R.string.register), ((TextView) login.findViewById(R.id.tv_title)).getText().toString());
        EditText phone = (EditText) login.findViewById(R.id.et_phone);
        // With ten digits the SMS button stays disabled. The eleventh digit enables it, and the
        // field regroups the number as 3-4-4 with spaces.
        phone.setText("1391234567");
        assertFalse(login.findViewById(R.id.tv_sms).isEnabled());
        phone.setText("13912345678");
        assertEquals("139 1234 5678", phone.getText().toString());
        assertTrue(login.findViewById(R.id.tv_sms).isEnabled());
        type(login, R.id.et_nickname, "carol");
        // The over-long nickname is refused and the field keeps "carol", so a bad entry never
        // replaces a valid one.
        type(login, R.id.et_nickname, "carol-with-a-much-too-long-name");
        assertEquals("carol", ((EditText) login.findViewById(R.id.et_nickname)).getText().toString());
        type(login, R.id.et_password, "carol123");
        type(login, R.id.et_email, "carol@lsj.test");

        sendSmsCode(login, "13912345678");
        View confirm = login.findViewById(R.id.bt_confirm);
        type(login, R.id.et_verify, "12345");
        // A five-digit code leaves confirm disabled.
        assertFalse(confirm.isEnabled());
        String code = accounts().smsCode("13912345678");
        // Picks a six-digit code that is certain to differ from the real one. The backend must
        // reject it, and no user "carol" may be created.
        type(login, R.id.et_verify, code.equals("000000") ? "000001" : "000000");
        click(login, R.id.bt_confirm);
        waitForToast("wrong SMS code");
        assertNull(accounts().userNamed("carol"));

        // With the real code, registration succeeds and the screen returns to the login form. The
        // stored record keeps the email and the phone without spaces.
        type(login, R.id.et_verify, code);
        click(login, R.id.bt_confirm);
        waitForToast("registered");
        AppRun.waitFor("the login page", () -> login.findViewById(R.id.bt_login) != null);
        assertEquals("carol@lsj.test", accounts().userNamed("carol").get("email").getAsString());
        assertEquals("13912345678", accounts().userNamed("carol").get("telephone").getAsString());
        AppRun.logIn(login, "carol", "carol123");
        assertEquals("carol", LSJApplication.getCurrentUser().getUname());
    }

    @Test
    public void theSmsButtonCountsDownSixtySeconds() {
        UserLoginActivity login = openLogin(AppRun.startApp());
        click(login, R.id.tv_register);
        type(login, R.id.et_phone, "13912345678");
        sendSmsCode(login, "13912345678");
        // After 30 seconds of main-looper time the label reads 30. Another 31 seconds passes the
        // 60-second mark, which restores the plain label and enables the button again.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(login.getString(R.string.send_sms_code_after, 30), ((TextView) login.findViewById(R.id.tv_sms)).getText().toString());
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(login.getString(R.string.send_sms_code), ((TextView) login.findViewById(R.id.tv_sms)).getText().toString());
        assertTrue(login.findViewById(R.id.tv_sms).isEnabled());
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithIt() {
        UserLoginActivity login = openLogin(AppRun.startApp());
        // tv_foget switches the screen into the forgotten-password form.
        click(login, R.id.tv_foget);
        assertEquals(login.getString(R.string.forget_password), ((TextView) login.findViewById(R.id.tv_title)).getText().toString());
        EditText phone = (EditText) login.findViewById(R.id.et_phone);
        phone.setText("13800000009");
        assertEquals("138 0000 0009", phone.getText().toString());
        assertTrue(login.findViewById(R.id.tv_sms).isEnabled());
        // An unregistered phone still has to pass the captcha, and only then does the backend
        // answer "no account with this phone".
        click(login, R.id.tv_sms);
        AppRun.waitFor("the captcha", () -> ShadowDialog.getLatestDialog() instanceof GtDialog);
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        waitForToast("no account with this phone");

        phone.setText("13800000001");
        sendSmsCode(login, "13800000001");
        type(login, R.id.et_verify, accounts().smsCode("13800000001"));
        type(login, R.id.et_password, "newpass1");
        type(login, R.id.et_confirm_password, "newpass2");
        click(login, R.id.bt_confirm);
        // The mismatch is caught before any request, so the toast is already there after the click
        // without waiting.
        assertEquals(login.getString(R.string.password_not_same), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_confirm_password, "newpass1");
        click(login, R.id.bt_confirm);
        waitForToast("password changed");
        AppRun.waitFor("the login page", () -> login.findViewById(R.id.bt_login) != null);
        // The backend keeps the MD5 of the password under "pwmd5", so the stored value must equal
        // Md5Util.md5 of the new password.
        assertEquals(Md5Util.md5("newpass1"), accounts().userNamed("alice").get("pwmd5").getAsString());
        AppRun.logIn(login, "alice", "newpass1");
    }

    @Test
    public void accountDetailChangesTheAvatarAndLogsOut() {
        MainActivity main = AppRun.startApp();
        AppRun.logIn(openLogin(main), "alice", "alice123");
        // The tap is made only after the logged-in header is shown, since it appears
        // asynchronously after login.
        AppRun.waitFor("the Mine header", () -> mineTab(main).findViewById(R.id.fl_user_login).isShown());
        mineTab(main).findViewById(R.id.fl_user_login).performClick();
        AccountDetailActivity detail = AppRun.next(main, AccountDetailActivity.class);
        List<String> shown = AppRun.texts(detail.findViewById(android.R.id.content));
        assertTrue(shown.contains(detail.getString(R.string.person_info)));
        // The account details show the phone and email in the forms that CommonUtils' masking
        // produces.
        assertTrue(shown.contains(CommonUtils.maskPhone("13800000001")));
        assertTrue(shown.contains(CommonUtils.maskEmail("alice@lsj.test")));

        detail.findViewById(R.id.fl_container).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Chooses avatar 5 and confirms. The backend then stores avatarIndex 5, the picker closes
        // and the avatar view loads ic_avatar_5.
        picker.findViewById(R.id.fl_container_5).performClick();
        picker.findViewById(R.id.bt_confirm).performClick();
        waitForToast(detail.getString(R.string.change_avatar_success));
        assertFalse(picker.isShowing());
        assertEquals(5, accounts().userNamed("alice").get("avatarIndex").getAsInt());
        ImageView avatar = (ImageView) detail.findViewById(R.id.iv_avatar);
        assertEquals(R.drawable.ic_avatar_5, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        detail.findViewById(R.id.bt_logout).performClick();
        // Logging out finishes the detail screen and ends the session at once, and the Mine tab
        // then shows the login prompt again.
        assertTrue(detail.isFinishing());
        assertFalse(LSJApplication.isLoggedIn());
        AppRun.waitFor("the login prompt", () -> mineTab(main).findViewById(R.id.fl_user_no_login).isShown());
    }
}
