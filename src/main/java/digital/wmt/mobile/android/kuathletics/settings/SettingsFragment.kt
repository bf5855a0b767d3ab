/*
 * Runs the settings screen. It shows and edits the stored preferences for location, notifications,
 * sound, home filter and video autoplay, keeps the login area in step with Firebase sign-in state,
 * and opens the login, signup, teams and web pages through fragmentCallback. Turning the location
 * switch on walks a permission chain: an explanation dialog, the fine location request, then on
 * Android Q and later a second dialog and the background location request, and finally geofence
 * registration. Turning it off removes the geofences and unsubscribes from geo pushes. The
 * geofence request is loaded on the IO scope from ConfigRepository, and the pending intent comes
 * from Utils; both must be ready before tracking can start.
 */
package digital.wmt.mobile.android.kuathletics.settings

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.article.WebViewFragment
import digital.wmt.mobile.android.kuathletics.auth.LoginFragment
import digital.wmt.mobile.android.kuathletics.auth.SignUpFragment
import digital.wmt.mobile.android.kuathletics.data.AppConfig
import digital.wmt.mobile.android.kuathletics.databinding.FragmentSettingsBinding
import digital.wmt.mobile.android.kuathletics.repository.ConfigRepository
import digital.wmt.mobile.android.kuathletics.teams.TeamsFragment
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.Prefs
import digital.wmt.mobile.android.kuathletics.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registers itself as a FirebaseAuth.AuthStateListener, so sign-in and sign-out anywhere in the
 * app redraw the login section through onAuthStateChanged.
 */
class SettingsFragment : BaseFragment(), FirebaseAuth.AuthStateListener {

    companion object {
        val TAG: String = SettingsFragment::class.java.name

        /**
         * Creates the fragment through the given manager's FragmentFactory using only the class
         * name, so no arguments bundle is attached.
         */
        fun getInstance(fm: FragmentManager): Fragment {
            return fm.fragmentFactory.instantiate(SettingsFragment::class.java.classLoader,
                SettingsFragment::class.java.name)
        }
    }

    /**
     * Assigned in onCreateView; any method touching it before the view exists would throw.
     */
    private lateinit var binding: FragmentSettingsBinding
    private lateinit var auth: FirebaseAuth

    private val vmSettings: SettingsViewModel by viewModels()
    private lateinit var geofencingClient: GeofencingClient
    /**
     * Stays null if the fragment had no activity when onCreateView ran; start and stop tracking
     * both skip the geofencing calls while it is null.
     */
    private var geofencePendingIntent: PendingIntent? = null
    /**
     * Filled asynchronously by loadGeofenceRequest; until that finishes, startTrackingGeofences
     * does nothing.
     */
    private var geofenceRequest: GeofencingRequest? = null
    private val ioScope = CoroutineScope(Dispatchers.IO)
    private val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * One launcher serves both the fine and the background requests; its callback tells them apart
     * by which permission key appears in the result map.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    private var appConfig: AppConfig? = null

    /**
     * Firebase also calls this once right after the listener is added, which sets the initial
     * logged-in or logged-out layout.
     */
    override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
        if (auth.currentUser != null)
            displayLoggedInUI()
        else
            displayLoggedOutUI()

        updateLoggedInAs()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called, where the menu is cleared.
        setHasOptionsMenu(true)
        auth = Firebase.auth

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        fragmentCallback?.setupToolbarWithNavigateBack(binding.toolbar.toolbar, true)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.settings)
        // The geofencing client and pending intent are built from the application context rather
        // than the activity.
        activity?.applicationContext?.let {
            geofencingClient = LocationServices.getGeofencingClient(it)
            geofencePendingIntent = Utils.getGeofencePendingIntent(it)
        }
        loadGeofenceRequest()

        // The stored state is applied before the listener is attached, so restoring the switch
        // does not rerun the permission or geofence logic.
        val isLocationEnabled = Prefs.isLocationEnabled(context)
        binding.btnLocation.isChecked = isLocationEnabled
        binding.btnLocation.setOnCheckedChangeListener { cb, checked ->
            Prefs.setLocationEnabled(checked, context)
            if (checked) onLocationsToggleOn()
            else onLocationsToggleOff()
        }
        // Fine location is requested first; once granted, background location follows
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (permissions.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // The result map holds only the keys that were requested. A fine-only request
                    // returns FINE, so a grant moves on to the background step. A background
                    // request returns BACKGROUND, so a grant starts tracking; any denial unchecks
                    // the switch.
                    if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true)
                        requestBgLocationPermission()
                    else
                        showDisabledPermissionsExplanation()
                }
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && permissions.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    if (permissions[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == true)
                        onLocationPermissionsGranted()
                    else
                        showDisabledPermissionsExplanation()
                }
            }

        // Adding the listener fires onAuthStateChanged at once, so binding must already be
        // inflated here.
        auth.addAuthStateListener(this)

        observeTermsPolicyLinks()
        updateHomeFilterPrefDisplay()
        updateVideoAutoplayPrefDisplay()

        // Both switches are restored before their listeners are attached at the lines below, so
        // restoring does not write Prefs or send analytics.
        binding.btnNotifications.isChecked = Prefs.getNotifications(activity)
        binding.btnSoundPrefs.isChecked = Prefs.getSoundPrefs(activity)

        binding.btnLogin.setOnClickListener { showLoginDialog() }

        binding.btnSignup.setOnClickListener { showSignupDialog() }

        binding.btnLogout.setOnClickListener {
            // No UI change is made here; the auth listener sees the null user and switches to the
            // logged-out layout.
            auth.signOut()
            Toast.makeText(context, R.string.success_logout, Toast.LENGTH_LONG).show()
        }

        binding.btnHomeSettings.setOnClickListener { showHomeFilterOptionsDialog() }

        binding.btnVideoSettings.setOnClickListener { showVideoAutoplayOptionsDialog() }

        binding.btnNotifications.setOnCheckedChangeListener { cb, checked ->
            Prefs.setNotifications(checked, activity)
            Analytics.setNotifications(checked, context)
            // Runs after Prefs has been updated, so the view model reads the new notification
            // choice.
            vmSettings.updateAllNotificationChannels()
        }

        binding.btnSoundPrefs.setOnCheckedChangeListener { cb, checked ->
            Prefs.setSoundPrefs(checked, activity)
        }

        binding.btnTerms.setOnClickListener {
            // The buttons are hidden while the URLs are null, but the null checks also cover a tap
            // that comes before the config has arrived.
            appConfig?.let { ac ->
                ac.terms_of_use_url?.let { url ->
                    val webFragment = WebViewFragment.getInstance(url,
                        getString(R.string.terms), childFragmentManager)
                    fragmentCallback?.showFragment(webFragment, true, WebViewFragment.TAG)
                }
            }
        }

        binding.btnPolicy.setOnClickListener {
            appConfig?.let { ac ->
                ac.privacy_policy_url?.let { url ->
                    val webFragment = WebViewFragment.getInstance(url,
                        getString(R.string.privacy_policy), childFragmentManager)
                    fragmentCallback?.showFragment(webFragment, true, WebViewFragment.TAG)
                }
            }
        }

        binding.btnMyTeams.setOnClickListener {
            fragmentCallback?.let {
                val fragment = TeamsFragment.getInstance(childFragmentManager, null)
                it.showFragment(fragment, true, TeamsFragment.TAG)
            }
        }

        binding.btnWmt.btnWmt.setOnClickListener {
            openWmt()
        }

        return binding.root
    }

    /**
     * Runs on the IO dispatcher. geofenceRequest is written from that thread and later read on the
     * main thread when tracking starts.
     */
    private fun loadGeofenceRequest() {
        context?.let {
            ioScope.launch {
                val configRepo = ConfigRepository(it)
                geofenceRequest = configRepo.getGeofenceRequest()
            }
        }
    }

    /**
     * Checks fine location before background location. Example: on Android Q with fine granted but
     * background denied, the background dialog is shown; with both granted, tracking starts with
     * no prompt.
     */
    private fun onLocationsToggleOn() {
        if (hasFineLocationPermission()) {
            if (hasBgLocationPermission())
                onLocationPermissionsGranted()
            else
                requestBgLocationPermission()
        }
        else
            requestFineLocationPermission()
    }

    private fun onLocationsToggleOff() {
        stopTrackingGeofences()
    }

    private fun hasFineLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasBgLocationPermission(): Boolean {
        // Before Android Q there is no separate background permission, so fine location alone is
        // enough and this returns true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            || ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestFineLocationPermission() {
        val desc = getString(R.string.location_access_desc)
        val guide = getString(R.string.location_access_guide1)
        // Explains the request before the system prompt. OK launches the fine-location request;
        // Cancel unchecks the switch through showDisabledPermissionsExplanation.
        val fineLocationAlert = AlertDialog.Builder(requireContext(),
            android.R.style.ThemeOverlay_Material_Dialog_Alert)
            .setTitle(getString(R.string.location_aware))
            .setMessage(desc + guide)
            .setPositiveButton("OK") { _, _ ->
                requestPermissionLauncher.launch(arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION))
            }
            .setNegativeButton("Cancel") { _, _ ->
                showDisabledPermissionsExplanation()
            }
            .create()
        fineLocationAlert.show()
    }

    private fun requestBgLocationPermission() {
        val permList = mutableListOf<String>()
        // The list stays empty below Android Q, in which case the dialog is skipped and tracking
        // starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            permList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        if (permList.isNotEmpty()) {
            val desc = getString(R.string.location_access_desc)
            val guide = getString(R.string.location_access_guide2)
            val bgLocationAlert = AlertDialog.Builder(requireContext(),
                android.R.style.ThemeOverlay_Material_Dialog_Alert)
                .setTitle(getString(R.string.location_aware))
                .setMessage(desc + guide)
                .setPositiveButton("OK") { _, _ ->
                    requestPermissionLauncher.launch(permList.toTypedArray())
                }
                .setNegativeButton("Cancel") { _, _ ->
                    showDisabledPermissionsExplanation()
                }
                .create()
            bgLocationAlert.show()
        }
        else
            onLocationPermissionsGranted()
    }

    private fun onLocationPermissionsGranted() {
        startTrackingGeofences()
    }

    private fun showDisabledPermissionsExplanation() {
        // Any exception from building the snackbar or touching the binding is printed and dropped.
        try {
            Snackbar.make(binding.settingsRootView,
                "${getString(R.string.app_name)}  needs location access to provide location-based features", Snackbar.LENGTH_LONG).show()
            // Unchecking fires the switch's listener, which stores false in Prefs and runs
            // onLocationsToggleOff.
            binding.btnLocation.isChecked = false
        } catch (we: Exception) { we.printStackTrace() }
    }

    private fun startTrackingGeofences() {
        try {
            // Checks the permissions again because this can also be reached from the permission
            // result callback.
            if (hasFineLocationPermission() && hasBgLocationPermission()) {
                // If either value is still missing, nothing is registered and nothing is shown.
                if (geofenceRequest != null && geofencePendingIntent != null) {
                    val task = geofencingClient.addGeofences(
                        geofenceRequest as GeofencingRequest, geofencePendingIntent as PendingIntent)
                    task?.addOnSuccessListener {
                        Log.d("Geofences", "Started tracking geofences in settings")
                    }
                    task?.addOnFailureListener {
                        Log.e("Geofences", "Failed to start tracking geofences in settings")
                        it.printStackTrace()
                        // GEOFENCE_NOT_AVAILABLE is what the geofencing API reports when device
                        // location is turned off. In that case the switch is unchecked, which also
                        // runs the toggle-off path, and the user is offered the system location
                        // settings.
                        if ((it is ApiException) && (it as ApiException)?.statusCode == GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) {
                            binding.btnLocation.isChecked = false
                            showEnableLocationForDevice()
                        }
                    }
                }
            }
            else
                showDisabledPermissionsExplanation()
        } catch (we: Exception) { we.printStackTrace() }
    }

    /**
     * Unsubscribing runs on the IO scope. Geofence removal is keyed by the same pending intent
     * that was used to add them, so it goes ahead even if the request never loaded.
     */
    private fun stopTrackingGeofences() {
        context?.let {
            ioScope.launch {
                val configRepo = ConfigRepository(it)
                configRepo.unsubscribeFromGeoPushes()
            }
        }

        if (geofencePendingIntent != null) {
            val task = geofencingClient.removeGeofences(geofencePendingIntent as PendingIntent)
            task?.addOnSuccessListener {
                Log.d("Geofences", "Removed geofences in settings")
            }?.addOnFailureListener {
                Log.e("Geofences", "Failed to remove geofences in settings")
                it.printStackTrace()
            }
        }
    }

    private fun showEnableLocationForDevice() {
        val desc = "Location settings are disabled. Please enable it to use location-based features."
        val fineLocationAlert = AlertDialog.Builder(requireContext(),
            android.R.style.ThemeOverlay_Material_Dialog_Alert)
            .setTitle(getString(R.string.location_aware))
            .setMessage(desc)
            .setPositiveButton("Open Settings") { _, _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // startActivity throws if no activity can handle the settings action; the
                // exception is printed and the dialog just closes.
                try {
                    startActivity(intent)
                } catch (npe: Exception) {
                    npe.printStackTrace()
                }
            }
            .setNegativeButton("Cancel") { _, _ ->
                showDisabledPermissionsExplanation()
            }
            .create()
        fineLocationAlert.show()
    }

    private fun openWmt() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/")))
    }

    /**
     * Clearing the menu removes any items the host activity or other fragments added, so the
     * settings toolbar shows no actions.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view each time the fragment resumes, not only on first creation.
        Analytics.screenOpened("Settings", context)
    }

    /**
     * The two layouts are mirror images: dividers 0 and 1 go with the login and signup buttons,
     * and dividers 2 and 3 go with the logout button.
     */
    private fun displayLoggedInUI() {
        binding.divider0.visibility = View.GONE
        binding.divider1.visibility = View.GONE

        binding.divider2.visibility = View.VISIBLE
        binding.divider3.visibility = View.VISIBLE

        binding.btnLogin.visibility = View.GONE
        binding.btnSignup.visibility = View.GONE
        binding.btnLogout.visibility = View.VISIBLE
    }

    private fun displayLoggedOutUI() {
        binding.divider0.visibility = View.VISIBLE
        binding.divider1.visibility = View.VISIBLE

        binding.divider2.visibility = View.GONE
        binding.divider3.visibility = View.GONE

        binding.btnLogin.visibility = View.VISIBLE
        binding.btnSignup.visibility = View.VISIBLE
        binding.btnLogout.visibility = View.GONE
    }

    private fun updateLoggedInAs() {
        // A signed-in user with a null display name also gets the label hidden.
        auth.currentUser?.displayName?.let {
            binding.tvLoggedInAs.text = getString(R.string.logged_in_as, it)
            binding.tvLoggedInAs.visibility = View.VISIBLE
        } ?: run {
            binding.tvLoggedInAs.visibility = View.GONE
        }
    }

    private fun showLoginDialog() {
        fragmentCallback?.let {
            val fragment = LoginFragment.getInstance(childFragmentManager)
            it.showFragment(fragment, true, LoginFragment.TAG)
        }
    }

    private fun showSignupDialog() {
        fragmentCallback?.let {
            // The callback reruns updateLoggedInAs whenever SignUpFragment calls it, apart from
            // the auth listener.
            val fragment = SignUpFragment.getInstance(childFragmentManager) {
                updateLoggedInAs()
            }
            it.showFragment(fragment, true, SignUpFragment.TAG)
        }
    }

    private fun observeTermsPolicyLinks() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed. Every emission,
        // including null, re-evaluates both buttons and replaces the cached appConfig.
        vmSettings.appConfig.observe(viewLifecycleOwner) {
            appConfig = it
            binding.btnTerms.visibility = if (it?.terms_of_use_url != null) View.VISIBLE else View.GONE
            binding.btnPolicy.visibility = if (it?.privacy_policy_url != null) View.VISIBLE else View.GONE
        }
    }

    fun updateHomeFilterPrefDisplay() {
        // The stored value is 0 for "my teams only" and 1 for "my teams top"; any other stored
        // value shows the label for 0.
        binding.tvHomeSetting.text = when (Prefs.getHomeFilter(activity)) {
            0 -> getString(R.string.my_teams_only)
            1 -> getString(R.string.my_teams_top)
            else -> getString(R.string.my_teams_only)
        }
    }

    fun updateVideoAutoplayPrefDisplay() {
        // The stored value is 0 for Wi-Fi only and 1 for Wi-Fi plus mobile; any other value shows
        // the Wi-Fi-only label.
        binding.tvVideoSetting.text = when (Prefs.getVideoAutoplay(activity)) {
            0 -> getString(R.string.wifi_only)
            1 -> getString(R.string.wifi_mobile)
            else -> getString(R.string.wifi_only)
        }
    }

    /**
     * The adapter order must match the stored values: position 0 is "my teams only" and position 1
     * is "my teams top".
     */
    private fun showHomeFilterOptionsDialog() {
        context?.let {
            val arrayAdapter = ArrayAdapter<String>(it, android.R.layout.simple_list_item_1,
                arrayOf(getString(R.string.my_teams_only), getString(R.string.my_teams_top)))

            AlertDialog.Builder(it)
                .setNegativeButton(R.string.cancel) { dlg, _ -> }
                .setAdapter(arrayAdapter) { dlg, position ->
                    val newSetting = when (position) {
                        0 -> 0
                        1 -> 1
                        else -> 0
                    }
                    // The label is refreshed right after saving, so the screen shows the new
                    // choice without reloading.
                    Prefs.setHomeFilter(newSetting, it)
                    updateHomeFilterPrefDisplay()
                }
                .show()
        }
    }

    /**
     * Uses the same layout as the home filter dialog: position 0 is Wi-Fi only and position 1 is
     * Wi-Fi plus mobile.
     */
    private fun showVideoAutoplayOptionsDialog() {
        context?.let {
            val arrayAdapter = ArrayAdapter<String>(it, android.R.layout.simple_list_item_1,
                arrayOf(getString(R.string.wifi_only), getString(R.string.wifi_mobile)))

            AlertDialog.Builder(it)
                .setNegativeButton(R.string.cancel) { dlg, _ -> }
                .setAdapter(arrayAdapter) { dlg, position ->
                    val newSetting = when (position) {
                        0 -> 0
                        1 -> 1
                        else -> 0
                    }
                    // Saves the chosen autoplay value, then updates the label from what was
                    // stored.
                    Prefs.setVideoAutoplay(newSetting, it)
                    updateVideoAutoplayPrefDisplay()
                }
                .show()
        }
    }

    override fun onDestroy() {
        // Removes the listener that was added in onCreateView, so Firebase stops calling back into
        // this fragment.
        auth.removeAuthStateListener(this)
        super.onDestroy()
    }
}
