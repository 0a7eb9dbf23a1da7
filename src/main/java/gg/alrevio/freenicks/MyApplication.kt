/*
 * Sets up process-wide state and keeps the notification-topic subscription matched to the device
 * language. onCreate publishes the context and API client through the companion for
 * MyFirebaseMessagingService. It then compares the current language with the one saved under
 * "freenicks_noti_lenguaje_11" and requests a topic subscription when they differ. The service
 * overwrites that entry when subscribing fails. Because it is registered with
 * ProcessLifecycleOwner, the class also tracks whether the app is in the foreground.
 */
package gg.alrevio.freenicks

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import gg.alrevio.freenicks.network.ApiClient
import gg.alrevio.freenicks.network.interfaces.ApiInterface
import java.util.Locale

class MyApplication: Application(), DefaultLifecycleObserver {

    companion object {
        lateinit var apiService: ApiInterface
        val keyPreference = "_freenicks"

        lateinit var myappcontext: Context
            private set
        var isAppInPrimerPlano = false
            private set
    }

    override fun onCreate() {
        super<Application>.onCreate()
        // On the process lifecycle, onStart and onStop fire when the whole app enters or leaves
        // the foreground, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        myappcontext = this

        // This must run before any subscription request, since subscribeToTopicByLenguaje reads
        // apiService.
        apiService = ApiClient.getClient(this)!!
            .create(ApiInterface::class.java)

        val settings: SharedPreferences =
            getSharedPreferences(keyPreference, Context.MODE_PRIVATE)

        val lenguajeActual = Locale.getDefault().language
        val valueStorePrimera = settings.getString("freenicks_noti_lenguaje_11", "")
        val editor = settings.edit()

        if (valueStorePrimera == ""){
        }

        // Example: if "es" is saved and the device is now "en", a subscription is requested; if
        // "en" is saved and the device is "en", it is skipped. The new language is saved in both
        // cases, before the asynchronous request finishes.
        if (lenguajeActual != valueStorePrimera) {
            subscribeToTopic()
        }
        editor.putString("freenicks_noti_lenguaje_11", lenguajeActual)
        editor.commit()
    }

    /**
     * The subscription is sent only when Firebase returns a token. A failed token fetch does
     * nothing, and the language still counts as handled.
     */
    private fun subscribeToTopic() {
        Firebase.messaging.token.addOnCompleteListener { token ->
            if (token.isSuccessful)
                MyFirebaseMessagingService.subscribeToTopicByLenguaje(token.result)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        isAppInPrimerPlano = false
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        isAppInPrimerPlano = true
    }
}
