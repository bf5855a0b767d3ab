/*
 * Does the same diffing as the day-group callback, but over ScheduleDayBlock rows whose event
 * lists are never null, with a caller-chosen spacing instead of ten. Rows match by date. A matched
 * row is unchanged only if its events agree pairwise in order on the compared fields and its
 * position keeps the same divisibility by eventsBlockCount.
 */
package digital.wmt.mobile.android.kuathletics.schedule

import androidx.recyclerview.widget.DiffUtil
import digital.wmt.mobile.android.kuathletics.data.ScheduleDayBlock
import digital.wmt.mobile.android.kuathletics.data.SportEvent

class EventsGroupDiff2 internal constructor(
    private val oldList: List<ScheduleDayBlock>,
    private val newList: List<ScheduleDayBlock>,
    private val eventsBlockCount: Int
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].date == newList[newItemPosition].date
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldHolder = oldList[oldItemPosition]
        val newHolder = newList[newItemPosition]

        //First a quick check to test the dates
        if (oldHolder.date != newHolder.date)
        {
            return false
        }

        val oldSize = oldHolder.events.size;
        val newSize = newHolder.events.size;

        if(oldSize != newSize)
        {
            return false;
        }

        var length = oldSize;

        for(x in 0 until length)
        {
            val item1 = oldHolder.events.getOrNull(x);
            val item2 = newHolder.events.getOrNull(x);
            if(item1 != null && item2 != null && !eventsAreEqual(item1.event, item2.event))
            {
                return false;
            }
        }

        //Positions must agree on whether they carry an ad (a multiple of eventsBlockCount)
        return ((oldItemPosition % eventsBlockCount) == 0) == ((newItemPosition % eventsBlockCount) == 0);
    }

    /**
     * Only the listed properties decide equality; differences in other SportEvent properties leave
     * the row marked unchanged.
     */
    private fun eventsAreEqual(old: SportEvent, event: SportEvent): Boolean {
        return old.id == event.id &&
            old.name == event.name &&
            old.date == event.date &&
            old.location == event.location &&
            old.status_short == event.status_short &&
            old.opponent_team_name == event.opponent_team_name &&
            old.opponent_school_name == event.opponent_school_name &&
            old.opponent_team_logo == event.opponent_team_logo &&
            old.notification_on == event.notification_on;
    }
}
