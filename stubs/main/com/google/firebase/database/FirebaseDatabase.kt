// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database, not served): values kept in memory in the process.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDatabase private constructor() {

    /**
     * Every value written, by its full path ("user_info/<uid>/wef_number").
     */
    internal val values = mutableMapOf<String, Any?>()

    fun getReference(path: String) = DatabaseReference(this, path.trim('/'))

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: String) {

    fun child(pathString: String) = DatabaseReference(database, "$path/${pathString.trim('/')}".trim('/'))

    fun setValue(value: Any?): Task<Void> {
        synchronized(database.values) {
            // a value replaces everything stored below its path
            database.values.keys.removeAll { it.startsWith("$path/") }
            if (value == null) database.values.remove(path) else database.values[path] = value
        }
        return Tasks.forResult(null)
    }
}
