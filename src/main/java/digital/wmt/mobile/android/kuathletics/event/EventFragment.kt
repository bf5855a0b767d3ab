/*
 * Shows the details of a single event, selected by the "eventId" argument that getInstance stores
 * and onCreate reads back to build the EventViewModel. onCreateView starts a network load and
 * observes the view model's event LiveData. Each emission is stored in the event field and
 * rendered by updateEventInfo, which fills the toolbar, images, date, time and location, and
 * rebuilds the list of link chips. Tapping a chip goes to onUrlClick. Links to PDF files are
 * downloaded on ioScope and handed to an external viewer from uiScope, and other links open in a
 * WebViewFragment through fragmentCallback. Both scopes live until onDestroy cancels them.
 */
package digital.wmt.mobile.android.kuathletics.event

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
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.article.WebViewFragment
import digital.wmt.mobile.android.kuathletics.data.EventWithCategory
import digital.wmt.mobile.android.kuathletics.databinding.FragmentEventBinding
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.FormatUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class EventFragment : BaseFragment() {

    companion object {
        val TAG: String = EventFragment::class.java.name

        fun getInstance(fm: FragmentManager, eventId: Long): Fragment {
            val b = Bundle()
            b.putLong("eventId", eventId)
            return getInstance(fm, b)
        }

        fun getInstance(fm: FragmentManager, args: Bundle): Fragment {
            // The fragment is built through the manager's fragmentFactory, so it is created the
            // same way the system recreates it. Its arguments bundle is the only input and
            // survives recreation, which is why the id travels in it rather than in a field.
            val fragment = fm.fragmentFactory.instantiate(EventFragment::class.java.classLoader,
                EventFragment::class.java.name)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentEventBinding
    private lateinit var vmEvent: EventViewModel
    /**
     * Each chip click in the adapter is routed to onUrlClick with the tapped EventLink.
     */
    private val linksAdapter = EventLinkAdapter { link: EventLink -> onUrlClick(link) }
    /**
     * Stays -1 when the fragment has no arguments or the bundle lacks "eventId".
     */
    private var eventId: Long = -1
    private var event: EventWithCategory? = null
    private var menuItemToggleNotification : MenuItem? = null
    /**
     * These scopes are owned by the fragment rather than by a lifecycle, so onDestroy must cancel
     * them to stop pending downloads and UI callbacks.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    private val uiScope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventId = arguments?.getLong("eventId", -1) ?: -1
        activity?.let { activity ->
            activity.application?.let { app ->
                val factory = EventVMFactory(app, eventId)
                // vmEvent is lateinit and is only assigned when both activity and application are
                // available; onCreateView reads it unconditionally.
                vmEvent = factory.create(EventViewModel::class.java)
            }
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventBinding.inflate(inflater, container, false)
        // Called with null first so the toolbar is set up before data arrives; updateEventInfo
        // calls it again with the real title.
        setupToolbar(null)
        binding.progressBar?.visibility = View.VISIBLE
        vmEvent.loadEventDetailsFromNetwork()
        vmEvent.event.observe(viewLifecycleOwner, Observer { event: EventWithCategory? ->
            this.event = event
            updateEventInfo()
        })
        binding.listLinks.adapter = linksAdapter
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.CENTER
        binding.listLinks.layoutManager = flexboxLayoutManager
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened("Event details", context)
    }

    override fun onDestroy() {
        ioScope.cancel()
        uiScope.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items already placed in the shared menu, so this screen shows none of them.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When this fragment is visible, every item is consumed (true), the toggle action
        // included. Otherwise false lets other handlers take the selection.
        return if (isFragmentVisible(TAG)) {
            when (item.itemId) {
                R.id.action_toggle_notification -> {
                    toggleNotification()
                    true
                }
                else -> true
            }
        } else {
            false
        }
    }

    private fun toggleNotification() {
        event?.event?.let { e ->
            vmEvent.toggleNotification(e)
        }
    }

    private fun onBuyTicketsClick() {
        event?.event?.let { e ->
            Analytics.buyTickets(e, context)
        }
        // The ticket link here opens directly in the in-app web view, without the PDF check that
        // onUrlClick applies.
        event?.event?.tickets_url?.let { url ->
            fragmentCallback?.let { fragmentCallback ->
                val fragment = WebViewFragment.getInstance(url, null, childFragmentManager)
                fragmentCallback.showFragment(fragment, true, WebViewFragment.TAG)
            }
        }
    }

    private fun setupToolbar(title: String?) {
        // The second argument is true only when a title is given, so the initial null call passes
        // false.
        fragmentCallback?.setupToolbarWithNavigateBack(binding.toolbar.toolbar, title != null)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        if (title != null) binding.toolbar.toolbar.setTitle(title)
    }

    private fun updateEventInfo() {
        // Nothing is rendered, and the progress bar keeps spinning, until an emission carries a
        // non-null inner event.
        event?.event?.let { event ->
            binding.progressBar?.visibility = View.GONE
            // The school name wins over the team name. For example, status_short "at" and team
            // name "Tigers" with no school name gives "at Tigers".
            val opponentTitle = "${event.status_short} ${event.opponent_school_name ?: event.opponent_team_name}"
            setupToolbar("${this.event?.category?.name} $opponentTitle")
            // The run branch fires only when the URL is null, and then loads the placeholder. A
            // view therefore never keeps an image from an earlier emission.
            this.event?.category?.splash_image_url?.let { url ->
                Glide.with(binding.ivSplash)
                    .load(url)
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.ivSplash)
            } ?: run {
                Glide.with(binding.ivSplash)
                    .load(R.drawable.img_placeholder)
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.ivSplash)
            }
            event.opponent_team_logo?.let { url ->
                Glide.with(binding.ivLogo)
                    .load(url)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(binding.ivLogo)
            } ?: run {
                Glide.with(binding.ivLogo)
                    .load(R.drawable.logo_small)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(binding.ivLogo)
            }
            binding.tvSport.text = this.event?.category?.name
            binding.tvOpponent.text = opponentTitle

            event.date?.let { date ->
                binding.tvDate.text = FormatUtils.getDate(date)
                binding.tvDate.visibility = View.VISIBLE
            } ?: run { binding.tvDate.visibility = View.GONE }
            event.time?.let { time ->
                binding.tvTime.text = "${FormatUtils.getTime(time)} CT"
                binding.tvTime.visibility = View.VISIBLE
            } ?: run { binding.tvTime.visibility = View.GONE }
            (event.location?.trim() ?: "")?.let { location ->
                if (location != "") {
                    binding.tvLocation.text = location
                    binding.tvLocation.visibility = View.VISIBLE
                }
                else {
                    binding.tvLocation.visibility = View.GONE
                }
            }
            // A null notification flag is treated as off.
            val isNotificationOn = event.notification_on == true

            menuItemToggleNotification?.setIcon(if (isNotificationOn)  R.drawable.ic_notification_white_filled else R.drawable.ic_notification_white)
            // Links are added in a fixed order: tickets, final stats, note, results, then
            // broadcasts in array order. Empty URLs are skipped.
            val links = ArrayList<EventLink>()
            event.tickets_url?.let { url ->
                if (url != "") links.add(EventLink(getString(R.string.buy_tickets), url))
            }
            event.stats_url?.let { url ->
                if (url != "") links.add(EventLink(getString(R.string.final_label), url))
            }
            event.note_url?.let { url ->
                if (url != "") links.add(EventLink("Note", url))
            }
            event.result_url?.let { url ->
                if (url != "") links.add(EventLink("Results", url))
            }
            // broadcasts is JSON text holding an array of objects. An entry is kept only if its
            // link is non-empty and it has a non-empty title or an icon. For example,
            // {"link":"u","icon":"i"} becomes a chip with a null title, while {"title":"TV"} is
            // dropped.
            event.broadcasts?.let { broadcasts ->
                try {
                    val array = JSONArray(broadcasts)
                    for (i in 0 until array.length()) {
                        val obj = (array.get(i) as JSONObject)
                        val title = if (obj.has("title")) obj.getString("title") else ""
                        val link = if (obj.has("link")) obj.getString("link") else ""
                        val icon = if (obj.has("icon")) obj.getString("icon") else null
                        if (link != "" && (title != "" || icon != null)) {
                            links.add(EventLink(title = if (title == "") null else title,
                                url =  link,
                                icon = icon))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The adapter receives a fresh list on every emission.
            linksAdapter.setupData(links)
        }
    }

    private fun onUrlClick(item: EventLink) {
        try {
            item.url?.let { url ->
                if (url != "") {
                    var isPdf = false
                    val uri = Uri.parse(url)
                    val fileName = uri.lastPathSegment ?: ""
                    Log.d("PdfViewer", "pdf filename: $fileName")
                    if (fileName.endsWith(".pdf", true)) {
                        isPdf = true
                        openPdf(uri, item.title)
                    }

                    if (!isPdf) {
                        // An empty title becomes null before it reaches the web view. On the PDF
                        // path the title is passed as it is.
                        val title = if (item.title == "") null else item.title
                        fragmentCallback?.let { fragmentCallback ->
                            val fragment = WebViewFragment.getInstance(url, title, childFragmentManager)
                            fragmentCallback.showFragment(fragment, true, WebViewFragment.TAG)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Downloads the pdf into the app files dir, then opens it with an external viewer
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun openPdf(uri: Uri, displayName: String?) {
        // The download blocks, so it runs on the IO dispatcher, while the viewer intent is started
        // from the main-thread scope below.
        ioScope.launch {
            var downloaded = false
            try {
                val url = URL(uri.toString())
                val urlConnection = url.openConnection()
                urlConnection.connect()
                val inputStream = BufferedInputStream(urlConnection.getInputStream())
                inputStream.use {
                    // Every download writes to the same file name, so each one overwrites the
                    // previous PDF.
                    val file =  File(activity?.filesDir, "PdfFile.pdf")
                    val outputStream = FileOutputStream(file)
                    outputStream.use {
                        var len:Int
                        val buffer = ByteArray(1024)

                        len = inputStream.read(buffer)
                        while (len != -1) {
                            // The copy checks for cancellation between chunks, so cancelling
                            // ioScope in onDestroy stops a copy midway. The resulting
                            // CancellationException is caught below and downloaded stays false.
                            ensureActive()
                            outputStream.write(buffer, 0, len)
                            len = inputStream.read(buffer)
                        }
                        outputStream.flush()
                    }
                }
                // Set only after both streams have closed without error, so a partial file is
                // never opened.
                downloaded = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (downloaded) {
                uiScope.launch {
                    // If the fragment is no longer attached, context is null and nothing is
                    // opened.
                    this@EventFragment.context?.let { context ->
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            val displayedFileName = displayName ?: "PdfViewer"
                            val file = File(activity?.filesDir, "PdfFile.pdf")
                            val authority = getString(R.string.file_provider_authority)
                            // The file is exposed through FileProvider with a display name that
                            // defaults to "PdfViewer" when the link has no title.
                            val uriCompat =  FileProvider.getUriForFile(context, authority, file, displayedFileName)
                            intent.setDataAndType(uriCompat, "application/pdf")
                            // This read grant is what lets the external viewer open the
                            // app-private file.
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any failure while building or starting the intent, including having
                            // no app that handles PDFs, falls back to this toast.
                            Toast.makeText(context, "Cannot find any application to open a pdf file", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

}
