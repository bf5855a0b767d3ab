// Stand-in for the exception types of Firebase Authentication (com.google.firebase:firebase-auth, not served).
package com.google.firebase.auth

import com.google.firebase.FirebaseException

/**
 * No error code here, unlike Firebase, whose exceptions carry getErrorCode().
 */
open class FirebaseAuthException(message: String) : FirebaseException(message)

class FirebaseAuthWeakPasswordException(message: String) : FirebaseAuthException(message)

open class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseAuthException(message)

class FirebaseAuthUserCollisionException(message: String) : FirebaseAuthException(message)

class FirebaseAuthInvalidUserException(message: String) : FirebaseAuthException(message)
