/*
 * Displays the events for one sport on one date, with a toolbar that shows that date and a back
 * button. getInstance builds the fragment with sportId and date arguments, and onCreate reads them
 * back. onCreateView wires the adapter, starts observing the view model and requests the schedule.
 * Each response refills the adapter and picks one of three screen states, and tapping a row logs
 * analytics and opens that event's detail fragment.
 */
package digital.wmt.mobile.android.kuathletics.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.databinding.FragmentEventsByDateBinding
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.FormatUtils
import digital.wmt.mobile.android.kuathletics.util.Status
import digital.wmt.mobile.android.kuathletics.util.VerticalSpacing
import org.threeten.bp.LocalDate

class EventsByDateFragment : BaseFragment() {

    companion object {
        val TAG = EventsByDateFragment::class.java.name

        /**
         * Creates the fragment through the manager's fragmentFactory and stores its inputs in
         * arguments under "sportId" and "date", the keys onCreate reads.
         */
        fun getInstance(sportId: Long, date: LocalDate, fm: FragmentManager): Fragment {
            return fm.fragmentFactory
                    .instantiate(EventsByDateFragment::class.java.classLoader, EventsByDateFragment::class.java.name)
                    .apply {
                        arguments = Bundle().apply {
                            putLong("sportId", sportId)
                            putSerializable("date", date)
                        }
                    }
        }
    }

    private lateinit var binding: FragmentEventsByDateBinding
    private lateinit var llm: LinearLayoutManager

    /**
     * -1 marks a missing sportId argument.
     */
    private var sportId: Long = -1L
    private var date: LocalDate? = null

    /**
     * The adapter is created with the fragment rather than with the view, so the same adapter and
     * its data are reattached whenever onCreateView runs again.
     */
    private val adapter: EventsByDateAdapter = EventsByDateAdapter { onEventClick(it) }

    private val vmEvents: EventsByDateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sportId = arguments?.getLong("sportId", -1L)
                ?: -1L
        // date stays null when the argument is absent, which onCreateView treats as nothing to
        // load.
        date = arguments?.getSerializable("date") as LocalDate?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEventsByDateBinding.inflate(inflater, container, false)

        fragmentCallback?.setupToolbarWithNavigateBack(binding.toolbar.toolbar, true)
        // Without a date, the toolbar falls back to the schedule string.
        binding.toolbar.toolbar.title = date?.let { FormatUtils.getDate(it) } ?: getString(R.string.schedule)

        llm = LinearLayoutManager(context)

        binding.listSchedule.adapter = adapter
        binding.listSchedule.layoutManager = llm
        binding.listSchedule.addItemDecoration(VerticalSpacing(16))

        date?.let { // without a date there is nothing to load, so show the empty text
            showLoading()
            // The observer is tied to viewLifecycleOwner so it stops with the view. It is attached
            // before updateSchedule is called for this sport and date.
            vmEvents.getEvents().observe(viewLifecycleOwner, { response ->
                adapter.setupData(response.mData)
                // Any items are shown, even while the status is still LOADING. An empty list shows
                // the spinner only while loading and the empty text otherwise.
                if (adapter.itemCount > 0) {
                    showContent()
                } else {
                    if (response.mStatus == Status.LOADING) {
                        showLoading()
                    } else {
                        showEmptyText()
                    }
                }
            })
            vmEvents.updateSchedule(sportId, it)
        } ?: showEmptyText()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened("Event list by date", context)
    }

    /**
     * Each of the three show methods makes exactly one of the list, progress and empty text
     * visible.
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
     * Analytics is logged only when event is non-null, but the navigation below reads event's id
     * and so needs it to be non-null.
     */
    private fun onEventClick(item: EventWithCategory) {
        item.event?.let { Analytics.selectEvent(it, context) }
        fragmentCallback?.showFragment(
            EventFragment.getInstance(childFragmentManager, item.event!!.id),
            true,
            EventFragment.TAG)
    }
}
