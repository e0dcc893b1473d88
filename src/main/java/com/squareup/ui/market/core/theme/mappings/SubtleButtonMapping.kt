package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.ProgressMeterDefaults
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.ProgressMeterInputs
import com.squareup.ui.market.core.theme.styles.MarketBarProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle

/**
 * The subtle button of [variant]: the small tertiary icon button of that variant, without a
 * background, so only the icon shows.
 */
internal fun mapSubtleButtonStyle(
  stylesheet: MarketStylesheet,
  variant: IconButton.Variant,
): MarketIconButtonStyle =
  stylesheet.iconButtonStyles[
    IconButtonStyleInputs(IconButton.Size.SMALL, IconButton.Rank.TERTIARY, variant)
  ].copy(background = null)

/** The bar progress meter of the default progress meter size. */
internal fun mapBarProgressMeterStyle(stylesheet: MarketStylesheet): MarketBarProgressMeterStyle =
  stylesheet.progressMeterStyle[ProgressMeterInputs(ProgressMeterDefaults.size)].barProgressMeterStyle
