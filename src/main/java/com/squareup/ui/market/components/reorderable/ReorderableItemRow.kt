package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketRow

/**
 * Display label for each item: key plus a reorderable drag handle.
 */
internal val reorderableItemRow: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { property ->
  MarketRow(
    primaryText = "${property.key} - Reorderable",
    modifier = Modifier.fillMaxWidth(),
    trailingAccessory = MarketRow.TrailingAccessory.DragHandle(
      key = remember(property) { { property.dragHandleCallback().invoke() } },
      reorderableListState = property.state
    )
  )
}
