// Stand-in for the app's config server (not served): answers POST /api/queryConfigByKey from
// entries kept by config key. On the test class path only, never in the app.
package com.norsanor.name.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A form POST with field {@code key} gets JSON {code, obj, closeAd, vacation}: code 200 and the
 * stored values when the key is stored, code 404 with obj null (closeAd and vacation 0) when it
 * isn't. Both come with HTTP status 200; other paths get 404 and other methods 405.
 */
public class ConfigServer {

    /** What is stored under one key: obj's string values and the two ad switches. */
    public record Entry(Map<String, String> obj, int closeAd, int vacation) {
    }

    public static final String PATH = "/api/queryConfigByKey";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Entry> entries;
    private HttpServer server;

    public ConfigServer(Map<String, Entry> entries) {
        this.entries = entries;
    }

    /** Entries from a JSON file: an object keyed by config key, each value an Entry. */
    public static ConfigServer fromFile(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new ConfigServer(GSON.fromJson(reader, new TypeToken<Map<String, Entry>>() {
            }.getType()));
        }
    }

    /** Listens on localhost (127.0.0.1) at port until {@link #stop()}. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!PATH.equals(exchange.getRequestURI().getPath())) {
            exchange.sendResponseHeaders(404, -1);
        } else if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
        } else {
            String key = formField(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8), "key");
            Entry entry = key == null ? null : entries.get(key);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", entry == null ? 404 : 200);
            answer.put("obj", entry == null ? null : entry.obj());
            answer.put("closeAd", entry == null ? 0 : entry.closeAd());
            answer.put("vacation", entry == null ? 0 : entry.vacation());
            byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** The decoded value of name in a urlencoded form body, or null when it is absent. */
    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                return parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
            }
        }
        return null;
    }
}
