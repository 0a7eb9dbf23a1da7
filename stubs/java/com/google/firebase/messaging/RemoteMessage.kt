// Stand-in for Firebase Messaging: a push message with its data and optional notification part.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String> = emptyMap(), val notification: Notification? = null) {
    class Notification(val title: String?, val body: String?)
}
