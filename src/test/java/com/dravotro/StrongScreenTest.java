/*
 * Drives the strong-login screen through its views and checks the gateway list, the detail pane,
 * the module list and the module-control list against the gateway state held by Stubs.gateway().
 * Each test starts with loginStrong. The tests change that gateway state while holding the monitor
 * of Stubs.gateway() and then poll with waitUntil until the screen catches up. The list helpers
 * lay out a ListView at a fixed size so that its rows exist as child views, and row, rowColor and
 * icons read those children. The last test stops S1 and calls StrongViewModel.show directly to
 * check how raw detail values are spelled out.
 */
package com.dravotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dravotro.stubs.Gateway;
import com.dravotro.stubs.Stubs;
import com.dravotro.utils.CommonData;
import com.dravotro.utils.SGdetailInfo;
import com.dravotro.viewmodel.StrongViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The strong (gateway) screen after a strong login against the gateway stand-in. */
public class StrongScreenTest extends AppTest {

    /**
     * Current destination id of the nav controller on nav_host_fragment; the tests compare it with
     * strong_fragment or login_fragment to tell which screen is showing.
     */
    private int destination() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** Strong login as a user does it; waits until QSR has named the gateway rows. */
    private void loginStrong() {
        clickText(R.string.login_kind_strong);
        type(R.id.projectEdit3, "Lakeside");
        type(R.id.ipSgEdit, "127.0.0.1");
        type(R.id.portSgEdit, "9100");
        clickText(R.string.login_login);
        waitUntil("strong screen", () -> destination() == R.id.strong_fragment);
        // Position 1 is gateway 2, Boat house, which is the gateway the detail tests later open at
        // that position.
        waitUntil("gateway rows", () -> row(1, R.id.item_sg1).startsWith("Boat house"));
    }

    private String s(int id) {
        return activity.getString(id);
    }

    private Gateway.Gw gw(int id) {
        return Stubs.gateway().gateway(id);
    }

    private String loops(int gateway, int module) {
        // Takes the same monitor as every write in this class, so a read never sees a loops array
        // that is being replaced; loopsText gives strings such as "1,1,1,0".
        synchronized (Stubs.gateway()) {
            return gw(gateway).modules.get(module).loopsText();
        }
    }

    private void setOnline(int gateway, boolean online) {
        synchronized (Stubs.gateway()) {
            gw(gateway).online = online;
        }
    }

    /** The list laid out as on the screen, so its rows are the views a user sees. */
    private ListView list(int id) {
        ListView l = view(id);
        // Without an exact measure and layout the ListView has no child views and getChildCount is
        // 0; at 720x2400 with no scrolling, child index equals adapter position.
        l.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        l.layout(0, 0, 720, 2400);
        return l;
    }

    private View rowView(int listId, int position) {
        ListView l = list(listId);
        // Null when the row has not been laid out yet, for example before the gateway replies have
        // filled the adapter.
        return position < l.getChildCount() ? l.getChildAt(position) : null;
    }

    private String row(int position, int textId) {
        View r = rowView(R.id.sg_list, position);
        // An empty string for a missing row lets waitUntil predicates call startsWith before the
        // data arrives instead of throwing.
        return r == null ? "" : ((TextView) r.findViewById(textId)).getText().toString();
    }

    private int rowColor(int position) {
        // Unlike row, this expects the row to exist already.
        return ((TextView) rowView(R.id.sg_list, position).findViewById(R.id.item_sg1)).getCurrentTextColor();
    }

    private void tapGateway(int position) {
        ListView l = list(R.id.sg_list);
        // The position is also passed as the item id; idle runs pending main-looper work so the
        // click's effects are visible to the next read.
        l.performItemClick(l.getChildAt(position), position, position);
        idle();
    }

    /** Loop states a module row of the module list shows, "1" for the lit icon. */
    private String icons(int position) {
        View r = rowView(R.id.mk_list, position);
        if (r == null) {
            return "";
        }
        ViewGroup g = r.findViewById(R.id.item_mk4);
        // Drawables loaded from one resource share a ConstantState, so an identity comparison with
        // dp2's state tells a lit icon from any other; two loops with only the first lit give
        // "1,0".
        Drawable.ConstantState on = activity.getResources().getDrawable(R.mipmap.dp2).getConstantState();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < g.getChildCount(); i++) {
            b.append(i > 0 ? "," : "").append(((ImageView) g.getChildAt(i)).getDrawable().getConstantState() == on ? 1 : 0);
        }
        return b.toString();
    }

    /** The shown text beside a detail label. */
    private String detail(int labelId) {
        // The label is found as a visible TextView with exactly that text, and its value is the
        // next child of the same parent; a label that is not shown makes find return null and the
        // cast chain throw.
        TextView label = find(activity.getWindow().getDecorView(), s(labelId));
        ViewGroup p = (ViewGroup) label.getParent();
        return ((TextView) p.getChildAt(p.indexOfChild(label) + 1)).getText().toString();
    }

    private static TextView find(View v, String text) {
        // isShown keeps labels of a hidden pane from matching; contentEquals compares the text
        // whether it is a String or a styled CharSequence.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void openDetail(int position, String version) {
        tapGateway(position);
        // The node line reads like "2.Boat house,GW-3.1", so waiting for ",version" confirms that
        // the tapped gateway's own detail has arrived.
        waitUntil("detail of " + version, () -> detail(R.string.strong_node).endsWith("," + version));
    }

    @Test
    public void gatewayListFillsFromQioAndQsrAndFollowsTheGateway() {
        loginStrong();
        assertEquals(3, list(R.id.sg_list).getCount());
        assertTrue(row(0, R.id.item_sg1).startsWith("North gate"));
        assertTrue(row(0, R.id.item_sg2).endsWith(s(R.string.warning_no)));
        assertTrue(row(1, R.id.item_sg2).endsWith(s(R.string.warning_yes)));
        // Online rows are drawn white and offline rows grey; gateway 3 at position 2 starts
        // offline.
        int white = activity.getColor(R.color.white), grey = activity.getColor(R.color.textGray);
        assertEquals(white, rowColor(0));
        assertEquals(grey, rowColor(2));

        // Gateway numbers start at 1 and row positions at 0, so gateway 3 is row 2.
        setOnline(2, false);
        setOnline(3, true);
        waitUntil("gateway 3 named", () -> row(2, R.id.item_sg1).startsWith("South pavilion"));
        waitUntil("gateway 2 grey", () -> rowColor(1) == grey);
        assertEquals(white, rowColor(2));
        assertTrue(row(2, R.id.item_sg2).endsWith(s(R.string.warning_yes)));
    }

    @Test
    public void tapOnlineGatewayShowsItsDetailAndModules() {
        loginStrong();
        // Tapping the offline gateway 3 leaves the list up and opens no detail.
        tapGateway(2);
        assertTrue(view(R.id.sg_list).isShown());
        assertFalse(view(R.id.tvWarning).isShown());

        openDetail(1, "GW-3.1");
        assertFalse(view(R.id.sg_list).isShown());
        assertEquals("2.Boat house,GW-3.1", detail(R.string.strong_node));
        assertEquals(s(R.string.nstatus_3), detail(R.string.strong_nstatus));
        assertEquals(s(R.string.wlstatus_2) + ",18", detail(R.string.strong_wlstatus));
        String w = s(R.string.warning_1) + s(R.string.warning_3);
        // The expected warning text is the warning strings concatenated with the final character
        // removed.
        assertEquals(w.substring(0, w.length() - 1), detail(R.string.strong_warning));
        assertEquals("2", detail(R.string.strong_scenes));
        assertEquals("3", detail(R.string.strong_tasks));
        assertEquals("2", detail(R.string.strong_modules));
        assertTrue(detail(R.string.strong_online_time).startsWith("1" + s(R.string.time_hour) + "0" + s(R.string.time_min)));
        assertEquals("2024-03-18 16:40:00", detail(R.string.strong_update_time));

        // The second module shows three unlit loops and the first shows two loops with the first
        // one lit.
        waitUntil("module list", () -> icons(1).equals("0,0,0"));
        assertEquals("1,0", icons(0));
        assertEquals("1.Dock", ((TextView) rowView(R.id.mk_list, 0).findViewById(R.id.item_mk1)).getText().toString());
    }

    private View loopSwitch(View moduleRow, int loop) {
        // item_zmk3 holds one group per loop; child 0 of a group is its switch and child 1 its
        // label, as read just below.
        return ((ViewGroup) ((ViewGroup) moduleRow.findViewById(R.id.item_zmk3)).getChildAt(loop)).getChildAt(0);
    }

    @Test
    public void moduleControlSendsEveryModulesLoops() {
        loginStrong();
        openDetail(0, "GW-3.2");
        waitUntil("module list", () -> icons(1).equals("0,1,0"));
        clickText(R.string.strong_module_control);
        assertTrue(view(R.id.zmk_list).isShown());
        View gateLamps = rowView(R.id.zmk_list, 0);
        View label = ((ViewGroup) ((ViewGroup) gateLamps.findViewById(R.id.item_zmk3)).getChildAt(2)).getChildAt(1);
        assertEquals(s(R.string.s_loopd) + "3: Path", ((TextView) label).getText().toString());

        // Switching loop 3 of the first module shows toast sysmsg16, sets that module to
        // "1,1,1,0", leaves the second module alone and puts the gateway into MANUAL.
        loopSwitch(gateLamps, 2).performClick();
        idle();
        waitForToast(R.string.sysmsg16);
        waitUntil("loop 3 on", () -> loops(1, 0).equals("1,1,1,0"));
        assertEquals("0,1,0", loops(1, 1));
        assertEquals(Gateway.MANUAL, gw(1).currentState);

        // btnOpen turns every loop of its own module on and btnClose turns every loop off; the
        // other module keeps its loops.
        rowView(R.id.zmk_list, 1).findViewById(R.id.btnOpen).performClick();
        idle();
        waitUntil("fountain all on", () -> loops(1, 1).equals("1,1,1"));
        rowView(R.id.zmk_list, 0).findViewById(R.id.btnClose).performClick();
        idle();
        waitUntil("gate lamps all off", () -> loops(1, 0).equals("0,0,0,0"));
        assertEquals("1,1,1", loops(1, 1));

        clickText(R.string.strong_close);
        assertFalse(view(R.id.zmk_list).isShown());
        waitUntil("module list follows", () -> icons(0).equals("0,0,0,0") && icons(1).equals("1,1,1"));
    }

    @Test
    public void setTimeAndCancelControlReachTheGateway() {
        loginStrong();
        openDetail(1, "GW-3.1");
        clickText(R.string.strong_set_time);
        waitForToast(R.string.sysmsg16);
        // Set time counts as reaching the gateway once its clock is within 5 s of the test clock.
        waitUntil("clock set", () -> Math.abs(gw(2).clockOffsetMs) < 5000);

        // The gateway is put into manual state directly, so the detail shows nstatus_2 without any
        // app action; cancel control must then restore AUTOMATIC and the scheduled loops "1,0".
        synchronized (Stubs.gateway()) {
            gw(2).currentState = Gateway.MANUAL;
            gw(2).modules.get(0).loops = new int[]{0, 1};
        }
        waitUntil("manual shown", () -> detail(R.string.strong_nstatus).equals(s(R.string.nstatus_2)));
        clickText(R.string.strong_cancel_control);
        waitUntil("schedule back", () -> gw(2).currentState == Gateway.AUTOMATIC && loops(2, 0).equals("1,0"));
        waitUntil("automatic shown", () -> detail(R.string.strong_nstatus).equals(s(R.string.nstatus_3)));

        setOnline(2, false);
        // An offline gateway shows wlstatus_0 followed by ",0".
        waitUntil("offline shown", () -> detail(R.string.strong_wlstatus).equals(s(R.string.wlstatus_0) + ",0"));
        // Clearing earlier toasts means the wait can only be satisfied by the toast that the next
        // click raises.
        ShadowToast.reset();
        clickText(R.string.strong_set_time);
        waitForToast(R.string.sysmsg18);
        ShadowToast.reset();
        clickText(R.string.strong_cancel_control);
        waitForToast(R.string.sysmsg18);
    }

    @Test
    public void backGoesFromDetailToListToLogin() {
        loginStrong();
        openDetail(0, "GW-3.2");
        clickText(R.string.strong_back);
        assertTrue(view(R.id.sg_list).isShown());
        assertFalse(view(R.id.tvWarning).isShown());
        // S1 polls again (the list follows) and S2 no longer does (the detail's state stays online).
        setOnline(1, false);
        waitUntil("gateway 1 grey", () -> rowColor(0) == activity.getColor(R.color.textGray));
        setOnline(3, true);
        waitUntil("gateway 3 named", () -> row(2, R.id.item_sg1).startsWith("South pavilion"));
        assertNotEquals(0, CommonData.zsGdetailInfo.getNetState());

        clickText(R.string.strong_back);
        // A second back leaves the strong screen for the login screen.
        waitUntil("login screen", () -> destination() == R.id.login_fragment);
    }

    @Test
    public void moduleControlNeedsModulesAndAnOnlineGateway() {
        synchronized (Stubs.gateway()) {
            // With no modules, module control shows no_mkInfo and keeps the control list hidden;
            // once the gateway is offline it shows sysmsg18 instead.
            gw(1).modules.clear();
        }
        loginStrong();
        openDetail(0, "GW-3.2");
        clickText(R.string.strong_module_control);
        waitForToast(R.string.no_mkInfo);
        assertFalse(view(R.id.zmk_list).isShown());

        setOnline(1, false);
        waitUntil("offline shown", () -> detail(R.string.strong_wlstatus).startsWith(s(R.string.wlstatus_0)));
        ShadowToast.reset();
        clickText(R.string.strong_module_control);
        waitForToast(R.string.sysmsg18);
    }

    private StrongViewModel viewModel() {
        // The first child fragment of the nav host is the current screen, so the provider returns
        // the view model instance the screen itself uses.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return new ViewModelProvider(host.getChildFragmentManager().getFragments().get(0)).get(StrongViewModel.class);
    }

    private void show(StrongViewModel vm, String version, int netState, int warning, int onlineTime, int state) {
        // Node 3 named "Pier"; the 7 is the figure that the wlstatus line shows after the state
        // name, as in wlstatus_1 + ",7".
        SGdetailInfo info = new SGdetailInfo(3, "Pier", version, netState, 0, 0, 7, warning);
        info.setOnlineTime(onlineTime);
        info.setCurrentState(state);
        CommonData.sGdetailInfo = info;
        vm.show();
        idle();
    }

    @Test
    public void showSpellsWarningBitsStatesAndOnlineTime() {
        loginStrong();
        CommonData.tcPserviceS1.stop();
        StrongViewModel vm = viewModel();
        String d = s(R.string.time_day), h = s(R.string.time_hour), m = s(R.string.time_min), sec = s(R.string.time_s);

        // Warning 0 gives warning_no in black; state 7 matches no nstatus string and shows
        // warning_no; 59 s has no larger units, so only seconds appear.
        show(vm, "", 1, 0, 59, 7);
        assertEquals("3.Pier", vm.sDetailNode.get());
        assertEquals(s(R.string.wlstatus_1) + ",7", vm.sDetailWlstatus.get());
        assertEquals(s(R.string.warning_no), vm.sDetailWarning.get());
        assertEquals(activity.getColor(R.color.black), ((TextView) view(R.id.tvWarning)).getCurrentTextColor());
        assertEquals(s(R.string.warning_no), vm.sDetailNstatus.get());
        assertEquals("59" + sec, vm.sDetailOnlineTime.get());

        // Warning 15 sets bits 1, 2, 4 and 8, so all four warnings are shown in red; 93784 s =
        // 86400 + 7200 + 180 + 4, which is 1 day 2 h 3 min 4 s.
        show(vm, "V9", 0, 15, 93784, 4);
        assertEquals("3.Pier,V9", vm.sDetailNode.get());
        assertEquals(s(R.string.wlstatus_0) + ",7", vm.sDetailWlstatus.get());
        String all = s(R.string.warning_1) + s(R.string.warning_2) + s(R.string.warning_3) + s(R.string.warning_4);
        assertEquals(all.substring(0, all.length() - 1), vm.sDetailWarning.get());
        assertEquals(activity.getColor(R.color.red), ((TextView) view(R.id.tvWarning)).getCurrentTextColor());
        assertEquals(s(R.string.nstatus_4), vm.sDetailNstatus.get());
        assertEquals("1" + d + "2" + h + "3" + m + "4" + sec, vm.sDetailOnlineTime.get());

        // Warning 8 shows only warning_4, and 60 s shows as 1 min 0 s; once a larger unit is
        // present, every smaller unit is shown even when it is zero, so 86400 is 1 day 0 h 0 min 0
        // s.
        show(vm, "", 2, 8, 60, 0);
        String door = s(R.string.warning_4);
        assertEquals(door.substring(0, door.length() - 1), vm.sDetailWarning.get());
        assertEquals("1" + m + "0" + sec, vm.sDetailOnlineTime.get());
        assertEquals(s(R.string.nstatus_0), vm.sDetailNstatus.get());
        show(vm, "", 2, 16, 86400, 0);
        // Warning 16 lies outside the four low bits and so shows warning_no.
        assertEquals(s(R.string.warning_no), vm.sDetailWarning.get());
        assertEquals("1" + d + "0" + h + "0" + m + "0" + sec, vm.sDetailOnlineTime.get());
    }
}
