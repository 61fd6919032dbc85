// Stand-in for the MagicIndicator library: only what this project calls.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/** Hosts a navigator and tells it the pager's selected page. */
class MagicIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var navigator: IPagerNavigator? = null
        set(value) {
            if (field === value) return
            field?.onDetachFromMagicIndicator()
            field = value
            removeAllViews()
            if (value is View) addView(value, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            value?.onAttachToMagicIndicator()
        }

    fun onPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }
}
