/*
 * Screen where the user picks favourite sports, reached either from the splash flow or from inside
 * the app. It observes the sports list from SportsViewModel and feeds it to TeamsAdapter; row taps
 * go back to the view model to flip the selected state. The Done menu action ends the screen. When
 * the fragment was opened from the splash screen, Done instead launches the main activity with the
 * push-notification extras from the fragment arguments and finishes the current activity. The
 * ARG_FROM_SPLASH_SCREEN flag is read in onCreate, before any of this runs.
 */
package digital.wmt.mobile.android.kuathletics.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.activity.MainActivity
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.databinding.FragmentTeamsBinding
import digital.wmt.mobile.android.kuathletics.sports.SportsViewModel
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.Prefs

class TeamsFragment : BaseFragment() {

    private val vmSports: SportsViewModel by viewModels()

    private lateinit var binding: FragmentTeamsBinding

    /**
     * The adapter is a fragment field, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView.
     */
    val adapter = TeamsAdapter { item ->
        onItemClick(item)
    }

    var fromSplashScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs to be called in order to show menu buttons!
        setHasOptionsMenu(true)

        arguments?.let {
            // A missing key gives false, so a bundle without the flag takes the back-press path.
            fromSplashScreen = it.getBoolean(ARG_FROM_SPLASH_SCREEN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamsBinding.inflate(inflater, container, false)

        // Runs after inflate because setupToolbar reads the lateinit binding.
        setupToolbar()

        binding.listTeams.layoutManager = LinearLayoutManager(context)
        binding.listTeams.adapter = adapter

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so setupData
        // never runs against a dead RecyclerView.
        vmSports.getAllSports().observe(viewLifecycleOwner) { sports ->
            adapter.setupData(sports)
        }

        return binding.root
    }

    override fun onDestroyView() {
        binding.listTeams.adapter = null
        super.onDestroyView()
    }

    private fun setupToolbar() {
        // Copied to a local so the null check smart-casts for the call below.
        val fragmentCallback = fragmentCallback
        if (fragmentCallback != null) {
            val toolbar = binding.toolbar.toolbar
            fragmentCallback.setupToolbarWithNavigateBack(
                toolbar,
                true
            )
        }
        // The icon and title are set even when no callback is attached.
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.toolbar.title = getString(R.string.choose_your_teams)
    }

    // Inflate menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items other menu contributors added, so only the teams menu
        // shows.
        menu.clear()
        inflater.inflate(R.menu.teams_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When the fragment is visible, every menu item is reported as handled, but only
        // action_done does anything.
        return if (isFragmentVisible(TAG)) {
            when (item.itemId) {
                R.id.action_done -> {
                    closeScreen()
                }
            }
            true
        } else {
            false
        }
    }

    private fun onItemClick(item: SportItem) {
        // Analytics logs only when is_selected is exactly false, that is, when the tap selects the
        // sport; a null flag is not logged.
        if (item.is_selected == false)
            Analytics.selectFavoriteSport(item.name ?: "", context)

        vmSports.swapSelectedStateFor(item)
    }

    private fun closeScreen() {
        if (fromSplashScreen) {
            openHomeScreen()
        } else {
            activity?.onBackPressed()
        }
    }

    private fun openHomeScreen() {
        // Marks onboarding as done before leaving the splash flow.
        Prefs.setFirstLaunch(false, context)

        val arguments = arguments
        // Forwards the notification extras unchanged; each one is null when absent or when there
        // are no arguments.
        val clickAction = arguments?.getString("click_action")
        MainActivity.startActivity(
            clickAction,
            arguments?.getString("click_action_value"),
            context,
            arguments?.getString("_push_notification_id"),
            arguments?.getString("message_title")
        )
        // Finishing the host activity drops the splash flow from the back stack.
        activity?.finish()
    }

    companion object {
        const val ARG_FROM_SPLASH_SCREEN = "fromSplashScreen"
        /**
         * The same TAG is passed to isFragmentVisible in onOptionsItemSelected.
         */
        val TAG: String = TeamsFragment::class.java.name

        fun getInstance(fm: FragmentManager, arguments: Bundle?): Fragment {
            // Created through the fragment factory so that any custom factory set on this manager
            // is used.
            val teamsFragment = fm.fragmentFactory.instantiate(
                TeamsFragment::class.java.classLoader,
                TeamsFragment::class.java.name
            )
            teamsFragment.arguments = arguments

            return teamsFragment
        }
    }
}
