/*
 * Supplies the choice button's design-token values: fixed sizes, size-scaled dimensions and
 * typography, and color and animation sets. DimensionsImpl and TypographiesImpl each take a
 * SizeRamp at construction. For each scaled token they look up a factor in a twelve-entry
 * MarketRamp, multiply it by a base size and truncate the result to Int. These values are computed
 * once in the constructor, so a different SizeRamp needs a new instance. The text-style tokens in
 * TypographiesImpl are getters that defer to the interface's default implementation, while the
 * color and animation members are empty objects that take every value from their interfaces.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Holds only the color and animation sets itself. DimensionsImpl and TypographiesImpl are nested
 * without inner, so callers construct them directly from a SizeRamp and need no instance of this
 * class for that.
 */
public class ChoiceButtonTidalDesignTokensImpl : ChoiceButtonDesignTokens {
  /**
   * Every scaled field here follows one pattern: a ramp is declared first, then an Int is set to
   * ramp.get(sizeRamp) times a base and cut toward zero by toInt(). Kotlin runs property
   * initializers in declaration order, so each ramp must stay above the field that reads it;
   * otherwise the field would read the ramp before it is set.
   */
  public class DimensionsImpl(
      private val sizeRamp: SizeRamp,
      private val horizontalSizeClass: MarketHorizontalSizeClass,
      private val verticalSizeClass: MarketVerticalSizeClass
  ) : ChoiceButtonDesignTokens.Dimensions {

    /**
     * Fixed at 12 for every sizeRamp; unlike the ramp-backed fields, it does not scale.
     */
    override val choiceButtonBorderRadius: Int = 12



    /**
     * The focus ring border and the buffer on the next line are both fixed at 2 and ignore
     * sizeRamp.
     */
    override val choiceButtonFocusRingBorderSize: Int = 2

    override val choiceButtonFocusRingBufferSize: Int = 2

    /**
     * Like every ramp in this file, it holds twelve factors that never decrease, with 1.0 as the
     * fourth entry, so a sizeRamp that selects that entry yields the unscaled base.
     */
    override val choiceButtonLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(
        0.75f , 0.75f , 0.75f , 1.0f , 1.0f , 1.5f , 1.5f , 1.5f , 1.5f , 1.5f , 1.5f , 1.5f
    )
    /**
     * Base 8: factors 0.75, 1.0 and 1.5 give 6, 8 and 12.
     */
    override val choiceButtonLargeSizeContentSpacing: Int =
    (choiceButtonLargeSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()
    override val choiceButtonLargeSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
        0.8f , 0.8f , 0.8f , 1.0f , 1.0f , 1.2f , 1.2f , 1.2f , 1.2f , 1.2f , 1.2f , 1.2f
    )
    /**
     * Base 20: 0.8 gives 16 and 1.2 gives 24. The vertical padding below uses the same ramp and
     * base, so the two large paddings are equal for any sizeRamp.
     */
    override val choiceButtonLargeSizeHorizontalPadding: Int =
    (choiceButtonLargeSizeHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()
    override val choiceButtonLargeSizeIconRamp: MarketRamp = MarketRamp(
        0.917f , 0.917f , 1.0f , 1.0f , 1.0f , 1.167f , 1.167f , 1.333f , 1.5f , 1.667f , 1.833f , 2.0f
    )
    /**
     * The icon ramp above is not applied here: height and width stay 24 whatever the sizeRamp, as
     * they do for the medium and small sizes.
     */
    override val choiceButtonLargeSizeIconHeight: Int = 24
    override val choiceButtonLargeSizeIconWidth: Int = 24
    override val choiceButtonLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        0.875f , 0.875f , 0.938f , 1.0f , 1.125f , 1.25f , 1.25f , 1.5f , 1.688f , 1.938f , 2.188f , 2.313f
    )
    /**
     * Base 64: 0.875 gives 56, and 0.938 gives 60.032, which toInt() cuts to 60.
     */
    override val choiceButtonLargeSizeMinimumHeight: Int =
    (choiceButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 64).toInt()
    override val choiceButtonLargeSizeTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        0.917f , 0.917f , 1.0f , 1.0f , 1.0f , 1.167f , 1.167f , 1.333f , 1.5f , 1.75f , 2.042f , 2.375f
    )
    /**
     * Base 24: 0.917 gives 22.008, stored as 22. The secondary leading below repeats this ramp and
     * base.
     */
    override val choiceButtonLargeSizeTextPrimaryLeading: Int =
    (choiceButtonLargeSizeTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()
    override val choiceButtonLargeSizeTextPrimarySizeRamp: MarketRamp = MarketRamp(
        0.813f , 0.875f , 0.938f , 1.0f , 1.125f , 1.25f , 1.375f , 1.5f , 1.813f , 2.188f , 2.625f , 3.0f
    )
    /**
     * Base 16: the lowest factor, 0.813, gives 13.008, stored as 13; the highest, 3.0, gives 48.
     * The secondary size uses the same numbers.
     */
    override val choiceButtonLargeSizeTextPrimarySize: Int =
    (choiceButtonLargeSizeTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()
    /**
     * Primary text weight is 500, against 400 for secondary text. Weights and tracking are
     * constants, not ramped.
     */
    override val choiceButtonLargeSizeTextPrimaryWeight: Int = 500

    override val choiceButtonLargeSizeTextPrimaryTracking: Float = 0f

    override val choiceButtonLargeSizeTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        0.917f , 0.917f , 1.0f , 1.0f , 1.0f , 1.167f , 1.167f , 1.333f , 1.5f , 1.75f , 2.042f , 2.375f
    )
    override val choiceButtonLargeSizeTextSecondaryLeading: Int =
    (choiceButtonLargeSizeTextSecondaryLeadingRamp.get(sizeRamp) * 24).toInt()
    override val choiceButtonLargeSizeTextSecondarySizeRamp: MarketRamp = MarketRamp(
        0.813f , 0.875f , 0.938f , 1.0f , 1.125f , 1.25f , 1.375f , 1.5f , 1.813f , 2.188f , 2.625f , 3.0f
    )
    override val choiceButtonLargeSizeTextSecondarySize: Int =
    (choiceButtonLargeSizeTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()
    override val choiceButtonLargeSizeTextSecondaryWeight: Int = 400

    override val choiceButtonLargeSizeTextSecondaryTracking: Float = 0f

    override val choiceButtonLargeSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.8f , 0.8f , 0.8f , 1.0f , 1.0f , 1.2f , 1.2f , 1.2f , 1.2f , 1.2f , 1.2f , 1.2f
    )
    override val choiceButtonLargeSizeVerticalPadding: Int =
    (choiceButtonLargeSizeVerticalPaddingRamp.get(sizeRamp) * 20).toInt()
    override val choiceButtonMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(
        0.75f , 0.75f , 0.75f , 1.0f , 1.0f , 1.5f , 1.5f , 1.5f , 1.5f , 1.5f , 1.5f , 1.5f
    )
    /**
     * Same ramp and base as the large and small content spacing, so all three sizes share one
     * spacing for a given sizeRamp.
     */
    override val choiceButtonMediumSizeContentSpacing: Int =
    (choiceButtonMediumSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()
    override val choiceButtonMediumSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
        0.75f , 0.75f , 0.75f , 1.0f , 1.0f , 1.25f , 1.25f , 1.25f , 1.25f , 1.25f , 1.25f , 1.25f
    )
    /**
     * Base 16: 0.75 gives 12 and 1.25 gives 20.
     */
    override val choiceButtonMediumSizeHorizontalPadding: Int =
    (choiceButtonMediumSizeHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val choiceButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
        0.917f , 0.917f , 1.0f , 1.0f , 1.0f , 1.167f , 1.167f , 1.333f , 1.5f , 1.667f , 1.833f , 2.0f
    )
    override val choiceButtonMediumSizeIconHeight: Int = 24
    override val choiceButtonMediumSizeIconWidth: Int = 24
    override val choiceButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        0.833f , 0.833f , 0.833f , 1.0f , 1.167f , 1.333f , 1.333f , 1.333f , 1.5f , 1.75f , 1.917f , 2.167f
    )
    /**
     * Truncation shows here: 0.833 times 48 is 39.984, stored as 39 rather than 40, while 1.167
     * gives 56.016, stored as 56.
     */
    override val choiceButtonMediumSizeMinimumHeight: Int =
    (choiceButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
    /**
     * Medium text leading and size use the same ramps and bases as large text, so medium and large
     * text values are equal for any sizeRamp.
     */
    override val choiceButtonMediumSizeTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        0.917f , 0.917f , 1.0f , 1.0f , 1.0f , 1.167f , 1.167f , 1.333f , 1.5f , 1.75f , 2.042f , 2.375f
    )
    override val choiceButtonMediumSizeTextPrimaryLeading: Int =
    (choiceButtonMediumSizeTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()
    override val choiceButtonMediumSizeTextPrimarySizeRamp: MarketRamp = MarketRamp(
        0.813f , 0.875f , 0.938f , 1.0f , 1.125f , 1.25f , 1.375f , 1.5f , 1.813f , 2.188f , 2.625f , 3.0f
    )
    override val choiceButtonMediumSizeTextPrimarySize: Int =
    (choiceButtonMediumSizeTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()
    override val choiceButtonMediumSizeTextPrimaryWeight: Int = 500

    override val choiceButtonMediumSizeTextPrimaryTracking: Float = 0f

    override val choiceButtonMediumSizeTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        0.917f , 0.917f , 1.0f , 1.0f , 1.0f , 1.167f , 1.167f , 1.333f , 1.5f , 1.75f , 2.042f , 2.375f
    )
    override val choiceButtonMediumSizeTextSecondaryLeading: Int =
    (choiceButtonMediumSizeTextSecondaryLeadingRamp.get(sizeRamp) * 24).toInt()
    override val choiceButtonMediumSizeTextSecondarySizeRamp: MarketRamp = MarketRamp(
        0.813f , 0.875f , 0.938f , 1.0f , 1.125f , 1.25f , 1.375f , 1.5f , 1.813f , 2.188f , 2.625f , 3.0f
    )
    override val choiceButtonMediumSizeTextSecondarySize: Int =
    (choiceButtonMediumSizeTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()
    override val choiceButtonMediumSizeTextSecondaryWeight: Int = 400

    override val choiceButtonMediumSizeTextSecondaryTracking: Float = 0f

    override val choiceButtonMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.667f , 0.667f , 0.667f , 1.0f , 1.0f , 1.333f , 1.333f , 1.333f , 1.333f , 1.333f , 1.333f , 1.333f
    )
    /**
     * Base 12: 0.667 gives 8.004, stored as 8, but 1.333 gives 15.996, stored as 15, not 16.
     */
    override val choiceButtonMediumSizeVerticalPadding: Int =
    (choiceButtonMediumSizeVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
    /**
     * Both width multipliers are constants of 1.5 and are not scaled. Each overrides its own
     * interface member, so changing one leaves the other as it is.
     */
    override val choiceButtonMinimumWidthMultipler: Float = 1.5f
    override val choiceButtonMinimumWidthMultiplier: Float = 1.5f
    override val choiceButtonSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(
        0.75f , 0.75f , 0.75f , 1.0f , 1.0f , 1.5f , 1.5f , 1.5f , 1.5f , 1.5f , 1.5f , 1.5f
    )
    override val choiceButtonSmallSizeContentSpacing: Int =
    (choiceButtonSmallSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()
    override val choiceButtonSmallSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
        0.667f , 0.667f , 0.667f , 1.0f , 1.0f , 1.333f , 1.333f , 1.333f , 1.333f , 1.333f , 1.333f , 1.333f
    )
    /**
     * Uses the same factors as the medium vertical padding, with base 12, so it yields 8 at 0.667
     * and 15 at 1.333.
     */
    override val choiceButtonSmallSizeHorizontalPadding: Int =
    (choiceButtonSmallSizeHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val choiceButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
        0.917f , 0.917f , 1.0f , 1.0f , 1.0f , 1.167f , 1.167f , 1.333f , 1.5f , 1.667f , 1.833f , 2.0f
    )
    override val choiceButtonSmallSizeIconHeight: Int = 24
    override val choiceButtonSmallSizeIconWidth: Int = 24
    override val choiceButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        1.0f , 1.0f , 1.0f , 1.0f , 1.2f , 1.4f , 1.4f , 1.4f , 1.6f , 1.8f , 2.1f , 2.3f
    )
    /**
     * Base 40: the first four factors are all 1.0, so any of them gives 40, and 1.2 gives 48.
     */
    override val choiceButtonSmallSizeMinimumHeight: Int =
    (choiceButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()
    override val choiceButtonSmallSizeTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        0.818f , 0.818f , 0.909f , 1.0f , 1.091f , 1.091f , 1.273f , 1.455f , 1.636f , 1.818f , 2.045f , 2.455f
    )
    /**
     * Base 22: 0.818 gives 17.996, stored as 17, and 1.091 gives 24.002, stored as 24.
     */
    override val choiceButtonSmallSizeTextPrimaryLeading: Int =
    (choiceButtonSmallSizeTextPrimaryLeadingRamp.get(sizeRamp) * 22).toInt()
    override val choiceButtonSmallSizeTextPrimarySizeRamp: MarketRamp = MarketRamp(
        0.857f , 0.857f , 0.929f , 1.0f , 1.143f , 1.286f , 1.429f , 1.571f , 1.929f , 2.286f , 2.714f , 3.214f
    )
    /**
     * Base 14: 0.857 gives 11.998, stored as 11, and 3.214 gives 44.996, stored as 44.
     */
    override val choiceButtonSmallSizeTextPrimarySize: Int =
    (choiceButtonSmallSizeTextPrimarySizeRamp.get(sizeRamp) * 14).toInt()
    override val choiceButtonSmallSizeTextPrimaryWeight: Int = 500

    override val choiceButtonSmallSizeTextPrimaryTracking: Float = 0f

    override val choiceButtonSmallSizeTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        0.818f , 0.818f , 0.909f , 1.0f , 1.091f , 1.091f , 1.273f , 1.455f , 1.636f , 1.818f , 2.045f , 2.455f
    )
    override val choiceButtonSmallSizeTextSecondaryLeading: Int =
    (choiceButtonSmallSizeTextSecondaryLeadingRamp.get(sizeRamp) * 22).toInt()
    override val choiceButtonSmallSizeTextSecondarySizeRamp: MarketRamp = MarketRamp(
        0.857f , 0.857f , 0.929f , 1.0f , 1.143f , 1.286f , 1.429f , 1.571f , 1.929f , 2.286f , 2.714f , 3.214f
    )
    override val choiceButtonSmallSizeTextSecondarySize: Int =
    (choiceButtonSmallSizeTextSecondarySizeRamp.get(sizeRamp) * 14).toInt()
    override val choiceButtonSmallSizeTextSecondaryWeight: Int = 400

    override val choiceButtonSmallSizeTextSecondaryTracking: Float = 0f

    override val choiceButtonSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.75f , 0.75f , 0.75f , 1.0f , 1.0f , 1.5f , 1.5f , 1.5f , 1.5f , 1.5f , 1.5f , 1.5f
    )
    /**
     * Base 8: 0.75 gives 6 and 1.5 gives 12, matching the small content spacing for every
     * sizeRamp.
     */
    override val choiceButtonSmallSizeVerticalPadding: Int =
    (choiceButtonSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
  }

  /**
   * Takes only a SizeRamp and adds a font family and a text-style token to each text variant. Its
   * leading, size, weight and tracking fields repeat the ramps, bases and constants of
   * DimensionsImpl. For the same sizeRamp, the two classes therefore give equal numbers only while
   * both are edited together.
   */
  public class TypographiesImpl(
      private val sizeRamp: SizeRamp
  ) : ChoiceButtonDesignTokens.Typographies {
    override val choiceButtonLargeSizeTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        0.917f , 0.917f , 1.0f , 1.0f , 1.0f , 1.167f , 1.167f , 1.333f , 1.5f , 1.75f , 2.042f , 2.375f
    )
    /**
     * Computed once in the constructor from sizeRamp, like every Int here. For example, 1.167
     * times 24 gives 28.008, stored as 28.
     */
    override val choiceButtonLargeSizeTextPrimaryLeading: Int =
    (choiceButtonLargeSizeTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()
    override val choiceButtonLargeSizeTextPrimarySizeRamp: MarketRamp = MarketRamp(
        0.813f , 0.875f , 0.938f , 1.0f , 1.125f , 1.25f , 1.375f , 1.5f , 1.813f , 2.188f , 2.625f , 3.0f
    )
    override val choiceButtonLargeSizeTextPrimarySize: Int =
    (choiceButtonLargeSizeTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()
    override val choiceButtonLargeSizeTextPrimaryWeight: Int = 500

    override val choiceButtonLargeSizeTextPrimaryTracking: Float = 0f

    /**
     * All six text variants in this class use this same font family token.
     */
    override val choiceButtonLargeSizeTextPrimaryFontFamily: FontFamilyToken =
    FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Has no backing field: each read calls the default getter in
     * ChoiceButtonDesignTokens.Typographies. Unlike the stored values above, it is evaluated on
     * every access, and the same holds for the five other text-style getters below.
     */
    override val choiceButtonLargeSizeTextPrimary: TextStyleToken
      get() = super.choiceButtonLargeSizeTextPrimary

    override val choiceButtonLargeSizeTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        0.917f , 0.917f , 1.0f , 1.0f , 1.0f , 1.167f , 1.167f , 1.333f , 1.5f , 1.75f , 2.042f , 2.375f
    )
    override val choiceButtonLargeSizeTextSecondaryLeading: Int =
    (choiceButtonLargeSizeTextSecondaryLeadingRamp.get(sizeRamp) * 24).toInt()
    override val choiceButtonLargeSizeTextSecondarySizeRamp: MarketRamp = MarketRamp(
        0.813f , 0.875f , 0.938f , 1.0f , 1.125f , 1.25f , 1.375f , 1.5f , 1.813f , 2.188f , 2.625f , 3.0f
    )
    override val choiceButtonLargeSizeTextSecondarySize: Int =
    (choiceButtonLargeSizeTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()
    override val choiceButtonLargeSizeTextSecondaryWeight: Int = 400

    override val choiceButtonLargeSizeTextSecondaryTracking: Float = 0f

    override val choiceButtonLargeSizeTextSecondaryFontFamily: FontFamilyToken =
    FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonLargeSizeTextSecondary: TextStyleToken
      get() = super.choiceButtonLargeSizeTextSecondary

    /**
     * As in DimensionsImpl, medium text repeats the large text ramps and bases, so the medium and
     * large numeric values match.
     */
    override val choiceButtonMediumSizeTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        0.917f , 0.917f , 1.0f , 1.0f , 1.0f , 1.167f , 1.167f , 1.333f , 1.5f , 1.75f , 2.042f , 2.375f
    )
    override val choiceButtonMediumSizeTextPrimaryLeading: Int =
    (choiceButtonMediumSizeTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()
    override val choiceButtonMediumSizeTextPrimarySizeRamp: MarketRamp = MarketRamp(
        0.813f , 0.875f , 0.938f , 1.0f , 1.125f , 1.25f , 1.375f , 1.5f , 1.813f , 2.188f , 2.625f , 3.0f
    )
    override val choiceButtonMediumSizeTextPrimarySize: Int =
    (choiceButtonMediumSizeTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()
    override val choiceButtonMediumSizeTextPrimaryWeight: Int = 500

    override val choiceButtonMediumSizeTextPrimaryTracking: Float = 0f

    override val choiceButtonMediumSizeTextPrimaryFontFamily: FontFamilyToken =
    FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonMediumSizeTextPrimary: TextStyleToken
      get() = super.choiceButtonMediumSizeTextPrimary

    override val choiceButtonMediumSizeTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        0.917f , 0.917f , 1.0f , 1.0f , 1.0f , 1.167f , 1.167f , 1.333f , 1.5f , 1.75f , 2.042f , 2.375f
    )
    override val choiceButtonMediumSizeTextSecondaryLeading: Int =
    (choiceButtonMediumSizeTextSecondaryLeadingRamp.get(sizeRamp) * 24).toInt()
    override val choiceButtonMediumSizeTextSecondarySizeRamp: MarketRamp = MarketRamp(
        0.813f , 0.875f , 0.938f , 1.0f , 1.125f , 1.25f , 1.375f , 1.5f , 1.813f , 2.188f , 2.625f , 3.0f
    )
    override val choiceButtonMediumSizeTextSecondarySize: Int =
    (choiceButtonMediumSizeTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()
    override val choiceButtonMediumSizeTextSecondaryWeight: Int = 400

    override val choiceButtonMediumSizeTextSecondaryTracking: Float = 0f

    override val choiceButtonMediumSizeTextSecondaryFontFamily: FontFamilyToken =
    FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonMediumSizeTextSecondary: TextStyleToken
      get() = super.choiceButtonMediumSizeTextSecondary

    override val choiceButtonSmallSizeTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
        0.818f , 0.818f , 0.909f , 1.0f , 1.091f , 1.091f , 1.273f , 1.455f , 1.636f , 1.818f , 2.045f , 2.455f
    )
    /**
     * Base 22 with factors of its own: 0.909 gives 19.998, stored as 19.
     */
    override val choiceButtonSmallSizeTextPrimaryLeading: Int =
    (choiceButtonSmallSizeTextPrimaryLeadingRamp.get(sizeRamp) * 22).toInt()
    override val choiceButtonSmallSizeTextPrimarySizeRamp: MarketRamp = MarketRamp(
        0.857f , 0.857f , 0.929f , 1.0f , 1.143f , 1.286f , 1.429f , 1.571f , 1.929f , 2.286f , 2.714f , 3.214f
    )
    /**
     * Base 14: 1.429 gives 20.006, stored as 20.
     */
    override val choiceButtonSmallSizeTextPrimarySize: Int =
    (choiceButtonSmallSizeTextPrimarySizeRamp.get(sizeRamp) * 14).toInt()
    override val choiceButtonSmallSizeTextPrimaryWeight: Int = 500

    override val choiceButtonSmallSizeTextPrimaryTracking: Float = 0f

    override val choiceButtonSmallSizeTextPrimaryFontFamily: FontFamilyToken =
    FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonSmallSizeTextPrimary: TextStyleToken
      get() = super.choiceButtonSmallSizeTextPrimary

    override val choiceButtonSmallSizeTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
        0.818f , 0.818f , 0.909f , 1.0f , 1.091f , 1.091f , 1.273f , 1.455f , 1.636f , 1.818f , 2.045f , 2.455f
    )
    override val choiceButtonSmallSizeTextSecondaryLeading: Int =
    (choiceButtonSmallSizeTextSecondaryLeadingRamp.get(sizeRamp) * 22).toInt()
    override val choiceButtonSmallSizeTextSecondarySizeRamp: MarketRamp = MarketRamp(
        0.857f , 0.857f , 0.929f , 1.0f , 1.143f , 1.286f , 1.429f , 1.571f , 1.929f , 2.286f , 2.714f , 3.214f
    )
    override val choiceButtonSmallSizeTextSecondarySize: Int =
    (choiceButtonSmallSizeTextSecondarySizeRamp.get(sizeRamp) * 14).toInt()
    override val choiceButtonSmallSizeTextSecondaryWeight: Int = 400

    override val choiceButtonSmallSizeTextSecondaryTracking: Float = 0f

    override val choiceButtonSmallSizeTextSecondaryFontFamily: FontFamilyToken =
    FontFamilyToken.SQUARE_SANS_TEXT

    override val choiceButtonSmallSizeTextSecondary: TextStyleToken
      get() = super.choiceButtonSmallSizeTextSecondary
  }

  /**
   * Light colors are an anonymous object with an empty body, so every color it reports comes from
   * the defaults declared in ChoiceButtonDesignTokens.Colors.
   */
  public override val lightColors: ChoiceButtonDesignTokens.Colors = object : ChoiceButtonDesignTokens.Colors {}

  /**
   * A separate empty object from lightColors, so dark values are also the interface defaults. Any
   * dark-only override must be added in this object.
   */
  public override val darkColors: ChoiceButtonDesignTokens.Colors = object : ChoiceButtonDesignTokens.Colors {}



  /**
   * Empty object: every animation token falls back to the defaults of
   * ChoiceButtonDesignTokens.Animations.
   */
  public override val animations: ChoiceButtonDesignTokens.Animations = object : ChoiceButtonDesignTokens.Animations {}
}
