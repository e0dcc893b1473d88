package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.Lambda

internal object MarketTableHeaderCellsLambda :
  Lambda<Unit>(
    5
  ),
  Function5<MarketTableHeaderRowScope, Int, Modifier, Composer?, Int, Unit> {
  @Composable
  override fun invoke(
    headerRow: MarketTableHeaderRowScope,
    index: Int,
    modifier: Modifier,
    composer: Composer?,
    changed: Int
  ) {
    // Only indexes 0 to 3 draw a cell, and any other index draws nothing. Indexes 1 and 2 share
    // the same label.
    when (index) {
      0 -> headerRow.Cell(
        text = TextValue("Text Cell"),
        modifier = modifier,
      )
      1 -> headerRow.Cell(
        text = TextValue("Text Input"),
        modifier = modifier,
      )
      2 -> headerRow.Cell(
        text = TextValue("Text Input"),
        modifier = modifier,
      )
      3 -> headerRow.Cell(
        text = TextValue("Selection"),
        modifier = modifier
      )
    }
  }
}
