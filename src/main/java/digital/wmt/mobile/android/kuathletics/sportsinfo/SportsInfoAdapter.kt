package digital.wmt.mobile.android.kuathletics.sportsinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.databinding.ItemSportExpandableBinding

/**
 * One row per sport. Tapping the row opens or closes its buttons; each button passes the row's
 * sport out. A button shows only when the sport has what it opens.
 */
class SportsInfoAdapter(
    private val onNewsClick: (SportItem) -> Unit,
    private val onScheduleClick: (SportItem) -> Unit,
    private val onRosterClick: (SportItem) -> Unit,
    private val onStatsClick: (SportItem) -> Unit
) : RecyclerView.Adapter<SportsInfoAdapter.ViewHolder>() {

    private val data = ArrayList<SportItem>()

    /**
     * Kept by sport id, so an open row stays open when the list is replaced or the row recycled.
     */
    private val expandedIds = HashSet<Long>()

    fun setupData(newData: List<SportItem>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSportExpandableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ViewHolder(private val binding: ItemSportExpandableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.sportParent.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val id = data[position].id
                    if (!expandedIds.remove(id)) expandedIds.add(id)
                    notifyItemChanged(position)
                }
            }
            binding.btnNews.setOnClickListener { onClick(onNewsClick) }
            binding.btnSchedule.setOnClickListener { onClick(onScheduleClick) }
            binding.btnRoster.setOnClickListener { onClick(onRosterClick) }
            binding.btnStats.setOnClickListener { onClick(onStatsClick) }
        }

        /**
         * No position while the adapter data is being refreshed.
         */
        private fun onClick(action: (SportItem) -> Unit) {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                action(data[position])
            }
        }

        fun bind(item: SportItem) = with(binding) {
            // With no icon URL the logo is INVISIBLE, so the titles stay aligned.
            item.icon_url?.let { logoUrl ->
                ivLogo.visibility = View.VISIBLE
                Glide.with(ivLogo)
                    .load(logoUrl)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(ivLogo)
            } ?: run {
                ivLogo.visibility = View.INVISIBLE
            }

            tvSportTitle.text = item.name

            val expanded = expandedIds.contains(item.id)
            sportSubmenu.visibility = if (expanded) View.VISIBLE else View.GONE
            // The layout turns the arrow to point down; an open row turns it to point up.
            ivArrow.rotation = if (expanded) 90f else -90f

            btnSchedule.visibility = if (item.is_has_schedule == true) View.VISIBLE else View.GONE
            btnRoster.visibility =
                if (item.is_has_roster == true && item.code != null) View.VISIBLE else View.GONE
            btnStats.visibility = if (item.stats_link != null) View.VISIBLE else View.GONE
        }
    }
}
