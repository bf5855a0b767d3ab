/*
 * Finishes the sign-up once the display-name update completes. On success it records the sign-up
 * in analytics. When a wef number was entered and a user id is available, it saves that number
 * before closing; otherwise it closes at once. Every closing path runs the same steps on the
 * fragment: hide progress, show the success toast, run the callback and press back. On failure it
 * hides progress, logs, shows a readable error and re-enables the register button.
 */
package digital.wmt.mobile.android.kuathletics.auth

import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.util.Analytics
import digital.wmt.mobile.android.kuathletics.util.FormatUtils

internal class UpdateUsernameListener(
    private val signUpListener: SignUpCompleteListener
) :
    OnCompleteListener<Void> {
    override fun onComplete(updateUsername: Task<Void>) {
        if (updateUsername.isSuccessful) {
            with(signUpListener) {
                // fragment.context can be null here if the fragment has already detached.
                Analytics.userSignedUp(fragment.context)
            }

            // An empty string, the value when the field was left blank, skips the database write.
            if (signUpListener.wef != "") {

                // Without a signed-in user there is no uid to key the write by, so the elvis
                // branch below closes without saving.
                val currentUid = signUpListener.fragment.auth.currentUser?.uid

                currentUid?.let { uid ->

                    with(signUpListener.fragment) {
                        // Both lambdas run identical finishing steps.
                        saveWefNumber(
                            uid,
                            signUpListener.wef,
                            {
                                binding.progress.visibility = View.GONE
                                Toast.makeText(context, R.string.success_signup, Toast.LENGTH_LONG)
                                    .show()
                                // The callback runs before the back press that closes the screen.
                                callback()
                                activity?.onBackPressed()

                            },
                            {
                                binding.progress.visibility = View.GONE
                                Toast.makeText(context, R.string.success_signup, Toast.LENGTH_LONG)
                                    .show()
                                callback()
                                activity?.onBackPressed()
                            }
                        )
                    }

                } ?: with(signUpListener.fragment) {
                    binding.progress.visibility = View.GONE
                    Toast.makeText(context, R.string.success_signup, Toast.LENGTH_LONG).show()
                    callback()
                    activity?.onBackPressed()
                }
            } else {
                with(signUpListener.fragment) {
                    binding.progress.visibility = View.GONE
                    Toast.makeText(context, R.string.success_signup, Toast.LENGTH_LONG).show()
                    callback()
                    activity?.onBackPressed()
                }
            }
        } else {
            // Mirrors the failure handling in SignUpCompleteListener, with the register button
            // re-enabled at the end so the user can try again.
            signUpListener.fragment.binding.progress.visibility = View.GONE
            Log.e(
                SignUpFragment.TAG,
                "Cannot set username: ${updateUsername.exception?.message}"
            )
            updateUsername.exception?.let {
                signUpListener.fragment.context?.let { ctx ->
                    signUpListener.fragment.showError(
                        FormatUtils.getAuthUserFriendlyMessage(it, ctx)
                    )
                }
            }
            signUpListener.fragment.enableButtons()
        }
    }
}
