/*
 * Runs TCPservice1 and TCPservice2 against a scripted platform, a loopback ServerSocket whose
 * connection threads split incoming bytes into JSON requests, log each as "code ids" in requests
 * and write back whatever the platform function returns. Setup points CommonData at that server,
 * selects one group with fzid 7, resets the shared static lists and installs a main-looper
 * MainViewModel.handler. That handler records each message's what and rebuilds bfList on 290 and
 * jdList on 292. Tests swap platform and the static offline value while the services run, then
 * poll through waitUntil, which drains the main looper so posted messages take effect on the test
 * thread.
 */
package com.dravotro.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.dravotro.stubs.Json;
import com.dravotro.utils.CommonData;
import com.dravotro.utils.FZInfo;
import com.dravotro.viewmodel.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * TCPservice1 / TCPservice2 against a scripted platform on 127.0.0.1: how they read its replies,
 * batch node ids and stop (the gateway services' stop too). Their messages go to a recording
 * MainViewModel.handler that updates the lists as the main screen's handler does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PollingRulesTest {
    /**
     * Bound to port 0, so the system picks a free port, which setup copies into CommonData.mport.
     */
    private ServerSocket server;
    /**
     * Written by server threads and read by the test thread, hence copy-on-write lists. posted
     * keeps each handled message's what, in order.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<Integer> posted = new CopyOnWriteArrayList<>();
    /**
     * Read by server threads while a test replaces it, hence volatile. A null reply sends nothing,
     * so the default answers no request.
     */
    private volatile Function<Map<String, Object>, String> platform = q -> null;
    private final TCPservice1 service1 = new TCPservice1();
    private final TCPservice2 service2 = new TCPservice2();

    @Before
    public void startPlatform() throws Exception {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        // accept() throws once the socket is closed; the exception is swallowed and the isClosed
        // check then ends the loop. Each connection gets its own thread so both services can be
        // served at once.
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread c = new Thread(() -> serve(s));
                    c.setDaemon(true);
                    c.start();
                } catch (Exception e) {
                    // closed
                }
            }
        });
        // Daemon threads, so a connection still open after a test cannot keep the JVM running.
        t.setDaemon(true);
        t.start();
        CommonData.mip = "127.0.0.1";
        CommonData.mport = server.getLocalPort();
        // A single group with id 7 is selected, which is why requests appear as "QFD 7" and "QPM
        // 7".
        FZInfo group = new FZInfo();
        group.setFzid(7);
        CommonData.fzList.clear();
        CommonData.fzList.add(group);
        CommonData.fzselno = 0;
        // CommonData is static, so whatever an earlier test left must be reset. bfname's starting
        // text is what the program test expects to stay unchanged.
        CommonData.bfList.clear();
        CommonData.jdList.clear();
        CommonData.jdNos.clear();
        CommonData.bfname = "无";
        CommonData.wlStatusData = "正常";
        CommonData.isUp = true;
        // Robolectric runs main-looper messages only when the looper is idled, so these effects
        // appear inside waitUntil or after an explicit idle().
        MainViewModel.handler = new Handler(Looper.getMainLooper(), msg -> {
            posted.add(msg.what);
            if (msg.what == 290) CommonData.setBfList();
            if (msg.what == 292) CommonData.setJdList();
            return true;
        });
    }

    @After
    public void stop() throws Exception {
        // Both services are stopped whatever the test started, before the server closes.
        service1.stop();
        service2.stop();
        server.close();
    }

    /**
     * Reads until end of stream or an error. The splitter yields only complete messages, so a
     * request split across reads, or several in one read, is handled whole. Each reply is sent
     * with a trailing newline.
     */
    private void serve(Socket s) {
        try (Socket sock = s; InputStream in = sock.getInputStream(); OutputStream out = sock.getOutputStream()) {
            Json.Splitter splitter = new Json.Splitter();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                for (byte[] one : splitter.feed(buf, n)) {
                    Map<String, Object> q = Json.parseObject(new String(one, StandardCharsets.UTF_8));
                    // For example, a QND request with ndids "1,2" logs "QND 1,2", and a QPM
                    // request for group 7 logs "QPM 7".
                    requests.add(Json.str(q, "code") + " " + Json.str(q, q.containsKey("ndids") ? "ndids" : "fzid"));
                    String reply = platform.apply(q);
                    if (reply != null) {
                        out.write((reply + "\n").getBytes(StandardCharsets.UTF_8));
                        out.flush();
                    }
                }
            }
        } catch (Exception e) {
            // the service closed its connection
        }
    }

    /**
     * Tries for up to 10 s, idling the main looper before each check and sleeping 20 ms between
     * tries. fail() throws, which ends the loop.
     */
    private void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ids(1, 3) gives "1,2,3" and ids(31, 31) gives "31".
     */
    private static String ids(int from, int to) {
        StringBuilder b = new StringBuilder();
        for (int i = from; i <= to; i++) b.append(b.length() > 0 ? "," : "").append(i);
        return b.toString();
    }

    /**
     * The id reported with st 0 whatever its parity. Node ids start at 1, so 0 takes no node
     * offline.
     */
    private static volatile int offline;

    /**
     * st is n % 2 unless n is offline, so odd ids are online and even ids are offline.
     */
    private static String node(String id) {
        int n = Integer.parseInt(id);
        return "{\"id\":" + n + ",\"st\":" + (n == offline ? 0 : n % 2) + ",\"nm\":\"n" + n + "\",\"tp\":3,\"ve\":\"V1\",\"sm\":2,\"om\":" + (n % 2)
                + ",\"ip\":\"127.0.0.1\",\"sp\":1,\"fx\":1,\"fy\":1,\"ps\":0,\"np\":\"\",\"up\":\"\",\"to\":0,\"nt\":0,\"ot\":\"\"}";
    }

    private static int count(List<?> list, Object value) {
        int n = 0;
        for (Object o : list) if (o.equals(value)) n++;
        return n;
    }

    @Test
    public void nodeIdsAreAskedInBatchesOf15AndTheListUpdatesOnceAllHaveAnswered() {
        // Held in an array so the lambda sees the later change to 30.
        int[] size = {31};
        platform = q -> {
            String code = Json.str(q, "code");
            // QFD lists the group's node ids, and QND answers exactly the ids it was asked for.
            if (code.equals("QFD")) return "{\"code\":\"QFD\",\"object\":[{\"ndids\":\"" + ids(1, size[0]) + "\"}]}";
            if (!code.equals("QND")) return null;
            List<String> nodes = new ArrayList<>();
            for (String id : Json.str(q, "ndids").split(",")) nodes.add(node(id));
            return "{\"code\":\"QND\",\"object\":[" + String.join(",", nodes) + "]}";
        };
        service2.start();
        waitUntil("node list", () -> CommonData.jdList.size() == 31);
        // 31 ids split into batches of 15: 1-15, 16-30 and then 31 alone.
        assertTrue(requests.toString(), requests.containsAll(List.of("QFD 7", "QND " + ids(1, 15), "QND " + ids(16, 30), "QND 31")));
        // The odd ids from 1 to 31 are 16 nodes.
        assertEquals(16, CommonData.onlinejd);
        // Index 1 is node 2, whose even id gives st 0.
        assertEquals("离线", CommonData.jdList.get(1).getJdStatus());
        // later rounds with the same answers post nothing more
        waitUntil("two more rounds", () -> count(requests, "QND 31") >= 3);
        shadowOf(Looper.getMainLooper()).idle();
        // After at least three rounds have asked for node 31, 292 has still been posted only once.
        assertEquals(1, count(posted, 292));
        // a node that goes offline while the rest of its answer stays the same updates the list
        offline = 1;
        waitUntil("node 1 offline", () -> "离线".equals(CommonData.jdList.get(0).getJdStatus()));
        assertEquals(15, CommonData.onlinejd);
        offline = 0;

        // a whole number of batches leaves no empty one; 30 answers replace the 31
        size[0] = 30;
        waitUntil("30 nodes", () -> CommonData.jdList.size() == 30);
        // Clearing the log and waiting for a second QFD puts one full fresh round between the two
        // QFDs.
        requests.clear();
        waitUntil("a round", () -> count(requests, "QFD 7") >= 2);
        int i = requests.indexOf("QFD 7");
        // With 30 ids the second batch ends the round, so QFD follows directly with no empty QND.
        assertEquals(List.of("QFD 7", "QND " + ids(1, 15), "QND " + ids(16, 30), "QFD 7"), requests.subList(i, i + 4));
    }

    @Test
    public void programRepliesUpdateOnlyWhenTheyChange() {
        // Starts with id 0 and an empty name. It is held in an array so the test can change the
        // reply mid-run.
        String[] current = {"{\"id\":0,\"name\":\"\",\"hz\":\"\"}"};
        platform = q -> {
            String code = Json.str(q, "code");
            if (code.equals("QPL")) {
                return "{\"code\":\"QPL\",\"object\":[{\"id\":1,\"name\":\"all\"},{\"id\":2,\"name\":\"Waves\"}]}";
            }
            return code.equals("QPM") ? "{\"code\":\"QPM\",\"object\":[" + current[0] + "]}" : null;
        };
        service1.start();
        waitUntil("programs", () -> CommonData.bfList.size() == 2);
        // The program with id 1 shows under a fixed name instead of the "all" from the reply.
        assertEquals("全部节点", CommonData.bfList.get(0).getBfnm());
        assertEquals(2, CommonData.bfList.get(1).getBfid());
        // nothing playing: no 291 while the name stays empty
        waitUntil("three rounds", () -> count(requests, "QPM 7") >= 3);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the program list was posted, because an empty program name triggers no 291.
        assertEquals(List.of(290), posted);
        assertEquals("无", CommonData.bfname);

        current[0] = "{\"id\":2,\"name\":\"Waves\",\"hz\":\"fst\"}";
        waitUntil("playing", () -> posted.contains(291));
        assertEquals("播放", CommonData.bfstatus);
        current[0] = "{\"id\":0,\"name\":\"Waves\",\"hz\":\"fst\"}";
        // Going from id 2 to id 0 with the same name posts a second 291 and switches bfstatus.
        // bfname keeps the name.
        waitUntil("stopped", () -> count(posted, 291) == 2);
        assertEquals("停止", CommonData.bfstatus);
        assertEquals("Waves", CommonData.bfname);
        int rounds = count(requests, "QPM 7");
        // Two more rounds with an unchanged reply must post nothing further.
        waitUntil("two more rounds", () -> count(requests, "QPM 7") >= rounds + 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(290, 291, 291), posted);
    }

    @Test
    public void repliesThatArriveTogetherAreEachRead() {
        // The QPL answer carries a QPM reply behind a newline in the same write. Since QPM
        // requests themselves get no answer, bfname can only come from that second line.
        platform = q -> Json.str(q, "code").equals("QPL") ? "{\"code\":\"QPL\",\"object\":[{\"id\":2,\"name\":\"Waves\"}]}\n"
                + "{\"code\":\"QPM\",\"object\":[{\"id\":2,\"name\":\"Waves\",\"hz\":\"fst\"}]}" : null;
        service1.start();
        waitUntil("program and its state", () -> CommonData.bfList.size() == 1 && "Waves".equals(CommonData.bfname));
        assertEquals("播放", CommonData.bfstatus);
    }

    @Test
    public void stopReturnsWhenThePlatformNeverAnswered() throws Exception {
        // Closing the server first means the services' connection attempts find no listener on
        // that port.
        int closed = server.getLocalPort();
        server.close();
        CommonData.mport = closed;
        TCPserviceS1 gateway1 = new TCPserviceS1();
        TCPserviceS2 gateway2 = new TCPserviceS2();
        // Each start/stop pair runs in its own daemon thread and gets 10 s. A thread still alive
        // means its stop() is blocked.
        Runnable[] startStops = {() -> { service1.start(); service1.stop(); }, () -> { service2.start(); service2.stop(); },
                () -> { gateway1.start(); gateway1.stop(); }, () -> { gateway2.start(); gateway2.stop(); }};
        for (int i = 0; i < startStops.length; i++) {
            Thread stopper = new Thread(startStops[i]);
            stopper.setDaemon(true);
            stopper.start();
            stopper.join(10000);
            assertFalse("service " + (i + 1) + ": stop() still waiting", stopper.isAlive());
        }
    }
}
