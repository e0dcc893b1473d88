/*
 * Defines the token contract for the Row component. It has an abstract light Colors object, dark
 * Colors object and Animations object, plus nested Dimensions and Typographies interfaces with no
 * property on the outer one. Colors defaults every member to a marketLightCoreColors reference or
 * an opacity, arranged as a grid of Normal and Destructive variants across interaction states.
 * Dimensions has no defaults. Typographies takes abstract parts (font family, size, leading,
 * tracking, weight and two ramps) and assembles its ten TextStyleToken members from them in
 * default getters, so implementations supply the parts and get whole styles.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Row tokens each theme implements (see the Row*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface RowDesignTokens {
  /**
   * None of the three has a default, so each implementation must supply all of them. A dark object
   * that overrides nothing reports the same light core colors as lightColors, because every Colors
   * default reads marketLightCoreColors.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Text, subtext, both side texts and drill each have six states per variant: normal, pressed,
   * disabled, selected, focus and hover. Icons, separators and backgrounds cover fewer states, and
   * a state with no member has no token here.
   */
  interface Colors {
    val rowNormalVariantNormalStateTextColor: Long get() = marketLightCoreColors.coreText10Color
    val rowNormalVariantPressedStateTextColor: Long get() = marketLightCoreColors.coreText10Color
    /**
     * Disabled text, subtext, side text and drill all default to coreText30Color in both variants.
     * Once a row is disabled, its variant therefore changes none of these colors.
     */
    val rowNormalVariantDisabledStateTextColor: Long get() = marketLightCoreColors.coreText30Color
    /**
     * In the Normal variant, only selected and focus move to coreEmphasisTextColor; pressed and
     * hover keep the normal-state color.
     */
    val rowNormalVariantSelectedStateTextColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val rowNormalVariantFocusStateTextColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val rowNormalVariantHoverStateTextColor: Long get() = marketLightCoreColors.coreText10Color
    /**
     * Destructive text keeps coreCriticalTextColor in every state except disabled.
     */
    val rowDestructiveVariantNormalStateTextColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantPressedStateTextColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantDisabledStateTextColor: Long get() = marketLightCoreColors.coreText30Color
    val rowDestructiveVariantSelectedStateTextColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantFocusStateTextColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantHoverStateTextColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    /**
     * Subtext defaults ignore the variant: Destructive matches Normal, with coreText20Color in
     * every state but disabled. For example, a selected destructive row pairs
     * coreCriticalTextColor text with coreText20Color subtext.
     */
    val rowNormalVariantNormalStateSubtextColor: Long get() = marketLightCoreColors.coreText20Color
    val rowNormalVariantPressedStateSubtextColor: Long get() = marketLightCoreColors.coreText20Color
    val rowNormalVariantDisabledStateSubtextColor: Long get() = marketLightCoreColors.coreText30Color
    val rowNormalVariantSelectedStateSubtextColor: Long get() = marketLightCoreColors.coreText20Color
    val rowNormalVariantFocusStateSubtextColor: Long get() = marketLightCoreColors.coreText20Color
    val rowNormalVariantHoverStateSubtextColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDestructiveVariantNormalStateSubtextColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDestructiveVariantPressedStateSubtextColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDestructiveVariantDisabledStateSubtextColor: Long get() = marketLightCoreColors.coreText30Color
    val rowDestructiveVariantSelectedStateSubtextColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDestructiveVariantFocusStateSubtextColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDestructiveVariantHoverStateSubtextColor: Long get() = marketLightCoreColors.coreText20Color
    /**
     * In the Normal variant, primary side text differs from main text: normal, pressed and hover
     * use coreText20Color where text uses coreText10Color. Selected, focus and disabled match
     * text.
     */
    val rowNormalVariantNormalStateSideTextPrimaryColor: Long get() = marketLightCoreColors.coreText20Color
    val rowNormalVariantPressedStateSideTextPrimaryColor: Long get() = marketLightCoreColors.coreText20Color
    val rowNormalVariantDisabledStateSideTextPrimaryColor: Long get() = marketLightCoreColors.coreText30Color
    val rowNormalVariantSelectedStateSideTextPrimaryColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val rowNormalVariantFocusStateSideTextPrimaryColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val rowNormalVariantHoverStateSideTextPrimaryColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDestructiveVariantNormalStateSideTextPrimaryColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantPressedStateSideTextPrimaryColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantDisabledStateSideTextPrimaryColor: Long get() = marketLightCoreColors.coreText30Color
    val rowDestructiveVariantSelectedStateSideTextPrimaryColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantFocusStateSideTextPrimaryColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantHoverStateSideTextPrimaryColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    /**
     * Secondary side-text defaults equal primary side-text defaults member for member. They are
     * separate getters, so overriding one leaves the other unchanged.
     */
    val rowNormalVariantNormalStateSideTextSecondaryColor: Long get() = marketLightCoreColors.coreText20Color
    val rowNormalVariantPressedStateSideTextSecondaryColor: Long get() = marketLightCoreColors.coreText20Color
    val rowNormalVariantDisabledStateSideTextSecondaryColor: Long get() = marketLightCoreColors.coreText30Color
    val rowNormalVariantSelectedStateSideTextSecondaryColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val rowNormalVariantFocusStateSideTextSecondaryColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val rowNormalVariantHoverStateSideTextSecondaryColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDestructiveVariantNormalStateSideTextSecondaryColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantPressedStateSideTextSecondaryColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantDisabledStateSideTextSecondaryColor: Long get() = marketLightCoreColors.coreText30Color
    val rowDestructiveVariantSelectedStateSideTextSecondaryColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantFocusStateSideTextSecondaryColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantHoverStateSideTextSecondaryColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    /**
     * Icon colors exist only for the normal, focus and hover states of each variant. There is no
     * pressed, disabled or selected icon color; the disabled case has the opacity member below
     * instead.
     */
    val rowNormalVariantNormalStateIconColor: Long get() = marketLightCoreColors.coreText20Color
    /**
     * This is a Float inside a group of Long colors, with the same 0.4f default as
     * rowDisabledStateLeadingAccessoryOpacity.
     */
    val rowDisabledStateImageOpacity: Float get() = 0.4f
    val rowNormalVariantFocusStateIconColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val rowNormalVariantHoverStateIconColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDestructiveVariantNormalStateIconColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantFocusStateIconColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val rowDestructiveVariantHoverStateIconColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    /**
     * Drill defaults ignore the variant. Both variants use coreText20Color in every state but
     * disabled, which uses coreText30Color, so the destructive drill never defaults to a critical
     * color.
     */
    val rowNormalVariantNormalStateDrillColor: Long get() = marketLightCoreColors.coreText20Color
    val rowNormalVariantPressedStateDrillColor: Long get() = marketLightCoreColors.coreText20Color
    val rowNormalVariantDisabledStateDrillColor: Long get() = marketLightCoreColors.coreText30Color
    val rowNormalVariantSelectedStateDrillColor: Long get() = marketLightCoreColors.coreText20Color
    val rowNormalVariantFocusStateDrillColor: Long get() = marketLightCoreColors.coreText20Color
    val rowNormalVariantHoverStateDrillColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDestructiveVariantNormalStateDrillColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDestructiveVariantPressedStateDrillColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDestructiveVariantDisabledStateDrillColor: Long get() = marketLightCoreColors.coreText30Color
    val rowDestructiveVariantSelectedStateDrillColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDestructiveVariantFocusStateDrillColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDestructiveVariantHoverStateDrillColor: Long get() = marketLightCoreColors.coreText20Color
    val rowDisabledStateLeadingAccessoryOpacity: Float get() = 0.4f
    /**
     * Separators cover only four states per variant. Selected switches to a fill color
     * (coreEmphasisFillColor or coreCriticalFillColor), normal and pressed use coreDivider10Color,
     * and disabled uses coreDivider20Color.
     */
    val rowNormalVariantNormalStateSeparatorColor: Long get() = marketLightCoreColors.coreDivider10Color
    val rowNormalVariantPressedStateSeparatorColor: Long get() = marketLightCoreColors.coreDivider10Color
    val rowNormalVariantDisabledStateSeparatorColor: Long get() = marketLightCoreColors.coreDivider20Color
    val rowNormalVariantSelectedStateSeparatorColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val rowDestructiveVariantNormalStateSeparatorColor: Long get() = marketLightCoreColors.coreDivider10Color
    val rowDestructiveVariantPressedStateSeparatorColor: Long get() = marketLightCoreColors.coreDivider10Color
    val rowDestructiveVariantDisabledStateSeparatorColor: Long get() = marketLightCoreColors.coreDivider20Color
    val rowDestructiveVariantSelectedStateSeparatorColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    /**
     * Neither variant declares a normal-state, disabled or hover background. Only the Normal
     * variant has a selected-disabled background, so a selected, disabled destructive row has no
     * member of its own.
     */
    val rowNormalVariantPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val rowNormalVariantSelectedDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val rowNormalVariantSelectedStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis10Color
    val rowNormalVariantFocusStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis10Color
    val rowDestructiveVariantPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    /**
     * Destructive selected and focus share coreCritical10Color, as Normal's selected and focus
     * share coreEmphasis10Color. Pressed stays on coreFill30Color in both variants.
     */
    val rowDestructiveVariantSelectedStateBackgroundColor: Long get() = marketLightCoreColors.coreCritical10Color
    val rowDestructiveVariantFocusStateBackgroundColor: Long get() = marketLightCoreColors.coreCritical10Color
  }

  /**
   * All members are abstract. Most Int members follow a MarketRamp member of the same name with a
   * Ramp suffix. The radii, the vertical outset paddings, the three focus ring sizes, weights,
   * trackings and the TextVerticalSpacing members have no ramp.
   */
  interface Dimensions {
    /**
     * These generic background values sit beside Normal and Destructive variant copies with the
     * same suffixes. Nothing in these interfaces links the copies, so each one is set on its own.
     */
    val rowBackgroundHorizontalOutsetPaddingRamp: MarketRamp
    val rowBackgroundHorizontalOutsetPadding: Int
    val rowBackgroundRadius: Int
    val rowBackgroundVerticalOutsetPadding: Int
    /**
     * Height and width share the single rowDeleteButtonIconRamp rather than a ramp each.
     * rowDrillIconRamp pairs with rowDrillIconHeight and rowDrillIconWidth in the same way.
     */
    val rowDeleteButtonIconHeight: Int
    val rowDeleteButtonIconPaddingRamp: MarketRamp
    val rowDeleteButtonIconPadding: Int
    val rowDeleteButtonIconRamp: MarketRamp
    val rowDeleteButtonIconWidth: Int
    val rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp
    val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int
    val rowDestructiveVariantBackgroundRadius: Int
    val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int
    val rowDestructiveVariantSeparatorHeightRamp: MarketRamp
    val rowDestructiveVariantSeparatorHeight: Int
    val rowDrillIconHeight: Int
    val rowDrillIconRamp: MarketRamp
    val rowDrillIconWidth: Int
    val rowFocusRingBorderSize: Int
    val rowFocusRingBufferSize: Int
    val rowFocusRingRadius: Int
    val rowHorizontalSpacingRamp: MarketRamp
    val rowHorizontalSpacing: Int
    val rowMediumSizeButtonGroupTopPaddingRamp: MarketRamp
    val rowMediumSizeButtonGroupTopPadding: Int
    val rowMediumSizeContentVerticalGapRamp: MarketRamp
    val rowMediumSizeContentVerticalGap: Int
    /**
     * The medium text metrics from here through rowMediumSizeTextWeight are declared again with
     * matching names and types in Typographies, except the vertical gap and spacing members. An
     * object implementing both interfaces serves each pair with one property.
     */
    val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp
    val rowMediumSizeSideTextPrimaryLeading: Int
    val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp
    val rowMediumSizeSideTextPrimarySize: Int
    val rowMediumSizeSideTextPrimaryTracking: Float
    val rowMediumSizeSideTextPrimaryWeight: Int
    val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp
    val rowMediumSizeSideTextSecondaryLeading: Int
    val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp
    val rowMediumSizeSideTextSecondarySize: Int
    val rowMediumSizeSideTextSecondaryTracking: Float
    val rowMediumSizeSideTextSecondaryWeight: Int
    val rowMediumSizeSubtextLeadingRamp: MarketRamp
    val rowMediumSizeSubtextLeading: Int
    val rowMediumSizeSubtextSizeRamp: MarketRamp
    val rowMediumSizeSubtextSize: Int
    val rowMediumSizeSubtextTracking: Float
    val rowMediumSizeSubtextWeight: Int
    val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp
    val rowMediumSizeTertiaryTextLeading: Int
    val rowMediumSizeTertiaryTextSizeRamp: MarketRamp
    val rowMediumSizeTertiaryTextSize: Int
    val rowMediumSizeTertiaryTextTracking: Float
    val rowMediumSizeTertiaryTextWeight: Int
    val rowMediumSizeTextLeadingRamp: MarketRamp
    val rowMediumSizeTextLeading: Int
    val rowMediumSizeTextSizeRamp: MarketRamp
    val rowMediumSizeTextSize: Int
    val rowMediumSizeTextTracking: Float
    val rowMediumSizeTextVerticalGapRamp: MarketRamp
    val rowMediumSizeTextVerticalGap: Int
    /**
     * This has no ramp, unlike TextVerticalGap beside it. Neither member feeds any TextStyleToken
     * in Typographies.
     */
    val rowMediumSizeTextVerticalSpacing: Int
    val rowMediumSizeTextWeight: Int
    val rowMediumSizeVerticalBottomAccessoryGapRamp: MarketRamp
    val rowMediumSizeVerticalBottomAccessoryGap: Int
    val rowMediumSizeVerticalPaddingRamp: MarketRamp
    val rowMediumSizeVerticalPadding: Int
    val rowNormalVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp
    val rowNormalVariantBackgroundHorizontalOutsetPadding: Int
    val rowNormalVariantBackgroundRadius: Int
    val rowNormalVariantBackgroundVerticalOutsetPadding: Int
    val rowNormalVariantSeparatorHeightRamp: MarketRamp
    val rowNormalVariantSeparatorHeight: Int
    /**
     * This generic separator height, with its ramp, sits beside the per-variant heights declared
     * above. No member here ties them together.
     */
    val rowSeparatorHeightRamp: MarketRamp
    val rowSeparatorHeight: Int
    /**
     * The small-size block mirrors the medium-size block member for member, under Small names.
     */
    val rowSmallSizeButtonGroupTopPaddingRamp: MarketRamp
    val rowSmallSizeButtonGroupTopPadding: Int
    val rowSmallSizeContentVerticalGapRamp: MarketRamp
    val rowSmallSizeContentVerticalGap: Int
    val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp
    val rowSmallSizeSideTextPrimaryLeading: Int
    val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp
    val rowSmallSizeSideTextPrimarySize: Int
    val rowSmallSizeSideTextPrimaryTracking: Float
    val rowSmallSizeSideTextPrimaryWeight: Int
    val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp
    val rowSmallSizeSideTextSecondaryLeading: Int
    val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp
    val rowSmallSizeSideTextSecondarySize: Int
    val rowSmallSizeSideTextSecondaryTracking: Float
    val rowSmallSizeSideTextSecondaryWeight: Int
    val rowSmallSizeSubtextLeadingRamp: MarketRamp
    val rowSmallSizeSubtextLeading: Int
    val rowSmallSizeSubtextSizeRamp: MarketRamp
    val rowSmallSizeSubtextSize: Int
    val rowSmallSizeSubtextTracking: Float
    val rowSmallSizeSubtextWeight: Int
    val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp
    val rowSmallSizeTertiaryTextLeading: Int
    val rowSmallSizeTertiaryTextSizeRamp: MarketRamp
    val rowSmallSizeTertiaryTextSize: Int
    val rowSmallSizeTertiaryTextTracking: Float
    val rowSmallSizeTertiaryTextWeight: Int
    val rowSmallSizeTextLeadingRamp: MarketRamp
    val rowSmallSizeTextLeading: Int
    val rowSmallSizeTextSizeRamp: MarketRamp
    val rowSmallSizeTextSize: Int
    val rowSmallSizeTextTracking: Float
    val rowSmallSizeTextVerticalGapRamp: MarketRamp
    val rowSmallSizeTextVerticalGap: Int
    val rowSmallSizeTextVerticalSpacing: Int
    val rowSmallSizeTextWeight: Int
    val rowSmallSizeVerticalBottomAccessoryGapRamp: MarketRamp
    val rowSmallSizeVerticalBottomAccessoryGap: Int
    val rowSmallSizeVerticalPaddingRamp: MarketRamp
    val rowSmallSizeVerticalPadding: Int
    val rowStatusIconSizeRamp: MarketRamp
    val rowStatusIconSize: Int
    val rowTextAccessorySpacingRamp: MarketRamp
    val rowTextAccessorySpacing: Int
  }

  /**
   * Declares no members, so any object satisfies it.
   */
  interface Animations

  /**
   * The abstract parts come first, and the TextStyleToken getters that assemble them come last.
   * Each getter calls the TextStyleToken constructor on every read, so it returns a new instance
   * built from the current part values.
   */
  interface Typographies {
    /**
     * These share names and types with the Dimensions members, so one property can satisfy both
     * interfaces.
     */
    val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp
    val rowMediumSizeSideTextPrimaryLeading: Int
    val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp
    val rowMediumSizeSideTextPrimarySize: Int
    val rowMediumSizeSideTextPrimaryTracking: Float
    val rowMediumSizeSideTextPrimaryWeight: Int
    val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp
    val rowMediumSizeSideTextSecondaryLeading: Int
    val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp
    val rowMediumSizeSideTextSecondarySize: Int
    val rowMediumSizeSideTextSecondaryTracking: Float
    val rowMediumSizeSideTextSecondaryWeight: Int
    val rowMediumSizeSubtextLeadingRamp: MarketRamp
    val rowMediumSizeSubtextLeading: Int
    val rowMediumSizeSubtextSizeRamp: MarketRamp
    val rowMediumSizeSubtextSize: Int
    val rowMediumSizeSubtextTracking: Float
    val rowMediumSizeSubtextWeight: Int
    val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp
    val rowMediumSizeTertiaryTextLeading: Int
    val rowMediumSizeTertiaryTextSizeRamp: MarketRamp
    val rowMediumSizeTertiaryTextSize: Int
    val rowMediumSizeTertiaryTextTracking: Float
    val rowMediumSizeTertiaryTextWeight: Int
    val rowMediumSizeTextLeadingRamp: MarketRamp
    val rowMediumSizeTextLeading: Int
    val rowMediumSizeTextSizeRamp: MarketRamp
    val rowMediumSizeTextSize: Int
    val rowMediumSizeTextTracking: Float
    val rowMediumSizeTextWeight: Int
    val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp
    val rowSmallSizeSideTextPrimaryLeading: Int
    val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp
    val rowSmallSizeSideTextPrimarySize: Int
    val rowSmallSizeSideTextPrimaryTracking: Float
    val rowSmallSizeSideTextPrimaryWeight: Int
    val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp
    val rowSmallSizeSideTextSecondaryLeading: Int
    val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp
    val rowSmallSizeSideTextSecondarySize: Int
    val rowSmallSizeSideTextSecondaryTracking: Float
    val rowSmallSizeSideTextSecondaryWeight: Int
    val rowSmallSizeSubtextLeadingRamp: MarketRamp
    val rowSmallSizeSubtextLeading: Int
    val rowSmallSizeSubtextSizeRamp: MarketRamp
    val rowSmallSizeSubtextSize: Int
    val rowSmallSizeSubtextTracking: Float
    val rowSmallSizeSubtextWeight: Int
    val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp
    val rowSmallSizeTertiaryTextLeading: Int
    val rowSmallSizeTertiaryTextSizeRamp: MarketRamp
    val rowSmallSizeTertiaryTextSize: Int
    val rowSmallSizeTertiaryTextTracking: Float
    val rowSmallSizeTertiaryTextWeight: Int
    val rowSmallSizeTextLeadingRamp: MarketRamp
    val rowSmallSizeTextLeading: Int
    val rowSmallSizeTextSizeRamp: MarketRamp
    val rowSmallSizeTextSize: Int
    val rowSmallSizeTextTracking: Float
    val rowSmallSizeTextWeight: Int
    /**
     * Font families are declared only here, not in Dimensions, with one per text role and size.
     */
    val rowMediumSizeTextFontFamily: FontFamilyToken
    val rowMediumSizeSubtextFontFamily: FontFamilyToken
    val rowMediumSizeTertiaryTextFontFamily: FontFamilyToken
    val rowMediumSizeSideTextPrimaryFontFamily: FontFamilyToken
    val rowMediumSizeSideTextSecondaryFontFamily: FontFamilyToken
    val rowSmallSizeTextFontFamily: FontFamilyToken
    val rowSmallSizeSubtextFontFamily: FontFamilyToken
    val rowSmallSizeTertiaryTextFontFamily: FontFamilyToken
    val rowSmallSizeSideTextPrimaryFontFamily: FontFamilyToken
    val rowSmallSizeSideTextSecondaryFontFamily: FontFamilyToken
    /**
     * Each argument comes from the rowSmallSizeText part of the same field, for example size =
     * rowSmallSizeTextSize. Overriding only rowSmallSizeTextSize therefore changes this token's
     * size without overriding the token.
     */
    val rowSmallSizeText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = rowSmallSizeTextFontFamily,
        size = rowSmallSizeTextSize,
        leading = rowSmallSizeTextLeading,
        tracking = rowSmallSizeTextTracking,
        weight = rowSmallSizeTextWeight,
        sizeRamp = rowSmallSizeTextSizeRamp,
        leadingRamp = rowSmallSizeTextLeadingRamp,
      )
    val rowSmallSizeSubtext: TextStyleToken
      get() = TextStyleToken(
        fontFamily = rowSmallSizeSubtextFontFamily,
        size = rowSmallSizeSubtextSize,
        leading = rowSmallSizeSubtextLeading,
        tracking = rowSmallSizeSubtextTracking,
        weight = rowSmallSizeSubtextWeight,
        sizeRamp = rowSmallSizeSubtextSizeRamp,
        leadingRamp = rowSmallSizeSubtextLeadingRamp,
      )
    val rowSmallSizeTertiaryText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = rowSmallSizeTertiaryTextFontFamily,
        size = rowSmallSizeTertiaryTextSize,
        leading = rowSmallSizeTertiaryTextLeading,
        tracking = rowSmallSizeTertiaryTextTracking,
        weight = rowSmallSizeTertiaryTextWeight,
        sizeRamp = rowSmallSizeTertiaryTextSizeRamp,
        leadingRamp = rowSmallSizeTertiaryTextLeadingRamp,
      )
    /**
     * The side-text tokens take the same seven fields as the others. No color goes into any token;
     * colors come from Colors by variant and state.
     */
    val rowSmallSizeSideTextPrimary: TextStyleToken
      get() = TextStyleToken(
        fontFamily = rowSmallSizeSideTextPrimaryFontFamily,
        size = rowSmallSizeSideTextPrimarySize,
        leading = rowSmallSizeSideTextPrimaryLeading,
        tracking = rowSmallSizeSideTextPrimaryTracking,
        weight = rowSmallSizeSideTextPrimaryWeight,
        sizeRamp = rowSmallSizeSideTextPrimarySizeRamp,
        leadingRamp = rowSmallSizeSideTextPrimaryLeadingRamp,
      )
    val rowSmallSizeSideTextSecondary: TextStyleToken
      get() = TextStyleToken(
        fontFamily = rowSmallSizeSideTextSecondaryFontFamily,
        size = rowSmallSizeSideTextSecondarySize,
        leading = rowSmallSizeSideTextSecondaryLeading,
        tracking = rowSmallSizeSideTextSecondaryTracking,
        weight = rowSmallSizeSideTextSecondaryWeight,
        sizeRamp = rowSmallSizeSideTextSecondarySizeRamp,
        leadingRamp = rowSmallSizeSideTextSecondaryLeadingRamp,
      )
    /**
     * Medium tokens read only rowMediumSize* parts, so the small and medium styles of one role can
     * be tuned separately.
     */
    val rowMediumSizeText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = rowMediumSizeTextFontFamily,
        size = rowMediumSizeTextSize,
        leading = rowMediumSizeTextLeading,
        tracking = rowMediumSizeTextTracking,
        weight = rowMediumSizeTextWeight,
        sizeRamp = rowMediumSizeTextSizeRamp,
        leadingRamp = rowMediumSizeTextLeadingRamp,
      )
    val rowMediumSizeSubtext: TextStyleToken
      get() = TextStyleToken(
        fontFamily = rowMediumSizeSubtextFontFamily,
        size = rowMediumSizeSubtextSize,
        leading = rowMediumSizeSubtextLeading,
        tracking = rowMediumSizeSubtextTracking,
        weight = rowMediumSizeSubtextWeight,
        sizeRamp = rowMediumSizeSubtextSizeRamp,
        leadingRamp = rowMediumSizeSubtextLeadingRamp,
      )
    val rowMediumSizeTertiaryText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = rowMediumSizeTertiaryTextFontFamily,
        size = rowMediumSizeTertiaryTextSize,
        leading = rowMediumSizeTertiaryTextLeading,
        tracking = rowMediumSizeTertiaryTextTracking,
        weight = rowMediumSizeTertiaryTextWeight,
        sizeRamp = rowMediumSizeTertiaryTextSizeRamp,
        leadingRamp = rowMediumSizeTertiaryTextLeadingRamp,
      )
    val rowMediumSizeSideTextPrimary: TextStyleToken
      get() = TextStyleToken(
        fontFamily = rowMediumSizeSideTextPrimaryFontFamily,
        size = rowMediumSizeSideTextPrimarySize,
        leading = rowMediumSizeSideTextPrimaryLeading,
        tracking = rowMediumSizeSideTextPrimaryTracking,
        weight = rowMediumSizeSideTextPrimaryWeight,
        sizeRamp = rowMediumSizeSideTextPrimarySizeRamp,
        leadingRamp = rowMediumSizeSideTextPrimaryLeadingRamp,
      )
    /**
     * This is the last of ten assembled tokens, five roles at two sizes. An implementation that
     * overrides one of these getters detaches it from its parts, so later changes to those parts
     * no longer reach it.
     */
    val rowMediumSizeSideTextSecondary: TextStyleToken
      get() = TextStyleToken(
        fontFamily = rowMediumSizeSideTextSecondaryFontFamily,
        size = rowMediumSizeSideTextSecondarySize,
        leading = rowMediumSizeSideTextSecondaryLeading,
        tracking = rowMediumSizeSideTextSecondaryTracking,
        weight = rowMediumSizeSideTextSecondaryWeight,
        sizeRamp = rowMediumSizeSideTextSecondarySizeRamp,
        leadingRamp = rowMediumSizeSideTextSecondaryLeadingRamp,
      )
  }
}
