package com.cc.module_net.data;

import androidx.annotation.Keep;

import k3.m_2;

/**
 * Response envelope; code is 0 when never set, while data and msg may stay null.
 */
@Keep
public class Response<T> {
  private int code;
  @m_2
  private T data;
  @m_2
  private String msg;

  public final int getCode() {
    return code;
  }

  @m_2
  public final T getData() {
    return data;
  }

  @m_2
  public final String getMsg() {
    return msg;
  }

  public final void setCode(int code) {
    this.code = code;
  }

  public final void setData(@m_2 T data) {
    this.data = data;
  }

  public final void setMsg(@m_2 String msg) {
    this.msg = msg;
  }
}
