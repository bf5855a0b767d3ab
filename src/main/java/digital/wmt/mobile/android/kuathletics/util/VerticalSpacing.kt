package digital.wmt.mobile.android.kuathletics.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spaceDp (in dp) below every item of a vertical list.
 */
class VerticalSpacing(private val spaceDp: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = Utils.dpToPx(spaceDp)
    }
}
