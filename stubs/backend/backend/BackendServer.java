/*
 * Stand-in for the app's backend, which cannot be had here: a small HTTP server that answers
 * getCategory, getGirlDetails (form field cat_id) and getAdApp (form field app_id) from
 * stubs/backend/backend.json, and serves the image files of stubs/backend/images. The app's base
 * URLs stay as written: the JVM's proxy setting points them at this server, which routes on the
 * request path.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {

    private static final String DIR = "stubs/backend/";
    private final JsonObject data;
    private final HttpServer server;

    public static JsonObject data() throws IOException {
        try (FileReader reader = new FileReader(DIR + "backend.json")) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /** Serves the given data on a free port of this machine and points the JVM's proxy at it. */
    public BackendServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.contains("/images/")) {
            File image = new File(DIR + "images", name);
            send(exchange, image.isFile() ? 200 : 404, "image/png", image.isFile() ? Files.readAllBytes(image.toPath()) : new byte[0]);
        } else if (name.equals("getCategory")) {
            send(exchange, reply(data.getAsJsonArray("categories")));
        } else if (name.equals("getGirlDetails")) {
            JsonArray people = new JsonArray();
            for (JsonElement person : data.getAsJsonArray("people")) {
                if (person.getAsJsonObject().get("cat_id").getAsString().equals(form.get("cat_id"))) {
                    people.add(person);
                }
            }
            send(exchange, reply(people));
        } else if (name.equals("getAdApp")) {
            JsonObject app = form.containsKey("app_id") ? data.getAsJsonObject("apps").getAsJsonObject(form.get("app_id")) : null;
            send(exchange, app != null ? app : reply(null));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** The status fields of the backend's answers, with the found items under "data", if any. */
    private static JsonObject reply(JsonArray items) {
        boolean found = items != null && items.size() > 0;
        JsonObject reply = new JsonObject();
        reply.addProperty("ResponseCode", found ? 1 : 0);
        reply.addProperty("ResponseMsg", found ? "Success" : "No data found");
        reply.addProperty("Result", found ? "True" : "False");
        reply.addProperty("ServerTime", String.valueOf(System.currentTimeMillis() / 1000));
        if (items != null) {
            reply.add("data", items);
        }
        return reply;
    }

    private static void send(HttpExchange exchange, JsonObject body) throws IOException {
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
