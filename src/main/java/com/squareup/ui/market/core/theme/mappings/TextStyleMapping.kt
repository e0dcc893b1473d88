/*
 * Converts typography tokens into a MarketTextStyle. Size and leading become scaled msp values,
 * and the weight and tracking are wrapped unchanged. The font style is always NORMAL and line
 * breaking is always SIMPLE. The token extension and marketTextStyleOf have identical bodies, so a
 * change to one must be copied to the other.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.designtokens.market.FontFamilyToken

import com.squareup.ui.market.core.text.MarketLetterSpacing
import com.squareup.ui.market.core.text.MarketLineBreak
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.designtokens.market.TextStyleToken
import com.squareup.ui.model.resources.msp

/**
 * The token's leading becomes the line height, and its tracking is passed through as the letter
 * spacing with no unit conversion.
 */
public fun TextStyleToken.toMarketTextStyle(): MarketTextStyle =
  MarketTextStyle(
      fontFamily = fontFamily.toMarketFontFamily(),
      fontSize = MarketFontSize(size.msp),
      fontWeight = MarketFontWeight(weight),
      fontStyle = MarketFontStyle.NORMAL,
      lineBreak = MarketLineBreak.SIMPLE,
      lineHeight = MarketLineHeight(leading.msp),
      letterSpacing = MarketLetterSpacing(tracking)
  )

/**
 * A text style from the five typography tokens of a component that lists them one by one (as
 * [TextStyleToken] groups them): the same conversion as [toMarketTextStyle].
 */
public fun marketTextStyleOf(
  fontFamily: FontFamilyToken,
  size: Int,
  leading: Int,
  tracking: Float,
  weight: Int,
): MarketTextStyle =
  MarketTextStyle(
      fontFamily = fontFamily.toMarketFontFamily(),
      fontSize = MarketFontSize(size.msp),
      fontWeight = MarketFontWeight(weight),
      fontStyle = MarketFontStyle.NORMAL,
      lineBreak = MarketLineBreak.SIMPLE,
      lineHeight = MarketLineHeight(leading.msp),
      letterSpacing = MarketLetterSpacing(tracking)
  )
