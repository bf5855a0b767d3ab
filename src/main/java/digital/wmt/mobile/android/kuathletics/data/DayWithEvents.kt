package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills `events` from `SportEvent` rows whose `date` equals this day's `dateGroup`.
 */
data class DayWithEvents(
    @Embedded var dayGroup: DayGroup,
    @Relation(
            entity = SportEvent::class,
            parentColumn = "dateGroup",
            entityColumn = "date"
    )
    var events: List<EventAndSport>?) {
}
