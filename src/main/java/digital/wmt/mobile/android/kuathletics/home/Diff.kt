/*
 * Tells RecyclerView's DiffUtil how two snapshots of home-screen items relate, so list updates
 * show up as moves, changes, inserts and removals. Each pair of HomeItems is compared by the kind
 * both carry, checked in a fixed order: sport item, event, live event, then top-events header or
 * ad. areItemsTheSame decides identity from ids, while areContentsTheSame compares the displayed
 * fields so only rows whose visible data differ are rebound. Two items match only when the same
 * kind field is non-null in both.
 */
package digital.wmt.mobile.android.kuathletics.home

import androidx.recyclerview.widget.DiffUtil

class Diff(
    private val oldList: List<HomeItem>, private val newList: List<HomeItem>
) : DiffUtil.Callback() {

    /**
     * Branch order matters: if both items have a sportItem, that branch decides even when other
     * fields are also set.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (oldItem.sportItem != null && newItem.sportItem != null) // Home news/sport
            oldItem.sportItem?.sportItem?.id == newItem.sportItem?.sportItem?.id
        else if (oldItem.event != null && newItem.event != null) // Home event
            oldItem.event?.event?.id == newItem.event?.event?.id
        else if (oldItem.liveEvent != null && newItem.liveEvent != null) // Live event
            // Live events must also share a type, so if event 42 changes type its old row is
            // removed and a new one inserted rather than updated.
            oldItem.liveEvent?.eventCat?.event?.id == newItem.liveEvent?.eventCat?.event?.id &&
                    oldItem.liveEvent?.type == newItem.liveEvent?.type
        else oldItem.topEventsHeader != null && newItem.topEventsHeader != null || // Top Event Header
                oldItem.ad != null && newItem.ad != null // Sponsored
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; returning false makes the
     * adapter rebind that row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (oldItem.sportItem != null && newItem.sportItem != null) // home news/sport
            // Covers the sport and its attached news; a new news thumbnail, video url, excerpt or
            // date alone is enough to mark the row changed.
            oldItem.sportItem?.sportItem?.id == newItem.sportItem?.sportItem?.id &&
                    oldItem.sportItem?.sportItem?.name == newItem.sportItem?.sportItem?.name
                    && oldItem.sportItem?.news?.id == newItem.sportItem?.news?.id &&
                    oldItem.sportItem?.news?.title == newItem.sportItem?.news?.title
                    && oldItem.sportItem?.news?.video?.url == newItem.sportItem?.news?.video?.url
                    && oldItem.sportItem?.news?.image?.image == newItem.sportItem?.news?.image?.image &&
                    oldItem.sportItem?.news?.excerpt == newItem.sportItem?.news?.excerpt
                    && oldItem.sportItem?.news?.date == newItem.sportItem?.news?.date
        else if (oldItem.event != null && newItem.event != null) // home event
            oldItem.event?.event?.id == newItem.event?.event?.id &&
                    oldItem.event?.event?.date == newItem.event?.event?.date &&
                    oldItem.event?.event?.name == newItem.event?.event?.name &&
                    oldItem.event?.category?.name == newItem.event?.category?.name &&
                    oldItem.event?.event?.has_stats == newItem.event?.event?.has_stats &&
                    oldItem.event?.event?.stats_url == newItem.event?.event?.stats_url &&
                    oldItem.event?.event?.result == newItem.event?.event?.result
        else if (oldItem.liveEvent != null && newItem.liveEvent != null) // live event
            // Scores, period and time are compared, so each live score or clock update rebinds the
            // row.
            oldItem.liveEvent?.title == newItem.liveEvent?.title
                    && oldItem.liveEvent?.eventCat?.category?.name ==
                    newItem.liveEvent?.eventCat?.category?.name
                    && oldItem.liveEvent?.type == newItem.liveEvent?.type
                    && oldItem.liveEvent?.team1Score == newItem.liveEvent?.team1Score
                    && oldItem.liveEvent?.team2Score == newItem.liveEvent?.team2Score
                    && oldItem.liveEvent?.team1Code == newItem.liveEvent?.team1Code
                    && oldItem.liveEvent?.team2Code == newItem.liveEvent?.team2Code
                    && oldItem.liveEvent?.team1LogoUrl == newItem.liveEvent?.team1LogoUrl
                    && oldItem.liveEvent?.period == newItem.liveEvent?.period
                    && oldItem.liveEvent?.time == newItem.liveEvent?.time
                    && oldItem.liveEvent?.coverImgUrl == newItem.liveEvent?.coverImgUrl
                    && oldItem.liveEvent?.blockTitle == newItem.liveEvent?.blockTitle
                    && oldItem.liveEvent?.eventTitle == newItem.liveEvent?.eventTitle
        else oldItem.topEventsHeader != null && newItem.topEventsHeader != null || // Top Event Header
                oldItem.ad != null && newItem.ad != null // Sponsored
    }
}
