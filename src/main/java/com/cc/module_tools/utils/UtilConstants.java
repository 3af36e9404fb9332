/*
 * Declares a final class with no members.
 */
package com.cc.module_tools.utils;

public final class UtilConstants {
}
