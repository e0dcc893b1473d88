/*
 * Declares the Tabbar token contract across four layout styles: BottomLabel, IconOnly, SideLabel
 * and SideLabelWide. Bar-level values are named tabbar<Style>Style and item-level values
 * tabbarItem<Style>Style. Colors gives defaults from marketLightCoreColors for selected and
 * unselected items by interaction state. Dimensions pairs most fixed Ints with a ramp, and
 * Typographies builds one TextStyleToken per style. Animations is empty, but each theme must still
 * supply it.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Tabbar tokens each theme implements (see the Tabbar*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface TabbarDesignTokens {
  /**
   * Both properties share the Colors type, so darkColors returns the marketLightCoreColors
   * defaults for any member its implementation leaves alone.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors {
    /**
     * Content colors cover normal, hover, pressed and disabled for each selection value, but
     * background colors cover only normal and pressed, so a hovered or disabled item has no
     * background token here.
     */
    val tabbarItemSelectedValueNormalStateContentColor: Long get() = marketLightCoreColors.coreText10Color
    val tabbarItemSelectedValueHoverStateContentColor: Long get() = marketLightCoreColors.coreText10Color
    val tabbarItemSelectedValuePressedStateContentColor: Long get() = marketLightCoreColors.coreText10Color
    val tabbarItemSelectedValueDisabledStateContentColor: Long get() = marketLightCoreColors.coreText30Color
    /**
     * A selected item's background defaults to coreFill40Color at rest and coreFill30Color when
     * pressed. An unselected item goes from a literal at rest to coreFill40Color when pressed, so
     * by default pressing an unselected item gives it the selected item's resting fill.
     */
    val tabbarItemSelectedValueNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val tabbarItemSelectedValuePressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val tabbarItemUnselectedValueNormalStateContentColor: Long get() = marketLightCoreColors.coreText10Color
    val tabbarItemUnselectedValueHoverStateContentColor: Long get() = marketLightCoreColors.coreText10Color
    val tabbarItemUnselectedValuePressedStateContentColor: Long get() = marketLightCoreColors.coreText10Color
    val tabbarItemUnselectedValueDisabledStateContentColor: Long get() = marketLightCoreColors.coreText30Color
    val tabbarItemUnselectedValueNormalStateBackgroundColor: Long get() = 0x00000000
    val tabbarItemUnselectedValuePressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
  }

  interface Dimensions {
    /**
     * Tracking comes first for all four item styles and, being Float, has no ramp.
     */
    val tabbarItemBottomLabelStyleTextTracking: Float
    /**
     * IconOnly's icon-text gap has no ramp, while the BottomLabel, SideLabel and SideLabelWide
     * gaps below each have one.
     */
    val tabbarItemIconOnlyStyleIconTextGap: Int
    val tabbarItemIconOnlyStyleTextTracking: Float
    val tabbarItemSideLabelStyleTextTracking: Float
    val tabbarItemSideLabelWideStyleTextTracking: Float
    /**
     * These are the bar-level members for the BottomLabel style: item spacing and padding on four
     * sides, each followed by its ramp.
     */
    val tabbarBottomLabelStyleItemSpacing: Int
    val tabbarBottomLabelStyleItemSpacingRamp: MarketRamp
    val tabbarBottomLabelStylePaddingBottom: Int
    val tabbarBottomLabelStylePaddingBottomRamp: MarketRamp
    val tabbarBottomLabelStylePaddingLeft: Int
    val tabbarBottomLabelStylePaddingLeftRamp: MarketRamp
    val tabbarBottomLabelStylePaddingRight: Int
    val tabbarBottomLabelStylePaddingRightRamp: MarketRamp
    val tabbarBottomLabelStylePaddingTop: Int
    val tabbarBottomLabelStylePaddingTopRamp: MarketRamp
    /**
     * The divider size is not split by style.
     */
    val tabbarDividerSize: Int
    val tabbarDividerSizeRamp: MarketRamp
    val tabbarIconOnlyStyleItemSpacing: Int
    val tabbarIconOnlyStyleItemSpacingRamp: MarketRamp
    val tabbarIconOnlyStylePaddingBottom: Int
    val tabbarIconOnlyStylePaddingBottomRamp: MarketRamp
    val tabbarIconOnlyStylePaddingLeft: Int
    val tabbarIconOnlyStylePaddingLeftRamp: MarketRamp
    val tabbarIconOnlyStylePaddingRight: Int
    val tabbarIconOnlyStylePaddingRightRamp: MarketRamp
    val tabbarIconOnlyStylePaddingTop: Int
    val tabbarIconOnlyStylePaddingTopRamp: MarketRamp
    /**
     * For each style's item, icon width and height share one IconSizeRamp, and text leading and
     * size each have a ramp while weight does not.
     */
    val tabbarItemBottomLabelStyleIconSizeHeight: Int
    val tabbarItemBottomLabelStyleIconSizeRamp: MarketRamp
    val tabbarItemBottomLabelStyleIconSizeWidth: Int
    val tabbarItemBottomLabelStyleIconTextGap: Int
    val tabbarItemBottomLabelStyleIconTextGapRamp: MarketRamp
    /**
     * Item padding has separate bottom, left, right and top values, each with its own ramp, rather
     * than a horizontal and vertical pair.
     */
    val tabbarItemBottomLabelStylePaddingBottom: Int
    val tabbarItemBottomLabelStylePaddingBottomRamp: MarketRamp
    val tabbarItemBottomLabelStylePaddingLeft: Int
    val tabbarItemBottomLabelStylePaddingLeftRamp: MarketRamp
    val tabbarItemBottomLabelStylePaddingRight: Int
    val tabbarItemBottomLabelStylePaddingRightRamp: MarketRamp
    val tabbarItemBottomLabelStylePaddingTop: Int
    val tabbarItemBottomLabelStylePaddingTopRamp: MarketRamp
    val tabbarItemBottomLabelStyleTextLeading: Int
    val tabbarItemBottomLabelStyleTextLeadingRamp: MarketRamp
    val tabbarItemBottomLabelStyleTextSize: Int
    val tabbarItemBottomLabelStyleTextSizeRamp: MarketRamp
    val tabbarItemBottomLabelStyleTextWeight: Int
    /**
     * The item corner radius has no ramp and no per-style variant.
     */
    val tabbarItemCornerRadius: Int
    val tabbarItemIconOnlyStyleIconSizeHeight: Int
    val tabbarItemIconOnlyStyleIconSizeRamp: MarketRamp
    val tabbarItemIconOnlyStyleIconSizeWidth: Int
    val tabbarItemIconOnlyStylePaddingBottom: Int
    val tabbarItemIconOnlyStylePaddingBottomRamp: MarketRamp
    val tabbarItemIconOnlyStylePaddingLeft: Int
    val tabbarItemIconOnlyStylePaddingLeftRamp: MarketRamp
    val tabbarItemIconOnlyStylePaddingRight: Int
    val tabbarItemIconOnlyStylePaddingRightRamp: MarketRamp
    val tabbarItemIconOnlyStylePaddingTop: Int
    val tabbarItemIconOnlyStylePaddingTopRamp: MarketRamp
    val tabbarItemIconOnlyStyleTextLeading: Int
    val tabbarItemIconOnlyStyleTextLeadingRamp: MarketRamp
    val tabbarItemIconOnlyStyleTextSize: Int
    val tabbarItemIconOnlyStyleTextSizeRamp: MarketRamp
    val tabbarItemIconOnlyStyleTextWeight: Int
    val tabbarItemSideLabelStyleIconSizeHeight: Int
    val tabbarItemSideLabelStyleIconSizeRamp: MarketRamp
    val tabbarItemSideLabelStyleIconSizeWidth: Int
    val tabbarItemSideLabelStyleIconTextGap: Int
    val tabbarItemSideLabelStyleIconTextGapRamp: MarketRamp
    val tabbarItemSideLabelStylePaddingBottom: Int
    val tabbarItemSideLabelStylePaddingBottomRamp: MarketRamp
    val tabbarItemSideLabelStylePaddingLeft: Int
    val tabbarItemSideLabelStylePaddingLeftRamp: MarketRamp
    val tabbarItemSideLabelStylePaddingRight: Int
    val tabbarItemSideLabelStylePaddingRightRamp: MarketRamp
    val tabbarItemSideLabelStylePaddingTop: Int
    val tabbarItemSideLabelStylePaddingTopRamp: MarketRamp
    val tabbarItemSideLabelStyleTextLeading: Int
    val tabbarItemSideLabelStyleTextLeadingRamp: MarketRamp
    val tabbarItemSideLabelStyleTextSize: Int
    val tabbarItemSideLabelStyleTextSizeRamp: MarketRamp
    val tabbarItemSideLabelStyleTextWeight: Int
    /**
     * SideLabelWide repeats the SideLabel member set with Wide in each name, and each member has
     * its own value, so the two styles can be tuned apart.
     */
    val tabbarItemSideLabelWideStyleIconSizeHeight: Int
    val tabbarItemSideLabelWideStyleIconSizeRamp: MarketRamp
    val tabbarItemSideLabelWideStyleIconSizeWidth: Int
    val tabbarItemSideLabelWideStyleIconTextGap: Int
    val tabbarItemSideLabelWideStyleIconTextGapRamp: MarketRamp
    val tabbarItemSideLabelWideStylePaddingBottom: Int
    val tabbarItemSideLabelWideStylePaddingBottomRamp: MarketRamp
    val tabbarItemSideLabelWideStylePaddingLeft: Int
    val tabbarItemSideLabelWideStylePaddingLeftRamp: MarketRamp
    val tabbarItemSideLabelWideStylePaddingRight: Int
    val tabbarItemSideLabelWideStylePaddingRightRamp: MarketRamp
    val tabbarItemSideLabelWideStylePaddingTop: Int
    val tabbarItemSideLabelWideStylePaddingTopRamp: MarketRamp
    val tabbarItemSideLabelWideStyleTextLeading: Int
    val tabbarItemSideLabelWideStyleTextLeadingRamp: MarketRamp
    val tabbarItemSideLabelWideStyleTextSize: Int
    val tabbarItemSideLabelWideStyleTextSizeRamp: MarketRamp
    val tabbarItemSideLabelWideStyleTextWeight: Int
    /**
     * The bar-level SideLabel and SideLabelWide members follow the same spacing and four-side
     * padding pattern as the BottomLabel and IconOnly ones above.
     */
    val tabbarSideLabelStyleItemSpacing: Int
    val tabbarSideLabelStyleItemSpacingRamp: MarketRamp
    val tabbarSideLabelStylePaddingBottom: Int
    val tabbarSideLabelStylePaddingBottomRamp: MarketRamp
    val tabbarSideLabelStylePaddingLeft: Int
    val tabbarSideLabelStylePaddingLeftRamp: MarketRamp
    val tabbarSideLabelStylePaddingRight: Int
    val tabbarSideLabelStylePaddingRightRamp: MarketRamp
    val tabbarSideLabelStylePaddingTop: Int
    val tabbarSideLabelStylePaddingTopRamp: MarketRamp
    val tabbarSideLabelWideStyleItemSpacing: Int
    val tabbarSideLabelWideStyleItemSpacingRamp: MarketRamp
    val tabbarSideLabelWideStylePaddingBottom: Int
    val tabbarSideLabelWideStylePaddingBottomRamp: MarketRamp
    val tabbarSideLabelWideStylePaddingLeft: Int
    val tabbarSideLabelWideStylePaddingLeftRamp: MarketRamp
    val tabbarSideLabelWideStylePaddingRight: Int
    val tabbarSideLabelWideStylePaddingRightRamp: MarketRamp
    val tabbarSideLabelWideStylePaddingTop: Int
    val tabbarSideLabelWideStylePaddingTopRamp: MarketRamp
  }

  interface Animations

  interface Typographies {
    /**
     * The text parts repeat here under the same names as in Dimensions. Nothing shown keeps the
     * two sets equal, and both are abstract, so each theme provides both.
     */
    val tabbarItemBottomLabelStyleTextTracking: Float
    val tabbarItemIconOnlyStyleTextTracking: Float
    val tabbarItemSideLabelStyleTextTracking: Float
    val tabbarItemSideLabelWideStyleTextTracking: Float
    val tabbarItemBottomLabelStyleTextLeading: Int
    val tabbarItemBottomLabelStyleTextLeadingRamp: MarketRamp
    val tabbarItemBottomLabelStyleTextSize: Int
    val tabbarItemBottomLabelStyleTextSizeRamp: MarketRamp
    val tabbarItemBottomLabelStyleTextWeight: Int
    val tabbarItemIconOnlyStyleTextLeading: Int
    val tabbarItemIconOnlyStyleTextLeadingRamp: MarketRamp
    val tabbarItemIconOnlyStyleTextSize: Int
    val tabbarItemIconOnlyStyleTextSizeRamp: MarketRamp
    val tabbarItemIconOnlyStyleTextWeight: Int
    val tabbarItemSideLabelStyleTextLeading: Int
    val tabbarItemSideLabelStyleTextLeadingRamp: MarketRamp
    val tabbarItemSideLabelStyleTextSize: Int
    val tabbarItemSideLabelStyleTextSizeRamp: MarketRamp
    val tabbarItemSideLabelStyleTextWeight: Int
    val tabbarItemSideLabelWideStyleTextLeading: Int
    val tabbarItemSideLabelWideStyleTextLeadingRamp: MarketRamp
    val tabbarItemSideLabelWideStyleTextSize: Int
    val tabbarItemSideLabelWideStyleTextSizeRamp: MarketRamp
    val tabbarItemSideLabelWideStyleTextWeight: Int
    /**
     * Font families exist only in Typographies, one per style.
     */
    val tabbarItemIconOnlyStyleTextFontFamily: FontFamilyToken
    val tabbarItemBottomLabelStyleTextFontFamily: FontFamilyToken
    val tabbarItemSideLabelStyleTextFontFamily: FontFamilyToken
    val tabbarItemSideLabelWideStyleTextFontFamily: FontFamilyToken
    /**
     * The style is rebuilt on each read from the BottomLabel text members. The next three getters
     * apply the same field mapping to IconOnly, SideLabel and SideLabelWide, so a change to the
     * mapping has to be made in all four to keep the styles built alike.
     */
    val tabbarItemBottomLabelStyleText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = tabbarItemBottomLabelStyleTextFontFamily,
        size = tabbarItemBottomLabelStyleTextSize,
        leading = tabbarItemBottomLabelStyleTextLeading,
        tracking = tabbarItemBottomLabelStyleTextTracking,
        weight = tabbarItemBottomLabelStyleTextWeight,
        sizeRamp = tabbarItemBottomLabelStyleTextSizeRamp,
        leadingRamp = tabbarItemBottomLabelStyleTextLeadingRamp,
      )
    /**
     * IconOnly still gets a full text style, built from the text size, leading and weight members
     * declared for it.
     */
    val tabbarItemIconOnlyStyleText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = tabbarItemIconOnlyStyleTextFontFamily,
        size = tabbarItemIconOnlyStyleTextSize,
        leading = tabbarItemIconOnlyStyleTextLeading,
        tracking = tabbarItemIconOnlyStyleTextTracking,
        weight = tabbarItemIconOnlyStyleTextWeight,
        sizeRamp = tabbarItemIconOnlyStyleTextSizeRamp,
        leadingRamp = tabbarItemIconOnlyStyleTextLeadingRamp,
      )
    /**
     * Each getter reads only its own style's members. For example, a theme that changes
     * tabbarItemSideLabelStyleTextSize alters this style only, because
     * tabbarItemSideLabelWideStyleText reads its own Wide size.
     */
    val tabbarItemSideLabelStyleText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = tabbarItemSideLabelStyleTextFontFamily,
        size = tabbarItemSideLabelStyleTextSize,
        leading = tabbarItemSideLabelStyleTextLeading,
        tracking = tabbarItemSideLabelStyleTextTracking,
        weight = tabbarItemSideLabelStyleTextWeight,
        sizeRamp = tabbarItemSideLabelStyleTextSizeRamp,
        leadingRamp = tabbarItemSideLabelStyleTextLeadingRamp,
      )
    /**
     * The Wide style reads only the Wide members, so SideLabelWide text can differ from SideLabel
     * in every part, font family included.
     */
    val tabbarItemSideLabelWideStyleText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = tabbarItemSideLabelWideStyleTextFontFamily,
        size = tabbarItemSideLabelWideStyleTextSize,
        leading = tabbarItemSideLabelWideStyleTextLeading,
        tracking = tabbarItemSideLabelWideStyleTextTracking,
        weight = tabbarItemSideLabelWideStyleTextWeight,
        sizeRamp = tabbarItemSideLabelWideStyleTextSizeRamp,
        leadingRamp = tabbarItemSideLabelWideStyleTextLeadingRamp,
      )
  }
}
