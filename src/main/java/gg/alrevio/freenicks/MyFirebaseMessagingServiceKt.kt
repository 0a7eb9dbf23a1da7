@file:JvmName("MyFirebaseMessagingServiceKt")

package gg.alrevio.freenicks

const val CHANNEL_ID_UNIQUE_PER_PACKAGE =
    "NOTIFICATION_CHANNEL_freenicks2022"
const val CHANNEL_NAME = "com.example.fcmpushnotification"
