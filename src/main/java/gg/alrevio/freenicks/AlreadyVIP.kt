/*
 * Shows the screen for a user who already holds VIP. VipFeatures opens it once it sees the stored
 * VIP flag, and the screen only builds a footer text and closes when the continue button is
 * tapped.
 */
package gg.alrevio.freenicks

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import gg.alrevio.freenicks.databinding.ActivityAlreadyVipBinding

class AlreadyVIP : AppCompatActivity() {

    private lateinit var binding: ActivityAlreadyVipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlreadyVipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val linkPrivacity = getString(R.string.link_privacy)
        val textPrivacity = getString(R.string.vip_offer_privacy_text)
        // The placeholder is replaced with an HTML anchor before parsing, so fromHtml below turns
        // it into a clickable span.
        val footerText = getString(R.string.vip_offer_more_thanks)
            .replace("{LINK_PRIVACY}", "<a href=\"$linkPrivacity\">$textPrivacity</a>" )

        binding.textViewFooterVipFeature.text = HtmlCompat.fromHtml(footerText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without this movement method the parsed anchor would be drawn as a link but would ignore
        // taps.
        binding.textViewFooterVipFeature.movementMethod = LinkMovementMethod.getInstance()

        binding.btnContinueToMain.setOnClickListener {
            finish()
        }
    }
}
