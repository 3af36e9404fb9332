package com.cc.module_tools.dsl;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TextViewDsl {
  // Applies the default argument for each bit set in mask, then calls onClick.
  static void onClick$default(TextViewDsl dsl, boolean underline, Function1 onClick, int mask, Object superCall) {
    if (superCall != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onClick");
    }
    // Bit 0 stands for underline. With mask 1 or 3 the call passes true whatever value was given;
    // with mask 0 the given value passes through.
    dsl.onClick((mask & 1) != 0 ? true : underline, onClick);
  }

  void setTextColor(@NonNull String color);
  void onClick(boolean underline, @NonNull Function1<? super View, Unit> onClick);
}
