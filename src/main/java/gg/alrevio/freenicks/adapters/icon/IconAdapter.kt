/*
 * Feeds a RecyclerView one row per IconModel from a fixed list. It inflates the icon item layout
 * for each holder, then hands each bound item, its position and the shared callbacks to
 * IconViewHolder.render.
 */
package gg.alrevio.freenicks.adapters.icon

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.adapter.AdapterCallbacks
import gg.alrevio.freenicks.models.IconModel

class IconAdapter (private val iconList: List<IconModel>,
                   private val adapterCallbacks: AdapterCallbacks<IconModel>
) : RecyclerView.Adapter<IconViewHolder>(){

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      // attachToRoot is false because RecyclerView attaches the returned view itself; the parent
      // is passed so the item's layout params resolve against it.
      return IconViewHolder(layoutInflater.inflate(R.layout.item_icon_category, parent, false))
   }

   override fun getItemCount(): Int = iconList.size

   override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
      val item = iconList[position]
      holder.render(item, position, adapterCallbacks)
   }
}
