/*
 * FileProvider subclass that adds nothing to the base provider.
 */
package com.brinevo.kcb.manager;

import androidx.core.content.FileProvider;

public class ScheduleFileProvider extends FileProvider {
}
