package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketPill
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketPillStyle

/**
 * A component to be displayed at the end of a step's title row.
 */
sealed class TrailingAccessory {
  /**
   * Called during composition; each subclass renders its own content.
   */
  @Composable
  internal abstract fun Accessory()

  /**
   * An inline text label, implemented via a Market Pill.
   *
   * @param text The content to be rendered inside the pill.
   * @param style The style configuration for the pill. Defaults to an EMPHASIS pill of size SMALL.
   */
  data class Pill(
    val text: String,
    val style: @Composable () -> MarketPillStyle = {
      MarketContext.marketStylesheet().pillStyle.get(
        PillStyleInputs(
          com.squareup.ui.market.core.components.properties.Pill.Size.SMALL,
          com.squareup.ui.market.core.components.properties.Pill.Variant.EMPHASIS
        )
      )
    }
  ) : TrailingAccessory() {
    @Composable
    override fun Accessory() {
      // The style lambda runs here, inside composition, because its default reads the current
      // Market stylesheet.
      MarketPill(text = text, style = style())
    }
  }
}
