/*
 * Read-only page holder: no setter or constructor assigns records, data or total, so they are
 * filled from outside, and @Keep stops shrinking from removing or renaming them.
 */
package com.cc.module_net.data;

import androidx.annotation.Keep;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * One page of records T together with a payload K that the page carries beside them.
 */
@Keep
public class PageDataList<T, K> {
  @Nullable
  private List<T> records;
  @Nullable
  private K data;
  private int total;

  @Nullable
  public final List<T> getRecords() {
    return records;
  }

  @Nullable
  public final K getData() {
    return data;
  }

  public final int getTotal() {
    return total;
  }
}
