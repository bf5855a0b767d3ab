/*
 * Groups the paged sport events listed under one calendar date.
 */
package digital.wmt.mobile.android.kuathletics.data

import org.threeten.bp.LocalDate

data class ScheduleDayBlock(
        val date: LocalDate,
        val events:ArrayList<PagedEventSport>
)
