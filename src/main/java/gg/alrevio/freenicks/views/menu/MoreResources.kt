/*
 * Shows a screen of link buttons, each of which passes one URL and this activity to
 * Utils.openWebPage when clicked. All listeners are attached once in onCreate, after the binding
 * is inflated and set as the content view.
 */
package gg.alrevio.freenicks.views.menu

import android.os.Bundle
import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.databinding.ActivityMoreResourcesBinding
import gg.alrevio.freenicks.utils.CustomAppCompatActivity
import gg.alrevio.freenicks.utils.ResourcesHelper
import gg.alrevio.freenicks.utils.Utils

class MoreResources : CustomAppCompatActivity() {
    private lateinit var binding: ActivityMoreResourcesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreResourcesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The first three URLs come from ResourcesHelper fields, while the last two are read from
        // string resources.
        binding.btnlinkdiscord.setOnClickListener {
            Utils.openWebPage(this, ResourcesHelper.linkDiscord)
        }
        binding.btnlinkfreesymbols.setOnClickListener {
            Utils.openWebPage(this, ResourcesHelper.linkAppFreeSymbols)
        }
        binding.btnlinkfreesensis.setOnClickListener {
            Utils.openWebPage(this, ResourcesHelper.linkAppFreeSensis)
        }
        binding.btnlinkdiamonds.setOnClickListener {
            Utils.openWebPage(this, getString(R.string.morer_link_diamonds))
        }
        binding.btnToCommunityChat.setOnClickListener {
            Utils.openWebPage(this, getString(R.string.link_chat_yt_live))
        }
    }
}
