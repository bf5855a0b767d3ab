package digital.wmt.mobile.android.kuathletics.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.activity.MainActivity
import digital.wmt.mobile.android.kuathletics.data.ImagesConfig
import digital.wmt.mobile.android.kuathletics.databinding.FragmentSplashBinding
import digital.wmt.mobile.android.kuathletics.teams.TeamsFragment
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.Prefs
import digital.wmt.mobile.android.kuathletics.util.Status
import java.io.File

/**
 * Shows the splash image while SplashViewModel refreshes the app config, then opens the team
 * picker on first launch, or else the main screen. The push extras in the arguments are handed on.
 */
class SplashFragment : BaseFragment() {

    private lateinit var binding: FragmentSplashBinding

    private val vmSplash: SplashViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)

        // The view model starts the refresh when it is created. Its status stays LOADING until the
        // refresh has ended, with success or error; either way the next screen opens.
        vmSplash.imagesConfig.observe(viewLifecycleOwner) { response ->
            showSplashImage(response.mData)
            if (response.mStatus != Status.LOADING) {
                openNextScreen()
            }
        }

        return binding.root
    }

    /**
     * The downloaded splash image when its file exists, else the bundled logo.
     */
    private fun showSplashImage(config: ImagesConfig?) {
        val splashFile = config?.splash_image_path?.let { File(it) }
        if (splashFile != null && splashFile.exists() && splashFile.isFile) {
            Glide.with(binding.ivSplash).load(splashFile)
                .fallback(R.drawable.ku_logo)
                .into(binding.ivSplash)
        } else {
            binding.ivSplash.setImageResource(R.drawable.ku_logo)
        }
    }

    private fun openNextScreen() {
        // Only while the splash is the top screen, so a value delivered again (after a
        // configuration change, or under the team picker) opens nothing twice.
        if (!isFragmentVisible(TAG)) return

        val args = arguments
        if (Prefs.isFirstLaunch(context)) {
            val teamsArgs = Bundle(args ?: Bundle()).apply {
                putBoolean(TeamsFragment.ARG_FROM_SPLASH_SCREEN, true)
            }
            fragmentCallback?.showFragment(
                TeamsFragment.getInstance(childFragmentManager, teamsArgs),
                true,
                TeamsFragment.TAG
            )
        } else {
            MainActivity.startActivity(
                args?.getString("click_action"),
                args?.getString("click_action_value"),
                context,
                args?.getString("_push_notification_id"),
                args?.getString("message_title")
            )
            activity?.finish()
        }
    }

    companion object {
        val TAG: String = SplashFragment::class.java.name

        /**
         * The arguments carry the push extras that SplashActivity copied; they may be null.
         */
        fun getInstance(fm: FragmentManager, args: Bundle?): Fragment {
            val splashFragment = fm.fragmentFactory.instantiate(
                SplashFragment::class.java.classLoader,
                SplashFragment::class.java.name
            )
            splashFragment.arguments = args

            return splashFragment
        }
    }
}
