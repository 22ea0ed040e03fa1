// A stand-in for Google's token endpoint and People API, for runs on this machine; not Google's code.
// Start: java stubs/GoogleStandIn.java PORT PEOPLE_FILE (one JSON person a line).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GoogleStandIn {

    public static void main(String[] args) throws IOException {
        List<String> people = Files.readAllLines(Path.of(args[1]));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        // Any request gets a new random token, unlike Google's endpoint, which checks the client
        // and the refresh token.
        server.createContext("/o/oauth2/token", exchange ->
            send(exchange, "{\"access_token\":\"" + UUID.randomUUID() + "\",\"expires_in\":3600}"));
        server.createContext("/v1/people/me/connections", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                String[] keyAndValue = pair.split("=", 2);
                query.put(keyAndValue[0], keyAndValue[1]);
            }
            // Page tokens here are plain offsets and no access token is checked, unlike Google's
            // People API.
            int offset = Integer.parseInt(query.getOrDefault("pageToken", "0"));
            int end = Math.min(people.size(), offset + Integer.parseInt(query.getOrDefault("pageSize", "100")));
            String next = end < people.size() ? "\"nextPageToken\":\"" + end : "\"nextSyncToken\":\"" + UUID.randomUUID();
            send(exchange, "{\"connections\":[" + String.join(",", people.subList(offset, end)) + "],"
                + next + "\",\"totalPeople\":" + people.size() + "}");
        });
        server.start();
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
