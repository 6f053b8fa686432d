/*
 * Stand-in, written for this build, for the operator's three servers, which cannot be reached here:
 * the header-enrichment hub, the API gateway and the apps host (firmware list, advertising banner,
 * privacy page). JDK only; it listens on 127.0.0.1 and prints "PORT <n>" first, then one line a request.
 *
 *   java stubs/operator/OperatorServer.java PORT [FIRMWARE_FILE]   (PORT 0 = any free port; FIRMWARE_FILE,
 *       a JSON file read at each request, is served as the firmware list in place of the one below, so
 *       that other versions, upgrade thresholds or router lists can be tried)
 *
 * Point the app at it (Java system properties):
 *   -Doperator.hub.url=http://127.0.0.1:PORT/accept_request?k=YOUR_APP_KEY   (add &line=<id> to pick the caller)
 *   -Doperator.api.url=http://127.0.0.1:PORT/api/
 *   -Doperator.apps.url=http://127.0.0.1:PORT/
 *   -Doperator.privacy.url=http://127.0.0.1:PORT/privacy/notice.html
 *   -Doperator.privacy.inner.url=http://127.0.0.1:PORT/privacy/
 *
 * Kept in memory only: three seeded lines of two customers with their options and data usage, the
 * hub tickets it has handed out (each good for one login), the tokens it has issued (customer per
 * token), the privacy page's date (its start time) and a count of requests per method and path
 * (GET /_stats). Nothing is written to disk; everything is gone when it stops.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class OperatorServer {

    record Insight(String type, long total, long available, boolean unlimited, String renewal) { }
    record Option(String name, String code, String description, List<Insight> insights) { }
    record Line(String id, String contractId, String customerId, String stack, String payment, List<Option> options) { }

    static final long GB = 1024L * 1024 * 1024;
    static final Map<String, Line> LINES = new LinkedHashMap<>();
    static {
        seed(new Line("3331234567", "C1", "U1", "TRE", "PRE", List.of(
                new Option("Giga 100", "GIGA100", "Internet", List.of(
                        new Insight("DATA", 100 * GB, 40 * GB, false, "2030-01-31"),
                        new Insight("VOICE", 1000, 800, false, "2030-01-31"))))));
        seed(new Line("3339876543", "C2", "U2", "LEGACY", "POST", List.of(
                new Option("Unlimited", "UNLIM", "Internet", List.of(new Insight("DATA", 0, 0, true, "2030-02-28"))),
                new Option("Roaming 5", "ROAM5", "Roaming", List.of(new Insight("DATA", 5 * GB, 5 * GB, false, "2030-02-28"))))));
        seed(new Line("3401112233", "C2", "U2", "DIGITAL", "POST", List.of(
                new Option("Data SIM 50", "DATA50", "Internet", List.of(new Insight("DATA", 50 * GB, 49 * GB, false, "2030-02-28"))))));
    }

    static void seed(Line line) {
        LINES.put(line.id(), line);
    }

    static final Map<String, String> TICKETS = new ConcurrentHashMap<>(); // hub tk -> line id
    static final Map<String, String> TOKENS = new ConcurrentHashMap<>();  // X-W3-Token -> customer id
    static final Map<String, Integer> STATS = new ConcurrentHashMap<>();
    static final ZonedDateTime PAGE_DATE = ZonedDateTime.now(ZoneOffset.UTC).withNano(0);
    static final byte[] BANNER = png(320, 100, 0xE0, 0x1A, 0x4F);
    static Path firmwareFile;

    public static void main(String[] args) throws IOException {
        firmwareFile = args.length > 1 ? Path.of(args[1]) : null;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", OperatorServer::handle);
        server.start();
        System.out.println("PORT " + server.getAddress().getPort());
    }

    static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        STATS.merge(method + " " + path, 1, Integer::sum);
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        try {
            if (path.endsWith("/accept_request")) {
                hub(ex, query);
            } else if (path.endsWith("/v4/login/enrichment") && method.equals("POST")) {
                enrichment(ex, path);
            } else if (path.endsWith("/ob/v1/contract/lineunfolded")) {
                lineUnfolded(ex, path, query);
            } else if (path.matches("/Apps/[^/]+/firmwareAndroid_v5\\.0\\.json")) {
                send(ex, 200, "application/json", firmwareFile != null ? Files.readString(firmwareFile) : firmware());
            } else if (path.matches("/Apps/[^/]+/CARDAdv/adv_android\\.json")) {
                String image = "http://" + ex.getRequestHeaders().getFirst("Host") + path.replace("adv_android.json", "banner.png");
                send(ex, 200, "application/json", "{\"banner\":{\"imageUrl\":" + q(image)
                        + ",\"link\":\"https://www.provider.example/offers/router\",\"campaign\":\"router-card\"}}");
            } else if (path.matches("/Apps/[^/]+/CARDAdv/banner\\.png")) {
                send(ex, 200, "image/png", BANNER);
            } else if (path.startsWith("/privacy/")) {
                ex.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(PAGE_DATE));
                send(ex, 200, "text/html; charset=utf-8", "<html><body><h1>Privacy notice</h1><p>Page " + path
                        + " of " + PAGE_DATE.toLocalDate() + ".</p></body></html>");
            } else if (path.equals("/_stats")) {
                StringBuilder out = new StringBuilder();
                new TreeMap<>(STATS).forEach((k, v) -> out.append(k).append(' ').append(v).append('\n'));
                send(ex, 200, "text/plain", out.toString());
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
        System.out.println(method + " " + ex.getRequestURI() + " -> " + ex.getResponseCode());
    }

    /** Hub: the network would tell which SIM calls; here the query "line" does (default: the first seeded line). */
    static void hub(HttpExchange ex, Map<String, String> query) throws IOException {
        if (query.getOrDefault("k", "").isEmpty()) {
            send(ex, 400, "application/json", apiError(ex.getRequestURI().getPath(), 400, "Bad Request", "missing app key k"));
            return;
        }
        String lineId = query.getOrDefault("line", LINES.keySet().iterator().next());
        String tk = "";
        if (LINES.containsKey(lineId)) { // not one of ours: no ticket, the app stops there
            tk = UUID.randomUUID().toString().replace("-", "");
            TICKETS.put(tk, lineId);
        }
        String ts = String.valueOf(System.currentTimeMillis() / 1000), lineInfo = tk.isEmpty() ? "" : "39" + lineId;
        ex.getResponseHeaders().set("tk", tk);
        ex.getResponseHeaders().set("ts", ts);
        ex.getResponseHeaders().set("linetype", "MOBILE");
        ex.getResponseHeaders().set("lineinfo", lineInfo);
        send(ex, 200, "application/json", "{\"tk\":" + q(tk) + ",\"ts\":" + q(ts) + ",\"linetype\":\"MOBILE\",\"lineinfo\":" + q(lineInfo) + "}");
    }

    /** Login with a hub ticket: issues a token (X-W3-Token) and lists the customer's contracts, the ticket's line first. */
    static void enrichment(HttpExchange ex, String path) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String lineId = TICKETS.remove(field(body, "tk"));
        if (lineId == null || field(body, "k").isEmpty() || !("39" + lineId).equals(field(body, "lineInfo"))) {
            send(ex, 403, "application/json", apiError(path, 403, "Forbidden", "enrichment ticket not issued by the hub"));
            return;
        }
        Line first = LINES.get(lineId);
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, first.customerId());
        Map<String, StringBuilder> contracts = new LinkedHashMap<>();
        contracts.put(first.contractId(), new StringBuilder(lineJson(first, false)));
        for (Line line : LINES.values()) {
            if (line != first && line.customerId().equals(first.customerId())) {
                StringBuilder lines = contracts.computeIfAbsent(line.contractId(), c -> new StringBuilder());
                lines.append(lines.length() > 0 ? "," : "").append(lineJson(line, false));
            }
        }
        StringBuilder data = new StringBuilder();
        contracts.values().forEach(lines -> data.append(data.length() > 0 ? "," : "")
                .append("{\"lines\":[").append(lines).append("],\"hideNominalRDA\":false}"));
        ex.getResponseHeaders().set("X-W3-Token", token);
        send(ex, 200, "application/json", ok("{\"contracts\":[" + data + "],\"dbId\":\"\",\"cfPiva\":\"\",\"user\":"
                + q(first.customerId()) + ",\"line\":" + q(first.id()) + ",\"auth\":\"ENRICHED\",\"availableStacks\":" + q(first.stack()) + "}"));
    }

    /** Line details with usage, only with an issued token and only for a line of that token's customer. */
    static void lineUnfolded(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String customer = auth != null && auth.startsWith("Bearer ") ? TOKENS.get(auth.substring(7)) : null;
        if (customer == null) {
            send(ex, 401, "application/json", apiError(path, 401, "Unauthorized", "token missing or not issued here"));
            return;
        }
        String lineId = query.getOrDefault("lineId", ""), contractId = query.get("contractId");
        Line line = null;
        for (Line l : LINES.values()) { // an empty lineId (NO_STACK) means the contract's first line
            if ((lineId.isEmpty() ? l.contractId().equals(contractId) : l.id().equals(lineId)) && line == null) {
                line = l;
            }
        }
        if (line == null || !line.customerId().equals(customer) || (contractId != null && !contractId.equals(line.contractId()))) {
            send(ex, 404, "application/json", "{\"data\":null,\"errorCodes\":[\"LINE_NOT_FOUND\"],\"status\":\"FAIL\",\"httpStatus\":\"404\",\"messages\":["
                    + q("line " + lineId + " not found in contract " + contractId) + "]}");
            return;
        }
        send(ex, 200, "application/json", ok("{\"lines\":[" + lineJson(line, true) + "],\"hideNominalRDA\":false}"));
    }

    static String lineJson(Line line, boolean withUsage) {
        StringBuilder out = new StringBuilder("{\"id\":" + q(line.id()) + ",\"contractId\":" + q(line.contractId())
                + ",\"customerId\":" + q(line.customerId()) + ",\"integrationStack\":" + q(line.stack())
                + ",\"paymentType\":" + q(line.payment()) + ",\"mobile\":true");
        if (withUsage) {
            out.append(",\"options\":[");
            for (Option o : line.options()) {
                out.append(o == line.options().get(0) ? "" : ",").append("{\"name\":").append(q(o.name()))
                        .append(",\"code\":").append(q(o.code())).append(",\"insightDescription\":").append(q(o.description()))
                        .append(",\"insights\":[");
                for (Insight i : o.insights()) {
                    out.append(i == o.insights().get(0) ? "" : ",").append("{\"type\":").append(q(i.type()))
                            .append(",\"total\":").append(i.total()).append(",\"available\":").append(i.available())
                            .append(",\"unlimited\":").append(i.unlimited()).append(",\"renewalDateThreshold\":").append(q(i.renewal())).append('}');
                }
                out.append("]}");
            }
            out.append(']');
        }
        return out.append('}').toString();
    }

    /** Supported routers and their current firmware; app upgrade thresholds below the app's own 720. */
    static String firmware() {
        return "{\"mandatory_upgrade\":{\"min_version\":700,\"upgrade_message\":\"This version of the app is no longer supported.\"},"
                + "\"optional_upgrade\":{\"min_version\":710,\"upgrade_message\":\"A new version of the app is available.\"},"
                + "\"serial\":\"2030.1\",\"firmware\":["
                + "{\"device\":\"B535-232\",\"name\":\"Huawei 4G Router 3 Pro\",\"version\":\"11.0.2.3\"},"
                + "{\"device\":\"HH71VM\",\"name\":\"Alcatel LinkHub HH71\",\"version\":\"HH71_E1_02.00_17\"},"
                + "{\"device\":\"MF286\",\"name\":\"ZTE MF286\",\"version\":\"BD_TRITMF286V1.0.0B06\"},"
                + "{\"device\":\"MF17\",\"name\":\"ZTE MF17B\",\"version\":\"STANDINV1.0.0B03\"},"
                + "{\"device\":\"MW40\",\"name\":\"Alcatel MW40\",\"version\":\"02.00.12\"}]}";
    }

    static String ok(String data) {
        return "{\"data\":" + data + ",\"errorCodes\":[],\"status\":\"OK\",\"httpStatus\":\"200\",\"messages\":[]}";
    }

    /** The gateway's own error body (not the BaseModel envelope). */
    static String apiError(String path, int status, String error, String message) {
        return "{\"path\":" + q(path) + ",\"error\":" + q(error) + ",\"status\":" + status + ",\"errorCode\":" + status
                + ",\"message\":" + q(message) + ",\"timestamp\":"
                + q(LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))) + "}";
    }

    static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : "";
    }

    static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    /** A solid-colour RGB PNG: signature, IHDR, one zlib-compressed IDAT, IEND. */
    static byte[] png(int width, int height, int r, int g, int b) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + width * 3]; // filter byte 0, then RGB triples
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) r;
                row[2 + x * 3] = (byte) g;
                row[3 + x * 3] = (byte) b;
            }
            for (int y = 0; y < height; y++) {
                z.write(row);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
