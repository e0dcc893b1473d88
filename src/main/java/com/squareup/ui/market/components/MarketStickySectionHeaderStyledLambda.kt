package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object MarketStickySectionHeaderStyledLambda : Lambda<Unit>(
  2
),
  Function2<Composer?, Int, Unit> {
  @Composable
  override fun invoke(
    composer: Composer?,
    changed: Int
  ) {
    val contextStyle = MarketContext.marketStylesheet().stickySectionHeaderStyle()
    // Only the label alignment changes. The copies keep every other value from the theme's sticky
    // header style.
    val modifiedLabelStyle = contextStyle.labelStyle.copy(textAlignment = MarketTextAlignment.End)

    MarketStickySectionHeader(
      label = "Sticky section header",
      style = contextStyle.copy(labelStyle = modifiedLabelStyle)
    )
  }
}
