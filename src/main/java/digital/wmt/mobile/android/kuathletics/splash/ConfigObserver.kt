/*
 * An observer of ImagesConfig that does nothing; registering it with observeForever keeps a
 * MediatorLiveData active.
 */
package digital.wmt.mobile.android.kuathletics.splash

import androidx.lifecycle.Observer
import digital.wmt.mobile.android.kuathletics.data.ImagesConfig

object ConfigObserver : Observer<ImagesConfig> {
    override fun onChanged(config: ImagesConfig) {}
}
