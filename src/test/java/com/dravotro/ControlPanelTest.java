/*
 * Drives the control panel through its UI. Each test logs in by cloud or direct login, taps a
 * node, then clicks, types and drags. It checks the state the Stubs platform records, the
 * controller log, the views and the toasts. Controller frames are matched in order by expect,
 * which moves the shared seen index forward, so each expect only matches lines logged after the
 * previous match. framesSince reads back the node-1 frames between a saved index and the latest
 * match.
 */
package com.dravotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dravotro.stubs.Platform;
import com.dravotro.stubs.Stubs;
import com.dravotro.utils.CommonData;
import com.dravotro.utils.JDInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The node's control panel, its screen tests and address writing. */
public class ControlPanelTest extends AppTest {
    /**
     * Starts at 0 in every test, because JUnit makes a new instance for each test method.
     */
    private int seen; // controller log lines already matched by expect()

    private void login(boolean cloud) {
        if (cloud) {
            clickText(R.string.login_kind_cloud);
            type(R.id.projectEdit1, "admin");
            type(R.id.nameEdit, "demo");
            type(R.id.passwordEdit, "demo123");
        } else {
            clickText(R.string.login_kind_direct);
            type(R.id.projectEdit2, "admin");
            type(R.id.ipEdit, "127.0.0.1");
            type(R.id.portEdit, String.valueOf(Stubs.PLATFORM_PORT));
        }
        clickText(R.string.login_login);
        waitUntil("main screen", () -> view(R.id.jd_list) != null);
    }

    /** Taps the node's row in the node list (jd_list). */
    private void tapNode(int node) {
        ListView list = view(R.id.jd_list);
        // A one-element array lets the lambda record the child index it finds.
        int[] at = {-1};
        waitUntil("node " + node + " in the node list", () -> {
            // Only laid-out children are searched, stopping at the adapter count, so a node whose
            // row is not on screen is never found and the wait times out.
            for (int i = 0; i < list.getChildCount() && list.getFirstVisiblePosition() + i < list.getCount(); i++)
                if (((JDInfo) list.getItemAtPosition(list.getFirstVisiblePosition() + i)).getJdid() == node) at[0] = i;
            return at[0] >= 0;
        });
        // Turns the child index back into an adapter position: with the first visible row at 3 and
        // the match at child 1, pos is 4.
        int pos = list.getFirstVisiblePosition() + at[0];
        list.performItemClick(list.getChildAt(at[0]), pos, pos);
        idle();
    }

    private void openPanel(boolean cloud, int node) {
        login(cloud);
        tapNode(node);
        // The panel counts as open once its picture view is shown.
        assertTrue(view(R.id.retPictureImg).isShown());
    }

    /** Taps the n-th shown view with this text (through its clickable parent, as a finger does). */
    private void tap(int stringId, int n) {
        View v = all(activity.getWindow().getDecorView(), TextView.class, activity.getString(stringId)).get(n);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The shown views of this class under root, in layout order; with text, only those showing it. */
    private static <T extends View> List<T> all(View root, Class<T> c, String text) {
        List<T> out = new ArrayList<>();
        collect(root, c, text, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> c, String text, List<T> out) {
        // The TextView cast is reached only when text is non-null, so calls with text must pass a
        // TextView class.
        if (c.isInstance(v) && v.isShown() && (text == null || text.contentEquals(((TextView) v).getText())))
            out.add(c.cast(v));
        // The walk is depth-first in child order, which gives the index n in tap and in its layout
        // order.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), c, text, out);
    }

    private <T extends View> T in(int parentId, Class<T> c, int n) {
        // n counts only the shown views of class c under parentId.
        return all(view(parentId), c, null).get(n);
    }

    /** A finger put down and lifted at this fraction of the bar's track. */
    private void drag(SeekBar bar, float fraction) {
        // The touch point is measured inside the padding: with no padding and width 300, a
        // fraction of 0.5 touches at x 150, 0 at the left end and 1 at the right end.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up land on the same point 50 ms apart, so the bar jumps there without any move
        // events.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private void tapRow(int listId, int pos) {
        ListView list = view(listId);
        // pos serves as both child index and adapter position, which holds only while the list is
        // scrolled to its top.
        waitUntil("row " + pos, () -> list.isShown() && list.getChildCount() > pos);
        list.performItemClick(list.getChildAt(pos), pos, pos);
        idle();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void typeInto(TextView field, String text) {
        field.setText(text);
        idle();
    }

    /** Waits until the controller has logged these frames for node 1, in this order, after the last ones. */
    private void expect(String... frames) {
        // Each frame is awaited in turn and must appear after the previous match, so the call
        // checks order as well as presence.
        for (String f : frames)
            waitUntil("controller told " + f + " (log " + Stubs.controllerLines() + ")", () -> {
                List<String> l = Stubs.controllerLines();
                for (int i = seen; i < l.size(); i++)
                    if (l.get(i).equals("node 1: " + f)) {
                        seen = i + 1;
                        return true;
                    }
                return false;
            });
    }

    /** The node-1 frames logged from index from up to (not including) the last one expect() matched. */
    private List<String> framesSince(int from) {
        List<String> out = new ArrayList<>();
        for (String l : Stubs.controllerLines().subList(from, seen - 1)) if (l.startsWith("node 1: ")) out.add(l.substring(8));
        return out;
    }

    /** Waits for the range warning of an address input (the app's own fixed text). */
    private void waitForRangeToast(String range) {
        String text = "请输入范围在" + range + "之间的整数";
        waitUntil("toast " + text, () -> text.equals(toast()));
        // Clearing the toasts means a later wait for the same text needs a new toast.
        ShadowToast.reset();
    }

    @Test
    public void controlPanelDebuggingPictureAndTemporaryList() {
        openPanel(true, 1);
        Platform.Node node = Stubs.platform().node(1);
        clickText(R.string.main_ctrl_debug_on);
        waitUntil("debugging on", () -> node.debug);
        waitForToast(R.string.sysmsg19);
        clickText(R.string.main_ctrl_debug_off);
        waitUntil("debugging off", () -> !node.debug);

        clickText(R.string.main_ctrl_picture);
        ImageView picture = view(R.id.retPictureImg);
        waitUntil("the node's picture", () -> picture.getDrawable() instanceof BitmapDrawable);
        // The bitmap must be 240 wide, and the platform must have counted exactly one picture
        // request.
        assertEquals(240, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        assertEquals(1, node.pictures);

        clickText(R.string.main_ctrl_temporary);
        ListView rows = view(R.id.tp_list);
        waitUntil("three temporary rows", () -> rows.getChildCount() == 3);
        assertEquals("2.New year", ((TextView) rows.getChildAt(1).findViewById(R.id.item_tp)).getText().toString());
        rows.getChildAt(1).findViewById(R.id.playBtn).performClick();
        waitUntil("New year playing", () -> node.playing && node.program.equals("New year"));
        rows.getChildAt(1).findViewById(R.id.stopBtn).performClick();
        waitUntil("New year stopped", () -> !node.playing);
        // Deleting row 0 (Flag wave) and refreshing moves New year to row 0, renumbered from 2 to
        // 1.
        rows.getChildAt(0).findViewById(R.id.deleteBtn).performClick();
        waitUntil("Flag wave deleted", () -> !node.temporary.contains("Flag wave"));
        clickText(R.string.main_tp_refresh);
        waitForToast(R.string.sysmsg7);
        waitUntil("two temporary rows", () -> rows.getChildCount() == 2);
        assertEquals("1.New year", ((TextView) rows.getChildAt(0).findViewById(R.id.item_tp)).getText().toString());
        clickText(R.string.main_tp_back);
        assertTrue(picture.isShown());
    }

    @Test
    public void screenTestsSendTheirFramesToTheController() {
        openPanel(false, 1);
        clickText(R.string.main_ctrl_screen);
        expect("screen test on", "gray test 1");
        for (int id : new int[]{R.id.list_btn_hd2, R.id.list_btn_hd3, R.id.list_btn_hd4, R.id.list_btn_hd5}) click(id);
        expect("gray test 2", "gray test 3", "gray test 4", "gray test 5");
        drag(view(R.id.hdSeekBar), 0.5f);
        // Half the track gives speed 10; the full track gives 20 below.
        expect("gray speed 10");
        clickText(R.string.wr_left);
        clickText(R.string.wr_up);
        expect("gray test step back", "gray test step forward");

        click(R.id.list_btn_hd8);
        // The colour test opens with r, g and b at 255; each bar dragged to 0 zeroes one channel
        // in turn.
        expect("colour test r=255 g=255 b=255");
        drag(in(R.id.hd8LinearLayout, SeekBar.class, 0), 0f);
        expect("colour test r=0 g=255 b=255");
        // The second shown TextView in the colour block must read 0 once red drops to 0.
        assertEquals("0", in(R.id.hd8LinearLayout, TextView.class, 1).getText().toString());
        drag(in(R.id.hd8LinearLayout, SeekBar.class, 1), 0f);
        drag(in(R.id.hd8LinearLayout, SeekBar.class, 2), 0f);
        expect("colour test r=0 g=0 b=255", "colour test r=0 g=0 b=0");

        click(R.id.list_btn_wg2);
        click(R.id.list_btn_wg3);
        expect("grid test 1", "grid test 2");
        drag(view(R.id.wgSeekBar), 1f);
        expect("grid speed 20");
        for (int arrow : new int[]{R.string.wr_right, R.string.wr_down, R.string.wr_left, R.string.wr_up}) clickText(arrow);
        expect("grid X=2", "grid Y=3", "grid X=2", "grid Y=1");
        EditText xy = in(R.id.wgLinearLayout, EditText.class, 0);
        typeInto(xy, "7");
        typeInto(in(R.id.wgLinearLayout, EditText.class, 1), "3");
        clickText(R.string.wr_right);
        expect("grid Y=7", "grid width 3", "grid X=10");
        typeInto(xy, "");
        waitForToast(R.string.nonull);
        // An emptied field warns, falls back to 1, and that 1 is then sent to the controller.
        assertEquals("1", xy.getText().toString());
        expect("grid X=1");

        tap(R.string.wr_select, 0);
        tapRow(R.id.conNoListView, 2);
        expect("controller 2");
        tap(R.string.wr_select, 1);
        tapRow(R.id.portNoListView, 5);
        expect("port 5");
        // Controller 2 must show up in exactly one shown label, screen_con followed by 2.
        assertEquals(1, all(view(R.id.hdLinearLayout).getRootView(), TextView.class, activity.getString(R.string.screen_con) + 2).size());
        clickText(R.string.wr_close);
        expect("screen test off");
        assertTrue(view(R.id.jd_list).isShown());
    }

    @Test
    public void addressWritingSendsTheChosenSettings() {
        openPanel(false, 1);
        clickText(R.string.main_ctrl_write);
        tap(R.string.wr_select, 0);
        tapRow(R.id.chipListView, 2);
        assertEquals(1, all(view(R.id.lampNbEditText).getRootView(), TextView.class, "DMX05").size());
        tap(R.string.wr_select, 1);
        tapRow(R.id.portListView, 0);
        tapRow(R.id.portListView, 3);
        clickText(R.string.wr_back);
        type(R.id.lampNbEditText, "3");
        type(R.id.nlampsEditText, "4");
        // The DMX start is (lamp - 1) * points + 1: (3 - 1) * 4 + 1 = 9.
        assertEquals("9", text(R.id.DMXEditText));
        type(R.id.lampNbEditText, "2500");
        waitForRangeToast("1-2000");
        // After the warning, the input is replaced by the nearest bound of 1-2000.
        assertEquals("2000", text(R.id.lampNbEditText));
        type(R.id.lampNbEditText, "3");
        type(R.id.startConNEditText, "9");
        waitForRangeToast("1-4");
        // 9 is past the node's 4 controllers, so the start snaps to 4.
        assertEquals("4", text(R.id.startConNEditText));
        type(R.id.startConNEditText, "2");
        clickText(R.string.wr_write);
        // controllers=2-4 joins the start typed here with the end, which defaults to the
        // controller count.
        expect("write address chip=DMX05 lamps=3 points=4 dmx=9 controllers=2-4 ports=1,2,4,5,6,7,8,9,10,11,12,13,14,15,16");
    }

    @Test
    public void addressInputsSnapToTheirRangesAndDmxFollowsLampAndPoints() {
        openPanel(false, 1);
        clickText(R.string.main_ctrl_write);
        // An empty lamp field is treated as out of range and becomes 1.
        type(R.id.lampNbEditText, "");
        waitForRangeToast("1-2000");
        assertEquals("1", text(R.id.lampNbEditText));
        type(R.id.nlampsEditText, "501");
        waitForRangeToast("1-500");
        assertEquals("500", text(R.id.nlampsEditText));
        type(R.id.nlampsEditText, "0");
        // Here 0 becomes 1 without this test waiting for a toast.
        assertEquals("1", text(R.id.nlampsEditText));
        type(R.id.DMXEditText, "0");
        waitForRangeToast("1-4000");
        assertEquals("1", text(R.id.DMXEditText));
        type(R.id.lampNbEditText, "5");
        type(R.id.nlampsEditText, "3");
        assertEquals("13", text(R.id.DMXEditText)); // (5 - 1) * 3 + 1
        // Points are set before the lamp so the computed start overshoots and gets capped instead
        // of refused.
        type(R.id.nlampsEditText, "500");
        type(R.id.lampNbEditText, "2000");
        assertEquals("4000", text(R.id.DMXEditText)); // 999501 is past the DMX range
    }

    @Test
    public void controllerRangeFollowsStartEndAndTheTappedNode() {
        openPanel(false, 1); // 4 controllers
        clickText(R.string.main_ctrl_write);
        assertEquals("4", text(R.id.endConNEditText));
        type(R.id.endConNEditText, "5");
        waitForRangeToast("1-4");
        assertEquals("4", text(R.id.endConNEditText));
        type(R.id.startConNEditText, "3");
        type(R.id.endConNEditText, "2");
        waitForRangeToast("3-4");
        assertEquals("3", text(R.id.endConNEditText));
        type(R.id.startConNEditText, "4");
        waitForRangeToast("1-3");
        assertEquals("3", text(R.id.startConNEditText));

        clickText(R.string.wr_close);
        tapNode(2); // 2 controllers, fewer than the start controller typed for node 1
        clickText(R.string.main_ctrl_write);
        assertEquals("2", text(R.id.endConNEditText));
        type(R.id.endConNEditText, "1");
        // Accepting 1 shows the start was reset too; node 1's start of 3 would have made 1 out of
        // range.
        assertEquals("1", text(R.id.endConNEditText));
    }

    @Test
    public void screenTestLimitsAndSilentReopening() {
        openPanel(false, 1);
        clickText(R.string.main_ctrl_screen);
        click(R.id.list_btn_wg2);
        EditText xy = in(R.id.wgLinearLayout, EditText.class, 0);
        EditText width = in(R.id.wgLinearLayout, EditText.class, 1);
        typeInto(xy, "");
        waitForToast(R.string.nonull);
        assertEquals("1", xy.getText().toString());
        typeInto(width, "0");
        assertEquals("1", width.getText().toString());
        clickText(R.string.wr_left);
        waitForToast(R.string.min);
        expect("grid test 1", "grid X=1");
        drag(view(R.id.wgSeekBar), 0.25f);
        expect("grid speed 5");

        tap(R.string.wr_tab_control, 0);
        expect("screen test off");
        assertTrue(view(R.id.retPictureImg).isShown());
        clickText(R.string.main_ctrl_screen); // puts both speed bars back without telling the controller
        int from = seen;
        click(R.id.list_btn_hd2);
        expect("screen test on", "gray test 1", "gray test 2");
        // Only these two frames were logged between the saved index and the last match, so
        // reopening sent no speed frame.
        assertEquals("[screen test on, gray test 1]", framesSince(from).toString());
    }

    @Test
    public void commandsShowTheFailureToastWhileThePlatformLinkIsDown() {
        openPanel(false, 1);
        clickText(R.string.main_ctrl_temporary);
        CommonData.tcPservice1.stop();
        clickText(R.string.main_tp_refresh);
        waitForToast(R.string.sysmsg8);
        clickText(R.string.main_tp_back);
        clickText(R.string.main_ctrl_debug_on);
        waitForToast(R.string.sysmsg20);
        assertFalse(Stubs.platform().node(1).debug);
    }
}
