/*
 * Holds one mutable url; as a plain class it gets no generated equals.
 */
package com.cc.module_frame.data

class UpPicData(var url: String)
