package digital.wmt.mobile.android.kuathletics.util

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import digital.wmt.mobile.android.kuathletics.auth.ConfigViewModel
import java.io.File

/**
 * A screen whose toolbar shows the app logo. Once the view exists, and whenever the stored images
 * config changes, updateAppLogo gets the downloaded small logo, or null when there is none.
 */
abstract class HomeLogoFragment : BaseFragment() {

    private val vmConfig by viewModels<ConfigViewModel>()

    abstract fun updateAppLogo(logo: File?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vmConfig.imagesConfig.observe(viewLifecycleOwner) { config ->
            updateAppLogo(config?.logo_image_small_path?.let { File(it) })
        }
    }
}
