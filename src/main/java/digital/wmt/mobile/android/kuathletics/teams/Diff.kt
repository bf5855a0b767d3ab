package digital.wmt.mobile.android.kuathletics.teams

import androidx.recyclerview.widget.DiffUtil
import digital.wmt.mobile.android.kuathletics.data.SportItem

/**
 * Rows are the same item when the sport id matches; their contents match on the fields a row
 * shows: name, icon and selection.
 */
class Diff(private val oldList: List<SportItem>,
           private val newList: List<SportItem>
): DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldList[oldItemPosition].name == newList[newItemPosition].name
                && oldList[oldItemPosition].icon_url == newList[newItemPosition].icon_url
                && oldList[oldItemPosition].is_selected == newList[newItemPosition].is_selected)
    }
}
