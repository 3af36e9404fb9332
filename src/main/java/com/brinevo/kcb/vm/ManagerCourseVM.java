/*
 * Final subclass of DBVM that declares no members of its own.
 */
package com.brinevo.kcb.vm;

public final class ManagerCourseVM extends DBVM {
}
