// Stand-in for the cloud lighting platform the app logs in to (LoginDirect, LoginAgain) and polls
// (TCPservice1, TCPservice2), on TCP port 9000 by default. Its state is one project's groups,
// programs and nodes, loaded from the data file; queries are answered from it and commands change it:
//   QFZ groups {fzid, fznm, fznum} | QPL fzid -> programs {id, name} | QPM fzid -> [{id: playing
//   program id or 0 when stopped, name, hz}] | QFD fzid -> [{ndids: "1,2,3"}] | QND ndids "1,2" ->
//   node details | QNL ndids -> temporary list [{name}]
//   SPL fzid, bfmd, plid: play a group's program (bfmd 1-3 = play mode), or stop it (bfmd/plid "0")
//   SNL ndids, bfmd, plnm: 1 plays, 0 stops, 2 deletes an entry of a node's temporary list
//   MNC ndids, cmdt: debugging on (1) or off (0) | TNP ndids: the node takes a picture (see Pictures)
// Commands are acknowledged with {"code":..., "result":"ok"} or "result":"<reason>".
package com.dravotro.stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Platform {
    public static final class Program {
        public final int id;
        public final String name, hz;
        Program(Map<String, Object> m) { id = Json.num(m, "id", 0); name = Json.str(m, "name"); hz = Json.str(m, "hz"); }
    }

    public static final class Group {
        public final int id;
        public final String name;
        public final List<Integer> nodes = new ArrayList<>(), programs = new ArrayList<>();
        public int current;          // program id last played, 0 for none
        public boolean playing;
        public int mode;             // play mode of the last SPL (1 cycle, 2 repeat, 3 random)
        Group(Map<String, Object> m) {
            id = Json.num(m, "fzid", 0);
            name = Json.str(m, "name");
            for (Object o : Json.list(m, "nodes")) nodes.add(((Number) o).intValue());
            for (Object o : Json.list(m, "programs")) programs.add(((Number) o).intValue());
        }
    }

    public static final class Node {
        public final int id, type, width, height, netLevel, controllers;
        public final String name, version, since;
        public final boolean timing;
        public boolean online, playing, debug;
        public int controllersOnline, pictures;
        public String program = "", url = "", pictureAt = "";
        public String test = "";     // what the controller was last told (set by Controller)
        public int testRgb = -1;     // colour of the last colour test, -1 for none
        public final List<String> temporary = new ArrayList<>();
        Node(Map<String, Object> m) {
            id = Json.num(m, "id", 0);
            name = Json.str(m, "name");
            type = Json.num(m, "type", 3);
            version = Json.str(m, "version");
            online = Boolean.TRUE.equals(m.get("online"));
            controllers = Json.num(m, "controllers", 1);
            controllersOnline = Json.num(m, "controllersOnline", controllers);
            width = Json.num(m, "width", 0);
            height = Json.num(m, "height", 0);
            netLevel = Json.num(m, "netLevel", 0);
            timing = Boolean.TRUE.equals(m.get("timing"));
            since = Json.str(m, "onlineSince");
            for (Object o : Json.list(m, "temporary")) temporary.add(String.valueOf(o));
        }
    }

    public final String project;
    public final Map<Integer, Program> programs = new LinkedHashMap<>();
    public final Map<Integer, Group> groups = new LinkedHashMap<>();
    public final Map<Integer, Node> nodes = new LinkedHashMap<>();

    Platform(Map<String, Object> d) {
        project = Json.str(d, "project");
        for (Map<String, Object> m : Json.objects(d, "programs")) { Program p = new Program(m); programs.put(p.id, p); }
        for (Map<String, Object> m : Json.objects(d, "groups")) { Group g = new Group(m); groups.put(g.id, g); }
        for (Map<String, Object> m : Json.objects(d, "nodes")) { Node n = new Node(m); nodes.put(n.id, n); }
    }

    public synchronized Group group(int fzid) { return groups.get(fzid); }
    public synchronized Node node(int id) { return nodes.get(id); }

    /** Answers one request of the app. */
    public synchronized Map<String, Object> handle(Map<String, Object> q) {
        String code = Json.str(q, "code");
        Map<String, Object> r = Json.obj("code", code, "arg", "TCP/IP", "t", Stubs.now());
        Group g = groups.get(Json.num(q, "fzid", -1));
        Node n = nodes.get(Json.num(q, "ndids", -1));
        List<Object> out = new ArrayList<>();
        switch (code) {
            case "QFZ":
                for (Group x : groups.values()) out.add(Json.obj("fzid", x.id, "fznm", x.name, "fznum", x.nodes.size()));
                break;
            case "QPL":
                r.put("fzid", Json.str(q, "fzid"));
                if (g != null) for (int id : g.programs) {
                    Program p = programs.get(id);
                    if (p != null) out.add(Json.obj("id", p.id, "name", p.name));
                }
                break;
            case "QPM":
                r.put("fzid", Json.str(q, "fzid"));
                if (g != null) {
                    Program p = programs.get(g.current);
                    out.add(Json.obj("id", g.playing ? g.current : 0, "name", p == null ? "" : p.name,
                            "hz", p == null ? "" : p.hz, "bfmd", g.mode));
                }
                break;
            case "QFD":
                if (g != null) {
                    StringBuilder ids = new StringBuilder();
                    for (int id : g.nodes) ids.append(ids.length() > 0 ? "," : "").append(id);
                    out.add(Json.obj("fzid", g.id, "ndids", ids.toString()));
                }
                break;
            case "QND":
                r.put("ndids", Json.str(q, "ndids"));
                for (String id : Json.str(q, "ndids").split(",")) {
                    Node x = id.trim().matches("\\d+") ? nodes.get(Integer.parseInt(id.trim())) : null;
                    if (x != null) out.add(describe(x));
                }
                break;
            case "QNL":
                r.put("ndids", Json.str(q, "ndids"));
                if (n != null) for (String t : n.temporary) out.add(Json.obj("name", t));
                break;
            case "SPL": return ack(r, q, spl(q, g));
            case "SNL": return ack(r, q, snl(q, n));
            case "MNC":
                if (n == null || !n.online) return ack(r, q, n == null ? "unknown node" : "node offline");
                n.debug = Json.num(q, "cmdt", 0) == 1;
                return ack(r, q, "ok");
            case "TNP":
                if (n == null || !n.online) return ack(r, q, n == null ? "unknown node" : "node offline");
                n.pictures++;
                n.pictureAt = Stubs.now();
                return ack(r, q, "ok");
            default:
                return ack(r, q, "unknown code");
        }
        r.put("object", out);
        return r;
    }

    private String spl(Map<String, Object> q, Group g) {
        if (g == null) return "unknown group";
        int plid = Json.num(q, "plid", -1), mode = Json.num(q, "bfmd", -1);
        if (plid == 0 || mode == 0) {
            g.playing = false;
            for (int id : g.nodes) { Node x = nodes.get(id); if (x != null && x.online) x.playing = false; }
            return "ok";
        }
        Program p = programs.get(plid);
        if (p == null || !g.programs.contains(plid)) return "unknown program";
        g.current = plid;
        g.playing = true;
        g.mode = mode;
        for (int id : g.nodes) {
            Node x = nodes.get(id);
            if (x != null && x.online) { x.program = p.name; x.url = p.name + "." + p.hz; x.playing = true; }
        }
        return "ok";
    }

    private String snl(Map<String, Object> q, Node n) {
        if (n == null || !n.online) return n == null ? "unknown node" : "node offline";
        String name = Json.str(q, "plnm");
        if (!n.temporary.contains(name)) return "not in the temporary list";
        switch (Json.num(q, "bfmd", -1)) {
            case 1: n.program = name; n.url = name; n.playing = true; return "ok";
            case 0: if (!name.equals(n.program)) return "not playing"; n.playing = false; return "ok";
            case 2: n.temporary.remove(name); if (name.equals(n.program)) n.playing = false; return "ok";
            default: return "unknown bfmd";
        }
    }

    private static Map<String, Object> ack(Map<String, Object> r, Map<String, Object> q, String result) {
        for (String k : new String[]{"fzid", "ndids", "plid", "plnm", "bfmd", "cmdt"}) if (q.containsKey(k)) r.put(k, q.get(k));
        r.put("result", result);
        Stubs.log("platform: " + Json.write(q, false) + " -> " + result);
        return r;
    }

    private Map<String, Object> describe(Node x) {
        boolean on = x.online;
        return Json.obj("id", x.id, "st", on ? 1 : 0, "nm", x.name, "tp", x.type, "ve", x.version,
                "sm", x.controllers, "om", on ? x.controllersOnline : 0, "ip", Stubs.HOST, "sp", Stubs.CONTROLLER_PORT,
                "fx", x.width, "fy", x.height, "ps", on && x.playing ? 1 : 0, "np", x.program, "up", x.url,
                "to", on && x.timing ? 1 : 0, "nt", on ? x.netLevel : 0, "ot", on ? x.since : "",
                "db", x.debug ? 1 : 0, "pc", x.pictures);
    }
}
