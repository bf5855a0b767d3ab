/*
 * Wraps a no-argument callback as the completion listener for the database write that
 * saveWefNumber starts.
 */
package digital.wmt.mobile.android.kuathletics.auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class SaveWefNumberListener(private val onSuccess: () -> Unit) : OnCompleteListener<Void> {
    override fun onComplete(it: Task<Void>) {
        onSuccess()
    }
}
