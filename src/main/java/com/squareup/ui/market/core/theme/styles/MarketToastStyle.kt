/*
 * Collects what a toast of one ToastType is drawn with: banner, layout, background rectangle,
 * message and button styles, and progress, divider and icon tints.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.graphics.MarketColor

import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketToastStyle(
  val type: ToastType,
  val banner: MarketBannerStyle,
  val layout: MarketToastLayoutStyle,
  val backgroundRectangleStyle: RectangleStyle,
  val messageTextStyle: MarketLabelStyle,
  val buttonStyle: MarketButtonStyle,
  val progressColorTint: MarketColor,
  val dividerColor: MarketColor,
  val iconTint: MarketColor
)
