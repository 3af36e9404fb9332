package com.cc.module_tools.dsl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LayoutDsl {
  // Applies the default argument for each bit set in mask, then calls addText.
  static void addText$default(LayoutDsl dsl, String value, Function1 spanStyle, int mask, Object superCall) {
    if (superCall != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addText");
    }
    // Bit 1 stands for the second parameter. With mask 2 the call passes null for spanStyle; with
    // mask 0 it passes spanStyle as given. value is never defaulted.
    dsl.addText(value, (mask & 2) != 0 ? null : spanStyle);
  }

  void addText(@NonNull String value, @Nullable Function1<? super TextViewDsl, Unit> spanStyle);
}
