/*
 * Pairs each accessibility importance with the framework constant that a view's setting takes.
 */
package com.squareup.ui.mosaic.core

import android.view.View

/** The values of [View.setImportantForAccessibility]. */
enum class ImportantForAccessibility(val value: Int) {
  AUTO(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO),
  YES(View.IMPORTANT_FOR_ACCESSIBILITY_YES),
  NO(View.IMPORTANT_FOR_ACCESSIBILITY_NO),
  /**
   * Hides the view's descendants too.
   */
  NO_HIDE_DESCENDANTS(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS),
}
