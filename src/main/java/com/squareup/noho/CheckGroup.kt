package com.squareup.noho

import android.widget.Checkable
import kotlin.Pair

internal class CheckGroup<K : Checkable, V>(
  attacher: ListenerAttacher<K>,
  vararg initialItems: Pair<K, V>
) : CheckableGroup<K, V>(attacher, *initialItems) {

  /**
   * Returns a list of the checked children.
   */
  fun getSelected(): List<K> = selectedItems.toList()

  /**
   * Returns a list of the values that correspond to the checked children.
   */
  val selectedValues: List<V>
    get() =
      items.run {
        // Values come back in the order of selectedItems.
        selectedItems.map { key -> getValue(key) }
      }
}
