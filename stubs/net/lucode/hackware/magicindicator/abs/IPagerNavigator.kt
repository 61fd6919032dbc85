// Stand-in for the MagicIndicator library: only what this project calls.
package net.lucode.hackware.magicindicator.abs

/** What a MagicIndicator drives. */
interface IPagerNavigator {
    fun onPageSelected(position: Int)
    fun onAttachToMagicIndicator()
    fun onDetachFromMagicIndicator()
}
