/*
 * Packs several command names into one GenericRequest, joining them with commas and marking the
 * request as multi-data.
 */
package it.dalvara.routerdataservice.client;

import it.dalvara.routerdataservice.api.zte.model.GenericRequest;

public class CommandBuilder
{
    private static char separator = ',';

    public static GenericRequest buildRequest(String[] commands, String process)
    {
        GenericRequest request = new GenericRequest();
        request.setCmd(join(commands));
        request.setActionProcess(process);
        request.setMultiData("1");
        return request;
    }

    private static String join(String[] phrases)
    {
        StringBuilder builder = new StringBuilder();
        for (String phrase : phrases)
        {
            builder.append(phrase).append(separator);
        }
        // Drops the trailing comma, e.g. {"a","b"} gives "a,b," then "a,b"; an empty array leaves
        // nothing to drop and deleteCharAt(-1) throws.
        builder.deleteCharAt(builder.length() - 1);

        return builder.toString();
    }
}
