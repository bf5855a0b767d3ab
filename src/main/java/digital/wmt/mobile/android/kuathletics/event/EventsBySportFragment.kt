/*
 * Shows one sport's event schedule as a list that pages in both directions, plus a season picker
 * and a win-loss summary line. getInstance packs the sport id and name into arguments, which
 * onCreate reads back. onCreateView wires the list and observes the SportScheduleViewModel: paged
 * events drive the loading, empty and content states, and ads config, seasons and records each
 * update their own views. Scrolling to either end of the list asks the view model for the next
 * page, using page numbers tracked by the adapter. Taps on events, "see all" dates and ads open
 * another fragment or an external view.
 */
package digital.wmt.mobile.android.kuathletics.event

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.SportEvent
import digital.wmt.mobile.android.kuathletics.data.SportItem
import digital.wmt.mobile.android.kuathletics.databinding.FragmentEventsBySportBinding
import digital.wmt.mobile.android.kuathletics.schedule.ScheduleAdapter2
import digital.wmt.mobile.android.kuathletics.schedule.ScheduleViewModel
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.VerticalSpacing
import digital.wmt.mobile.android.kuathletics.util.WorkaroundLLM
import org.threeten.bp.LocalDate

class EventsBySportFragment : BaseFragment() {

    /**
     * -1 means no sport was given; onCreateView then shows the empty text and never subscribes to
     * events.
     */
    private var sportId: Long = -1L
    private var sportName: String? = null
    private lateinit var binding: FragmentEventsBySportBinding
    /**
     * Built when the fragment is constructed, so the bound callbacks are fixed for the fragment's
     * lifetime; the second callback does nothing.
     */
    private val adapter = ScheduleAdapter2(::onEventClick, {}, ::onSeeAllClick, ::onAdClick)

    private val vmEvents: SportScheduleViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to -1 both when the key is absent and when there are no arguments at all.
        sportId = arguments?.getLong(ARG_SPORT_ID, -1) ?: -1
        sportName = arguments?.getString(ARG_SPORT_NAME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventsBySportBinding.inflate(inflater, container, false)
        fragmentCallback?.let {
            it.setupToolbarWithNavigateBack(binding.toolbar.toolbar, true)
        }
        // For a sport name "Football" the title becomes "Football " followed by the schedule
        // string; with no name it is the schedule string alone.
        val title = sportName?.let { "$it ${getString(R.string.schedule)}" } ?: getString(
            R.string.schedule
        )
        binding.toolbar.toolbar.title = title

        binding.listSchedule.adapter = adapter
        binding.listSchedule.layoutManager = WorkaroundLLM(context)
        binding.listSchedule.addItemDecoration(VerticalSpacing(16))
        // INVISIBLE rather than GONE keeps the line's space reserved until a records result
        // decides whether to show it.
        binding.tvOverallConf.visibility = View.INVISIBLE

        if (sportId > -1) {
            vmEvents.selectSport(sportId)
            vmEvents.events.observe(viewLifecycleOwner) {
                // Each emission pairs a paging status with the full list the adapter should now
                // show.
                val (paging, data) = it
                when (paging) {
                    ScheduleViewModel.PAGING_STATUS.LOAD_INIT_PROGRESS -> showLoading()
                    // The first load replaces the whole list and picks between empty text and
                    // content from its size alone.
                    ScheduleViewModel.PAGING_STATUS.LOAD_INIT_SUCCESS -> {
                        adapter.setupData(data)
                        when (data.isEmpty()) {
                            true -> showEmptyText()
                            false -> showContent()
                        }
                    }
                    ScheduleViewModel.PAGING_STATUS.LOAD_BEGIN_PROGRESS -> changeTopProgressVisibility(
                        true
                    )
                    ScheduleViewModel.PAGING_STATUS.LOAD_BEGIN_SUCCESS -> {
                        adapter.setupData(data)
                        changeTopProgressVisibility(false)
                        // A page added at either edge can turn an empty screen into content, so
                        // the empty text is swapped out only when the new list has items.
                        if (isEmptyTextVisible() && data.isNotEmpty()) showContent()
                    }
                    ScheduleViewModel.PAGING_STATUS.LOAD_END_PROGRESS -> changeBottomProgressVisibility(
                        true
                    )
                    ScheduleViewModel.PAGING_STATUS.LOAD_END_SUCCESS -> {
                        adapter.setupData(data)
                        changeBottomProgressVisibility(false)
                        if (isEmptyTextVisible() && data.isNotEmpty()) showContent()
                    }
                    else -> {
                    }
                }
            }
        } else {
            showEmptyText()
        }
        vmEvents.adsConfig.observe(viewLifecycleOwner) {
            // Uses a block count of 10 when the config or its count is null.
            adapter.setupAds(it?.ads_url, it?.event_blocks_count ?: 10)
        }

        binding.listSchedule.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false at the bottom edge; if the adapter's
                // lastBottomPage is 3, page 4 is requested, while 0 or less requests nothing.
                if (!binding.listSchedule.canScrollVertically(1)) {
                    Log.d("TestPaging", "Load page to bottom ${adapter.lastBottomPage} + 1")
                    if (adapter.lastBottomPage > 0) {
                        vmEvents.loadMoreOnBottom(adapter.lastBottomPage + 1)
                    }
                }
                // Same rule at the top edge: the page after lastTopPage is requested only when
                // lastTopPage is positive.
                if (!binding.listSchedule.canScrollVertically(-1)) {
                    Log.d("TestPaging", "Load page to top ${adapter.lastTopPage} + 1")
                    if (adapter.lastTopPage > 0) {
                        vmEvents.loadMoreOnTop(adapter.lastTopPage + 1)
                    }
                }
            }
        })

        vmEvents.allSeasons.observe(viewLifecycleOwner) {
            val names = arrayListOf<String>()
            // The fixed first entry shifts every season down one, so spinner position n maps to
            // season index n - 1; seasons without a name show as empty strings.
            names.add("Current Season")
            names.addAll(it.map { it.name ?: "" })
            context?.let { context ->
                val spinnerAdapter =
                    ArrayAdapter(context, R.layout.item_spinner, R.id.text, names.toTypedArray())
                binding.spinnerSeasons.adapter = spinnerAdapter
                // Restores the view model's stored choice after the adapter is replaced; a
                // negative value leaves the spinner's default.
                if (vmEvents.getSelectedSeasonPosition() > -1) {
                    binding.spinnerSeasons.setSelection(vmEvents.getSelectedSeasonPosition())
                }
            }
        }

        binding.spinnerSeasons.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // If getSeason returns a season for position - 1, that season is selected. If it
            // returns null, only position 0 selects all seasons and any other position changes
            // nothing.
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // All seasons
                vmEvents.getSeason(position - 1)?.let {
                    vmEvents.selectSeason(
                        season = it
                    )
                } ?: run { if (position == 0) vmEvents.selectAllSeasons() }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                // Clearing the selection falls back to all seasons.
                vmEvents.selectAllSeasons()
            }
        }

        vmEvents.records.observe(viewLifecycleOwner) { rec ->
            val overall = rec?.records?.overall
            val conf = rec?.records?.conference
            // A side is shown if either count is present, and a missing count reads as 0; overall
            // title "Overall" with wins 5 and loses null gives "Overall: 5 - 0".
            val enableOverall = overall?.wins != null || overall?.loses != null
            var strOverall = if (enableOverall) {
                "${overall?.title?.trim()}: ${(overall?.wins ?: 0).toString().trim()} - ${(overall?.loses ?: 0).toString().trim()}"
            } else {
                ""
            }
            val enableConf = conf?.wins != null || conf?.loses != null
            var strConf = if (enableConf) {
                "${conf?.title?.trim()}: ${(conf?.wins ?: 0).toString().trim()} - ${(conf?.loses ?: 0).toString().trim()}"
            } else {
                ""
            }
            if (!enableOverall) strOverall = ""
            // The " | " separator is added only when an overall part exists, so "Overall: 5 - 0 |
            // Conf: 2 - 1" is possible while a conference-only result has no leading separator.
            if (enableConf) {
                if (strOverall.trim() != "") strOverall += " | "
                strOverall += strConf
            }
            // A blank result hides the summary but keeps its space.
            if (strOverall.trim() != "") {
                binding.tvOverallConf.text = strOverall
                binding.tvOverallConf.visibility = View.VISIBLE
            } else {
                binding.tvOverallConf.visibility = View.INVISIBLE
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just the first open.
        Analytics.screenOpened("Event list by sport", context)
    }

    /**
     * The analytics event is sent even when there is no fragmentCallback to navigate with.
     */
    private fun onEventClick(item: SportEvent) {
        Analytics.selectEvent(item, context)
        fragmentCallback?.let {
            val fragment = EventFragment.getInstance(childFragmentManager, item.id)
            it.showFragment(fragment, true, EventFragment.TAG)
        }
    }

    /**
     * showContent, showEmptyText and showLoading each set all three views, so exactly one of list,
     * spinner or empty text is visible afterwards.
     */
    private fun showContent() {
        binding.listSchedule.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
    }

    private fun showEmptyText() {
        binding.listSchedule.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.emptyText.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.listSchedule.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
    }

    /**
     * Doubles as the "screen is empty" flag for the page-load branches above.
     */
    private fun isEmptyTextVisible() = binding.emptyText.visibility == View.VISIBLE

    private fun changeTopProgressVisibility(isVisible: Boolean) {
        binding.progressTop.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun changeBottomProgressVisibility(isVisible: Boolean) {
        binding.progressBottom.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The caught exception covers cases such as no installed app being able to open the URI, so an
     * ad tap cannot crash the screen.
     */
    private fun onAdClick(adsUri: Uri) {
        Analytics.adClick(adsUri.toString(), context)
        val adsIntent = Intent(Intent.ACTION_VIEW)
        adsIntent.data = adsUri
        try {
            startActivity(adsIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Carries this fragment's sportId along with the tapped date, and navigates only when a
     * fragmentCallback exists.
     */
    private fun onSeeAllClick(date: LocalDate) {
        fragmentCallback?.let {
            val fragment = EventsByDateFragment.getInstance(sportId, date, childFragmentManager)
            it.showFragment(fragment, true, EventsByDateFragment.TAG)
        }
    }


    companion object {

        /**
         * Fully qualified class name, usable as a fragment transaction tag.
         */
        val TAG: String = EventsBySportFragment::class.java.name

        private const val ARG_SPORT_ID = "sportId"
        private const val ARG_SPORT_NAME = "sportName"

        /**
         * Instantiates through the manager's fragment factory, then attaches the id and name that
         * onCreate reads back; the name may be null.
         */
        fun getInstance(sport: SportItem, fm: FragmentManager): Fragment {
            return fm.fragmentFactory.instantiate(
                EventsBySportFragment::class.java.classLoader,
                EventsBySportFragment::class.java.name
            )
                .apply {
                    arguments = Bundle().apply {
                        putLong(ARG_SPORT_ID, sport.id)
                        putString(ARG_SPORT_NAME, sport.name)
                    }
                }
        }

    }

}
