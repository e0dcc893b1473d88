package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object MarketStickySectionHeaderLongTextLambda : Lambda<Unit>(
  2
),
  Function2<Composer?, Int, Unit> {
  @Composable
  override fun invoke(
    composer: Composer?,
    changed: Int
  ) {
    // One line with an ellipsis forces this long label to be cut short, so the header shows its
    // overflow handling.
    MarketStickySectionHeader(
      label = "This sticky section header is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
    )
  }
}
