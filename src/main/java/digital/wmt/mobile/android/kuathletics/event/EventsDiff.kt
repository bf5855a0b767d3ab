/*
 * A DiffUtil callback that compares two lists of EventWithCategory so a RecyclerView adapter can
 * dispatch minimal changes. It matches rows by the id of event_2 and compares contents over a
 * fixed set of event_2 fields.
 */
package digital.wmt.mobile.android.kuathletics.event

import androidx.recyclerview.widget.DiffUtil

import digital.wmt.mobile.android.kuathletics.data.EventWithCategory

class EventsDiff(private val oldList: List<EventWithCategory>, private val newList: List<EventWithCategory>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matching on id alone lets DiffUtil report a moved or edited event as the same row rather
        // than as a removal and an insertion.
        return oldList[oldItemPosition].event_2.id == newList[newItemPosition].event_2.id
    }

    /**
     * DiffUtil only asks this for pairs whose ids already match. A change in any field outside the
     * list below, including anything outside event_2, does not mark the row as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition].event_2
        val newItem = newList[newItemPosition].event_2

        return (oldItem.id == newItem.id &&
                oldItem.name == newItem.name &&
                oldItem.date == newItem.date &&
                oldItem.location == newItem.location &&
                oldItem.status_short == newItem.status_short &&
                oldItem.opponent_team_name == newItem.opponent_team_name &&
                oldItem.opponent_school_name == newItem.opponent_school_name &&
                oldItem.opponent_team_logo == newItem.opponent_team_logo &&
                oldItem.notification_on == newItem.notification_on)
    }
}
