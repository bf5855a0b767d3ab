package digital.wmt.mobile.android.kuathletics.util

import android.content.Context
import androidx.fragment.app.Fragment
import digital.wmt.mobile.android.kuathletics.activity.FragmentCallback

/**
 * Base for the app's screens: gives them the hosting activity as a FragmentCallback while
 * attached, so they can navigate and set up toolbars.
 */
open class BaseFragment : Fragment() {

    /**
     * The host activity, or null when the fragment is detached or the host does not implement
     * FragmentCallback.
     */
    var fragmentCallback: FragmentCallback? = null
        @JvmName("fragmentCallback") get
        private set

    // some screens read the callback in this form
    fun getFragmentCallback() = fragmentCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentCallback = context as? FragmentCallback
    }

    override fun onDetach() {
        fragmentCallback = null
        super.onDetach()
    }

    /**
     * True when this screen's back-stack entry (tag) is the top one, so menu events are its own.
     */
    fun isFragmentVisible(tag: String) = fragmentCallback?.isTopFragment(tag) == true
}
