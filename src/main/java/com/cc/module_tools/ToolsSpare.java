/*
 * Empty final class declaring no fields, constructors or methods.
 */
package com.cc.module_tools;

public final class ToolsSpare { }
