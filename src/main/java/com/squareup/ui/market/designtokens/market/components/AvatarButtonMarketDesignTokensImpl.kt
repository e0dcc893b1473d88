/*
 * Supplies avatar button design tokens for small, medium and large buttons by scaling fixed base
 * values with a multiplier picked from a MarketRamp for the current SizeRamp. DimensionsImpl holds
 * one multiplier ramp per sized value and fills its Int fields in its init block by multiplying
 * the chosen entry by a base and truncating with toInt. TypographiesImpl repeats the text leading
 * and text size ramps with the same bases, so both classes give equal text metrics for the same
 * SizeRamp, and it adds fixed tracking, weight and font family. The outer class builds its colors
 * and animations once, with no dependence on the size ramp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Dimensions and typographies are nested classes that callers construct with a SizeRamp, while
 * colors and animations are plain properties of this object.
 */
internal class AvatarButtonMarketDesignTokensImpl : AvatarButtonDesignTokens {

  /**
   * Every sized value below is resolved once, at construction, for the SizeRamp passed in; a
   * different ramp needs a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AvatarButtonDesignTokens.Dimensions {

    /**
     * The base is 1, so the width equals the multiplier: 1 from compact25 through large25, and 2
     * from large50 up.
     */
    override val avatarButtonLargeSizeBorderWidthRamp = MarketRamp(
        compact25 = 1f,
        compact50 = 1f,
        compact75 = 1f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1f,
        large25 = 1f,
        large50 = 2f,
        large75 = 2f,
        xlarge25 = 2f,
        xlarge50 = 2f,
        xlarge75 = 2f
      )
    /**
     * The base is 16, so compact gives 0.75 * 16 = 12, expanded25 gives 16 and expanded75 and
     * above give 1.25 * 16 = 20.
     */
    override val avatarButtonLargeSizeContentSpacingRamp = MarketRamp(
        compact25 = .75f,
        compact50 = .75f,
        compact75 = .75f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.25f,
        large25 = 1.25f,
        large50 = 1.25f,
        large75 = 1.25f,
        xlarge25 = 1.25f,
        xlarge50 = 1.25f,
        xlarge75 = 1.25f
      )
    /**
     * The base is 4: compact gives 2, expanded25 and expanded50 give 4, and expanded75 and above
     * give 6.
     */
    override val avatarButtonLargeSizeHorizontalPaddingEndRamp = MarketRamp(
        compact25 = .5f,
        compact50 = .5f,
        compact75 = .5f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.5f,
        large25 = 1.5f,
        large50 = 1.5f,
        large75 = 1.5f,
        xlarge25 = 1.5f,
        xlarge50 = 1.5f,
        xlarge75 = 1.5f
      )
    /**
     * The base is 32: compact gives 0.75 * 32 = 24, expanded25 gives 32 and expanded75 and above
     * give 40.
     */
    override val avatarButtonLargeSizeHorizontalPaddingStartRamp = MarketRamp(
        compact25 = .75f,
        compact50 = .75f,
        compact75 = .75f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.25f,
        large25 = 1.25f,
        large50 = 1.25f,
        large75 = 1.25f,
        xlarge25 = 1.25f,
        xlarge50 = 1.25f,
        xlarge75 = 1.25f
      )
    /**
     * The base is 24: compact25 gives 0.917 * 24 = 22.008, truncated to 22, and xlarge75 gives
     * 2.375 * 24 = 57.
     */
    override val avatarButtonLargeSizeTextLeadingRamp = MarketRamp(
        compact25 = .917f,
        compact50 = .917f,
        compact75 = 1f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.167f,
        large25 = 1.167f,
        large50 = 1.333f,
        large75 = 1.5f,
        xlarge25 = 1.75f,
        xlarge50 = 2.042f,
        xlarge75 = 2.375f
      )
    /**
     * The base is 24: compact25 gives 0.813 * 24 = 19.512, truncated to 19, expanded25 gives 24
     * and xlarge75 gives 72.
     */
    override val avatarButtonLargeSizeTextSizeRamp = MarketRamp(
        compact25 = .813f,
        compact50 = .875f,
        compact75 = .938f,
        expanded25 = 1f,
        expanded50 = 1.125f,
        expanded75 = 1.25f,
        large25 = 1.375f,
        large50 = 1.5f,
        large75 = 1.813f,
        xlarge25 = 2.188f,
        xlarge50 = 2.625f,
        xlarge75 = 3f
      )
    /**
     * The base is 4, giving 2, 4 or 6 across the ramp, as for the end padding.
     */
    override val avatarButtonLargeSizeVerticalPaddingRamp = MarketRamp(
        compact25 = .5f,
        compact50 = .5f,
        compact75 = .5f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.5f,
        large25 = 1.5f,
        large50 = 1.5f,
        large75 = 1.5f,
        xlarge25 = 1.5f,
        xlarge50 = 1.5f,
        xlarge75 = 1.5f
      )
    /**
     * Same steps as the large border width: 1 up to large25, then 2.
     */
    override val avatarButtonMediumSizeBorderWidthRamp = MarketRamp(
        compact25 = 1f,
        compact50 = 1f,
        compact75 = 1f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1f,
        large25 = 1f,
        large50 = 2f,
        large75 = 2f,
        xlarge25 = 2f,
        xlarge50 = 2f,
        xlarge75 = 2f
      )
    /**
     * With base 8 this gives 6 for compact and 8 for expanded25. From expanded75 up the entry is
     * 1.5, where the large ramp uses 1.25, so the result is 12.
     */
    override val avatarButtonMediumSizeContentSpacingRamp = MarketRamp(
        compact25 = .75f,
        compact50 = .75f,
        compact75 = .75f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.5f,
        large25 = 1.5f,
        large50 = 1.5f,
        large75 = 1.5f,
        xlarge25 = 1.5f,
        xlarge50 = 1.5f,
        xlarge75 = 1.5f
      )
    /**
     * The base is 4, so the values are 2, 4 or 6.
     */
    override val avatarButtonMediumSizeHorizontalPaddingEndRamp = MarketRamp(
        compact25 = .5f,
        compact50 = .5f,
        compact75 = .5f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.5f,
        large25 = 1.5f,
        large50 = 1.5f,
        large75 = 1.5f,
        xlarge25 = 1.5f,
        xlarge50 = 1.5f,
        xlarge75 = 1.5f
      )
    /**
     * The base is 24. Truncation drops fractions, so 0.833 * 24 = 19.992 becomes 19, not 20, and
     * 1.333 * 24 = 31.992 becomes 31.
     */
    override val avatarButtonMediumSizeHorizontalPaddingStartRamp = MarketRamp(
        compact25 = .833f,
        compact50 = .833f,
        compact75 = .833f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.333f,
        large25 = 1.333f,
        large50 = 1.333f,
        large75 = 1.333f,
        xlarge25 = 1.333f,
        xlarge50 = 1.333f,
        xlarge75 = 1.333f
      )
    /**
     * The base is 16: compact25 gives 0.917 * 16 = 14.672, truncated to 14, and xlarge75 gives 38.
     */
    override val avatarButtonMediumSizeTextLeadingRamp = MarketRamp(
        compact25 = .917f,
        compact50 = .917f,
        compact75 = 1f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.167f,
        large25 = 1.167f,
        large50 = 1.333f,
        large75 = 1.5f,
        xlarge25 = 1.75f,
        xlarge50 = 2.042f,
        xlarge75 = 2.375f
      )
    /**
     * The base is 16: compact25 gives 0.813 * 16 = 13.008, truncated to 13, and xlarge75 gives 48.
     */
    override val avatarButtonMediumSizeTextSizeRamp = MarketRamp(
        compact25 = .813f,
        compact50 = .875f,
        compact75 = .938f,
        expanded25 = 1f,
        expanded50 = 1.125f,
        expanded75 = 1.25f,
        large25 = 1.375f,
        large50 = 1.5f,
        large75 = 1.813f,
        xlarge25 = 2.188f,
        xlarge50 = 2.625f,
        xlarge75 = 3f
      )
    /**
     * The base is 4, so the values are 2, 4 or 6.
     */
    override val avatarButtonMediumSizeVerticalPaddingRamp = MarketRamp(
        compact25 = .5f,
        compact50 = .5f,
        compact75 = .5f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.5f,
        large25 = 1.5f,
        large50 = 1.5f,
        large75 = 1.5f,
        xlarge25 = 1.5f,
        xlarge50 = 1.5f,
        xlarge75 = 1.5f
      )
    /**
     * Same steps as the other border widths: 1 up to large25, then 2.
     */
    override val avatarButtonSmallSizeBorderWidthRamp = MarketRamp(
        compact25 = 1f,
        compact50 = 1f,
        compact75 = 1f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1f,
        large25 = 1f,
        large50 = 2f,
        large75 = 2f,
        xlarge25 = 2f,
        xlarge50 = 2f,
        xlarge75 = 2f
      )
    /**
     * The base is 8: compact gives 6, expanded25 gives 8, and expanded75 and above give 12.
     */
    override val avatarButtonSmallSizeContentSpacingRamp = MarketRamp(
        compact25 = .75f,
        compact50 = .75f,
        compact75 = .75f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.5f,
        large25 = 1.5f,
        large50 = 1.5f,
        large75 = 1.5f,
        xlarge25 = 1.5f,
        xlarge50 = 1.5f,
        xlarge75 = 1.5f
      )
    /**
     * The base is 4, so the values are 2, 4 or 6.
     */
    override val avatarButtonSmallSizeHorizontalPaddingEndRamp = MarketRamp(
        compact25 = .5f,
        compact50 = .5f,
        compact75 = .5f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.5f,
        large25 = 1.5f,
        large50 = 1.5f,
        large75 = 1.5f,
        xlarge25 = 1.5f,
        xlarge50 = 1.5f,
        xlarge75 = 1.5f
      )
    /**
     * The base is 16: compact gives 12, expanded25 gives 16, and expanded75 and above give 20.
     */
    override val avatarButtonSmallSizeHorizontalPaddingStartRamp = MarketRamp(
        compact25 = .75f,
        compact50 = .75f,
        compact75 = .75f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.25f,
        large25 = 1.25f,
        large50 = 1.25f,
        large75 = 1.25f,
        xlarge25 = 1.25f,
        xlarge50 = 1.25f,
        xlarge75 = 1.25f
      )
    /**
     * The base is 16: compact25 gives 0.818 * 16 = 13.088, truncated to 13, and xlarge75 gives
     * 2.455 * 16 = 39.28, truncated to 39.
     */
    override val avatarButtonSmallSizeTextLeadingRamp = MarketRamp(
        compact25 = .818f,
        compact50 = .818f,
        compact75 = .909f,
        expanded25 = 1f,
        expanded50 = 1.091f,
        expanded75 = 1.091f,
        large25 = 1.273f,
        large50 = 1.455f,
        large75 = 1.636f,
        xlarge25 = 1.818f,
        xlarge50 = 2.045f,
        xlarge75 = 2.455f
      )
    /**
     * The base is 14. Truncation matters here: compact25 gives 0.857 * 14 = 11.998, which becomes
     * 11, expanded50 gives 16.002, which becomes 16, and xlarge75 gives 44.996, which becomes 44.
     */
    override val avatarButtonSmallSizeTextSizeRamp = MarketRamp(
        compact25 = .857f,
        compact50 = .857f,
        compact75 = .929f,
        expanded25 = 1f,
        expanded50 = 1.143f,
        expanded75 = 1.286f,
        large25 = 1.429f,
        large50 = 1.571f,
        large75 = 1.929f,
        xlarge25 = 2.286f,
        xlarge50 = 2.714f,
        xlarge75 = 3.214f
      )
    /**
     * The base is 4, so the values are 2, 4 or 6.
     */
    override val avatarButtonSmallSizeVerticalPaddingRamp = MarketRamp(
        compact25 = .5f,
        compact50 = .5f,
        compact75 = .5f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.5f,
        large25 = 1.5f,
        large50 = 1.5f,
        large75 = 1.5f,
        xlarge25 = 1.5f,
        xlarge50 = 1.5f,
        xlarge75 = 1.5f
      )

    /**
     * Border radius, tracking and weight are constants that do not follow the ramp. Only the
     * fields declared without an initializer are computed in init.
     */
    override val avatarButtonLargeSizeBorderRadius: Int = 1000
    /**
     * This val has no initializer, so Kotlin requires init to assign it exactly once. Any new
     * field declared this way must get an assignment there too.
     */
    override val avatarButtonLargeSizeBorderWidth: Int
    override val avatarButtonLargeSizeContentSpacing: Int
    override val avatarButtonLargeSizeHorizontalPaddingEnd: Int
    override val avatarButtonLargeSizeHorizontalPaddingStart: Int
    override val avatarButtonLargeSizeTextLeading: Int
    override val avatarButtonLargeSizeTextSize: Int
    override val avatarButtonLargeSizeTextTracking: Float = -.5f
    override val avatarButtonLargeSizeTextWeight: Int = 400
    override val avatarButtonLargeSizeVerticalPadding: Int
    override val avatarButtonMediumSizeBorderRadius: Int = 1000
    override val avatarButtonMediumSizeBorderWidth: Int
    override val avatarButtonMediumSizeContentSpacing: Int
    override val avatarButtonMediumSizeHorizontalPaddingEnd: Int
    override val avatarButtonMediumSizeHorizontalPaddingStart: Int
    override val avatarButtonMediumSizeTextLeading: Int
    override val avatarButtonMediumSizeTextSize: Int
    override val avatarButtonMediumSizeTextTracking: Float = 0f
    override val avatarButtonMediumSizeTextWeight: Int = 500
    override val avatarButtonMediumSizeVerticalPadding: Int
    override val avatarButtonSmallSizeBorderRadius: Int = 1000
    override val avatarButtonSmallSizeBorderWidth: Int
    override val avatarButtonSmallSizeContentSpacing: Int
    override val avatarButtonSmallSizeHorizontalPaddingEnd: Int
    override val avatarButtonSmallSizeHorizontalPaddingStart: Int
    override val avatarButtonSmallSizeTextLeading: Int
    override val avatarButtonSmallSizeTextSize: Int
    override val avatarButtonSmallSizeTextTracking: Float = 0f
    override val avatarButtonSmallSizeTextWeight: Int = 500
    override val avatarButtonSmallSizeVerticalPadding: Int

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the ramp properties
     * must stay declared above this block to be set before it reads them.
     */
    init {
      // Each dimension is its base value scaled by the ramp entry for the current size ramp.
      avatarButtonLargeSizeBorderWidth =
        (avatarButtonLargeSizeBorderWidthRamp[sizeRamp] * 1f).toInt()
      // The large content spacing base is 16, while medium and small use 8.
      avatarButtonLargeSizeContentSpacing =
        (avatarButtonLargeSizeContentSpacingRamp[sizeRamp] * 16f).toInt()
      avatarButtonLargeSizeHorizontalPaddingEnd =
        (avatarButtonLargeSizeHorizontalPaddingEndRamp[sizeRamp] * 4f).toInt()
      // The start padding base differs by size: 32 for large, 24 for medium and 16 for small. End
      // and vertical padding use 4 for every size.
      avatarButtonLargeSizeHorizontalPaddingStart =
        (avatarButtonLargeSizeHorizontalPaddingStartRamp[sizeRamp] * 32f).toInt()
      // Leading and text size bases here must match the ones in TypographiesImpl, or the two
      // classes report different text metrics for the same ramp.
      avatarButtonLargeSizeTextLeading =
        (avatarButtonLargeSizeTextLeadingRamp[sizeRamp] * 24f).toInt()
      // With this base, expanded25 gives exactly 1 * 24 = 24, the unscaled text size.
      avatarButtonLargeSizeTextSize = (avatarButtonLargeSizeTextSizeRamp[sizeRamp] * 24f).toInt()
      avatarButtonLargeSizeVerticalPadding =
        (avatarButtonLargeSizeVerticalPaddingRamp[sizeRamp] * 4f).toInt()
      avatarButtonMediumSizeBorderWidth =
        (avatarButtonMediumSizeBorderWidthRamp[sizeRamp] * 1f).toInt()
      avatarButtonMediumSizeContentSpacing =
        (avatarButtonMediumSizeContentSpacingRamp[sizeRamp] * 8f).toInt()
      avatarButtonMediumSizeHorizontalPaddingEnd =
        (avatarButtonMediumSizeHorizontalPaddingEndRamp[sizeRamp] * 4f).toInt()
      // For example, expanded75 gives 1.333 * 24 = 31.992, which toInt truncates toward zero to
      // 31.
      avatarButtonMediumSizeHorizontalPaddingStart =
        (avatarButtonMediumSizeHorizontalPaddingStartRamp[sizeRamp] * 24f).toInt()
      avatarButtonMediumSizeTextLeading =
        (avatarButtonMediumSizeTextLeadingRamp[sizeRamp] * 16f).toInt()
      // The base is 16, so expanded50 gives 1.125 * 16 = 18.
      avatarButtonMediumSizeTextSize = (avatarButtonMediumSizeTextSizeRamp[sizeRamp] * 16f).toInt()
      avatarButtonMediumSizeVerticalPadding =
        (avatarButtonMediumSizeVerticalPaddingRamp[sizeRamp] * 4f).toInt()
      avatarButtonSmallSizeBorderWidth =
        (avatarButtonSmallSizeBorderWidthRamp[sizeRamp] * 1f).toInt()
      avatarButtonSmallSizeContentSpacing =
        (avatarButtonSmallSizeContentSpacingRamp[sizeRamp] * 8f).toInt()
      avatarButtonSmallSizeHorizontalPaddingEnd =
        (avatarButtonSmallSizeHorizontalPaddingEndRamp[sizeRamp] * 4f).toInt()
      // The small start padding base is 16, half of the large one.
      avatarButtonSmallSizeHorizontalPaddingStart =
        (avatarButtonSmallSizeHorizontalPaddingStartRamp[sizeRamp] * 16f).toInt()
      avatarButtonSmallSizeTextLeading =
        (avatarButtonSmallSizeTextLeadingRamp[sizeRamp] * 16f).toInt()
      // Small text uses base 14 while its leading uses 16. At expanded25 this gives size 14 with
      // leading 16.
      avatarButtonSmallSizeTextSize = (avatarButtonSmallSizeTextSizeRamp[sizeRamp] * 14f).toInt()
      avatarButtonSmallSizeVerticalPadding =
        (avatarButtonSmallSizeVerticalPaddingRamp[sizeRamp] * 4f).toInt()
    }
  }

  /**
   * Both palettes are created once with this object, whichever is in use.
   */
  override val lightColors: AvatarButtonDesignTokens.Colors = LightColors()
  override val darkColors: AvatarButtonDesignTokens.Colors = DarkColors()

  /**
   * Animations are built once here and, like the colors, do not read the size ramp.
   */
  override val animations: AvatarButtonDesignTokens.Animations = Animations()

  /**
   * Only the SizeRamp is needed here. Each text value is computed in a property initializer from a
   * ramp declared in this class that repeats the matching ramp in DimensionsImpl, so an edit to
   * one copy must be made in the other.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AvatarButtonDesignTokens.Typographies {

    // Same entries as the large leading ramp in DimensionsImpl.
    override val avatarButtonLargeSizeTextLeadingRamp = MarketRamp(
        compact25 = .917f,
        compact50 = .917f,
        compact75 = 1f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.167f,
        large25 = 1.167f,
        large50 = 1.333f,
        large75 = 1.5f,
        xlarge25 = 1.75f,
        xlarge50 = 2.042f,
        xlarge75 = 2.375f
      )
    // Same entries as the large text size ramp in DimensionsImpl.
    override val avatarButtonLargeSizeTextSizeRamp = MarketRamp(
        compact25 = .813f,
        compact50 = .875f,
        compact75 = .938f,
        expanded25 = 1f,
        expanded50 = 1.125f,
        expanded75 = 1.25f,
        large25 = 1.375f,
        large50 = 1.5f,
        large75 = 1.813f,
        xlarge25 = 2.188f,
        xlarge50 = 2.625f,
        xlarge75 = 3f
      )
    // Same entries as the medium leading ramp in DimensionsImpl.
    override val avatarButtonMediumSizeTextLeadingRamp = MarketRamp(
        compact25 = .917f,
        compact50 = .917f,
        compact75 = 1f,
        expanded25 = 1f,
        expanded50 = 1f,
        expanded75 = 1.167f,
        large25 = 1.167f,
        large50 = 1.333f,
        large75 = 1.5f,
        xlarge25 = 1.75f,
        xlarge50 = 2.042f,
        xlarge75 = 2.375f
      )
    // Same entries as the medium text size ramp in DimensionsImpl.
    override val avatarButtonMediumSizeTextSizeRamp = MarketRamp(
        compact25 = .813f,
        compact50 = .875f,
        compact75 = .938f,
        expanded25 = 1f,
        expanded50 = 1.125f,
        expanded75 = 1.25f,
        large25 = 1.375f,
        large50 = 1.5f,
        large75 = 1.813f,
        xlarge25 = 2.188f,
        xlarge50 = 2.625f,
        xlarge75 = 3f
      )
    // Same entries as the small leading ramp in DimensionsImpl.
    override val avatarButtonSmallSizeTextLeadingRamp = MarketRamp(
        compact25 = .818f,
        compact50 = .818f,
        compact75 = .909f,
        expanded25 = 1f,
        expanded50 = 1.091f,
        expanded75 = 1.091f,
        large25 = 1.273f,
        large50 = 1.455f,
        large75 = 1.636f,
        xlarge25 = 1.818f,
        xlarge50 = 2.045f,
        xlarge75 = 2.455f
      )
    // Same entries as the small text size ramp in DimensionsImpl.
    override val avatarButtonSmallSizeTextSizeRamp = MarketRamp(
        compact25 = .857f,
        compact50 = .857f,
        compact75 = .929f,
        expanded25 = 1f,
        expanded50 = 1.143f,
        expanded75 = 1.286f,
        large25 = 1.429f,
        large50 = 1.571f,
        large75 = 1.929f,
        xlarge25 = 2.286f,
        xlarge50 = 2.714f,
        xlarge75 = 3.214f
      )

    // These initializers run in declaration order after the ramps above, so the ramps must stay
    // declared first. For example, large50 gives 1.333 * 24 = 31.992, which is truncated to 31.
    override val avatarButtonLargeSizeTextLeading =
      (avatarButtonLargeSizeTextLeadingRamp[sizeRamp] * 24f).toInt()
    // For large75 this gives 1.813 * 24 = 43.512, truncated to 43.
    override val avatarButtonLargeSizeTextSize =
      (avatarButtonLargeSizeTextSizeRamp[sizeRamp] * 24f).toInt()
    // Tracking and weight are the same constants as in DimensionsImpl.
    override val avatarButtonLargeSizeTextTracking = -.5f
    override val avatarButtonLargeSizeTextWeight: Int = 400
    // For xlarge50 this gives 2.042 * 16 = 32.672, truncated to 32.
    override val avatarButtonMediumSizeTextLeading =
      (avatarButtonMediumSizeTextLeadingRamp[sizeRamp] * 16f).toInt()
    override val avatarButtonMediumSizeTextSize =
      (avatarButtonMediumSizeTextSizeRamp[sizeRamp] * 16f).toInt()
    override val avatarButtonMediumSizeTextTracking = 0f
    override val avatarButtonMediumSizeTextWeight: Int = 500
    // Small leading uses base 16 and small size uses base 14, as in DimensionsImpl.
    override val avatarButtonSmallSizeTextLeading =
      (avatarButtonSmallSizeTextLeadingRamp[sizeRamp] * 16f).toInt()
    override val avatarButtonSmallSizeTextSize =
      (avatarButtonSmallSizeTextSizeRamp[sizeRamp] * 14f).toInt()
    override val avatarButtonSmallSizeTextTracking = 0f
    override val avatarButtonSmallSizeTextWeight: Int = 500
    // All three sizes use the same font family, and only this class provides it.
    override val avatarButtonSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val avatarButtonMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val avatarButtonLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
