/*
 * Shows a dialog with an optional password field and reports the user's choice through two
 * callbacks given to getInstance. getInstance keeps the method string in the arguments and the
 * callbacks in fields. onCreateView reads the method to decide whether the password field shows,
 * and each button runs its callback and then dismisses. The callbacks are held only in memory, so
 * onCreate closes a rebuilt instance before a button can call a callback that was never set.
 */
package digital.wmt.mobile.android.kuathletics.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import digital.wmt.mobile.android.kuathletics.databinding.DialogCollisionBinding

class CollisionDialogFragment : DialogFragment() {

    private lateinit var binding: DialogCollisionBinding
    /**
     * Only getInstance sets this, so any instance the system rebuilds has it unset, and that is
     * the check onCreate relies on.
     */
    private lateinit var onSuccess: (String?) -> (Unit)
    /**
     * This is set alongside onSuccess, so the onSuccess check in onCreate covers it as well.
     */
    private lateinit var onFailed: () -> (Unit)
    /**
     * getInstance keeps it in the arguments, so a dialog rebuilt after a turn still has it.
     */
    private val method: String get() = requireArguments().getString("method")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a turn, the dialog has lost the sign-up that asked for it: it closes, and
        // signing up again asks anew.
        if (!::onSuccess.isInitialized) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogCollisionBinding.inflate(inflater, container, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // The password field is only needed for password sign-in
        if (method == "password") {
            binding.etPassword.visibility = View.VISIBLE
        } else {
            binding.etPassword.visibility = View.GONE
        }

        binding.btnSignIn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                var password: String? = null

                // This tests the field's visibility rather than re-reading method. For "password"
                // the typed text is passed, possibly an empty string. For any other method the
                // field is gone and onSuccess gets null.
                if (binding.etPassword.visibility == View.VISIBLE) {
                    password = binding.etPassword.text.toString()
                }

                onSuccess(password)

                dialog?.dismiss()
            }
        })

        binding.btnCancel.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                onFailed()

                dialog?.dismiss()
            }
        })

        return binding.root
    }

    companion object {
        fun getInstance(method: String, onSuccess: (String?) -> (Unit), onFailed: () -> (Unit)): CollisionDialogFragment {
            return CollisionDialogFragment().apply {
                arguments = bundleOf("method" to method)
                this.onSuccess = onSuccess
                this.onFailed = onFailed
            }
        }
    }
}
