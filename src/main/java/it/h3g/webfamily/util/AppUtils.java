package it.h3g.webfamily.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.scenario.NoWifiActivity;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.Host;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/***
 * Provide common utility methods
 */
public class AppUtils {

    /**
     * Returns the signal level in terms of integer from 0 to 4
     *
     * @param linkQuality the link quality value
     * @return the signal level
     */
    public static int signalLevel(int linkQuality) {
        // Bands: 0-9 give 0, 10-39 give 1, 40-59 give 2, 60-79 give 3, 80 and above give 4.
        int level;
        if ((linkQuality >= 0) && (linkQuality < 10)) {
            level = 0;
        } else if (linkQuality < 40) {
            level = 1;
        } else if (linkQuality < 60) {
            level = 2;
        } else if (linkQuality < 80) {
            level = 3;
        } else if (linkQuality >= 80) {
            level = 4;
        } else {
            level = 0;
        }
        return level;
    }

    /**
     * Provides static conversion implementation
     * @param context
     * @param dp value expressed in dip
     * @return px value
     */
    public static int dpToPx(Context context, int dp){

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // The float result is truncated, not rounded. For example, 3dp at density 1.5 is 4.5px and
        // returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp , metrics);
    }

    /**
     * Returns the index of the first token that occurs as a case-sensitive substring of matchItem.
     * Returns -1 when the array or matchItem is null, or when nothing matches. Earlier tokens win,
     * so more specific names must come before shorter ones they contain.
     */
    private static int indexOfMatch(String[] array, String matchItem) {
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                String token = array[i];
                if ((matchItem != null) && (matchItem.contains(token)))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Tries to identify the drawable representing the device in the application parameter
     * @param context
     * @param manufacturer value of the parameter to identify the device
     * @return the matching drawable, or null if none matches
     */
    public static Drawable getDeviceDrawable(Context context, String manufacturer) {
        if (null == manufacturer || manufacturer.isEmpty()) {
            return null;
        }
        // devices and devices_images are parallel arrays: the index found in devices is used
        // directly in devices_images, so both must keep the same order and length.
        String[] devices = context.getResources().getStringArray(R.array.devices);
        if (devices.length > 0) {
            int resourceIndex = indexOfMatch(devices, manufacturer);
            if (resourceIndex >= 0) {
                TypedArray devicesImages = context.getResources().obtainTypedArray(R.array.devices_images);
                // This only guards an empty image array. A shorter one still misaligns with
                // devices.
                if (devicesImages.length() > 0) {
                    Drawable drawable = devicesImages.getDrawable(resourceIndex);
                    devicesImages.recycle();
                    return drawable;
                }
                devicesImages.recycle();
            }
        }
        return null;
    }

    /**
     * Retrieves the current host object specified as parameter matching the current ip address
     * @param context Application or activity context used to discover the reference ip address
     * @param hostList The hosts list containing the current host
     * @return null if the current host isn't found in the array otherwise the host object matching the current ip address
     */
    public static Host findCurrentHost(Context context, ArrayList<Host> hostList) {
        String myIpAddress = WifiUtils.getIpAddress(context);
        if (myIpAddress != null && hostList != null) {
            for (Host host : hostList) {
                // Exact string comparison. The first host with this address is returned.
                if (myIpAddress.equals(host.getIpAddress())) {
                    return host;
                }
            }
        }
        // Not found
        return null;
    }

    /**
     * Parses duration from seconds to a formatted hh:mm:ss time span
     * @param durationInSec time to format expressed in seconds
     * @return The formatted value of the duration specified as parameter
     */
    public static String formatDuration(long durationInSec) {
        // Hours are not wrapped at 24. For example, 3725 gives 01:02:05 and 90000 gives 25:00:00.
        int hours =(int)durationInSec/3600;
        long remSec = durationInSec%3600;
        int minutes =(int)remSec/60;
        int seconds =(int)remSec%60;
        String duration ="";
        duration += String.format("%02d", hours) +":"+ String.format("%02d", minutes) +":"+String.format("%02d", seconds);
        return duration;
    }

    /**
     * Formats the phone number taking its first two digits as the country prefix
     * @param phone the phone number starting with the country prefix
     * @return The formatted phone number, or null if the number is too short
     */
    public static String formatPhoneNumber(String phone) {
        // Needs at least three characters. For example, "393331234567" becomes "+39 3331234567".
        // Shorter input or null gives null.
        if (phone != null && phone.length() > 2) {
            String prefix = "+" + phone.substring(0, 2);
            return prefix + " " + phone.substring(2);
        }
        return null;
    }

    /**
     * Formats the input date relative to the current day: the time for today, "Ieri" for yesterday,
     * the day name within the current week, otherwise the full date
     * @param fecha the date to format
     * @return the formatted date, or an empty string if the date is null
     */
    public static String formatRelativeDate(Date fecha) {
        String returndate = "";
        if (fecha != null) {
            DateTime laFecha = new DateTime(fecha);
            DateTime hoy = new DateTime();

            try {

                // The order matters: today is tested before yesterday, and yesterday before the
                // current week, so yesterday shows "Ieri" even when it is in the same week.
                if (isSameDay(hoy, laFecha)) {
                    DecimalFormat formatter = new DecimalFormat("00");
                    // The hour is not padded and the minute is, so 9:05 rather than 09:05.
                    returndate = laFecha.getHourOfDay() + ":" + formatter.format(laFecha.getMinuteOfHour());
                } else {
                    if (isYesterday(laFecha)) {
                        returndate = "Ieri";
                    } else {
                        // Later days of the current week also get a day name, not a date.
                        if (isSameWeek(hoy, laFecha)) {
                            // The day name comes from the default locale.
                            returndate = new LocalDate().withDayOfWeek(laFecha.getDayOfWeek()).dayOfWeek().getAsText();

                        } else {
                            returndate = formatDate(laFecha);
                        }
                    }
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return returndate;
    }

    /**
     * Keep the soft keyboard always hidden for the target activity
     * @param activity The target activity requiring the setup of the keyboard
     */
    public static void setKeyboardAlwaysHidden(Activity activity) {
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }


    /***
     * Resizes the list view so that its height fits all of its items
     *
     * @param listAdapter the adapter providing the items
     * @param viewGroup the list view to resize
     * @param measureWidth whether the items are measured against the list view width
     */
    public static void resizeListViewToContent(BaseAdapter listAdapter, ListView viewGroup, boolean measureWidth) {


        logDebug("Utils", "ListView Resize");
        // The touch listener is installed even when the adapter is null.
        viewGroup.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside
            // ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_MOVE stops the list from scrolling its own content. Taps and
                // other actions still reach it.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });
        // get listview height
        int totalHeight = 0;
        if (listAdapter != null) {
            int adapterCount = listAdapter.getCount();
            for (int size = 0; size < adapterCount; size++) {
                // With a null convertView every item is built fresh, only to be measured.
                View listItem = listAdapter.getView(size, null, viewGroup);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                listItem.setLayoutParams(params);
                // 2 dummy measurements to understand the current height
                int widthMeasureSpec;
                // An UNSPECIFIED height lets each item report its natural height.
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewGroup.getHeight(), View.MeasureSpec.UNSPECIFIED);
                // depending on the call argument true consider the width of the container
                if (measureWidth) {
                    // The list width is 0 until it has been laid out, so with measureWidth true
                    // this must be called after layout.
                    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewGroup.getWidth(), View.MeasureSpec.EXACTLY);
                } else {
                    widthMeasureSpec = View.MeasureSpec.UNSPECIFIED;
                }

                listItem.measure(widthMeasureSpec, heightMeasureSpec);
                int itemHeight = listItem.getMeasuredHeight();

                logDebug("Utils", "Item height: " + listItem.getMeasuredHeight());
                totalHeight += itemHeight;

            }
            int dividerHeight = viewGroup.getDividerHeight();
            // n items have n-1 dividers. For example, 3 items of 48px with 1px dividers give
            // 146px.
            totalHeight += dividerHeight * Math.max(adapterCount - 1, 0);

            ViewGroup.LayoutParams params2 = viewGroup.getLayoutParams();

            params2.height = totalHeight;
            viewGroup.setLayoutParams(params2);
            viewGroup.requestLayout();
        }
    }

    /**
     * @return true if the stored reminder timestamp is less than one day old
     */
    public static boolean isRecentlyUpdated(Context context) {
        AppPreferences reminderPreferences = new AppPreferences(context);
        long timestamp = reminderPreferences.getReminderTimestamp();
        long latestUpdate = System.currentTimeMillis() - timestamp;
        // 86400000 ms is 24 hours.
        return latestUpdate < 86400000L;
    }

    public static boolean isSupportedOperator(DeviceInfo deviceInfo, Context context) {
        // A missing or empty operator counts as supported. Otherwise it must exactly equal one of
        // the two string resources. A null deviceInfo or context gives false.
        return
                deviceInfo != null && context != null &&
                        (deviceInfo.getUsimMobileOperator() == null ||
                                deviceInfo.getUsimMobileOperator().isEmpty() ||
                                context.getString(R.string.supported_mobile_operator_tre).equals(deviceInfo.getUsimMobileOperator()) ||
                                context.getString(R.string.supported_mobile_operator_wind).equals(deviceInfo.getUsimMobileOperator()));
    }

    public static boolean logDebug(String module, String msg) {
        // isLoggingEnabled always returns false, so nothing is logged.
        if (isLoggingEnabled(1)) {
            Log.i("[Casa3 - " + module + "]", msg);
        }
        // Always returns false, whether or not it logs.
        return false;
    }

    public static boolean isYesterday(DateTime date) {
        if (date == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Measured from the current time in the default time zone. Throws on null.
        return isSameDay(date, new DateTime().minusDays(1));
    }

    public static boolean isSameDay(DateTime date, DateTime date2) {
        if (date == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Only calendar fields are compared, so the time of day is ignored.
        return (date.getEra() == date2.getEra() &&
                date.getYear() == date2.getYear() &&
                date.getMonthOfYear() == date2.getMonthOfYear() &&
                date.getDayOfMonth() == date2.getDayOfMonth());
    }

    public static long bytesToBits(long value) {
        return value * 8;
    }

    public static String formatTime(Date fecha) {
        String returndate = "";
        if (fecha != null) {
            DateTime laFecha = new DateTime(fecha);
            DecimalFormat formatter = new DecimalFormat("00");
            // Same format as the same-day branch of formatRelativeDate. A null date gives "".
            returndate = laFecha.getHourOfDay() + ":" + formatter.format(laFecha.getMinuteOfHour());
        }
        return returndate;
    }

    public static String formatDate(DateTime date) {
        if (date == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Day and month are not zero-padded, and the order is day/month/year.
        return date.getDayOfMonth() + "/" + date.getMonthOfYear() + "/" + date.getYear();
    }

    public static Date parseDate(String dateValue) {
        if (dateValue != null && !"".equals(dateValue)) {
            // Locale.US keeps the English day and month names parseable whatever the device
            // locale.
            DateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            try {
                return formatter.parse(dateValue);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // A null, empty or unparseable value gives null.
        return null;
    }

    // Logging is disabled for every level
    public static boolean isLoggingEnabled(int level) {
        return false;
    }

    /**
     * Returns true after launching NoWifiActivity and finishing the caller, so the caller must
     * stop its own setup. Wifi being disabled is checked before it being disconnected.
     */
    public static boolean showNoWifiScreen(Activity parentActivity) {
        boolean showNoWifiScreen = true;
        if (!WifiUtils.isWifiEnabled(parentActivity)) {
            logDebug("Utils", "No wifi enabled");
            Intent noWifiEnableIntent = new Intent(parentActivity, NoWifiActivity.class);
            noWifiEnableIntent.putExtra(parentActivity.getString(R.string.no_wifi_title_key), parentActivity.getString(R.string.wifi_disabled_title));
            noWifiEnableIntent.putExtra(parentActivity.getString(R.string.no_wifi_subtitle_key), parentActivity.getString(R.string.wifi_disabled_subtitle));
            noWifiEnableIntent.putExtra(parentActivity.getString(R.string.no_wifi_button_key), parentActivity.getString(R.string.wifi_disabled_button_label));
            // The action extra is 0 when wifi is disabled and 1 when it is not connected. Only the
            // disconnected case also sends a message extra.
            noWifiEnableIntent.putExtra(parentActivity.getString(R.string.no_wifi_action_key), 0);
            parentActivity.startActivity(noWifiEnableIntent);
            parentActivity.finish();
        } else if (!WifiUtils.isWifiConnected(parentActivity)) {
            logDebug("Utils", "No wifi connected");
            Intent scanIntent = new Intent(parentActivity, NoWifiActivity.class);
            scanIntent.putExtra(parentActivity.getString(R.string.no_wifi_title_key), parentActivity.getString(R.string.wifi_no_title));
            scanIntent.putExtra(parentActivity.getString(R.string.no_wifi_subtitle_key), parentActivity.getString(R.string.wifi_no_subtitle));
            scanIntent.putExtra(parentActivity.getString(R.string.no_wifi_button_key), parentActivity.getString(R.string.wifi_no_button_label));
            scanIntent.putExtra(parentActivity.getString(R.string.no_wifi_message_key), parentActivity.getString(R.string.wifi_no_message));
            scanIntent.putExtra(parentActivity.getString(R.string.no_wifi_action_key), 1);
            parentActivity.startActivity(scanIntent);
            parentActivity.finish();
        } else {
            showNoWifiScreen = false;
        }
        return showNoWifiScreen;
    }

    /**
     * Compares two dates and returns true if both are the same calendar week.
     * <p/>
     * Utility method to make code easier to read.
     *
     * @param date  the first calendar, not altered, not null
     * @param date2 the second calendar, not altered, not null
     * @return true if they represent the same week
     * @throws IllegalArgumentException if either date is <code>null</code>
     */
    public static boolean isSameWeek(DateTime date, DateTime date2) {
        if (date == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        int week1 = date.getWeekOfWeekyear();
        int week2 = date2.getWeekOfWeekyear();
        // Week-based year, not calendar year, so days around New Year that fall in the same ISO
        // week compare equal.
        int year1 = date.getWeekyear();
        int year2 = date2.getWeekyear();
        int era1 = date.getEra();
        int era2 = date2.getEra();

        return week1 == week2 && year1 == year2 && era1 == era2;
    }

    public static String formatBitrate(long value) {
        String output = value + " bps";
        if (value >= 1000000) {
            // Rounded to two decimals, for example 1234567 gives 1.23 Mbps. Whole values print as
            // doubles, so 2000000 gives "2.0 Mbps".
            double output1 = ((double) Math.round(((double) value / 1000000) * 100)) / 100;
            output = output1 + " Mbps";
        } else {
            if (value >= 1000) {
                // 1500 gives 1.5 kbps. 999999 rounds up to "1000.0 kbps", because the Mbps
                // threshold is tested before rounding.
                double output1 = Math.round(((double) value / 1000) * 100);
                output = output1 / 100 + " kbps";
            }
        }
        return output;
    }

    /**
     * Converts a Date object into the corresponding string representation
     *
     * @param where the target date
     * @return formatted date
     */
    public static String dateToString(Date where) {
        // Joda treats a null Date as the current instant, so null yields today's date.
        DateTime dateTime = new DateTime(where);
        return formatDate(dateTime);
    }


}
