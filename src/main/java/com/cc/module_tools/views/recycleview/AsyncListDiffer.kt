/*
 * Keeps the list an adapter shows and reports each change to a ListUpdateCallback. When the
 * current list is empty, a new list is inserted at once; otherwise it is diffed with DiffUtil in a
 * coroutine on the given dispatcher, and the result is applied on the main thread. A generation
 * counter drops any diff result made stale by a newer submitList. Items that implement DiffItem
 * decide identity, contents and payload themselves; other items fall back to hashCode and equals.
 */
package com.cc.module_tools.views.recycleview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class AsyncListDiffer(
    var listUpdateCallback: ListUpdateCallback,
    dispatcher: CoroutineDispatcher
) : CoroutineScope {

    /**
     * SupervisorJob keeps one failed diff from cancelling the scope, so later submissions can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // 当前展示的列表
    var currentList: List<Any> = emptyList()
    /**
     * Incremented by every submitList; example: lists A and B submitted back to back get 1 and 2,
     * so A's result, if it arrives later, is dropped.
     */
    private var generation = 0

    fun submitList(list: List<Any>) {
        // The copy keeps later changes to the caller's list from altering what is diffed or shown.
        val newList = list.toList() // 创建新列表副本

        val runGeneration = ++generation

        // No diff is needed from an empty list; the whole new list is reported as inserted, and
        // the incremented generation discards any diff still running.
        if (currentList.isEmpty()) {
            currentList = newList
            listUpdateCallback.onInserted(0, list.size)
            return
        } else {
            this.launch {
                val diffResult = DiffUtil.calculateDiff(
                    DiffCallback(currentList, newList)
                )

                withContext(Dispatchers.Main) {
                    // A stale result neither replaces currentList nor dispatches updates.
                    if (runGeneration == generation) {
                        currentList = newList
                        diffResult.dispatchUpdatesTo(listUpdateCallback)
                    }
                }
            }
        }
    }

    inner class DiffCallback(
        var oldList: List<Any>,
        var newList: List<Any>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // If only one of the two items is a DiffItem, the inner call yields null and equal
            // hashCode decides.
            return (oldItem as? DiffItem)?.let {
                (newItem as? DiffItem)?.run { it.areItemsTheSame(newItem) }
            } ?: (oldItem.hashCode() == newItem.hashCode())
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return (oldItem as? DiffItem)?.let {
                (newItem as? DiffItem)?.run { it.areContentsTheSame(this) }
            } ?: (oldItem == newItem)
        }

        /**
         * Returns null, meaning no payload, unless both items are DiffItem.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldList[oldItemPosition]
            return (oldItem as? DiffItem)?.let { oldDiffItem ->
                (newList[newItemPosition] as? DiffItem)?.let {
                    oldDiffItem.getChangePayload(it)
                }
            }
        }
    }
}
