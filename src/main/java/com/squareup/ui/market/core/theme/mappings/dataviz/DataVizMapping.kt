package com.squareup.ui.market.core.theme.mappings.dataviz

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.dataviz.MarketDataVizStyle
import kotlinx.collections.immutable.persistentListOf

/**
 * Maps the data visualization colors: the categorical palette runs through the extended hues in
 * an order that keeps neighbouring categories apart.
 */
fun mapDataVizStyle(stylesheet: MarketStylesheet): MarketDataVizStyle =
  with(stylesheet.colors.extended) {
    MarketDataVizStyle(
      categoricalPalette = persistentListOf(
        blueFill, orangeFill, tealFill, pinkFill, goldFill, purpleFill, greenFill, redFill,
        skyFill, burgundyFill, yellowFill, forestFill, taupeFill, brownFill
      )
    )
  }
