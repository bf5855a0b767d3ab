/*
 * Tells DiffUtil how one list of day groups turns into another. Rows match by their date group. A
 * matched row keeps its content only when its events agree pairwise in list order and its position
 * keeps the same multiple-of-ten status. A reordered but otherwise equal event list therefore
 * counts as changed.
 */
package digital.wmt.mobile.android.kuathletics.schedule

import androidx.recyclerview.widget.DiffUtil
import digital.wmt.mobile.android.kuathletics.data.DayWithEvents
import digital.wmt.mobile.android.kuathletics.data.SportEvent

class EventsGroupDiff internal constructor(
    private val oldList: List<DayWithEvents>,
    private val newList: List<DayWithEvents>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].dayGroup.dateGroup == newList[newItemPosition].dayGroup.dateGroup
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldHolder = oldList[oldItemPosition]
        val newHolder = newList[newItemPosition]

        //First a quick check to test the dates
        if (oldHolder.dayGroup.dateGroup != newHolder.dayGroup.dateGroup)
        {
            return false
        }

        val oldSize = oldHolder.events?.size;
        val newSize = newHolder.events?.size;

        // A null list against a non-null one also returns here, because one size is null and the
        // other is a number. Two null lists pass and skip the loop.
        if(oldSize != newSize)
        {
            return false;
        }

        var length = oldSize ?: 0;

        if(oldHolder.events != null && newHolder.events != null)
        {
            for(x in 0 until length)
            {
                val item1 = oldHolder.events?.getOrNull(x);
                val item2 = newHolder.events?.getOrNull(x);
                if(item1 != null && item2 != null && !eventsAreEqual(item1.event, item2.event))
                {
                    return false;
                }
            }
        }

        //Positions must agree on whether they are a multiple of 10
        return ((oldItemPosition % 10) == 0) == ((newItemPosition % 10) == 0);
    }

    /**
     * Only these properties are compared, so a change to any other SportEvent property leaves the
     * row marked unchanged.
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
