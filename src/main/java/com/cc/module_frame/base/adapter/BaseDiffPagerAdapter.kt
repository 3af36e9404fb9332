/*
 * Drives a ViewPager2 of fragments from a list of items, which AsyncListDiffer diffs off the main
 * thread. Every add or remove copies the differ's current list, edits the copy and passes it to
 * mergeList, which submits it. Page ids are the items' hash codes, so the pager matches old and
 * new pages through getItemId and containsItem.
 */
package com.cc.module_frame.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseDiffPagerAdapter<T> : FragmentStateAdapter,  FragmentDiffCallback<T> {
    var mCurrFragmentList = arrayListOf<T>()
    /**
     * The differ sends its update events to this adapter, and it takes its item callback from
     * getDiffCallback.
     */
    var mDiffer = AsyncListDiffer(getAdapter(), getDiffCallback())
    private fun getAdapter(): BaseDiffPagerAdapter<T> = this
    /**
     * Counts the differ's committed list, so items passed to mergeList appear only once the diff
     * is applied, which is also when commitCallback runs.
     */
    override fun getItemCount(): Int {
        return mDiffer.currentList.size
    }

    /**
     * Must agree with getItemId: an id counts as present when any current item has that hash code,
     * so an item that only moved keeps its fragment.
     */
    override fun containsItem(itemId: Long): Boolean = mDiffer.currentList.any { it.hashCode().toLong() == itemId }


    override fun getItemId(position: Int): Long {
        if (mDiffer.currentList.size < position){
            return 0
        }
        val data = mDiffer.currentList[position]
        return data.hashCode().toLong()
    }

    /**
     * An empty list returns with no change. mCurrFragmentList holds the last list submitted, so
     * the check compares against the requested list rather than the one the differ has committed.
     */
    fun mergeList(newList: ArrayList<T>,commitCallback: Runnable? = null) {
        if (newList.isNullOrEmpty()) return
        // A list with the same elements in the same order skips the diff.
        if (mCurrFragmentList == newList) return
        mDiffer.submitList(newList,commitCallback)
        mCurrFragmentList = newList
    }
    override fun addFragment(f: T,index:Int,commitCallback: Runnable?) {
        val newList = mDiffer.currentList.toMutableList()
        // Items already present, judged by equals, are not added again.
        if (!newList.contains(f)) {
            // An index of -1, or one past the end, appends; for example, with 3 items, index 7
            // inserts at 3.
            val idx = if(index == -1 || index > itemCount) itemCount else index
            newList.add(idx, f)
            mergeList(ArrayList(newList),commitCallback)
        }
    }
    override fun removeFragment(f: T?,commitCallback: Runnable?) {
        if (f == null) return
        val newList = mDiffer.currentList.toMutableList()
        val index = newList.indexOf(f)
        if (index != -1) {
            // remove takes out the first equal item, the same one indexOf found.
            newList.remove(f)
            mergeList(ArrayList(newList),commitCallback)
        }
    }
    override fun removeFragment(index: Int,commitCallback: Runnable?) {
        // Passes the item at that index to the item-based overload, which removes the first item
        // equal to it.
        if (index < mDiffer.currentList.size) {
            val newList = mDiffer.currentList.toMutableList()
            removeFragment(newList[index],commitCallback)
        }
    }

    fun setNewData(list: ArrayList<T>) = mergeList(list)

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(fragment: Fragment) : super(fragment)
}
