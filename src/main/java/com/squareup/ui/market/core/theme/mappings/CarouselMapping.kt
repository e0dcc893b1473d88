package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Carousel
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.CarouselStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCarouselControlBarStyle
import com.squareup.ui.market.core.theme.styles.MarketCarouselStyle
import com.squareup.ui.market.core.theme.styles.MarketPageIndicatorStyle
import com.squareup.ui.model.resources.mdp

/**
 * The carousel style for [inputs]: the settings as given, the page spacing and control bar padding
 * from the carousel tokens; peeking pages leave a tenth of the width on each side. The controls are
 * small secondary icon buttons.
 */
internal fun mapCarouselStyle(
  stylesheet: MarketStylesheet,
  inputs: CarouselStyleInputs,
): MarketCarouselStyle {
  val dimensions = stylesheet.dimenTokens.carouselTokens
  return MarketCarouselStyle(
    peekSetting = inputs.peekSetting,
    centerAlignedSetting = inputs.centerAlignedSetting,
    autoplaySetting = inputs.autoplaySetting,
    contentPageSpacing = dimensions.carouselContentPageSpacing.mdp,
    horizontalContentPaddingFraction = when (inputs.peekSetting) {
      Carousel.PeekSetting.NO_PEEK -> 0f
      Carousel.PeekSetting.PEEK, Carousel.PeekSetting.SCALE_PEEK -> 0.1f
    },
    controlBarStyle = MarketCarouselControlBarStyle(
      pagingIndicatorSetting = inputs.pagingIndicatorSetting,
      controlButtonsSetting = inputs.controlButtonsSetting,
      controlButtonsStyle = stylesheet.iconButtonStyles[
        IconButtonStyleInputs(IconButton.Size.SMALL, IconButton.Rank.SECONDARY, IconButton.Variant.NORMAL)
      ],
      pagingIndicatorStyle = stylesheet.pageIndicatorStyle,
      controlBarVerticalPadding = dimensions.carouselControlBarVerticalPadding.mdp,
    ),
  )
}

/**
 * The page indicator: fill20 bars for the other pages, a taller emphasis bar for the current one,
 * sized by the core spacings.
 */
internal fun mapPageIndicatorStyle(stylesheet: MarketStylesheet): MarketPageIndicatorStyle =
  MarketPageIndicatorStyle(
    fill = stylesheet.colors.fill20,
    fillSelected = stylesheet.colors.emphasisFill,
    height = stylesheet.spacings.spacing50,
    heightSelected = stylesheet.spacings.spacing100,
    width = stylesheet.spacings.spacing200,
    spacing = stylesheet.spacings.spacing25,
  )
