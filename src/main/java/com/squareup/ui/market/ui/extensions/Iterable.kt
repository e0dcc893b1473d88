/*
 * Runs an action over each element and calls the separator only between neighbours, so three
 * elements get two separators.
 */
package com.squareup.ui.market.ui.extensions

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <T> Iterable<T>.forEachWithSeparator(
  separator: () -> Unit,
  action: (T) -> Unit
) {
  var addSeparator = false
  for (element in this) {
    if (addSeparator) {
      separator()
    }
    action(element)
    addSeparator = true
  }
}
