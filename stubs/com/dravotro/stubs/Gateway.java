// Stand-in for the strong (loop control) gateway server the app logs in to (LoginStrong) and polls
// (TCPserviceS1, TCPserviceS2), on TCP port 9100 by default. Its state is one project's gateways,
// numbered 1..N in data-file order, each with modules and their loops. Replies carry respStatus
// "100" and the itemId asked for, and are sent as GB2312; a request for another project gets "104".
//   QXT (login) | QIO -> nodeNum, onlineNum, onlineList "1,0,1" (one entry per gateway, "0" offline)
//   QSR nodeIds "1,2" -> [{nodeId, nodeName, netState, temperature, humidity, signalIntensity,
//   warning, localTime}] | QND nodeIds "2" -> [{nodeId, nodeName, nodeVersion, onlineTime (s),
//   moduleNum, sceneNum, taskNum, currentState, netState, createTime}] | QMU nodeId -> nodeId,
//   mlist [{moduleId, moduleName, port, type, region, netState, loopNum, loops "1,0,1"}]
//   MMT nodeIds, localTime: sets the gateway's clock
//   MML nodeId, object [{loops "1,0,1"}, ...] (one per module, in QMU order): manual control,
//   currentState 2; MML with an empty object: back to the schedule's loops, currentState 3.
// Offline gateways and modules refuse commands. Commands are acknowledged with a "result".
package com.dravotro.stubs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class Gateway {
    public static final int MANUAL = 2, AUTOMATIC = 3, OFFLINE = 0;

    public static final class Module {
        public final int id, port, type, region;
        public final String name;
        public final boolean online;
        public final List<String> loopNames = new ArrayList<>();
        public final int[] scheduled;   // loop states of the automatic schedule
        public int[] loops;             // current loop states, 1 on, 0 off
        Module(Map<String, Object> m) {
            id = Json.num(m, "id", 0);
            name = Json.str(m, "name");
            port = Json.num(m, "port", 1);
            type = Json.num(m, "type", 1);
            region = Json.num(m, "region", 1);
            online = !Boolean.FALSE.equals(m.get("online"));
            for (Object o : Json.list(m, "loopNames")) loopNames.add(String.valueOf(o));
            scheduled = parseLoops(Json.str(m, "loops"), -1);
            loops = scheduled.clone();
        }
        public String loopsText() {
            StringBuilder b = new StringBuilder();
            for (int v : loops) b.append(b.length() > 0 ? "," : "").append(v);
            return b.toString();
        }
    }

    public static final class Gw {
        public final int id, temperature, humidity, signal, warning, scenes, tasks, netState, uptime;
        public final String name, version, created;
        public boolean online;          // tests may take a gateway off line or bring it back
        public final List<Module> modules = new ArrayList<>();
        public long clockOffsetMs;      // gateway clock minus real time
        public int currentState;        // MANUAL, AUTOMATIC (or OFFLINE)
        Gw(int id, Map<String, Object> m) {
            this.id = id;
            name = Json.str(m, "name");
            version = Json.str(m, "version");
            created = Json.str(m, "created");
            online = Boolean.TRUE.equals(m.get("online"));
            netState = Json.num(m, "netState", 1);
            temperature = Json.num(m, "temperature", 0);
            humidity = Json.num(m, "humidity", 0);
            signal = Json.num(m, "signal", 0);
            warning = Json.num(m, "warning", 0);
            scenes = Json.num(m, "scenes", 0);
            tasks = Json.num(m, "tasks", 0);
            uptime = Json.num(m, "uptime", 0);
            clockOffsetMs = Json.num(m, "clockOffset", 0) * 1000L;
            currentState = online ? AUTOMATIC : OFFLINE;
            for (Map<String, Object> x : Json.objects(m, "modules")) modules.add(new Module(x));
        }
        public String localTime() { return fmt().format(new Date(System.currentTimeMillis() + clockOffsetMs)); }
    }

    public final String project;
    public final List<Gw> gateways = new ArrayList<>();
    private final long started = System.currentTimeMillis();

    Gateway(Map<String, Object> d) {
        project = Json.str(d, "project");
        for (Map<String, Object> m : Json.objects(d, "gateways")) gateways.add(new Gw(gateways.size() + 1, m));
    }

    public synchronized Gw gateway(int id) { return id >= 1 && id <= gateways.size() ? gateways.get(id - 1) : null; }

    /** Answers one request of the app. */
    public synchronized Map<String, Object> handle(Map<String, Object> q) {
        String code = Json.str(q, "code"), item = Json.str(q, "itemId");
        Map<String, Object> r = Json.obj("code", code, "respStatus", "100", "itemId", item, "t", Stubs.now());
        if (code.equals("QXT")) { r.put("itemId", project); return r; }
        if (!item.equals(project)) { r.put("respStatus", "104"); r.put("result", "unknown project"); return r; }
        List<Object> out = new ArrayList<>();
        switch (code) {
            case "QIO": {
                StringBuilder list = new StringBuilder();
                int on = 0;
                for (Gw g : gateways) { list.append(list.length() > 0 ? "," : "").append(g.online ? "1" : "0"); if (g.online) on++; }
                r.put("nodeNum", gateways.size());
                r.put("onlineNum", on);
                r.put("onlineList", list.toString());
                return r;
            }
            case "QSR":
                for (Gw g : ids(Json.str(q, "nodeIds")))
                    out.add(Json.obj("nodeId", g.id, "nodeName", g.name, "netState", g.online ? g.netState : 0,
                            "temperature", g.temperature, "humidity", g.humidity, "signalIntensity", g.online ? g.signal : 0,
                            "warning", g.warning, "localTime", g.online ? g.localTime() : ""));
                break;
            case "QND":
                for (Gw g : ids(Json.str(q, "nodeIds")))
                    out.add(Json.obj("nodeId", g.id, "nodeName", g.name, "nodeVersion", g.version,
                            "onlineTime", g.online ? g.uptime + (int) ((System.currentTimeMillis() - started) / 1000) : 0,
                            "moduleNum", g.modules.size(), "sceneNum", g.scenes, "taskNum", g.tasks,
                            "currentState", g.currentState, "netState", g.online ? g.netState : 0, "createTime", g.created));
                break;
            case "QMU": {
                Gw g = gateway(Json.num(q, "nodeId", -1));
                r.put("nodeId", Json.num(q, "nodeId", 0));
                if (g != null) for (Module m : g.modules)
                    out.add(Json.obj("moduleId", m.id, "moduleName", m.name, "port", m.port, "type", m.type,
                            "region", m.region, "netState", g.online && m.online ? 1 : 0, "loopNum", m.loops.length, "loops", m.loopsText()));
                r.put("mlist", out);
                return r;
            }
            case "MMT": return ack(r, q, mmt(q));
            case "MML": return ack(r, q, mml(q));
            default: return ack(r, q, "unknown code");
        }
        r.put("object", out);
        return r;
    }

    private String mmt(Map<String, Object> q) {
        Gw g = gateway(Json.num(q, "nodeIds", -1));
        if (g == null || !g.online) return g == null ? "unknown gateway" : "gateway offline";
        String time = Json.str(q, "localTime");
        try {
            g.clockOffsetMs = fmt().parse(time).getTime() - System.currentTimeMillis();
            return "ok";
        } catch (ParseException e) {
            return "bad time";
        }
    }

    private String mml(Map<String, Object> q) {
        Gw g = gateway(Json.num(q, "nodeId", -1));
        if (g == null || !g.online) return g == null ? "unknown gateway" : "gateway offline";
        List<Map<String, Object>> set = Json.objects(q, "object");
        if (set.isEmpty()) {
            for (Module m : g.modules) m.loops = m.scheduled.clone();
            g.currentState = AUTOMATIC;
            return "ok";
        }
        if (set.size() != g.modules.size()) return "expected " + g.modules.size() + " modules";
        for (int k = 0; k < set.size(); k++) {
            Module m = g.modules.get(k);
            if (m.online) m.loops = parseLoops(Json.str(set.get(k), "loops"), m.loops.length);
        }
        g.currentState = MANUAL;
        return "ok";
    }

    private List<Gw> ids(String list) {
        List<Gw> out = new ArrayList<>();
        for (String s : list.split(",")) {
            Gw g = s.trim().matches("\\d+") ? gateway(Integer.parseInt(s.trim())) : null;
            if (g != null) out.add(g);
        }
        return out;
    }

    /** "1,0,1" as states (anything but "0" is on); with count >= 0, cut or padded with 0 to count. */
    static int[] parseLoops(String text, int count) {
        String[] parts = text.isEmpty() ? new String[0] : text.split(",");
        int[] v = new int[count >= 0 ? count : parts.length];
        for (int k = 0; k < v.length && k < parts.length; k++) v[k] = parts[k].trim().equals("0") ? 0 : 1;
        return v;
    }

    private static Map<String, Object> ack(Map<String, Object> r, Map<String, Object> q, String result) {
        for (String k : new String[]{"nodeId", "nodeIds"}) if (q.containsKey(k)) r.put(k, q.get(k));
        if (!result.equals("ok")) r.put("respStatus", "105");
        r.put("result", result);
        Stubs.log("gateway: " + Json.write(q, false) + " -> " + result);
        return r;
    }

    private static SimpleDateFormat fmt() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); }
}
