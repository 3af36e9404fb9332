/*
 * Behaves exactly as FileProvider, adding no members; only its class name differs.
 */
package com.brinevo.plan.manager;

import androidx.core.content.FileProvider;

public class PlanFileProvider extends FileProvider {
}
