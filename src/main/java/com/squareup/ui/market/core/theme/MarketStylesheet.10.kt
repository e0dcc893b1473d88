package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Binds Stylesheet to the Market style dictionary's colour, dimension, animation and typography
 * token types. The nested ExtendedColors has 14 hues of 6 entries each, so 84 constructor
 * parameters, none with a default, and every caller must supply all of them. Because it is a data
 * class, equality, hashCode and copy() cover all 84 fields, and its component functions follow
 * declaration order. Inserting or reordering a field therefore shifts the meaning of any
 * positional constructor call or destructuring, so new hues are safest added at the end and passed
 * by name.
 */
class MarketStylesheet : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies> {

  // Extended palette: for each hue a fill, a text colour and four tints.
  data class ExtendedColors(
      // Green
      val greenFill: MarketColor,
      val greenText: MarketColor,
      val green10: MarketColor,
      val green20: MarketColor,
      val green30: MarketColor,
      val green40: MarketColor,

      // Forest green
      val forestFill: MarketColor,
      val forestText: MarketColor,
      val forest10: MarketColor,
      val forest20: MarketColor,
      val forest30: MarketColor,
      val forest40: MarketColor,

      // Teal
      val tealFill: MarketColor,
      val tealText: MarketColor,
      val teal10: MarketColor,
      val teal20: MarketColor,
      val teal30: MarketColor,
      val teal40: MarketColor,

      // Blue
      val blueFill: MarketColor,
      val blueText: MarketColor,
      val blue10: MarketColor,
      val blue20: MarketColor,
      val blue30: MarketColor,
      val blue40: MarketColor,

      // Sky
      val skyFill: MarketColor,
      val skyText: MarketColor,
      val sky10: MarketColor,
      val sky20: MarketColor,
      val sky30: MarketColor,
      val sky40: MarketColor,

      // Purple
      val purpleFill: MarketColor,
      val purpleText: MarketColor,
      val purple10: MarketColor,
      val purple20: MarketColor,
      val purple30: MarketColor,
      val purple40: MarketColor,

      // Pink
      val pinkFill: MarketColor,
      val pinkText: MarketColor,
      val pink10: MarketColor,
      val pink20: MarketColor,
      val pink30: MarketColor,
      val pink40: MarketColor,

      // Burgundy
      val burgundyFill: MarketColor,
      val burgundyText: MarketColor,
      val burgundy10: MarketColor,
      val burgundy20: MarketColor,
      val burgundy30: MarketColor,
      val burgundy40: MarketColor,

      // Red
      val redFill: MarketColor,
      val redText: MarketColor,
      val red10: MarketColor,
      val red20: MarketColor,
      val red30: MarketColor,
      val red40: MarketColor,

      // Orange
      val orangeFill: MarketColor,
      val orangeText: MarketColor,
      val orange10: MarketColor,
      val orange20: MarketColor,
      val orange30: MarketColor,
      val orange40: MarketColor,

      // Gold
      val goldFill: MarketColor,
      val goldText: MarketColor,
      val gold10: MarketColor,
      val gold20: MarketColor,
      val gold30: MarketColor,
      val gold40: MarketColor,

      // Yellow
      val yellowFill: MarketColor,
      val yellowText: MarketColor,
      val yellow10: MarketColor,
      val yellow20: MarketColor,
      val yellow30: MarketColor,
      val yellow40: MarketColor,

      // Taupe
      val taupeFill: MarketColor,
      val taupeText: MarketColor,
      val taupe10: MarketColor,
      val taupe20: MarketColor,
      val taupe30: MarketColor,
      val taupe40: MarketColor,

      // Brown
      val brownFill: MarketColor,
      val brownText: MarketColor,
      val brown10: MarketColor,
      val brown20: MarketColor,
      val brown30: MarketColor,
      val brown40: MarketColor,
  )
}
