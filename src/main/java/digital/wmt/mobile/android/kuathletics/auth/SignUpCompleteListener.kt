/*
 * Handles the result of creating an account, and also of the password sign-in started from the
 * collision dialog, because that sign-in reuses this same listener. On success it sets the user's
 * display name to the entered username and hands control to UpdateUsernameListener. That listener
 * keeps a reference to this one to reach the fragment, username and wef values. On failure it
 * stops the progress indicator, logs the error, shows a readable message and re-enables the
 * register button.
 */
package digital.wmt.mobile.android.kuathletics.auth

import android.util.Log
import android.view.View
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.UserProfileChangeRequest
import digital.wmt.mobile.android.kuathletics.R
import digital.wmt.mobile.android.kuathletics.util.FormatUtils

internal class SignUpCompleteListener(
    val fragment: SignUpFragment,
    val username: String,
    val wef: String
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            val profileUpdates = UserProfileChangeRequest.Builder()
                .setDisplayName(username).build()
            // With no signed-in user the chain yields null, and the run block shows a generic
            // error instead.
            fragment.auth.currentUser
                ?.updateProfile(profileUpdates)
                ?.addOnCompleteListener(UpdateUsernameListener(this))
                ?: run {
                    fragment.showError(fragment.getString(R.string.unknown_error))
                    fragment.binding.progress.visibility = View.GONE
                }
        } else {
            fragment.binding.progress.visibility = View.GONE
            Log.e(SignUpFragment.TAG, "Cannot sign up: ${task.exception?.message}")
            // The message is shown only while the fragment still has a context; otherwise the
            // error is only logged.
            task.exception?.let {
                fragment.context?.let { ctx ->
                    fragment.showError(FormatUtils.getAuthUserFriendlyMessage(it, ctx))
                }
            }
            // The email has an account already: the collision dialog asks for its password and
            // signs in, and this listener then finishes the sign-up on that account.
            if (task.exception is FirebaseAuthUserCollisionException) {
                // A null or empty password shows an error and makes no sign-in call.
                CollisionDialogFragment.getInstance("password", { password ->
                    if (password.isNullOrEmpty()) fragment.showError(fragment.getString(R.string.err_empty_password))
                    else fragment.auth.signInWithEmailAndPassword(fragment.binding.etEmail.text.toString().trim(), password)
                        .addOnCompleteListener(this)
                }, {}).show(fragment.childFragmentManager, null)
            }
            // Runs right after the dialog is shown, so the button is usable again while the dialog
            // is open.
            fragment.enableButtons()
        }
    }
}
