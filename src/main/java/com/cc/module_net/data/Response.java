/*
 * Generic holder kept by @Keep for an int code, a nullable payload of type T and a nullable
 * message. Plain accessors perform no validation.
 */
package com.cc.module_net.data;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public class Response<T> {
  /**
   * Defaults to 0 until setCode runs.
   */
  private int code;
  @Nullable
  private T data;
  @Nullable
  private String msg;

  public final int getCode() {
    return code;
  }

  @Nullable
  public final T getData() {
    return data;
  }

  @Nullable
  public final String getMsg() {
    return msg;
  }

  public final void setCode(int code) {
    this.code = code;
  }

  public final void setData(@Nullable T data) {
    this.data = data;
  }

  public final void setMsg(@Nullable String msg) {
    this.msg = msg;
  }
}
