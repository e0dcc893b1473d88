package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnStyle

/**
 * The content of a [MarketReorderableColumn]: [items] that can be dragged to another place, and
 * [stickyHeader]s, which stay where they are and that no item moves past.
 */
public class MarketReorderableListScope internal constructor(
  private val style: MarketReorderableColumnStyle,
) {
  internal val dataList = mutableListOf<ReorderableData>()

  internal val reorderables =
    mutableMapOf<ReorderableData, @Composable LazyItemScope.(Boolean, ReorderableListState) -> Unit>()

  internal val itemKeys: List<Any> get() = dataList.map { it.key() }

  internal val unreorderableItemKeys: Set<Any>
    get() = dataList.filterIsInstance<ReorderableData.StickyHeader>().mapTo(mutableSetOf()) { it.key() }

  internal val hasHeader: Boolean get() = dataList.any { it is ReorderableData.StickyHeader }

  /** Adds [count] reorderable items; [key] must give each a key unique in the column. */
  public fun items(
    count: Int,
    key: (index: Int) -> Any,
    contentType: (index: Int) -> Any? = { null },
    itemContent: @Composable LazyItemScope.(ItemScopeProperty) -> Unit,
  ) {
    repeat(count) { index ->
      val itemKey = key(index)
      val data = ReorderableData.Item(itemKey, contentType(index), style.itemStyle)
      dataList += data
      reorderables[data] = { isDragging, state ->
        itemContent(ItemScopeProperty(index, itemKey, state, isDragging))
      }
    }
  }

  /** Adds a section header that sticks to the top while its section scrolls. */
  public fun stickyHeader(
    key: Any,
    contentType: Any? = null,
    content: @Composable LazyItemScope.() -> Unit,
  ) {
    val data = ReorderableData.StickyHeader(key, contentType, style.itemStyle)
    dataList += data
    reorderables[data] = { _, _ -> content() }
  }
}
