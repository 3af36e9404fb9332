/*
 * Serves a fixed list of fragment instances to a ViewPager2 hosted in a fragment. Each page's id
 * is its fragment's hash code.
 */
package com.cc.module_frame.base.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VP2FAdapter(fragment: Fragment,  var fragmentList: List<Fragment>): FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]

    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * containsItem uses the same hash code, so a fragment that stays in the list keeps its page.
     */
    override fun getItemId(position: Int): Long {
        return fragmentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean = fragmentList.any { it.hashCode().toLong() == itemId }
}
