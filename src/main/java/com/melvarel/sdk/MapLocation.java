/*
 * One map marker, plus parse, which reads the marker list of a map message from JSON.
 */
package com.melvarel.sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One marker of a map message.
 */
public class MapLocation {
    public double latitude;
    public double longitude;
    public String title;
    public String description;

    /**
     * Reads [{"latitude":52.5,"longitude":13.4,"title":"..","description":".."}, ..]; bad JSON gives none.
     */
    static MapLocation[] parse(String json) {
        try {
            JSONArray array = new JSONArray(json);
            MapLocation[] locations = new MapLocation[array.length()];
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                MapLocation location = new MapLocation();
                // getDouble throws when a coordinate is missing or not numeric, so one bad item
                // empties the whole result: three items with one lacking a latitude give none.
                location.latitude = item.getDouble("latitude");
                location.longitude = item.getDouble("longitude");
                // optString gives an empty string, not null, for an absent title or description.
                location.title = item.optString("title");
                location.description = item.optString("description");
                locations[i] = location;
            }
            return locations;
        } catch (JSONException e) {
            Logger.error("SM_SDK", "Malformed map locations", e);
            return new MapLocation[0];
        }
    }
}
