/*
 * Room row for a location topic with address, coordinates and radius, built from
 * LocationTopicGson.
 */
package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import digital.wmt.mobile.android.kuathletics.web.LocationTopicGson

@Entity(tableName = "push_locations")
data class PushLocation(@PrimaryKey var id: Long? = null,
                        var topicName: String? = null,
                        var locationName: String? = null,
                        var locationAddress: String? = null,
                        var lat: Double? = null,
                        var lon: Double? = null,
                        var radius: Double? = null) {
    companion object {
        fun fromGson(gson: LocationTopicGson): PushLocation {
            val id = gson.id
            val topicName = gson.topic_name
            val locationName = gson.location_name
            // A null location_address or missing field becomes an empty string or 0.0; with no
            // address at all, lat and lon are both 0.0.
            val address = gson.location_address?.address ?: ""
            val lat = gson.location_address?.lat ?: 0.0
            val lon = gson.location_address?.`long` ?: 0.0
            // Radius also falls back to 0.0, so only id, topicName and locationName can stay null.
            val radius = gson.radius ?: 0.0
            return PushLocation(id, topicName, locationName, address, lat, lon, radius)
        }
    }
}
