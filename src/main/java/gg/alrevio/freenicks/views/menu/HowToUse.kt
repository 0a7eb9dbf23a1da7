/*
 * Shows a static help screen by inflating its view binding and setting its root as the content
 * view, with no listeners or other state.
 */
package gg.alrevio.freenicks.views.menu

import android.os.Bundle
import gg.alrevio.freenicks.databinding.ActivityHowToUseBinding
import gg.alrevio.freenicks.utils.CustomAppCompatActivity

class HowToUse : CustomAppCompatActivity() {
    private lateinit var binding : ActivityHowToUseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowToUseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
