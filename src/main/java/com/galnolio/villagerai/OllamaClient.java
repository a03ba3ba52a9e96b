/*
 * Talks to a local Ollama server over HTTP through ask. ask sends a GET, or a POST with a
 * Gson-encoded body when one is given, and parses the reply as a JSON object. test and plan both
 * build on ask, and each turns any exception into a return value instead of throwing.
 */
package com.galnolio.villagerai;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public final class OllamaClient {
    private static final String URL = "http://localhost:11434/api/", MODEL = "llama3.2:3b";
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private OllamaClient() {}

    public static String test() {
        // The check is a substring match on the compact JSON of the tag list for the exact quoted
        // name. A list naming only some other tag of the same model therefore reports the model as
        // not pulled.
        try { return ask("tags", null).toString().contains("\"name\":\"" + MODEL + "\"") ? "Connected (" + MODEL + ")" : MODEL + " is not pulled"; }
        catch (Exception e) { return "Not connected (" + e + ")"; }
    }

    public static String plan(String scenario) {
        String prompt = "Plan a castle for 100 villagers. Answer one JSON object {\"goal\":\"build_castle\",\"size\":[width,height,depth],\"sections\":[...]}. Scenario: ";
        // An error reply has no response member, so Gson's get gives null and getAsString throws,
        // which lands in the catch below.
        try { return ask("generate", Map.of("model", MODEL, "stream", false, "format", "json", "prompt", prompt + scenario)).get("response").getAsString(); }
        catch (Exception e) { return null; } // Ollama is down or answered an error
    }

    private static JsonObject ask(String path, Object body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(URL + path));
        if (body != null) request.POST(HttpRequest.BodyPublishers.ofString(new Gson().toJson(body)));
        return new Gson().fromJson(HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), JsonObject.class);
    }
}
