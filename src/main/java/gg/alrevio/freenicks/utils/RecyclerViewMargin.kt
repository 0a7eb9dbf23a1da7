package gg.alrevio.freenicks.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewMargin(
        private val marginTop: Int,
        private val marginLeft: Int,
        private val marginRight: Int,
        private val marginBottom: Int,
        private val columns: Int = 1
) : RecyclerView.ItemDecoration() {
    /**
     * Right and bottom apply to every item, but top and left only at the outer edge, so inner gaps
     * are not doubled. With columns = 3, items 0–2 get the top margin and items 0, 3 and 6 get the
     * left margin.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildLayoutPosition(view)       // Posicion del elemento en el adaptador

        outRect.right = marginRight                         // Fijamos el margen de la derecha
        outRect.bottom = marginBottom                       // Fijamos el margen de abajo
        if (index < columns) outRect.top = marginTop        // Si el elemento esta en la primera fila le asignamos el margen superior
        if (index % columns == 0) outRect.left = marginLeft // Si el elemento esta en la primera columna, le añadimos el margen de la izquierda
    }
}
