/*
 * An avatar's look: its size, its background color, and the text style and color of its initials.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor

import com.squareup.ui.model.resources.DimenModel

data class MarketAvatarStyle(
  val avatarSize: DimenModel,
  val backgroundColor: MarketColor,
  val initialsTextStyle: MarketTextStyle,
  val textColor: MarketColor
)
