// Stand-in for the web service (HTTP 8085) that gives the strong gateway's loop names:
// POST /jikongxiangmu/QdController/queryAllMoKuaiName.action (JSON body, e.g. {"ip":"127.0.0.1"})
// answers {"resultCode":200,"data":"<JSON object as a string>"} where the object maps
// <project>_<gatewayId>_<moduleId>_<loopIndex from 0> to that loop's name, built from the gateway
// state. Other methods or paths get 405 / 404.
package com.dravotro.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class LoopNames {
    static final String PATH = "/jikongxiangmu/QdController/queryAllMoKuaiName.action";

    private LoopNames() {}

    static void start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(Stubs.loopback(), port), 0);
        server.createContext("/", LoopNames::serve);
        server.start();
    }

    private static void serve(HttpExchange ex) throws IOException {
        try (ex) {
            ex.getRequestBody().readAllBytes();
            if (!ex.getRequestURI().getPath().equals(PATH)) { ex.sendResponseHeaders(404, -1); return; }
            if (!ex.getRequestMethod().equals("POST")) { ex.sendResponseHeaders(405, -1); return; }
            byte[] body = Json.write(Json.obj("resultCode", 200, "data", Json.write(names(), true)), true)
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        }
    }

    /** The loop names of every gateway's modules, keyed project_gateway_module_loop. */
    static Map<String, Object> names() {
        Gateway gw = Stubs.gateway();
        Map<String, Object> names = new LinkedHashMap<>();
        synchronized (gw) {
            for (Gateway.Gw g : gw.gateways)
                for (Gateway.Module m : g.modules)
                    for (int k = 0; k < m.loopNames.size(); k++)
                        names.put(gw.project + "_" + g.id + "_" + m.id + "_" + k, m.loopNames.get(k));
        }
        return names;
    }
}
