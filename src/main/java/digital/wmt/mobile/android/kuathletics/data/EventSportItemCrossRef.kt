/*
 * Room join-table row pairing an event id with a sport id; the two together form the key.
 */
package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Entity

@Entity(tableName = "event_sport", primaryKeys = ["eventId", "sportId"])
data class EventSportItemCrossRef(
    val eventId: Long,
    val sportId: Long
)
