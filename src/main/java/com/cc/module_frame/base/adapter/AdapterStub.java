package com.cc.module_frame.base.adapter;

/**
 * 占位类
 */
public final class AdapterStub {
}
