package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Avatar
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Calculator
import com.squareup.ui.market.core.components.properties.Carousel
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.SearchField

/*
 * The inputs that a stylesheet's style lookups are keyed by: each set of values that picks one
 * style of a component.
 */

/** Picks an avatar style. */
data class AvatarStyleInputs(
  val size: Avatar.Size,
  val variant: Avatar.Variant
)

/** Picks a button style. */
data class ButtonStyleInputs(
  val size: Button.Size,
  val rank: Button.Rank,
  val variant: Button.Variant
)

/** Picks a calculator style. */
data class CalculatorStyleInputs(
  val size: Calculator.Size,
  val displaySize: Calculator.DisplaySize
)

/** Picks a carousel style. */
data class CarouselStyleInputs(
  val peekSetting: Carousel.PeekSetting,
  val pagingIndicatorSetting: Carousel.PagingIndicatorSetting,
  val controlButtonsSetting: Carousel.ControlButtonsSetting,
  val centerAlignedSetting: Carousel.CenterAlignedSetting,
  val autoplaySetting: Carousel.AutoplaySetting
)

/** Picks a coachmark style: with or without the anchor arrow. */
data class CoachmarkStyleInputs(
  /** Whether the anchor arrow shows. */
  val showAnchor: Boolean
)

/** Picks a divider style. */
data class DividerStyleInputs(
  val size: Divider.Size,
  val thickness: Divider.Thickness
)

/** Picks an icon button style. */
data class IconButtonStyleInputs(
  val size: IconButton.Size,
  val rank: IconButton.Rank,
  val variant: IconButton.Variant
)

/** Picks a search field style. */
data class SearchFieldStyleInputs(
  val size: SearchField.Size
)
