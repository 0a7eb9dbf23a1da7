package gg.alrevio.freenicks

import android.os.Looper
import com.android.billingclient.api.PlayStoreStandIn
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.UserMessagingPlatform
import gg.alrevio.freenicks.utils.RequestConsentimientoEEEForm
import gg.alrevio.freenicks.utils.ResourcesHelper
import gg.alrevio.freenicks.views.Splash
import java.io.BufferedReader
import java.io.InputStreamReader
import java.time.Duration
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The API stand-in of stubs/api, started once per JVM on a free port of this machine. */
object ApiStandIn {
    private var process: Process? = null
    var port = 0
        private set

    /**
     * A running process is reused. The first start passes port 0. A restart after stop passes the
     * previous port again, so the URL property already set stays valid.
     */
    fun start() {
        if (process?.isAlive == true) return
        process = ProcessBuilder("python3", "stubs/api/server.py", "--port", port.toString()).redirectErrorStream(true).start()
        // The first output line must end in ":<port>". Stderr is merged in, so an early error line
        // fails the toInt below.
        val line = BufferedReader(InputStreamReader(process!!.inputStream)).readLine() ?: error("API stand-in did not start")
        port = line.substringAfterLast(':').trim().toInt()
        System.setProperty("freenicks.api.url", "http://127.0.0.1:$port/")
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
    }

    init {
        // Kills the server when the JVM exits, even if a test never calls stop.
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
    }
}

/** Base of the app's tests: the API stand-in is up before the app starts, outside SDKs start unpaid and unknown. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = ApiStandIn.start()
    }

    @Before
    fun resetOutside() {
        PlayStoreStandIn.reset()
        InterstitialAd.shownCount = 0
        UserMessagingPlatform.getConsentInformation(MyApplication.myappcontext).reset()
        ResourcesHelper.initResourcesHelper(MyApplication.myappcontext)
    }

    /** Runs the main looper until [done] holds (network answers arrive on OkHttp's threads). */
    fun idleUntil(done: () -> Boolean) {
        // Waits at most ten seconds of wall time.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Advances the main looper's clock by 50 ms, then sleeps so the network threads get
            // real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
