/*
 * Keeps a list of app menu items and shows each as a row with an optional icon and a title.
 * setupData replaces the whole list and redraws every row, and taps are reported through the
 * constructor callback.
 */
package digital.wmt.mobile.android.kuathletics.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import digital.wmt.mobile.android.kuathletics.data.AppMenuItem
import digital.wmt.mobile.android.kuathletics.databinding.ItemAppMenuBinding

class MenuAdapter(private val onItemClick: (AppMenuItem) -> Unit) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    private val data = ArrayList<AppMenuItem>()

    fun setupData(newData: List<AppMenuItem>) {
        data.clear()
        data.addAll(newData)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAppMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    inner class ViewHolder(val binding: ItemAppMenuBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.itemContainer.setOnClickListener {
                // The position is read when the row is tapped, not when it is bound, so a tap
                // matches the list now shown. NO_POSITION means the holder is not tied to a row,
                // so the tap is dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick(data[position])
            }
        }

        fun bind(item: AppMenuItem) {
            // set the icon if any
            val iconUrl = item.icon_url
            // Visibility is set on both branches because holders are recycled: a row without an
            // icon would otherwise keep the icon of the row it showed before.
            if (iconUrl != null) {
                binding.ivIcon.visibility = View.VISIBLE
                Glide.with(binding.ivIcon)
                    .load(iconUrl)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(binding.ivIcon)
            } else
                binding.ivIcon.visibility = View.GONE

            // set the title text
            binding.tvTitle.text = item.title
        }
    }
}
