// Stand-in for the Zendesk chat SDK's MessagingActivity: the hosted chat can't be had, so this screen says so.
package zendesk.messaging

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MessagingActivity : AppCompatActivity() {

    /**
     * Unlike the Zendesk SDK's chat screen, this stub ignores the launching intent and any
     * messaging configuration, and only shows a fixed notice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
        }
        layout.addView(text("在线客服", 18f, "#333333"))
        layout.addView(text("客服服务未连接，请稍后再试", 14f, "#999999").apply { setPadding(0, padding, 0, 0) })
        setContentView(layout)
    }

    private fun text(text: String, size: Float, color: String) = TextView(this).also {
        it.text = text
        it.textSize = size
        it.setTextColor(Color.parseColor(color))
        it.gravity = Gravity.CENTER
    }
}
