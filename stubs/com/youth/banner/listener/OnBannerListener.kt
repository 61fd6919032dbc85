// Stand-in for the Banner 1.x library: only what this project calls.
package com.youth.banner.listener

interface OnBannerListener {
    fun OnBannerClick(position: Int)
}
