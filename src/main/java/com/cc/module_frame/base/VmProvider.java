/*
 * Hands out one SharedVM and one EventVM for the whole process. Each is fetched from
 * FrameApplication.Companion on the first call to its getter and then cached by a Kotlin Lazy, so
 * later calls return the same instance. The default Kotlin lazy is synchronized, so two threads
 * racing on the first call still run the factory only once.
 */
package com.cc.module_frame.base;

import com.cc.module_frame.base.vm.EventVM;
import com.cc.module_frame.base.vm.SharedVM;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 全局共享的 SharedVM 与 EventVM，懒加载
 */
public final class VmProvider {
    @NotNull
    private static final Lazy sharedVmLazy = LazyKt.lazy(VmProvider::createSharedVm);
    @NotNull
    private static final Lazy eventVmLazy = LazyKt.lazy(VmProvider::createEventVm);

    private static final SharedVM createSharedVm() {
        return FrameApplication.Companion.getAppViewModelInstance();
    }

    private static final EventVM createEventVm() {
        return FrameApplication.Companion.getEventViewModelInstance();
    }

    @NotNull
    public static final SharedVM getSharedVm() {
        // The Lazy is raw, so the cast is unchecked; it holds only because createSharedVm is the
        // sole initializer.
        return (SharedVM) sharedVmLazy.getValue();
    }

    @NotNull
    public static final EventVM getEventVm() {
        return (EventVM) eventVmLazy.getValue();
    }
}
