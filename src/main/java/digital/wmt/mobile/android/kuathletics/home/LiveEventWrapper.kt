/*
 * Builds a new LiveEvent by copying every field of the given event, then adds two mutable flags
 * that mark the top and bottom elements, both false by default.
 */
package digital.wmt.mobile.android.kuathletics.home

class LiveEventWrapper(
    event: LiveEvent,
    var isTopElement: Boolean = false,
    var isBottomElement: Boolean = false
) : LiveEvent (
    event.eventId,
    event.dateFrom,
    event.dateTo,
    event.eventCat,
    event.title,
    event.type,
    event.coverImgUrl,
    event.team1Code,
    event.team2Code,
    event.team1LogoUrl,
    event.team2LogoUrl,
    event.team1Score,
    event.team2Score,
    event.time,
    event.period,
    event.eventTitle,
    event.blockTitle,
    event.showTitle,
    event.showScore
)
