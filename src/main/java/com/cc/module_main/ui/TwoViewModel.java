/*
 * ViewModel subclass with no fields or methods of its own.
 */
package com.cc.module_main.ui;

import androidx.lifecycle.ViewModel;

public final class TwoViewModel extends ViewModel {
}
