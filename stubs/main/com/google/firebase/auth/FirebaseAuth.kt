// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served): email/password accounts kept in memory in the process.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private class Account(val password: String, val user: FirebaseUser)

    private val accounts = mutableMapOf<String, Account>()
    private val listeners = mutableListOf<AuthStateListener>()

    var currentUser: FirebaseUser? = null
        private set

    /**
     * Each Task here is already complete when returned, and accounts live only in this process's
     * memory, unlike Firebase, whose tasks complete later after a server call.
     */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = email.trim().lowercase()
        val error = when {
            !EMAIL.matches(key) -> FirebaseAuthInvalidCredentialsException("The email address is badly formatted.")
            password.length < 6 -> FirebaseAuthWeakPasswordException("The given password is invalid. [ Password should be at least 6 characters ]")
            accounts.containsKey(key) -> FirebaseAuthUserCollisionException("The email address is already in use by another account.")
            else -> null
        }
        if (error != null) return Tasks.forException(error)
        val account = Account(password, FirebaseUser(UUID.randomUUID().toString().replace("-", "")))
        accounts[key] = account
        return signedIn(account.user)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = accounts[email.trim().lowercase()]
            ?: return Tasks.forException(FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier. The user may have been deleted."))
        if (account.password != password) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("The password is invalid or the user does not have a password."))
        }
        return signedIn(account.user)
    }

    fun signOut() {
        currentUser = null
        notifyListeners()
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        main.post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    private fun signedIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        notifyListeners()
        return Tasks.forResult(object : AuthResult {
            override val user = user
        })
    }

    private fun notifyListeners() {
        listeners.toList().forEach { main.post { it.onAuthStateChanged(this) } }
    }

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private val main = Handler(Looper.getMainLooper())
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

/**
 * Only uid and displayName exist here; the real FirebaseUser also exposes email and more.
 */
class FirebaseUser internal constructor(val uid: String) {

    var displayName: String? = null
        private set

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        // A null display name keeps the old one, unlike Firebase, where setting null removes it.
        request.displayName?.let { displayName = it }
        return Tasks.forResult(null)
    }
}

interface AuthResult {
    val user: FirebaseUser?
}

class UserProfileChangeRequest private constructor(val displayName: String?) {

    class Builder {
        private var displayName: String? = null

        fun setDisplayName(name: String?) = apply { displayName = name }

        fun build() = UserProfileChangeRequest(displayName)
    }
}
