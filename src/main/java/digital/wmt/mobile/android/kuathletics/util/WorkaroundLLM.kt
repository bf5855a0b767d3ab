package digital.wmt.mobile.android.kuathletics.util

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager that survives RecyclerView's "Inconsistency detected" error,
 * which lists whose data changes while a layout runs can hit: that layout pass is skipped.
 */
class WorkaroundLLM(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WorkaroundLLM", "layout skipped: ${e.message}")
        }
    }

    override fun supportsPredictiveItemAnimations() = false
}
