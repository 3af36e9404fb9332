/*
 * Generic page holder kept by @Keep from shrinker removal. It stores a nullable list of records
 * with total, size, current and pages counters. Plain accessors apply no cross-field checks.
 */
package com.cc.module_net.data;

import androidx.annotation.Keep;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Keep
public class PageList<T> {
  @Nullable
  private List<T> records;
  private int total;
  /**
   * Until the setters run, size is 10 and current is 1. Total, pages and records stay at 0, 0 and
   * null.
   */
  private int size = 10;
  private int current = 1;
  private int pages;

  public final int getCurrent() {
    return current;
  }

  public final int getPages() {
    return pages;
  }

  @Nullable
  public final List<T> getRecords() {
    return records;
  }

  public final int getSize() {
    return size;
  }

  public final int getTotal() {
    return total;
  }

  public final void setCurrent(int current) {
    this.current = current;
  }

  public final void setPages(int pages) {
    this.pages = pages;
  }

  public final void setRecords(@Nullable List<T> records) {
    this.records = records;
  }

  public final void setSize(int size) {
    this.size = size;
  }

  public final void setTotal(int total) {
    this.total = total;
  }
}
