package gg.alrevio.freenicks.utils

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction, so back presses are consumed while it stays registered.
 */
class UtilsCompanionQuitarBackPressedClosure: OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // nada, para que no se salga la app
    }
}
