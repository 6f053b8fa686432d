/*
 * Converts between router replies and app types. State strings and codes become ints or names,
 * Station records and MAC strings become Host lists, and raw SMS records become Message objects
 * with decoded text and parsed dates. Every method is static and keeps no state. MAC lists and
 * message-id lists use ';' as the separator, and the methods that build lists return null for null
 * input.
 */
package it.dalvara.routerdataservice.client.mapper;

import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.api.zte.model.Station;
import it.dalvara.routerdataservice.api.zte.model.StationJson;
import it.dalvara.routerdataservice.crypto3.HexDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class RouterDataMapper {

    /**
     * The codes are not in lifecycle order: connected is 1 and connecting is 2. Any unknown string
     * gives -1, and a null state throws NullPointerException from the switch.
     */
    public static int parsePppState(String state) {

        switch (state) {
            case "ppp_disconnected":
                return 0;

            case "ppp_connecting":
                return 2;

            case "ppp_connected":
                return 1;

            case "ppp_disconnecting":
                return 3;

            default:
                return -1;

        }
    }

    /**
     * Hosts {A locked, B open, C locked} give "A;C": each locked MAC gets a ';' and the last one
     * is cut off. Null or no locked hosts give "".
     */
    public final static String joinLockedMacs(ArrayList<Host> hosts) {
        String blacklistedMacs = "";

        if(hosts == null) {
            return blacklistedMacs;
        }

        for (Host host : hosts) {
            if(host.isLocked()) {
                blacklistedMacs += host.getMacAddress() + ";";
            }
        }

        if(blacklistedMacs!=null && !blacklistedMacs.equals("")) {
            blacklistedMacs = blacklistedMacs.substring(0,blacklistedMacs.length()-1);
        }

        return blacklistedMacs;

    }

    public static ArrayList<Host> stationsToHosts(List<Station> stations) {
        // Every host starts unlocked; locked hosts come only from macsToHosts, which builds a
        // separate list.
        if(stations == null) return null;

        ArrayList<Host> hosts = new ArrayList<>();

        for(Station station : stations) {

            Host host = new Host();
            host.setIpAddress(station.getIpAdrr());
            host.setMacAddress(station.getMacAddr());
            host.setName(station.getHostName());
            host.setConnectionTime(station.getTime());
            host.setLocked(false);

            hosts.add(host);
        }

        return hosts;

    }

    /**
     * The inverse of joinLockedMacs: "A;C" gives two locked hosts that hold only a MAC. Null or ""
     * gives null, and String.split drops trailing empty fields, so "A;C;" also gives two hosts.
     */
    public static ArrayList<Host> macsToHosts(String macs){

        ArrayList<Host> hostBlacklist = null;
        if (macs != null && macs.length() > 0) {
            hostBlacklist = new ArrayList<>();
            List<String> macList = new ArrayList<>(Arrays.asList(macs.split(";")));

            for (String mac : macList) {
                Host host = new Host();
                host.setMacAddress(mac);
                host.setLocked(true);
                hostBlacklist.add(host);
            }
        }

        return hostBlacklist;
    }

    /**
     * Codes 1 to 3 map to message keys; any other code, 0 included, gives null.
     */
    public static String loginErrorMessage(int errorCode) {
        switch (errorCode) {
            case 1:
                return "too_many_attempts";

            case 2:
                return "already_logged";

            case 3:
                return "wrong_password";
            default:
                return null;

        }
    }

    public static String dialModeName(int dialMode) {
        // Only 0 means demand dial; every other value, negative ones too, selects manual dial.
        return dialMode == 0 ? "demand_dial" : "manual_dial";
    }

    public static String networkActionName(int networkAction) {
        return networkAction == 0 ? "DISCONNECT_NETWORK" : "CONNECT_NETWORK";
    }

    public static ArrayList<Host> stationJsonsToHosts(List<StationJson> stations) {
        if(stations == null) return null;

        ArrayList<Host> hosts = new ArrayList<>();

        for(StationJson station : stations) {

            Host host = new Host();
            host.setIpAddress(station.getIpAdrr());
            host.setMacAddress(station.getMacAddr());
            host.setName(station.getHostName());
            host.setConnectionTime(station.getTime());
            host.setLocked(false);
            hosts.add(host);
        }
        return hosts;

    }

    /**
     * The checks run from top to bottom, so "UMTS/HSPA" matches 3G first. "HSPA+" gives "H+",
     * "HSPA" gives "H", and unknown values give "---". A null tech throws at the first contains
     * call.
     */
    public static String networkGeneration(String tech) {

        String radio = "---";

        if ("2G".equals(tech) || "GPRS".equals(tech) || "GSM".equals(tech) || "EDGE".equals(tech)) {
            radio = "2G";
        }
        else if ("3G".equals(tech) || "WCDMA".equals(tech) || "UMTS".equals(tech) || tech.contains("UMTS")  || tech.contains("WCDMA") ) {
            radio = "3G";
        }
        else if ("HSDPA".equals(tech) || "HSUPA".equals(tech) || tech.contains("HSPA")) {
            if (tech.contains("+"))
                radio = "H+";
            else
                radio = "H";
        }
        else if ("LTE".equals(tech) || "4G".equals(tech)) {
            radio = "LTE";
        }

        return radio;
    }

    public static ArrayList<Message> messagesToResponse(List<it.dalvara.routerdataservice.api.zte.model.Message> internalMessages) {

        if(internalMessages == null) return null;

        ArrayList<Message> messages = new ArrayList<>();

        for(it.dalvara.routerdataservice.api.zte.model.Message internalMessage : internalMessages) {

            Message message = new Message();
            message.setFromNumber(internalMessage.getNumber());
            message.setText(HexDecoder.decode(internalMessage.getContent()));
            message.setDate(parseSmsDate(internalMessage.getDate()));
            // Tag 1 marks the message unread; any other tag counts as read.
            message.setRead(internalMessage.getTag() == 1 ? false : true);
            message.setId(internalMessage.getId());

            messages.add(message);
        }

        return messages;
    }

    /**
     * Messages with ids 4 and 7 flagged for deletion give "4;7;". Unlike joinLockedMacs, the
     * trailing ';' is kept, and null gives "".
     */
    public static String deletedMessageIds(List<Message> messages) {

        String esito = "";

        if(messages != null) {

            for(Message message : messages) {

                if(message.isToDelete()) {
                    esito += message.getId() + ";";
                }
            }
        }

        return esito;
    }

    /**
     * Uses the same format as deletedMessageIds but includes every message, whatever its delete
     * flag.
     */
    public static String messageIds(List<Message> messages) {
        String esito = "";

        if(messages != null) {

            for(Message message : messages) {
                esito += message.getId() + ";";
            }
        }
        return esito;
    }

    private static Date parseSmsDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String year = "", month = "", day = "", hour = "", minute = "", second = "", text = "";

        // A null date throws NullPointerException here, before the try block is reached.
        String[] split = date.split(",");

        // Needs at least six comma-separated fields, read as year, month, day, hour, minute and
        // second; any extra fields are ignored.
        if(split.length > 5) {

            // two-digit years are prefixed with "20"
            year = split[0].length()<4 ? "20"+split[0] : split[0];
            month = split[1];
            day = split[2];
            hour = split[3];
            minute = split[4];
            second = split[5];

            text = year +"-"+month+ "-" + day +" "+ hour +":"+minute+":"+second;
        }


        Date result = null;
        // With fewer fields, text stays "", so parse throws ParseException, which is printed, and
        // null is returned. SimpleDateFormat is lenient by default, so out-of-range fields roll
        // over instead of failing.
        try {

            result = format.parse(text);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return result;
    }


}
