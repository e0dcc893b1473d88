package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Binds the generic Stylesheet to the Market design-token dictionary through its Colors,
 * Dimensions, Animations and Typographies types. The nested ExtendedColors holds 14 hues with six
 * colors each, 84 properties in all. Because it is a data class, equals, hashCode and copy cover
 * every one of them. Its constructor also takes them in declared order, so inserting a hue or
 * variant shifts every later positional argument, and callers passing them by position would
 * silently pick up the wrong colors.
 */
public class MarketStylesheet :
  Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies> {

  /**
   * Extended palette: a fill color, a text color and four numbered variants for each named hue.
   */
  data class ExtendedColors(
    val greenFill: MarketColor,
    val greenText: MarketColor,
    val green10: MarketColor,
    val green20: MarketColor,
    val green30: MarketColor,
    val green40: MarketColor,
    val forestFill: MarketColor,
    val forestText: MarketColor,
    val forest10: MarketColor,
    val forest20: MarketColor,
    val forest30: MarketColor,
    val forest40: MarketColor,
    val tealFill: MarketColor,
    val tealText: MarketColor,
    val teal10: MarketColor,
    val teal20: MarketColor,
    val teal30: MarketColor,
    val teal40: MarketColor,
    val blueFill: MarketColor,
    val blueText: MarketColor,
    val blue10: MarketColor,
    val blue20: MarketColor,
    val blue30: MarketColor,
    val blue40: MarketColor,
    val skyFill: MarketColor,
    val skyText: MarketColor,
    val sky10: MarketColor,
    val sky20: MarketColor,
    val sky30: MarketColor,
    val sky40: MarketColor,
    val purpleFill: MarketColor,
    val purpleText: MarketColor,
    val purple10: MarketColor,
    val purple20: MarketColor,
    val purple30: MarketColor,
    val purple40: MarketColor,
    val pinkFill: MarketColor,
    val pinkText: MarketColor,
    val pink10: MarketColor,
    val pink20: MarketColor,
    val pink30: MarketColor,
    val pink40: MarketColor,
    val burgundyFill: MarketColor,
    val burgundyText: MarketColor,
    val burgundy10: MarketColor,
    val burgundy20: MarketColor,
    val burgundy30: MarketColor,
    val burgundy40: MarketColor,
    val redFill: MarketColor,
    val redText: MarketColor,
    val red10: MarketColor,
    val red20: MarketColor,
    val red30: MarketColor,
    val red40: MarketColor,
    val orangeFill: MarketColor,
    val orangeText: MarketColor,
    val orange10: MarketColor,
    val orange20: MarketColor,
    val orange30: MarketColor,
    val orange40: MarketColor,
    val goldFill: MarketColor,
    val goldText: MarketColor,
    val gold10: MarketColor,
    val gold20: MarketColor,
    val gold30: MarketColor,
    val gold40: MarketColor,
    val yellowFill: MarketColor,
    val yellowText: MarketColor,
    val yellow10: MarketColor,
    val yellow20: MarketColor,
    val yellow30: MarketColor,
    val yellow40: MarketColor,
    val taupeFill: MarketColor,
    val taupeText: MarketColor,
    val taupe10: MarketColor,
    val taupe20: MarketColor,
    val taupe30: MarketColor,
    val taupe40: MarketColor,
    val brownFill: MarketColor,
    val brownText: MarketColor,
    val brown10: MarketColor,
    val brown20: MarketColor,
    val brown30: MarketColor,
    val brown40: MarketColor,
  )

}
