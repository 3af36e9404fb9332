/*
 * Feedback form model: a notice text plus tags the user can select.
 */
package com.cc.module_frame.data

data class FeedBackData(val notice:String,val list:MutableList<Tag>){
    /**
     * select is mutable so tags toggle in place.
     */
    data class Tag(var select:Boolean,val id:Int,val value:String)
}
