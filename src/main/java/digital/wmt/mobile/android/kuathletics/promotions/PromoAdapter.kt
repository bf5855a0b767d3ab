/*
 * Shows promotion items in a RecyclerView, each with a title and image, and reports taps to the
 * caller. setupData replaces the backing list and forces a full redraw. onBindViewHolder then
 * reads that list by position. Holders are inner classes so their click listener can read the
 * adapter's current list and callback.
 */
package digital.wmt.mobile.android.kuathletics.promotions

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.PromotionItem
import digital.wmt.mobile.android.kuathletics.databinding.ItemPromoBinding

class PromoAdapter(val onItemClick: (PromotionItem) -> Unit) : RecyclerView.Adapter<PromoAdapter.PromoViewHolder>() {

    private val data = arrayListOf<PromotionItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun setupData(newData:List<PromotionItem>?) {
        // A null argument leaves the list empty, so old rows are dropped rather than kept.
        data.clear()
        newData?.let {
            data.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val binding =
            ItemPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class PromoViewHolder(private val binding:ItemPromoBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder; the position is read on each tap, so a recycled holder reports
            // the item it shows now.
            itemView.setOnClickListener {
                val position = adapterPosition
                // No position while the adapter data is being refreshed
                if (position != RecyclerView.NO_POSITION) {
                    val item = data[position]
                    onItemClick(item)
                }
            }
        }

        fun bind(item:PromotionItem) {
            with(binding) {
                tvTitle.text = item.title
                // With a URL, the downloaded original goes to the disk cache and is cropped to
                // fill the view. Without one, the bundled placeholder replaces any image left from
                // the holder's previous item.
                item.image_url?.let {
                    Glide.with(ivImage)
                        .load(it)
                        .apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.DATA))
                        .into(ivImage)
                } ?: run {
                    Glide.with(ivImage)
                        .load(R.drawable.img_placeholder)
                        .apply(RequestOptions.centerCropTransform())
                        .into(ivImage)
                }
            }
        }
    }
}
