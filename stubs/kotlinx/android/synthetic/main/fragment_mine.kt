// Stand-in for the Kotlin Android Extensions synthetic accessors of layout fragment_mine
// (the plugin can't run in the Maven build).
package kotlinx.android.synthetic.main.fragment_mine

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.template.user.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

val Fragment.titleBar: CommonTitleBar get() = requireView().findViewById(R.id.titleBar)
val Fragment.ivAvatar: ImageView get() = requireView().findViewById(R.id.ivAvatar)
val Fragment.tvName: TextView get() = requireView().findViewById(R.id.tvName)
val Fragment.tvSignature: TextView get() = requireView().findViewById(R.id.tvSignature)
val Fragment.tvInfo: TextView get() = requireView().findViewById(R.id.tvInfo)
val Fragment.tvStarShop: TextView get() = requireView().findViewById(R.id.tvStarShop)
val Fragment.tvFootprint: TextView get() = requireView().findViewById(R.id.tvFootprint)
val Fragment.flCache: FrameLayout get() = requireView().findViewById(R.id.flCache)
val Fragment.tvCache: TextView get() = requireView().findViewById(R.id.tvCache)
val Fragment.tvVersionUpdate: TextView get() = requireView().findViewById(R.id.tvVersionUpdate)
val Fragment.tvVersionName: TextView get() = requireView().findViewById(R.id.tvVersionName)
val Fragment.tvAboutUs: TextView get() = requireView().findViewById(R.id.tvAboutUs)
val Fragment.tvFeedback: TextView get() = requireView().findViewById(R.id.tvFeedback)
val Fragment.tvOnlineService: TextView get() = requireView().findViewById(R.id.tvOnlineService)
