package it.dalvara.routerdataservice.api.zte.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "data", strict = false)
@SuppressWarnings("unused")
public class StationResponse extends GenericResponse {

    /**
     * inline = true means each <station_list> element sits directly under <data> and becomes one
     * Station. With none present, the list stays null, not empty.
     */
    @ElementList(inline = true, name = "station_list", required = false)
    private List<Station> list;

    public List<Station> getList() {
        return list;
    }
}
