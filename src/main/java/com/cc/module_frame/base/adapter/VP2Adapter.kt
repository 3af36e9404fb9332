/*
 * Serves a fixed list of fragment instances to a ViewPager2. When tags are given, a page's id is
 * its tag's hash code, so the pager keeps or drops fragments by tag. Without tags, the base id
 * scheme applies.
 */
package com.cc.module_frame.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VP2Adapter(fragmentActivity: FragmentActivity, var fragmentList: List<Fragment>,val tags:List<String>? = null): FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
       return fragmentList.size
    }
    override fun getItemId(position: Int): Long {
        // tags must have an entry for every position in fragmentList, or get throws for later
        // positions.
        return tags?.get(position)?.hashCode()?.toLong()?:super.getItemId(position)
    }

    override fun containsItem(itemId: Long): Boolean =
        tags?.any { it.hashCode().toLong() == itemId } ?: super.containsItem(itemId)
}
