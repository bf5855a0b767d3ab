package digital.wmt.mobile.android.kuathletics.data

/**
 * Links one event id to one sport item id; one instance per pairing.
 */
data class EventSportItemCrossRef(
    val eventId: Long,
    val sportId: Long
)
