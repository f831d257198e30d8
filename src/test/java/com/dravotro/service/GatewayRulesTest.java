/*
 * Runs a scripted gateway on a loopback ServerSocket with a free port and checks which replies
 * TCPserviceS1 and TCPserviceS2 accept. Each accepted connection gets its own daemon thread, which
 * splits the incoming bytes into JSON requests by brace depth, records each request and writes
 * back whatever the current script returns as one GB2312 line. Setup points CommonData at that
 * port and replaces StrongViewModel.handler so that every message code posted by the services is
 * recorded. Tests start a service, change the volatile fields the script reads, and use waitRounds
 * to make sure a change has been answered over several polls before asserting.
 */
package com.dravotro.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dravotro.AppTest;
import com.dravotro.utils.CommonData;
import com.dravotro.utils.SGdetailInfo;
import com.dravotro.viewmodel.StrongViewModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Rules of the gateway polling services, against a scripted gateway on a free port: which replies
 * TCPserviceS1 and TCPserviceS2 take and how S1 batches its QSR queries.
 */
public class GatewayRulesTest extends AppTest {
    /**
     * Written by connection threads while the test thread iterates it, which a copy-on-write list
     * allows without locking.
     */
    private final List<JSONObject> requests = new CopyOnWriteArrayList<>();
    private final List<Integer> posted = new CopyOnWriteArrayList<>();
    /**
     * A null answer sends nothing back, so unanswered codes just go unreplied.
     */
    private volatile Function<JSONObject, String> script = q -> null;
    /** What the scripted gateway answers now. */
    private volatile String qio, node = "7", item = "P", name = "Seven", loops = "1,0,1";
    /** How many of the next connections the gateway hangs up at once. */
    private volatile int hangUps;
    private ServerSocket server;

    /** Requests come back to back with no newline; each reply is one line. */
    @Before
    public void startScriptedGateway() throws Exception {
        server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            try {
                while (true) {
                    Socket s = server.accept();
                    // Only the accept thread reads and decrements hangUps, so each pending hang-up
                    // closes exactly one new connection before any request is read.
                    if (hangUps > 0) {
                        hangUps--;
                        s.close();
                        continue;
                    }
                    // One thread per connection, so a connection the app keeps open does not block
                    // further accepts.
                    Thread c = new Thread(() -> serve(s));
                    c.setDaemon(true);
                    c.start();
                }
            } catch (Exception e) {
                // closed
            }
        });
        t.setDaemon(true);
        t.start();
        CommonData.projeckName = "P";
        CommonData.mip = "127.0.0.1";
        CommonData.mport = server.getLocalPort();
        // Runs on the main looper, so messages are only handled when the test lets that looper
        // run; a 0x223 message also calls CommonData.setModuleInfoList.
        StrongViewModel.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                posted.add(msg.what);
                if (msg.what == 0x223) {
                    CommonData.setModuleInfoList();
                }
            }
        };
    }

    @After
    public void stopScriptedGateway() throws Exception {
        server.close();
    }

    private void serve(Socket s) {
        try (Socket c = s) {
            InputStream in = c.getInputStream();
            OutputStream out = c.getOutputStream();
            StringBuilder b = new StringBuilder();
            // A request ends at the brace that brings depth back to 0: for {"a":{}} depth goes 1,
            // 2, 1, 0, and only the last brace completes the request.
            int depth = 0, ch;
            while ((ch = in.read()) >= 0) {
                b.append((char) ch);
                if (ch == '{') {
                    depth++;
                } else if (ch == '}' && --depth == 0) {
                    JSONObject q = new JSONObject(b.toString());
                    b.setLength(0);
                    requests.add(q);
                    String r = script.apply(q);
                    if (r != null) {
                        // The newline ends each reply, since the app reads one reply per line.
                        out.write((r + "\n").getBytes("GB2312"));
                        out.flush();
                    }
                }
            }
        } catch (Exception e) {
            // connection closed by the app
        }
    }

    /**
     * Values of key from every recorded request with that code, in arrival order; optString yields
     * "" for an absent key.
     */
    private List<String> asked(String code, String key) {
        List<String> out = new ArrayList<>();
        for (JSONObject q : requests) {
            if (q.optString("code").equals(code)) {
                out.add(q.optString(key));
            }
        }
        return out;
    }

    private void waitRounds(String code, int rounds) {
        // Counts the requests already seen, then waits for the given number more, so the current
        // script reply has been served at least that many times.
        int start = asked(code, "code").size();
        waitUntil(rounds + " more " + code, () -> asked(code, "code").size() >= start + rounds);
    }

    private static String qio(String item, int nodeNum, String onlineList) {
        return "{\"code\":\"QIO\",\"respStatus\":\"100\",\"itemId\":\"" + item + "\",\"nodeNum\":" + nodeNum
                + ",\"onlineList\":\"" + onlineList + "\"}";
    }

    private static String qsr(String nodeIds) {
        StringBuilder b = new StringBuilder();
        for (String id : nodeIds.split(",")) {
            // Every listed node comes back named "G" plus its id, with net state 2 and warning 0.
            b.append(b.length() > 0 ? "," : "").append("{\"nodeId\":").append(id).append(",\"nodeName\":\"G").append(id)
                    .append("\",\"netState\":2,\"temperature\":20,\"humidity\":50,\"signalIntensity\":9,\"warning\":0,"
                            + "\"localTime\":\"2024-01-01 00:00:00\"}");
        }
        return "{\"code\":\"QSR\",\"respStatus\":\"100\",\"itemId\":\"P\",\"object\":[" + b + "]}";
    }

    @Test
    public void s1KeepsOneRowPerGatewayAndAsksQsrInBatchesOfTen() {
        // Builds "1,0,1,...,1" with 25 entries, so the 13 odd-numbered gateways are online.
        StringBuilder odd = new StringBuilder();
        for (int i = 1; i <= 25; i++) {
            odd.append(i > 1 ? "," : "").append(i % 2);
        }
        qio = qio("P", 25, odd.toString());
        script = q -> q.optString("code").equals("QIO") ? qio : q.optString("code").equals("QSR") ? qsr(q.optString("nodeIds")) : null;
        CommonData.zsgList.clear();
        CommonData.sgNos.clear();
        CommonData.tcPserviceS1.start();

        // The 13 online ids are asked for in batches of at most ten: 1 to 19, then 21, 23 and 25.
        waitUntil("both batches", () -> asked("QSR", "nodeIds").contains("1,3,5,7,9,11,13,15,17,19")
                && asked("QSR", "nodeIds").contains("21,23,25"));
        waitUntil("rows named", () -> CommonData.zsgList.size() == 25 && "G25".equals(CommonData.zsgList.get(24).getJdnm()));
        assertEquals(25, CommonData.zsgList.size());
        // Row 0 is gateway 1, online, taking net state 2 from QSR; row 1 is gateway 2, offline,
        // left at 0.
        assertEquals(2, CommonData.zsgList.get(0).getNetState());
        assertEquals(0, CommonData.zsgList.get(1).getNetState());
        waitUntil("list refresh", () -> posted.contains(0x111));

        // A list whose length is not nodeNum, or another project's, changes nothing.
        qio = qio("P", 3, "1,1");
        waitRounds("QIO", 2);
        qio = qio("Q", 3, "0,1,0");
        waitRounds("QIO", 2);
        assertEquals(25, CommonData.zsgList.size());

        // Fewer gateways drop the extra rows; one that went offline is 0 again and not asked for.
        qio = qio("P", 3, "0,1,0");
        waitUntil("three rows", () -> CommonData.zsgList.size() == 3);
        waitRounds("QSR", 1);
        List<String> qsr = asked("QSR", "nodeIds");
        assertEquals("2", qsr.get(qsr.size() - 1));
        assertEquals(0, CommonData.zsgList.get(0).getNetState());
        assertEquals(2, CommonData.zsgList.get(1).getNetState());
    }

    /**
     * The %s holds the loops of module 1; module 4 always has the single loop "0".
     */
    private static final String MODULES = "[{\"moduleId\":1,\"moduleName\":\"A\",\"port\":1,\"type\":1,\"region\":2,"
            + "\"netState\":1,\"loopNum\":3,\"loops\":\"%s\"},{\"moduleId\":4,\"moduleName\":\"B\",\"port\":2,\"type\":1,"
            + "\"region\":2,\"netState\":0,\"loopNum\":1,\"loops\":\"0\"}]";

    @Test
    public void s2ReadsQndQsrAndQmuOfItsGatewayOnly() {
        // The reply echoes the code and takes item, node, name and loops from the fields, so the
        // test can redirect replies to another project or gateway.
        script = q -> {
            String head = "{\"code\":\"" + q.optString("code") + "\",\"respStatus\":\"100\",\"itemId\":\"" + item + "\"";
            switch (q.optString("code")) {
                case "QND":
                    return head + ",\"object\":[{\"nodeId\":" + node + ",\"nodeName\":\"" + name + "\",\"nodeVersion\":\"V2\","
                            + "\"onlineTime\":93784,\"moduleNum\":2,\"sceneNum\":1,\"taskNum\":4,\"currentState\":2,"
                            + "\"netState\":1,\"createTime\":\"2024-05-06 07:08:09\"}]}";
                case "QSR":
                    return head + ",\"object\":[{\"nodeId\":" + node + ",\"temperature\":21,\"humidity\":40,"
                            + "\"signalIntensity\":12,\"warning\":9}]}";
                case "QMU":
                    return head + ",\"nodeId\":" + node + ",\"mlist\":" + String.format(MODULES, loops) + "}";
                default:
                    return null;
            }
        };
        // Both detail objects name node 7, which S2 then asks about: QND carries it under nodeIds
        // and QMU under nodeId.
        CommonData.sGdetailInfo = new SGdetailInfo(7, "G7", "", 1, 0, 0, 0, 0);
        CommonData.zsGdetailInfo = new SGdetailInfo(7, "G7", "", 1, 0, 0, 0, 0);
        CommonData.moduleInfoList.clear();
        CommonData.zmoduleInfoList.clear();
        CommonData.tcPserviceS2.start();

        waitUntil("detail and modules", () -> posted.contains(0x222) && posted.contains(0x223));
        waitUntil("QSR read", () -> CommonData.zsGdetailInfo.getWarning() == 9);
        SGdetailInfo z = CommonData.zsGdetailInfo;
        assertEquals("Seven,V2,93784,2,1,4,2,1,2024-05-06 07:08:09",
                String.join(",", z.getNodeName(), z.getNodeVersion(), "" + z.getOnlineTime(), "" + z.getModuleNum(),
                        "" + z.getSceneNum(), "" + z.getTaskNum(), "" + z.getCurrentState(), "" + z.getNetState(),
                        z.getCreateTime()));
        assertEquals("21,40,12", z.getTemperature() + "," + z.getHumidity() + "," + z.getSignalIntensity());
        assertEquals("7", asked("QND", "nodeIds").get(0));
        assertEquals("7", asked("QMU", "nodeId").get(0));
        assertEquals(2, CommonData.moduleInfoList.size());
        assertArrayEquals(new String[]{"1", "0", "1"}, CommonData.moduleInfoList.get(0).getLoops());
        assertEquals(4, CommonData.moduleInfoList.get(1).getModuleId());

        // The same modules again post no module refresh; changed loops do.
        waitRounds("QMU", 2);
        assertEquals(1, posted.stream().filter(w -> w == 0x223).count());
        loops = "0,1,1";
        waitUntil("loops follow", () -> CommonData.moduleInfoList.get(0).getLoops()[0].equals("0"));

        // Replies for another gateway or another project are ignored.
        name = "Other";
        loops = "1,1,1";
        // Replies for node 18 and then for project Q carry different data; both must leave the
        // name "Seven" and the loops 0,1,1 in place.
        node = "18";
        waitRounds("QND", 2);
        item = "Q";
        node = "7";
        waitRounds("QND", 2);
        assertEquals("Seven", CommonData.zsGdetailInfo.getNodeName());
        assertArrayEquals(new String[]{"0", "1", "1"}, CommonData.zmoduleInfoList.get(0).getLoops());
    }

    /** A gateway that hangs up is connected to again, and replies that come in one piece are each read. */
    @Test
    public void aHungUpGatewayIsCalledAgainAndRepliesSentTogetherAreEachRead() {
        // The first connection is hung up, so S1 must connect again; the QIO answer then carries
        // the QSR reply on a second line in the same write, and the rows can only be named from
        // that line because the script gives no answer to QSR itself.
        hangUps = 1;
        script = q -> q.optString("code").equals("QIO") ? qio("P", 2, "1,1") + "\n" + qsr("1,2") : null;
        CommonData.zsgList.clear();
        CommonData.sgNos.clear();
        CommonData.tcPserviceS1.start();
        waitUntil("rows named", () -> CommonData.zsgList.size() == 2 && "G2".equals(CommonData.zsgList.get(1).getJdnm()));
        // S1 is stopped before the S2 half so that its polls do not mix with S2's requests.
        CommonData.tcPserviceS1.stop();

        hangUps = 1;
        String reply = "{\"code\":\"%s\",\"respStatus\":\"100\",\"itemId\":\"P\",\"object\":[{\"nodeId\":7,%s}]}";
        // The QND reply is followed in the same write by a QSR line; the wait requires both the
        // name from one and the warning from the other.
        script = q -> q.optString("code").equals("QND") ? String.format(reply, "QND", "\"nodeName\":\"Seven\"") + "\n"
                + String.format(reply, "QSR", "\"temperature\":21,\"humidity\":40,\"signalIntensity\":12,\"warning\":9") : null;
        CommonData.sGdetailInfo = new SGdetailInfo(7, "G7", "", 1, 0, 0, 0, 0);
        CommonData.zsGdetailInfo = new SGdetailInfo(7, "G7", "", 1, 0, 0, 0, 0);
        CommonData.tcPserviceS2.start();
        waitUntil("detail read", () -> CommonData.zsGdetailInfo.getNodeName().equals("Seven") && CommonData.zsGdetailInfo.getWarning() == 9);
    }
}
