package com.squareup.noho

import kotlin.annotation.AnnotationRetention

/** Bit flags naming the edges of a view. */
@Retention(AnnotationRetention.SOURCE)
annotation class Edge {
  /**
   * One bit per edge so sets combine with or; ALL is all four bits, 0b1111 = 15.
   */
  companion object {
    const val NONE = 0b0
    const val LEFT = 0b1
    const val TOP = 0b10
    const val RIGHT = 0b100
    const val BOTTOM = 0b1000
    const val ALL = 0b1111
  }
}
