/*
 * Runs the article, video and web-page screens of MainActivity under Robolectric against the local
 * ApiServer, after storing the server's app config. Screens are reached three ways: pushed
 * directly with push, opened from a push intent built by deepLink, or chosen from the bottom
 * navigation. top reads the fragment named by the last back-stack entry. The checks then read what
 * the shadows recorded: URLs and HTML given to each WebView, activities started for sharing, PDFs
 * and other schemes, and the answers of the WebViewClient and the key listener.
 */
package digital.wmt.mobile.android.kuathletics.news

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.activity.MainActivity
import digital.wmt.mobile.android.kuathletics.article.NewsWebViewFragment
import digital.wmt.mobile.android.kuathletics.article.TabWebViewFragment
import digital.wmt.mobile.android.kuathletics.article.VideoViewFragment
import digital.wmt.mobile.android.kuathletics.article.WebViewFragment
import digital.wmt.mobile.android.kuathletics.bindMediaService
import digital.wmt.mobile.android.kuathletics.field
import digital.wmt.mobile.android.kuathletics.launch
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.waitUntil
import digital.wmt.mobile.android.kuathletics.web.ApiServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A sport's news list, a pushed article, a video post, web pages, the Tickets and Shop tabs. */
@RunWith(RobolectricTestRunner::class)
class NewsJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The server is started first because the config refresh below fetches from it.
        ApiServer.start()
        // FileProvider keeps the files directory it first saw, and each test here has its own
        (field(FileProvider::class.java, "sCache").get(null) as MutableMap<*, *>).clear()
        // what the splash screen does on launch: the app config (categories, ads, sports) is stored
        runBlocking(Dispatchers.IO) { ConfigRepository(app).refreshAppConfig(MutableLiveData()) }
    }

    @After
    fun tearDown() = ApiServer.stop()

    /**
     * Looks up the fragment whose tag equals the last back-stack entry's name. It gives null if no
     * fragment carries that tag and throws on an empty back stack.
     */
    private fun MainActivity.top(): Fragment? = supportFragmentManager.let { fm ->
        fm.findFragmentByTag(fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name)
    }

    /** Shows [fragment] as the app's screens push it, and returns its view once it is on top. */
    private fun MainActivity.push(fragment: Fragment, tag: String): View {
        showFragment(fragment, true, tag)
        // The identity check waits for this very instance, not an earlier screen with the same
        // tag. A non-null view means its view has been created.
        waitUntil(tag) { top() === fragment && fragment.view != null }
        return fragment.requireView()
    }

    /** What a push whose action value is [link] starts. */
    private fun deepLink(link: String) =
        Intent(app, MainActivity::class.java).putExtra("click_action", "OPEN").putExtra("click_action_value", link)

    private fun launchDeepLink(link: String) = launch(MainActivity::class.java, deepLink(link))

    private fun sharedText(): String? {
        // Callers clear the started activities first, so the next one is the share chooser. If
        // nothing was started, chooser is null and the test fails here.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent, whose EXTRA_TEXT holds the shared link.
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    private fun nextStarted(what: String): Intent {
        var started: Intent? = null
        // Polls until some activity start is recorded and consumes it, so a second call waits for
        // a later start.
        waitUntil(what) { started = shadowOf(app).nextStartedActivity; started != null }
        return started!!
    }

    /**
     * A depth-first search for a TextView whose whole text equals text.
     */
    private fun View.shows(text: String): Boolean = this is TextView && this.text.toString() == text ||
            this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

    private fun View.web() = findViewById<WebView>(R.id.web_view)!!

    @Test
    fun sportNewsListPagesSharesAndOpens() {
        val activity = launch(MainActivity::class.java)
        // Waiting for the first notebook's card on Home means launch and the feed load are done
        // before a screen is pushed.
        waitUntil("home's news card") { activity.window.decorView.shows("Football notebook, part 1") }
        // as HomeFragment.onSportClick opens it
        val list = activity.push(NewsFragment.getInstance(1, "Football", activity.supportFragmentManager), NewsFragment.TAG)
            .findViewById<RecyclerView>(R.id.list_news)!!
        val adapter = list.adapter as NewsAdapter
        // 30 football notebooks and the coaches' show, 25 a page: page 2 is fetched as the end shows
        waitUntil("both pages of football news") { adapter.currentList?.any { it.news.id == 2030L } == true }
        val ids = adapter.currentList!!.map { it.news.id }
        // Compared as sets: 2001 to 2030 plus 1006 make 31 items, and their order is not checked.
        assertEquals(((2001L..2030L) + 1006L).toSet(), ids.toSet())
        // The action bar shows the sport name passed to getInstance.
        assertEquals("Football", activity.supportActionBar!!.title)
        val first = list.getChildAt(0)
        assertEquals("Football notebook, part 1", first.findViewById<TextView>(R.id.tv_title)!!.text)
        // a row gets the item at the position it is bound to, before it is laid out
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 1) }
        assertEquals(adapter.currentList!![1]!!.news.title, row.binding.tvTitle.text)
        // an ad heads every block of news_blocks_count items
        assertEquals("https://ads.example/banner", shadowOf(first.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)

        // Clearing older starts makes the share chooser the next started activity.
        shadowOf(app).clearNextStartedActivities()
        first.findViewById<View>(R.id.btn_share)!!.performClick()
        assertEquals("https://athletics.example/news/2001", sharedText())

        // Tapping the row opens a WebViewFragment on the same link that was shared.
        first.findViewById<View>(R.id.news_container)!!.performClick()
        waitUntil("the article page") { activity.top() is WebViewFragment }
        assertEquals("https://athletics.example/news/2001", shadowOf(activity.top()!!.requireView().web()).lastLoadedUrl)
    }

    @Test
    fun pushedArticleShowsItsPageAndShares() {
        bindMediaService()
        // The controller is kept so the activity's lifecycle can be driven later. setup takes it
        // through create, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java, deepLink("wmt-kuathletics://openarticle?id=1003")).setup()
        val activity = controller.get()
        // Id 1003 in the deep link selects the article whose page and title are checked next.
        waitUntil("the article") { (activity.top() as? NewsWebViewFragment)?.view?.web()?.url != null }
        val view = activity.top()!!.requireView()
        assertEquals("https://athletics.example/news/1003", view.web().url)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        assertEquals("Women's Basketball opens league play", toolbar.title)

        shadowOf(app).clearNextStartedActivities()
        shadowOf(activity).clickMenuItem(R.id.action_share)
        assertEquals("https://athletics.example/news/1003", sharedText())
        // back from the share sheet, which stopped the app: the title stays
        controller.pause().stop().start().resume()
        assertEquals("Women's Basketball opens league play", toolbar.title)
    }

    @Test
    fun articleLinksToPdfsAndOtherAppsOpenOutside() {
        val activity = launchDeepLink("wmt-kuathletics://openarticle?id=1004")
        waitUntil("the article") { (activity.top() as? NewsWebViewFragment)?.view?.web()?.url != null }
        val web = activity.top()!!.requireView().web()
        val client = shadowOf(web).webViewClient
        shadowOf(app).clearNextStartedActivities()

        // false leaves the WebView to load another article of the same site itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://athletics.example/news/1005"))
        // A PDF served under files/, beside the API path, is taken over: true is returned and the
        // file is fetched for a viewer.
        assertTrue(client.shouldOverrideUrlLoading(web, ApiServer.baseUrl.replace("api/", "files/parking.pdf")))
        val viewer = nextStarted("the pdf viewer")
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // The download lands in filesDir as PdfFile.pdf and begins with the PDF signature, so real
        // content was saved.
        assertTrue(app.filesDir.resolve("PdfFile.pdf").readText().startsWith("%PDF"))

        // a scheme no app takes is dropped; one an app takes goes to it
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:7855551234"))
        // With no app resolving tel:, the link is still consumed but no activity is started.
        assertNull(shadowOf(app).nextStartedActivity)
        // Registering a resolver for ACTION_VIEW on that tel: URI makes the package manager report
        // an app for it.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tel:7855551234")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dial" } })
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:7855551234"))
        // The same link now starts an activity carrying the tel: URI.
        assertEquals(Uri.parse("tel:7855551234"), shadowOf(app).nextStartedActivity.data)
    }

    /**
     * Pushes the video screen for a news id and waits until its WebView got either a URL or HTML,
     * the two ways a player is shown.
     */
    private fun MainActivity.video(id: Long): View {
        val view = push(VideoViewFragment.getInstance(id, supportFragmentManager), VideoViewFragment.TAG)
        waitUntil("video $id") { shadowOf(view.web()).let { it.lastLoadedUrl != null || it.lastLoadDataWithBaseURL != null } }
        return view
    }

    @Test
    fun videoPostEmbedsItsPlayerWithTheExcerpt() {
        val activity = launch(MainActivity::class.java)
        val view = activity.video(1001)
        val page = shadowOf(view.web()).lastLoadDataWithBaseURL
        // An embedded player is loaded as HTML, with the provider's site, here YouTube's, as base
        // URL.
        assertEquals("https://www.youtube.com", page.baseUrl)
        // The iframe source carries the video id and the rel and autoplay parameters. The page
        // itself is the failure message.
        assertTrue(page.data, page.data.contains("src='https://www.youtube.com/embed/abcdefghijk?rel=1&autoplay=1"))
        assertEquals("Watch the best plays of the win.", view.findViewById<TextView>(R.id.tv_excerpt)!!.text)

        shadowOf(app).clearNextStartedActivities()
        shadowOf(activity).clickMenuItem(R.id.action_share)
        assertEquals("https://athletics.example/news/1001", sharedText())
    }

    @Test
    fun eachVideoTypeGetsItsPlayer() {
        val activity = launch(MainActivity::class.java)
        // a watch link with more parameters: the id ends at the first '&'
        val youtube = shadowOf(activity.video(1008).web()).lastLoadDataWithBaseURL.data
        // lmnopqrstuv, from post 1008's watch link, is followed directly by ?rel=1, so nothing
        // after the first '&' leaked into the id.
        assertTrue(youtube, youtube.contains("/embed/lmnopqrstuv?rel=1"))

        // A stream file is given to the WebView as a plain URL, with no embedding HTML.
        assertEquals("https://video.example/coaches_show.m3u8", shadowOf(activity.video(1006).web()).lastLoadedUrl)

        val facebook = activity.video(1007)
        val plugin = shadowOf(facebook.web()).lastLoadDataWithBaseURL
        assertEquals("https://www.facebook.com", plugin.baseUrl)
        // The Facebook video page URL is percent-encoded into the plugin's href parameter and
        // followed by '&', so further parameters come after it.
        assertTrue(plugin.data, plugin.data.contains("video.php?href=" + Uri.encode("https://www.facebook.com/athletics.example/videos/1234567890/") + "&"))
        // a blank excerpt gives way to the title
        assertEquals("Volleyball: the winning point", facebook.findViewById<TextView>(R.id.tv_excerpt)!!.text)
    }

    @Test
    fun webPageSharesOpensPdfsAndGoesBackThroughHistory() {
        val link = "https://athletics.example/tickets/"
        // The target page travels URL-encoded in the url parameter of an openurl link.
        val activity = launchDeepLink("wmt-kuathletics://openurl?url=" + Uri.encode(link))
        waitUntil("the web page") { (activity.top() as? WebViewFragment)?.view?.web()?.url != null }
        val web = activity.top()!!.requireView().web()
        assertEquals(link, web.url)

        shadowOf(app).clearNextStartedActivities()
        shadowOf(activity).clickMenuItem(R.id.action_share)
        assertEquals(link, sharedText())

        val client = shadowOf(web).webViewClient
        // As in articles, a PDF link is taken over and opens the viewer.
        assertTrue(client.shouldOverrideUrlLoading(web, ApiServer.baseUrl.replace("api/", "files/seating.pdf")))
        assertEquals("application/pdf", nextStarted("the pdf viewer").type)

        // a followed link stays in the page; back steps through the history, then is left to the app
        assertFalse(client.shouldOverrideUrlLoading(web, "https://athletics.example/tickets/seats"))
        // the host's WebView keeps no history and has no size, so it never takes focus: history is given
        // here and the back key is handed to the page's key listener as the focused page would
        listOf(link, "https://athletics.example/tickets/seats").forEach { shadowOf(web).pushEntryToHistory(it) }
        // getListenerInfo is a hidden View method. Its mOnKeyListener field holds the key listener
        // set on the WebView, reached here by reflection.
        val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(web)
        val keys = field(info.javaClass, "mOnKeyListener").get(info) as View.OnKeyListener
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first back is consumed and steps the WebView back to the tickets page.
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back))
        assertEquals(link, web.url)
        // With no history left, the second back is declined and left to the activity.
        assertFalse(keys.onKey(web, KeyEvent.KEYCODE_BACK, back))
    }

    @Test
    fun ticketsAndShopTabsShowTheirPages() {
        val activity = launch(MainActivity::class.java)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        tabs.selectedItemId = R.id.tab_tickets
        waitUntil("the tickets tab") { (activity.top() as? TabWebViewFragment)?.view != null }
        // Selecting the tab shows a TabWebViewFragment loading the tickets URL that MainActivity
        // declares.
        assertEquals(MainActivity.kuathletics_tickets_url, shadowOf(activity.top()!!.requireView().web()).lastLoadedUrl)

        tabs.selectedItemId = R.id.tab_shop
        // Both tabs use TabWebViewFragment, so the shop one is found by its _shop tag suffix
        // before top is read.
        waitUntil("the shop tab") { activity.supportFragmentManager.findFragmentByTag(TabWebViewFragment.TAG + "_shop")?.view != null }
        // Only the start of the shop URL is compared.
        assertTrue(shadowOf(activity.top()!!.requireView().web()).lastLoadedUrl.startsWith("https://store.example/"))
    }
}
