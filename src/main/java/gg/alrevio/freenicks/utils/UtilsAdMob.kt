/*
 * Counts activity changes in a shared companion counter and runs EventWhenActivityReachLimit once
 * the count reaches ActivityLimit, then starts again from zero. The limit is read from stored
 * preferences on first use and follows later values pushed through ResourcesAjax.
 */
package gg.alrevio.freenicks.utils

import android.util.Log
import gg.alrevio.freenicks.MyApplication

class UtilsAdMob {
    companion object {
        var NumActivityChanges = 0
            private set
        var ActivityLimit = 3
        var EventWhenActivityReachLimit: () -> Unit = {}

        fun resetActivityChange(){
            NumActivityChanges = 0
        }

        fun SumActivityChange() {
            NumActivityChanges++
            Log.i("utilsadmob", "Sumado NumActivityChanges, ahora esta en $NumActivityChanges")
            onActivityChange()
        }

        init {
            ActivityLimit = Utils.getSharedPreferencesPrivate(
                MyApplication.myappcontext, "lanzar_intersticial_cada", ActivityLimit
            )
            ResourcesAjax.onLanzarIntersticialCadachanged.add {
                ActivityLimit = it
            }
        }

        /**
         * With the default limit 3, the first two calls return early and the third fires the event
         * and resets the count to 0.
         */
        private fun onActivityChange() {
            if (ActivityLimit > NumActivityChanges) {
                return
            }

            EventWhenActivityReachLimit.invoke()
            NumActivityChanges = 0
        }
    }
}
