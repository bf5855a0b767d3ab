/*
 * Shows a list of sports as rows with a logo, a name and a selected or unselected toggle, and
 * reports row taps to the owner through the constructor callback. The owner pushes each new list
 * through setupData, which diffs it against the current copy so RecyclerView animates only the
 * changed rows. Each ViewHolder reads the shared list at click time, so a tap always resolves
 * against the latest data.
 */
package digital.wmt.mobile.android.kuathletics.teams

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.databinding.ItemTeamsBinding

class TeamsAdapter(private val onItemClick: (SportItem) -> Unit) :
    RecyclerView.Adapter<TeamsAdapter.ViewHolder>() {
    /**
     * Adapter-owned copy that every position lookup reads; setupData is the only place it is
     * replaced.
     */
    private var data: ArrayList<SportItem> = ArrayList()

    fun setupData(newData: List<SportItem>) {
        // The diff must be computed before the list is cleared, because it compares the old
        // contents against newData; detectMoves is true, so reordered items animate as moves.
        val result = DiffUtil.calculateDiff(Diff(data, newData), true)
        data.clear()
        data.addAll(newData)
        // Dispatch goes last so the adapter already reports the new size and items when
        // RecyclerView applies the updates.
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeamsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemTeamsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read at click time rather than bind time, so inserts or removals
            // made after binding still map to the right item.
            binding.itemRoot.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION is returned while the holder is being removed or a layout is
                // pending; such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(data[position])
                }
            }
        }

        fun bind(item: SportItem) = with(binding) {
            // A null icon_url hides the logo with INVISIBLE, not GONE, so the title keeps its
            // place in the row.
            item.icon_url?.let { logoUrl ->
                ivLogo.visibility = View.VISIBLE
                Glide.with(ivLogo)
                    .load(logoUrl)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(ivLogo) ?: run {
                    ivLogo.visibility = View.INVISIBLE
                }
            } ?: run {
                ivLogo.visibility = View.INVISIBLE
            }

            tvTitle.text = item.name

            // is_selected is nullable, so null is drawn the same as false.
            if (item.is_selected == true) {
                btnToggleSelected.setImageResource(R.drawable.ic_check_blue)
                btnToggleSelected.setBackgroundResource(R.drawable.circle_blue)
            } else {
                btnToggleSelected.setImageResource(R.drawable.ic_add_grey)
                btnToggleSelected.setBackgroundResource(R.drawable.circle_grey)
            }
        }
    }

}
