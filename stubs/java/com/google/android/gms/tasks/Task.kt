// Stand-in for Google Play services Tasks: a finished task (successful, or failed with its exception) that reports on the main Looper.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<T>(private val value: T, val exception: Exception? = null) {
    val isSuccessful get() = exception == null

    /** As in Play services: reading the result of a failed task throws. */
    val result: T
        get() = if (exception == null) value else throw RuntimeException(exception)

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        Handler(Looper.getMainLooper()).post { listener.onComplete(this) }
        return this
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
