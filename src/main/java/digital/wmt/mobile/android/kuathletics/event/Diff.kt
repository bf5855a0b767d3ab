/*
 * Compares an old and a new list of events with categories so DiffUtil can work out the smallest
 * set of RecyclerView updates. Identity comes from the event id. Content equality checks only the
 * fields listed in areContentsTheSame, so a change in any other field does not trigger a rebind.
 */
package digital.wmt.mobile.android.kuathletics.event

import androidx.recyclerview.widget.DiffUtil
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory

class Diff(private val oldList: List<EventWithCategory>,
           private val newList: List<EventWithCategory>
): DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].event_2.id == newList[newItemPosition].event_2.id
    }

    /**
     * Called only for pairs that share an id; it checks the category name, opponent fields, date
     * and both results, so a new home_result on event 12 makes DiffUtil report a change for that
     * row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldList[oldItemPosition].category?.name == newList[newItemPosition].category?.name
                && oldList[oldItemPosition].event_2.opponent_school_name == newList[newItemPosition].event_2.opponent_school_name
                && oldList[oldItemPosition].event_2.opponent_team_name == newList[newItemPosition].event_2.opponent_team_name
                && oldList[oldItemPosition].event_2.opponent_team_logo == newList[newItemPosition].event_2.opponent_team_logo
                && oldList[oldItemPosition].event_2.date == newList[newItemPosition].event_2.date
                && oldList[oldItemPosition].event_2.home_result == newList[newItemPosition].event_2.home_result
                && oldList[oldItemPosition].event_2.opponent_result == newList[newItemPosition].event_2.opponent_result)
    }
}
