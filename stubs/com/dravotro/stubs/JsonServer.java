// Stand-in helper: the TCP side shared by the cloud platform stand-in and the strong gateway
// stand-in. Requests arrive as UTF-8 JSON objects back to back with no separator (split on balanced
// braces); each reply is one JSON object followed by "\n", written in a single write.
package com.dravotro.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Function;

final class JsonServer {
    private JsonServer() {}

    /**
     * Listens on 127.0.0.1:port. handler turns one request into one reply (null: no reply).
     * Replies are encoded with replyCharset; with ascii, non-ASCII text is sent as \\u escapes.
     */
    static ServerSocket start(String name, int port, Charset replyCharset, boolean ascii,
                              Function<Map<String, Object>, Map<String, Object>> handler) throws IOException {
        ServerSocket ss = new ServerSocket();
        ss.setReuseAddress(true);
        ss.bind(new InetSocketAddress(Stubs.loopback(), port));
        Stubs.daemon(name + "-accept", () -> {
            while (!ss.isClosed()) {
                try {
                    Socket s = ss.accept();
                    Stubs.daemon(name + "-conn", () -> serve(name, s, replyCharset, ascii, handler));
                } catch (IOException e) {
                    if (!ss.isClosed()) Stubs.log(name + ": accept failed: " + e);
                }
            }
        });
        return ss;
    }

    private static void serve(String name, Socket s, Charset cs, boolean ascii,
                              Function<Map<String, Object>, Map<String, Object>> handler) {
        try (Socket sock = s; InputStream in = sock.getInputStream(); OutputStream out = sock.getOutputStream()) {
            Json.Splitter splitter = new Json.Splitter();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                for (byte[] one : splitter.feed(buf, n)) {
                    String text = new String(one, StandardCharsets.UTF_8);
                    Map<String, Object> reply;
                    try {
                        reply = handler.apply(Json.parseObject(text));
                    } catch (RuntimeException e) {
                        Stubs.log(name + ": bad request " + text + ": " + e.getMessage());
                        continue;
                    }
                    if (reply != null) {
                        out.write((Json.write(reply, ascii) + "\n").getBytes(cs));
                        out.flush();
                    }
                }
            }
        } catch (IOException e) {
            // the app closes and reopens its connections freely
        }
    }
}
