/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.brinevo.kcb.manager;

public final class ManagerHelper {

}
