package digital.wmt.mobile.android.kuathletics.data

/**
 * Pairs an event with its sport items; category may be null as well as empty.
 */
data class EventAndSport(
    var event: SportEvent,
    var category: List<SportItem>?
)
