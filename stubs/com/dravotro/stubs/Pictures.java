// Stand-in for the platform's picture server (HTTP 8888) from which the app loads the picture a
// node returned after TNP: GET /jpeg/node/<id>.jpg or /<yunName>/jpeg/node/<id>.jpg. The JPEG is
// drawn with ImageIO from the node's state: the background is the colour of the last colour test,
// else a colour made from the playing program's name, dark grey when stopped, near black offline; a
// red frame means debugging is on; the text gives id, name, program, test and picture count.
// An unknown node (or any other path) gets 404.
package com.dravotro.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Pictures {
    static final int W = 240, H = 120;
    private static final Pattern PATH = Pattern.compile("(?:/[^/]+)?/jpeg/node/(\\d+)\\.jpg");

    private Pictures() {}

    static void start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(Stubs.loopback(), port), 0);
        server.createContext("/", Pictures::serve);
        server.start();
    }

    private static void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Matcher m = PATH.matcher(ex.getRequestURI().getPath());
            byte[] jpeg = null;
            if (ex.getRequestMethod().equals("GET") && m.matches()) {
                Platform p = Stubs.platform();
                synchronized (p) {
                    Platform.Node n = p.node(Integer.parseInt(m.group(1)));
                    if (n != null) jpeg = picture(n);
                }
            }
            if (jpeg == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, jpeg.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(jpeg); }
        }
    }

    /** The node's picture as JPEG bytes (W x H). */
    public static byte[] picture(Platform.Node n) throws IOException {
        BufferedImage img = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color bg = !n.online ? new Color(16, 16, 16)
                : n.testRgb >= 0 ? new Color(n.testRgb)
                : n.playing ? Color.getHSBColor((n.program.hashCode() & 0xff) / 255f, 0.8f, 0.9f)
                : new Color(70, 70, 70);
        g.setColor(bg);
        g.fillRect(0, 0, W, H);
        if (n.debug) {
            g.setColor(Color.RED);
            g.setStroke(new BasicStroke(6));
            g.drawRect(3, 3, W - 7, H - 7);
        }
        try { // text needs fonts; a machine without any still gets the coloured picture
            g.setColor(bg.getRed() + bg.getGreen() + bg.getBlue() > 450 ? Color.BLACK : Color.WHITE);
            String[] lines = {"node " + n.id + " " + n.name,
                    !n.online ? "offline" : n.playing ? "playing " + n.program : "stopped",
                    n.test, "picture " + n.pictures + (n.debug ? ", debugging" : "")};
            int y = 24;
            for (String l : lines) if (!l.isEmpty()) { g.drawString(l, 10, y); y += 24; }
        } catch (RuntimeException | Error e) {
            // no fonts
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }
}
