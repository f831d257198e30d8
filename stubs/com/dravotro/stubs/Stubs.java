// Entry point of the stand-ins for the servers and devices the app talks to (directory service,
// cloud platform with its picture server, LED controller, strong gateway with its loop-name
// service). All listen on 127.0.0.1 only and keep their state in memory, loaded from one data file.
//   run:   javac -d /tmp/stubs-out $(find stubs -name '*.java') && java -cp /tmp/stubs-out com.dravotro.stubs.Stubs
//   tests: Stubs.startAll(); ... Stubs.platform(), Stubs.gateway(), Stubs.controllerLines(), Stubs.reload()
// Settings (system properties): stubs.data (default stubs/stubs-data.json), stubs.platformPort
// (default 9000; the controller listens one below it), stubs.gatewayPort (default 9100).
package com.dravotro.stubs;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class Stubs {
    public static final String HOST = "127.0.0.1";
    public static final int DIRECTORY_PORT = 19794;
    public static final int PLATFORM_PORT = Integer.getInteger("stubs.platformPort", 9000);
    public static final int CONTROLLER_PORT = PLATFORM_PORT - 1;
    public static final int PICTURE_PORT = 8888;
    public static final int GATEWAY_PORT = Integer.getInteger("stubs.gatewayPort", 9100);
    public static final int NAMES_PORT = 8085;

    private static String dataFile;
    private static volatile Platform platform;
    private static volatile Gateway gateway;
    private static volatile List<Map<String, Object>> accounts = new ArrayList<>();

    private Stubs() {}

    public static void main(String[] args) throws Exception {
        startAll(args.length > 0 ? args[0] : System.getProperty("stubs.data", "stubs/stubs-data.json"));
        System.out.println("stubs on " + HOST + ": directory udp " + DIRECTORY_PORT + ", platform tcp " + PLATFORM_PORT
                + ", controller udp " + CONTROLLER_PORT + ", pictures http " + PICTURE_PORT + ", gateway tcp "
                + GATEWAY_PORT + ", loop names http " + NAMES_PORT);
        Thread.currentThread().join();
    }

    /** Starts every stand-in once, from the default data file; later calls do nothing. */
    public static void startAll() {
        startAll(System.getProperty("stubs.data", "stubs/stubs-data.json"));
    }

    /** Starts every stand-in once, from the given data file; later calls do nothing. */
    public static synchronized void startAll(String file) {
        if (dataFile != null) return;
        load(file);
        // Started from a daemon thread so that every thread the servers make (the HTTP dispatchers
        // included) is a daemon too and never keeps a test JVM alive.
        Throwable[] failure = new Throwable[1];
        Thread t = daemon("stubs-start", () -> {
            try {
                Directory.start(DIRECTORY_PORT);
                JsonServer.start("platform", PLATFORM_PORT, StandardCharsets.UTF_8, true, q -> platform.handle(q));
                Controller.start(CONTROLLER_PORT);
                Pictures.start(PICTURE_PORT);
                JsonServer.start("gateway", GATEWAY_PORT, java.nio.charset.Charset.forName("GB2312"), false,
                        q -> gateway.handle(q));
                LoopNames.start(NAMES_PORT);
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        try { t.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        if (failure[0] != null) throw new IllegalStateException("stubs failed to start: " + failure[0], failure[0]);
        dataFile = file;
    }

    /** Puts every state back as the data file describes it and clears the controller log. */
    public static synchronized void reload() {
        load(dataFile != null ? dataFile : System.getProperty("stubs.data", "stubs/stubs-data.json"));
        Controller.clear();
    }

    private static void load(String file) {
        try {
            Map<String, Object> d = Json.parseObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            accounts = Json.objects(d, "accounts");
            platform = new Platform(castMap(d.get("platform")));
            gateway = new Gateway(castMap(d.get("gateway")));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stub data " + Paths.get(file).toAbsolutePath(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) { return (Map<String, Object>) o; }

    public static Platform platform() { return platform; }
    public static Gateway gateway() { return gateway; }
    /** The controller's decoded frames, oldest first (at most the last 500). */
    public static List<String> controllerLines() { return Controller.lines(); }

    /** True when the data file lists this user with this password. */
    public static boolean knownAccount(String user, String password) {
        for (Map<String, Object> a : accounts)
            if (Json.str(a, "user").equals(user) && Json.str(a, "password").equals(password)) return true;
        return false;
    }

    static InetAddress loopback() {
        try { return InetAddress.getByAddress(HOST, new byte[]{127, 0, 0, 1}); }
        catch (UnknownHostException e) { throw new IllegalStateException(e); }
    }

    static Thread daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
        return t;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static void log(String line) { System.out.println("[stubs] " + line); }
}
