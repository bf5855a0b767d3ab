package digital.wmt.mobile.android.kuathletics.liveaudio

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Every value is forwarded, nulls included. The observer detaches only after the first non-null
 * value.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)

            if (t != null) {
                removeObserver(this)
            }
        }
    })
}
