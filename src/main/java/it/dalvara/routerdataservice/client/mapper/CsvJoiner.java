/*
 * Joins an array into one comma-separated string with no trailing comma.
 */
package it.dalvara.routerdataservice.client.mapper;

public class CsvJoiner {

    private static char separator = ',';

    public static String joinWithComma(String[] array) {

        StringBuilder sringbuilder = new StringBuilder();

        for (String string : array) {
            sringbuilder.append(string);
            sringbuilder.append(separator);
        }
        // {"a","b"} builds "a,b," and then drops the last char; an empty array throws here.
        sringbuilder.deleteCharAt(sringbuilder.length() - 1);
        return sringbuilder.toString();
    }

}
