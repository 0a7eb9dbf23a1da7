/*
 * Shows the static About screen, inflating its layout through view binding with no further
 * behaviour.
 */
package gg.alrevio.freenicks.views.menu

import android.os.Bundle
import gg.alrevio.freenicks.databinding.ActivityAboutBinding
import gg.alrevio.freenicks.utils.CustomAppCompatActivity

class About : CustomAppCompatActivity() {
    private lateinit var binding : ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
