/*
 * Shows a titleless dialog offering login, sign-up or skip. Each button runs the matching callback
 * from getInstance and then dismisses. Building the view also writes false to the stored flag for
 * showing this prompt, so it counts as shown once its view is made, whichever button is pressed,
 * or even if none is.
 */
package digital.wmt.mobile.android.kuathletics.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import digital.wmt.mobile.android.kuathletics.databinding.DialogLoginPromptBinding
import digital.wmt.mobile.android.kuathletics.util.Prefs

class LoginPromptDialog : DialogFragment() {

    /**
     * These default to no-ops, so an instance made without getInstance, such as one the system
     * rebuilds, still dismisses on any button without calling anything.
     */
    private var onLogin: () -> (Unit) = {}
    private var onSignUp: () -> (Unit) = {}
    private var onSkip: () -> (Unit) = {}
    private lateinit var binding: DialogLoginPromptBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogLoginPromptBinding.inflate(inflater, container, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.btnLogin.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                onLogin()

                dialog?.dismiss()
            }
        })

        binding.btnSignUp.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                onSignUp()

                dialog?.dismiss()
            }
        })

        binding.btnSkip.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                onSkip()

                dialog?.dismiss()
            }
        })

        // This runs on every view creation, including a rebuilt one. It writes false each time, so
        // repeating it changes nothing.
        Prefs.setShowLoginPrompt(false, context)

        return binding.root
    }

    companion object {
        fun getInstance(onLogin: () -> (Unit),
                        onSignUp: () -> (Unit), onSkip: () -> (Unit)): LoginPromptDialog {
            return LoginPromptDialog().apply {
                this.onLogin = onLogin
                this.onSignUp = onSignUp
                this.onSkip = onSkip
            }
        }
    }
}
