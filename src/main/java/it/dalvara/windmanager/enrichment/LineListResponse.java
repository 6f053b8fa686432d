/*
 * Gson target for a list of lines plus a flag that stays true when the JSON omits
 * "hideNominalRDA".
 */
package it.dalvara.windmanager.enrichment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineListResponse {
    @Expose
    @SerializedName("lines")
    private List<Line> lines;
    @Expose
    @SerializedName("hideNominalRDA")
    public boolean hideNominalRda = true;

    public List<Line> getLines() {
        return lines;
    }
}
