/*
 * A calendar date with a nullable event list; `hasOtherEvents` defaults to true.
 */
package digital.wmt.mobile.android.kuathletics.data

import org.threeten.bp.LocalDate

data class DateWithEvents(
        val date: LocalDate,
        val events: List<EventWithCategory>?,
        val hasOtherEvents: Boolean = true
)
