/*
 * Shows a paged list of sport events that can be filtered by sport and by season. Data comes from
 * the view model's LiveData (ads config, sports, seasons, and events tagged with a paging status)
 * and goes into ScheduleAdapter2 and the two spinners. Spinner picks and reaching either end of
 * the list call back into the view model to change filters or ask for another page. Adapter clicks
 * open event details, a per-date list, or an external viewer for ads. Small helpers switch between
 * the full loader, the list, the empty text, and the top and bottom paging bars.
 */
package digital.wmt.mobile.android.kuathletics.schedule

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.databinding.FragmentScheduleBinding
import digital.wmt.mobile.android.kuathletics.event.EventFragment
import digital.wmt.mobile.android.kuathletics.event.EventsByDateFragment
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.VerticalSpacing
import digital.wmt.mobile.android.kuathletics.util.WorkaroundLLM
import org.threeten.bp.LocalDate

class ScheduleFragment : BaseFragment() {
    /**
     * Set in onCreateView. Every helper and observer below reads it, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: FragmentScheduleBinding
    private lateinit var llm: LinearLayoutManager

    /**
     * Scoped to this fragment, so filters and loaded pages outlive a rebuilt view and survive
     * configuration changes.
     */
    private val vmScheduleTest: ScheduleViewModel by viewModels()

    /**
     * Built once per fragment instance rather than per view. Its lambdas call back into this
     * fragment, and the same adapter is handed to each new RecyclerView.
     */
    private val adapter: ScheduleAdapter2 =
        ScheduleAdapter2(
            { this.onEventClick(it) },
            { this.toggleNotificationsFor(it) },
            { this.onSeeAllClick(it) },
            { this.onAdClick(it) }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu below to be called, which then empties the menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here because the fragment manager adds the returned root itself.
        binding = FragmentScheduleBinding.inflate(inflater, container, false)

        fragmentCallback?.setupToolbarWithNavigateBack(binding.toolbar.toolbar, true)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.schedule)

        binding.toolbar.btnLawrence.setOnClickListener {

        }

        llm = WorkaroundLLM(context)


        binding.listSchedule.adapter = adapter
        binding.listSchedule.layoutManager = llm
        binding.listSchedule.addItemDecoration(VerticalSpacing(16))



        vmScheduleTest.adsConfig.observe(viewLifecycleOwner, Observer { adsConfig ->
            val url = adsConfig?.ads_url
            // With no config, or no count in it, ads fall back to 10 event blocks.
            val count = adsConfig?.event_blocks_count ?: 10

            adapter.setupAds(url , count)
        })

        vmScheduleTest.allSports.observe(viewLifecycleOwner, Observer { sports ->

            val list = mutableListOf<String>()
            // Two fixed entries take positions 0 and 1, so sports start at position 2. Five sports
            // give a seven-entry spinner.
            list.add("All Sports")
            list.add("Favorite Sports")
            sports.map {
                // A missing name shows as a blank entry instead of being dropped, so the positions
                // still line up with the view model's sport indices.
                list.add(it.name ?: "")
            }

            context?.let {

                val spinnerAdapter = ArrayAdapter(it, R.layout.item_spinner, R.id.text, list.toTypedArray())
                binding.spinnerSports.adapter = spinnerAdapter

                // Re-applies the choice stored in the view model after the adapter is replaced. A
                // negative result skips this and leaves the spinner's own selection.
                val position = vmScheduleTest.getSelectedSportPosition()

                if (position > -1) {
                    binding.spinnerSports.setSelection(position)
                }
            }

        })

        vmScheduleTest.allSeasons.observe(viewLifecycleOwner, Observer { seasons ->

            val list = mutableListOf<String>()
            // Only one fixed entry here, so seasons are shifted by one position, not two.
            list.add("Current Season")
            seasons.map {
                list.add(it.name ?: "")
            }

            context?.let {
                val spinnerAdapter = ArrayAdapter(it, R.layout.item_spinner, R.id.text, list.toTypedArray())
                binding.spinnerSeasons.adapter = spinnerAdapter

                val position = vmScheduleTest.getSelectedSeasonPosition()

                if (position > -1) {
                    binding.spinnerSeasons.setSelection(position)
                }
            }
        })

        binding.spinnerSports.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            /*
            1. All Sports
            2. Favorite Sports
             */

            override fun onNothingSelected(parent: AdapterView<*>?) {
                vmScheduleTest.selectAllSports()
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // shift
                val sport = vmScheduleTest.getSport(position-2)

                if (sport != null) {
                    vmScheduleTest.selectSport(sport)
                } else if (position == 0) {
                    vmScheduleTest.selectAllSports()
                } else if (position == 1) {
                    vmScheduleTest.selectFavoriteSports()
                }
            }

        }

        binding.spinnerSeasons.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(parent: AdapterView<*>?) {
                vmScheduleTest.selectAllSeasons()
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // shift
                val season = vmScheduleTest.getSeason(position-1)

                if (season != null) {
                    vmScheduleTest.selectSeason(season)
                } else if (position == 0) {
                    vmScheduleTest.selectAllSeasons()
                }
            }
        }

        // Each emission pairs a paging status with the full event list, not just the new page.
        vmScheduleTest.events.observe(viewLifecycleOwner, Observer {

            val status = it.first
            val events = it.second

            when (status) {
                // First load of a filter hides the list and both paging bars behind the central
                // loader.
                ScheduleViewModel.PAGING_STATUS.LOAD_INIT_PROGRESS -> {
                    showLoading()
                }
                ScheduleViewModel.PAGING_STATUS.LOAD_INIT_SUCCESS -> {
                    // The whole list is passed in every time, so the adapter rebuilds from the
                    // complete set.
                    adapter.setupData(events)

                    if (events.isEmpty()) showEmptyText()
                    else showContent()
                }
                ScheduleViewModel.PAGING_STATUS.LOAD_BEGIN_PROGRESS -> {
                    changeTopProgressVisibility(true)
                }
                ScheduleViewModel.PAGING_STATUS.LOAD_BEGIN_SUCCESS -> {
                    adapter.setupData(events)

                    changeTopProgressVisibility(false)

                    // The empty state is left only when a page actually brought events. An empty
                    // extra page keeps the empty text shown.
                    if (isEmptyTextVisible()) {
                        if (!events.isEmpty()) showContent()
                    }
                }
                ScheduleViewModel.PAGING_STATUS.LOAD_END_PROGRESS -> {
                    changeBottomProgressVisibility(true)
                }
                ScheduleViewModel.PAGING_STATUS.LOAD_END_SUCCESS -> {
                    adapter.setupData(events)

                    changeBottomProgressVisibility(false)

                    if (isEmptyTextVisible()) {
                        if (!events.isEmpty()) showContent()
                    }
                }
                else -> {
                    // do nothing
                }
            }

        })

        binding.listSchedule.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A false result for direction 1 means the list is at its bottom edge. This check
                // runs on every scroll callback, so the same page number can be requested several
                // times in a row.
                if (binding.listSchedule.canScrollVertically(1).not()) {
                    Log.d("TestPaging", "Load page to bottom ${adapter.lastBottomPage} + 1")
                    val lastBottomPage = adapter.lastBottomPage
                    // A page number of 0 or less means the adapter holds no bottom page yet, so
                    // nothing is requested. When lastBottomPage is 3, page 4 is asked for.
                    if (lastBottomPage > 0) vmScheduleTest.loadMoreOnBottom(lastBottomPage + 1)
                }

                if (binding.listSchedule.canScrollVertically(-1).not()) {
                    Log.d("TestPaging", "Load page to top ${adapter.lastTopPage} + 1")
                    val lastTopPage = adapter.lastTopPage
                    // Top pages also count upward. After top page 2, loading more above requests
                    // page 3.
                    if (lastTopPage > 0) vmScheduleTest.loadMoreOnTop(lastTopPage + 1)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an event screen logs the screen again.
        Analytics.screenOpened("Schedule", context)
    }

    private fun showContent() {
        binding.listSchedule.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
    }

    /**
     * Also hides both paging bars, since no further page result will come to hide them.
     */
    private fun showEmptyText() {
        binding.listSchedule.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.VISIBLE

        binding.progressTop.visibility = View.GONE
        binding.progressBottom.visibility = View.GONE
    }

    private fun showLoading() {
        binding.listSchedule.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE

        binding.progressTop.visibility = View.GONE
        binding.progressBottom.visibility = View.GONE
    }

    /**
     * The empty text's visibility doubles as the state flag that the paging observer checks.
     */
    private fun isEmptyTextVisible(): Boolean {
        return binding.emptyText.visibility == View.VISIBLE
    }

    private fun changeTopProgressVisibility(isVisible: Boolean) {
        binding.progressTop.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun changeBottomProgressVisibility(isVisible: Boolean) {
        binding.progressBottom.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false leaves every menu item unhandled by this fragment.
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Removes items the host or other fragments added, so this screen's toolbar shows no menu.
        menu.clear()
    }

    private fun onEventClick(item: SportEvent) {
        Analytics.selectEvent(item, context)

        // The child fragment manager goes to getInstance, so the detail fragment is created
        // through that manager's factory.
        fragmentCallback?.showFragment(
            EventFragment.getInstance(childFragmentManager, item.id),
            true,
            EventFragment.TAG
        )
    }

    private fun onSeeAllClick(date: LocalDate) {
        fragmentCallback?.showFragment(
            EventsByDateFragment.getInstance(-1L, date, childFragmentManager),
            true,
            EventsByDateFragment.TAG
        )
    }

    private fun onAdClick(uri: Uri) {
        Analytics.adClick(uri.toString(), context)
        val i = Intent(Intent.ACTION_VIEW)
        i.data = uri
        // Any failure, such as no app being able to open the URI, is only printed, and the tap
        // does nothing.
        try {
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun toggleNotificationsFor(item: SportEvent) {
    }

    companion object {
        val TAG: String = ScheduleFragment::class.java.name

        fun getInstance(fm: FragmentManager): Fragment {
            // Built through the fragment factory by class name, so a custom factory is respected.
            // No arguments are attached.
            return fm.fragmentFactory.instantiate(ScheduleFragment::class.java.classLoader, TAG)
        }
    }

}
