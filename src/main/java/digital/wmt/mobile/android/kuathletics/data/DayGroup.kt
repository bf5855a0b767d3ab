/*
 * Room table `events_day_group`: one row per date, with the date as key.
 */
package digital.wmt.mobile.android.kuathletics.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.LocalDate

@Entity(tableName = "events_day_group")
data class DayGroup(
        @PrimaryKey var dateGroup: LocalDate
)
