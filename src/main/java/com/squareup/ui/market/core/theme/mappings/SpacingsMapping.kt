/*
 * Turns the raw core spacing and radius numbers in the stylesheet's dimension tokens into dp
 * dimension models for the Spacings and BorderRadii groups, which other mappers then read as
 * stylesheet.spacings and stylesheet.borderRadii. Each function reads only dimenTokens.coreTokens
 * and not the other's result, so the two can run in either order.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.model.resources.mdp

/**
 * Mapper for the stylesheet's spacings, in dp, from the core spacing tokens.
 */
public fun mapSpacings(stylesheet: MarketStylesheet): MarketStylesheet.Spacings =
  with(stylesheet.dimenTokens.coreTokens) {
    // Every token passes through .mdp unchanged, so a core spacing token of 8 becomes an 8 dp
    // spacing; names line up one to one with the token names.
    MarketStylesheet.Spacings(
      spacing25 = coreSpacing25Size.mdp,
      spacing50 = coreSpacing50Size.mdp,
      spacing100 = coreSpacing100Size.mdp,
      spacing150 = coreSpacing150Size.mdp,
      spacing200 = coreSpacing200Size.mdp,
      spacing250 = coreSpacing250Size.mdp,
      spacing300 = coreSpacing300Size.mdp,
      spacing400 = coreSpacing400Size.mdp,
      spacing500 = coreSpacing500Size.mdp,
      spacing600 = coreSpacing600Size.mdp,
      spacing800 = coreSpacing800Size.mdp,
      spacing1000 = coreSpacing1000Size.mdp,
      spacing1500 = coreSpacing1500Size.mdp,
      spacing2000 = coreSpacing2000Size.mdp,
    )
  }

/**
 * Mapper for the stylesheet's corner radii, in dp, from the core radius tokens.
 */
public fun mapBorderRadii(stylesheet: MarketStylesheet): MarketStylesheet.BorderRadii =
  with(stylesheet.dimenTokens.coreTokens) {
    // radiusNone and radiusCircle are plain tokens like the others; nothing here computes a circle
    // radius.
    MarketStylesheet.BorderRadii(
      radiusNone = coreRadiusNoneSize.mdp,
      radius33 = coreRadius33Size.mdp,
      radius66 = coreRadius66Size.mdp,
      radius100 = coreRadius100Size.mdp,
      radius200 = coreRadius200Size.mdp,
      radius266 = coreRadius266Size.mdp,
      radius400 = coreRadius400Size.mdp,
      radius533 = coreRadius533Size.mdp,
      radiusCircle = coreRadiusCircleSize.mdp,
    )
  }
