/*
 * Drives the login screen of a freshly started app through Robolectric and checks where each login
 * leads, against local stub servers. The helpers fill one login kind's fields and press login,
 * then wait for a navigation destination or for the n-th toast. Each test reads state from the nav
 * controller, the group list adapter, the recorded toasts and the static CommonData fields.
 * restart tears the activity down and builds a new one, so a test can check what a next start
 * keeps. Toasts are counted from a baseline taken at the start of a test, because the recorded
 * list keeps growing.
 */
package com.dravotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import com.dravotro.utils.CommonData;
import com.dravotro.utils.FZInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/** The login screen, tapped through from the app's start. */
public class LoginTest extends AppTest {

    /**
     * Gives the id of the nav controller's current destination, which the tests compare with
     * fragment ids to tell which screen is showing.
     */
    private int destination() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** Ends the running activity and starts the app again (SharedPreferences and CommonData stay). */
    private void restart(Intent intent) {
        // The old activity goes through pause, stop and destroy in that order, as on a real exit,
        // before a new one is built. Static CommonData and the preferences are left alone, which
        // is what lets a test see what survives a start.
        controller.pause().stop().destroy();
        // setup() runs the new activity through create, start and resume until it is visible.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    private void restart() {
        // A plain launch intent for MainActivity, like a start from the launcher.
        restart(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String hint(int id) {
        return ((TextView) view(id)).getHint().toString();
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    /** The names the main screen's group list holds. */
    private List<String> groups() {
        // Names come from the adapter's FZInfo items rather than from row views, so the row layout
        // doesn't affect what is read.
        ListView list = view(R.id.fz_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((FZInfo) list.getAdapter().getItem(i)).getFznm());
        }
        return names;
    }

    /** The texts of every toast shown so far (SucToast shows them from a timer thread). */
    private List<String> toasts() {
        // Each pass builds a new list from scratch, so a pass cut short by the exception is thrown
        // away whole.
        while (true) {
            try {
                List<String> texts = new ArrayList<>();
                for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                    // Each toast's text is read from the R.id.message view inside its own view.
                    texts.add(((TextView) t.getView().findViewById(R.id.message)).getText().toString());
                }
                return texts;
            } catch (ConcurrentModificationException e) {
                // a toast was shown meanwhile: read again
            }
        }
    }

    private void loginCloud(String project, String user, String password) {
        // The kind is chosen first so that its fields are the ones shown and typed into. Cloud
        // takes project, user and password.
        clickText(R.string.login_kind_cloud);
        type(R.id.projectEdit1, project);
        type(R.id.nameEdit, user);
        type(R.id.passwordEdit, password);
        clickText(R.string.login_login);
    }

    private void loginDirect(String project, String ip, String port) {
        // Direct takes project, platform IP and port.
        clickText(R.string.login_kind_direct);
        type(R.id.projectEdit2, project);
        type(R.id.ipEdit, ip);
        type(R.id.portEdit, port);
        clickText(R.string.login_login);
    }

    private void loginStrong(String project, String ip, String port) {
        // Strong takes project, gateway IP and port, and leads to the gateway screen rather than
        // the main one.
        clickText(R.string.login_kind_strong);
        type(R.id.projectEdit3, project);
        type(R.id.ipSgEdit, ip);
        type(R.id.portSgEdit, port);
        clickText(R.string.login_login);
    }

    private void waitFor(int destinationId) {
        // The resource name goes into the wait's message, so a timeout says which screen was
        // expected.
        waitUntil("destination " + activity.getResources().getResourceName(destinationId),
                () -> destination() == destinationId);
    }

    /** Each kind shows its own fields; the kind last used to log in is chosen at the next start. */
    @Test
    public void loginKindShowsItsFieldsAndIsChosenAgainAtTheNextStart() {
        // On a start with no kind saved yet, the cloud kind's fields (the indirect include) are
        // the ones shown.
        assertTrue(shown(R.id.include_login_indirect));
        clickText(R.string.login_kind_direct);
        assertTrue(shown(R.id.include_login_direct));
        assertFalse(shown(R.id.include_login_indirect) || shown(R.id.include_login_strong));
        clickText(R.string.login_kind_strong);
        assertTrue(shown(R.id.include_login_strong));
        assertFalse(shown(R.id.include_login_indirect) || shown(R.id.include_login_direct));
        clickText(R.string.login_kind_cloud);
        assertTrue(shown(R.id.include_login_indirect));
        assertFalse(shown(R.id.include_login_direct) || shown(R.id.include_login_strong));

        // A successful strong login is what saves the kind. After the restart the strong fields
        // must show without any click.
        loginStrong("Lakeside", "127.0.0.1", "9100");
        waitFor(R.id.strong_fragment);
        restart();
        assertTrue(shown(R.id.include_login_strong));
        assertFalse(shown(R.id.include_login_indirect) || shown(R.id.include_login_direct));
    }

    /** The directory service names the platform, whose groups of the project are shown. */
    @Test
    public void cloudLoginShowsTheMainScreenWithTheProjectsGroups() {
        loginCloud("Riverside", "demo", "demo123");
        waitFor(R.id.main_fragment);
        assertEquals(List.of("Riverside"), groups());
        assertEquals("127.0.0.1", CommonData.mip);
        assertEquals(9000, CommonData.mport);
    }

    @Test
    public void directLoginShowsTheMainScreenWithTheProjectsGroups() {
        loginDirect("admin", "127.0.0.1", "9000");
        waitFor(R.id.main_fragment);
        // A direct login to the admin project lists the all-nodes entry first, then both groups. A
        // cloud login to Riverside lists only its own group.
        assertEquals(List.of(activity.getString(R.string.all_node), "Riverside", "Harbour"), groups());
    }

    @Test
    public void strongLoginShowsTheGatewayScreen() {
        loginStrong("Lakeside", "127.0.0.1", "9100");
        waitFor(R.id.strong_fragment);
    }

    /**
     * Empty fields or a port that is no port: each kind's own toast for each of its fields, and
     * nothing is sent.
     */
    @Test
    public void anEmptyFieldOrABadPortGivesItsToastAndSendsNothing() throws Exception {
        // Port 0 makes the system pick a free port. The direct and strong logins aim at it, so any
        // connection they open lands on this socket.
        try (ServerSocket server = new ServerSocket(0)) {
            // accept gives up after 500 ms. A connection opened earlier waits in the backlog, so
            // the later accept still catches it.
            server.setSoTimeout(500);
            String port = "" + server.getLocalPort();
            // The baseline count, because the recorded toast list keeps what came before this
            // test.
            int shown = toasts().size();
            // Round 0 blanks the project, round 1 the second field (user or IP), round 2 the third
            // (password or port). That makes three toasts per round, nine in all.
            for (int blank = 0; blank < 3; blank++) {
                String[] cloud = {"admin", "demo", "demo123"}, direct = {"admin", "127.0.0.1", port},
                        strong = {"Lakeside", "127.0.0.1", port};
                // The chained assignment blanks the same index in all three arrays.
                cloud[blank] = direct[blank] = strong[blank] = "";
                loginCloud(cloud[0], cloud[1], cloud[2]);
                // ++shown means exactly one new toast is expected, and it must be the cloud kind's
                // own message.
                waitForToastNo(++shown, R.string.sysmsg1);
                loginDirect(direct[0], direct[1], direct[2]);
                waitForToastNo(++shown, R.string.sysmsg2);
                loginStrong(strong[0], strong[1], strong[2]);
                waitForToastNo(++shown, R.string.sysmsg3);
            }
            // 99999999999 is above 65535 and also above the int maximum 2147483647. It is neither
            // a port nor a number that fits an int.
            loginDirect("admin", "127.0.0.1", "99999999999");
            waitForToastNo(++shown, R.string.sysmsg2);
            loginStrong("Lakeside", "127.0.0.1", "99999999999");
            waitForToastNo(++shown, R.string.sysmsg3);
            // Reaching the body means a login opened a connection despite its bad input. The
            // timeout is the passing case.
            try (Socket s = server.accept()) {
                throw new AssertionError("the app connected from port " + s.getPort());
            } catch (SocketTimeoutException expected) {
                // nothing was sent
            }
        }
        // The failure message sysmsg must never have appeared, since no login got as far as
        // trying. The screen stays on login.
        idle();
        assertFalse(toasts().contains(activity.getString(R.string.sysmsg)));
        assertEquals(R.id.login_fragment, destination());
    }

    /** Waits until the n-th toast has been shown and is the string given. */
    private void waitForToastNo(int n, int stringId) {
        String text = activity.getString(stringId);
        // Both the count and the text must match. An extra toast or a different message keeps the
        // wait from ever succeeding.
        waitUntil("toast " + n + " " + text, () -> toasts().size() == n && text.equals(toasts().get(n - 1)));
    }

    /**
     * Failed logins: a wrong account, a directory answer that is no address, a project with no
     * group on the platform, a server that doesn't answer, a gateway that refuses; each gives the
     * sysmsg toast, and a second try logs in.
     */
    @Test
    public void aFailedLoginGivesSysmsgAndASecondTryWorks() throws Exception {
        int shown = toasts().size();
        loginCloud("admin", "demo", "wrong");
        waitForToastNo(++shown, R.string.sysmsg);
        // The previous value is saved so the finally block can put it back for later tests.
        String serviceIp = System.getProperty("dravotro.serviceIp");
        System.setProperty("dravotro.serviceIp", "127.0.0.2");
        try (DatagramSocket directory = new DatagramSocket(new InetSocketAddress("127.0.0.2", 19794))) {
            // Answers exactly one request, sent back to whatever address it came from, with a
            // reply the login must reject. Closing the socket at the end of the try makes receive
            // throw, which ends the thread.
            new Thread(() -> {
                try {
                    DatagramPacket request = new DatagramPacket(new byte[64], 64);
                    directory.receive(request);
                    byte[] other = {'M', 'R', 'K', 'J', 10, 1, 0, 0, 'N', 'O'};
                    directory.send(new DatagramPacket(other, other.length, request.getSocketAddress()));
                } catch (Exception e) {
                    // closed
                }
            }).start();
            loginCloud("admin", "demo", "demo123");
            waitForToastNo(++shown, R.string.sysmsg);
        } finally {
            System.setProperty("dravotro.serviceIp", serviceIp);
        }
        // The platform at 9000 answers, but it has no group for this project.
        loginDirect("Nowhere", "127.0.0.1", "9000");
        waitForToastNo(++shown, R.string.sysmsg);
        // The socket is bound and accepts into its backlog but never replies, so the login gets no
        // answer and must fail.
        try (ServerSocket silent = new ServerSocket(0)) {
            loginDirect("admin", "127.0.0.1", "" + silent.getLocalPort());
            waitForToastNo(++shown, R.string.sysmsg);
        }
        try (ServerSocket refusing = new ServerSocket(0)) {
            // Writes one JSON line with respStatus 104, then blocks reading a byte. This keeps the
            // connection open until the app closes it.
            new Thread(() -> {
                try (Socket s = refusing.accept()) {
                    s.getOutputStream().write("{\"code\":\"QXT\",\"respStatus\":\"104\"}\n".getBytes("UTF-8"));
                    s.getInputStream().read();
                } catch (Exception e) {
                    // the app has gone
                }
            }).start();
            loginStrong("Lakeside", "127.0.0.1", "" + refusing.getLocalPort());
            waitForToastNo(++shown, R.string.sysmsg);
        }
        // None of the five failures left the login screen.
        assertEquals(R.id.login_fragment, destination());
        // The same app then logs in normally and shows the three entries for the admin project.
        loginCloud("admin", "demo", "demo123");
        waitFor(R.id.main_fragment);
        assertEquals(3, groups().size());
    }

    /** Ticked "remember" fills every kind's fields at the next start; unticked it doesn't. */
    @Test
    public void rememberedFieldsComeBackAtTheNextStartUntilUnticked() {
        clickText(R.string.login_kind_cloud);
        // The remember box is ticked before each kind's login, so each kind saves its own fields.
        click(R.id.cb_mima1);
        loginCloud("admin", "demo", "demo123");
        waitFor(R.id.main_fragment);
        restart();
        clickText(R.string.login_kind_direct);
        click(R.id.cb_mima2);
        loginDirect("Harbour", "127.0.0.1", "9000");
        waitFor(R.id.main_fragment);
        restart();
        clickText(R.string.login_kind_strong);
        click(R.id.cb_mima3);
        loginStrong("Lakeside", "127.0.0.1", "9100");
        waitFor(R.id.strong_fragment);
        restart();

        // All nine fields come back after the last restart, each kind's from its own remembered
        // login.
        assertEquals(List.of("admin", "demo", "demo123", "Harbour", "127.0.0.1", "9000", "Lakeside", "127.0.0.1", "9100"),
                List.of(text(R.id.projectEdit1), text(R.id.nameEdit), text(R.id.passwordEdit), text(R.id.projectEdit2),
                        text(R.id.ipEdit), text(R.id.portEdit), text(R.id.projectEdit3), text(R.id.ipSgEdit),
                        text(R.id.portSgEdit)));
        assertTrue(((CheckBox) view(R.id.cb_mima1)).isChecked() && ((CheckBox) view(R.id.cb_mima2)).isChecked()
                && ((CheckBox) view(R.id.cb_mima3)).isChecked());

        clickText(R.string.login_kind_direct);
        click(R.id.cb_mima2);
        // Login is pressed without typing, so it uses the restored direct fields with remember now
        // off.
        clickText(R.string.login_login);
        waitFor(R.id.main_fragment);
        restart();
        // Unticking cleared only the direct kind's saved fields. The cloud fields are still
        // restored.
        assertEquals("", text(R.id.projectEdit2) + text(R.id.ipEdit) + text(R.id.portEdit));
        assertFalse(((CheckBox) view(R.id.cb_mima2)).isChecked());
        assertEquals("admin", text(R.id.projectEdit1));
    }

    /** The language switch restarts the activity in English, then back in Chinese. */
    @Test
    public void languageSwitchRestartsInEnglishAndBackInChinese() {
        clickText(R.string.login_language);
        // The language button starts a new activity. getNextStartedActivity hands over that
        // intent, and restart launches it as the system would.
        restart(shadowOf(activity).getNextStartedActivity());
        assertEquals("en", CommonData.locale);
        assertEquals("Project", hint(R.id.projectEdit1));

        // A plain new start applies CommonData.locale too, whatever the configuration was.
        RuntimeEnvironment.setQualifiers("+zh");
        restart();
        assertEquals("Project", hint(R.id.projectEdit1));

        clickText(R.string.login_language);
        restart(shadowOf(activity).getNextStartedActivity());
        assertEquals("zh", CommonData.locale);
        // The second switch returns CommonData.locale to zh, and the hint is the Chinese text
        // again.
        assertEquals("项目名称", hint(R.id.projectEdit1));
    }
}
