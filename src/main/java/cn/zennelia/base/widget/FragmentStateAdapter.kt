package cn.zennelia.base.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * ViewPager2 adapter over a fixed list of pages: position i shows fragments[i]. Pass the
 * activity's supportFragmentManager and lifecycle, or a fragment's childFragmentManager and
 * lifecycle for pages nested in a fragment.
 */
class FragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>
) : androidx.viewpager2.adapter.FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
