/*
 * Class with a private constructor and no members.
 */
package com.cc.module_net;

public final class NetHelper {
  private NetHelper() {
  }
}
