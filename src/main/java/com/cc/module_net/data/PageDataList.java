package com.cc.module_net.data;

import androidx.annotation.Keep;

import java.util.List;

import k3.m_2;

/**
 * One page of records T together with a payload K that the page carries beside them.
 */
@Keep
public class PageDataList<T, K> {
  @m_2
  private List<T> records;
  @m_2
  private K data;
  private int total;

  @m_2
  public final List<T> getRecords() {
    return records;
  }

  @m_2
  public final K getData() {
    return data;
  }

  public final int getTotal() {
    return total;
  }
}
