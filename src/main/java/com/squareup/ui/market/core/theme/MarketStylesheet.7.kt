package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel

/**
 * The type arguments bind this stylesheet to the MarketStyleDictionary token groups.
 */
class MarketStylesheet : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies
  > {

  // As a data class, copy() can override one radius and keep the rest, and equal radii compare
  // equal.
  data class BorderRadii(
    val radiusNone: DimenModel,
    val radius33: DimenModel,
    val radius66: DimenModel,
    val radius100: DimenModel,
    val radius200: DimenModel,
    val radius266: DimenModel,
    val radius400: DimenModel,
    val radius533: DimenModel,
    val radiusCircle: DimenModel
  )

  // Every field is required and has no default, so adding a color breaks each constructor call
  // until it supplies one. Inserting a field mid-list also shifts positional arguments and
  // componentN() numbering, so new fields belong at the end.
  data class Colors(
    val extended: ExtendedColors,
    val text10: MarketColor,
    val text20: MarketColor,
    val text30: MarketColor,
    val textInverse: MarketColor,
    val fill10: MarketColor,
    val fill20: MarketColor,
    val fill30: MarketColor,
    val fill40: MarketColor,
    val fill50: MarketColor,
    val fillInverse: MarketColor,
    val divider10: MarketColor,
    val divider20: MarketColor,
    val surface5: MarketColor,
    val surface10: MarketColor,
    val surface20: MarketColor,
    val surface30: MarketColor,
    val surfaceInverse: MarketColor,
    val textBlack: MarketColor,
    val fillBlack: MarketColor,
    val textWhite: MarketColor,
    val fillWhite: MarketColor,

    // Emphasis/Success/Warning/Critical
    val emphasisText: MarketColor,
    val emphasisFill: MarketColor,
    val emphasis10: MarketColor,
    val emphasis20: MarketColor,
    val emphasis30: MarketColor,
    val emphasis40: MarketColor,
    val successText: MarketColor,
    val successFill: MarketColor,
    val success10: MarketColor,
    val success20: MarketColor,
    val success30: MarketColor,
    val success40: MarketColor,
    val warningText: MarketColor,
    val warningFill: MarketColor,
    val warning10: MarketColor,
    val warning20: MarketColor,
    val warning30: MarketColor,
    val warning40: MarketColor,
    val criticalText: MarketColor,
    val criticalFill: MarketColor,
    val critical10: MarketColor,
    val critical20: MarketColor,
    val critical30: MarketColor,
    val critical40: MarketColor
  )
}
