/*
 * Supplies the monochrome variant of the avatar button's design tokens: color and animation
 * objects, plus two nested classes that turn a SizeRamp into concrete sizes. Each scaled value
 * follows one path: a MarketRamp holds twelve multipliers, one per size step; indexing it with the
 * constructor's sizeRamp picks one; and that multiplier times a base number is truncated by
 * toInt() to an Int. Both nested classes compute everything once at construction, so an instance
 * stays tied to the sizeRamp it was built with. Text size and leading appear in both nested
 * classes with identical ramps and bases, and the two copies share no storage.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Colors and animations are plain properties that take no size input. Size-dependent values live
 * in the nested classes, which receive a SizeRamp through their constructors.
 */
class AvatarButtonMonochromeDesignTokensImpl : AvatarButtonDesignTokens {
  /**
   * Each instance of this class creates its own color and animation objects when it is
   * constructed.
   */
  override val lightColors: AvatarButtonDesignTokens.Colors = AvatarButtonMonochromeLightColors()
  override val darkColors: AvatarButtonDesignTokens.Colors = AvatarButtonMonochromeDarkColors()
  override val animations: AvatarButtonDesignTokens.Animations = AvatarButtonMonochromeAnimations()

  /**
   * Every ...Ramp property must be declared above the Int that reads it. Kotlin runs property
   * initializers top to bottom, and reading a ramp before its initializer has run would find it
   * null and throw.
   */
  public class DimensionsImpl constructor(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AvatarButtonDesignTokens.Dimensions {

      // This radius is fixed for every size step and is not ramp-driven, unlike the border width
      // below.
      public override val avatarButtonLargeSizeBorderRadius: Int = 1000

      // The width stays at 1 through largeSmall and steps up to 2 from largeMedium onward, so only
      // the larger steps get a thicker border.
      public override val avatarButtonLargeSizeBorderWidthRamp: MarketRamp = MarketRamp(
        compactSmall = 1f,
        compactMedium = 1f,
        compactLarge = 1f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1f,
        largeSmall = 1f,
        largeMedium = 2f,
        largeLarge = 2f,
        largeXLarge = 2f,
        largeXxLarge = 2f,
        largeXxxLarge = 2f
      )

      // With a base of 1 the result is the ramp entry truncated: 1f gives 1 and 2f gives 2. A
      // fractional entry such as 1.5f would drop to 1.
      public override val avatarButtonLargeSizeBorderWidth: Int = (this.avatarButtonLargeSizeBorderWidthRamp[sizeRamp] * 1).toInt()

      public override val avatarButtonLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(
        compactSmall = 0.75f,
        compactMedium = 0.75f,
        compactLarge = 0.75f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.25f,
        largeSmall = 1.25f,
        largeMedium = 1.25f,
        largeLarge = 1.25f,
        largeXLarge = 1.25f,
        largeXxLarge = 1.25f,
        largeXxxLarge = 1.25f
      )

      // Base 16: compactSmall gives 0.75 × 16 = 12, regularSmall gives 16, and regularLarge and
      // above give 1.25 × 16 = 20.
      public override val avatarButtonLargeSizeContentSpacing: Int = (this.avatarButtonLargeSizeContentSpacingRamp[sizeRamp] * 16).toInt()

      public override val avatarButtonLargeSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(
        compactSmall = 0.75f,
        compactMedium = 0.75f,
        compactLarge = 0.75f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.25f,
        largeSmall = 1.25f,
        largeMedium = 1.25f,
        largeLarge = 1.25f,
        largeXLarge = 1.25f,
        largeXxLarge = 1.25f,
        largeXxxLarge = 1.25f
      )

      // Base 32: the compact steps give 0.75 × 32 = 24, regularSmall and regularMedium give 32,
      // and regularLarge and above give 40.
      public override val avatarButtonLargeSizeHorizontalPaddingStart: Int = (this.avatarButtonLargeSizeHorizontalPaddingStartRamp[sizeRamp] * 32).toInt()

      // Tracking and weight are fixed per button size and are not scaled by sizeRamp.
      // TypographiesImpl repeats the same values.
      public override val avatarButtonLargeSizeTextTracking: Float = -0.5f

      public override val avatarButtonLargeSizeTextWeight: Int = 400

      public override val avatarButtonLargeSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        compactSmall = 0.5f,
        compactMedium = 0.5f,
        compactLarge = 0.5f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.5f,
        largeSmall = 1.5f,
        largeMedium = 1.5f,
        largeLarge = 1.5f,
        largeXLarge = 1.5f,
        largeXxLarge = 1.5f,
        largeXxxLarge = 1.5f
      )

      // Base 4: 0.5 × 4 = 2 for the compact steps, 4 for regularSmall and regularMedium, and 1.5 ×
      // 4 = 6 from regularLarge up.
      public override val avatarButtonLargeSizeVerticalPadding: Int = (this.avatarButtonLargeSizeVerticalPaddingRamp[sizeRamp] * 4).toInt()

      public override val avatarButtonMediumSizeBorderRadius: Int = 1000

      public override val avatarButtonMediumSizeBorderWidthRamp: MarketRamp = MarketRamp(
        compactSmall = 1f,
        compactMedium = 1f,
        compactLarge = 1f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1f,
        largeSmall = 1f,
        largeMedium = 2f,
        largeLarge = 2f,
        largeXLarge = 2f,
        largeXxLarge = 2f,
        largeXxxLarge = 2f
      )

      // This uses the same ramp values as the large border width, so every button size gets a
      // border of 1 or 2.
      public override val avatarButtonMediumSizeBorderWidth: Int = (this.avatarButtonMediumSizeBorderWidthRamp[sizeRamp] * 1).toInt()

      public override val avatarButtonMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(
        compactSmall = 0.75f,
        compactMedium = 0.75f,
        compactLarge = 0.75f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.5f,
        largeSmall = 1.5f,
        largeMedium = 1.5f,
        largeLarge = 1.5f,
        largeXLarge = 1.5f,
        largeXxLarge = 1.5f,
        largeXxxLarge = 1.5f
      )

      // Medium uses base 8 where large uses 16, and its ramp tops out at 1.5 rather than 1.25. The
      // results are 6 for compact steps, 8 for regularSmall and regularMedium, and 12 from
      // regularLarge up.
      public override val avatarButtonMediumSizeContentSpacing: Int = (this.avatarButtonMediumSizeContentSpacingRamp[sizeRamp] * 8).toInt()

      public override val avatarButtonMediumSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(
        compactSmall = 0.5f,
        compactMedium = 0.5f,
        compactLarge = 0.5f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.5f,
        largeSmall = 1.5f,
        largeMedium = 1.5f,
        largeLarge = 1.5f,
        largeXLarge = 1.5f,
        largeXxLarge = 1.5f,
        largeXxxLarge = 1.5f
      )

      // Yields 2, 4 or 6. The end-padding ramp differs from the start-padding ramp below, so the
      // two sides can come out unequal.
      public override val avatarButtonMediumSizeHorizontalPaddingEnd: Int = (this.avatarButtonMediumSizeHorizontalPaddingEndRamp[sizeRamp] * 4).toInt()

      // Multipliers such as 0.833f and 1.333f are not exact in Float, so the truncation that
      // follows decides the final value.
      public override val avatarButtonMediumSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(
        compactSmall = 0.833f,
        compactMedium = 0.833f,
        compactLarge = 0.833f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.333f,
        largeSmall = 1.333f,
        largeMedium = 1.333f,
        largeLarge = 1.333f,
        largeXLarge = 1.333f,
        largeXxLarge = 1.333f,
        largeXxxLarge = 1.333f
      )

      // toInt() truncates toward zero rather than rounding. 0.833f × 24 ≈ 19.992 becomes 19, and
      // 1.333f × 24 ≈ 31.992 becomes 31, while regularSmall gives exactly 24.
      public override val avatarButtonMediumSizeHorizontalPaddingStart: Int = (this.avatarButtonMediumSizeHorizontalPaddingStartRamp[sizeRamp] * 24).toInt()

      public override val avatarButtonMediumSizeTextTracking: Float = 0f

      public override val avatarButtonMediumSizeTextWeight: Int = 500

      public override val avatarButtonMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        compactSmall = 0.5f,
        compactMedium = 0.5f,
        compactLarge = 0.5f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.5f,
        largeSmall = 1.5f,
        largeMedium = 1.5f,
        largeLarge = 1.5f,
        largeXLarge = 1.5f,
        largeXxLarge = 1.5f,
        largeXxxLarge = 1.5f
      )

      // This uses the same ramp and base as the large and small vertical padding, so all three
      // sizes pad vertically by 2, 4 or 6.
      public override val avatarButtonMediumSizeVerticalPadding: Int = (this.avatarButtonMediumSizeVerticalPaddingRamp[sizeRamp] * 4).toInt()

      public override val avatarButtonSmallSizeBorderRadius: Int = 1000

      public override val avatarButtonSmallSizeBorderWidthRamp: MarketRamp = MarketRamp(
        compactSmall = 1f,
        compactMedium = 1f,
        compactLarge = 1f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1f,
        largeSmall = 1f,
        largeMedium = 2f,
        largeLarge = 2f,
        largeXLarge = 2f,
        largeXxLarge = 2f,
        largeXxxLarge = 2f
      )

      public override val avatarButtonSmallSizeBorderWidth: Int = (this.avatarButtonSmallSizeBorderWidthRamp[sizeRamp] * 1).toInt()

      public override val avatarButtonSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(
        compactSmall = 0.75f,
        compactMedium = 0.75f,
        compactLarge = 0.75f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.5f,
        largeSmall = 1.5f,
        largeMedium = 1.5f,
        largeLarge = 1.5f,
        largeXLarge = 1.5f,
        largeXxLarge = 1.5f,
        largeXxxLarge = 1.5f
      )

      // The ramp and base are identical to the medium content spacing, giving 6, 8 or 12.
      public override val avatarButtonSmallSizeContentSpacing: Int = (this.avatarButtonSmallSizeContentSpacingRamp[sizeRamp] * 8).toInt()

      public override val avatarButtonSmallSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(
        compactSmall = 0.5f,
        compactMedium = 0.5f,
        compactLarge = 0.5f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.5f,
        largeSmall = 1.5f,
        largeMedium = 1.5f,
        largeLarge = 1.5f,
        largeXLarge = 1.5f,
        largeXxLarge = 1.5f,
        largeXxxLarge = 1.5f
      )

      public override val avatarButtonSmallSizeHorizontalPaddingEnd: Int = (this.avatarButtonSmallSizeHorizontalPaddingEndRamp[sizeRamp] * 4).toInt()

      public override val avatarButtonSmallSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(
        compactSmall = 0.75f,
        compactMedium = 0.75f,
        compactLarge = 0.75f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.25f,
        largeSmall = 1.25f,
        largeMedium = 1.25f,
        largeLarge = 1.25f,
        largeXLarge = 1.25f,
        largeXxLarge = 1.25f,
        largeXxxLarge = 1.25f
      )

      // Base 16 with the 0.75, 1 and 1.25 steps gives 12, 16 or 20.
      public override val avatarButtonSmallSizeHorizontalPaddingStart: Int = (this.avatarButtonSmallSizeHorizontalPaddingStartRamp[sizeRamp] * 16).toInt()

      public override val avatarButtonSmallSizeTextTracking: Float = 0f

      public override val avatarButtonSmallSizeTextWeight: Int = 500

      public override val avatarButtonSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        compactSmall = 0.5f,
        compactMedium = 0.5f,
        compactLarge = 0.5f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.5f,
        largeSmall = 1.5f,
        largeMedium = 1.5f,
        largeLarge = 1.5f,
        largeXLarge = 1.5f,
        largeXxLarge = 1.5f,
        largeXxxLarge = 1.5f
      )

      public override val avatarButtonSmallSizeVerticalPadding: Int = (this.avatarButtonSmallSizeVerticalPaddingRamp[sizeRamp] * 4).toInt()

      // This ramp is declared after the small-size members but still sits above the Int that reads
      // it, which is all the initialization order requires.
      public override val avatarButtonLargeSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(
        compactSmall = 0.5f,
        compactMedium = 0.5f,
        compactLarge = 0.5f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.5f,
        largeSmall = 1.5f,
        largeMedium = 1.5f,
        largeLarge = 1.5f,
        largeXLarge = 1.5f,
        largeXxLarge = 1.5f,
        largeXxxLarge = 1.5f
      )

      // 0.5 × 4 = 2 for the compact steps, 4 for regularSmall and regularMedium, and 6 from
      // regularLarge up.
      public override val avatarButtonLargeSizeHorizontalPaddingEnd: Int = (this.avatarButtonLargeSizeHorizontalPaddingEndRamp[sizeRamp] * 4).toInt()

      // Unlike the padding ramps, the text ramps change at every step and keep growing through the
      // large steps, reaching 3× at largeXxxLarge.
      public override val avatarButtonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        compactSmall = 0.813f,
        compactMedium = 0.875f,
        compactLarge = 0.938f,
        regularSmall = 1f,
        regularMedium = 1.125f,
        regularLarge = 1.25f,
        largeSmall = 1.375f,
        largeMedium = 1.5f,
        largeLarge = 1.813f,
        largeXLarge = 2.188f,
        largeXxLarge = 2.625f,
        largeXxxLarge = 3f
      )

      // Base 24: 0.813f × 24 ≈ 19.51 truncates to 19, regularSmall gives 24, and largeXxxLarge
      // gives 72.
      public override val avatarButtonLargeSizeTextSize: Int = (this.avatarButtonLargeSizeTextSizeRamp[sizeRamp] * 24).toInt()

      public override val avatarButtonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        compactSmall = 0.917f,
        compactMedium = 0.917f,
        compactLarge = 1f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.167f,
        largeSmall = 1.167f,
        largeMedium = 1.333f,
        largeLarge = 1.5f,
        largeXLarge = 1.75f,
        largeXxLarge = 2.042f,
        largeXxxLarge = 2.375f
      )

      // Leading uses the same base 24 as the text size but its own ramp. compactSmall gives 0.917f
      // × 24 ≈ 22.01, which becomes 22, and largeXxxLarge gives 2.375 × 24 = 57.
      public override val avatarButtonLargeSizeTextLeading: Int = (this.avatarButtonLargeSizeTextLeadingRamp[sizeRamp] * 24).toInt()

      public override val avatarButtonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        compactSmall = 0.813f,
        compactMedium = 0.875f,
        compactLarge = 0.938f,
        regularSmall = 1f,
        regularMedium = 1.125f,
        regularLarge = 1.25f,
        largeSmall = 1.375f,
        largeMedium = 1.5f,
        largeLarge = 1.813f,
        largeXLarge = 2.188f,
        largeXxLarge = 2.625f,
        largeXxxLarge = 3f
      )

      // This uses the same ramp as the large text size but with base 16. 0.813f × 16 ≈ 13.01 gives
      // 13, compactMedium gives 0.875 × 16 = 14, and largeXxxLarge gives 48.
      public override val avatarButtonMediumSizeTextSize: Int = (this.avatarButtonMediumSizeTextSizeRamp[sizeRamp] * 16).toInt()

      public override val avatarButtonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        compactSmall = 0.917f,
        compactMedium = 0.917f,
        compactLarge = 1f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.167f,
        largeSmall = 1.167f,
        largeMedium = 1.333f,
        largeLarge = 1.5f,
        largeXLarge = 1.75f,
        largeXxLarge = 2.042f,
        largeXxxLarge = 2.375f
      )

      // 0.917f × 16 ≈ 14.67 truncates to 14, and regularLarge gives 1.167f × 16 ≈ 18.67, which
      // becomes 18.
      public override val avatarButtonMediumSizeTextLeading: Int = (this.avatarButtonMediumSizeTextLeadingRamp[sizeRamp] * 16).toInt()

      // The small text ramp has its own multipliers rather than the large and medium ones, and it
      // tops out at 3.214 instead of 3.
      public override val avatarButtonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
        compactSmall = 0.857f,
        compactMedium = 0.857f,
        compactLarge = 0.929f,
        regularSmall = 1f,
        regularMedium = 1.143f,
        regularLarge = 1.286f,
        largeSmall = 1.429f,
        largeMedium = 1.571f,
        largeLarge = 1.929f,
        largeXLarge = 2.286f,
        largeXxLarge = 2.714f,
        largeXxxLarge = 3.214f
      )

      // Base 14: 0.857f × 14 ≈ 11.998 truncates to 11, not 12. 1.143f × 14 ≈ 16.002 gives 16, and
      // 3.214f × 14 ≈ 44.996 gives 44.
      public override val avatarButtonSmallSizeTextSize: Int = (this.avatarButtonSmallSizeTextSizeRamp[sizeRamp] * 14).toInt()

      public override val avatarButtonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
        compactSmall = 0.818f,
        compactMedium = 0.818f,
        compactLarge = 0.909f,
        regularSmall = 1f,
        regularMedium = 1.091f,
        regularLarge = 1.091f,
        largeSmall = 1.273f,
        largeMedium = 1.455f,
        largeLarge = 1.636f,
        largeXLarge = 1.818f,
        largeXxLarge = 2.045f,
        largeXxxLarge = 2.455f
      )

      // Small-size leading uses base 16, not the 14 used for the small text size. regularSmall
      // gives 16, regularMedium gives 1.091f × 16 ≈ 17.46 → 17, and compactSmall gives 0.818f × 16
      // ≈ 13.09 → 13.
      public override val avatarButtonSmallSizeTextLeading: Int = (this.avatarButtonSmallSizeTextLeadingRamp[sizeRamp] * 16).toInt()
    }

  /**
   * Takes only the sizeRamp and repeats the text tokens from DimensionsImpl with the same ramps
   * and bases, adding font family tokens. Editing a ramp in one class leaves the other unchanged,
   * so keeping the two equal means editing both. The same rule applies here: each ramp must be
   * declared before the Int derived from it.
   */
  public class TypographiesImpl constructor(
    private val sizeRamp: SizeRamp
  ) : AvatarButtonDesignTokens.Typographies {

      public override val avatarButtonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        compactSmall = 0.813f,
        compactMedium = 0.875f,
        compactLarge = 0.938f,
        regularSmall = 1f,
        regularMedium = 1.125f,
        regularLarge = 1.25f,
        largeSmall = 1.375f,
        largeMedium = 1.5f,
        largeLarge = 1.813f,
        largeXLarge = 2.188f,
        largeXxLarge = 2.625f,
        largeXxxLarge = 3f
      )

      /**
       * This is the same computation as in DimensionsImpl: 19 at compactSmall, 24 at regularSmall
       * and 72 at largeXxxLarge.
       */
      public override val avatarButtonLargeSizeTextSize: Int = (this.avatarButtonLargeSizeTextSizeRamp[sizeRamp] * 24).toInt()

      public override val avatarButtonLargeSizeTextTracking: Float = -0.5f

      public override val avatarButtonLargeSizeTextWeight: Int = 400

      public override val avatarButtonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        compactSmall = 0.917f,
        compactMedium = 0.917f,
        compactLarge = 1f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.167f,
        largeSmall = 1.167f,
        largeMedium = 1.333f,
        largeLarge = 1.5f,
        largeXLarge = 1.75f,
        largeXxLarge = 2.042f,
        largeXxxLarge = 2.375f
      )

      /**
       * Medium leading is declared here before the large tokens. Order between different tokens
       * does not matter; only each ramp must come before the Int computed from it.
       */
      public override val avatarButtonMediumSizeTextLeading: Int = (this.avatarButtonMediumSizeTextLeadingRamp[sizeRamp] * 16).toInt()

      public override val avatarButtonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        compactSmall = 0.917f,
        compactMedium = 0.917f,
        compactLarge = 1f,
        regularSmall = 1f,
        regularMedium = 1f,
        regularLarge = 1.167f,
        largeSmall = 1.167f,
        largeMedium = 1.333f,
        largeLarge = 1.5f,
        largeXLarge = 1.75f,
        largeXxLarge = 2.042f,
        largeXxxLarge = 2.375f
      )

      /**
       * With base 24 this gives 22 at compactSmall, 24 at regularSmall and 57 at largeXxxLarge,
       * matching the DimensionsImpl copy.
       */
      public override val avatarButtonLargeSizeTextLeading: Int = (this.avatarButtonLargeSizeTextLeadingRamp[sizeRamp] * 24).toInt()

      /**
       * All three sizes use the same font family token, and it is a constant rather than
       * ramp-driven.
       */
      public override val avatarButtonLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

      public override val avatarButtonMediumSizeTextTracking: Float = 0f

      public override val avatarButtonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        compactSmall = 0.813f,
        compactMedium = 0.875f,
        compactLarge = 0.938f,
        regularSmall = 1f,
        regularMedium = 1.125f,
        regularLarge = 1.25f,
        largeSmall = 1.375f,
        largeMedium = 1.5f,
        largeLarge = 1.813f,
        largeXLarge = 2.188f,
        largeXxLarge = 2.625f,
        largeXxxLarge = 3f
      )

      /**
       * Gives 14 at compactMedium, 16 at regularSmall and 48 at largeXxxLarge.
       */
      public override val avatarButtonMediumSizeTextSize: Int = (this.avatarButtonMediumSizeTextSizeRamp[sizeRamp] * 16).toInt()

      public override val avatarButtonMediumSizeTextWeight: Int = 500

      public override val avatarButtonSmallSizeTextTracking: Float = 0f

      public override val avatarButtonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
        compactSmall = 0.857f,
        compactMedium = 0.857f,
        compactLarge = 0.929f,
        regularSmall = 1f,
        regularMedium = 1.143f,
        regularLarge = 1.286f,
        largeSmall = 1.429f,
        largeMedium = 1.571f,
        largeLarge = 1.929f,
        largeXLarge = 2.286f,
        largeXxLarge = 2.714f,
        largeXxxLarge = 3.214f
      )

      /**
       * As in the DimensionsImpl copy, truncation gives 11 rather than 12 at compactSmall and
       * compactMedium.
       */
      public override val avatarButtonSmallSizeTextSize: Int = (this.avatarButtonSmallSizeTextSizeRamp[sizeRamp] * 14).toInt()

      public override val avatarButtonSmallSizeTextWeight: Int = 500

      public override val avatarButtonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
        compactSmall = 0.818f,
        compactMedium = 0.818f,
        compactLarge = 0.909f,
        regularSmall = 1f,
        regularMedium = 1.091f,
        regularLarge = 1.091f,
        largeSmall = 1.273f,
        largeMedium = 1.455f,
        largeLarge = 1.636f,
        largeXLarge = 1.818f,
        largeXxLarge = 2.045f,
        largeXxxLarge = 2.455f
      )

      /**
       * Base 16 again rather than 14: largeXxxLarge gives 2.455f × 16 ≈ 39.28, which becomes 39.
       */
      public override val avatarButtonSmallSizeTextLeading: Int = (this.avatarButtonSmallSizeTextLeadingRamp[sizeRamp] * 16).toInt()

      public override val avatarButtonMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

      public override val avatarButtonSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    }
}
