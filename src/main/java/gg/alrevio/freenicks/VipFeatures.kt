/*
 * Offers the lifetime VIP purchase and closes once the purchase is recorded. onCreate fills the
 * footer with the price from Splash.billHelp and a privacy link, and wires the buy button to the
 * billing helper. It also starts a timer that reads the "isVip" preference every 500 ms. When that
 * flag turns true, the screen closes ads, opens AlreadyVIP and finishes. The buy button is
 * disabled on each tap and enabled again on resume.
 */
package gg.alrevio.freenicks

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import gg.alrevio.freenicks.databinding.ActivityVipFeaturesBinding
import gg.alrevio.freenicks.utils.Utils
import gg.alrevio.freenicks.views.Splash
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

class VipFeatures : AppCompatActivity() {

    private lateinit var binding: ActivityVipFeaturesBinding
    /**
     * Its thread runs the polling task. The timer is cancelled either when VIP is detected or in
     * onDestroy.
     */
    private val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipFeaturesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val linkPrivacity = getString(R.string.link_privacy)
        val textPrivacity = getString(R.string.vip_offer_privacy_text)
        // The fallback price is shown when the billing helper is missing or has no price symbol.
        val price = Splash.billHelp?.priceSymbolVipLife ?: "USD 2,19"
        val footerText = getString(R.string.vip_offer_more_life)
            .replace("{PRECIO}", price)
            .replace("{LINK_PRIVACY}", "<a href=\"$linkPrivacity\">$textPrivacity</a>" )

        binding.textViewFooterVipFeature.text = HtmlCompat.fromHtml(footerText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.textViewFooterVipFeature.movementMethod = LinkMovementMethod.getInstance()

        binding.btnContinueToBuySub.setOnClickListener {
            // Disabling the button before launching stops a double tap from starting a second
            // purchase flow. When billHelp is null, it stays disabled until the next onResume.
            binding.btnContinueToBuySub.isEnabled = false
            if (Splash.billHelp==null) {
                Toast.makeText(this,"billing null",Toast.LENGTH_SHORT).show()
            }else {
                Splash.billHelp!!.launchPurchase(this)
            }
        }

        binding.btnClose.setOnClickListener {
            finish()
        }

        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                ifIsVipFinish(timer)
            }
        }, 0, 500)

    }

    private fun ifIsVipFinish(timer: Timer?) {
        // This runs on the timer thread, so the view and activity changes are posted to the UI
        // thread below.
        if (Utils.getSharedPreferencesPrivate(this, "isVip", false) == true) {
            // The flag lives in the companion, so only the first detection in the process opens
            // AlreadyVIP. Any later instance that sees isVip just finishes.
            if (isAlreadyVipCreated.getAndSet(true)) {
                this.finish()
                return
            }

            this.runOnUiThread {
                binding.btnContinueToBuySub.isEnabled = false
                timer?.cancel()
                timer?.purge()
                Splash.closeAds()

                startActivity(Intent(this, AlreadyVIP::class.java))
                this.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // 550 ms is longer than the 500 ms poll period, so a VIP check is due before the button
        // becomes usable again after returning from the purchase flow.
        Handler(Looper.getMainLooper()).postDelayed({
            this.runOnUiThread {
                binding.btnContinueToBuySub.isEnabled = true
            }
        }, 550)
    }

    override fun onDestroy() {
        // Without this, the timer's thread would keep polling and calling into a destroyed
        // activity.
        timer.cancel()
        super.onDestroy()
    }

    companion object  {
        private val isAlreadyVipCreated = AtomicBoolean(false)
    }
}
