package com.squareup.workflow.pos

/**
 * Check that two DisplayDataScreens represent the same type, and hold the same [displayData].
 */
fun DisplayDataScreen<*>.matches(other: DisplayDataScreen<*>): Boolean =
  this.javaClass === other.javaClass && this.displayData == other.displayData
