// Stand-in for the LED controllers behind the platform, reached by UDP on the platform's port - 1
// (8999 by default) with the frames CommonData builds: a 17-byte prefix (AA 'MRKJ' 36x6 C9 03, node
// id and payload length, both high byte first) and a payload 00 00 'MRKJ' 01 41 00 00 <cmd> <sub>
// <args> (01 42 ... for address writing). Each frame is decoded, logged as one line to stdout and
// kept (the last 500 lines, see lines()); the node's "test" state is updated, which its picture shows.
package com.dravotro.stubs;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Controller {
    private static final List<String> LINES = new ArrayList<>();
    private static final byte[] PREFIX = {(byte) 0xAA, 'M', 'R', 'K', 'J', 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, (byte) 0xC9, 0x03};

    private Controller() {}

    static void start(int port) throws IOException {
        DatagramSocket sock = new DatagramSocket(null);
        sock.setReuseAddress(true);
        sock.bind(new InetSocketAddress(Stubs.loopback(), port));
        Stubs.daemon("controller", () -> {
            byte[] buf = new byte[2048];
            while (!sock.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    sock.receive(p);
                    String line = decode(Arrays.copyOf(p.getData(), p.getLength()));
                    System.out.println("[controller] " + line);
                    synchronized (LINES) {
                        LINES.add(line);
                        if (LINES.size() > 500) LINES.remove(0);
                    }
                } catch (IOException e) {
                    if (!sock.isClosed()) Stubs.log("controller: " + e);
                }
            }
        });
    }

    /** The decoded frames, oldest first. */
    public static List<String> lines() { synchronized (LINES) { return new ArrayList<>(LINES); } }

    static void clear() { synchronized (LINES) { LINES.clear(); } }

    private static int u16(byte[] b, int at) { return (b[at] & 0xff) << 8 | (b[at + 1] & 0xff); }

    /** One frame as a line "node <id>: <what it was told>", and its effect on the node's state. */
    static String decode(byte[] f) {
        if (f.length < 17 + 12 || !Arrays.equals(Arrays.copyOf(f, 13), PREFIX) || u16(f, 15) != f.length - 17)
            return "bad frame (" + f.length + " bytes)";
        int node = u16(f, 13);
        byte[] p = Arrays.copyOfRange(f, 17, f.length);
        if (p[2] != 'M' || p[3] != 'R' || p[4] != 'K' || p[5] != 'J' || p[6] != 1)
            return "node " + node + ": bad payload";
        String what;
        int rgb = -1;
        if (p[7] == 0x42) {
            int len = p[10] & 0xff;
            if (p.length != len + 35) return "node " + node + ": bad address frame";
            String chip = new String(p, 11, len, Charset.forName("GB2312"));
            StringBuilder ports = new StringBuilder();
            for (int k = 0; k < 16; k++) if (p[len + 19 + k] != 0) ports.append(ports.length() > 0 ? "," : "").append(k + 1);
            what = "write address chip=" + chip + " lamps=" + u16(p, len + 11) + " points=" + u16(p, len + 13)
                    + " dmx=" + u16(p, len + 15) + " controllers=" + ((p[8] & 0xff) << 8 | (p[len + 17] & 0xff))
                    + "-" + ((p[9] & 0xff) << 8 | (p[len + 18] & 0xff)) + " ports=" + (ports.length() > 0 ? ports : "none");
        } else if (p[7] == 0x41) {
            int cmd = p[10] & 0xff, sub = p[11] & 0xff, n = p.length - 12;
            if (n == 0 && cmd == 1) what = sub == 0 ? "screen test on" : sub == 1 ? "screen test off" : "screen test op " + sub;
            else if (n == 0 && cmd == 2) what = sub == 30 ? "gray test step back" : sub == 31 ? "gray test step forward" : "gray test " + sub;
            else if (n == 0 && cmd == 3) what = "grid test " + sub;
            else if (n == 3 && cmd == 2 && sub == 0x08) {
                rgb = (p[12] & 0xff) << 16 | (p[13] & 0xff) << 8 | (p[14] & 0xff);
                what = "colour test r=" + (p[12] & 0xff) + " g=" + (p[13] & 0xff) + " b=" + (p[14] & 0xff);
            } else if (n == 1 && (cmd == 2 || cmd == 3) && sub == 0x14) what = (cmd == 2 ? "gray" : "grid") + " speed " + (p[12] & 0xff);
            else if (n == 3 && cmd == 3 && sub == 0x22) what = "grid " + (p[12] == 0 ? "X" : "Y") + "=" + u16(p, 13);
            else if (n == 2 && cmd == 3 && sub == 0x17) what = "grid width " + u16(p, 12);
            else if (n == 2 && cmd == 4 && (sub == 1 || sub == 2)) {
                int v = (p[12] & 0xff) | (p[13] & 0xff) << 8;
                what = (sub == 1 ? "controller " : "port ") + (v == 0 ? "all" : String.valueOf(v));
            } else what = "unknown command " + cmd + "/" + sub + " with " + n + " argument bytes";
        } else return "node " + node + ": unknown payload type " + p[7];
        Platform pl = Stubs.platform();
        synchronized (pl) {
            Platform.Node nd = pl.node(node);
            if (nd == null) return "node " + node + " (unknown): " + what;
            if (what.equals("screen test off")) { nd.test = ""; nd.testRgb = -1; }
            else if (!what.startsWith("controller ") && !what.startsWith("port ")) { nd.test = what; nd.testRgb = rgb; }
        }
        return "node " + node + ": " + what;
    }
}
