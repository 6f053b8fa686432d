/*
 * Parses date strings with patterns chosen by a DateFormatType, read in the Europe/Rome time zone.
 * parseDate looks up the pattern through getPattern, builds a fresh SimpleDateFormat with
 * createFormat and returns null instead of throwing when the text does not match.
 */
package it.dalvara.windmanager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter
{
    public enum DateFormatType
    {
        DATE_TIME_ISO_FULL,
        DATE_TIME_ISO,
        PRINT_DATE_FORMAT,
        PRINT_TIME_FORMAT,
        USAGE_DATE_FORMAT,
        INVITE_DATE_FORMAT,
        SERVICE_TIME_FORMAT,
        SERVICE_DATE_FORMAT,
        PRINT_DATE_TIME_FORMAT,
        PRINT_DAY_MONTH_TIME_FORMAT,
        PRINT_CREDIT_CARD_FORMAT,
        SHORT_PRINT_DATE_FORMAT,
        CREDIT_CARD_DATE_FORMAT,
        CREDIT_CARD_YEAR_FORMAT,
        CREDIT_CARD_MONTH_FORMAT,
        PRINT_CREDIT_CARD,
        PRINT_CREDIT_CARD_FORMAT_FULL_YEAR,
    }

    public enum EdgePosition
    {
        FIRST,
        LAST
    }

    /**
     * Every enum constant has its own case; the default is reached by none of them but lets
     * pattern be definitely assigned. A null type throws NullPointerException at the switch.
     */
    private static String getPattern(DateFormatType formatType)
    {
        String pattern;

        switch (formatType)
        {
            case CREDIT_CARD_YEAR_FORMAT:
                pattern = "yy";
                break;
            case CREDIT_CARD_MONTH_FORMAT:
                pattern = "MM";
                break;
            case DATE_TIME_ISO:
                pattern = "yyyy-MM-dd'T'HH:mm:ss";
                break;
            case DATE_TIME_ISO_FULL:
                pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
                break;
            case PRINT_DATE_TIME_FORMAT:
                // Pattern follows the default language: Italian puts the day first (dd/MM/yyyy
                // HH:mm), English the year first (yyyy/MM/dd HH:mm), and any other language gets
                // MM/yy with no time.
                if(Locale.getDefault().getLanguage().equalsIgnoreCase("it"))
                    pattern = "dd/MM/yyyy HH:mm";
                else if(Locale.getDefault().getLanguage().equalsIgnoreCase("en"))
                    pattern = "yyyy/MM/dd HH:mm";
                else
                    pattern = "MM/yy";
                break;
            case PRINT_DAY_MONTH_TIME_FORMAT:
                pattern = "dd/MM HH:mm";
                break;
            case PRINT_DATE_FORMAT:
                // Same language choice as the date-time case, without the time part.
                if(Locale.getDefault().getLanguage().equalsIgnoreCase("it"))
                    pattern = "dd/MM/yyyy";
                else if(Locale.getDefault().getLanguage().equalsIgnoreCase("en"))
                    pattern = "yyyy/MM/dd";
                else
                    pattern = "MM/yy";
                break;
            case PRINT_CREDIT_CARD:
            case PRINT_CREDIT_CARD_FORMAT:
                pattern = "MM/yy";
                break;
            case PRINT_CREDIT_CARD_FORMAT_FULL_YEAR:
                pattern = "MM/yyyy";
                break;
            case PRINT_TIME_FORMAT:
                pattern = "HH:mm";
                break;
            case SERVICE_DATE_FORMAT:
                pattern = "yyyy-MM-dd";
                break;
            case SERVICE_TIME_FORMAT:
                pattern = "HH:mm:ss";
                break;
            case USAGE_DATE_FORMAT:
                pattern = "dd/MM";
                break;
            case SHORT_PRINT_DATE_FORMAT:
                pattern = "dd/MM/yy";
                break;
            case INVITE_DATE_FORMAT:
                pattern = "dd/MM/yy";
                break;
            case CREDIT_CARD_DATE_FORMAT:
                pattern = "yyyy-MM";
                break;
            default:
                pattern = "yyyy-MM-dd'T'HH:mm:ss";
        }

        return pattern;
    }

    /**
     * Returns a new instance on each call, so no SimpleDateFormat, whose parse state is mutable,
     * is shared between callers or threads.
     */
    public static DateFormat createFormat(String pattern)
    {
        DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Text is read as Rome wall-clock time whatever the device zone, so one string yields the
        // same instant on every device.
        format.setTimeZone(TimeZone.getTimeZone("Europe/Rome"));

        return format;
    }

    public static Date parseDate(String stringValue, DateFormatType formatType)
    {
        try
        {
            DateFormat format = createFormat(getPattern(formatType));
            // DateFormat.parse may stop before the end of the text: a DATE_TIME_ISO_FULL string
            // parsed as DATE_TIME_ISO succeeds and its .SSS milliseconds are dropped.
            Date dateValue = format.parse(stringValue);

            return dateValue;
        }
        catch (ParseException e)
        {
            // Only ParseException becomes null, so callers have to check the result for null.
            return null;
        }
    }
}
