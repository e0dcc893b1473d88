package com.squareup.noho

import android.widget.Checkable
import androidx.annotation.CallSuper

/**
 * Manages a collection of [Checkable] items of type [K], each mapped to a value of type [V], and
 * keeps track of which of them are selected.
 *
 * This class provides default update-management, that is if programmatically updated, won't
 * recursively call itself to update further (avoid `StackOverflowError`). However, this support
 * does not extend to listeners on individual items [K] attached to this group.
 */
internal abstract class CheckableGroup<K : Checkable, V>(
  private val attacher: ListenerAttacher<K>,
  vararg initialItems: Pair<K, V>
) {

  /**
   * Set while the group changes items itself, so the item listeners it triggers are ignored by
   * onItemChange.
   */
  private var updating: Boolean = false
  private fun update(block: CheckableGroup<K, V>.() -> Unit) {
    val was = updating
    try {
      updating = true
      block(this)
    } finally {
      // Restores the earlier value rather than false, so nested updates stay guarded until the
      // outermost one ends.
      updating = was
    }
  }

  /**
   * The block is dropped, not deferred, when an update is already running.
   */
  private fun ifNotUpdating(block: CheckableGroup<K, V>.() -> Unit) {
    if (!updating) {
      val was = updating
      try {
        updating = true
        block(this)
      } finally {
        updating = was
      }
    }
  }

  private var listener: (() -> Unit)? = null

  internal val items: MutableMap<K, V> = mutableMapOf<K, V>()
  internal val selectedItems = mutableListOf<K>()

  init {
    initialItems.forEach { attach(it) }
  }

  /** Attach an [item] to this group. */
  fun attach(itemAndType: Pair<K, V>) {
    attach(itemAndType.first, itemAndType.second)
  }

  /** Attach an [item] to this group. */
  fun attach(item: K, value: V) {
    // Attaching the same item twice would register a second listener, so it is rejected.
    if (item in items) {
      throw IllegalArgumentException("$item ($value) is already included in the CheckableGroup.")
    }
    items[item] = value

    attacher.attach(item, ::onItemChange)

    // An item that is already checked counts as selected at once. During init the listener is
    // still null, so no change is reported.
    if (item.isChecked) {
      update {
        onItemChanging(item, checked = true)
        selectedItems.add(item)
        listener?.invoke()
      }
    }
  }

  /**
   * Removes [item] from this group.
   */
  @CallSuper open fun detach(item: K) {
    update {
      attacher.detach(item)
      items.remove(item)

      // The listener fires only if the item was actually selected.
      val removed = selectedItems.remove(item)
      if (removed) listener?.invoke()
    }
  }

  open fun onItemChanging(checkable: K, checked: Boolean) {
  }

  private fun onItemChange(item: K, isChecked: Boolean) {
    ifNotUpdating {
      onItemChanging(item, isChecked)
      if (isChecked) selectedItems.add(item) else selectedItems.remove(item)
      listener?.invoke()
    }
  }

  protected fun select(item: K) {
    update {
      // The listener fires only when the item was not already checked.
      val modified = !item.isChecked
      item.isChecked = true
      if (item !in selectedItems) selectedItems.add(item)
      if (modified) listener?.invoke()
    }
  }

  /**
   * Sets the listener to be notified of any change to the selected items.
   */
  fun onChange(listener: () -> Unit) {
    this.listener = listener
  }
}
