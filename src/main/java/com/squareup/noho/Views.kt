/*
 * Helpers for reading styled attributes and for finding a view's edges in the coordinates of an
 * ancestor ViewGroup.
 */
package com.squareup.noho

import android.content.res.TypedArray
import android.view.View
import android.view.ViewGroup

internal object Views {
  /** Converts [dp] to pixels for [densityDpi], rounded to the nearest integer. */
  fun dpToPxRounded(dp: Float, densityDpi: Int): Int =
    (densityDpi / 160f * dp + 0.5f).toInt()

  /**
   * Reads an enum ordinal at [styleableIndex], falling back to [defaultValue] when it is absent.
   */
  fun <E : Enum<E>> getEnum(
    a: TypedArray,
    styleableIndex: Int,
    values: List<E>,
    defaultValue: E?
  ): E {
    // A missing attribute reads as -1 and falls back to defaultValue; an ordinal at or past the
    // size of values throws instead.
    val index = a.getInteger(styleableIndex, -1)
    val value = if (index < 0) defaultValue else values[index]
    return checkNotNull(value) { "Null is not allowed." }
  }

  /**
   * Adds each view's left plus translationX while walking up the parents, stopping before the
   * host's own offset. contained must sit strictly inside host, or the walk reaches a parent that
   * is not a View and the cast throws.
   */
  fun getLeftRelativeToHost(
    contained: View,
    host: ViewGroup
  ): Int {
    var containedView = contained
    var result = 0
    do {
      val left = (containedView.left + containedView.translationX).toInt()
      result += left
      containedView = containedView.parent as View
    } while (host !== containedView)
    return result
  }

  fun getRightRelativeToHost(
    contained: View,
    host: ViewGroup
  ): Int {
    var current = contained
    var result = 0
    do {
      // Only the contained view adds its right edge; each ancestor adds its left. For example,
      // right 50 inside a parent at left 100 gives 150.
      val right = ((if (current === contained) current.right else current.left) + current.translationX).toInt()
      result += right
      current = current.parent as View
    } while (host !== current)
    return result
  }

  fun getTopRelativeToHost(
    contained: View,
    host: ViewGroup
  ): Int {
    var current = contained
    var result = 0
    do {
      val top = (current.top + current.translationY).toInt()
      result += top
      current = current.parent as View
    } while (host !== current)
    return result
  }

  fun getBottomRelativeToHost(
    contained: View,
    host: ViewGroup
  ): Int {
    var current = contained
    var result = 0
    do {
      // Same walk as the right edge: contained adds its bottom, each ancestor its top, with
      // translationY truncated per view.
      val bottom = ((if (current === contained) current.bottom else current.top) + current.translationY).toInt()
      result += bottom
      current = current.parent as View
    } while (host !== current)
    return result
  }
}
