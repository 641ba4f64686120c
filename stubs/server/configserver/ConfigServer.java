/*
 * Stand-in for the app's config server (its host is not reachable here), on 127.0.0.1.
 * POST <base>api/queryConfigByKey with the form field key answers the JSON stored under that key
 * in a data file (stubs/server/configs.json for the start); an unknown or missing key gets code 404.
 */
package configserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Listens on a port the system picks on the loopback address, so callers learn it only from
 * baseUrl after construction; every reply has HTTP status 200, a failure shows only in the JSON
 * code field, and a repeated key field keeps its last value.
 */
public final class ConfigServer implements AutoCloseable {

    private final JsonObject answers;
    private final HttpServer server;

    /** Serves the answers in this JSON text, an object whose members are keys. */
    public ConfigServer(String json) throws IOException {
        answers = new Gson().fromJson(json, JsonObject.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/m/api/queryConfigByKey", this::answer);
        server.start();
    }

    /** Serves the start's data file. */
    public static ConfigServer start() throws IOException {
        return new ConfigServer(new String(Files.readAllBytes(Paths.get("stubs/server/configs.json")), StandardCharsets.UTF_8));
    }

    /** What api.baseUrl is set to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
    }

    private void answer(HttpExchange exchange) throws IOException {
        String key = null;
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : form.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && URLDecoder.decode(pair[0], "UTF-8").equals("key")) {
                key = URLDecoder.decode(pair[1], "UTF-8");
            }
        }
        String body = key != null && answers.has(key) && "POST".equals(exchange.getRequestMethod())
                ? answers.get(key).toString()
                : "{\"code\":404,\"msg\":\"no config for this key\"}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
