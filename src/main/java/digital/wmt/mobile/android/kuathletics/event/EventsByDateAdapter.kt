/*
 * Shows a list of events, each row with a logo, sport name, opponent, optional location and a
 * result or time field, and reports row taps through the onEventClick callback. setupData replaces
 * the backing list and dispatches DiffUtil updates. onBindViewHolder looks rows up through the
 * bounds-checked getItem, and EventHolder.bind fills each row. getItemPositionForToday searches
 * the same list so a caller can find the first event that is not in the past.
 */
package digital.wmt.mobile.android.kuathletics.event

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.databinding.ItemEventBinding
import digital.wmt.mobile.android.kuathletics.util.FormatUtils
import org.threeten.bp.LocalDate

class EventsByDateAdapter(
    val onEventClick: (EventWithCategory) -> Unit
) : RecyclerView.Adapter<EventsByDateAdapter.EventHolder>() {

    /**
     * Only setupData changes this list, so the positions seen by getItem and
     * getItemPositionForToday follow its last call.
     */
    private val data = ArrayList<EventWithCategory>()

    /**
     * Finds the first event dated today or later and returns -1 if none match. For example, with
     * today the 10th and dates 8th, 9th, null, 12th, it returns 3. Events without a date are
     * skipped, but every item's event must be non-null.
     */
    fun getItemPositionForToday(): Int {
        val now = LocalDate.now()
        return data.indexOfFirst {
            val date = it.event!!.date
            date != null && (date == now || date.isAfter(now))
        }
    }

    fun setupData(newData: List<EventWithCategory>?) {
        if (newData != null) {
            // The diff is computed while data still holds the old items, so it must run before the
            // clear and addAll below. Passing true asks DiffUtil to detect moved items as well.
            val diff = DiffUtil.calculateDiff(EventsDiff(data, newData), true)
            data.clear()
            data.addAll(newData)
            // Dispatching after the swap means the RecyclerView reads the new items when it
            // rebinds.
            diff.dispatchUpdatesTo(this)
        } else {
            // A null list empties the adapter without computing a diff.
            data.clear()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventHolder {
        return EventHolder(ItemEventBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: EventHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Returns null for any position outside the list, such as the -1 NO_POSITION a holder can
     * report, so callers skip those cases.
     */
    private fun getItem(position: Int): EventWithCategory? {
        return data.let {
            if (position in it.indices) it[position]
            else null
        }
    }

    inner class EventHolder(val binding: ItemEventBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The item is looked up when the click happens rather than captured in bind, because a
            // recycled holder shows different items over time.
            binding.root.setOnClickListener { getItem(adapterPosition)?.let { onEventClick(it) } }
        }

        fun bind(item: EventWithCategory) {
            // Holders are reused, so visibility is set back on every bind.
            binding.ivLogo.visibility = View.VISIBLE

            // without an opponent logo, fall back to the local logo
            item.event!!.opponent_team_logo?.let {
                // into returns a non-null target, so the run branch below fires only when
                // opponent_team_logo is null.
                Glide.with(binding.ivLogo)
                        .load(it)
                        .apply(RequestOptions.centerInsideTransform())
                        .into(binding.ivLogo)
            }
                ?: run { Glide.with(binding.ivLogo)
                    .load(R.drawable.logo_small)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(binding.ivLogo) }

            binding.tvSport.text = item.category?.name

            // The school name is preferred, and the team name is used only when the school name is
            // null.
            val name = if (item.event!!.opponent_school_name != null)
                item.event!!.opponent_school_name
            else
                item.event!!.opponent_team_name

            binding.tvOpponent.text = item.event!!.status_short + " " + name

            Log.d("ScheduleViewHolder", "bind event: " + item.event!!.status_short + " " + name)

            // set location
            val location = item.event!!.location?.trim()?.let {
                if (it != "")
                    it
                else
                    ""
            } ?: ""

            if (location != "") {
                binding.tvLocation.visibility = View.VISIBLE
                binding.tvLocation.text = location
            } else {
                binding.tvLocation.visibility = View.GONE
            }

            // set result (if can be displayed, otherwise show time) in time field
            val resultFormatted = FormatUtils.getEventStatusText(item)
            // We need to determine the color to use for W / L
            if ((resultFormatted.startsWith("W "))
                    || (resultFormatted.startsWith("L "))) {
                // first character will be W or L
                val color = if (resultFormatted.startsWith("W ")) Color.BLUE else Color.RED
                val spannableWin = SpannableString(resultFormatted)
                // The span runs from index 0 to 1, so only the W or L letter is colored. In "W
                // 3-1", for example, only the W turns blue.
                spannableWin.setSpan(ForegroundColorSpan(color), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvTime.text = spannableWin
            } else {
                binding.tvTime.text = resultFormatted
            }
            // A text that is empty or only spaces hides the field so it takes no room.
            if (binding.tvTime.text.trim() == "") {
                binding.tvTime.visibility = View.GONE
            } else {
                binding.tvTime.visibility = View.VISIBLE
            }
        }
    }
}
