// Stand-in for the Ollama server (see README).
package ollama;

import java.net.InetSocketAddress;
import java.util.*;
import java.util.regex.Pattern;
import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;

public final class OllamaServer {
    public static void main(String[] args) throws Exception { start(); }
    public static HttpServer start() throws Exception {
        var server = HttpServer.create(new InetSocketAddress("localhost", 11434), 0);
        server.createContext("/api/", exchange -> {
            Object answer = Map.of("models", List.of(Map.of("name", "llama3.2:3b")));
            // Unlike Ollama, no model runs: size takes the scenario's first three numbers and
            // sections its words of four or more letters, lowercased.
            if (exchange.getRequestURI().getPath().equals("/api/generate")) {
                var scenario = new Gson().fromJson(new String(exchange.getRequestBody().readAllBytes()), JsonObject.class).get("prompt").getAsString().replaceFirst("(?s).*Scenario:", "");
                var size = Pattern.compile("\\d+").matcher(scenario).results().limit(3).map(number -> Integer.valueOf(number.group())).toList();
                var sections = Pattern.compile("\\p{L}{4,}").matcher(scenario).results().map(word -> word.group().toLowerCase()).toList();
                answer = Map.of("response", new Gson().toJson(Map.of("goal", "build_castle", "size", size, "sections", sections)));
            }
            var bytes = new Gson().toJson(answer).getBytes();
            exchange.sendResponseHeaders(200, bytes.length);
            try (exchange) { exchange.getResponseBody().write(bytes); }
        });
        server.start();
        return server;
    }
}
