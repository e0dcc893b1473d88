package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.Lambda

internal class MarketTableColumnHeaderLambda(
  private val columns: List<String>
) : Lambda<Unit>(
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
    // index must lie within columns or the lookup throws. Only the last column aligns END, so with
    // three columns indexes 0 and 1 are START.
    headerRow.Cell(
      text = TextValue(columns[index]),
      modifier = modifier,
      cellAlignment = CellAlignment.END.takeIf { index == columns.lastIndex } ?: CellAlignment.START
    )
  }
}
