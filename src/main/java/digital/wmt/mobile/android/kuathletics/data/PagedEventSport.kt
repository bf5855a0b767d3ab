/*
 * Pairs a SportEvent with its sport name and optional page bounds.
 */
package digital.wmt.mobile.android.kuathletics.data

data class PagedEventSport(val event: SportEvent, val sportName: String,
                           val pageTo: Int? = null, val pageFrom: Int? = null)
