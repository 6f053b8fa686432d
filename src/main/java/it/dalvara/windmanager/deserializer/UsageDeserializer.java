/*
 * Turns a usage JSON object into an InsightSummaryGroup for Gson. deserialize hands each call to
 * parseUsages, which looks up six fixed sub-objects of the root. For each sub-object present, it
 * reads total, available and unlimited through the two helpers and adds one InsightValue with the
 * matching TrafficCategory. Missing members default to 0 or false, and missing sub-objects are
 * left out, so the group holds zero to six entries in a fixed order.
 */
package it.dalvara.windmanager.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import it.dalvara.windmanager.model.InsightSummaryGroup;
import it.dalvara.windmanager.model.InsightValue;
import it.dalvara.windmanager.model.traffic.TrafficCategory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UsageDeserializer implements JsonDeserializer {

    /*
     * Helper to get a Long, or 0 if the key is missing or an explicit JSON null.
     */
    private static Long parseLong(JsonObject object, String key) {
        // getAsLong still throws when the member is present but is a string that does not parse as
        // a number, or an object; only absence and JSON null fall back to 0.
        return object.has(key)
                && object.get(key) != null && !object.get(key).isJsonNull() ? object.get(key).getAsLong() : 0L;
    }

    /*
     * Helper to get a boolean, or false if the key is missing
     * or an explicit JSON null.
     */
    private static boolean parseBoolean(JsonObject data, String key) {
        boolean res = false;
        if (data.has(key)) {
            final JsonElement element = data.get(key);
            if (!element.isJsonNull()) {
                // On a non-boolean primitive this parses the text, so "TRUE" gives true while
                // "yes" or the number 1 give false.
                res = element.getAsBoolean();
            }
        }
        return res;
    }

    /**
     * Returns an empty group, not null, when json is null or carries none of the keys. Entries
     * appear as data, dataCasaTreDay, voice, sms, time, other; for example
     * {"voice":{"total":100,"available":40}} yields a single VOICE value with total 100, available
     * 40 and unlimited false.
     */
    public InsightSummaryGroup parseUsages(JsonElement json, Type typeOfT, JsonDeserializationContext
                                                    context) throws JsonParseException {

        List<InsightValue> list = new ArrayList<>();

        if (json != null) {
            // Throws IllegalStateException when the element is not a JSON object, for example a
            // bare array or JSON null.
            JsonObject root = json.getAsJsonObject();

            if (root != null) {

                // getAsJsonObject returns null when the key is absent, but it casts the member, so
                // a present key holding JSON null or a primitive throws ClassCastException instead
                // of being skipped.
                JsonObject data = root.getAsJsonObject("data");
                if (data != null) {
                    long total = parseLong(data, "total");
                    long available = parseLong(data, "available");
                    boolean unlimited = parseBoolean(data, "unlimited");
                    // The last four constructor arguments are always null in this class; only the
                    // category, the two amounts and the unlimited flag come from the JSON.
                    InsightValue valueData = new InsightValue(TrafficCategory.DATA, total, available, unlimited, null, null, null, null);
                    list.add(valueData);

                }

                data = root.getAsJsonObject("dataCasaTreDay");
                if (data != null) {
                    long total = parseLong(data, "total");
                    long available = parseLong(data, "available");
                    boolean unlimited = parseBoolean(data, "unlimited");
                    InsightValue valueData = new InsightValue(TrafficCategory.DATA_CASA_TRE_DAY, total, available, unlimited, null, null, null, null);
                    list.add(valueData);

                }

                data = root.getAsJsonObject("voice");
                if (data != null) {
                    long total = parseLong(data, "total");
                    long available = parseLong(data, "available");
                    boolean unlimited = parseBoolean(data, "unlimited");
                    InsightValue valueVoce = new InsightValue(TrafficCategory.VOICE, total, available, unlimited, null, null, null, null);
                    list.add(valueVoce);

                }

                data = root.getAsJsonObject("sms");
                if (data != null) {
                    long total = parseLong(data, "total");
                    long available = parseLong(data, "available");
                    boolean unlimited = parseBoolean(data, "unlimited");
                    InsightValue valueSms = new InsightValue(TrafficCategory.SMS, total, available, unlimited, null, null, null, null);
                    list.add(valueSms);
                }

                data = root.getAsJsonObject("time");
                if (data != null) {
                    long total = parseLong(data, "total");
                    long available = parseLong(data, "available");
                    boolean unlimited = parseBoolean(data, "unlimited");
                    InsightValue valueTime = new InsightValue(TrafficCategory.TIME, total, available, unlimited, null, null, null, null);
                    list.add(valueTime);

                }

                data = root.getAsJsonObject("other");
                if (data != null) {
                    long total = parseLong(data, "total");
                    long available = parseLong(data, "available");
                    boolean unlimited = parseBoolean(data, "unlimited");
                    InsightValue valueOther = new InsightValue(TrafficCategory.OTHER, total, available, unlimited, null, null, null, null);
                    list.add(valueOther);
                }
            }
        }

        InsightSummaryGroup summaryGroup = new InsightSummaryGroup(list);

        return summaryGroup;
    }

    /**
     * The interface is used in raw form, so the result is typed as Object; Gson receives the group
     * built by parseUsages, and typeOfT and context are passed through but never read.
     */
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        return parseUsages(json, typeOfT, context);
    }
}
