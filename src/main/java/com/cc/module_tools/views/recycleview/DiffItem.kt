/*
 * Items judge their own identity and content; a null payload means a full rebind.
 */
package com.cc.module_tools.views.recycleview

/**
 * 可比较的列表项，供 AsyncListDiffer 计算差异
 */
interface DiffItem {
    fun areItemsTheSame(other: DiffItem): Boolean

    fun areContentsTheSame(other: DiffItem): Boolean

    fun getChangePayload(other: DiffItem): Any? = null
}
