/*
 * Drives MainActivity and SplashActivity end to end under Robolectric, with ApiServer answering
 * the app's REST calls. The tests tap shown texts, click menu items and press dialog buttons. They
 * then check the fragment on top of the back stack, Prefs values, the Firebase auth user and
 * stored user info, toasts, and the topic operations queued for Firebase messaging. setUp resets
 * what outlives a test in one process: the view-model factory, favourite sports, the signed-in
 * user and the two launch prompts. Repositories and Firebase calls finish on other threads, so the
 * helpers poll with waitUntil and idle instead of assuming work is done.
 */
package digital.wmt.mobile.android.kuathletics.account

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.activity.MainActivity
import digital.wmt.mobile.android.kuathletics.article.WebViewFragment
import digital.wmt.mobile.android.kuathletics.auth.CollisionDialogFragment
import digital.wmt.mobile.android.kuathletics.auth.LoginFragment
import digital.wmt.mobile.android.kuathletics.auth.SignUpFragment
import digital.wmt.mobile.android.kuathletics.bindMediaService
import digital.wmt.mobile.android.kuathletics.db.DBHelper
import digital.wmt.mobile.android.kuathletics.field
import digital.wmt.mobile.android.kuathletics.launch
import digital.wmt.mobile.android.kuathletics.liveaudio.LiveAudioListFragment
import digital.wmt.mobile.android.kuathletics.promotions.PromotionsFragment
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.repository.RemoveGeofencesSuccessListener
import digital.wmt.mobile.android.kuathletics.repository.SportsRepository
import digital.wmt.mobile.android.kuathletics.repository.StartGeofencesSuccessListener
import digital.wmt.mobile.android.kuathletics.settings.SettingsFragment
import digital.wmt.mobile.android.kuathletics.shown
import digital.wmt.mobile.android.kuathletics.splash.SplashActivity
import digital.wmt.mobile.android.kuathletics.teams.TeamsFragment
import digital.wmt.mobile.android.kuathletics.util.NetworkState
import digital.wmt.mobile.android.kuathletics.util.Prefs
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The More tab, promotions, settings, accounts and the team picker. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Read when JUnit builds the test instance, so it is the application Robolectric set up for
     * this test.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The auth instance whose currentUser the sign-up and login tests compare with what the
     * screens did.
     */
    private val auth = FirebaseAuth.getInstance()

    /**
     * Runs inside runBlocking on Dispatchers.IO, so the blocking config refresh and the
     * synchronous DAO read stay off the test's main thread.
     */
    @Before
    fun setUp() = runBlocking(Dispatchers.IO) {
        // one process, one Application: the view models' factory would keep an earlier test's
        field(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance").set(null, null)
        // Started before the config refresh, so that refresh and every screen a test opens are
        // answered by ApiServer.
        ApiServer.start()
        // The LiveData only receives the network state; the call is made for what it loads, which
        // the later screens read.
        ConfigRepository(app).refreshAppConfig(MutableLiveData())
        // no favourite sports, nobody signed in (the database and the accounts outlive a test)
        val sports = SportsRepository(app)
        // Each selected sport is passed once to swapSelectedState, so afterwards none is selected
        // and the team picker test can expect exactly one.
        DBHelper.getInstance(app).database.sportsDao.getAllSportsSync()
            .filter { it.is_selected == true }.forEach { sports.swapSelectedState(it) }
        auth.signOut()
        // Both prompts are switched off so MainActivity opens straight to its content; the login
        // prompt and first-launch tests set their flag back to true themselves.
        Prefs.setShowLoginPrompt(false, app)
        Prefs.setFirstLaunch(false, app)
    }

    /**
     * JUnit runs this even after a failed test, so no test leaves the server running for the next
     * one.
     */
    @After
    fun tearDown() = ApiServer.stop()

    @Test
    fun moreTabOpensServerItemsLiveAudioAndPromotions() {
        val main = launch(MainActivity::class.java)
        // Setting selectedItemId runs the same item-selected path a tap on the tab would.
        main.v<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_more
        // The item's label and link come from the server's app menu; the link reaches
        // WebViewFragment as its "link" argument.
        tap(main, "Camps")
        assertEquals("https://athletics.example/camps/", main.waitTop(WebViewFragment::class.java).requireArguments().getString("link"))
        // Going back pops the web view, so the More list is on screen again for the next tap.
        main.onBackPressed()
        // tap matches the whole text, so the emoji must be written exactly as the label shows it.
        tap(main, "🎤 Live Audio")
        main.waitTop(LiveAudioListFragment::class.java)
        main.onBackPressed()
        tap(main, "🎁 Promotions")
        main.waitTop(PromotionsFragment::class.java)
    }

    @Test
    fun promotionsListTheServerPagesAndOpenTheirLinks() {
        val main = launch(MainActivity::class.java)
        // Opened under the fragment's own TAG; waitTop finds the top fragment by its back-stack
        // entry name, so the two must match.
        main.showFragment(PromotionsFragment.getInstance(main.supportFragmentManager), true, PromotionsFragment.TAG)
        // Waiting for both titles shows the list was filled from the server page, not just
        // started.
        waitUntil("promotions") { shown(main, "Season tickets on sale") && shown(main, "New gear in the shop") }
        tap(main, "New gear in the shop")
        assertEquals("https://store.example/new", main.waitTop(WebViewFragment::class.java).requireArguments().getString("link"))
    }

    @Test
    fun settingsKeepsChoicesAndOpensItsPages() {
        val main = launch(MainActivity::class.java)
        // The toolbar item is clicked through the activity's shadow, which calls the activity's
        // menu handling.
        shadowOf(main).clickMenuItem(R.id.action_settings)
        var settings = main.waitTop(SettingsFragment::class.java).requireView()
        // Sound is on by default, so one click turns it off; the reopened screen must show it
        // unchecked.
        settings.v<View>(R.id.btn_sound_prefs).performClick()
        settings.v<View>(R.id.btn_home_settings).performClick()
        // Position 1 picks the second choice: "my teams on top" here and "Wi-Fi and mobile data"
        // for video, as Prefs numbers them.
        chooseItem(1)
        settings.v<View>(R.id.btn_video_settings).performClick()
        chooseItem(1)
        for ((id, url) in listOf(R.id.btn_terms to "https://athletics.example/terms/", R.id.btn_policy to "https://athletics.example/privacy/")) {
            // Each link button is waited for before its click, because after going back the
            // settings view may not be shown yet.
            waitUntil("link shown") { settings.v<View>(id).isShown }
            settings.v<View>(id).performClick()
            assertEquals(url, main.waitTop(WebViewFragment::class.java).requireArguments().getString("link"))
            main.onBackPressed()
        }
        settings.v<View>(R.id.btn_my_teams).performClick()
        main.waitTop(TeamsFragment::class.java)
        // Done on the team picker returns to settings rather than opening MainActivity again.
        shadowOf(main).clickMenuItem(R.id.action_done)
        main.waitTop(SettingsFragment::class.java)
        settings.v<View>(R.id.btn_wmt).performClick()
        // This link leaves the app, so only the data of the recorded started intent is checked.
        assertEquals("https://developer.example/", shadowOf(app).nextStartedActivity.dataString)
        // a new Settings screen shows the kept choices
        main.onBackPressed()
        shadowOf(main).clickMenuItem(R.id.action_settings)
        // Reassigned because the reopened screen is a new fragment with a new view.
        settings = main.waitTop(SettingsFragment::class.java).requireView()
        assertFalse(settings.v<CompoundButton>(R.id.btn_sound_prefs).isChecked)
        assertEquals(app.getString(R.string.my_teams_top), settings.v<TextView>(R.id.tv_home_setting).text)
        assertEquals(app.getString(R.string.wifi_mobile), settings.v<TextView>(R.id.tv_video_setting).text)
    }

    @Test
    fun configRefreshWithoutTheServerEndsInError() {
        // Stopped before the refresh, so the config request has no server to reach.
        ApiServer.stop()
        val state = MutableLiveData<NetworkState>()
        runBlocking(Dispatchers.IO) { ConfigRepository(app).refreshAppConfig(state) }
        // The main looper is run in case the error state is delivered through a post.
        idle()
        assertTrue(state.value!!.isError())
    }

    @Test
    fun notificationsSwitchResubscribesTheTopics() {
        val settings = openSettings()
        // quietOps waits for the setUp and launch refreshes to stop queuing topics, so only this
        // click's operations follow index before.
        val before = quietOps()
        settings.requireView().v<View>(R.id.btn_notifications).performClick()
        // With notifications off, each of these five topics gets a U! entry; switching them on
        // again must queue an S! entry for each, in the same order.
        val off = listOf("U!all_news", "U!football", "U!mbball", "U!wbball", "U!wvball")
        waitForOps(before, off)
        assertFalse(Prefs.getNotifications(app))
        settings.requireView().v<View>(R.id.btn_notifications).performClick()
        // before + 5 skips the five U! entries already checked.
        waitForOps(before + 5, off.map { it.replace("U!", "S!") })
    }

    @Test
    fun locationSwitchAsksPermissionThenRegistersTheGeofences() {
        val main = launch(MainActivity::class.java)
        main.showFragment(SettingsFragment.getInstance(main.supportFragmentManager), true, SettingsFragment.TAG)
        val switch = main.waitTop(SettingsFragment::class.java).requireView().v<CompoundButton>(R.id.btn_location)
        val geoOff = listOf("U!geo_stadium", "U!geo_fieldhouse")
        // refused: the switch goes back off and the location topics are left
        var before = quietOps()
        // The first click shows an explanation dialog, and its negative button refuses.
        switch.performClick()
        latestDialog<AlertDialog>().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(switch.isChecked || Prefs.isLocationEnabled(app))
        // keep limits the check to geo_ topics, since other topic operations can be queued at the
        // same time.
        waitForOps(before, geoOff) { "geo_" in it }
        // granted: fine location, then background location, then the geofences
        switch.performClick()
        // Each positive click on the explanation leads to exactly one runtime request: fine
        // location first, then background. The test grants each permission through the shadow and
        // delivers the result as the system would.
        for (permission in listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            latestDialog<AlertDialog>().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            val request = shadowOf(main).lastRequestedPermission
            assertEquals(listOf(permission), request.requestedPermissions.toList())
            shadowOf(app).grantPermissions(permission)
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        // the request handed to the real geofencing client, which this host answers "not available"
        val geofences = runBlocking { ConfigRepository(app).getGeofenceRequest() }!!
        // The geofences follow the server's location topics in order; INITIAL_TRIGGER_ENTER makes
        // a device already inside a fence trigger as soon as it is added.
        assertEquals(listOf("geo_stadium", "geo_fieldhouse"), geofences.geofences.map { it.requestId })
        assertEquals(GeofencingRequest.INITIAL_TRIGGER_ENTER, geofences.initialTrigger)
        // The settings path logs this failure, yet the switch and the preference must stay on.
        waitUntil("geofences added") {
            ShadowLog.getLogsForTag("Geofences").any { it.msg == "Failed to start tracking geofences in settings" }
        }
        assertTrue(switch.isChecked && Prefs.isLocationEnabled(app))
        // where the service answers, a config load's successful add and removal hand their listeners the task's null result
        @Suppress("UNCHECKED_CAST")
        listOf(StartGeofencesSuccessListener, RemoveGeofencesSuccessListener).forEach { (it as OnSuccessListener<Void?>).onSuccess(null) }
        // off: the location topics are left
        before = topicOps().size
        // before is the current queue length, so only the removals from this click are compared.
        switch.performClick()
        waitForOps(before, geoOff) { "geo_" in it }
    }

    @Test
    fun signUpSavesTheAccountThenLogOutAndLogIn() {
        val settings = openSettings()
        val main = settings.requireActivity() as MainActivity
        settings.requireView().v<View>(R.id.btn_signup).performClick()
        // The last field is the wef number, which the check below expects under
        // user_info/<uid>/wef_number.
        signUp(main, "Alice", "alice@example.org", "secret1", "12345")
        main.waitTop(SettingsFragment::class.java)
        assertEquals(app.getString(R.string.success_signup), ShadowToast.getTextOfLatestToast())
        val user = auth.currentUser!!
        assertEquals("Alice", user.displayName)
        assertEquals("12345", FirebaseDatabase.getInstance().values["user_info/${user.uid}/wef_number"])
        // The settings screen shows the display name given at sign-up.
        waitUntil("logged in as") { shown(main, "Logged in as Alice") }
        // log out
        settings.requireView().v<View>(R.id.btn_logout).performClick()
        // Signing out takes effect at once; only the screen's switch to the login button is waited
        // for.
        assertNull(auth.currentUser)
        waitUntil("logged out") { settings.requireView().v<View>(R.id.btn_login).isShown }
        // log in: errors through FormatUtils, then the right password
        settings.requireView().v<View>(R.id.btn_login).performClick()
        // The first attempt uses an email with no account and the second a wrong password; both
        // messages are matched by prefix.
        val login = main.waitTop(LoginFragment::class.java).requireView()
        for ((email, error) in listOf("bob@example.org" to "There is no user record", "alice@example.org" to "The password is invalid")) {
            logIn(login, email, "wrong-pass")
            assertTrue(login.v<TextView>(R.id.tv_error).text.startsWith(error))
        }
        logIn(login, "alice@example.org", "secret1")
        main.waitTop(SettingsFragment::class.java)
        // The same uid shows that login found the account the sign-up created.
        assertEquals(user.uid, auth.currentUser?.uid)
    }

    @Test
    fun signUpOnAScreenBuiltAgainAfterATurnSavesTheAccountAndCloses() {
        // The activity is built by hand instead of through launch, so the controller is kept for
        // recreate.
        bindMediaService()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.showFragment(SettingsFragment.getInstance(main.supportFragmentManager), true, SettingsFragment.TAG)
        main.waitTop(SettingsFragment::class.java).requireView().v<View>(R.id.btn_signup).performClick()
        main.waitTop(SignUpFragment::class.java)
        // a taken email opens the collision dialog
        auth.createUserWithEmailAndPassword("erin@example.org", "secret5")
        // The account is created and then signed out, so the email is taken while nobody is signed
        // in.
        auth.signOut()
        signUp(main, "Dave", "erin@example.org", "secret4", "4242")
        // The collision dialog lives in the sign-up fragment's child fragment manager, not the
        // activity's.
        assertTrue(main.waitTop(SignUpFragment::class.java).childFragmentManager.fragments.any { it is CollisionDialogFragment })
        // the device turns: the activity and its fragments are built again from the saved state;
        // the dialog, whose sign-up is gone, closes
        val turned = controller.recreate().get()
        idle()
        assertFalse(turned.waitTop(SignUpFragment::class.java).childFragmentManager.fragments.any { it is CollisionDialogFragment })
        // A free email then completes the sign-up on the rebuilt screen and returns to settings.
        signUp(turned, "Dave", "dave@example.org", "secret4", "4242")
        turned.waitTop(SettingsFragment::class.java)
        assertEquals(app.getString(R.string.success_signup), ShadowToast.getTextOfLatestToast())
        assertEquals("Dave", auth.currentUser?.displayName)
    }

    @Test
    fun signUpWithATakenEmailSignsInThroughTheCollisionDialog() {
        auth.createUserWithEmailAndPassword("carol@example.org", "secret2")
        auth.signOut()
        // the sign-up link of a push opens the form under its own tag
        val link = Intent(app, MainActivity::class.java).putExtra("click_action", "open")
            .putExtra("click_action_value", "wmt-kuathletics://registeraccount")
        // The push extras open the sign-up form without going through settings first.
        val main = launch(MainActivity::class.java, link)
        // the form's own checks come first
        signUp(main, "Carol", "carol@example.org", "other1", "777", confirmation = "other2")
        // The passwords differ, so the form's own error appears before any auth call.
        val form = main.waitTop(SignUpFragment::class.java).requireView()
        val error = form.v<TextView>(R.id.tv_error)
        assertEquals(app.getString(R.string.err_diff_pwd), error.text)
        // Now the passwords match, so the sign-up reaches auth and the taken email opens the
        // collision dialog.
        signUp(main, "Carol", "carol@example.org", "other1", "777")
        assertTrue(error.text.startsWith("The email address is already in use"))
        // a wrong password is told through FormatUtils and the dialog can be tried again
        collisionSignIn("nope12")
        // A failed sign-in closes the dialog and puts the error in the form, so registering again
        // reopens the dialog for a second try.
        waitUntil("error") { error.text.startsWith("The password is invalid") }
        form.v<View>(R.id.btn_register).performClick()
        idle()
        collisionSignIn("secret2")
        waitUntil("signed in") { auth.currentUser?.displayName == "Carol" }
        // The wef number from the form is saved for the existing account once it signs in.
        assertEquals("777", FirebaseDatabase.getInstance().values["user_info/${auth.currentUser!!.uid}/wef_number"])
        // The form counts as closed once the fragment under SignUpFragment.TAG is no longer added.
        waitUntil("closed") { main.supportFragmentManager.findFragmentByTag(SignUpFragment.TAG)?.isAdded != true }
    }

    @Test
    fun loginPromptOpensLoginOnce() {
        Prefs.setShowLoginPrompt(true, app)
        val main = launch(MainActivity::class.java)
        // The prompt is a plain dialog, and its own login button opens LoginFragment.
        latestDialog<Dialog>().v<View>(R.id.btn_login).performClick()
        main.waitTop(LoginFragment::class.java)
        // Using the prompt clears the flag, so the next launch shows no prompt.
        assertFalse(Prefs.shouldShowLoginPrompt(app))
    }

    @Test
    fun teamPickerOnFirstLaunchKeepsTheTeamsThenOpensMain() {
        Prefs.setFirstLaunch(true, app)
        // A launcher intent, built as the home screen would send it, starts the splash.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // With the first-launch flag set, the splash shows the team picker instead of going on to
        // main.
        splash.waitTop(TeamsFragment::class.java)
        val before = topicOps().size
        tap(splash, "Football")
        // the only team chosen: its topic kept, the other sports' topics left
        waitForOps(before, listOf("U!mbball", "U!wbball", "U!wvball", "S!football"))
        // The selection is read back from the database, not the screen, to prove it was stored.
        val chosen = runBlocking(Dispatchers.IO) { DBHelper.getInstance(app).database.sportsDao.getAllSportsSync() }
        assertEquals(listOf("Football"), chosen.filter { it.is_selected == true }.map { it.name })
        // Done starts MainActivity, finishes the splash and clears the first-launch flag.
        shadowOf(splash).clickMenuItem(R.id.action_done)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
        assertFalse(Prefs.isFirstLaunch(app))
    }

    // --- helpers ---

    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    /**
     * Fails at once with a null-pointer error if the id is not in the layout.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Dialog.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Opens settings the same way the promotions test opens its fragment, and returns once its
     * view exists.
     */
    private fun openSettings(): SettingsFragment {
        val main = launch(MainActivity::class.java)
        main.showFragment(SettingsFragment.getInstance(main.supportFragmentManager), true, SettingsFragment.TAG)
        return main.waitTop(SettingsFragment::class.java)
    }

    /**
     * Fills all five fields; confirmation defaults to the password, so only the mismatch case
     * passes it.
     */
    private fun signUp(main: AppCompatActivity, name: String, email: String, password: String, wef: String, confirmation: String = password) {
        val view = main.waitTop(SignUpFragment::class.java).requireView()
        mapOf(R.id.et_username to name, R.id.et_email to email, R.id.et_password to password,
            R.id.et_password_confirmation to confirmation, R.id.et_wef_number to wef)
            .forEach { (id, value) -> view.v<EditText>(id).setText(value) }
        view.v<View>(R.id.btn_register).performClick()
        idle()
    }

    /**
     * idle after the click lets the auth call's answer reach the screen before the caller checks
     * it.
     */
    private fun logIn(login: View, email: String, password: String) {
        login.v<EditText>(R.id.et_email).setText(email)
        login.v<EditText>(R.id.et_password).setText(password)
        login.v<View>(R.id.btn_login).performClick()
        idle()
    }

    /**
     * Uses the dialog showing last, which after a taken-email sign-up is the collision dialog.
     */
    private fun collisionSignIn(password: String) {
        val dialog = latestDialog<Dialog>()
        dialog.v<EditText>(R.id.et_password).setText(password)
        dialog.v<View>(R.id.btn_sign_in).performClick()
        idle()
    }

    /** The topic (un)subscriptions queued in the real FirebaseMessaging, which this host never delivers. */
    private fun topicOps(): List<String> =
        FirebaseApp.getInstance().applicationContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_MULTI_PROCESS)
            .getString("topic_operation_queue", "")!!.split(",").filter { it.isNotEmpty() }

    /**
     * Only entries after index before are compared, filtered by keep, with expected in order. With
     * before 10 and a queue of 13, the last 3 are compared. On timeout the actual list is put in
     * the message.
     */
    private fun waitForOps(before: Int, expected: List<String>, keep: (String) -> Boolean = { true }) = try {
        waitUntil("topics $expected") { topicOps().drop(before).filter(keep) == expected }
    } catch (e: AssertionError) {
        throw AssertionError("topics ${topicOps().drop(before)}, expected $expected")
    }

    /**
     * performItemClick on the dialog's list acts like tapping the row at that position.
     */
    private fun chooseItem(position: Int) {
        latestDialog<AlertDialog>().listView.performItemClick(null, position, position.toLong())
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Dialog> latestDialog(): T {
        // Waits until a dialog is showing, because dialogs may be shown after a post rather than
        // at once.
        waitUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as T
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> AppCompatActivity.waitTop(cls: Class<T>): T {
        val fm = supportFragmentManager
        val top = { fm.backStackEntryCount.takeIf { it > 0 }?.let { fm.findFragmentByTag(fm.getBackStackEntryAt(it - 1).name) } }
        // A non-null view is also required, so callers can use requireView right away.
        waitUntil(cls.simpleName) { top()?.javaClass == cls && top()?.view != null }
        return top() as T
    }

    /**
     * Five rounds of 50 ms of looper time and 20 ms of real sleep give posted and background work
     * time to land.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

    /** The length of the topic queue once the background refreshes have stopped adding to it. */
    private fun quietOps(): Int {
        // since is reset whenever the queue length changes. The wait ends once the length has
        // stayed the same for more than 1.5 s, so a length that goes 8, 9, 9 ends 1.5 s after the
        // 9.
        var last = -1
        var since = 0L
        waitUntil("topics settled") {
            val n = topicOps().size
            if (n != last) { last = n; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 1500
        }
        return last
    }

    /**
     * True only for a TextView that is shown and whose whole text equals label.
     */
    private fun shown(activity: AppCompatActivity, label: String) = find(activity, label) != null

    private fun find(activity: AppCompatActivity, label: String) =
        shown(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == label }

    /**
     * Waits for the label, then clicks its nearest clickable ancestor (or the label itself), since
     * list rows often take the click rather than their text.
     */
    private fun tap(activity: AppCompatActivity, label: String) {
        waitUntil("\"$label\" shown") { shown(activity, label) }
        generateSequence(find(activity, label)) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
    }
}
