package com.squareup.noho

import android.widget.Checkable

/** A [CheckableGroup] implementation that only allows a single selected item. */
internal class RadioGroup<K : Checkable, V>(
  attacher: ListenerAttacher<K>,
  vararg initialItems: Pair<K, V>
) : CheckableGroup<K, V>(attacher, *initialItems) {
  /**
   * onItemChanging keeps at most one item here.
   */
  val selected: K?
    get() = selectedItems.firstOrNull()

  var selectedValue: V?
    get() = selected?.let { items[it] }
    set(value) {
      // The first item whose value equals the given one is selected. A value with no item throws.
      items.entries.firstOrNull { it.value == value }
          ?.let { select(it.key) }
          ?: throw IllegalArgumentException("Value not found: $value")
    }

  override fun onItemChanging(
    checkable: K,
    checked: Boolean
  ) {
    // Make sure only one item is checked.
    if (checked) {
      // The previous selection is cleared before the new item is recorded. Unchecking changes
      // nothing.
      selected?.isChecked = false
      selectedItems.clear()
    }
  }

  fun forceSelection() {
    if (selected == null) {
      // With no selection, the first key in iteration order is chosen. An empty group stays
      // unselected.
      items.keys.firstOrNull()?.let { select(it) }
    }
  }
}
