/*
 * Wraps a layout's XML-declared children inside a shared footer template and adds a follow button
 * with a one-time red badge. After inflation it appends the footer and moves the original children
 * into the footer's inner container. A "footer_first" preference records whether the follow button
 * has ever been clicked. The badge is shown only while that flag is still true, checked each time
 * the view becomes visible and again after a click.
 */
package gg.alrevio.freenicks.views.reusable

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.utils.ResourcesHelper
import gg.alrevio.freenicks.utils.Utils

class FooterLayout : LinearLayout
{
    constructor (context: Context) : super(context)  {}
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs)  {}
    constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)  {}

    override fun onFinishInflate() //similar a onViewCreated() en fragmento
    {
        super.onFinishInflate()

        // Inflating with this as the root attaches the footer views as the last children and
        // returns this layout, so mi_view is this.
        val mi_view: View = LinearLayout.inflate(this.context, R.layout.footer, this)

        val contenedor_interno: ViewGroup = mi_view.findViewById(R.id.inner_content_container)

        // Moves children from the front until one is left, the appended footer; with two XML
        // children plus the footer, three children become one after two moves, order preserved.
        while(this.childCount > 1)
        {
            val child: View = this.getChildAt(0)
            child.let {
                this.removeView(it)
                contenedor_interno.addView(it, it.layoutParams)
            }
        }

        mi_view.findViewById<Button>(R.id.buttonFollowMeFooter).setOnClickListener {

            Utils.openWebPage(this.context, ResourcesHelper.linkFooterAndAbout)
            // Recording false here makes every later handleBadgeFollowMe call hide the badge
            // instead of showing it.
            this.context.getSharedPreferences("footer_first", Context.MODE_PRIVATE).edit()
                .apply{ putBoolean("footer_es_primera_vez", false); apply() }
            handleBadgeFollowMe(mi_view.findViewById(R.id.redCircleNotification))
        }
    }
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE)
            // The badge is looked up under the view whose visibility changed, so it may be null,
            // which the nullable parameter tolerates.
            handleBadgeFollowMe(
                changedView.findViewById<ImageView>(R.id.redCircleNotification))
    }

    fun handleBadgeFollowMe (redCircle: ImageView?)
    {
        val shared = this@FooterLayout.context.getSharedPreferences(
            "footer_first", Context.MODE_PRIVATE)
        val es_primera_vez = shared.getBoolean("footer_es_primera_vez", true)
        // After the first click the badge is hidden at once and no delayed show is scheduled.
        if (!es_primera_vez) { redCircle?.visibility = GONE; return; }

        // Pequeño retraso antes de mostrar el indicador
        android.os.Handler(Looper.getMainLooper()).postDelayed( {
            // Funciones lambda son equivalentes a "new Runnable(){public void run(){/*código*/}}"
            redCircle?.visibility = View.VISIBLE
        }, 50 )
    }
}
