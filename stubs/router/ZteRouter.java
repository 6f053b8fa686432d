/*
 * Stand-in, written for this build, for a ZTE mobile Wi-Fi router's web API (what the router library's ZTE
 * family speaks: the JSON goform API under /goform/ and the XML API at /api/xmlclient/post), since no router
 * is reachable here. JDK only; it listens on 127.0.0.1 and prints "PORT <n>" first, then one line a request.
 *
 *   java stubs/router/ZteRouter.java PORT [MODEL [WA_INNER_VERSION]]   (PORT 0 = any free port)
 *
 * MODEL is the one /js/config/ufi/MODEL/config.js that answers HEAD with 200: mf17 (default), mf90, mf83m,
 * mf910V, mf927u or mf971v4. WA_INNER_VERSION is what cmd=wa_inner_version answers; the default,
 * "WebCube 4G+ NEXT V1.0.0", is the MF17B's (the library's JSON class); with mf17, any other version is an
 * XML MF17. Every other path and method answers 404, so the library's Huawei probes fall through to ZTE.
 *
 * Point the app at it (Java system property): -Drouter.address=127.0.0.1:PORT
 *
 * The protocol, as the library calls it. A write names goformId and its fields, a read names cmd (fields
 * joined with commas); they come as query parameters of GET /goform/goform_set_cmd_process and
 * /goform/goform_get_cmd_process (answered in JSON) or as the elements of <data> posted to
 * /api/xmlclient/post (answered as <data>). A read answers each field under its own name ("" for one it
 * does not keep); the lists are ResponseList (cmd queryAccessPointInfo), station_list and messages (cmd
 * sms_data_total, paged by page, counted from 1 with 0 read as 1, and data_per_page, ordered by id,
 * descending when order_by says desc). A write answers result "success", or "failure" when refused or
 * unknown; every write but LOGIN needs a LOGIN first (one login state, as the JSON client keeps no cookie),
 * and LOGOUT ends it.
 * - cmd=login_token hands a new token. LOGIN answers result "0", or "3" for a wrong password, checked against
 *   the model's scheme: MF17 Base64(sha256hex(sha256hex(pw) + token)), MF83m/MF910V md5hex(pw), MF90
 *   Base64(pw), MF927u/MF971v4 Base64(md5hex(pw)). CHANGE_PASSWORD's oldPassword is in the same scheme
 *   (Base64(pw) on MF90, MF927u and MF971v4), its newPassword Base64(sha256hex(pw)) on MF17, md5hex(pw) on
 *   MF83m/MF910V, Base64(pw) elsewhere.
 * - The Wi-Fi key travels Base64-encoded both ways. The MAC filter's black list (BlackMacList, black_list or
 *   wifi_mac_black_list, MACs joined with ';') takes those hosts off station_list.
 *
 * Kept in memory only: the admin password "admin", the login token and state, a SIM that asks for its PIN
 * (PIN 1234, PUK 12345678, 3 PIN and 10 PUK tries), four SMS (two unread), three Wi-Fi stations, the MAC
 * filter, the access point (SSID, key), the dial mode (auto_dial at start), the data connection and its
 * traffic (in automatic mode the router dials by itself: connected at start and when the mode is set to
 * auto_dial; in manual mode it stays as it is until the app dials). A change shows in the next read;
 * everything is gone when it stops.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class ZteRouter {

    static final SecureRandom RANDOM = new SecureRandom();
    static String model = "mf17", version = "WebCube 4G+ NEXT V1.0.0";

    static final class Sms {
        final int id;
        final String number, text, date;
        int tag;

        Sms(int id, String number, String text, String date, int tag) {
            this.id = id;
            this.number = number;
            this.text = text;
            this.date = date;
            this.tag = tag;
        }
    }

    record Station(String ip, String mac, String name, long connectSeconds) { }

    /** The password in the form the model's scheme starts from (see key()), the last login token, the login. */
    static String key, token = "";
    static boolean loggedIn;

    static String simState = "modem_waitpin", pin = "1234";
    static final String PUK = "12345678";
    static int pinTries = 3, pukTries = 10;

    static final List<Sms> SMS = new ArrayList<>(List.of(
            new Sms(1, "+393331112222", "Welcome to your new router.", "30,01,10,09,15,00,+4", 0),
            new Sms(2, "+393334445555", "Your data bundle renews tomorrow.", "30,01,11,18,30,12,+4", 0),
            new Sms(3, "+393336667777", "See you at 8 & bring the cable <USB-C>.", "30,01,12,12,00,45,+4", 1),
            new Sms(4, "INFO", "You have used 80% of your data.", "30,01,13,07,05,30,+4", 1)));
    static final List<Station> STATIONS = List.of(
            new Station("10.0.0.100", "A4:5E:60:11:22:01", "laptop", 3600),
            new Station("10.0.0.101", "3C:2E:FF:33:44:02", "phone", 1200),
            new Station("10.0.0.102", "B8:27:EB:55:66:03", "tv", 600));
    static String blackMacs = "";
    static final Map<String, String> ACCESS_POINT = new LinkedHashMap<>(Map.of("AccessPointIndex", "0",
            "SSID", "MF17B-7A2C", "Password", b64("k7Hq2mPz9Lw4"), "AuthMode", "WPA2PSK", "EncrypType", "CCMP",
            "ApIsolate", "0", "ApBroadcastDisabled", "0", "ApMaxStationNumber", "32"));
    static String dialMode = "auto_dial";
    static final long START = System.currentTimeMillis();
    static long connectedAt = START;

    public static void main(String[] args) throws IOException {
        model = args.length > 1 ? args[1] : model;
        version = args.length > 2 ? args[2] : version;
        key = key("admin");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", ZteRouter::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("PORT " + server.getAddress().getPort());
    }

    static void handle(HttpExchange ex) throws IOException {
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        byte[] body = null;
        int status = 404;
        if (route.equals("HEAD /js/config/ufi/" + model + "/config.js")) {
            status = 200;
        } else if (route.equals("GET /goform/goform_get_cmd_process") || route.equals("GET /goform/goform_set_cmd_process")
                || route.equals("POST /api/xmlclient/post")) {
            boolean json = route.startsWith("GET");
            Map<String, String> request = json ? query(ex.getRequestURI().getRawQuery())
                    : elements(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Map<String, Object> reply;
            synchronized (ZteRouter.class) {
                reply = request.containsKey("goformId") ? Map.<String, Object>of("result", write(request.get("goformId"), request))
                        : read(request.getOrDefault("cmd", ""), request, json);
            }
            body = (json ? json(reply) : "<?xml version=\"1.0\" encoding=\"UTF-8\"?><data>" + xml(reply) + "</data>")
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", json ? "application/json" : "text/xml; charset=UTF-8");
            status = 200;
            route += " " + request.getOrDefault("goformId", request.get("cmd"));
        }
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            ex.getResponseBody().write(body);
        }
        ex.close();
        System.out.println(route + " -> " + status + (body == null ? "" : " " + new String(body, StandardCharsets.UTF_8)));
    }

    /** The fields a read asks for, under their own names. Runs under the class lock. */
    static Map<String, Object> read(String cmd, Map<String, String> request, boolean json) {
        Map<String, Object> reply = new LinkedHashMap<>();
        boolean connected = connectedAt >= 0;
        for (String name : cmd.split(",")) {
            switch (name) {
                case "queryAccessPointInfo" -> reply.put("ResponseList", List.of(ACCESS_POINT));
                case "queryDeviceAccessControlList" -> reply.put("BlackMacList", blackMacs);
                case "station_list" -> reply.put(name, visibleStations().stream().map(s -> Map.of("hostname", s.name(),
                        "ip_addr", s.ip(), "mac_addr", s.mac(), "ssid_index", "0",
                        json ? "connect_time" : "time", String.valueOf(s.connectSeconds() + (System.currentTimeMillis() - START) / 1000)))
                        .toList());
                case "sms_data_total" -> reply.put("messages", smsPage(request));
                case "login_token" -> reply.put(name, token = random());
                case "wa_inner_version" -> reply.put(name, version);
                case "user_mode" -> reply.put(name, "LOGIN_MODE");
                case "modem_name" -> reply.put(name, model.toUpperCase());
                case "web_version" -> reply.put(name, "STANDIN V1.0.0 B03");
                case "hardware_version" -> reply.put(name, "HW-A1");
                case "msisdn" -> reply.put(name, "3331234567");
                case "mdm_mcc" -> reply.put(name, "222");
                case "mdm_mnc" -> reply.put(name, "99");
                case "signalbar" -> reply.put(name, "4");
                case "network_type" -> reply.put(name, "LTE");
                case "network_provider" -> reply.put(name, "Stand-in");
                case "wifi_access_sta_num" -> reply.put(name, String.valueOf(visibleStations().size()));
                case "ppp_status" -> reply.put(name, connected ? "ppp_connected" : "ppp_disconnected");
                case "battery_value" -> reply.put(name, "80");
                case "battery_charging" -> reply.put(name, "0");
                case "realtime_time" -> reply.put(name, String.valueOf(connected ? (System.currentTimeMillis() - connectedAt) / 1000 : 0));
                case "realtime_tx_thrpt" -> reply.put(name, connected ? "25000" : "0");
                case "realtime_rx_thrpt" -> reply.put(name, connected ? "125000" : "0");
                case "modem_main_state" -> reply.put(name, simState);
                case "pinnumber" -> reply.put(name, String.valueOf(pinTries));
                case "puknumber" -> reply.put(name, String.valueOf(pukTries));
                case "sms_unread_num" -> reply.put(name, String.valueOf(SMS.stream().filter(s -> s.tag == 1).count()));
                case "ConnectionMode" -> reply.put(name, dialMode);
                default -> reply.put(name, "");
            }
        }
        return reply;
    }

    /** The result of a write: "success" or "failure" ("0" or "3" for LOGIN). Runs under the class lock. */
    static String write(String goformId, Map<String, String> request) {
        if (goformId.equals("LOGIN")) {
            loggedIn = loginForm(key).equals(request.get("password"));
            return loggedIn ? "0" : "3";
        }
        if (!loggedIn) {
            return "failure";
        }
        String newPin = request.getOrDefault("PinNumber", request.getOrDefault("NewPinNumber", ""));
        switch (goformId) {
            case "LOGOUT" -> loggedIn = false;
            case "CHANGE_PASSWORD" -> {
                boolean md5 = model.equals("mf83m") || model.equals("mf910V");
                if (!(model.equals("mf17") ? loginForm(key) : md5 ? key : b64(key)).equals(request.get("oldPassword"))) {
                    return "failure";
                }
                key = md5 ? request.get("newPassword") : decode(request.get("newPassword"));
            }
            case "ENTER_PIN" -> {
                if (!simState.equals("modem_waitpin")) {
                    return "failure";
                }
                if (!pin.equals(request.get("PinNumber"))) {
                    simState = --pinTries == 0 ? "modem_waitpuk" : simState;
                    return "failure";
                }
                simState = "modem_init_complete";
                pinTries = 3;
            }
            case "ENTER_PUK" -> {
                if (!simState.equals("modem_waitpuk") || !newPin.matches("\\d{4,8}")) {
                    return "failure";
                }
                if (!PUK.equals(request.get("PUKNumber"))) {
                    simState = --pukTries == 0 ? "modem_sim_undetected" : simState;
                    return "failure";
                }
                pin = newPin;
                simState = "modem_init_complete";
                pinTries = 3;
                pukTries = 10;
            }
            case "ENABLE_PIN" -> {
                if (!simState.equals("modem_init_complete") || !pin.equals(request.get("OldPinNumber")) || !newPin.matches("\\d{4,8}")) {
                    return "failure";
                }
                pin = newPin;
            }
            case "SET_MSG_READ" -> SMS.stream().filter(s -> ids(request).contains(s.id))
                    .forEach(s -> s.tag = Integer.parseInt(request.get("tag")));
            case "DELETE_SMS" -> SMS.removeIf(s -> ids(request).contains(s.id));
            case "CONNECT_NETWORK" -> connectedAt = connectedAt >= 0 ? connectedAt : System.currentTimeMillis();
            case "DISCONNECT_NETWORK" -> connectedAt = -1;
            case "SET_CONNECTION_MODE" -> {
                if (!List.of("auto_dial", "manual_dial", "demand_dial").contains(request.get("ConnectionMode"))) {
                    return "failure";
                }
                dialMode = request.get("ConnectionMode");
                connectedAt = dialMode.equals("auto_dial") && connectedAt < 0 ? System.currentTimeMillis() : connectedAt;
            }
            case "setAccessPointInfo_chip1_2" -> {
                if (!ACCESS_POINT.get("AccessPointIndex").equals(request.get("AccessPointIndex"))) {
                    return "failure";
                }
                request.put("EncrypType", request.getOrDefault("EncryptType", ACCESS_POINT.get("EncrypType")));
                ACCESS_POINT.replaceAll((name, value) -> request.getOrDefault(name, value));
            }
            case "setDeviceAccessControlList", "WIFI_MAC_FILTER" -> blackMacs = request.getOrDefault("BlackMacList",
                    request.getOrDefault("black_list", request.getOrDefault("wifi_mac_black_list", "")));
            default -> {
                return "failure";
            }
        }
        return "success";
    }

    /** The password the model's LOGIN carries, for the password kept as key. */
    static String loginForm(String key) {
        return switch (model) {
            case "mf17" -> b64(hash("SHA-256", key + token));
            case "mf83m", "mf910V" -> key;
            case "mf90" -> b64(key);
            default -> b64(hash("MD5", key));
        };
    }

    /** The password as the model's CHANGE_PASSWORD hands the new one: sha256hex (MF17), md5hex, or plain. */
    static String key(String password) {
        return model.equals("mf17") ? hash("SHA-256", password)
                : model.equals("mf83m") || model.equals("mf910V") ? hash("MD5", password) : password;
    }

    static List<Map<String, String>> smsPage(Map<String, String> request) {
        int size = Integer.parseInt(request.get("data_per_page"));
        int page = Math.max(1, Integer.parseInt(request.get("page")));
        Comparator<Sms> order = Comparator.comparingInt(s -> s.id);
        List<Sms> box = SMS.stream().sorted(request.getOrDefault("order_by", "").endsWith("desc") ? order.reversed() : order).toList();
        return box.subList(Math.min(box.size(), (page - 1) * size), Math.min(box.size(), page * size)).stream()
                .map(s -> Map.of("id", String.valueOf(s.id), "number", s.number, "tag", String.valueOf(s.tag), "date", s.date,
                        "content", HexFormat.of().formatHex(s.text.getBytes(StandardCharsets.UTF_16BE))))
                .toList();
    }

    static List<Station> visibleStations() {
        List<String> blocked = Arrays.asList(blackMacs.toUpperCase().split(";"));
        return STATIONS.stream().filter(s -> !blocked.contains(s.mac())).toList();
    }

    static List<Integer> ids(Map<String, String> request) {
        return Arrays.stream(request.getOrDefault("msg_id", "").split(";")).filter(s -> !s.isEmpty()).map(Integer::valueOf).toList();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> found = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            found.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return found;
    }

    /** Leaf elements of a request body, by name (<a>x</a> and <a/>). */
    static Map<String, String> elements(String xml) {
        Map<String, String> found = new HashMap<>();
        Matcher m = Pattern.compile("<([A-Za-z_][\\w.-]*)\\s*(?:/>|>([^<]*)</\\1\\s*>)").matcher(xml);
        while (m.find()) {
            found.put(m.group(1), m.group(2) == null ? "" : m.group(2).replace("&lt;", "<").replace("&gt;", ">")
                    .replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&"));
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    static String json(Map<String, ?> values) {
        return values.entrySet().stream().map(e -> quote(e.getKey()) + ":" + (e.getValue() instanceof List<?> list
                ? list.stream().map(item -> json((Map<String, ?>) item)).collect(Collectors.joining(",", "[", "]"))
                : quote((String) e.getValue()))).collect(Collectors.joining(",", "{", "}"));
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Each list item is an element named as the list, once an item (as the library's XML lists are inline). */
    @SuppressWarnings("unchecked")
    static String xml(Map<String, ?> values) {
        StringBuilder out = new StringBuilder();
        values.forEach((name, value) -> {
            if (value instanceof List<?> list) {
                list.forEach(item -> out.append("<").append(name).append(">").append(xml((Map<String, ?>) item)).append("</").append(name).append(">"));
            } else {
                out.append("<").append(name).append(">").append(((String) value).replace("&", "&amp;").replace("<", "&lt;")
                        .replace(">", "&gt;")).append("</").append(name).append(">");
            }
        });
        return out.toString();
    }

    static String random() {
        byte[] bytes = new byte[8];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    static String hash(String algorithm, String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    static String decode(String text) {
        return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
    }
}
