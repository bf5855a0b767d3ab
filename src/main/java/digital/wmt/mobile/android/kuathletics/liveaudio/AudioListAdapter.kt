/*
 * Shows live audio items in a RecyclerView, one row each with title, date, a subtitle line and a
 * top-cropped image. setupData replaces the adapter's own list and redraws every row, and
 * onBindViewHolder reads from that list by position. Row taps and share taps are wired once per
 * view holder. At click time they look up the item at the holder's current adapter position and
 * pass it to the matching constructor callback.
 */
package digital.wmt.mobile.android.kuathletics.liveaudio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.LiveAudio
import digital.wmt.mobile.android.kuathletics.databinding.ItemLiveAudioBinding
import digital.wmt.mobile.android.kuathletics.util.FormatUtils
import digital.wmt.mobile.android.kuathletics.util.TopCropBitmapTransformation

class AudioListAdapter(
        val onItemClick: (LiveAudio) -> Unit,
        val onShareClick: (LiveAudio) -> Unit,
) : RecyclerView.Adapter<AudioListAdapter.AudioViewHolder>() {

    /**
     * The adapter keeps its own copy of the items, and only setupData changes it, so later changes
     * to the caller's list don't show until setupData runs again.
     */
    private val data = ArrayList<LiveAudio>()

    /**
     * A null list leaves zero rows. Every call redraws all rows, because there is no per-item
     * diff.
     */
    fun setupData(newData: List<LiveAudio>?) {
        data.clear()
        if (newData != null) {
            data.addAll(newData)
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        val binding = ItemLiveAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AudioViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        // This local shadows the adapter's list.
        val data = data[position]
        holder.bind(data)
    }

    override fun getItemCount() = data.size

    inner class AudioViewHolder(private val binding: ItemLiveAudioBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listeners are set once in init instead of in bind, and the item is looked up
            // when the tap happens, so a recycled holder reports the row it shows now.
            binding.root.setOnClickListener {
                val pos = adapterPosition
                // NO_POSITION means the row has no current position, for example right after a
                // data reset, so the tap is ignored.
                if (pos != RecyclerView.NO_POSITION) onItemClick.invoke(data[pos])
            }

            binding.btnShare.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) onShareClick.invoke(data[pos])
            }
        }

        fun bind(item: LiveAudio) {
            binding.tvTitle.text = item.title

            // The date is cleared first because holders are recycled; without this, an item with
            // no date would keep the previous row's date.
            binding.tvDate.text = ""
            item.date?.let { dt ->
                val date = dt.toLocalDate()
                val time = dt.toLocalTime()
                val dateTxt = FormatUtils.getDate(date)
                val timeTxt = FormatUtils.getTime(time)

                binding.tvDate.text = dateTxt
            }
            // A null subtitle shows as "| TBA".
            binding.tvTime.text = "| ${item.subtitle ?: "TBA"}"

            binding.imageContainer.visibility = View.VISIBLE

            // Glide shows the placeholder while loading, and shows the same drawable through
            // fallback when image_url is null.
            Glide.with(binding.ivImage)
                    .load(item.image_url)
                    .fallback(R.drawable.img_placeholder)
                    .placeholder(R.drawable.img_placeholder)
                    .transform(TopCropBitmapTransformation())
                    .into(binding.ivImage)
        }
    }

}
