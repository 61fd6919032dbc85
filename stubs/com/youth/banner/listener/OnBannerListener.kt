// Stand-in for the Banner 1.x library (com.youth.banner): only what this project calls.
package com.youth.banner.listener

/** Told which page of a Banner was tapped. */
interface OnBannerListener {
    fun OnBannerClick(position: Int)
}
