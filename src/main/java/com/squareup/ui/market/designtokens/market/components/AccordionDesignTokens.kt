/*
 * Declares the accordion's token contract in six parallel groups: small, medium and large sizes
 * plus heading 10, 20 and 30 variants, each holding the same set of members in Dimensions and in
 * Typographies. An implementer returns two Colors objects and one Animations object from the outer
 * properties, and implements Dimensions and Typographies on its own. Colors defaults read
 * marketLightCoreColors, while every Dimensions and Typographies member is abstract and must be
 * given a value. Unlike the accessory tokens, Typographies here has no composite TextStyleToken
 * getter, so a caller assembles a text style from the font family, size, leading, tracking, weight
 * and ramp members itself.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken

/**
 * The Accordion tokens each theme implements (see the Accordion*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface AccordionDesignTokens {
  /**
   * The outer interface exposes only colors and animations. Dimensions and Typographies values
   * come from whatever object implements those nested interfaces.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Each default reads a marketLightCoreColors getter at every access. An object returned as
   * darkColors therefore carries the same values as one returned as lightColors unless it
   * overrides them.
   */
  interface Colors {
    /**
     * The three heading separators share one default. The small, medium and large sizes have no
     * separator color member here; only the heading variants do.
     */
    val accordionHeading30VariantSeparatorColor: Long get() = marketLightCoreColors.coreText10Color
    val accordionHeading20VariantSeparatorColor: Long get() = marketLightCoreColors.coreText10Color
    val accordionHeading10VariantSeparatorColor: Long get() = marketLightCoreColors.coreText10Color
    /**
     * Content color is set per interaction state. Normal, focus and pressed default to the same
     * core text color and only disabled differs, so giving a state its own look requires an
     * override.
     */
    val accordionNormalStateContentColor: Long get() = marketLightCoreColors.coreText10Color
    val accordionFocusStateContentColor: Long get() = marketLightCoreColors.coreText10Color
    val accordionPressedStateContentColor: Long get() = marketLightCoreColors.coreText10Color
    val accordionDisabledStateContentColor: Long get() = marketLightCoreColors.coreText30Color
    val accordionNormalStateSideTextColor: Long get() = marketLightCoreColors.coreText20Color
    /**
     * Focus is the one side text state whose default uses the emphasis color rather than a plain
     * text level; normal and pressed share a level, and disabled takes a lighter one.
     */
    val accordionFocusStateSideTextColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val accordionPressedStateSideTextColor: Long get() = marketLightCoreColors.coreText20Color
    val accordionDisabledStateSideTextColor: Long get() = marketLightCoreColors.coreText30Color
  }

  /**
   * Every group holds 29 members in the same order: eleven MarketRamp values, two Float trackings,
   * then sixteen Int values, for 174 abstract members in all. Text size, leading, weight and
   * tracking repeat names and types from Typographies, so a class implementing both interfaces
   * satisfies each such pair with one property.
   */
  interface Dimensions {
    /**
     * Each Ramp pairs with the Int of the same name without the suffix; for example,
     * accordionSmallSizeMinimumHeightRamp goes with accordionSmallSizeMinimumHeight. The two are
     * independent properties, so changing one does not change the other.
     */
    val accordionSmallSizeMinimumHeightRamp: MarketRamp
    val accordionSmallSizeVerticalPaddingRamp: MarketRamp
    val accordionSmallSizeSideTextLeadingRamp: MarketRamp
    val accordionSmallSizeSideTextSizeRamp: MarketRamp
    val accordionSmallSizeContentSpacingRamp: MarketRamp
    val accordionSmallSizeExpandedPhaseSpacingRamp: MarketRamp
    val accordionSmallSizeSeparatorSizeRamp: MarketRamp
    val accordionSmallSizeTextLeadingRamp: MarketRamp
    val accordionSmallSizeTextSizeRamp: MarketRamp
    /**
     * Tracking is a Float and has no ramp in any group, unlike size and leading.
     */
    val accordionSmallSizeTextTracking: Float
    val accordionSmallSizeSideTextTracking: Float
    /**
     * One ramp per icon phase covers both width and height. The Int values below, by contrast,
     * give a separate width and height for each phase.
     */
    val accordionSmallSizeCollapsedPhaseIconRamp: MarketRamp
    val accordionSmallSizeExpandedPhaseIconRamp: MarketRamp
    val accordionSmallSizeMinimumHeight: Int
    val accordionSmallSizeVerticalPadding: Int
    val accordionSmallSizeSideTextLeading: Int
    val accordionSmallSizeSideTextSize: Int
    /**
     * Weights have no ramp counterpart in any of the six groups.
     */
    val accordionSmallSizeSideTextWeight: Int
    val accordionSmallSizeContentSpacing: Int
    val accordionSmallSizeExpandedPhaseSpacing: Int
    val accordionSmallSizeSeparatorSize: Int
    val accordionSmallSizeTextSize: Int
    val accordionSmallSizeTextWeight: Int
    val accordionSmallSizeTextLeading: Int
    val accordionSmallSizeCollapsedPhaseIconWidth: Int
    val accordionSmallSizeCollapsedPhaseIconHeight: Int
    val accordionSmallSizeExpandedPhaseIconWidth: Int
    val accordionSmallSizeExpandedPhaseIconHeight: Int
    /**
     * Horizontal padding is the only spacing in the group with no ramp; vertical padding, content
     * spacing and the expanded phase spacing each have one.
     */
    val accordionSmallSizeHorizontalPadding: Int
    /**
     * The medium group repeats the small group's members one for one, with Medium in place of
     * Small in every name.
     */
    val accordionMediumSizeMinimumHeightRamp: MarketRamp
    val accordionMediumSizeVerticalPaddingRamp: MarketRamp
    val accordionMediumSizeSideTextLeadingRamp: MarketRamp
    val accordionMediumSizeSideTextSizeRamp: MarketRamp
    val accordionMediumSizeContentSpacingRamp: MarketRamp
    val accordionMediumSizeExpandedPhaseSpacingRamp: MarketRamp
    val accordionMediumSizeSeparatorSizeRamp: MarketRamp
    val accordionMediumSizeTextLeadingRamp: MarketRamp
    val accordionMediumSizeTextSizeRamp: MarketRamp
    val accordionMediumSizeTextTracking: Float
    val accordionMediumSizeSideTextTracking: Float
    val accordionMediumSizeCollapsedPhaseIconRamp: MarketRamp
    val accordionMediumSizeExpandedPhaseIconRamp: MarketRamp
    val accordionMediumSizeMinimumHeight: Int
    val accordionMediumSizeVerticalPadding: Int
    val accordionMediumSizeSideTextLeading: Int
    val accordionMediumSizeSideTextSize: Int
    val accordionMediumSizeSideTextWeight: Int
    val accordionMediumSizeContentSpacing: Int
    val accordionMediumSizeExpandedPhaseSpacing: Int
    val accordionMediumSizeSeparatorSize: Int
    val accordionMediumSizeTextSize: Int
    val accordionMediumSizeTextWeight: Int
    val accordionMediumSizeTextLeading: Int
    val accordionMediumSizeCollapsedPhaseIconWidth: Int
    val accordionMediumSizeCollapsedPhaseIconHeight: Int
    val accordionMediumSizeExpandedPhaseIconWidth: Int
    val accordionMediumSizeExpandedPhaseIconHeight: Int
    val accordionMediumSizeHorizontalPadding: Int
    /**
     * The large group follows the same layout. None of the six groups has a default, so an
     * implementer of Dimensions writes out every member of each.
     */
    val accordionLargeSizeMinimumHeightRamp: MarketRamp
    val accordionLargeSizeVerticalPaddingRamp: MarketRamp
    val accordionLargeSizeSideTextLeadingRamp: MarketRamp
    val accordionLargeSizeSideTextSizeRamp: MarketRamp
    val accordionLargeSizeContentSpacingRamp: MarketRamp
    val accordionLargeSizeExpandedPhaseSpacingRamp: MarketRamp
    val accordionLargeSizeSeparatorSizeRamp: MarketRamp
    val accordionLargeSizeTextLeadingRamp: MarketRamp
    val accordionLargeSizeTextSizeRamp: MarketRamp
    val accordionLargeSizeTextTracking: Float
    val accordionLargeSizeSideTextTracking: Float
    val accordionLargeSizeCollapsedPhaseIconRamp: MarketRamp
    val accordionLargeSizeExpandedPhaseIconRamp: MarketRamp
    val accordionLargeSizeMinimumHeight: Int
    val accordionLargeSizeVerticalPadding: Int
    val accordionLargeSizeSideTextLeading: Int
    val accordionLargeSizeSideTextSize: Int
    val accordionLargeSizeSideTextWeight: Int
    val accordionLargeSizeContentSpacing: Int
    val accordionLargeSizeExpandedPhaseSpacing: Int
    val accordionLargeSizeSeparatorSize: Int
    val accordionLargeSizeTextSize: Int
    val accordionLargeSizeTextWeight: Int
    val accordionLargeSizeTextLeading: Int
    val accordionLargeSizeCollapsedPhaseIconWidth: Int
    val accordionLargeSizeCollapsedPhaseIconHeight: Int
    val accordionLargeSizeExpandedPhaseIconWidth: Int
    val accordionLargeSizeExpandedPhaseIconHeight: Int
    val accordionLargeSizeHorizontalPadding: Int
    /**
     * The heading variants use the same member set as the sizes, keyed by 10, 20 and 30 instead of
     * a size word. Those numbers are only part of the names and are not read as values anywhere
     * here.
     */
    val accordionHeading10VariantMinimumHeightRamp: MarketRamp
    val accordionHeading10VariantVerticalPaddingRamp: MarketRamp
    val accordionHeading10VariantSideTextLeadingRamp: MarketRamp
    val accordionHeading10VariantSideTextSizeRamp: MarketRamp
    val accordionHeading10VariantContentSpacingRamp: MarketRamp
    val accordionHeading10VariantExpandedPhaseSpacingRamp: MarketRamp
    val accordionHeading10VariantSeparatorSizeRamp: MarketRamp
    val accordionHeading10VariantTextLeadingRamp: MarketRamp
    val accordionHeading10VariantTextSizeRamp: MarketRamp
    val accordionHeading10VariantTextTracking: Float
    val accordionHeading10VariantSideTextTracking: Float
    val accordionHeading10VariantCollapsedPhaseIconRamp: MarketRamp
    val accordionHeading10VariantExpandedPhaseIconRamp: MarketRamp
    val accordionHeading10VariantMinimumHeight: Int
    val accordionHeading10VariantVerticalPadding: Int
    val accordionHeading10VariantSideTextLeading: Int
    val accordionHeading10VariantSideTextSize: Int
    val accordionHeading10VariantSideTextWeight: Int
    val accordionHeading10VariantContentSpacing: Int
    val accordionHeading10VariantExpandedPhaseSpacing: Int
    val accordionHeading10VariantSeparatorSize: Int
    val accordionHeading10VariantTextSize: Int
    val accordionHeading10VariantTextWeight: Int
    val accordionHeading10VariantTextLeading: Int
    val accordionHeading10VariantCollapsedPhaseIconWidth: Int
    val accordionHeading10VariantCollapsedPhaseIconHeight: Int
    val accordionHeading10VariantExpandedPhaseIconWidth: Int
    val accordionHeading10VariantExpandedPhaseIconHeight: Int
    val accordionHeading10VariantHorizontalPadding: Int
    /**
     * The heading 20 group has the same layout as heading 10; only the name segment changes.
     */
    val accordionHeading20VariantMinimumHeightRamp: MarketRamp
    val accordionHeading20VariantVerticalPaddingRamp: MarketRamp
    val accordionHeading20VariantSideTextLeadingRamp: MarketRamp
    val accordionHeading20VariantSideTextSizeRamp: MarketRamp
    val accordionHeading20VariantContentSpacingRamp: MarketRamp
    val accordionHeading20VariantExpandedPhaseSpacingRamp: MarketRamp
    val accordionHeading20VariantSeparatorSizeRamp: MarketRamp
    val accordionHeading20VariantTextLeadingRamp: MarketRamp
    val accordionHeading20VariantTextSizeRamp: MarketRamp
    val accordionHeading20VariantTextTracking: Float
    val accordionHeading20VariantSideTextTracking: Float
    val accordionHeading20VariantCollapsedPhaseIconRamp: MarketRamp
    val accordionHeading20VariantExpandedPhaseIconRamp: MarketRamp
    val accordionHeading20VariantMinimumHeight: Int
    val accordionHeading20VariantVerticalPadding: Int
    val accordionHeading20VariantSideTextLeading: Int
    val accordionHeading20VariantSideTextSize: Int
    val accordionHeading20VariantSideTextWeight: Int
    val accordionHeading20VariantContentSpacing: Int
    val accordionHeading20VariantExpandedPhaseSpacing: Int
    val accordionHeading20VariantSeparatorSize: Int
    val accordionHeading20VariantTextSize: Int
    val accordionHeading20VariantTextWeight: Int
    val accordionHeading20VariantTextLeading: Int
    val accordionHeading20VariantCollapsedPhaseIconWidth: Int
    val accordionHeading20VariantCollapsedPhaseIconHeight: Int
    val accordionHeading20VariantExpandedPhaseIconWidth: Int
    val accordionHeading20VariantExpandedPhaseIconHeight: Int
    val accordionHeading20VariantHorizontalPadding: Int
    /**
     * The heading 30 group closes the Dimensions list. Its separator size and separator ramp sit
     * beside accordionHeading30VariantSeparatorColor in Colors.
     */
    val accordionHeading30VariantMinimumHeightRamp: MarketRamp
    val accordionHeading30VariantVerticalPaddingRamp: MarketRamp
    val accordionHeading30VariantSideTextLeadingRamp: MarketRamp
    val accordionHeading30VariantSideTextSizeRamp: MarketRamp
    val accordionHeading30VariantContentSpacingRamp: MarketRamp
    val accordionHeading30VariantExpandedPhaseSpacingRamp: MarketRamp
    val accordionHeading30VariantSeparatorSizeRamp: MarketRamp
    val accordionHeading30VariantTextLeadingRamp: MarketRamp
    val accordionHeading30VariantTextSizeRamp: MarketRamp
    val accordionHeading30VariantTextTracking: Float
    val accordionHeading30VariantSideTextTracking: Float
    val accordionHeading30VariantCollapsedPhaseIconRamp: MarketRamp
    val accordionHeading30VariantExpandedPhaseIconRamp: MarketRamp
    val accordionHeading30VariantMinimumHeight: Int
    val accordionHeading30VariantVerticalPadding: Int
    val accordionHeading30VariantSideTextLeading: Int
    val accordionHeading30VariantSideTextSize: Int
    val accordionHeading30VariantSideTextWeight: Int
    val accordionHeading30VariantContentSpacing: Int
    val accordionHeading30VariantExpandedPhaseSpacing: Int
    val accordionHeading30VariantSeparatorSize: Int
    val accordionHeading30VariantTextSize: Int
    val accordionHeading30VariantTextWeight: Int
    val accordionHeading30VariantTextLeading: Int
    val accordionHeading30VariantCollapsedPhaseIconWidth: Int
    val accordionHeading30VariantCollapsedPhaseIconHeight: Int
    val accordionHeading30VariantExpandedPhaseIconWidth: Int
    val accordionHeading30VariantExpandedPhaseIconHeight: Int
    val accordionHeading30VariantHorizontalPadding: Int
  }

  /**
   * Animations is empty, so any object satisfies it.
   */
  interface Animations

  /**
   * Each group has fourteen members: seven for the main text and seven for the side text, namely a
   * font family, leading and size ramps, leading, size, weight and tracking. All are abstract, so
   * an implementation supplies 84 values.
   */
  interface Typographies {
    /**
     * To build the small size's main text style, a caller reads these seven members together.
     * Nothing here checks that the size, the leading and their ramps agree with each other.
     */
    val accordionSmallSizeTextFontFamily: FontFamilyToken
    val accordionSmallSizeTextLeadingRamp: MarketRamp
    val accordionSmallSizeTextSizeRamp: MarketRamp
    val accordionSmallSizeTextLeading: Int
    val accordionSmallSizeTextSize: Int
    val accordionSmallSizeTextWeight: Int
    val accordionSmallSizeTextTracking: Float
    /**
     * Side text has its own font family, so the main and side text of one accordion can differ in
     * family, not only in size.
     */
    val accordionSmallSizeSideTextFontFamily: FontFamilyToken
    val accordionSmallSizeSideTextLeadingRamp: MarketRamp
    val accordionSmallSizeSideTextSizeRamp: MarketRamp
    val accordionSmallSizeSideTextLeading: Int
    val accordionSmallSizeSideTextSize: Int
    val accordionSmallSizeSideTextWeight: Int
    val accordionSmallSizeSideTextTracking: Float
    /**
     * The medium and large groups repeat the small group's fourteen members, with the size word
     * changed in each name.
     */
    val accordionMediumSizeTextFontFamily: FontFamilyToken
    val accordionMediumSizeTextLeadingRamp: MarketRamp
    val accordionMediumSizeTextSizeRamp: MarketRamp
    val accordionMediumSizeTextLeading: Int
    val accordionMediumSizeTextSize: Int
    val accordionMediumSizeTextWeight: Int
    val accordionMediumSizeTextTracking: Float
    val accordionMediumSizeSideTextFontFamily: FontFamilyToken
    val accordionMediumSizeSideTextLeadingRamp: MarketRamp
    val accordionMediumSizeSideTextSizeRamp: MarketRamp
    val accordionMediumSizeSideTextLeading: Int
    val accordionMediumSizeSideTextSize: Int
    val accordionMediumSizeSideTextWeight: Int
    val accordionMediumSizeSideTextTracking: Float
    val accordionLargeSizeTextFontFamily: FontFamilyToken
    val accordionLargeSizeTextLeadingRamp: MarketRamp
    val accordionLargeSizeTextSizeRamp: MarketRamp
    val accordionLargeSizeTextLeading: Int
    val accordionLargeSizeTextSize: Int
    val accordionLargeSizeTextWeight: Int
    val accordionLargeSizeTextTracking: Float
    val accordionLargeSizeSideTextFontFamily: FontFamilyToken
    val accordionLargeSizeSideTextLeadingRamp: MarketRamp
    val accordionLargeSizeSideTextSizeRamp: MarketRamp
    val accordionLargeSizeSideTextLeading: Int
    val accordionLargeSizeSideTextSize: Int
    val accordionLargeSizeSideTextWeight: Int
    val accordionLargeSizeSideTextTracking: Float
    /**
     * The heading 10 typography starts here. Each heading variant has both a main and a side text,
     * just like the sizes.
     */
    val accordionHeading10VariantTextFontFamily: FontFamilyToken
    val accordionHeading10VariantTextLeadingRamp: MarketRamp
    val accordionHeading10VariantTextSizeRamp: MarketRamp
    val accordionHeading10VariantTextLeading: Int
    val accordionHeading10VariantTextSize: Int
    val accordionHeading10VariantTextWeight: Int
    val accordionHeading10VariantTextTracking: Float
    val accordionHeading10VariantSideTextFontFamily: FontFamilyToken
    val accordionHeading10VariantSideTextLeadingRamp: MarketRamp
    val accordionHeading10VariantSideTextSizeRamp: MarketRamp
    val accordionHeading10VariantSideTextLeading: Int
    val accordionHeading10VariantSideTextSize: Int
    val accordionHeading10VariantSideTextWeight: Int
    val accordionHeading10VariantSideTextTracking: Float
    val accordionHeading20VariantTextFontFamily: FontFamilyToken
    val accordionHeading20VariantTextLeadingRamp: MarketRamp
    val accordionHeading20VariantTextSizeRamp: MarketRamp
    val accordionHeading20VariantTextLeading: Int
    val accordionHeading20VariantTextSize: Int
    val accordionHeading20VariantTextWeight: Int
    val accordionHeading20VariantTextTracking: Float
    val accordionHeading20VariantSideTextFontFamily: FontFamilyToken
    val accordionHeading20VariantSideTextLeadingRamp: MarketRamp
    val accordionHeading20VariantSideTextSizeRamp: MarketRamp
    val accordionHeading20VariantSideTextLeading: Int
    val accordionHeading20VariantSideTextSize: Int
    val accordionHeading20VariantSideTextWeight: Int
    val accordionHeading20VariantSideTextTracking: Float
    val accordionHeading30VariantTextFontFamily: FontFamilyToken
    val accordionHeading30VariantTextLeadingRamp: MarketRamp
    val accordionHeading30VariantTextSizeRamp: MarketRamp
    val accordionHeading30VariantTextLeading: Int
    val accordionHeading30VariantTextSize: Int
    val accordionHeading30VariantTextWeight: Int
    val accordionHeading30VariantTextTracking: Float
    /**
     * The heading 30 side text members end the list. Like every other group they overlap with the
     * Dimensions members of the same name except for the font family, which exists only here.
     */
    val accordionHeading30VariantSideTextFontFamily: FontFamilyToken
    val accordionHeading30VariantSideTextLeadingRamp: MarketRamp
    val accordionHeading30VariantSideTextSizeRamp: MarketRamp
    val accordionHeading30VariantSideTextLeading: Int
    val accordionHeading30VariantSideTextSize: Int
    val accordionHeading30VariantSideTextWeight: Int
    val accordionHeading30VariantSideTextTracking: Float
  }
}
