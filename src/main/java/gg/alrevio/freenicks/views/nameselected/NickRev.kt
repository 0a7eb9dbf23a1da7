/*
 * Shows one chosen name with copy, save and delete buttons. onCreate reads the name from the
 * "name_selected" extra. handleVisibilityButton then shows either save or delete, depending on
 * whether Utils.isLineFavoritesExist finds the name. The listeners are attached last. Save and
 * delete both dim and disable the two buttons briefly through desactivarBtnPor.
 */
package gg.alrevio.freenicks.views.nameselected

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.databinding.ActivityNickRevBinding
import gg.alrevio.freenicks.utils.CustomAppCompatActivity
import gg.alrevio.freenicks.utils.Utils
import gg.alrevio.freenicks.views.Saved

class NickRev : CustomAppCompatActivity() {
    private lateinit var binding: ActivityNickRevBinding
    private lateinit var name: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNickRevBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // name Selected
        val bundle = intent.extras
        // Falls back to the default name string when either the bundle or the extra is missing.
        name = bundle?.getString("name_selected") ?: getString(R.string.main_default_name)
        binding.nameSelected.text = name

        handleVisibilityButton()

        addClickListeners()

    }

    fun addClickListeners() {
        binding.btnSaveName.setOnClickListener {
            Saved.onLongClickItemAddToFav(this, name, false)
            // Re-checking favorites after a save swaps which of the two buttons is visible.
            handleVisibilityButton()
            desactivarBtnPor()
        }
        binding.btnDeleteName.setOnClickListener {
            Saved.onLongClickItemRemoveToFav(this, name, false)
            desactivarBtnPor()
            // Delete closes the screen, so visibility is not refreshed here.
            finish()
        }
        binding.btnCopyName.setOnClickListener {
            Utils.onClickItemCopyToClipboard(this, name)
        }
    }

    private fun setButtonsState(enabled: Boolean, alpha: Float) {
        binding.btnSaveName.isEnabled = enabled
        binding.btnDeleteName.isEnabled = enabled
        binding.btnSaveName.alpha = alpha
        binding.btnDeleteName.alpha = alpha
    }

    fun desactivarBtnPor(milisec: Long = 500) {
        setButtonsState(enabled = false, alpha = 0.6f)
        // After milisec milliseconds (500 by default), the posted task re-enables both buttons at
        // full opacity.
        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread { setButtonsState(enabled = true, alpha = 1.0f) }
        }, milisec)
    }

    fun handleVisibilityButton() {
        val existNameInFavs = Utils.isLineFavoritesExist(this, name)
        binding.btnSaveName.visibility = if (existNameInFavs) View.GONE else View.VISIBLE
        binding.btnDeleteName.visibility = if (existNameInFavs) View.VISIBLE else View.GONE
    }
}
