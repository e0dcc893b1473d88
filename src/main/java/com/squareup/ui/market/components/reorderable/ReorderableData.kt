/*
 * Defines the entries of a reorderable column, each holding a key, a content type and a style; the
 * two subclasses separate draggable items from sticky headers.
 */
package com.squareup.ui.market.components.reorderable

import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnItemStyle

/** An entry of a [MarketReorderableColumn]: a reorderable item, or a sticky section header. */
internal sealed class ReorderableData {
  protected abstract val itemKey: Any
  protected abstract val itemContentType: Any?
  abstract val style: MarketReorderableColumnItemStyle

  fun key(): Any = itemKey

  fun contentType(): Any? = itemContentType

  /**
   * Being a data class, an Item equals any other with the same key, content type and style, so
   * such duplicates share one map entry.
   */
  data class Item(
    override val itemKey: Any,
    override val itemContentType: Any?,
    override val style: MarketReorderableColumnItemStyle,
  ) : ReorderableData()

  data class StickyHeader(
    override val itemKey: Any,
    override val itemContentType: Any?,
    override val style: MarketReorderableColumnItemStyle,
  ) : ReorderableData()
}
