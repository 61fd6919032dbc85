// Stand-in for Kotlin Android Extensions' synthetic accessors of layout fragment_mine.
package kotlinx.android.synthetic.main.fragment_mine

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.template.user.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

val Fragment.titleBar: CommonTitleBar get() = v(R.id.titleBar)
val Fragment.ivAvatar: ImageView get() = v(R.id.ivAvatar)
val Fragment.tvName: TextView get() = v(R.id.tvName)
val Fragment.tvSignature: TextView get() = v(R.id.tvSignature)
val Fragment.tvInfo: TextView get() = v(R.id.tvInfo)
val Fragment.tvStarShop: TextView get() = v(R.id.tvStarShop)
val Fragment.tvFootprint: TextView get() = v(R.id.tvFootprint)
val Fragment.flCache: FrameLayout get() = v(R.id.flCache)
val Fragment.tvCache: TextView get() = v(R.id.tvCache)
val Fragment.tvVersionUpdate: TextView get() = v(R.id.tvVersionUpdate)
val Fragment.tvVersionName: TextView get() = v(R.id.tvVersionName)
val Fragment.tvAboutUs: TextView get() = v(R.id.tvAboutUs)
val Fragment.tvFeedback: TextView get() = v(R.id.tvFeedback)
val Fragment.tvOnlineService: TextView get() = v(R.id.tvOnlineService)

/**
 * requireView() throws once the fragment has no view, where Kotlin Android Extensions gives null;
 * nor is any view cached here.
 */
private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)
