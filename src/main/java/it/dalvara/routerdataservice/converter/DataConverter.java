/*
 * Static helpers that turn Alcatel router payloads into this service's values: device lists become
 * Host objects, numeric codes are remapped, flags are flipped, and timestamps and dash-separated
 * number pairs are parsed. The methods keep no state and never call each other.
 */
package it.dalvara.routerdataservice.converter;

import it.dalvara.routerdataservice.api.alcatel.model.ConnectedUsers.User;
import it.dalvara.routerdataservice.api.alcatel.model.LockUsersList.LockUser;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.log.RouterLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;

public class DataConverter {

    /**
     * Statuses 0 and 4 count as online and give 1; every other status gives 0.
     */
    public static int toOnlineFlag(int status) {
        if (status == 0 || status == 4) {
            return 1;
        } else {
            return 0;
        }
    }

    public static String toLoginError(String error) {
        if (error != null) {
            if (error.equals("")) {
                return "wrong_password";
            } else if (error.equals("")) {
                return "already_logged";
            } else if (error.equals("")) {
                return "too_many_attempts";
            }
        }
        // A null input, or a code that matches no branch, gives null.
        return null;
    }

    public static ArrayList<Host> convertConnectedUsers(List<User> users) {
        ArrayList<Host> ret;
        // A null list yields null rather than an empty list, so callers must check for it.
        if (users != null) {
            ret = new ArrayList<>();
            for (User user : users) {
                Host lu = new Host();
                lu.setIpAddress(user.getIpAddress());
                lu.setMacAddress(user.getMacAddress());
                lu.setName(user.getDeviceName());
                lu.setConnectionTime(user.getAssociationTime());
                lu.setLocked(false);
                RouterLog.log("DATACONVERTER", lu.toString());
                ret.add(lu);
            }
        } else {
            ret = null;
        }
        return ret;
    }

    public static ArrayList<Host> convertLockedUsers(List<LockUser> users) {
        ArrayList<Host> ret;
        if (users != null) {
            ret = new ArrayList<>();
            for (LockUser user : users) {
                Host lu = new Host();
                lu.setIpAddress(user.getIpAddress());
                lu.setMacAddress(user.getMacAddress());
                lu.setName(user.getDeviceName());
                // Locked entries carry no connection time, so the locked flag alone separates them
                // from connected hosts.
                lu.setLocked(true);
                RouterLog.log("DATACONVERTER", lu.toString());
                ret.add(lu);
            }
        } else {
            ret = null;
        }
        return ret;
    }

    public static Date parseTimestamp(String dateTime) {
        // Accepts both year-first and day-first timestamps.
        final DateTimeParser[] parsers = {
                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").getParser(),
                DateTimeFormat.forPattern("dd-MM-yyyy HH:mm:ss").getParser()
        };
        // The parsers are tried in order and the first one that consumes the input wins; text that
        // matches neither makes parseDateTime throw.
        DateTimeFormatter formatter = new DateTimeFormatterBuilder().append(null, parsers).toFormatter();
        return formatter.parseDateTime(dateTime).toDate();
    }

    public static int mapWlanMode(int alcatelValue) {
        // Swaps codes 1 and 2, keeps 0 and 3, and maps any other code to -1.
        switch (alcatelValue)  {
            case 0:
                return 0;
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return 3;
        }
        return -1;
    }

    public static int mapRadioMode(int alcatelValue) {
        // Codes 1, 7 and 11 collapse to 0, code 2 becomes 1, code 3 becomes 2, and anything else
        // gives -1.
        switch (alcatelValue) {
            case 1:
            case 7:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 11:
                return 0;
        }
        return -1;
    }

    public static int negateFlag(int flag) {
        // Only 0 becomes 1; any nonzero value, negatives included, becomes 0.
        return flag == 0 ? 1 : 0;
    }

    public static int invertFlag(int flag) {
        // Gives the same result as negateFlag for every input.
        return flag == 0 ? 1 : 0;
    }

    /**
     * @param dualRadio two numbers separated by '-'
     */
    public static int parseFirstNumber(String dualRadio) {
        int result = 0;
        // Null input, or input of two characters or fewer, returns 0 without parsing; for example
        // "12-34" splits into "12" and "34" and gives 12.
        if (dualRadio != null && dualRadio.length() > 2) {
            String[] values = dualRadio.split("-");
            try {
                result = Integer.parseInt(values[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * @param dualRadio two numbers separated by '-'
     */
    public static int parseSecondNumber(String dualRadio) {
        int result = 0;
        if (dualRadio != null && dualRadio.length() > 2) {
            String[] values = dualRadio.split("-");
            try {
                // For "12-34" this gives 34; with no dash, as in "123", the index is out of range,
                // the exception is caught below, and 0 is returned.
                result = Integer.parseInt(values[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String mapNetworkType(int alcatelValue) {
        // Any code not listed in the switch keeps this placeholder.
        String ret = "---";
        switch (alcatelValue)  {
            case 6:
            case 7:
                ret = "";
                break;
            case 8:
            case 9:
                ret = "LTE";
                break;
            case 1:
            case 2:
                ret = "";
                break;
            case 3:
            case 4:
                ret = "";
                break;
            case 5:
            case 10:
            case 11:
                ret = "";
                break;
        }
        return ret;
    }
}
