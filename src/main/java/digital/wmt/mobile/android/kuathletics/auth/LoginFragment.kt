/*
 * Signs a user in to Firebase with the email and password typed into a form, and returns to the
 * previous screen on success. onCreate takes the FirebaseAuth instance. onCreateView then wires
 * the login button and the keyboard Done action to login(). login() checks the fields, disables
 * the button and starts the request. Its completion listener either closes the screen or shows a
 * readable error and enables the button again. The logo follows the images config from
 * ConfigViewModel, with the bundled logo when no path is set.
 */
package digital.wmt.mobile.android.kuathletics.auth

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.databinding.FragmentLoginBinding
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.FormatUtils
import digital.wmt.mobile.android.kuathletics.util.Utils
import java.io.File

/**
 * Login screen: signs in to an existing Firebase account with email and password, then closes.
 */
class LoginFragment : BaseFragment() {

    /**
     * Set in onCreateView; the click and completion listeners read it, and they only exist after
     * that.
     */
    private lateinit var binding: FragmentLoginBinding
    private val vmConfig by viewModels<ConfigViewModel>()
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view exists, so login() can never run with auth unset.
        auth = Firebase.auth
        // Needed so onCreateOptionsMenu is called, where the menu is emptied.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)

        // Null while detached, in which case the toolbar is left unset.
        fragmentCallback?.setupToolbarWithNavigateBack(binding.toolbar.toolbar, true)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.log_in)

        // Accounts are email and password accounts only: there is no Facebook or Twitter sign-in
        // and no password reset screen, so their buttons are hidden.
        binding.btnFacebook.visibility = View.GONE
        binding.btnTwitter.visibility = View.GONE
        binding.tvOr.visibility = View.GONE
        binding.btnForgotPwd.visibility = View.GONE

        binding.btnLogin.setOnClickListener {
            // Both fields are hidden because either may hold the keyboard focus.
            Utils.hideKeyboard(context, binding.etEmail)
            Utils.hideKeyboard(context, binding.etPassword)
            login()
        }

        // The password is the last input, so Done on its keyboard submits the form like the button.
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboard(context, binding.etEmail)
                Utils.hideKeyboard(context, binding.etPassword)
                login()
                true
            } else {
                false
            }
        }

        // Observing with viewLifecycleOwner stops updates once this view is destroyed; a null
        // config or null path shows the bundled logo directly.
        vmConfig.imagesConfig.observe(viewLifecycleOwner, Observer { imgConfig ->
            imgConfig?.logo_image_path?.let {
                Glide.with(binding.ivLogo).load(File(it))
                    .fallback(R.drawable.ku_logo).into(binding.ivLogo)
            } ?: run {
                binding.ivLogo.setImageResource(R.drawable.ku_logo)
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // In onResume, so each return to the screen is counted again.
        Analytics.screenOpened("Login", context)
    }

    /**
     * The email is trimmed, the password is sent as typed. The first empty field stops the login
     * with its error.
     */
    private fun login() {
        // Clears the last error first, so a fixed field does not keep an old message.
        hideError()
        val email = binding.etEmail.text?.toString()?.trim() ?: ""
        val password = binding.etPassword.text?.toString() ?: ""
        if (email.isEmpty()) {
            showError(R.string.err_empty_email)
            return
        }
        if (password.isEmpty()) {
            showError(R.string.err_empty_password)
            return
        }

        // The button stays disabled while the request is pending, so only one runs at a time.
        binding.btnLogin.isEnabled = false
        binding.progress.visibility = View.VISIBLE
        // Task listeners added without an executor run on the main thread, so the views can be
        // touched in the callback.
        auth.signInWithEmailAndPassword(email, password)
            .addOnCompleteListener { task ->
                binding.progress.visibility = View.GONE
                // On success the button stays disabled, since the screen is popped by
                // onBackPressed.
                if (task.isSuccessful) {
                    fragmentCallback?.analyticsEmailLogin()
                    Toast.makeText(context, R.string.success_login, Toast.LENGTH_LONG).show()
                    activity?.onBackPressed()
                } else {
                    // Logged under TAG, the class name.
                    Log.e(TAG, "Cannot log in: ${task.exception?.message}")
                    // With no exception, or no context because the fragment is detached, no
                    // message is shown, but the button is still enabled again.
                    task.exception?.let {
                        context?.let { ctx ->
                            showError(FormatUtils.getAuthUserFriendlyMessage(it, ctx))
                        }
                    }
                    binding.btnLogin.isEnabled = true
                }
            }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items that other screens added, so this screen shows none.
        menu.clear()
    }

    /**
     * Used for the local field checks, which have fixed string resources.
     */
    private fun showError(id: Int) {
        binding.tvError.setText(id)
        binding.tvError.visibility = View.VISIBLE
    }

    /**
     * Used for the server's error, turned into text by FormatUtils.
     */
    private fun showError(errorMsg: String) {
        binding.tvError.text = errorMsg
        binding.tvError.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.tvError.visibility = View.GONE
    }

    companion object {
        val TAG: String = LoginFragment::class.java.name

        /**
         * Built through the manager's fragmentFactory with no arguments, since the screen needs
         * none.
         */
        fun getInstance(fm: FragmentManager): Fragment {
            return fm.fragmentFactory.instantiate(
                LoginFragment::class.java.classLoader,
                LoginFragment::class.java.name
            )
        }
    }
}
