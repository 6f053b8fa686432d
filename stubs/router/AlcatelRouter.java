/*
 * Stand-in, written for this build, for an Alcatel mobile Wi-Fi router's web API (JSON-RPC 2.0 over POST
 * /jrd/webapi, which the router library's Alcatel family speaks), since no router is reachable here. JDK
 * only; it listens on 127.0.0.1 and prints "PORT <n>" first, then one line a request.
 *
 *   java stubs/router/AlcatelRouter.java PORT MODEL   (PORT 0 = any free port; MODEL is MW40, MW70, HH71 or
 *       STANDARD, the models the library tells apart)
 *
 * Point the app at it (Java system property): -Drouter.address=127.0.0.1:PORT
 *
 * The protocol, as the library calls it:
 * - Every call is POST /jrd/webapi, body {"jsonrpc":"2.0","method":M,"id":ID,"params":{..}}; the library's
 *   _TclRequestVerificationToken header carries no session to an MW40 (it keeps none), so no header is read.
 *   The reply is {"jsonrpc":"2.0","id":ID,"result":{..}} (a write answers an empty result) or {"jsonrpc":"2.0",
 *   "id":ID,"error":{"code":C,"message":..}}, C being "1" wrong password, "2" wrong PIN or PUK, "3" not in this
 *   SIM state, "-32602" bad parameters, "-32601" a method this model does not answer.
 * - GetSystemInfo's HwVersion names the model (the library looks for "MW70", "HH71" and "MW40-V" in it).
 *   GetLoginToken hands a token, except on the MW40, which does not know it and answers it with an empty body,
 *   which the library fails to read: that failure is what sends it on to its MW40 check.
 * - The MW40 checks Login (UserName, Password, as given) and ChangePassword (UserName, CurrPassword,
 *   NewPassword) against its admin account, and answers every other call without a login. Its SMS lists
 *   come in one page whatever page is asked.
 * - MW70, HH71 and STANDARD: the library scrambles their login (and the standard model's token) with a key its
 *   code leaves blank, so it never sends it; only GetSystemInfo and GetLoginToken are played for them, any
 *   other method answers -32601.
 * - Any other path or method answers 404 (so the Huawei and ZTE probes fall through).
 *
 * Kept in memory only: the admin user "admin" with password "admin", a SIM that asks for its PIN (PIN 1234,
 * PUK 12345678, 3 PIN and 10 PUK tries; SIMState 2 PIN, 3 PUK, 7 ready; its IMSI and number show once it is
 * unlocked) and its auto-validate flag, three SMS from two contacts, the data connection and its settings
 * (ConnectMode 1, automatic, at start; in automatic mode the router dials by itself: connected at start and
 * when the mode is set to automatic; in manual mode it stays as it is until the app dials), two access points
 * (2.4 GHz on, 5 GHz off), three connected devices and the block list (a blocked device leaves the connected
 * list). A change shows in the next read; everything is gone when it stops.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

@SuppressWarnings("unchecked")
public class AlcatelRouter {

    /** Raised to answer a JSON-RPC error. */
    static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final long START = System.currentTimeMillis();
    static final String USER = "admin";
    static final String PUK = "12345678";
    static String model, password = "admin", pin = "1234";
    static int simState = 2, pinTimes = 3, pukTimes = 10, autoValidatePin;
    static long connectedAt = START;

    static final Map<String, Object> CONNECTION = map("ConnectMode", 1L, "PdpType", 0L, "ConnOffTime", 600L,
            "RoamingConnect", 0L);
    static final List<Map<String, Object>> APS = List.of(
            map("WlanAPID", 0L, "ApStatus", 1L, "Ssid", "MW-7A2C", "WpaKey", "k7Hq2mPz9Lw4", "SecurityMode", 3L,
                    "max_numsta", 15L),
            map("WlanAPID", 1L, "ApStatus", 0L, "Ssid", "MW-7A2C-5G", "WpaKey", "k7Hq2mPz9Lw4", "SecurityMode", 3L,
                    "max_numsta", 15L));
    static final Map<String, Object> WLAN = map("WlanAPMode", 0L);
    static final List<Map<String, Object>> DEVICES = List.of(
            map("IPAddress", "10.0.0.100", "MacAddress", "A4:5E:60:11:22:01", "DeviceName", "laptop", "AssociationTime", 3600L),
            map("IPAddress", "10.0.0.101", "MacAddress", "3C:2E:FF:33:44:02", "DeviceName", "phone", "AssociationTime", 1200L),
            map("IPAddress", "10.0.0.102", "MacAddress", "B8:27:EB:55:66:03", "DeviceName", "tv", "AssociationTime", 600L));
    static final List<String> BLOCKED = new ArrayList<>();
    /** Contacts by id: the phone number and the messages (SMSId, SMSContent, SMSTime). */
    static final Map<Long, String> CONTACTS = new LinkedHashMap<>();
    static final Map<Long, List<Map<String, Object>>> SMS = new LinkedHashMap<>();
    static {
        CONTACTS.put(1L, "+393331112222");
        SMS.put(1L, new ArrayList<>(List.of(
                map("SMSId", 11L, "SMSContent", "Welcome to your new router.", "SMSTime", "2030-01-10 09:15:00"),
                map("SMSId", 12L, "SMSContent", "See you at 8 & bring the \"cable\".", "SMSTime", "2030-01-12 12:00:45"))));
        CONTACTS.put(2L, "INFO");
        SMS.put(2L, new ArrayList<>(List.of(
                map("SMSId", 21L, "SMSContent", "You have used 80% of your data.", "SMSTime", "2030-01-13 07:05:30"))));
    }

    public static void main(String[] args) throws IOException {
        model = args[1];
        if (!List.of("MW40", "MW70", "HH71", "STANDARD").contains(model)) {
            throw new IllegalArgumentException("MODEL is MW40, MW70, HH71 or STANDARD");
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", AlcatelRouter::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("PORT " + server.getAddress().getPort());
    }

    static void handle(HttpExchange ex) throws IOException {
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        String body = null, method = "";
        if (route.equals("POST /jrd/webapi")) {
            Map<String, Object> request = null;
            Object id = null;
            try {
                request = (Map<String, Object>) new Json(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).value();
                id = request.get("id");
                method = String.valueOf(request.get("method"));
                Map<String, Object> params = request.get("params") instanceof Map ? (Map<String, Object>) request.get("params") : Map.of();
                Object result;
                synchronized (AlcatelRouter.class) {
                    result = answer(method, params);
                }
                body = result == null ? "" : json(map("jsonrpc", "2.0", "id", id, "result", result));
            } catch (Refused e) {
                body = json(map("jsonrpc", "2.0", "id", id, "error", map("code", e.code, "message", e.getMessage())));
            } catch (RuntimeException e) {
                body = json(map("jsonrpc", "2.0", "id", id, "error", map("code", "-32602", "message", String.valueOf(e))));
            }
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            ex.getResponseBody().write(bytes);
        }
        ex.close();
        System.out.println(route + " " + method + " -> " + (body == null ? "404" : body.contains("\"error\"") ? body : "200"));
    }

    /** The result of a method, or null for an empty reply. Runs under the class lock. */
    static Object answer(String method, Map<String, Object> params) {
        if (method.equals("GetSystemInfo")) {
            boolean ready = simState == 7;
            return map("HwVersion", model.equals("STANDARD") ? "STD-V1" : model + "-V1", "DeviceName", model,
                    "SwVersion", "02.00.12", "IMSI", ready ? "222990123456789" : "", "MSISDN", ready ? "3331234567" : "");
        }
        if (method.equals("GetLoginToken")) {
            return model.equals("MW40") ? null : map("token", String.valueOf(System.nanoTime() % 100000000));
        }
        if (!model.equals("MW40")) {
            throw new Refused("-32601", "not played for " + model);
        }
        switch (method) {
            case "Login":
                checkPassword(params, "Password");
                return map();
            case "ChangePassword":
                checkPassword(params, "CurrPassword");
                password = text(params, "NewPassword");
                return map();
            case "Logout":
                return map();
            case "GetSimStatus":
                return map("SIMState", (long) simState, "PinRemainingTimes", (long) pinTimes, "PukRemainingTimes", (long) pukTimes);
            case "UnlockPin":
                simOnly(2);
                if (!pin.equals(text(params, "Pin"))) {
                    simState = --pinTimes == 0 ? 3 : simState;
                    throw new Refused("2", "wrong PIN");
                }
                pinTimes = 3;
                simState = 7;
                return map();
            case "UnlockPuk":
                simOnly(3);
                if (!text(params, "Pin").matches("\\d{4,8}")) {
                    throw new Refused("-32602", "new PIN");
                }
                if (!PUK.equals(text(params, "Puk"))) {
                    pukTimes = Math.max(0, pukTimes - 1);
                    throw new Refused("2", "wrong PUK");
                }
                pin = text(params, "Pin");
                pinTimes = 3;
                pukTimes = 10;
                simState = 7;
                return map();
            case "SetAutoValidatePinState":
                simOnly(7);
                if (!pin.equals(text(params, "Pin"))) {
                    throw new Refused("2", "wrong PIN");
                }
                autoValidatePin = (int) number(params, "State");
                return map();
            case "GetSMSStorageState":
                return map("TUseCount", (long) SMS.values().stream().mapToInt(List::size).sum());
            case "GetSMSContactList":
                List<Object> contacts = new ArrayList<>();
                CONTACTS.forEach((id, phone) -> contacts.add(map("ContactId", id, "PhoneNumber", List.of(phone))));
                return map("SMSContactList", contacts);
            case "GetSMSContentList":
                List<Map<String, Object>> contents = SMS.get(number(params, "ContactId"));
                if (contents == null) {
                    throw new Refused("-32602", "no such contact");
                }
                return map("SMSContentList", contents);
            case "DeleteSMS":
                long contact = number(params, "ContactId");
                if (number(params, "DelFlag") != 2 || !SMS.containsKey(contact)
                        || !SMS.get(contact).removeIf(sms -> sms.get("SMSId").equals(number(params, "SMSId")))) {
                    throw new Refused("-32602", "no such message");
                }
                if (SMS.get(contact).isEmpty()) {
                    SMS.remove(contact);
                    CONTACTS.remove(contact);
                }
                return map();
            case "GetConnectionState":
                long seconds = connectedAt >= 0 ? (System.currentTimeMillis() - connectedAt) / 1000 : 0;
                return map("ConnectionStatus", connectedAt >= 0 ? 2L : 0L, "Speed_Dl", connectedAt >= 0 ? 125000L : 0L,
                        "Speed_Ul", connectedAt >= 0 ? 25000L : 0L, "ConnectionTime", seconds);
            case "Connect":
                connectedAt = connectedAt >= 0 ? connectedAt : System.currentTimeMillis();
                return map();
            case "DisConnect":
                connectedAt = -1;
                return map();
            case "GetConnectionSettings":
                return CONNECTION;
            case "SetConnectionSettings":
                copy(params, CONNECTION);
                if (CONNECTION.get("ConnectMode").equals(1L) && connectedAt < 0) {
                    connectedAt = System.currentTimeMillis();
                }
                return map();
            case "GetSystemStatus":
                return map("NetworkType", 8L, "NetworkName", "Stand-in", "SignalStrength", 4L, "bat_cap", 80L, "chg_state", 0L,
                        "ConnectionStatus", connectedAt >= 0 ? 2L : 0L, "curr_num", (long) connected().size());
            case "GetWlanSettings":
                Map<String, Object> wlan = new LinkedHashMap<>(WLAN);
                wlan.put("APList", APS);
                return wlan;
            case "SetWlanSettings":
                for (Object sent : (List<Object>) params.get("APList")) {
                    long apId = number((Map<String, Object>) sent, "WlanAPID");
                    copy((Map<String, Object>) sent, APS.stream().filter(ap -> ap.get("WlanAPID").equals(apId)).findFirst().orElseThrow());
                }
                copy(params, WLAN);
                return map();
            case "GetConnectedDeviceList":
                return map("ConnectedList", connected());
            case "GetBlockDeviceList":
                List<Object> blocked = new ArrayList<>();
                DEVICES.stream().filter(d -> BLOCKED.contains(d.get("MacAddress")))
                        .forEach(d -> blocked.add(map("IPAddress", d.get("IPAddress"), "MacAddress", d.get("MacAddress"), "DeviceName", d.get("DeviceName"))));
                return map("BlockList", blocked);
            case "SetConnectedDeviceBlock":
                if (connected().stream().noneMatch(d -> d.get("MacAddress").equals(text(params, "MacAddress")))) {
                    throw new Refused("-32602", "no such device");
                }
                BLOCKED.add(text(params, "MacAddress"));
                return map();
            case "SetDeviceUnblock":
                if (!BLOCKED.remove(text(params, "MacAddress"))) {
                    throw new Refused("-32602", "not blocked");
                }
                return map();
            default:
                throw new Refused("-32601", "no such method");
        }
    }

    static void checkPassword(Map<String, Object> params, String name) {
        if (!USER.equals(text(params, "UserName")) || !password.equals(text(params, name))) {
            throw new Refused("1", "wrong user name or password");
        }
    }

    static void simOnly(int state) {
        if (simState != state) {
            throw new Refused("3", "SIM state " + simState);
        }
    }

    /** The connected devices, with how long each has been on, that are not blocked. */
    static List<Map<String, Object>> connected() {
        long elapsed = (System.currentTimeMillis() - START) / 1000;
        List<Map<String, Object>> on = new ArrayList<>();
        for (Map<String, Object> device : DEVICES) {
            if (!BLOCKED.contains(device.get("MacAddress"))) {
                Map<String, Object> shown = new LinkedHashMap<>(device);
                shown.put("AssociationTime", (long) device.get("AssociationTime") + elapsed);
                on.add(shown);
            }
        }
        return on;
    }

    /** Copies the sent values of the keys the state knows, of the same type, into the state. */
    static void copy(Map<String, Object> sent, Map<String, Object> state) {
        state.replaceAll((name, value) -> sent.get(name) != null && sent.get(name).getClass() == value.getClass() ? sent.get(name) : value);
    }

    static String text(Map<String, Object> params, String name) {
        Object value = params.get(name);
        if (!(value instanceof String)) {
            throw new Refused("-32602", name);
        }
        return (String) value;
    }

    static long number(Map<String, Object> params, String name) {
        Object value = params.get(name);
        if (!(value instanceof Long)) {
            throw new Refused("-32602", name);
        }
        return (Long) value;
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static String json(Object value) {
        if (value instanceof Map<?, ?> map) {
            StringBuilder out = new StringBuilder("{");
            map.forEach((k, v) -> out.append(out.length() > 1 ? "," : "").append(json(k)).append(':').append(json(v)));
            return out.append('}').toString();
        }
        if (value instanceof List<?> list) {
            StringBuilder out = new StringBuilder("[");
            list.forEach(v -> out.append(out.length() > 1 ? "," : "").append(json(v)));
            return out.append(']').toString();
        }
        if (value instanceof String s) {
            StringBuilder out = new StringBuilder("\"");
            for (char c : s.toCharArray()) {
                out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return out.append('"').toString();
        }
        return String.valueOf(value);
    }

    /** A small JSON reader: objects, arrays, strings, whole numbers (Long), other numbers (Double), true, false, null. */
    static final class Json {
        final String text;
        int at;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            skip();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                while (!next('}')) {
                    String key = (String) value();
                    expect(':');
                    map.put(key, value());
                    next(',');
                }
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                while (!next(']')) {
                    list.add(value());
                    next(',');
                }
                return list;
            }
            if (c == '"') {
                StringBuilder out = new StringBuilder();
                for (at++; text.charAt(at) != '"'; at++) {
                    char d = text.charAt(at);
                    if (d == '\\') {
                        d = text.charAt(++at);
                        if (d == 'u') {
                            d = (char) Integer.parseInt(text.substring(at + 1, at + 5), 16);
                            at += 4;
                        } else {
                            d = d == 'n' ? '\n' : d == 't' ? '\t' : d == 'r' ? '\r' : d == 'b' ? '\b' : d == 'f' ? '\f' : d;
                        }
                    }
                    out.append(d);
                }
                at++;
                return out.toString();
            }
            int start = at;
            while (at < text.length() && "{}[],: \t\r\n".indexOf(text.charAt(at)) < 0) {
                at++;
            }
            String word = text.substring(start, at);
            switch (word) {
                case "true": return true;
                case "false": return false;
                case "null": return null;
                default: return word.matches("-?\\d+") ? (Object) Long.valueOf(word) : (Object) Double.valueOf(word);
            }
        }

        boolean next(char c) {
            skip();
            if (at < text.length() && text.charAt(at) == c) {
                at++;
                return true;
            }
            return false;
        }

        void expect(char c) {
            if (!next(c)) {
                throw new IllegalArgumentException("expected " + c + " at " + at);
            }
        }

        void skip() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }
    }
}
