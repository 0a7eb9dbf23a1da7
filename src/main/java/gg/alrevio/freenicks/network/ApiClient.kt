/*
 * Builds one Retrofit instance the first time it is asked for, and later calls get that same
 * instance back. The OkHttp client behind it waits up to 120 seconds to connect or read. It does
 * not retry failed connections on its own. It runs calls on a dispatcher kept for the object's
 * lifetime, and Gson parses responses against a base URL read once from a system property.
 */
package gg.alrevio.freenicks.network

import android.content.Context

import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val HEADER_CACHE_CONTROL = "Cache-Control"
private const val HEADER_PRAGMA = "Pragma"

/**
 * Clase para crear la comunicación con el APIRest
 */
object ApiClient {
    // La propiedad freenicks.api.url apunta el cliente a otro servidor (p. ej. el de stubs/api)
    private val baseUrl = System.getProperty("freenicks.api.url", "https://freenicks-api.example/")
    /**
     * Stays null until the first getClient call builds it; the context argument is not used.
     */
    private var retrofit: Retrofit? = null
    private val dispatcher = Dispatcher()

    fun getClient(context: Context): Retrofit? {
        val logging = HttpLoggingInterceptor()
        // With level NONE the logging interceptor lets traffic through and writes nothing.
        logging.level = HttpLoggingInterceptor.Level.NONE

        if (retrofit == null) {
            val httpClient = OkHttpClient().newBuilder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .dispatcher(dispatcher)
                    .addInterceptor(Interceptor { chain ->
                        var original = chain.request()
                        val request = original.newBuilder()
                                .build()
                        chain.proceed(request)
                    })
                    .addInterceptor(logging)

            retrofit = Retrofit.Builder()
                    .client(httpClient.build())
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
        }
        return retrofit
    }
}
