package com.cc.module_tools.dsl;

import android.view.View;

import annotations.NonNull2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TextViewDsl {
  // Applies the default argument for each bit set in mask, then calls onClick.
  static void onClick$default(TextViewDsl dsl, boolean onlyDebug, Function1 onClick, int mask, Object superCall) {
    if (superCall != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onClick");
    }
    // Bit 0 stands for onlyDebug. With mask 1 or 3 the call passes true whatever value was given;
    // with mask 0 the given value passes through.
    dsl.onClick((mask & 1) != 0 ? true : onlyDebug, onClick);
  }

  void setText(@NonNull2 String value);
  void onClick(boolean onlyDebug, @NonNull2 Function1<? super View, Unit> onClick);
}
