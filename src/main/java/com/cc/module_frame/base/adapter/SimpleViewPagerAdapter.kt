/*
 * Holds fragment factories for a ViewPager2 and calls the matching one each time the pager asks
 * for a page. add returns the adapter so calls can be chained.
 */
package com.cc.module_frame.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class SimpleViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Factories are used instead of instances, so a page the pager creates again gets a new
     * fragment.
     */
    private val mFragmentList: MutableList<() -> Fragment> = ArrayList()
    fun add(fragment: () -> Fragment): SimpleViewPagerAdapter {
            mFragmentList.add(fragment)
            return this
        }

    /**
     * Neither clear nor add notifies the pager, so a caller that changes the list must notify it
     * afterwards.
     */
    fun clear() {
        mFragmentList.clear()
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position].invoke()
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    fun add(fragmentList: List<() -> Fragment>):SimpleViewPagerAdapter {
        mFragmentList.addAll(fragmentList)
        return this
    }
}
