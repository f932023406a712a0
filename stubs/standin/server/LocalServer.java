/*
 * Stand-in for the games backend, which can't be had here: a small local HTTP server (plain JDK) that answers the
 * app's games GraphQL endpoint, its REST services (achievements, cache games), the enrich feed, game pages, game zip
 * downloads, the folder's app recommendations (by zone and category), the consent service's handshake and opt-out (by
 * app and user; the users' choices are kept while it runs) and plain one-colour placeholder images from the data file
 * beside it (games-backend.json), by what each request asks. It listens on the port of the games URL
 * in servers.properties; the tests and StartApp start it.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Each request goes through handle, which routes by method and path to a builder of JSON, HTML,
 * zip or PNG bytes taken from the parsed data file, and send writes the reply. No executor is set
 * on the HttpServer, so exchanges run one at a time on its dispatcher thread; userConsents is the
 * only state that changes between requests. start must be called first, and only its first call in
 * a JVM binds the port.
 */
public final class LocalServer {
    /**
     * A relative path, so it resolves against the JVM's working directory, which must be the
     * project root.
     */
    private static final String DATA = "stubs/standin/server/games-backend.json";
    /**
     * Used with matches(), so the whole path must fit: "/zips/g1.zip" gives the id "g1".
     */
    private static final Pattern ZIP = Pattern.compile("/zips/([^/]+)\\.zip");
    private static final Pattern PLAY = Pattern.compile("/play/([^/]+)");
    /**
     * Group 1 is the owner id, so "/images/g1/icon.png" gives "g1"; the file name is ignored.
     */
    private static final Pattern IMAGE = Pattern.compile("/images/([^/]+)/[^/]+\\.png");
    /**
     * Takes the first literal title from the query text, so title: "Top" gives Top; a title passed
     * as a variable is not seen.
     */
    private static final Pattern TITLE = Pattern.compile("title\\s*:\\s*\"([^\"]*)\"");

    private final JsonObject data;
    private final String base;
    /**
     * Keyed by "applicationID/userId"; each entry starts as a copy of the app's default consent
     * and keeps opt-out changes for later handshakes until the JVM exits.
     */
    private final Map<String, JsonObject> userConsents = new HashMap<>();

    private LocalServer(JsonObject data, String base) {
        this.data = data;
        this.base = base;
    }

    /**
     * Starts the server once per JVM (test classes may run in several Robolectric sandboxes, each with its own copy
     * of this class); returns the base URL it serves.
     */
    public static synchronized String start() throws IOException {
        Properties servers = new Properties();
        // A missing servers.properties makes in null, and load then fails with a
        // NullPointerException.
        try (InputStream in = LocalServer.class.getResourceAsStream("/servers.properties")) {
            servers.load(in);
        }
        String base = servers.getProperty("games.url");
        // A system property is shared by every class loader in the JVM, unlike this class's
        // statics, so a later call just returns base without binding again.
        if (System.getProperty("standin.server") == null) {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            LocalServer server = new LocalServer(data, base);
            // base must carry an explicit port, since getPort gives -1 otherwise and the socket
            // address rejects it; binding is to loopback only.
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(base).getPort()), 0);
            // One context for "/" receives every path; handle does the routing.
            http.createContext("/", server::handle);
            http.start();
            System.setProperty("standin.server", base);
        }
        return base;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher zip = ZIP.matcher(path);
        Matcher play = PLAY.matcher(path);
        Matcher image = IMAGE.matcher(path);
        try {
            // GraphQL needs a POST with a JSON object holding a string "query"; a GET falls
            // through to 404, and a missing query or malformed JSON throws and ends as a 400.
            if (path.equals("/graphql") && exchange.getRequestMethod().equals("POST")) {
                JsonObject request = JsonParser.parseReader(
                        new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonElement reply = graphql(request.get("query").getAsString(),
                        request.has("variables") ? request.getAsJsonObject("variables") : new JsonObject());
                // An unrecognised root field gives null from graphql and a 400 status.
                send(exchange, reply == null ? 400 : 200, "application/json", json(reply));
            } else if (path.equals("/achievements")) {
                // Served as stored, whatever the method or query string.
                send(exchange, 200, "application/json", json(data.get("achievements")));
            } else if (path.equals("/recommendations")) {
                send(exchange, 200, "application/json", json(recommendations(exchange.getRequestURI())));
            } else if (path.startsWith("/consent/") && exchange.getRequestMethod().equals("POST")) {
                JsonObject request = JsonParser.parseReader(
                        new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonElement reply = consent(path.substring("/consent/".length()), request);
                send(exchange, reply == null ? 404 : 200, "application/json", json(reply));
            } else if (path.equals("/games/cache")) {
                JsonArray games = new JsonArray();
                for (JsonElement g : data.getAsJsonArray("games")) {
                    JsonObject game = new JsonObject();
                    game.addProperty("id", id(g));
                    game.add("name", g.getAsJsonObject().get("gameName"));
                    // gameLink already swaps in base; json's later replacement then finds nothing
                    // left to change.
                    game.addProperty("gameLink", gameLink(g));
                    games.add(game);
                }
                send(exchange, 200, "application/json", json(games));
            } else if (zip.matches() && game(zip.group(1)) != null) {
                send(exchange, 200, "application/zip", gameZip(zip.group(1)));
            } else if (play.matches() && game(play.group(1)) != null) {
                send(exchange, 200, "text/html", page(play.group(1)).getBytes(StandardCharsets.UTF_8));
            } else if (image.matches()) {
                send(exchange, 200, "image/png", placeholder(image.group(1)));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The reply to one GraphQL query, by its root field; null for a root field this server doesn't know. */
    private JsonElement graphql(String query, JsonObject variables) {
        JsonObject collection = new JsonObject();
        String root;
        // Roots are found by substring in the query text, not by parsing, and the first match in
        // this order wins, so a query naming two roots gets only the first.
        if (query.contains("swishGamesCuratedListCollection")) {
            root = "swishGamesCuratedListCollection";
            JsonArray items = new JsonArray();
            // listName is required (a missing one throws and ends as a 400); an unknown list name
            // gives an empty items array.
            JsonElement ids = data.getAsJsonObject("curatedLists").get(variables.get("listName").getAsString());
            if (ids != null) {
                JsonObject list = new JsonObject();
                list.add("gamesCollection", items(games(ids.getAsJsonArray())));
                items.add(list);
            }
            collection.add("items", items);
        } else if (query.contains("swishGamesCategoriesCollection")) {
            root = "swishGamesCategoriesCollection";
            JsonArray categories = data.getAsJsonArray("categories");
            collection.addProperty("total", categories.size());
            collection.add("items", categories);
        } else if (query.contains("swishGamesStoriesCollection")) {
            root = "swishGamesStoriesCollection";
            JsonArray items = new JsonArray();
            for (JsonElement s : data.getAsJsonArray("stories")) {
                // The copy keeps remove below from deleting "games" from the loaded data, which
                // would break every later stories request.
                JsonObject story = s.getAsJsonObject().deepCopy();
                // A story must hold "games"; remove returns null otherwise and the request ends as
                // a 400.
                story.add("gamesCollection", items(games(story.remove("games").getAsJsonArray())));
                items.add(story);
            }
            collection.add("items", items);
        } else if (query.contains("swishGameEnrichmentListCollection")) {
            root = "swishGameEnrichmentListCollection";
            Matcher title = TITLE.matcher(query);
            JsonArray items = new JsonArray();
            JsonElement cards = title.find() ? data.getAsJsonObject("enrichLists").get(title.group(1)) : null;
            if (cards != null) {
                JsonArray enrichGames = new JsonArray();
                for (JsonElement c : cards.getAsJsonArray()) {
                    JsonObject card = c.getAsJsonObject().deepCopy();
                    // The card's game id is replaced by the full game object; an unknown id gives
                    // null, which JsonObject.add stores as JSON null.
                    card.add("game", game(card.get("game").getAsString()));
                    enrichGames.add(card);
                }
                JsonObject list = new JsonObject();
                list.add("enrichGamesCollection", items(enrichGames));
                items.add(list);
            }
            collection.add("items", items);
        } else if (query.contains("swishGamesCollection")) {
            root = "swishGamesCollection";
            JsonArray games = new JsonArray();
            for (JsonElement g : data.getAsJsonArray("games")) {
                // JsonElement equality compares JSON values, so the string "Puzzle" matches only
                // the string "Puzzle"; a missing category variable matches nothing, and a game
                // with no category throws.
                if (g.getAsJsonObject().get("category").equals(variables.get("category"))) games.add(g);
            }
            collection.add("items", games);
        } else if (query.contains("swishGames(")) {
            // Answers one game object, or JSON null for an unknown id, without the collection
            // wrapper the other roots get.
            root = "swishGames";
            JsonObject game = game(variables.get("id").getAsString());
            JsonObject reply = new JsonObject();
            reply.add(root, game == null ? JsonNull.INSTANCE : game);
            return wrap(reply);
        } else {
            return null;
        }
        // Every other root answers as {"data": {root: collection}}.
        JsonObject reply = new JsonObject();
        reply.add(root, collection);
        return wrap(reply);
    }

    /** The apps recommended in the zone and category the query names (zoneId, category); none for others. */
    private JsonArray recommendations(URI uri) {
        Map<String, String> query = new HashMap<>();
        // A request with no query string gives no pairs; a key without "=" maps to "", and a
        // repeated key keeps its last value.
        for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        // "?zoneId=z1&category=games" reads recommendations.z1.games; a missing zone or category
        // gives an empty array.
        JsonElement zone = data.getAsJsonObject("recommendations").get(query.getOrDefault("zoneId", ""));
        JsonElement apps = zone == null ? null : zone.getAsJsonObject().get(query.getOrDefault("category", ""));
        return apps == null ? new JsonArray() : apps.getAsJsonArray();
    }

    /**
     * The consent service's answer for the app and user the request names: "handshake" gives the app's settings (its
     * version checked against the lowest supported one) and the user's consent; "optout" records the user's
     * data-selling opt-out and answers with the user's choices. Null for an app or call it doesn't know.
     */
    private JsonObject consent(String call, JsonObject request) {
        JsonObject consent = data.getAsJsonObject("consent");
        // getAsJsonObject returns null for an unknown applicationID, which handle turns into a
        // 404; a request lacking applicationID or userId throws and ends as a 400.
        JsonObject app = consent.getAsJsonObject("apps").getAsJsonObject(request.get("applicationID").getAsString());
        if (app == null) return null;
        // The default is deep-copied so opt-outs change only this user's entry, never the data
        // file's default.
        JsonObject user = userConsents.computeIfAbsent(request.get("applicationID").getAsString() + "/"
                + request.get("userId").getAsString(), k -> app.getAsJsonObject("userConsent").deepCopy());
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("message", "OK");
        if (call.equals("handshake")) {
            JsonObject appConfiguration = app.getAsJsonObject("appConfiguration").deepCopy();
            // appVersionCode 5 against minSupportedVersion 3 gives true, and equal versions also
            // give true.
            appConfiguration.addProperty("isCurrentAppVersionSupported",
                    request.get("appVersionCode").getAsInt() >= appConfiguration.get("minSupportedVersion").getAsInt());
            JsonObject geoLocation = new JsonObject();
            geoLocation.add("country", consent.get("country"));
            JsonObject answer = new JsonObject();
            answer.add("geoLocation", geoLocation);
            answer.add("appConfiguration", appConfiguration);
            answer.add("complianceConfiguration", app.get("complianceConfiguration"));
            answer.add("userConsent", user);
            reply.addProperty("requestId", UUID.randomUUID().toString());
            reply.addProperty("timestamp", java.time.Instant.now().toString());
            reply.add("data", answer);
        } else if (call.equals("optout")) {
            // Written into the kept user entry, so the next handshake for the same app and user
            // returns it; the entry must already hold an optOuts object.
            user.getAsJsonObject("optOuts").add("optout_data_sell", request.get("optout_data_sell"));
            JsonObject body = new JsonObject();
            body.add("isConsentGiven", user.get("consentProvided"));
            body.add("isOptedOut", request.get("optout_data_sell"));
            reply.add("body", body);
        } else {
            return null;
        }
        return reply;
    }

    /**
     * Puts the reply under "data", the envelope a GraphQL response uses.
     */
    private static JsonObject wrap(JsonObject reply) {
        JsonObject top = new JsonObject();
        top.add("data", reply);
        return top;
    }

    private static JsonObject items(JsonArray items) {
        JsonObject collection = new JsonObject();
        collection.add("items", items);
        return collection;
    }

    /**
     * Keeps the order of ids and drops any id with no game.
     */
    private JsonArray games(JsonArray ids) {
        JsonArray games = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject game = game(id.getAsString());
            if (game != null) games.add(game);
        }
        return games;
    }

    /**
     * Linear scan returning the stored object itself, not a copy, so callers must not change it.
     */
    private JsonObject game(String id) {
        for (JsonElement g : data.getAsJsonArray("games")) {
            if (id(g).equals(id)) return g.getAsJsonObject();
        }
        return null;
    }

    /**
     * Every game and category entry must hold sys.id as a string, since placeholder reads
     * categories through this too.
     */
    private static String id(JsonElement game) {
        return game.getAsJsonObject().getAsJsonObject("sys").get("id").getAsString();
    }

    /**
     * Uses the first version's link; a game with no versions throws, which fails the whole cache
     * list with a 400.
     */
    private String gameLink(JsonElement game) {
        JsonObject version = game.getAsJsonObject().getAsJsonObject("gameVersionCollection")
                .getAsJsonArray("items").get(0).getAsJsonObject();
        return version.get("gameLink").getAsString().replace("{base}", base);
    }

    /** The game's page: its name and description. */
    private String page(String id) {
        // handle calls this only after game(id) found the id, so game is never null here.
        JsonObject game = game(id);
        return "<!DOCTYPE html><html><head><title>" + game.get("gameName").getAsString() + "</title></head><body><h1>"
                + game.get("gameName").getAsString() + "</h1><p>" + game.get("description").getAsString()
                + "</p></body></html>";
    }

    /** A zip of the game's page, as <id>/index.html, the layout the game downloader unzips. */
    private byte[] gameZip(String id) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the ZipOutputStream writes the central directory; toByteArray before the close
        // would give an unreadable archive.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The entry "g1/index.html" for id "g1" puts the page in a folder named after the
            // game.
            zip.putNextEntry(new ZipEntry(id + "/index.html"));
            zip.write(page(id).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** A plain square in the colour of the game or category the image belongs to (grey for others). */
    private byte[] placeholder(String owner) throws IOException {
        String color = "#9E9E9E";
        for (String list : new String[] {"games", "categories"}) {
            // Games are scanned before categories and the last match wins; Color.decode throws on
            // a colour not in a form like "#RRGGBB", which ends as a 400.
            for (JsonElement e : data.getAsJsonArray(list)) {
                if (id(e).equals(owner)) color = e.getAsJsonObject().get("predominantColor").getAsString();
            }
        }
        BufferedImage square = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = square.createGraphics();
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(square, "png", bytes);
        return bytes.toByteArray();
    }

    /** Serialises a reply; "{base}" in the data file's URLs becomes this server's base URL. */
    private byte[] json(JsonElement reply) {
        // The replacement runs on the serialised text, so "{base}" anywhere in any string value is
        // changed.
        return new Gson().toJson(reply).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // A zero length would make HttpServer use chunked encoding instead of a fixed length.
        exchange.sendResponseHeaders(status, body.length);
        // Closing the response body stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
