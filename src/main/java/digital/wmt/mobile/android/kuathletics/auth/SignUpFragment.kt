/*
 * Presents the account-creation screen: it validates the typed fields, then starts an email and
 * password sign-up whose result flows through SignUpCompleteListener and then
 * UpdateUsernameListener. Those listeners call back into the fragment through its internal
 * members, so binding must be inflated and auth set before any sign-up starts. onCreate and
 * onCreateView set them. The register button is disabled and the progress indicator shown for the
 * whole asynchronous chain, and every end of that chain hides the indicator again.
 */
package digital.wmt.mobile.android.kuathletics.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.databinding.FragmentSignUpBinding
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.BaseFragment
import digital.wmt.mobile.android.kuathletics.util.Utils
import java.io.File

class SignUpFragment : BaseFragment() {

    /**
     * Inflated in onCreateView and read directly by the listeners, so it must not be touched
     * before the view exists.
     */
    internal lateinit var binding: FragmentSignUpBinding
    private val vmConfig by viewModels<ConfigViewModel>()
    /**
     * Assigned in onCreate; the listeners read currentUser from it after sign-up or sign-in.
     */
    internal lateinit var auth: FirebaseAuth
    /**
     * Set only by getInstance. It runs after a successful sign-up, just before the screen closes.
     * An instance created another way, such as after recreation, keeps the empty default.
     */
    internal var callback: () -> Unit = {}
    private val database = Firebase.database
    /**
     * Database node holding per-user data, keyed by uid.
     */
    private val userInfoRef = database.getReference("user_info")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auth = Firebase.auth
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignUpBinding.inflate(inflater, container, false)

        fragmentCallback?.setupToolbarWithNavigateBack(binding.toolbar.toolbar, true)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.create_account)

        // Hides the keyboard from the text fields, then runs the same validation and sign-up as
        // the keyboard Done action below.
        binding.btnRegister.setOnClickListener {
            Utils.hideKeyboard(context, binding.etEmail)
            Utils.hideKeyboard(context, binding.etPassword)
            Utils.hideKeyboard(context, binding.etPasswordConfirmation)
            Utils.hideKeyboard(context, binding.etUsername)
            signUp()
        }

        // Only the Done action submits; returning true consumes it, while false leaves other
        // actions to default handling.
        binding.etWefNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboard(context, binding.etEmail)
                Utils.hideKeyboard(context, binding.etPassword)
                Utils.hideKeyboard(context, binding.etPasswordConfirmation)
                Utils.hideKeyboard(context, binding.etUsername)
                Utils.hideKeyboard(context, binding.etWefNumber)
                signUp()
                true
            } else {
                false
            }
        }

        // With a configured logo path the image is loaded from that local file; with no config or
        // no path the bundled logo is shown.
        vmConfig.imagesConfig.observe(viewLifecycleOwner, Observer { imgConfig ->
            imgConfig?.logo_image_path?.let {
                Glide.with(binding.ivLogo).load(File(it))
                    .fallback(R.drawable.ku_logo).into(binding.ivLogo) ?: run {
                    binding.ivLogo.setImageResource(R.drawable.ku_logo)
                }
            } ?: run {
                binding.ivLogo.setImageResource(R.drawable.ku_logo)
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened("Sign Up", context)
    }

    /**
     * Checks run in order and stop at the first failure, showing only that error: username, email,
     * password, then matching confirmation. Username, email and wef are trimmed but passwords are
     * compared as typed, so "secret " against "secret" shows err_diff_pwd. An empty wef is
     * allowed.
     */
    private fun signUp() {
        hideError()
        val username = binding.etUsername.text?.toString()?.trim() ?: ""
        val email = binding.etEmail.text?.toString()?.trim() ?: ""
        val password = binding.etPassword.text.toString()
        val confirmation = binding.etPasswordConfirmation.text.toString()
        val wef = binding.etWefNumber.text?.toString()?.trim() ?: ""
        if (username.isEmpty()) {
            showError(R.string.err_empty_username)
            return
        }
        if (email.isEmpty()) {
            showError(R.string.err_empty_email)
            return
        }
        if (password.isEmpty()) {
            showError(R.string.err_empty_password)
            return
        }
        if (password != confirmation) {
            showError(R.string.err_diff_pwd)
            return
        }

        // The button stays disabled until a listener re-enables it after a failure; on success the
        // listeners close the screen instead.
        disableButtons()
        binding.progress.visibility = View.VISIBLE
        auth.createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener(SignUpCompleteListener(this, username, wef))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing after the super call leaves this screen with no option items.
        menu.clear()
    }

    internal fun saveWefNumber(
        uid: String,
        number: String,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) {
        // Stores the number at user_info/<uid>/wef_number and runs onSuccess from the listener
        // once the write task completes.
        userInfoRef.child(uid).child("wef_number").setValue(number)
            .addOnCompleteListener(SaveWefNumberListener(onSuccess))
    }

    private fun showError(id: Int) {
        binding.tvError.setText(id)
        binding.tvError.visibility = View.VISIBLE
    }

    /**
     * Internal so the listeners can show text that is already resolved, such as readable Firebase
     * error messages.
     */
    internal fun showError(errorMsg: String) {
        binding.tvError.text = errorMsg
        binding.tvError.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.tvError.visibility = View.GONE
    }

    internal fun enableButtons() {
        binding.btnRegister.isEnabled = true
    }

    private fun disableButtons() {
        binding.btnRegister.isEnabled = false
    }

    companion object {
        /**
         * Builds the fragment with the manager's fragment factory and then attaches the completion
         * callback to that new instance.
         */
        fun getInstance(fm: FragmentManager, callback: () -> Unit): Fragment {
            val f = (fm.fragmentFactory.instantiate(
                SignUpFragment::class.java.classLoader,
                SignUpFragment::class.java.name
            ) as SignUpFragment)
                .apply { this.callback = callback }
            return f
        }

        val TAG: String = SignUpFragment::class.java.name
    }
}
