/* Stand-in for the restaurant's back-office server (not available here): a small working replacement on the JDK's
   HTTP server, listening on 127.0.0.1 only, answering "Token", every "api/..." call of the app's NetworkService and
   the dish photos (api/ImmaginePietanza/{id}) from its state in memory (BackOfficeState), seeded from
   backoffice/seed.json. */
package backoffice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * Start in-process with {@link #start(int)} (0 = a free port) and stop with {@link #stop()}; run on its own with
 * {@code java backoffice.BackOfficeServer <port> [seed.json]}. The app's base URL is http://127.0.0.1:&lt;port&gt;/.
 */
public class BackOfficeServer {

    private static final String SEED = "backoffice/seed.json";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final BackOfficeState state;
    private volatile boolean reachable = true;

    private BackOfficeServer(int port, BackOfficeState state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backoffice-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1 at port (0: a free one), seeded from the class-path resource backoffice/seed.json. */
    public static BackOfficeServer start(int port) {
        InputStream in = BackOfficeServer.class.getClassLoader().getResourceAsStream(SEED);
        if (in == null) throw new IllegalStateException(SEED + " not on the class path");
        return start(port, in);
    }

    private static BackOfficeServer start(int port, InputStream seed) {
        try (Reader reader = new InputStreamReader(seed, StandardCharsets.UTF_8)) {
            return new BackOfficeServer(port, new BackOfficeState(new JsonParser().parse(reader).getAsJsonObject()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Bills, pre-bills and suspended bills printed (StampaConto, SospendiConto), oldest first. */
    public List<JsonObject> documents() {
        return state.copy(state.documents);
    }

    /**
     * What each ComandaOnline / ComandaOffline / InviaComanda* sent to production: new or changed rows, deleted row ids;
     * rows flagged IsNonStampareInComanda are left out.
     */
    public List<JsonObject> productionTickets() {
        return state.copy(state.productionTickets);
    }

    /** The table QR codes printed (GeneraQrCodeTavolo). */
    public List<JsonObject> qrPrints() {
        return state.copy(state.qrPrints);
    }

    /** The digital-payment log entries received (LogPagamentiDigitali). */
    public List<JsonObject> paymentLogs() {
        return state.copy(state.paymentLogs);
    }

    /** The ids of the waiter calls marked as read (ChiamataCameriereLetta). */
    public List<Integer> readCalls() {
        return state.readCalls();
    }

    /** The table's current order, as BloccaTavoloAndGetComanda would answer it (without locking). */
    public JsonObject order(int tableId) {
        return state.order(tableId);
    }

    /** The user id holding the table's lock, or null. */
    public Integer lockedBy(int tableId) {
        return state.lockedBy(tableId);
    }

    /** Sets a configuration key (Configurazione) as the back office would; the app reads it at its next download. */
    public void setConfiguration(String key, String value) {
        state.setConfiguration(key, value);
    }

    /**
     * Changes a dish of the category, or adds it there: its name and its price (on every price list), stamped as a
     * change of the category, which the app's next StatoDifferenzialeApp reports in CategorieModificate.
     */
    public void setDish(int categoryId, int dishId, String name, double price) {
        state.setDish(categoryId, dishId, name, price);
    }

    /** Forgets every token handed out, as when the sessions expire: the next api call answers 401. */
    public void expireTokens() {
        state.expireTokens();
    }

    /** The table as TavoloById would answer it: joins, sub-tables, courses called, chairs taken. */
    public JsonObject table(int tableId) {
        return state.tavolo(tableId);
    }

    /** While false, every request is dropped unanswered, as in a network outage. */
    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackOfficeServer server = args.length > 1 ? start(port, new FileInputStream(args[1])) : start(port);
        System.out.println("Back-office server stand-in listening on http://127.0.0.1:" + server.port() + "/");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        if (!reachable) {
            ex.close();
            return;
        }
        try {
            String path = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT);
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
            String body = body(ex);
            if (path.endsWith("/token")) {
                send(ex, 200, state.token(parse(body)));
                return;
            }
            int at = path.lastIndexOf("/api/");
            if (at < 0) throw new Fault(404, "Percorso sconosciuto: " + path);
            String name = path.substring(at + 5);
            if (name.startsWith("immaginepietanza/")) {
                sendImage(ex, state.immagine(Integer.parseInt(name.substring(17))));
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (!state.authorized(auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null)) {
                throw new Fault(401, "Token mancante o non valido");
            }
            JsonElement json = body.trim().isEmpty() ? JsonNull.INSTANCE : new JsonParser().parse(body);
            JsonObject envelope = new JsonObject();
            envelope.addProperty("result_code", 0);
            envelope.add("error_message", JsonNull.INSTANCE);
            envelope.add("data", state.api(name, query, json));
            send(ex, 200, envelope);
        } catch (Fault f) {
            send(ex, f.status, f.body());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            send(ex, 400, new Fault(400, "Richiesta non valida: " + e.getMessage()).body());
        } catch (RuntimeException e) {
            send(ex, 500, new Fault(500, String.valueOf(e)).body());
        }
    }

    /** The request body as text, gunzipped when the app compressed it (every POST but Token). */
    private static String body(HttpExchange ex) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        if (raw.length > 0 && "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            raw = readAll(new GZIPInputStream(new ByteArrayInputStream(raw)));
        }
        return new String(raw, StandardCharsets.UTF_8);
    }

    /** Query string or form body into a map with case-insensitive keys. */
    private static Map<String, String> parse(String raw) throws IOException {
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A dish photo, from the class path; the app loads it (Picasso) without the Bearer header. */
    private static void sendImage(HttpExchange ex, String resource) throws IOException {
        InputStream in = BackOfficeServer.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) throw new Fault(404, "Immagine mancante: " + resource);
        byte[] bytes = readAll(in);
        String type = URLConnection.guessContentTypeFromName(resource);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
