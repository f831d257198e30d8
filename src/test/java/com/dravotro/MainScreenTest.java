/*
 * Logs into the stub platform and checks that the main screen shows and follows its groups,
 * programs and nodes. Program cells, node rows and count labels are read straight from the view
 * tree and adapters. The tests then change the stub's state, either by handling a JSON command as
 * if another client sent it or by editing its groups under its monitor, and wait for the screen to
 * catch up. The current program is recognised by its text colour, the playing state by the play
 * button's background, and an offline node by grey text. CommonData statics are reset before each
 * test, because they outlive an activity within one JVM.
 */
package com.dravotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;

import com.dravotro.databinding.FragmentMainBinding;
import com.dravotro.stubs.Json;
import com.dravotro.stubs.Platform;
import com.dravotro.stubs.Stubs;
import com.dravotro.utils.CommonData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The main screen's live state, groups, programs, node tap, reconnect and back. */
public class MainScreenTest extends AppTest {

    /** What a new process starts with, whatever an earlier test left behind. */
    @Before
    public void freshProgramState() {
        // These statics stay set between tests run in the same JVM. Without the reset, the play
        // mode and current program from one test would leak into the next.
        CommonData.bfname = "无";
        CommonData.modenum = 0;
        CommonData.playMode = 1;
    }

    /**
     * Gives the id of the current navigation destination.
     */
    private int destination() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private void loginDirect() {
        loginDirect("admin");
    }

    private void loginDirect(String project) {
        clickText(R.string.login_kind_direct);
        type(R.id.projectEdit2, project);
        type(R.id.ipEdit, "127.0.0.1");
        // The stub platform's own port, so this login reaches the stub.
        type(R.id.portEdit, String.valueOf(Stubs.PLATFORM_PORT));
        clickText(R.string.login_login);
        waitUntil("main screen", () -> destination() == R.id.main_fragment);
    }

    private void loginCloud() {
        // A cloud login with the admin account, which the directory resolves to the same stub
        // platform.
        clickText(R.string.login_kind_cloud);
        type(R.id.projectEdit1, "admin");
        type(R.id.nameEdit, "demo");
        type(R.id.passwordEdit, "demo123");
        clickText(R.string.login_login);
        waitUntil("main screen", () -> destination() == R.id.main_fragment);
    }

    private FragmentMainBinding binding() {
        // Climbs from the program area up through its parents until a view carries the main
        // fragment's binding. The included pages are then reached through that binding.
        View v = view(R.id.btnLinearLayout);
        while (!(DataBindingUtil.getBinding(v) instanceof FragmentMainBinding)) v = (View) v.getParent();
        return DataBindingUtil.getBinding(v);
    }

    /** The texts of the program cells, the current one marked with "*". */
    private List<String> cells() {
        // Each child of the program area is either a lone text (the placeholder when there are no
        // programs) or a row of cells.
        List<String> out = new ArrayList<>();
        ViewGroup rows = view(R.id.btnLinearLayout);
        for (int r = 0; r < rows.getChildCount(); r++) {
            if (!(rows.getChildAt(r) instanceof ViewGroup)) {
                out.add(text(rows.getChildAt(r)));
                continue;
            }
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                ViewGroup cell = (ViewGroup) row.getChildAt(c);
                // Empty cells pad out the last row and are skipped.
                if (cell.getChildCount() == 0) continue;
                TextView t = (TextView) cell.getChildAt(0);
                // The current program's text is drawn in ogreen, and that is what earns the "*".
                boolean current = t.getCurrentTextColor() == activity.getColor(R.color.ogreen);
                out.add((current ? "*" : "") + t.getText());
            }
        }
        return out;
    }

    /**
     * Finds a program cell by its exact text. It throws an AssertionError when no cell matches.
     */
    private TextView cell(String name) {
        ViewGroup rows = view(R.id.btnLinearLayout);
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                ViewGroup cell = (ViewGroup) row.getChildAt(c);
                if (cell.getChildCount() > 0 && name.contentEquals(((TextView) cell.getChildAt(0)).getText())) {
                    return (TextView) cell.getChildAt(0);
                }
            }
        }
        throw new AssertionError("no program cell " + name);
    }

    /** The node rows as the list's adapter shows them: "id.|name(version)|online/all,state|grey?". */
    private List<String> nodes() {
        ListView list = view(R.id.jd_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built fresh from the adapter with no view to reuse, so they show the
            // adapter's data at the moment of the call.
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            TextView no = row.findViewById(R.id.item_jdno);
            // textGray on the number marks an offline node. River walk at 0/3 online, for example,
            // comes out grey.
            boolean grey = no.getCurrentTextColor() == activity.getColor(R.color.textGray);
            out.add(no.getText() + "|" + ((TextView) row.findViewById(R.id.item_jd)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.item_jd2)).getText() + (grey ? "|grey" : ""));
        }
        return out;
    }

    private String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Taps the shown view whose content description is the string resource given (icon buttons). */
    private void tap(int stringId) {
        // Only views currently shown are searched, so a hidden button with the same description
        // can't be tapped by mistake.
        View v = described(activity.getWindow().getDecorView(), activity.getString(stringId), true);
        assertTrue("no shown view described " + activity.getString(stringId), v != null);
        v.performClick();
        idle();
    }

    private static View described(View v, String text, boolean shownOnly) {
        // A pre-order search: a view is checked before its children, and the first match wins. A
        // missing description counts as the empty string.
        if ((v.isShown() || !shownOnly) && text.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = described(((ViewGroup) v).getChildAt(i), text, shownOnly);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** True when the play button shows the playing state (its tap then stops). */
    private boolean playButtonPlaying() {
        // Hidden views are searched too, so the playing state can be read while the program page
        // is closed.
        View play = described(activity.getWindow().getDecorView(), activity.getString(R.string.main_play), false);
        return Shadows.shadowOf(play.getBackground()).getCreatedFromResId() == R.drawable.bofang_03;
    }

    private static String spl(String fzid, String bfmd, String plid) {
        // Builds the command that the stub's handle method receives as if another client had sent
        // it. bfmd "0" with plid "0" stops, and bfmd "1" with plid "3" plays the third program.
        return "{\"code\":\"SPL\",\"fzid\":\"" + fzid + "\",\"bfmd\":\"" + bfmd + "\",\"plid\":\"" + plid + "\"}";
    }

    private boolean shown(ViewDataBinding include) {
        return include.getRoot().getVisibility() == View.VISIBLE;
    }

    @Test
    public void liveStateFillsAndFollowsThePlatform() {
        loginDirect();
        FragmentMainBinding b = binding();
        waitUntil("programs", () -> cells().size() == 5);
        assertEquals("[Sunrise, Waves, Festival, Harbour lights, Starry night]", cells().toString());
        // three cells across the 720 px window
        assertEquals((720 - 60) / 3, ((View) cell("Sunrise").getParent()).getLayoutParams().width);
        assertEquals("节目(5)", text(b.includeMainBfpage.selbfnumTextView));
        waitUntil("nodes", () -> nodes().size() == 5);
        assertEquals("[1.|East bridge(V2.1)|4/4,停止, 2.|West bridge(V2.0)|1/2,停止, 3.|River walk(V1.8)|0/3,停止|grey, "
                + "4.|Pier tower(V3.0)|6/6,停止, 5.|Lighthouse(V2.1)|0/1,停止|grey]", nodes().toString());
        // Three of the five nodes are online: East bridge, West bridge and Pier tower.
        assertEquals("节点(3/5)", text(b.includeMainJdpage.seljdnumTextView));
        assertFalse(playButtonPlaying());

        // another client plays a program, then a node goes offline: the screen follows
        Stubs.platform().handle(Json.parseObject(spl("0", "1", "3")));
        waitUntil("current program", () -> cells().contains("*Festival") && playButtonPlaying());
        waitUntil("nodes playing", () -> nodes().get(0).equals("1.|East bridge(V2.1)|4/4,Festival"));
        // Changes to the stub's state are made under its monitor, as they are throughout this
        // file, so they don't interleave with other code locked on the same object.
        synchronized (Stubs.platform()) {
            Stubs.platform().node(2).online = false;
        }
        waitUntil("node offline", () -> nodes().get(1).endsWith("|grey"));
        // With West bridge offline, only two of the five nodes count as online.
        assertEquals("节点(2/5)", text(b.includeMainJdpage.seljdnumTextView));
        Stubs.platform().handle(Json.parseObject(spl("0", "0", "0")));
        waitUntil("stopped", () -> !playButtonPlaying());
    }

    @Test
    public void groupPageSwitchesTheListsToTheGroupPicked() {
        loginCloud();
        FragmentMainBinding b = binding();
        waitUntil("lists", () -> cells().size() == 5 && nodes().size() == 5);
        tap(R.string.main_head_groups);
        assertTrue(shown(b.includeMainFzpage));
        // The first child's first child in the group page is its header, which shows the number of
        // groups.
        assertEquals("分组(3)", text(((ViewGroup) ((ViewGroup) b.includeMainFzpage.getRoot()).getChildAt(0)).getChildAt(0)));
        ListView groups = view(R.id.fz_list);
        assertEquals("2.Riverside -3", text(groups.getAdapter().getView(1, null, groups).findViewById(R.id.item_fz)));
        // Position 2 picks the third group, Harbour.
        groups.performItemClick(null, 2, 2);
        // the lists reset at once, the page closes, and the lists fill with the group's programs and nodes
        assertEquals("[无节目]", cells().toString());
        assertEquals(0, nodes().size());
        idle();
        assertFalse(shown(b.includeMainFzpage));
        // The header's second child now names the picked group.
        assertEquals("Harbour", text(((ViewGroup) b.includeMainHead.getRoot()).getChildAt(1)));
        waitUntil("group lists", () -> cells().equals(List.of("Harbour lights", "Starry night")) && nodes().size() == 2);
        assertEquals("节目(2)", text(b.includeMainBfpage.selbfnumTextView));
        // Harbour's lists are its two programs and two nodes, one of them online.
        assertEquals("节点(1/2)", text(b.includeMainJdpage.seljdnumTextView));
        // the close button hides the page
        tap(R.string.main_head_groups);
        assertTrue(shown(b.includeMainFzpage));
        clickText(R.string.main_fz_close);
        assertFalse(shown(b.includeMainFzpage));
    }

    @Test
    public void programButtonsPlayStepStopAndCycleTheMode() {
        loginDirect();
        FragmentMainBinding b = binding();
        waitUntil("programs", () -> cells().size() == 5);
        // The page switch swaps the node page for the program page.
        clickText(R.string.main_page_switch);
        assertTrue(shown(b.includeMainBfpage));
        assertFalse(shown(b.includeMainJdpage));
        // Group 0 is the stub's state for the all-nodes group. The test compares its current
        // program and mode with what the screen sent.
        Platform.Group all = Stubs.platform().group(0);

        cell("Waves").performClick();
        waitForToast(R.string.sysmsg9);
        waitUntil("Waves playing", () -> cells().contains("*Waves") && playButtonPlaying());
        // current is 1-based: Waves is the second program.
        assertEquals(2, all.current);
        assertEquals(1, all.mode);
        tap(R.string.main_prev);
        waitUntil("Sunrise playing", () -> cells().contains("*Sunrise"));
        tap(R.string.main_prev);
        // Going back from the first program only toasts, and current stays 1.
        waitForToast(R.string.sysmsg12);
        assertEquals(1, all.current);

        cell("Starry night").performClick();
        waitUntil("last playing", () -> cells().contains("*Starry night"));
        tap(R.string.main_next);
        // Going forward from the last program only toasts, and current stays at 5.
        waitForToast(R.string.sysmsg13);
        assertEquals(5, all.current);

        tap(R.string.main_play);
        waitForToast(R.string.sysmsg14);
        waitUntil("stopped", () -> !all.playing && !playButtonPlaying());
        // Play after stop resumes the same program, 5, rather than starting over.
        tap(R.string.main_play);
        waitUntil("playing again", () -> all.playing && playButtonPlaying());
        assertEquals(5, all.current);

        // the mode button cycles repeat, random, cycle; a play sends the mode shown
        tap(R.string.main_play_mode);
        // playMode starts at 1 from the @Before. One tap makes the next play send mode 2.
        waitForToast(R.string.sysmsg5);
        cell("Festival").performClick();
        waitUntil("repeat mode", () -> all.current == 3 && all.mode == 2 && cells().contains("*Festival"));
        tap(R.string.main_play_mode);
        waitForToast(R.string.sysmsg6);
        tap(R.string.main_play_mode);
        waitForToast(R.string.sysmsg4);
        tap(R.string.main_prev);
        // Three taps bring the mode back to 1, so the cycle has three states. The step back from
        // Festival plays program 2.
        waitUntil("cycle mode", () -> all.current == 2 && all.mode == 1);

        clickText(R.string.main_page_switch);
        assertTrue(shown(b.includeMainJdpage));
        assertFalse(shown(b.includeMainBfpage));
    }

    @Test
    public void withNothingPlayingTheButtonsStartTheFirstProgramAndWithNoProgramsTheyToast() {
        loginDirect();
        waitUntil("programs", () -> cells().size() == 5);
        clickText(R.string.main_page_switch);
        Platform.Group all = Stubs.platform().group(0);
        tap(R.string.main_next);
        // With nothing playing, next starts the first program.
        waitUntil("first playing", () -> all.playing && all.current == 1 && cells().contains("*Sunrise"));
        synchronized (Stubs.platform()) {
            all.programs.clear();
        }
        // An empty program list shows only the placeholder cell.
        waitUntil("no programs", () -> cells().equals(List.of("无节目")));
        assertEquals("节目(0)", text(binding().includeMainBfpage.selbfnumTextView));
        for (int button : new int[] {R.string.main_prev, R.string.main_next}) {
            // Clearing the recorded toasts before each tap keeps the first button's toast from
            // counting for the second.
            ShadowToast.reset();
            tap(button);
            waitForToast(R.string.sysmsg11);
        }
        // Neither button changed the current program.
        assertEquals(1, all.current);
    }

    /** A list that shrinks past the stopped current program leaves play on the first program. */
    @Test
    public void playAfterTheListShrankPastTheCurrentProgramStartsTheFirst() {
        loginDirect();
        waitUntil("programs", () -> cells().size() == 5);
        clickText(R.string.main_page_switch);
        Platform.Group all = Stubs.platform().group(0);
        cell("Starry night").performClick();
        waitUntil("last playing", () -> cells().contains("*Starry night") && playButtonPlaying());
        tap(R.string.main_play);
        waitUntil("stopped", () -> !all.playing && !playButtonPlaying());
        synchronized (Stubs.platform()) {
            // Drops programs 3 to 5, leaving two, so the stopped current program 5 is now past the
            // end of the list.
            all.programs.subList(2, 5).clear();
        }
        waitUntil("two programs", () -> cells().equals(List.of("Sunrise", "Waves")));
        tap(R.string.main_play);
        // Play then starts program 1 instead of the missing fifth.
        waitUntil("first playing", () -> all.playing && all.current == 1);
    }

    @Test
    public void onlineNodeOpensTheControlPanelOfflineNodeDoesNothing() {
        loginDirect();
        FragmentMainBinding b = binding();
        waitUntil("nodes", () -> nodes().size() == 5);
        ListView list = view(R.id.jd_list);
        // Position 2 is River walk, which is offline, so the tap opens nothing.
        list.performItemClick(null, 2, 2);
        idle();
        assertFalse(shown(b.includeMainControl));
        // Position 3 is Pier tower, which is online.
        list.performItemClick(null, 3, 3);
        idle();
        assertTrue(shown(b.includeMainControl));
        assertTrue(shown(b.includeMainHeady));
        // The selected node id is 4, the 1-based row number.
        assertEquals(4, CommonData.seljdID);
        // The end field shows 6, Pier tower's total of six.
        assertEquals("6", text(view(R.id.endConNEditText)));
        clickText(R.string.main_heady_close);
        assertFalse(shown(b.includeMainControl));
    }

    @Test
    public void reconnectReloadsGroupsAndRestartsPollingThenBackToLogin() {
        loginDirect();
        FragmentMainBinding b = binding();
        waitUntil("lists", () -> cells().size() == 5 && nodes().size() == 5);
        synchronized (Stubs.platform()) {
            // groups is keyed by number, so this removes the group under key 2. The reconnect then
            // reloads two groups.
            Stubs.platform().groups.remove(2);
        }
        tap(R.string.main_head_reconnect);
        waitForToast(R.string.sysmsg7);
        assertEquals(2, CommonData.fzList.size());
        // The reconnect restarted polling only if this change from the stub reaches both the
        // program cells and the first node row.
        Stubs.platform().handle(Json.parseObject(spl("0", "1", "4")));
        waitUntil("polling again", () -> cells().contains("*Harbour lights")
                && nodes().get(0).endsWith("Harbour lights"));

        tap(R.string.main_head_back);
        // Back returns to login at once, with no waiting.
        assertEquals(R.id.login_fragment, destination());
        // logging in again shows a live main screen
        loginDirect();
        // After logging in again, both lists fill, so the live state works for a new login.
        waitUntil("lists", () -> cells().size() == 5 && nodes().size() == 5);
    }

    @Test
    public void failedReconnectShowsItsToastAndCanBeRetried() {
        // Logging into the Riverside project shows its three programs and three nodes.
        loginDirect("Riverside");
        waitUntil("group lists", () -> cells().size() == 3 && nodes().size() == 3);
        Platform.Group riverside;
        synchronized (Stubs.platform()) {
            // Without its group under key 1, the reconnect fails with its own toast.
            riverside = Stubs.platform().groups.remove(1);
        }
        tap(R.string.main_head_reconnect);
        waitForToast(R.string.sysmsg8);
        synchronized (Stubs.platform()) {
            // With the group put back, the same button now succeeds.
            Stubs.platform().groups.put(1, riverside);
        }
        tap(R.string.main_head_reconnect);
        waitForToast(R.string.sysmsg7);
        // Group 1 playing program 2, Waves, shows that polling resumed after the retried
        // reconnect.
        Stubs.platform().handle(Json.parseObject(spl("1", "1", "2")));
        waitUntil("polling again", () -> cells().contains("*Waves"));
    }
}
