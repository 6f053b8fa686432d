package it.h3g.webfamily.util;

import android.annotation.SuppressLint;

/**
 * Class for formatting byte strings
 */
public class ByteFormatter {

    /**
     * Method for formatting bytes in the good size according to the value
     *
     * @param bytes the byte size
     * @return the string of the formatted bytes
     */
    @SuppressLint("DefaultLocale")
    public static String format(double bytes) {

        String formatted = "";
        long kilobyte = 1024;
        long megabyte = kilobyte * 1024;
        long gigabyte = megabyte * 1024;
        long terabyte = gigabyte * 1024;

        // Below 1024 the raw double is printed, e.g. "512.0 Bytes". Larger values get two decimals
        // in the default locale, e.g. 1536 gives "1.50 KB" or "1,50 KB".
        if (bytes < kilobyte) {
            formatted = bytes + " Bytes";
        } else if ((bytes >= kilobyte) && (bytes < megabyte)) {
            formatted = String.format("%.2f", bytes / kilobyte)
                    + " KB";
        } else if ((bytes >= megabyte) && (bytes < gigabyte)) {
            formatted = String.format("%.2f", bytes / megabyte)
                    + " MB";
        } else if ((bytes >= gigabyte) && (bytes < terabyte)) {
            formatted = String.format("%.2f", bytes / gigabyte)
                    + " GB";
        } else if (bytes >= terabyte) {
            formatted = String.format("%.2f", bytes / terabyte)
                    + " TB";
        }
        return formatted;
    }
}
