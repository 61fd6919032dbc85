// Stand-in for the CommonTitleBar library widget: only what this project uses.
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

/** Left button, centred title, right button; each section has its own ColorDrawable background, so callers can fade it. */
class CommonTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val leftImageButton = ImageButton(context)
    val centerTextView = TextView(context)
    val rightImageButton = ImageButton(context)

    init {
        orientation = HORIZONTAL
        minimumHeight = dp(48)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
        addButton(leftImageButton, a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, 0))
        centerTextView.apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            text = a.getText(R.styleable.CommonTitleBar_centerText) ?: ""
        }
        addView(centerTextView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        addButton(rightImageButton, a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0))
        a.recycle()
        // The colour always comes from R.color.theme; the library's titleBarColor attribute is not
        // read here.
        setBackgroundColor(ContextCompat.getColor(context, R.color.theme))
    }

    private fun addButton(button: ImageButton, res: Int) {
        button.scaleType = ImageView.ScaleType.CENTER
        if (res != 0) {
            button.setImageResource(res)
        } else {
            button.setImageDrawable(null)
            button.isClickable = false
            button.setFocusable(false)
        }
        addView(button, LayoutParams(dp(48), LayoutParams.MATCH_PARENT))
    }

    override fun setBackgroundColor(color: Int) {
        for (i in 0 until childCount) getChildAt(i).background = ColorDrawable(color)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
