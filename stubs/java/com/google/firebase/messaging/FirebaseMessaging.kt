// Stand-in for Firebase Messaging: hands out this install's token (a random UUID kept for the process).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Task(installToken, tokenError)

    companion object {
        private val installToken = UUID.randomUUID().toString()
        private val instance = FirebaseMessaging()

        /** Set by tests: why no token can be had (no network, no Play services); null hands out the token. */
        var tokenError: Exception? = null

        @JvmStatic
        fun getInstance() = instance
    }
}
