/*
 * Adds a maxBy to Compose's MutableVector that returns the largest selector value, not the element
 * that produced it.
 */
package com.squareup.ui.internal.utils.collections

import androidx.compose.runtime.collection.MutableVector
import java.util.NoSuchElementException

public inline fun <T, R : Comparable<R>> MutableVector<T>.maxBy(selector: (T) -> R): R {
  // An empty vector has no maximum, so this throws.
  if (isEmpty()) throw NoSuchElementException()
  var maxValue = selector(this[0])
  if (size > 1) {
    forEach {
      maxValue = selector(it).coerceAtLeast(maxValue)
    }
  }
  return maxValue
}
