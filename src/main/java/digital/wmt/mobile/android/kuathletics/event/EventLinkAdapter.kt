/*
 * Shows a list of links as chips in a RecyclerView and reports the tapped link through the onClick
 * callback. setupData replaces the whole list, and each chip binds its icon and title. A click
 * looks up its item in the shared data list by adapter position.
 */
package digital.wmt.mobile.android.kuathletics.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.kuathletics.databinding.ItemChipLinkBinding
import digital.wmt.mobile.android.kuathletics.databinding.ItemEventLinkBinding

class EventLinkAdapter(val onClick: (EventLink) -> Unit) :
        RecyclerView.Adapter<EventLinkAdapter.ChipLinkViewHolder>() {

    /**
     * Adapter-owned copy of the links; setupData fills it, and both binding and clicks index into
     * it.
     */
    internal val data = ArrayList<EventLink>()

    fun setupData(newData: ArrayList<EventLink>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    inner class LinkViewHolder(val binding: ItemEventLinkBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnLink.setOnClickListener {
                onClick(data[adapterPosition])
            }
        }

        fun bind(item: EventLink) {
            binding.btnLink.text = item.title
        }
    }

    inner class ChipLinkViewHolder(val binding: ItemChipLinkBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while the item is being removed or is not yet
                // laid out, so the click is dropped instead of indexing data with -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(data[position])
            }
        }
        fun bind(item: EventLink) {
            // use icon if available
            item.icon?.let {
                // Both branches set visibility because a recycled holder keeps the previous chip's
                // state; Glide loads the icon into the view.
                binding.ivIcon.visibility = View.VISIBLE
                Glide.with(binding.ivIcon).load(it).into(binding.ivIcon)
            } ?: run {
                binding.ivIcon.visibility = View.GONE
            }
            // use title if available
            if (item.title == null) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = item.title
            }
        }
    }

    /**
     * viewType is ignored, so every row is a chip.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipLinkViewHolder {
        val binding = ItemChipLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipLinkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChipLinkViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
