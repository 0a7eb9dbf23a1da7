/*
 * Decides when to ask the user for an app review. Each new instance raises the persisted open
 * count and reloads the "already reviewed" flag into companion fields shared by all instances.
 * CheckReviewAppTimesOpened shows the dialog only when the review was not accepted, the show limit
 * is not reached and the app has been opened enough times.
 */
package gg.alrevio.freenicks.utils.potenciadorreviews

import android.app.Activity
import android.content.Context
import gg.alrevio.freenicks.MyApplication
import gg.alrevio.freenicks.utils.Utils

open class PotenciadorReviewsBase(context: Context, val ReviewWhenOpenedXTime: Utils.DialogStrings) {

    companion object {
        var appTimesOpened: Int = 0
            private set
        var dialogTimesShowed: Int = 0
            private set
        var reviewAlreadyClicked: Boolean = false
            private set
        var whenShowDialogReview: Int = 4
            private set
        var limitDialogTimesShowed: Int = 1
            private set
    }

    init {
        val sharedPref = context.getSharedPreferences(
            MyApplication.keyPreference, Context.MODE_PRIVATE
        )
        // Stored count plus one for this opening, so the very first run gives 1.
        appTimesOpened = sharedPref.getInt("app_times_opened", 0) + 1
        reviewAlreadyClicked = sharedPref.getBoolean("review_already_clicked", false)

        val editor = sharedPref.edit()
        editor.putInt("app_times_opened", appTimesOpened)
        editor.apply()
    }

    fun CheckReviewAppTimesOpened(activity: Activity) {
        if (reviewAlreadyClicked) { return } // ya hizo clic en la reseña, no molestar

        // dialogTimesShowed is not persisted. With limit 1 the dialog appears at most once until
        // the process restarts.
        if (dialogTimesShowed >= limitDialogTimesShowed) { return }

        // With the default threshold 4, the fourth opening is the first one that can show the
        // dialog.
        if (appTimesOpened < whenShowDialogReview) { return } // aún no se ha abierto suficientes veces

        // aquí es cuando se va a mostrar el diálogo
        // se va a mostrar, así que sumamos dialogTimesShowed
        sumDialogTimesShowed()
        // The count was raised before opening, so a dismissed dialog still uses up the limit.
        Utils.OpenDialog(activity, ReviewWhenOpenedXTime, callbackOnClickYes = {
            this.setReviewAlreadyClickedTrue(activity)
            Utils.rateMyApp(activity)
        })
    }

    fun sumDialogTimesShowed() {
        dialogTimesShowed += 1
    }

    /**
     * Only the stored flag is written. The companion reviewAlreadyClicked keeps its old value
     * until the next instance reads the flag back.
     */
    fun setReviewAlreadyClickedTrue(context: Context) {
        val sharedPref = context.getSharedPreferences(MyApplication.keyPreference, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean("review_already_clicked", true)
        editor.apply()
    }
}
