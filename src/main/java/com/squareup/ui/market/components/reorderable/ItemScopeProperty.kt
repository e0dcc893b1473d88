package com.squareup.ui.market.components.reorderable

/**
 * What the content of a reorderable item gets: its [index] in the content, its [key], the list's
 * [state] (for its drag handle) and whether it [isDragging].
 */
public data class ItemScopeProperty(
  val index: Int,
  val key: Any,
  val state: ReorderableListState,
  val isDragging: Boolean,
) {
  /** The key provider that a drag handle of this item takes. */
  public fun dragHandleCallback(): () -> Any = { key }
}
