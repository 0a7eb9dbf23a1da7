/*
 * Enqueues a Retrofit call asynchronously and reports the outcome to an IGenericCallBack, tagged
 * with the given API name: the body on success, or a text message on failure. For HTTP errors the
 * message is the "message" field of the JSON error body, or a fixed not-responding text. Network
 * errors show an indefinite snackbar whose Retry button enqueues a clone of the call with the same
 * callback. The snackbar is one shared field, so the latest call made with an activity decides
 * where it appears.
 */
package gg.alrevio.freenicks.network

import android.annotation.SuppressLint
import android.app.Activity

import android.util.Log

import com.google.android.material.snackbar.Snackbar

import gg.alrevio.freenicks.network.interfaces.IGenericCallBack
import gg.alrevio.freenicks.utils.ResourcesHelper

import java.io.IOException
import java.net.UnknownHostException

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object SingleEnqueueCall {

    var snackbar: Snackbar? = null
    var retryCount = 0

    /*
      * Description: Se encarga de hacer el llamado a la api; alternativa a hacer un llamado
      * simple con call
    */
    @SuppressLint("LongLogTag")
    fun <T> callRetrofit(
        activity: Activity? = null,
        call: Call<T>,
        apiName: String,
        isLoaderShown: Boolean,
        apiListener: IGenericCallBack
    ) {
        // With no activity the field keeps whatever snackbar an earlier call left, so a later
        // network failure may show that one.
        if (activity != null) {
            snackbar = Snackbar.make(
                activity.findViewById(android.R.id.content),
                ResourcesHelper.NO_INTERNET_CONNECTION,
                Snackbar.LENGTH_INDEFINITE
            )
            // Dismissed at once so it stays hidden until onFailure shows it.
            snackbar!!.dismiss()
        }
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    retryCount = 0
                    apiListener.success(apiName, response.body())
                } else {
                    if (response.errorBody() != null) {
                        try {
                            // Reading the error body consumes it. For example, {"message":"Invalid
                            // key"} gives failure(apiName, "Invalid key"); a body that is not
                            // JSON, or has no string message, ends in the catch below.
                            val j = JSONObject(response.errorBody()!!.string())
                            Log.e("TEGD", "JSON==> " + response.errorBody().toString())
                            Log.e("TEGD", "Response Code==> " + response.code())
                            apiListener.failure(apiName, j.get("message") as String)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("TGED", "JSON==> " + e.message.toString())
                            Log.e("TGED", "Response Code==> " + response.code())
                            apiListener.failure(apiName, ResourcesHelper.SERVER_NOT_RESPONDING)
                        }
                    } else {
                        apiListener.failure(apiName, ResourcesHelper.SERVER_NOT_RESPONDING)
                    }
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // OkHttp fails a cancelled call with the message "Canceled", and such calls end
                // here without telling the listener.
                if (t.message != "Canceled") {
                    Log.e("TGED", "Fail==> " + t.localizedMessage)
                    // UnknownHostException is itself an IOException, so every I/O failure,
                    // timeouts included, offers Retry.
                    if (t is UnknownHostException || t is IOException) {
                        snackbar?.setAction("Retry") {
                            snackbar?.dismiss()
                            // Here this is the same anonymous callback, so a retried call reports
                            // through the same listener and can offer Retry again.
                            enqueueWithRetry(activity, call, this, isLoaderShown)
                        }
                        snackbar?.show()
                        apiListener.failure(apiName, ResourcesHelper.NO_INTERNET_CONNECTION)
                    } else {
                        retryCount = 0
                        apiListener.failure(apiName, t.toString())
                    }
                } else {
                    retryCount = 0
                }
            }
        })
    }

    /**
     * Descripción: Vuelve a enqueuar la llamada.
     * */
    fun <T> enqueueWithRetry(
        activity: Activity? = null,
        call: Call<T>,
        callback: Callback<T>,
        isLoaderShown: Boolean
    ) {
        // A Retrofit Call can be executed only once, so a fresh clone with the same request is
        // enqueued.
        call.clone().enqueue(callback)
    }
}
