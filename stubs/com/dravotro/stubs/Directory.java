// Stand-in for the directory service (UDP 19794) that the app asks, at cloud login, where the
// account's platform is. Request (LoginInDirect.getByteSendData): 46 bytes, a 14-byte header
// 1A 1A 'M' 'R' 'K' 'J' ..., a 16-byte GB2312 user name and a 16-byte password, both zero-padded.
// A known account gets "MRKJ", "IP" at bytes 8-9, the platform's IPv4 (127.0.0.1) at bytes 15-18
// and its TCP port at bytes 19-20, high byte first. An unknown account gets a short "NOAC" answer,
// which the app takes as a failed login; a packet that is not a login request gets no answer.
package com.dravotro.stubs;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.Arrays;

final class Directory {
    private static final byte[] HEAD = {0x1A, 0x1A, 'M', 'R', 'K', 'J'};
    private static final Charset GB2312 = Charset.forName("GB2312");

    private Directory() {}

    static void start(int port) throws IOException {
        DatagramSocket sock = new DatagramSocket(null);
        sock.setReuseAddress(true);
        sock.bind(new InetSocketAddress(Stubs.loopback(), port));
        Stubs.daemon("directory", () -> {
            byte[] buf = new byte[1024];
            while (!sock.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    sock.receive(p);
                    byte[] reply = answer(Arrays.copyOf(p.getData(), p.getLength()));
                    if (reply != null) sock.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
                } catch (IOException e) {
                    if (!sock.isClosed()) Stubs.log("directory: " + e);
                }
            }
        });
    }

    /** The reply to one datagram, or null when it is no login request. */
    static byte[] answer(byte[] req) {
        if (req.length != 46 || !Arrays.equals(Arrays.copyOf(req, 6), HEAD)) {
            Stubs.log("directory: ignored a " + req.length + "-byte packet");
            return null;
        }
        String user = field(req, 14), password = field(req, 30);
        boolean ok = Stubs.knownAccount(user, password);
        Stubs.log("directory: login " + user + (ok ? " accepted" : " refused"));
        if (!ok) return new byte[]{'N', 'O', 'A', 'C', 0, 0, 0, 0};
        byte[] r = new byte[21];
        System.arraycopy(new byte[]{'M', 'R', 'K', 'J', 10, 1, 0, 0, 'I', 'P'}, 0, r, 0, 10);
        System.arraycopy(Stubs.loopback().getAddress(), 0, r, 15, 4);
        r[19] = (byte) (Stubs.PLATFORM_PORT >> 8);
        r[20] = (byte) Stubs.PLATFORM_PORT;
        return r;
    }

    private static String field(byte[] b, int from) {
        int end = from;
        while (end < from + 16 && b[end] != 0) end++;
        return new String(b, from, end - from, GB2312);
    }
}
