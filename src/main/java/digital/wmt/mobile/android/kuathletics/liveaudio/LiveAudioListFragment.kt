/*
 * Shows live audio streams in a RecyclerView fed by AudioListViewModel's audios LiveData, choosing
 * the list, the spinner or the empty text on each emission. Row taps hand the whole LiveAudio item
 * to a new LiveAudioFragment via fragmentCallback. The share action sends the item's stream_url
 * through Utils.shareText.
 */
package digital.wmt.mobile.android.kuathletics.liveaudio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.LiveAudio
import digital.wmt.mobile.android.kuathletics.databinding.FragmentLiveAudioListBinding
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.Status
import digital.wmt.mobile.android.kuathletics.util.Utils

/**
 * The live audio streams from the server's live-audio page. A tap opens the player.
 */
class LiveAudioListFragment : BaseFragment() {

    companion object {
        val TAG: String = LiveAudioListFragment::class.java.name

        fun getInstance(fm: FragmentManager): Fragment {
            // Built through the manager's fragmentFactory using TAG, the full class name, rather
            // than by a direct constructor call.
            return fm.fragmentFactory.instantiate(LiveAudioListFragment::class.java.classLoader, TAG)
        }
    }

    private lateinit var binding: FragmentLiveAudioListBinding

    private val vmAudioList: AudioListViewModel by viewModels()

    /**
     * The first callback handles row taps and the second handles sharing; both receive the tapped
     * LiveAudio.
     */
    private val adapter = AudioListAdapter({ onItemClick(it) }, { shareLink(it) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu runs and can clear items the host put in the menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveAudioListBinding.inflate(inflater, container, false)

        fragmentCallback?.setupToolbarWithNavigateBack(binding.toolbar.toolbar, true)
        binding.toolbar.toolbar.title = getString(R.string.live_audio)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)

        binding.listAudio.adapter = adapter
        binding.listAudio.layoutManager = LinearLayoutManager(context)

        // Visible until the first emission; if the view model already holds data, the observer
        // replaces this state at once.
        showLoading()

        // Observed with viewLifecycleOwner, so a recreated view gets a fresh observer and the old
        // one is dropped along with its binding.
        vmAudioList.audios.observe(viewLifecycleOwner) { response ->
            adapter.setupData(response.mData)
            // Existing rows always stay shown. With no rows, only LOADING shows the spinner, and
            // any other status shows the empty text.
            if (adapter.itemCount > 0) {
                showContent()
            } else if (response.mStatus == Status.LOADING) {
                showLoading()
            } else {
                showEmptyText()
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened("Live audio", context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
    }

    private fun showContent() {
        binding.listAudio.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
    }

    private fun showEmptyText() {
        binding.listAudio.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.listAudio.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
    }

    private fun onItemClick(item: LiveAudio) {
        fragmentCallback?.showFragment(
            LiveAudioFragment.getInstance(childFragmentManager, item),
            true,
            LiveAudioFragment.TAG
        )
    }

    private fun shareLink(item: LiveAudio) {
        // Shares only stream_url; no title or other field of the item is included.
        Utils.shareText(item.stream_url, context)
    }
}
