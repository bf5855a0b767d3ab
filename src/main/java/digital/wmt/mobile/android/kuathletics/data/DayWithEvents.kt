package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills `events` from `SportsEvent` rows whose `dateGroup` equals this day's.
 */
data class DayWithEvents(
    @Embedded var dayGroup: DayGroup,
    @Relation(
            entity = SportsEvent::class,
            parentColumn = "dateGroup",
            entityColumn = "dateGroup"
    )
    var events: List<EventAndSport>?) {
}
