/*
 * Final class with no members beyond its implicit constructor.
 */
package com.cc.module_pay;

public final class PayHelper {
}
