/*
 * Room relation that loads a SportEvent with all SportItems linked to it through the event_sport
 * join table.
 */
package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class EventAndSport(
    @Embedded var event: SportEvent,
    @Relation(parentColumn = "eventId", entityColumn = "sportId", associateBy = Junction(EventSportItemCrossRef::class))
    var category: List<SportItem>?
)
