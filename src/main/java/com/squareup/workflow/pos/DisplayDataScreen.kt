package com.squareup.workflow.pos

import com.squareup.workflow1.ui.Screen

/**
 * Check that two DisplayDataScreens represent the same type, and hold the same [displayData].
 */
fun DisplayDataScreen<*>.matches(other: DisplayDataScreen<*>): Boolean =
  this.javaClass === other.javaClass && this.displayData == other.displayData

/** A screen whose look is all in [displayData]: a runner redraws it only when that changes. */
interface DisplayDataScreen<out D> : Screen {
  val displayData: D
}
