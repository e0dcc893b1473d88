/*
 * Declares the StickySectionHeader token contract for two text roles, the header text and its text
 * link, with empty Colors and Animations that each theme must still supply. Unlike the Search,
 * SegmentedControl, Stepper and Tabbar contracts, this Typographies holds only the parts and has
 * no TextStyleToken getter, so no composite style exists here.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken

/**
 * The StickySectionHeader tokens each theme implements (see the StickySectionHeader*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface StickySectionHeaderDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors

  interface Dimensions {
    val stickySectionHeaderTextTracking: Float
    val stickySectionHeaderTextWeight: Int
    val stickySectionHeaderTextLinkTextWeight: Int
    val stickySectionHeaderTextLinkTextTracking: Float
    /**
     * The vertical paddings, separator height and horizontal spacing have no ramps, unlike the
     * text size and leading members.
     */
    val stickySectionHeaderTextLinkVerticalPadding: Int
    val stickySectionHeaderVerticalPadding: Int
    val stickySectionHeaderSeparatorHeight: Int
    val stickySectionHeaderTextLeadingRamp: MarketRamp
    val stickySectionHeaderTextLeading: Int
    val stickySectionHeaderTextSizeRamp: MarketRamp
    val stickySectionHeaderTextSize: Int
    val stickySectionHeaderTextLinkTextLeadingRamp: MarketRamp
    val stickySectionHeaderTextLinkTextLeading: Int
    val stickySectionHeaderTextLinkTextSizeRamp: MarketRamp
    val stickySectionHeaderTextLinkTextSize: Int
    val stickySectionHeaderHorizontalSpacing: Int
  }

  interface Animations

  interface Typographies {
    val stickySectionHeaderTextFontFamily: FontFamilyToken
    val stickySectionHeaderTextTracking: Float
    val stickySectionHeaderTextWeight: Int
    val stickySectionHeaderTextLeadingRamp: MarketRamp
    val stickySectionHeaderTextLeading: Int
    val stickySectionHeaderTextSizeRamp: MarketRamp
    val stickySectionHeaderTextSize: Int
    /**
     * Font families appear only in Typographies; Dimensions carries the other text parts again
     * under the same names.
     */
    val stickySectionHeaderTextLinkTextFontFamily: FontFamilyToken
    val stickySectionHeaderTextLinkTextWeight: Int
    val stickySectionHeaderTextLinkTextTracking: Float
    val stickySectionHeaderTextLinkTextLeadingRamp: MarketRamp
    val stickySectionHeaderTextLinkTextLeading: Int
    val stickySectionHeaderTextLinkTextSizeRamp: MarketRamp
    val stickySectionHeaderTextLinkTextSize: Int
  }
}
