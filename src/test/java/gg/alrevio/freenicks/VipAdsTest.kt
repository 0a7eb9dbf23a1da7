package gg.alrevio.freenicks

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.PlayStoreStandIn
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import gg.alrevio.freenicks.utils.RequestConsentimientoEEEForm
import gg.alrevio.freenicks.utils.Utils
import gg.alrevio.freenicks.utils.UtilsAdMob
import gg.alrevio.freenicks.views.ScrollingActivity
import gg.alrevio.freenicks.views.Splash
import gg.alrevio.freenicks.views.menu.HowToUse
import gg.alrevio.freenicks.views.pre.Onboarding
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class VipAdsTest : AppTest() {
    private val ctx get() = MyApplication.myappcontext
    private fun isVip() = Utils.getSharedPreferencesPrivate(ctx, "isVip", false)

    /** Static app state outlives a Robolectric test: back to a fresh process. */
    @Before
    fun freshProcess() {
        (RequestConsentimientoEEEForm::class.java.getDeclaredField("isMobileAdsInitializeCalled")
            .apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        Splash.btnEmpezarIntersticialAd = null
        Splash.betweenActivityInterstitialAd = null
        // The paid-purchase test sees this raised to 999999, while the ad test counts against 3.
        UtilsAdMob.ActivityLimit = 3
        UtilsAdMob.EventWhenActivityReachLimit = {}
        (VipFeatures::class.java.getDeclaredField("isAlreadyVipCreated").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
    }

    /** Starts the app from Splash and takes the Onboarding intent it starts. */
    private fun splash(): Intent = shadowOf(Robolectric.buildActivity(Splash::class.java).setup().get().also { idle(2100) }).nextStartedActivity

    @Test
    fun vipOfferShowsThePriceAndItsBuyButtonMakesNobodyVip() {
        splash()
        var vip = Robolectric.buildActivity(VipFeatures::class.java).setup()
        val footer = vip.get().findViewById<TextView>(R.id.text_view_footer_vip_feature)
        assertTrue(footer.text.toString(), footer.text.startsWith("No ads forever for USD 3,80."))
        val link = (footer.text as Spanned).getSpans(0, footer.length(), URLSpan::class.java).single()
        assertEquals(ctx.getString(R.string.link_privacy), link.url)

        // The price is read on a later start, so the offer is rebuilt after a fresh splash(). The
        // listed US$4.99 shows as code and number: "USD 4.99.".
        PlayStoreStandIn.addProduct("freenicksviplife", "US$4.99", "USD")
        splash()
        vip = Robolectric.buildActivity(VipFeatures::class.java).setup()
        assertTrue(vip.get().findViewById<TextView>(R.id.text_view_footer_vip_feature).text.contains("USD 4.99."))
        val buy = vip.get().findViewById<View>(R.id.btn_continue_to_buy_sub)
        idle(600)
        buy.performClick()
        assertFalse(buy.isEnabled)
        idle(1200)
        assertFalse(isVip())
        assertNull(shadowOf(vip.get()).nextStartedActivity)
        vip.pause().resume()
        idle(600)
        assertTrue(buy.isEnabled)
        vip.get().findViewById<View>(R.id.btn_close).performClick()
        assertTrue(vip.get().isFinishing)
    }

    @Test
    fun aClosedOfferNoLongerWatchesForVip() {
        splash()
        val vip = Robolectric.buildActivity(VipFeatures::class.java).setup()
        vip.get().findViewById<View>(R.id.btn_close).performClick()
        // Any billing client the closed offer built still hears of the purchase, so nothing may
        // start from that offer once the app-wide VIP flag is set.
        vip.pause().stop().destroy()
        PlayStoreStandIn.addPurchase("freenicksviplife", "tok-3")
        idleUntil { isVip() }
        Thread.sleep(600)
        idle()
        assertNull(shadowOf(vip.get()).nextStartedActivity)
    }

    @Test
    fun paidPurchaseIsAcknowledgedMakesVipAndTurnsTheOfferIntoAlreadyVip() {
        splash()
        assertFalse(isVip())
        val vip = Robolectric.buildActivity(VipFeatures::class.java).setup().get()
        val purchase = PlayStoreStandIn.addPurchase("freenicksviplife", "tok-1")
        var next: Intent? = null
        // addPurchase posts the update to each client. The offer must be idled until it
        // acknowledges the purchase, sets VIP, starts AlreadyVIP and finishes.
        idleUntil { next = shadowOf(vip).nextStartedActivity; next != null }
        assertEquals(AlreadyVIP::class.java.name, next!!.component!!.className)
        assertTrue(purchase.isAcknowledged && isVip() && vip.isFinishing)
        assertEquals(999999, UtilsAdMob.ActivityLimit)

        val already = Robolectric.buildActivity(AlreadyVIP::class.java, next).setup().get()
        assertTrue(already.findViewById<TextView>(R.id.text_view_footer_vip_feature).text.startsWith("Thanks for your support!"))
        already.findViewById<View>(R.id.btn_continue_to_main).performClick()
        assertTrue(already.isFinishing)

        // next start: the premium check answers from the stored purchase
        Utils.setSharedPreferencesPrivate(ctx, "isVip", false)
        splash()
        assertTrue(isVip())
    }

    private fun screens(n: Int) = repeat(n) { Robolectric.buildActivity(HowToUse::class.java).setup() }

    @Test
    fun consentTurnsAdsOnAndTheBetweenScreensAdShowsAtTheLimitUntilCloseAds() {
        splash()
        assertNull(Splash.btnEmpezarIntersticialAd)  // consent unknown: no ads
        assertNull(Splash.betweenActivityInterstitialAd)

        Robolectric.buildActivity(ScrollingActivity::class.java).setup()
        idle(100)
        assertTrue(Splash.btnEmpezarIntersticialAd != null && Splash.betweenActivityInterstitialAd != null)
        screens(2)
        assertEquals(0, InterstitialAd.shownCount)
        // With limit 3, two screens after the main one show nothing, the third shows the first ad,
        // and three more show the second.
        screens(1)
        assertEquals(1, InterstitialAd.shownCount)
        idle(100)
        screens(3)
        assertEquals(2, InterstitialAd.shownCount)
        Splash.closeAds()
        idle(100)
        // After closeAds, six screens (twice the limit) still leave the count at 2.
        screens(6)
        assertEquals(2, InterstitialAd.shownCount)
    }

    @Test
    fun vipUserGetsNoInterstitials() {
        // The purchase is stored before splash(), so start-up finds it and no onboarding ad loads
        // even once consent resolves.
        PlayStoreStandIn.addPurchase("freenicksviplife", "tok-2")
        splash()
        Robolectric.buildActivity(ScrollingActivity::class.java).setup()
        idle(100)
        screens(6)
        assertTrue(isVip())
        assertNull(Splash.btnEmpezarIntersticialAd)
        assertEquals(0, InterstitialAd.shownCount)
    }

    @Test
    fun onboardingShowsItsLoadedAdAndGoesOnAfterDismissal() {
        // consent resolved in an earlier session: Splash loads the onboarding ad
        UserMessagingPlatform.getConsentInformation(ctx).requestConsentInfoUpdate(
            Robolectric.buildActivity(HowToUse::class.java).get(), ConsentRequestParameters.Builder().build(), {}, {})
        val onboarding = Robolectric.buildActivity(Onboarding::class.java, splash()).setup().get()
        assertTrue(Splash.btnEmpezarIntersticialAd != null)
        onboarding.findViewById<View>(R.id.btn_ob_empezar).performClick()
        assertEquals(1, InterstitialAd.shownCount)
        // The ad shows at the click, but its dismissal is only posted. Until it arrives,
        // Onboarding shows its progress bar and starts nothing.
        assertEquals(View.VISIBLE, onboarding.findViewById<View>(R.id.onboarding_progbar).visibility)
        idle(600)
        assertEquals(ScrollingActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        assertTrue(onboarding.isFinishing)
    }
}
