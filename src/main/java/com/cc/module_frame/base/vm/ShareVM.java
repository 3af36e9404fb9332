/*
 * An empty BaseVM subclass; every member comes from BaseVM.
 */
package com.cc.module_frame.base.vm;

public final class ShareVM extends BaseVM {
}
