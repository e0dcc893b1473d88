package com.squareup.ui.market.core.theme.styles

import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a screen header: the title in its large ([textStyle], [largeTextStyle]) and compact
 * ([compactTextStyle]) layouts, the secondary title ([subTextStyle]) and paragraph, the spacing
 * of its parts ([layout]), its buttons and the divider and background a header container draws.
 */
data class MarketHeaderStyle(
  val textStyle: MarketTextStyle,
  val compactTextStyle: MarketTextStyle,
  val largeTextStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val subTextStyle: MarketTextStyle,
  val subTextColor: MarketStateColors,
  val subTextAllCaps: Boolean,
  val paragraphTextStyle: MarketTextStyle,
  val paragraphTextColor: MarketStateColors,
  val layout: MarketHeaderLayoutStyle,
  val buttonGroupStyle: MarketButtonGroupStyle,
  val leadingAccessoryStyle: MarketIconButtonStyle,
  val compactAccessorySpacing: Dp,
  val compactHeight: Dp,
  val horizontalScreenPadding: Dp,
  /** How long the compact title takes to fade in or out, in milliseconds. */
  val compactTextFadeDuration: Long,
  val dividerColor: MarketColor,
  val dividerHeight: DimenModel,
  val backgroundColor: MarketColor,
)

/** The spacing of a header's parts. */
data class MarketHeaderLayoutStyle(
  val topPadding: DimenModel,
  val bottomPadding: DimenModel,
  val topTextHorizontalSpace: DimenModel,
  val topTextMinWidth: DimenModel,
  val topContentMinHeight: DimenModel,
  val textHorizontalSpace: DimenModel,
  val textNavButtonVerticalSpace: DimenModel,
  val subTextNavButtonVerticalSpace: DimenModel,
  val textSubTextVerticalSpace: DimenModel,
  val paragraphVerticalSpace: DimenModel,
  /** The text's margin from the top when neither a nav button nor a subtext is above it. */
  val textParentTopMargin: DimenModel,
)

/**
 * Style of a header container: its [headerStyle], the [contentStyle] of the content below it and
 * the horizontal padding of the header.
 */
data class MarketHeaderContainerStyle(
  val headerStyle: MarketHeaderStyle,
  val contentStyle: MarketScreenContentStyle,
  val headerHorizontalPadding: DimenModel,
)

/** Style of a screen's content: its maximum width (null: unbounded) and paddings. */
data class MarketScreenContentStyle(
  val maxWidth: DimenModel?,
  val contentHorizontalPadding: DimenModel,
  val contentBottomPadding: DimenModel,
)
