/*
 * Drives UserInfoActivity under Robolectric with a "userId" extra, then checks what the page shows
 * and which activities its taps start. Every test builds the page through setup(), so it is
 * created, started and resumed before any view is read, and the AppRun rule is applied around each
 * test. The three cases are another user's profile, a reply that arrives after the page is
 * destroyed, and an unknown or empty id.
 */
package com.velvavan.lsj.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.R;
import com.velvavan.lsj.clubdetail.ClubDetailActivity;
import com.velvavan.lsj.mine.tournamentrecord.TournamentRecordActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    @Rule
    public AppRun run = new AppRun();

    /**
     * setup() runs create, start and resume in order, so the views exist when the caller looks
     * them up. The id travels in the "userId" extra that the page reads.
     */
    private static UserInfoActivity open(String userId) {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("userId", userId);
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
    }

    @Test
    public void anotherUsersPageShowsTheUserAndOpensClubsAndRecords() {
        UserInfoActivity page = open("10002");
        View content = page.findViewById(android.R.id.content);
        // The profile arrives asynchronously, so every assertion waits until "bob" is among the
        // shown texts. Reading the texts any earlier would only see the empty layout.
        AppRun.waitFor("bob's page", () -> AppRun.texts(content).contains("bob"));
        List<String> shown = AppRun.texts(content);
        assertTrue(shown.contains(page.getString(R.string.uid_is, "10002")));
        assertTrue(shown.contains(page.getString(R.string.not_join_any_club)));
        // Club names stay hidden until the created-clubs tab is chosen, so "Night owls" must be
        // absent here and present after the click below.
        assertFalse(shown.contains("Night owls"));

        page.findViewById(R.id.fl_created).performClick();
        shown = AppRun.texts(content);
        assertTrue(shown.contains("Night owls"));
        assertTrue(shown.contains("Campus heroes"));
        ((ViewGroup) page.findViewById(R.id.club_container)).getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so the tournament-record check
        // below sees only the intent that its own click started.
        Intent club = shadowOf(page).getNextStartedActivity();
        assertEquals(ClubDetailActivity.class.getName(), club.getComponent().getClassName());
        assertEquals("c1", club.getStringExtra("clubId"));

        page.findViewById(R.id.tournament_record).performClick();
        Intent records = shadowOf(page).getNextStartedActivity();
        assertEquals(TournamentRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("10002", records.getStringExtra("userId"));
    }

    @Test
    public void anAnswerAfterThePageIsLeftIsDropped() {
        View[] content = new View[1];
        // The block given to answerAfter opens the page and takes it through pause, stop and
        // destroy. The content view is stored in a one-element array because a lambda can only
        // capture effectively final locals.
        run.answerAfter(() -> {
            Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("userId", "10002");
            ActivityController<UserInfoActivity> page = Robolectric.buildActivity(UserInfoActivity.class, intent).setup();
            content[0] = page.get().getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
            page.pause().stop().destroy();
        });
        // With "bob" missing, the late profile answer was dropped instead of being written into
        // the destroyed page's view.
        assertFalse(AppRun.texts(content[0]).contains("bob"));
    }

    @Test
    public void anUnknownUserShowsTheServersMessageAndNoIdClosesThePage() {
        UserInfoActivity page = open("99999");
        // The server's error text comes back as a toast, and the uid line must not be drawn for a
        // user that does not exist.
        AppRun.waitFor("the error", () -> "no such user".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppRun.texts(page.findViewById(android.R.id.content)).contains(page.getString(R.string.uid_is, "99999")));
        // An empty id makes the page finish during setup. Idling the main looper afterwards runs
        // whatever work that posted before the test ends.
        assertTrue(open("").isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
