/*
 * Stand-in, written for this build, for a Huawei-standard mobile Wi-Fi router's web API (the XML API under
 * /api/ that the router library's Huawei family speaks), since no router is reachable here. It plays a
 * B535-232 with software 11.0.2.3. JDK only; it listens on 127.0.0.1 and prints "PORT <n>" first, then
 * one line a request.
 *
 *   java stubs/router/HuaweiRouter.java PORT [SESSION_SECONDS [MORE_SMS [STATE]]]   (PORT 0 = any free
 *       port; a session idle that long expires, default 300; MORE_SMS read SMS, older than the four, are
 *       added so that the inbox spans more than one page of the app's list; STATE, for the app's other
 *       screens: "nosim" no SIM in the slot (SimState 255), "foreign" a SIM of another operator (IMSI
 *       22201..., unlocked), "busy" another admin is logged in (every login answers 108003); "e5356" and
 *       "e8238" play the library's two older models of the family, see below)
 *
 * Point the app at it (Java system property): -Drouter.address=127.0.0.1:PORT
 *
 * The protocol, as the library calls it:
 * - GET /api/webserver/SesTokInfo opens a session: <SesInfo>SessionID=..</SesInfo><TokInfo>token</TokInfo>.
 *   Every later call sends "Cookie: SessionID=.." and "__RequestVerificationToken: <token>". Each POST must
 *   carry a token this session was given, and uses it up; every reply in a session hands a fresh token in
 *   the header __RequestVerificationToken.
 * - POST /api/user/login (password_type 4) checks Password == Base64(sha256hex(user + Base64(sha256hex(pw))
 *   + token)), token being the one the request carries. Right: a new logged-in session, in Set-Cookie,
 *   with tokens in __RequestVerificationTokenone/-two. Wrong: 108006; the third wrong one in a row: 108007,
 *   and every login answers 108007 for a minute.
 * - No session, or one expired: 125002. A POST without a valid token: 125003. Not logged in: 100003.
 *   Wrong PIN or PUK: 103002. Anything else refused: 100005. Errors are <error><code>N</code><message/>
 *   </error>, writes answer <response>OK</response>, and element names are mixed case as on the device.
 * - Any other path or method answers 404 (so the ZTE and Alcatel probes fall through).
 * - STATE "e5356": SesTokInfo answers error 100002, and a login needs no session or token before it:
 *   Password == Base64(pw). Everything else as above.
 * - STATE "e8238": SesTokInfo answers a page that is not well-formed XML. A login needs no session or
 *   token before it, and carries the password as it is, as does the admin password change. The device
 *   information adds RouterSoftwareVersion.
 * - Only the E8238 calls these two, answered in every STATE: GET /api/user/state-login (no session or
 *   token needed) answers State 0 (this session is logged in) or -1, and Username; POST /api/status
 *   answers the data connection's cellular_duration (seconds) and cellular_rx_rate / cellular_tx_rate
 *   (bytes/s), as traffic-statistics does.
 *
 * Kept in memory only: the sessions and their tokens, the admin user "admin" with password "admin" and the
 * count of failed logins, four SMS (two unread), three Wi-Fi hosts, the Wi-Fi basic and security settings,
 * the MAC filter (a blocked host leaves the host list), the dial-up mode (automatic at start), the data
 * connection and its traffic (in automatic mode the router dials by itself: connected at start and when
 * the mode is set to automatic; in manual mode it stays as it is until the app dials), and a SIM that asks for its PIN (PIN 1234, PUK 12345678, 3 PIN and 10 PUK
 * tries; its IMSI and number show once it is unlocked). A change shows in the next read; everything is
 * gone when it stops. Setting the Wi-Fi with WifiRestart 1 answers after a second, the radio's restart.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HuaweiRouter {

    static final String TOKEN = "__RequestVerificationToken";
    static final String OK = "<response>OK</response>";
    static final long START = System.currentTimeMillis();
    static final SecureRandom RANDOM = new SecureRandom();
    static long sessionMillis = 300_000;

    static final class Session {
        final String id = random(32);
        final ArrayDeque<String> tokens = new ArrayDeque<>();
        boolean loggedIn;
        long lastUse = System.currentTimeMillis();

        String newToken() {
            String token = random(16);
            tokens.addLast(token);
            if (tokens.size() > 32) {
                tokens.removeFirst();
            }
            return token;
        }
    }

    static final class Sms {
        final int index;
        final String phone, content, date;
        int smstat;

        Sms(int index, String phone, String content, String date, int smstat) {
            this.index = index;
            this.phone = phone;
            this.content = content;
            this.date = date;
            this.smstat = smstat;
        }
    }

    record WifiHost(String ip, String mac, String name, long associatedSeconds) { }

    static final Set<String> ROUTES = Set.of("POST /api/user/login", "POST /api/user/logout", "POST /api/user/password",
            "POST /api/status",
            "GET /api/device/information", "GET /api/monitoring/status", "GET /api/monitoring/traffic-statistics",
            "GET /api/net/current-plmn", "GET /api/wlan/basic-settings", "POST /api/wlan/basic-settings",
            "GET /api/wlan/security-settings", "POST /api/wlan/security-settings", "GET /api/wlan/mac-filter",
            "POST /api/wlan/mac-filter", "GET /api/wlan/host-list", "GET /api/dialup/connection",
            "POST /api/dialup/connection", "POST /api/dialup/dial", "GET /api/sms/sms-count", "POST /api/sms/sms-list",
            "POST /api/sms/set-read", "POST /api/sms/delete-sms", "GET /api/pin/status", "POST /api/pin/operate",
            "GET /api/pin/save-pin", "POST /api/pin/save-pin");
    static final Map<String, Session> SESSIONS = new HashMap<>();
    static final String USER = "admin";
    static String password = "admin";
    static int failedLogins;
    static long lockedUntil;

    static final List<Sms> SMS = new ArrayList<>(List.of(
            new Sms(40001, "+393331112222", "Welcome to your new router.", "2030-01-10 09:15:00", 1),
            new Sms(40002, "+393334445555", "Your data bundle renews tomorrow.", "2030-01-11 18:30:12", 1),
            new Sms(40003, "+393336667777", "See you at 8 & bring the cable <USB-C>.", "2030-01-12 12:00:45", 0),
            new Sms(40004, "INFO", "You have used 80% of your data.", "2030-01-13 07:05:30", 0)));
    static final List<WifiHost> HOSTS = List.of(
            new WifiHost("10.0.0.100", "A4:5E:60:11:22:01", "laptop", 3600),
            new WifiHost("10.0.0.101", "3C:2E:FF:33:44:02", "phone", 1200),
            new WifiHost("10.0.0.102", "B8:27:EB:55:66:03", "tv", 600));

    static final Map<String, String> BASIC = settings("WifiSsid", "B535-7A2C", "WifiChannel", "0", "WifiHide", "0",
            "WifiCountry", "IT", "WifiMode", "b/g/n", "WifiRate", "0", "WifiTxPwrPcnt", "100", "WifiMaxAssoc", "32",
            "WifiEnable", "1", "WifiFrgThrshld", "2346", "WifiRtsThrshld", "2347", "WifiDtmIntvl", "1",
            "WifiBcnIntvl", "100", "WifiWme", "1", "WifiPamode", "0", "WifiIsolate", "0", "WifiProtectionmode", "1",
            "Wifioffenable", "0", "Wifiofftime", "600", "wifibandwidth", "0", "wifiautocountryswitch", "1",
            "wifiantennanum", "2", "wifiguestofftime", "4");
    static final Map<String, String> SECURITY = settings("WifiAuthmode", "WPA2-PSK", "WifiBasicencryptionmodes", "NONE",
            "WifiWpaencryptionmodes", "AES", "WifiWpapsk", "k7Hq2mPz9Lw4", "WifiWepKeyIndex", "1", "WifiWepKey1", "12345",
            "WifiWepKey2", "12345", "WifiWepKey3", "12345", "WifiWepKey4", "12345", "WifiWpscfg", "0", "WifiWpsenbl", "1");
    static final Map<String, String> DIALUP = settings("ConnectMode", "0", "MTU", "1500", "MaxIdelTime", "600",
            "auto_dial_switch", "1", "RoamAutoConnectEnable", "0");
    static final Map<String, String> MAC_FILTER = settings("WifiMacFilterStatus", "0");
    static {
        for (int i = 0; i < 10; i++) {
            MAC_FILTER.put("WifiMacFilterMac" + i, "");
            MAC_FILTER.put("wifihostname" + i, "");
        }
    }

    static long connectedAt = System.currentTimeMillis();
    static int simState = 260, pinTimes = 3, pukTimes = 10, savePinStatus;
    static String pin = "1234", state;
    static final String PUK = "12345678";

    public static void main(String[] args) throws IOException {
        if (args.length > 1) {
            sessionMillis = Long.parseLong(args[1]) * 1000;
        }
        for (int i = 0; args.length > 2 && i < Integer.parseInt(args[2]); i++) {
            SMS.add(new Sms(50000 + i, "+39333000" + i, "Older message " + i, String.format("2029-12-01 10:%02d:00", i % 60), 1));
        }
        state = args.length > 3 ? args[3] : "";
        simState = state.equals("nosim") ? 255 : state.equals("foreign") ? 257 : simState;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", HuaweiRouter::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("PORT " + server.getAddress().getPort());
    }

    static void handle(HttpExchange ex) throws IOException {
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        Map<String, List<String>> request = elements(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String body;
        try {
            synchronized (HuaweiRouter.class) {
                body = answer(ex, route, request);
            }
            if (OK.equals(body) && route.startsWith("POST /api/wlan/") && "1".equals(first(request, "WifiRestart"))) {
                Thread.sleep(1000);
            }
        } catch (RuntimeException | InterruptedException e) {
            body = error(100005);
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n" + body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
        }
        ex.close();
        System.out.println(route + " -> " + (body == null ? "404" : body.startsWith("<error>") ? "error " + body.replaceAll("\\D", "") : "200"));
    }

    /** The reply body for a route, or null for 404. Runs under the class lock. */
    static String answer(HttpExchange ex, String route, Map<String, List<String>> request) {
        if (route.equals("GET /api/webserver/SesTokInfo") && state.equals("e5356")) {
            return error(100002);
        }
        if (route.equals("GET /api/webserver/SesTokInfo") && state.equals("e8238")) {
            return "<html><body>E8238<br></body></html>";
        }
        if (route.equals("GET /api/webserver/SesTokInfo")) {
            Session session = new Session();
            SESSIONS.put(session.id, session);
            return response(tag("SesInfo", "SessionID=" + session.id) + tag("TokInfo", session.newToken()));
        }
        Session session = session(ex);
        if (route.equals("GET /api/user/password-enable")) {
            if (session != null) {
                ex.getResponseHeaders().set(TOKEN, session.newToken());
            }
            return response(tag("PasswordUseState", "1"));
        }
        if (route.equals("GET /api/user/state-login")) {
            boolean in = session != null && session.loggedIn;
            return response(tag("State", in ? "0" : "-1") + tag("Username", in ? USER : ""));
        }
        if (!ROUTES.contains(route)) {
            return null;
        }
        if (route.equals("POST /api/user/login") && (state.equals("e5356") || state.equals("e8238"))) {
            return login(ex, session != null ? session : new Session(), null, request);
        }
        String token = ex.getRequestHeaders().getFirst(TOKEN);
        if (session == null) {
            return error(125002);
        }
        if (route.startsWith("POST ") && (token == null || !session.tokens.remove(token))) {
            return error(125003);
        }
        session.lastUse = System.currentTimeMillis();
        if (route.equals("POST /api/user/login")) {
            return login(ex, session, token, request);
        }
        if (!session.loggedIn) {
            return error(100003);
        }
        ex.getResponseHeaders().set(TOKEN, session.newToken());
        boolean simReady = simState == 257;
        switch (route) {
            case "POST /api/user/logout":
                SESSIONS.remove(session.id);
                return OK;
            case "POST /api/user/password":
                if (state.equals("e8238")) {
                    if (!USER.equals(first(request, "Username")) || !password.equals(first(request, "CurrentPassword"))) {
                        return error(108002);
                    }
                    password = first(request, "NewPassword");
                    return OK;
                }
                if (!USER.equals(first(request, "Username")) || !"0".equals(first(request, "encryption_enable"))
                        || !password.equals(decode(first(request, "CurrentPassword")))) {
                    return error(108002);
                }
                password = decode(first(request, "NewPassword"));
                return OK;
            case "GET /api/device/information":
                return response(tag("DeviceName", "B535-232") + tag("SerialNumber", "Q5Y7S20A12345678")
                        + tag("Imei", "860000001234567") + (simReady ? tag("Imsi", (state.equals("foreign") ? "22201" : "22299") + "0123456789")
                        + tag("Iccid", "8900101000000000001") + tag("Msisdn", "3331234567") : "")
                        + tag("HardwareVersion", "WL2B535M") + tag("SoftwareVersion", "11.0.2.3")
                        + tag("WebUIVersion", "11.0.2.3") + tag("MacAddress1", "E0:19:54:AA:BB:01")
                        + tag("MacAddress2", "") + tag("ProductFamily", "LTE") + tag("Classify", "cpe")
                        + tag("supportmode", "LTE|WCDMA|GSM") + tag("workmode", "LTE")
                        + (state.equals("e8238") ? tag("RouterSoftwareVersion", "11.0.2.3") : ""));
            case "GET /api/monitoring/status":
                return response(tag("ConnectionStatus", connectedAt >= 0 ? "901" : "902") + tag("SignalIcon", "4")
                        + tag("CurrentNetworkType", "19") + tag("BatteryStatus", "") + tag("WifiStatus", "1")
                        + tag("CurrentWifiUser", String.valueOf(visibleHosts().size()))
                        + tag("TotalWifiUser", BASIC.get("WifiMaxAssoc")) + (simReady ? tag("Msisdn", "3331234567") : ""));
            case "GET /api/monitoring/traffic-statistics":
                long seconds = connectedSeconds(), down = rate(true), up = rate(false);
                return response(tag("CurrentConnectTime", String.valueOf(seconds))
                        + tag("CurrentUpload", String.valueOf(up * seconds)) + tag("CurrentDownload", String.valueOf(down * seconds))
                        + tag("CurrentDownloadRate", String.valueOf(down)) + tag("CurrentUploadRate", String.valueOf(up))
                        + tag("TotalUpload", String.valueOf(52428800 + up * seconds))
                        + tag("TotalDownload", String.valueOf(734003200 + down * seconds))
                        + tag("TotalConnectTime", String.valueOf(86400 + seconds)) + tag("showtraffic", "1"));
            case "POST /api/status":
                return response(tag("cellular_duration", String.valueOf(connectedSeconds()))
                        + tag("cellular_rx_rate", String.valueOf(rate(true)))
                        + tag("cellular_tx_rate", String.valueOf(rate(false))));
            case "GET /api/net/current-plmn":
                return response(tag("State", "0") + tag("FullName", "Stand-in Mobile") + tag("ShortName", "Stand-in")
                        + tag("Numeric", "22299") + tag("Rat", "7"));
            case "GET /api/wlan/basic-settings":
                return response(tags(BASIC));
            case "POST /api/wlan/basic-settings":
                return apply(BASIC, request);
            case "GET /api/wlan/security-settings":
                return response(tags(SECURITY));
            case "POST /api/wlan/security-settings":
                return apply(SECURITY, request);
            case "GET /api/wlan/mac-filter":
                return response(tags(MAC_FILTER));
            case "POST /api/wlan/mac-filter":
                return apply(MAC_FILTER, request);
            case "GET /api/wlan/host-list":
                StringBuilder hosts = new StringBuilder();
                long elapsed = (System.currentTimeMillis() - START) / 1000;
                for (WifiHost host : visibleHosts()) {
                    hosts.append("<Host>").append(tag("IpAddress", host.ip())).append(tag("MacAddress", host.mac()))
                            .append(tag("HostName", host.name()))
                            .append(tag("AssociatedTime", String.valueOf(host.associatedSeconds() + elapsed))).append("</Host>");
                }
                return response("<Hosts>" + hosts + "</Hosts>");
            case "GET /api/dialup/connection":
                return response(tags(DIALUP));
            case "POST /api/dialup/connection":
                apply(DIALUP, request);
                if ("0".equals(DIALUP.get("ConnectMode")) && connectedAt < 0) {
                    connectedAt = System.currentTimeMillis();
                }
                return OK;
            case "POST /api/dialup/dial":
                String action = first(request, "Action");
                if (!"0".equals(action) && !"1".equals(action)) {
                    return error(100005);
                }
                connectedAt = "1".equals(action) ? (connectedAt >= 0 ? connectedAt : System.currentTimeMillis()) : -1;
                return OK;
            case "GET /api/sms/sms-count":
                int unread = (int) SMS.stream().filter(sms -> sms.smstat == 0).count();
                return response(tag("LocalUnread", String.valueOf(unread)) + tag("LocalInbox", String.valueOf(SMS.size()))
                        + tag("LocalOutbox", "0") + tag("LocalDraft", "0") + tag("LocalDeleted", "0") + tag("SimUnread", "0")
                        + tag("SimInbox", "0") + tag("SimOutbox", "0") + tag("SimDraft", "0") + tag("LocalMax", "500")
                        + tag("SimMax", "30") + tag("SimUsed", "0") + tag("NewMsg", "0"));
            case "POST /api/sms/sms-list":
                return smsList(request);
            case "POST /api/sms/set-read":
                SMS.stream().filter(sms -> indexes(request).contains(sms.index)).forEach(sms -> sms.smstat = 1);
                return OK;
            case "POST /api/sms/delete-sms":
                SMS.removeIf(sms -> indexes(request).contains(sms.index));
                return OK;
            case "GET /api/pin/status":
                return response(tag("SimState", String.valueOf(simState)) + tag("PinOptState", "258")
                        + tag("SimPinTimes", String.valueOf(pinTimes)) + tag("SimPukTimes", String.valueOf(pukTimes)));
            case "POST /api/pin/operate":
                return operatePin(request);
            case "GET /api/pin/save-pin":
                return response(tag("SimSavepinStatus", String.valueOf(savePinStatus)) + tag("SimSavepinScid", "")
                        + tag("SimSavePinEnable", "1"));
            case "POST /api/pin/save-pin":
                String status = first(request, "SimSavepinStatus");
                if (!simReady || !pin.equals(first(request, "SimSavepinPIN")) || !status.matches("[01]")) {
                    return error(100005);
                }
                savePinStatus = Integer.parseInt(status);
                return OK;
            default:
                throw new IllegalStateException(route);
        }
    }

    static String login(HttpExchange ex, Session session, String token, Map<String, List<String>> request) {
        long now = System.currentTimeMillis();
        if (now < lockedUntil || state.equals("busy")) {
            return error(now < lockedUntil ? 108007 : 108003);
        }
        String user = first(request, "Username");
        String expected = state.equals("e5356") ? b64(password) : state.equals("e8238") ? password
                : "4".equals(first(request, "password_type")) ? b64(sha256(user + b64(sha256(password)) + token)) : null;
        if (USER.equals(user) && first(request, "Password").equals(expected)) {
            failedLogins = 0;
            SESSIONS.remove(session.id);
            Session logged = new Session();
            logged.loggedIn = true;
            SESSIONS.put(logged.id, logged);
            ex.getResponseHeaders().set("Set-Cookie", "SessionID=" + logged.id + "; path=/; HttpOnly");
            ex.getResponseHeaders().set(TOKEN + "one", logged.newToken());
            ex.getResponseHeaders().set(TOKEN + "two", logged.newToken());
            return OK;
        }
        ex.getResponseHeaders().set(TOKEN, session.newToken());
        if (++failedLogins >= 3) {
            failedLogins = 0;
            lockedUntil = now + 60_000;
            return error(108007);
        }
        return error(108006);
    }

    /** OperateType 0 enters the PIN, 3 changes it, 4 enters the PUK with a new PIN. */
    static String operatePin(Map<String, List<String>> request) {
        String type = first(request, "OperateType"), newPin = first(request, "NewPin");
        if (type.equals("4") && simState == 261) {
            if (!newPin.matches("\\d{4,8}")) {
                return error(100005);
            }
            if (!PUK.equals(first(request, "PukCode"))) {
                simState = --pukTimes == 0 ? 255 : simState;
                return error(103002);
            }
            pin = newPin;
            simState = 257;
            pinTimes = 3;
            pukTimes = 10;
            return OK;
        }
        if (!(type.equals("0") && simState == 260) && !(type.equals("3") && simState == 257 && newPin.matches("\\d{4,8}"))) {
            return error(100005);
        }
        if (!pin.equals(first(request, "CurrentPin"))) {
            simState = --pinTimes == 0 ? 261 : simState;
            return error(103002);
        }
        pinTimes = 3;
        if (type.equals("3")) {
            pin = newPin;
        }
        simState = 257;
        return OK;
    }

    static String smsList(Map<String, List<String>> request) {
        int page = Math.max(1, Integer.parseInt(first(request, "PageIndex")));
        int size = Integer.parseInt(first(request, "ReadCount"));
        Comparator<Sms> order = Comparator.comparing(sms -> sms.date);
        if (!"1".equals(first(request, "Ascending"))) {
            order = order.reversed();
        }
        if ("1".equals(first(request, "UnreadPreferred"))) {
            order = Comparator.<Sms>comparingInt(sms -> sms.smstat).thenComparing(order);
        }
        List<Sms> box = "1".equals(first(request, "BoxType")) ? SMS.stream().sorted(order).toList() : List.of();
        List<Sms> shown = box.subList(Math.min(box.size(), (page - 1) * size), Math.min(box.size(), page * size));
        StringBuilder messages = new StringBuilder();
        for (Sms sms : shown) {
            messages.append("<Message>").append(tag("Smstat", String.valueOf(sms.smstat)))
                    .append(tag("Index", String.valueOf(sms.index))).append(tag("Phone", sms.phone))
                    .append(tag("Content", sms.content)).append(tag("Date", sms.date)).append(tag("Sca", ""))
                    .append(tag("SaveType", "4")).append(tag("Priority", "0")).append(tag("SmsType", "1"))
                    .append("</Message>");
        }
        return response(tag("Count", String.valueOf(shown.size())) + "<Messages>" + messages + "</Messages>");
    }

    /** The hosts the MAC filter lets on the Wi-Fi (status 1: only the listed MACs, 2: all but them). */
    static List<WifiHost> visibleHosts() {
        String status = MAC_FILTER.get("WifiMacFilterStatus");
        List<WifiHost> visible = new ArrayList<>();
        for (WifiHost host : HOSTS) {
            boolean listed = MAC_FILTER.entrySet().stream().anyMatch(e -> e.getKey().startsWith("WifiMacFilterMac")
                    && e.getValue().equalsIgnoreCase(host.mac()));
            if (!(status.equals("1") && !listed) && !(status.equals("2") && listed)) {
                visible.add(host);
            }
        }
        return visible;
    }

    /** Copies the request's values of the known settings (names matched in any case) into the state. */
    /** How long the data connection has been up, in seconds; 0 while it is off. */
    static long connectedSeconds() {
        return connectedAt >= 0 ? (System.currentTimeMillis() - connectedAt) / 1000 : 0;
    }

    /** The data connection's download or upload rate in bytes/s; 0 while it is off. */
    static long rate(boolean download) {
        return connectedAt < 0 ? 0 : download ? 125000 : 25000;
    }

    static String apply(Map<String, String> state, Map<String, List<String>> request) {
        state.replaceAll((name, value) -> request.containsKey(name.toLowerCase(Locale.ROOT)) ? first(request, name) : value);
        return OK;
    }

    static List<Integer> indexes(Map<String, List<String>> request) {
        return request.getOrDefault("index", List.of()).stream().map(Integer::valueOf).toList();
    }

    static Session session(HttpExchange ex) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        Matcher m = Pattern.compile("SessionID=([^;\\s]+)").matcher(cookie == null ? "" : cookie);
        Session session = m.find() ? SESSIONS.get(m.group(1)) : null;
        if (session != null && System.currentTimeMillis() - session.lastUse > sessionMillis) {
            SESSIONS.remove(session.id);
            return null;
        }
        return session;
    }

    /** Leaf elements of a request body, by lower-case name (<a>x</a> and <a/>). */
    static Map<String, List<String>> elements(String xml) {
        Map<String, List<String>> found = new HashMap<>();
        Matcher m = Pattern.compile("<([A-Za-z_][\\w.-]*)\\s*(?:/>|>([^<]*)</\\1\\s*>)").matcher(xml);
        while (m.find()) {
            String value = m.group(2) == null ? "" : m.group(2).replace("&lt;", "<").replace("&gt;", ">")
                    .replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
            found.computeIfAbsent(m.group(1).toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(value);
        }
        return found;
    }

    static String first(Map<String, List<String>> request, String name) {
        List<String> values = request.get(name.toLowerCase(Locale.ROOT));
        return values == null ? "" : values.get(0);
    }

    static Map<String, String> settings(String... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static String tags(Map<String, String> values) {
        StringBuilder out = new StringBuilder();
        values.forEach((name, value) -> out.append(tag(name, value)));
        return out.toString();
    }

    static String tag(String name, String value) {
        return "<" + name + ">" + value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + name + ">";
    }

    static String response(String inner) {
        return "<response>" + inner + "</response>";
    }

    static String error(int code) {
        return "<error><code>" + code + "</code><message></message></error>";
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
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
