package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.zte.model.StationJson;

import java.util.List;

/**
 * The JSON key is "station_list" while the field is list.
 */
public class JsonStationResponse extends JsonGenericResponse {
	@SerializedName("station_list")
	private List<StationJson> list;

	public List<StationJson> getList() {
		return list;
	}
}
