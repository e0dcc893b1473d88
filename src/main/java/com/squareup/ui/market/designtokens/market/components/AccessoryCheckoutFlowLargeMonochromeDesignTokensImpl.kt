/*
 * Supplies accessory sizing and text tokens that scale with a SizeRamp: each scaled token is a
 * fixed base number multiplied by the factor a MarketRamp returns for that SizeRamp, then
 * truncated to Int. DimensionsImpl and TypographiesImpl compute all their values once in init, so
 * a different SizeRamp needs a new instance rather than a change to an existing one. The two
 * classes hold their own copies of the text ramps and bases they have in common, and the outer
 * class adds an animation set and light and dark color sets. Radii, weights, tracking and
 * icon-variant sizes stay constant whatever the ramp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Built with no arguments, it exposes only animations and the two color sets; the nested
 * DimensionsImpl and TypographiesImpl each need a SizeRamp and no field here holds an instance of
 * either.
 */
internal class AccessoryCheckoutFlowLargeMonochromeDesignTokensImpl(
) : AccessoryDesignTokens {

  /**
   * All values are fixed when the instance is built: each ramp is assigned, then read once with
   * sizeRamp to produce its Int token, so later reads never change.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : AccessoryDesignTokens.Dimensions {

    /**
     * Assigned in init without scaling, so it stays 6 for every sizeRamp, like the large and
     * medium radii.
     */
    override val accessoryBackgroundRadius: Int

    override val accessoryIconVariantLargeSizeHeight: Int

    override val accessoryIconVariantLargeSizeWidth: Int

    override val accessoryIconVariantMediumSizeHeight: Int

    override val accessoryIconVariantMediumSizeWidth: Int

    override val accessoryInitialsVariantLargeSizeTextLeading: Int

    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp

    override val accessoryInitialsVariantLargeSizeTextSize: Int

    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp

    /**
     * Tracking tokens are constant 0f and are the only properties given their value at declaration
     * instead of in init.
     */
    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0f

    override val accessoryInitialsVariantLargeSizeTextWeight: Int

    override val accessoryInitialsVariantMediumSizeTextLeading: Int

    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp

    override val accessoryInitialsVariantMediumSizeTextSize: Int

    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp

    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0f

    override val accessoryInitialsVariantMediumSizeTextWeight: Int

    /**
     * Derived from accessoryLargeSizeHeightRamp in init, so that ramp must be assigned first.
     */
    override val accessoryLargeSizeHeight: Int

    override val accessoryLargeSizeHeightRamp: MarketRamp

    override val accessoryLargeSizeIconHeight: Int

    override val accessoryLargeSizeIconHeightRamp: MarketRamp

    override val accessoryLargeSizeIconWidth: Int

    override val accessoryLargeSizeIconWidthRamp: MarketRamp

    override val accessoryLargeSizeRadius: Int

    override val accessoryLargeSizeTextLeading: Int

    override val accessoryLargeSizeTextLeadingRamp: MarketRamp

    override val accessoryLargeSizeTextSize: Int

    override val accessoryLargeSizeTextSizeRamp: MarketRamp

    override val accessoryLargeSizeTextTracking: Float = 0f

    override val accessoryLargeSizeTextWeight: Int

    override val accessoryLargeSizeWidth: Int

    override val accessoryLargeSizeWidthRamp: MarketRamp

    override val accessoryMediumSizeHeight: Int

    override val accessoryMediumSizeHeightRamp: MarketRamp

    override val accessoryMediumSizeIconHeight: Int

    override val accessoryMediumSizeIconHeightRamp: MarketRamp

    override val accessoryMediumSizeIconWidth: Int

    override val accessoryMediumSizeIconWidthRamp: MarketRamp

    override val accessoryMediumSizeRadius: Int

    override val accessoryMediumSizeTextLeading: Int

    override val accessoryMediumSizeTextLeadingRamp: MarketRamp

    override val accessoryMediumSizeTextSize: Int

    override val accessoryMediumSizeTextSizeRamp: MarketRamp

    override val accessoryMediumSizeTextTracking: Float = 0f

    override val accessoryMediumSizeTextWeight: Int

    override val accessoryMediumSizeWidth: Int

    override val accessoryMediumSizeWidthRamp: MarketRamp

    /**
     * Order matters: every ramp is assigned before the derived Int tokens that read it, because
     * reading a val before its assignment here would not compile. toInt truncates toward zero, so
     * fractional results are always dropped rather than rounded.
     */
    init {
      // Leading for large initials, base 42; unlike the general large ramps, every entry here is
      // higher than the one before, up to 1.725.
      accessoryInitialsVariantLargeSizeTextLeadingRamp = MarketRamp(
        xSmall = 0.925f,
        small = 0.950f,
        smallPlus = 0.975f,
        medium = 1.000f,
        mediumPlus = 1.050f,
        large = 1.100f,
        largePlus = 1.150f,
        xLarge = 1.200f,
        xLargePlus = 1.300f,
        xxLarge = 1.425f,
        xxLargePlus = 1.550f,
        xxxLarge = 1.725f,
      )

      // Text size for large initials, base 28; if sizeRamp selects the large entry (1.125), this
      // gives 28 * 1.125 = 31.5, which toInt cuts to 31.
      accessoryInitialsVariantLargeSizeTextSizeRamp = MarketRamp(
        xSmall = 0.906f,
        small = 0.938f,
        smallPlus = 0.969f,
        medium = 1.000f,
        mediumPlus = 1.063f,
        large = 1.125f,
        largePlus = 1.188f,
        xLarge = 1.250f,
        xLargePlus = 1.375f,
        xxLarge = 1.500f,
        xxLargePlus = 1.625f,
        xxxLarge = 1.750f,
      )

      // Medium initials leading, base 24; neighbouring entries repeat (xSmall and small are both
      // 0.917, smallPlus through mediumPlus are all 1.000), so those steps produce the same
      // leading, while xxLarge at 1.750 gives 24 * 1.75 = 42.
      accessoryInitialsVariantMediumSizeTextLeadingRamp = MarketRamp(
        xSmall = 0.917f,
        small = 0.917f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.167f,
        largePlus = 1.167f,
        xLarge = 1.333f,
        xLargePlus = 1.500f,
        xxLarge = 1.750f,
        xxLargePlus = 2.042f,
        xxxLarge = 2.375f,
      )

      // Medium initials text size, base 18, has the widest span in this class: the xSmall entry
      // 0.813 gives 14 and the xxxLarge entry 3.000 gives 54.
      accessoryInitialsVariantMediumSizeTextSizeRamp = MarketRamp(
        xSmall = 0.813f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.375f,
        xLarge = 1.500f,
        xLargePlus = 1.813f,
        xxLarge = 2.188f,
        xxLargePlus = 2.625f,
        xxxLarge = 3.000f,
      )

      // The six large-size ramps (height, icon height, icon width, text leading, text size, width)
      // hold identical entries, so those tokens scale in lockstep; they plateau at 1.938 from
      // xxLarge upward, so 64 * 1.938 = 124.03 gives 124 for all three top steps.
      accessoryLargeSizeHeightRamp = MarketRamp(
        xSmall = 0.875f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.250f,
        xLarge = 1.500f,
        xLargePlus = 1.688f,
        xxLarge = 1.938f,
        xxLargePlus = 1.938f,
        xxxLarge = 1.938f,
      )

      // Same entries as accessoryLargeSizeHeightRamp with base 40 against 64, so the icon keeps
      // roughly the same share of the container, apart from truncation.
      accessoryLargeSizeIconHeightRamp = MarketRamp(
        xSmall = 0.875f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.250f,
        xLarge = 1.500f,
        xLargePlus = 1.688f,
        xxLarge = 1.938f,
        xxLargePlus = 1.938f,
        xxxLarge = 1.938f,
      )

      accessoryLargeSizeIconWidthRamp = MarketRamp(
        xSmall = 0.875f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.250f,
        xLarge = 1.500f,
        xLargePlus = 1.688f,
        xxLarge = 1.938f,
        xxLargePlus = 1.938f,
        xxxLarge = 1.938f,
      )

      accessoryLargeSizeTextLeadingRamp = MarketRamp(
        xSmall = 0.875f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.250f,
        xLarge = 1.500f,
        xLargePlus = 1.688f,
        xxLarge = 1.938f,
        xxLargePlus = 1.938f,
        xxxLarge = 1.938f,
      )

      accessoryLargeSizeTextSizeRamp = MarketRamp(
        xSmall = 0.875f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.250f,
        xLarge = 1.500f,
        xLargePlus = 1.688f,
        xxLarge = 1.938f,
        xxLargePlus = 1.938f,
        xxxLarge = 1.938f,
      )

      // Same ramp and same base 64 as the height, so the large accessory has equal width and
      // height at every sizeRamp.
      accessoryLargeSizeWidthRamp = MarketRamp(
        xSmall = 0.875f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.250f,
        xLarge = 1.500f,
        xLargePlus = 1.688f,
        xxLarge = 1.938f,
        xxLargePlus = 1.938f,
        xxxLarge = 1.938f,
      )

      // The six medium-size ramps also hold identical entries; they stay at 1.000 up to medium, so
      // nothing shrinks below that step, and they cap at 1.800 from xxLarge up.
      accessoryMediumSizeHeightRamp = MarketRamp(
        xSmall = 1.000f,
        small = 1.000f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.200f,
        large = 1.400f,
        largePlus = 1.400f,
        xLarge = 1.400f,
        xLargePlus = 1.600f,
        xxLarge = 1.800f,
        xxLargePlus = 1.800f,
        xxxLarge = 1.800f,
      )

      accessoryMediumSizeIconHeightRamp = MarketRamp(
        xSmall = 1.000f,
        small = 1.000f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.200f,
        large = 1.400f,
        largePlus = 1.400f,
        xLarge = 1.400f,
        xLargePlus = 1.600f,
        xxLarge = 1.800f,
        xxLargePlus = 1.800f,
        xxxLarge = 1.800f,
      )

      accessoryMediumSizeIconWidthRamp = MarketRamp(
        xSmall = 1.000f,
        small = 1.000f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.200f,
        large = 1.400f,
        largePlus = 1.400f,
        xLarge = 1.400f,
        xLargePlus = 1.600f,
        xxLarge = 1.800f,
        xxLargePlus = 1.800f,
        xxxLarge = 1.800f,
      )

      accessoryMediumSizeTextLeadingRamp = MarketRamp(
        xSmall = 1.000f,
        small = 1.000f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.200f,
        large = 1.400f,
        largePlus = 1.400f,
        xLarge = 1.400f,
        xLargePlus = 1.600f,
        xxLarge = 1.800f,
        xxLargePlus = 1.800f,
        xxxLarge = 1.800f,
      )

      accessoryMediumSizeTextSizeRamp = MarketRamp(
        xSmall = 1.000f,
        small = 1.000f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.200f,
        large = 1.400f,
        largePlus = 1.400f,
        xLarge = 1.400f,
        xLargePlus = 1.600f,
        xxLarge = 1.800f,
        xxLargePlus = 1.800f,
        xxxLarge = 1.800f,
      )

      // Shares its entries and base 40 with accessoryMediumSizeHeightRamp, so the medium accessory
      // is square at every sizeRamp.
      accessoryMediumSizeWidthRamp = MarketRamp(
        xSmall = 1.000f,
        small = 1.000f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.200f,
        large = 1.400f,
        largePlus = 1.400f,
        xLarge = 1.400f,
        xLargePlus = 1.600f,
        xxLarge = 1.800f,
        xxLargePlus = 1.800f,
        xxxLarge = 1.800f,
      )

      // Every ramp above has 1.000 at its medium entry, so at that entry each scaled token below
      // equals its base number.
      accessoryBackgroundRadius = 6

      // Icon-variant sizes take no ramp and stay 40 and 24, while accessoryLargeSizeIconHeight and
      // accessoryMediumSizeIconHeight, which share those bases, scale with sizeRamp.
      accessoryIconVariantLargeSizeHeight = 40

      accessoryIconVariantLargeSizeWidth = 40

      accessoryIconVariantMediumSizeHeight = 24

      accessoryIconVariantMediumSizeWidth = 24

      // At the xSmall entry 0.925 this yields 42 * 0.925 = 38.85, truncated to 38.
      accessoryInitialsVariantLargeSizeTextLeading = (42 * accessoryInitialsVariantLargeSizeTextLeadingRamp[sizeRamp]).toInt()

      accessoryInitialsVariantLargeSizeTextSize = (28 * accessoryInitialsVariantLargeSizeTextSizeRamp[sizeRamp]).toInt()

      // Weight tokens are a plain 500 for every variant and are not scaled.
      accessoryInitialsVariantLargeSizeTextWeight = 500

      accessoryInitialsVariantMediumSizeTextLeading = (24 * accessoryInitialsVariantMediumSizeTextLeadingRamp[sizeRamp]).toInt()

      // Base 18 under a 24 leading; at the medium entry these stay 18 and 24.
      accessoryInitialsVariantMediumSizeTextSize = (18 * accessoryInitialsVariantMediumSizeTextSizeRamp[sizeRamp]).toInt()

      accessoryInitialsVariantMediumSizeTextWeight = 500

      // If sizeRamp selects the xLarge entry 1.5, the height becomes 64 * 1.5 = 96 and the large
      // icon 40 * 1.5 = 60.
      accessoryLargeSizeHeight = (64 * accessoryLargeSizeHeightRamp[sizeRamp]).toInt()

      accessoryLargeSizeIconHeight = (40 * accessoryLargeSizeIconHeightRamp[sizeRamp]).toInt()

      accessoryLargeSizeIconWidth = (40 * accessoryLargeSizeIconWidthRamp[sizeRamp]).toInt()

      // Radius stays 6 at every sizeRamp, so corners do not grow across the 56 to 124 range of
      // large heights.
      accessoryLargeSizeRadius = 6

      // Leading and text size share base 28 and identical ramp entries, so for the large size the
      // leading always equals the text size.
      accessoryLargeSizeTextLeading = (28 * accessoryLargeSizeTextLeadingRamp[sizeRamp]).toInt()

      accessoryLargeSizeTextSize = (28 * accessoryLargeSizeTextSizeRamp[sizeRamp]).toInt()

      accessoryLargeSizeTextWeight = 500

      accessoryLargeSizeWidth = (64 * accessoryLargeSizeWidthRamp[sizeRamp]).toInt()

      // With the lower entries all at 1.000, this stays 40 for any sizeRamp at or below medium.
      accessoryMediumSizeHeight = (40 * accessoryMediumSizeHeightRamp[sizeRamp]).toInt()

      accessoryMediumSizeIconHeight = (24 * accessoryMediumSizeIconHeightRamp[sizeRamp]).toInt()

      accessoryMediumSizeIconWidth = (24 * accessoryMediumSizeIconWidthRamp[sizeRamp]).toInt()

      accessoryMediumSizeRadius = 6

      accessoryMediumSizeTextLeading = (24 * accessoryMediumSizeTextLeadingRamp[sizeRamp]).toInt()

      // Medium text size uses base 18 against a 24 leading; at the 1.800 cap these become 32 and
      // 43 after truncation.
      accessoryMediumSizeTextSize = (18 * accessoryMediumSizeTextSizeRamp[sizeRamp]).toInt()

      accessoryMediumSizeTextWeight = 500

      // Always equal to accessoryMediumSizeHeight, since base and ramp entries are the same.
      accessoryMediumSizeWidth = (40 * accessoryMediumSizeWidthRamp[sizeRamp]).toInt()
    }
  }

  /**
   * Repeats the text ramps, bases and weights of DimensionsImpl as separate copies and adds font
   * families; the two classes agree on shared token values only as long as both copies are edited
   * together.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : AccessoryDesignTokens.Typographies {

    /**
     * A getter rather than a stored value: each read calls the interface's default implementation
     * of this property, and nothing is cached here.
     */
    override val accessoryInitialsVariantLargeSizeText: TextStyleToken
      get() = super.accessoryInitialsVariantLargeSizeText

    /**
     * Assigned at the end of init, after the numeric tokens; the large variants use
     * SQUARE_SANS_DISPLAY and the medium ones SQUARE_SANS_TEXT.
     */
    override val accessoryInitialsVariantLargeSizeTextFontFamily: FontFamilyToken

    override val accessoryInitialsVariantLargeSizeTextLeading: Int

    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp

    override val accessoryInitialsVariantLargeSizeTextSize: Int

    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp

    /**
     * As in DimensionsImpl, tracking is the only value fixed at declaration.
     */
    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0f

    override val accessoryInitialsVariantLargeSizeTextWeight: Int

    override val accessoryInitialsVariantMediumSizeText: TextStyleToken
      get() = super.accessoryInitialsVariantMediumSizeText

    override val accessoryInitialsVariantMediumSizeTextFontFamily: FontFamilyToken

    override val accessoryInitialsVariantMediumSizeTextLeading: Int

    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp

    override val accessoryInitialsVariantMediumSizeTextSize: Int

    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp

    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0f

    override val accessoryInitialsVariantMediumSizeTextWeight: Int

    override val accessoryLargeSizeText: TextStyleToken
      get() = super.accessoryLargeSizeText

    override val accessoryLargeSizeTextFontFamily: FontFamilyToken

    override val accessoryLargeSizeTextLeading: Int

    override val accessoryLargeSizeTextLeadingRamp: MarketRamp

    override val accessoryLargeSizeTextSize: Int

    override val accessoryLargeSizeTextSizeRamp: MarketRamp

    override val accessoryLargeSizeTextTracking: Float = 0f

    override val accessoryLargeSizeTextWeight: Int

    override val accessoryMediumSizeText: TextStyleToken
      get() = super.accessoryMediumSizeText

    override val accessoryMediumSizeTextFontFamily: FontFamilyToken

    override val accessoryMediumSizeTextLeading: Int

    override val accessoryMediumSizeTextLeadingRamp: MarketRamp

    override val accessoryMediumSizeTextSize: Int

    override val accessoryMediumSizeTextSizeRamp: MarketRamp

    override val accessoryMediumSizeTextTracking: Float = 0f

    override val accessoryMediumSizeTextWeight: Int

    /**
     * Same pattern as the DimensionsImpl init: ramps first, then truncated base times factor, then
     * weights and font families.
     */
    init {
      // Entries and base 42 match the large initials leading ramp in DimensionsImpl.
      accessoryInitialsVariantLargeSizeTextLeadingRamp = MarketRamp(
        xSmall = 0.925f,
        small = 0.950f,
        smallPlus = 0.975f,
        medium = 1.000f,
        mediumPlus = 1.050f,
        large = 1.100f,
        largePlus = 1.150f,
        xLarge = 1.200f,
        xLargePlus = 1.300f,
        xxLarge = 1.425f,
        xxLargePlus = 1.550f,
        xxxLarge = 1.725f,
      )

      accessoryInitialsVariantLargeSizeTextSizeRamp = MarketRamp(
        xSmall = 0.906f,
        small = 0.938f,
        smallPlus = 0.969f,
        medium = 1.000f,
        mediumPlus = 1.063f,
        large = 1.125f,
        largePlus = 1.188f,
        xLarge = 1.250f,
        xLargePlus = 1.375f,
        xxLarge = 1.500f,
        xxLargePlus = 1.625f,
        xxxLarge = 1.750f,
      )

      accessoryInitialsVariantMediumSizeTextLeadingRamp = MarketRamp(
        xSmall = 0.917f,
        small = 0.917f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.167f,
        largePlus = 1.167f,
        xLarge = 1.333f,
        xLargePlus = 1.500f,
        xxLarge = 1.750f,
        xxLargePlus = 2.042f,
        xxxLarge = 2.375f,
      )

      accessoryInitialsVariantMediumSizeTextSizeRamp = MarketRamp(
        xSmall = 0.813f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.375f,
        xLarge = 1.500f,
        xLargePlus = 1.813f,
        xxLarge = 2.188f,
        xxLargePlus = 2.625f,
        xxxLarge = 3.000f,
      )

      // The large text leading and size ramps equal each other and the DimensionsImpl large ramps,
      // topping out at 1.938.
      accessoryLargeSizeTextLeadingRamp = MarketRamp(
        xSmall = 0.875f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.250f,
        xLarge = 1.500f,
        xLargePlus = 1.688f,
        xxLarge = 1.938f,
        xxLargePlus = 1.938f,
        xxxLarge = 1.938f,
      )

      accessoryLargeSizeTextSizeRamp = MarketRamp(
        xSmall = 0.875f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.250f,
        xLarge = 1.500f,
        xLargePlus = 1.688f,
        xxLarge = 1.938f,
        xxLargePlus = 1.938f,
        xxxLarge = 1.938f,
      )

      accessoryMediumSizeTextLeadingRamp = MarketRamp(
        xSmall = 1.000f,
        small = 1.000f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.200f,
        large = 1.400f,
        largePlus = 1.400f,
        xLarge = 1.400f,
        xLargePlus = 1.600f,
        xxLarge = 1.800f,
        xxLargePlus = 1.800f,
        xxxLarge = 1.800f,
      )

      accessoryMediumSizeTextSizeRamp = MarketRamp(
        xSmall = 1.000f,
        small = 1.000f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.200f,
        large = 1.400f,
        largePlus = 1.400f,
        xLarge = 1.400f,
        xLargePlus = 1.600f,
        xxLarge = 1.800f,
        xxLargePlus = 1.800f,
        xxxLarge = 1.800f,
      )

      // Mirrors DimensionsImpl, so at the medium entry this is exactly 42.
      accessoryInitialsVariantLargeSizeTextLeading = (42 * accessoryInitialsVariantLargeSizeTextLeadingRamp[sizeRamp]).toInt()

      accessoryInitialsVariantLargeSizeTextSize = (28 * accessoryInitialsVariantLargeSizeTextSizeRamp[sizeRamp]).toInt()

      accessoryInitialsVariantLargeSizeTextWeight = 500

      accessoryInitialsVariantMediumSizeTextLeading = (24 * accessoryInitialsVariantMediumSizeTextLeadingRamp[sizeRamp]).toInt()

      accessoryInitialsVariantMediumSizeTextSize = (18 * accessoryInitialsVariantMediumSizeTextSizeRamp[sizeRamp]).toInt()

      accessoryInitialsVariantMediumSizeTextWeight = 500

      // Leading and size both give 28 * 1.938 = 54.26, truncated to 54, at the top three entries.
      accessoryLargeSizeTextLeading = (28 * accessoryLargeSizeTextLeadingRamp[sizeRamp]).toInt()

      accessoryLargeSizeTextSize = (28 * accessoryLargeSizeTextSizeRamp[sizeRamp]).toInt()

      accessoryLargeSizeTextWeight = 500

      // Medium leading 24 and size 18 scale by identical entries, so their ratio stays near 4:3
      // apart from truncation.
      accessoryMediumSizeTextLeading = (24 * accessoryMediumSizeTextLeadingRamp[sizeRamp]).toInt()

      accessoryMediumSizeTextSize = (18 * accessoryMediumSizeTextSizeRamp[sizeRamp]).toInt()

      accessoryMediumSizeTextWeight = 500

      // Font families are plain enum assignments with no sizeRamp dependence; the choice splits by
      // size, not by initials versus general variant.
      accessoryMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

      accessoryLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

      accessoryInitialsVariantMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

      accessoryInitialsVariantLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    }
  }

  /**
   * Created once per instance of the outer class and kept for its lifetime.
   */
  override val animations: AccessoryDesignTokens.Animations = AccessoryAnimations()

  /**
   * Two separate Colors instances; nothing here chooses between dark and light.
   */
  override val darkColors: AccessoryDesignTokens.Colors =
      DarkColors()
  override val lightColors: AccessoryDesignTokens.Colors =
      LightColors()
}
