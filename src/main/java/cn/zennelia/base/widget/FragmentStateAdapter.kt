package cn.zennelia.base.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * ViewPager2 adapter over a fixed list of pages: position i shows fragments[i]. Pass the
 * activity's supportFragmentManager and lifecycle, or a fragment's childFragmentManager and
 * lifecycle for pages nested in a fragment.
 *
 * Each page's item id is its fragment's identity, so after a re-creation the pages that the pager
 * restored (saved under the old list's ids) are dropped and this list's fragments are shown.
 */
class FragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>
) : androidx.viewpager2.adapter.FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { System.identityHashCode(it).toLong() == itemId }
}
