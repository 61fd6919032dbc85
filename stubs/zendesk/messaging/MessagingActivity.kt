// Stand-in for the Zendesk chat SDK's MessagingActivity: the real chat is a hosted service that
// can't be had here, so this plain screen only says that the online service is not connected.
package zendesk.messaging

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MessagingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
        }
        layout.addView(TextView(this).apply {
            text = "在线客服"
            textSize = 18f
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
        })
        layout.addView(TextView(this).apply {
            text = "客服服务未连接，请稍后再试"
            textSize = 14f
            setTextColor(Color.parseColor("#999999"))
            gravity = Gravity.CENTER
            setPadding(0, padding, 0, 0)
        })
        setContentView(layout)
    }
}
