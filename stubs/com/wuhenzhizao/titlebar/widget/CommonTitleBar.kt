// Stand-in for the CommonTitleBar library widget (com.wuhenzhizao.titlebar): a small working replacement
// written from this project's callers, offering only what they use.
package com.wuhenzhizao.titlebar.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrifen.template.R

/**
 * A title bar of three sections side by side: left button, centred title, right button.
 *
 * The bar's colour is painted by the sections themselves: every direct child carries its own
 * [ColorDrawable] background, so callers may fade the bar with `children.forEach { it.background.alpha = .. }`.
 * For the same reason [setBackgroundColor] recolours the sections.
 *
 * XML: `app:centerText`, `app:leftImageResource` and `app:rightImageResource` (a button shows an
 * image and takes taps only when its resource is given; its slot always keeps its width so the title
 * stays centred).
 */
class CommonTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val leftImageButton: ImageButton = ImageButton(context)
    val centerTextView: TextView = TextView(context)
    val rightImageButton: ImageButton = ImageButton(context)

    private var barColor: Int = ContextCompat.getColor(context, R.color.theme)

    init {
        orientation = HORIZONTAL
        minimumHeight = dp(48)

        var centerText: CharSequence? = null
        var leftRes = 0
        var rightRes = 0
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
            centerText = a.getText(R.styleable.CommonTitleBar_centerText)
            leftRes = a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, 0)
            rightRes = a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0)
            a.recycle()
        }

        setUpButton(leftImageButton, leftRes)
        addView(leftImageButton, LayoutParams(dp(48), LayoutParams.MATCH_PARENT))

        centerTextView.apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            text = centerText ?: ""
        }
        addView(centerTextView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))

        setUpButton(rightImageButton, rightRes)
        addView(rightImageButton, LayoutParams(dp(48), LayoutParams.MATCH_PARENT))

        paintSections(barColor)
    }

    private fun setUpButton(button: ImageButton, res: Int) {
        button.scaleType = ImageView.ScaleType.CENTER
        if (res != 0) {
            button.setImageResource(res)
        } else {
            button.setImageDrawable(null)
            button.isClickable = false
            button.setFocusable(false)
        }
    }

    /** Recolours the bar: each section gets its own drawable, so its alpha can be changed alone. */
    override fun setBackgroundColor(color: Int) {
        barColor = color
        paintSections(color)
    }

    private fun paintSections(color: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).background = ColorDrawable(color)
        }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
