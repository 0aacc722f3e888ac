/*
 * Robolectric tests of the create-club form, reached through a started app after a login through
 * ClubRun. openCreate waits for the tab's create button to turn on, then taps it and takes the
 * form that opens. The tests fill the fields and, through pickPicture, choose a picture in the
 * picker dialog; a PNG file's uri comes back as the picker's result. They then tap create and
 * check the toast, the club record stored on the server, and the Mine tab. A user who already
 * leads a club keeps the create button off.
 */
package com.velvavan.lsj.clubcreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.MainActivity;
import com.velvavan.lsj.R;
import com.velvavan.lsj.club.ClubFragment;
import com.velvavan.lsj.club.ClubRun;
import com.velvavan.lsj.stubserver.ClubRoutes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** In native graphics, as the start command runs: a picked picture is then read through java.io. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateClubTest {
    /**
     * The rule supplies run.server, whose club routes store the created club.
     */
    @Rule
    public AppRun run = new AppRun();

    private static CreateClubActivity openCreate(MainActivity main, ClubFragment tab) {
        View create = tab.getView().findViewById(R.id.tv_menu);
        // The button turns on only later, and only for a logged-in user who leads no club, so the
        // tap must wait.
        AppRun.waitFor("the create button", create::isEnabled);
        create.performClick();
        return AppRun.next(main, CreateClubActivity.class);
    }

    /** Fills the form; type is the id of the type's radio button. */
    private static void fill(Activity screen, String name, String qq, int type) {
        ((EditText) screen.findViewById(R.id.et_club_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_club_description)).setText("Early games.");
        ((EditText) screen.findViewById(R.id.et_qq_num)).setText(qq);
        ((RadioButton) screen.findViewById(R.id.tv_member_16)).setChecked(true);
        ((RadioButton) screen.findViewById(type)).setChecked(true);
    }

    /** A picture from the picker's gallery choice; its thumbnail shows. */
    private static void pickPicture(CreateClubActivity screen) throws IOException {
        // The picture text opens a dialog; its gallery choice starts an ACTION_GET_CONTENT request
        // for a result.
        ClubRun.tap(screen.findViewById(R.id.tv_take_pic));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_choose_photo).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 40 by 20 PNG is written into the cache directory, so its file uri can be read back
        // through java.io.
        File picture = new File(screen.getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery result carries the file uri as its data, and the form shows its thumbnail.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ImageView thumbnail = (ImageView) screen.findViewById(R.id.iv_pic_thumbnail);
        assertEquals(View.VISIBLE, thumbnail.getVisibility());
        assertNotNull(thumbnail.getDrawable());
    }

    @Test
    public void createAClubWithAPictureFromTheGallery() throws IOException {
        MainActivity main = AppRun.startApp();
        CreateClubActivity screen = openCreate(main, ClubRun.logIn(main, "alice", "alice123"));
        View create = screen.findViewById(R.id.bt_create);
        EditText extra = (EditText) screen.findViewById(R.id.et_extra);
        // With an empty QQ number the create button stays off; typing one turns it on.
        fill(screen, "Dawn patrol", "", R.id.rb_other);
        assertFalse(create.isEnabled());
        ((EditText) screen.findViewById(R.id.et_qq_num)).setText("123456");
        assertTrue(create.isEnabled());
        ((RadioButton) screen.findViewById(R.id.rb_college)).setChecked(true);
        assertEquals(View.VISIBLE, extra.getVisibility());
        assertEquals(screen.getString(R.string.input_college_name), extra.getHint().toString());
        assertFalse(create.isEnabled());
        extra.setText("North college");
        assertTrue(create.isEnabled());

        pickPicture(screen);
        ClubRun.tap(create);
        AppRun.waitFor("the screen to close", screen::isFinishing);
        // The server accepts the club, the form finishes and the toast tells that it is under
        // review.
        assertEquals("club sent for review", ShadowToast.getTextOfLatestToast());
        // The seeded clubs are c1 to c3, so the new one is c4; its chairman is alice's uid 10001,
        // and the member radio sets memberLimit to 16.
        JsonObject club = run.server.backend().routes(ClubRoutes.class).clubs().get("c4");
        assertEquals("Dawn patrol", club.get("name").getAsString());
        assertEquals("10001", club.get("chairman").getAsString());
        assertEquals("North college", club.get("collegeName").getAsString());
        assertEquals(16, club.get("memberLimit").getAsInt());

        // The Mine tab, told by the event, lists the new club among alice's own.
        View created = main.findViewById(R.id.fl_created);
        // Tab 3 is the Mine tab; its created-clubs entry must list the new club once the creation
        // event has reached it.
        ClubRun.tap(((com.velvavan.lsj.widget.BottomTabLayout) main.findViewById(R.id.bottom_tab_layout)).getChildAt(3));
        created.performClick();
        AppRun.waitFor("the new club on the Mine tab", () -> AppRun.texts(created.getRootView()).contains("Dawn patrol"));
    }

    @Test
    public void aClubNeedsAPictureAndAFreeNameAndTheBackIconLeaves() throws IOException {
        MainActivity main = AppRun.startApp();
        ClubFragment tab = ClubRun.logIn(main, "alice", "alice123");
        CreateClubActivity screen = openCreate(main, tab);
        // The back icon leaves the form without sending anything.
        ClubRun.tap(screen.findViewById(R.id.iv_action));
        assertTrue(screen.isFinishing());

        screen = openCreate(main, tab);
        // "night owls" differs from the existing "Night owls" only in case, and the server still
        // refuses it as taken.
        fill(screen, "night owls", "654321", R.id.rb_other);
        Map<String, JsonObject> clubs = run.server.backend().routes(ClubRoutes.class).clubs();
        // The toast count is saved first, so the next step can show that create without a picture
        // gives no toast.
        int toasts = ShadowToast.shownToastCount();
        ClubRun.tap(screen.findViewById(R.id.bt_create));
        assertEquals("without a picture nothing is sent or said", toasts, ShadowToast.shownToastCount());
        pickPicture(screen);
        ClubRun.tap(screen.findViewById(R.id.bt_create));
        AppRun.waitFor("the refusal", () -> "that name is taken".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The refused name adds no club; the server still holds the 3 seeded ones.
        assertEquals(3, clubs.size());
    }

    @Test
    public void whoLeadsAClubMayNotCreateAnother() {
        // Bob leads a club, so after login the tab toasts the reason and keeps create off.
        ClubFragment tab = ClubRun.logIn(AppRun.startApp(), "bob", "bob12345");
        AppRun.waitFor("the reason", () -> "you already lead a club".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tab.getView().findViewById(R.id.tv_menu).isEnabled());
    }
}
