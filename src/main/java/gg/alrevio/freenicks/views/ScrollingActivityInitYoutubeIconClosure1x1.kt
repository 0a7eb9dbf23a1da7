/*
 * Callback that, when invoked, passes its stored link and activity to onFinishedAd through
 * onAdFinished.
 */
package gg.alrevio.freenicks.views

internal class ScrollingActivityInitYoutubeIconClosure1x1(
    private val link: String,
    private val activity: ScrollingActivity,
) : () -> Unit {
    override fun invoke() {
        this.onAdFinished()
    }


    fun onAdFinished() {
        onFinishedAd(this.link, this.activity)
    }
}
