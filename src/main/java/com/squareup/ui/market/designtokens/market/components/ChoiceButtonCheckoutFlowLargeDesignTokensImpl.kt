/*
 * Supplies the choice-button design tokens: fixed color and animation objects, plus two nested
 * classes that turn a SizeRamp into concrete typography and dimension numbers. TypographiesImpl
 * and DimensionsImpl each assign twelve-entry MarketRamp tables first in their init blocks. They
 * then multiply the factor that get(sizeRamp) returns by a fixed base and convert the product with
 * toInt(). Every result is a val computed once at construction, so a different sizeRamp needs a
 * new instance. The text values in DimensionsImpl use the same tables and bases as
 * TypographiesImpl, so both report equal text numbers for the same sizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * This class overrides only the color and animation members; typography and dimension numbers come
 * from constructing the nested classes with the sizing inputs.
 */
class ChoiceButtonCheckoutFlowLargeDesignTokensImpl : ChoiceButtonDesignTokens {

  /**
   * Built once when the outer object is constructed and stored in a backing field, so every read
   * returns the same instance.
   */
  override val lightColors: ChoiceButtonDesignTokens.Colors = LightColors()

  /**
   * Also built once at construction; reads never create a new object.
   */
  override val darkColors: ChoiceButtonDesignTokens.Colors = DarkColors()

  /**
   * Same single-construction rule as the color sets.
   */
  override val animations: ChoiceButtonDesignTokens.Animations = Animations()

  /**
   * Derives every text metric from the one sizeRamp passed in. Leading and size are factor × base,
   * converted with toInt(), which truncates toward zero, so fractions are dropped and never
   * rounded up. Weights, tracking and font families never read sizeRamp and stay the same for any
   * input.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ChoiceButtonDesignTokens.Typographies {
    // Leading tables feed the Int leadings below with a base of 24. Each table in this class has
    // twelve non-decreasing entries and holds 1.0f in its fourth slot, where the derived value
    // equals its base exactly.
    override val choiceButtonLargeSizeTextPrimaryLeadingRamp: MarketRamp
    override val choiceButtonLargeSizeTextPrimarySizeRamp: MarketRamp
    // Tracking is 0.0f for every size and for both text roles, and no ramp scales it.
    override val choiceButtonLargeSizeTextPrimaryTracking: Float
    override val choiceButtonLargeSizeTextSecondaryLeadingRamp: MarketRamp
    override val choiceButtonLargeSizeTextSecondarySizeRamp: MarketRamp
    override val choiceButtonLargeSizeTextSecondaryTracking: Float
    override val choiceButtonMediumSizeTextPrimaryLeadingRamp: MarketRamp
    override val choiceButtonMediumSizeTextPrimarySizeRamp: MarketRamp
    override val choiceButtonMediumSizeTextPrimaryTracking: Float
    override val choiceButtonMediumSizeTextSecondaryLeadingRamp: MarketRamp
    override val choiceButtonMediumSizeTextSecondarySizeRamp: MarketRamp
    override val choiceButtonMediumSizeTextSecondaryTracking: Float
    override val choiceButtonSmallSizeTextPrimaryLeadingRamp: MarketRamp
    override val choiceButtonSmallSizeTextPrimarySizeRamp: MarketRamp
    override val choiceButtonSmallSizeTextPrimaryTracking: Float
    override val choiceButtonSmallSizeTextSecondaryLeadingRamp: MarketRamp
    override val choiceButtonSmallSizeTextSecondarySizeRamp: MarketRamp
    override val choiceButtonSmallSizeTextSecondaryTracking: Float

    // These Ints are assigned in init from the ramp properties above, so the ramps must be
    // assigned earlier in the block; Kotlin rejects reading a val before it has been initialized.
    override val choiceButtonLargeSizeTextPrimaryLeading: Int
    override val choiceButtonLargeSizeTextPrimarySize: Int
    // Weights are fixed: 500 for primary text and 400 for secondary text, at every size.
    override val choiceButtonLargeSizeTextPrimaryWeight: Int
    override val choiceButtonLargeSizeTextSecondaryLeading: Int
    override val choiceButtonLargeSizeTextSecondarySize: Int
    override val choiceButtonLargeSizeTextSecondaryWeight: Int
    override val choiceButtonMediumSizeTextPrimaryLeading: Int
    override val choiceButtonMediumSizeTextPrimarySize: Int
    override val choiceButtonMediumSizeTextPrimaryWeight: Int
    override val choiceButtonMediumSizeTextSecondaryLeading: Int
    override val choiceButtonMediumSizeTextSecondarySize: Int
    override val choiceButtonMediumSizeTextSecondaryWeight: Int
    override val choiceButtonSmallSizeTextPrimaryLeading: Int
    override val choiceButtonSmallSizeTextPrimarySize: Int
    override val choiceButtonSmallSizeTextPrimaryWeight: Int
    override val choiceButtonSmallSizeTextSecondaryLeading: Int
    override val choiceButtonSmallSizeTextSecondarySize: Int
    override val choiceButtonSmallSizeTextSecondaryWeight: Int

    // All six font-family values are the same token, so size and text role change only the numeric
    // metrics.
    override val choiceButtonSmallSizeTextPrimaryFontFamily: FontFamilyToken
    override val choiceButtonSmallSizeTextSecondaryFontFamily: FontFamilyToken
    override val choiceButtonMediumSizeTextPrimaryFontFamily: FontFamilyToken
    override val choiceButtonMediumSizeTextSecondaryFontFamily: FontFamilyToken
    override val choiceButtonLargeSizeTextPrimaryFontFamily: FontFamilyToken
    override val choiceButtonLargeSizeTextSecondaryFontFamily: FontFamilyToken

    // Order matters: all twelve ramp tables and the tracking values are assigned before any
    // derived Int reads them.
    init {
      // The medium leading tables further down repeat these exact twelve values, so large and
      // medium text share one leading scale.
      choiceButtonLargeSizeTextPrimaryLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
      )
      // Paired with a base of 18 below. For example, a factor of 0.813f gives 0.813 × 18 = 14.634,
      // which is stored as 14.
      choiceButtonLargeSizeTextPrimarySizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f
      )
      // A constant; the same value is written for every tracking field in this class.
      choiceButtonLargeSizeTextPrimaryTracking = 0.0f
      // Identical to the primary leading table, so primary and secondary large text always get the
      // same leading.
      choiceButtonLargeSizeTextSecondaryLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
      )
      // Matches the primary size table, so both large text roles get the same size; only their
      // weights differ.
      choiceButtonLargeSizeTextSecondarySizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f
      )
      choiceButtonLargeSizeTextSecondaryTracking = 0.0f
      // Same values as the large leading table; combined with the same base of 24, medium leading
      // equals large leading for any sizeRamp.
      choiceButtonMediumSizeTextPrimaryLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
      )
      // Equal to the large size table, and medium size also uses base 18, so medium and large text
      // sizes match.
      choiceButtonMediumSizeTextPrimarySizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f
      )
      choiceButtonMediumSizeTextPrimaryTracking = 0.0f
      choiceButtonMediumSizeTextSecondaryLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
      )
      choiceButtonMediumSizeTextSecondarySizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f
      )
      choiceButtonMediumSizeTextSecondaryTracking = 0.0f
      // Small text has its own leading scale. With base 24, 0.818f gives 19.632, stored as 19, and
      // 1.091f gives 26.184, stored as 26.
      choiceButtonSmallSizeTextPrimaryLeadingRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1.0f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )
      // Paired with a base of 16 rather than 18. For example, 0.857f gives 13.712, stored as 13,
      // and 3.214f gives 51.424, stored as 51.
      choiceButtonSmallSizeTextPrimarySizeRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1.0f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )
      choiceButtonSmallSizeTextPrimaryTracking = 0.0f
      choiceButtonSmallSizeTextSecondaryLeadingRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1.0f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )
      choiceButtonSmallSizeTextSecondarySizeRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1.0f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )
      choiceButtonSmallSizeTextSecondaryTracking = 0.0f

      // Factor × 24 then truncated: 0.917f yields 22.008, stored as 22, and 2.375f yields exactly
      // 57.
      choiceButtonLargeSizeTextPrimaryLeading = (choiceButtonLargeSizeTextPrimaryLeadingRamp.get(
        sizeRamp
      ) * 24).toInt()
      // At the 1.0f entry this is 18. The top entry, 3.0f, gives 54.
      choiceButtonLargeSizeTextPrimarySize = (choiceButtonLargeSizeTextPrimarySizeRamp.get(sizeRamp) * 18).toInt()
      choiceButtonLargeSizeTextPrimaryWeight = 500
      choiceButtonLargeSizeTextSecondaryLeading = (choiceButtonLargeSizeTextSecondaryLeadingRamp.get(
        sizeRamp
      ) * 24).toInt()
      choiceButtonLargeSizeTextSecondarySize = (choiceButtonLargeSizeTextSecondarySizeRamp.get(sizeRamp) * 18).toInt()
      choiceButtonLargeSizeTextSecondaryWeight = 400
      choiceButtonMediumSizeTextPrimaryLeading = (choiceButtonMediumSizeTextPrimaryLeadingRamp.get(
        sizeRamp
      ) * 24).toInt()
      choiceButtonMediumSizeTextPrimarySize = (choiceButtonMediumSizeTextPrimarySizeRamp.get(sizeRamp) * 18).toInt()
      choiceButtonMediumSizeTextPrimaryWeight = 500
      choiceButtonMediumSizeTextSecondaryLeading = (choiceButtonMediumSizeTextSecondaryLeadingRamp.get(
        sizeRamp
      ) * 24).toInt()
      choiceButtonMediumSizeTextSecondarySize = (choiceButtonMediumSizeTextSecondarySizeRamp.get(sizeRamp) * 18).toInt()
      choiceButtonMediumSizeTextSecondaryWeight = 400
      choiceButtonSmallSizeTextPrimaryLeading = (choiceButtonSmallSizeTextPrimaryLeadingRamp.get(
        sizeRamp
      ) * 24).toInt()
      // Small text switches to base 16 while its leading keeps base 24, so at the 1.0f entry small
      // text is 16 on a leading of 24.
      choiceButtonSmallSizeTextPrimarySize = (choiceButtonSmallSizeTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()
      choiceButtonSmallSizeTextPrimaryWeight = 500
      choiceButtonSmallSizeTextSecondaryLeading = (choiceButtonSmallSizeTextSecondaryLeadingRamp.get(
        sizeRamp
      ) * 24).toInt()
      choiceButtonSmallSizeTextSecondarySize = (choiceButtonSmallSizeTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()
      choiceButtonSmallSizeTextSecondaryWeight = 400
      // Font families are plain constants assigned last; nothing computed above depends on them.
      choiceButtonSmallSizeTextPrimaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      choiceButtonSmallSizeTextSecondaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      choiceButtonMediumSizeTextPrimaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      choiceButtonMediumSizeTextSecondaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      choiceButtonLargeSizeTextPrimaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      choiceButtonLargeSizeTextSecondaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
  }

  /**
   * Turns sizeRamp into spacing, padding, minimum heights and text metrics for the large, medium
   * and small buttons. It assigns tables first and derives Ints second, in the same order as
   * TypographiesImpl.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) :
      ChoiceButtonDesignTokens.Dimensions {
    /**
     * Both the ramp tables and the resolved Ints are exposed, so a caller can read either the
     * factors or the final numbers.
     */
    override val choiceButtonLargeSizeContentSpacingRamp: MarketRamp
    override val choiceButtonLargeSizeHorizontalPaddingRamp: MarketRamp
    /**
     * The icon height and width values below are fixed at 24 and are not computed from the icon
     * ramps.
     */
    override val choiceButtonLargeSizeIconRamp: MarketRamp
    override val choiceButtonLargeSizeMinimumHeightRamp: MarketRamp
    /**
     * The text tables and bases in this class match TypographiesImpl entry for entry. An edit to
     * one class does not carry over to the other.
     */
    override val choiceButtonLargeSizeTextPrimaryLeadingRamp: MarketRamp
    override val choiceButtonLargeSizeTextPrimarySizeRamp: MarketRamp
    override val choiceButtonLargeSizeTextPrimaryTracking: Float
    override val choiceButtonLargeSizeTextSecondaryLeadingRamp: MarketRamp
    override val choiceButtonLargeSizeTextSecondarySizeRamp: MarketRamp
    override val choiceButtonLargeSizeTextSecondaryTracking: Float
    override val choiceButtonLargeSizeVerticalPaddingRamp: MarketRamp
    override val choiceButtonMediumSizeContentSpacingRamp: MarketRamp
    override val choiceButtonMediumSizeHorizontalPaddingRamp: MarketRamp
    override val choiceButtonMediumSizeIconRamp: MarketRamp
    override val choiceButtonMediumSizeMinimumHeightRamp: MarketRamp
    override val choiceButtonMediumSizeTextPrimaryLeadingRamp: MarketRamp
    override val choiceButtonMediumSizeTextPrimarySizeRamp: MarketRamp
    override val choiceButtonMediumSizeTextPrimaryTracking: Float
    override val choiceButtonMediumSizeTextSecondaryLeadingRamp: MarketRamp
    override val choiceButtonMediumSizeTextSecondarySizeRamp: MarketRamp
    override val choiceButtonMediumSizeTextSecondaryTracking: Float
    override val choiceButtonMediumSizeVerticalPaddingRamp: MarketRamp
    override val choiceButtonSmallSizeContentSpacingRamp: MarketRamp
    override val choiceButtonSmallSizeHorizontalPaddingRamp: MarketRamp
    override val choiceButtonSmallSizeIconRamp: MarketRamp
    override val choiceButtonSmallSizeMinimumHeightRamp: MarketRamp
    override val choiceButtonSmallSizeTextPrimaryLeadingRamp: MarketRamp
    override val choiceButtonSmallSizeTextPrimarySizeRamp: MarketRamp
    override val choiceButtonSmallSizeTextPrimaryTracking: Float
    override val choiceButtonSmallSizeTextSecondaryLeadingRamp: MarketRamp
    override val choiceButtonSmallSizeTextSecondarySizeRamp: MarketRamp
    override val choiceButtonSmallSizeTextSecondaryTracking: Float
    override val choiceButtonSmallSizeVerticalPaddingRamp: MarketRamp
    /**
     * Border radius and focus-ring sizes are fixed Ints that no ramp scales.
     */
    override val choiceButtonBorderRadius: Int
    override val choiceButtonFocusRingBorderSize: Int
    override val choiceButtonFocusRingBufferSize: Int
    override val choiceButtonLargeSizeContentSpacing: Int
    override val choiceButtonLargeSizeHorizontalPadding: Int
    override val choiceButtonLargeSizeIconHeight: Int
    override val choiceButtonLargeSizeIconWidth: Int
    override val choiceButtonLargeSizeMinimumHeight: Int
    override val choiceButtonLargeSizeTextPrimaryLeading: Int
    override val choiceButtonLargeSizeTextPrimarySize: Int
    override val choiceButtonLargeSizeTextPrimaryWeight: Int
    override val choiceButtonLargeSizeTextSecondaryLeading: Int
    override val choiceButtonLargeSizeTextSecondarySize: Int
    override val choiceButtonLargeSizeTextSecondaryWeight: Int
    override val choiceButtonLargeSizeVerticalPadding: Int
    override val choiceButtonMediumSizeContentSpacing: Int
    override val choiceButtonMediumSizeHorizontalPadding: Int
    override val choiceButtonMediumSizeIconHeight: Int
    override val choiceButtonMediumSizeIconWidth: Int
    override val choiceButtonMediumSizeMinimumHeight: Int
    override val choiceButtonMediumSizeTextPrimaryLeading: Int
    override val choiceButtonMediumSizeTextPrimarySize: Int
    override val choiceButtonMediumSizeTextPrimaryWeight: Int
    override val choiceButtonMediumSizeTextSecondaryLeading: Int
    override val choiceButtonMediumSizeTextSecondarySize: Int
    override val choiceButtonMediumSizeTextSecondaryWeight: Int
    override val choiceButtonMediumSizeVerticalPadding: Int
    /**
     * Two separately spelled vals are both set to 1.5f. They are independent fields, so changing
     * one leaves the other unchanged.
     */
    override val choiceButtonMinimumWidthMultipler: Float
    override val choiceButtonMinimumWidthMultiplier: Float
    override val choiceButtonSmallSizeContentSpacing: Int
    override val choiceButtonSmallSizeHorizontalPadding: Int
    override val choiceButtonSmallSizeIconHeight: Int
    override val choiceButtonSmallSizeIconWidth: Int
    override val choiceButtonSmallSizeMinimumHeight: Int
    override val choiceButtonSmallSizeTextPrimaryLeading: Int
    override val choiceButtonSmallSizeTextPrimarySize: Int
    override val choiceButtonSmallSizeTextPrimaryWeight: Int
    override val choiceButtonSmallSizeTextSecondaryLeading: Int
    override val choiceButtonSmallSizeTextSecondarySize: Int
    override val choiceButtonSmallSizeTextSecondaryWeight: Int
    override val choiceButtonSmallSizeVerticalPadding: Int

    init {
      // The same content-spacing table is used for all three sizes. With base 8 it gives 6 at
      // 0.75f and 12 at 1.5f.
      choiceButtonLargeSizeContentSpacingRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      // Large horizontal padding uses base 20: 0.8f gives 16 and 1.2f gives 24. Only three
      // distinct factors appear in this table.
      choiceButtonLargeSizeHorizontalPaddingRamp =
        MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
      // These icon tables are only exposed here; no derived Int in this init block reads them.
      choiceButtonLargeSizeIconRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        1.833f,
        2.0f
      )
      // With base 64, 0.875f gives 56 and the top entry, 2.313f, gives 148.032, stored as 148.
      choiceButtonLargeSizeMinimumHeightRamp = MarketRamp(
        0.875f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.25f,
        1.5f,
        1.688f,
        1.938f,
        2.188f,
        2.313f
      )
      // Same values as TypographiesImpl's large primary leading table.
      choiceButtonLargeSizeTextPrimaryLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
      )
      choiceButtonLargeSizeTextPrimarySizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f
      )
      choiceButtonLargeSizeTextPrimaryTracking = 0.0f
      choiceButtonLargeSizeTextSecondaryLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
      )
      choiceButtonLargeSizeTextSecondarySizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f
      )
      choiceButtonLargeSizeTextSecondaryTracking = 0.0f
      // Same table and same base of 20 as large horizontal padding, so large vertical and
      // horizontal padding are always equal.
      choiceButtonLargeSizeVerticalPaddingRamp =
        MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
      // Identical to the large content-spacing table; medium spacing also uses base 8, so the two
      // always agree.
      choiceButtonMediumSizeContentSpacingRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      // Medium horizontal padding uses base 16: 0.75f gives 12 and 1.25f gives 20.
      choiceButtonMediumSizeHorizontalPaddingRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      choiceButtonMediumSizeIconRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        1.833f,
        2.0f
      )
      // With base 48, truncation can lose almost a whole unit: 0.833f gives 39.984, stored as 39,
      // and 1.333f gives 63.984, stored as 63.
      choiceButtonMediumSizeMinimumHeightRamp = MarketRamp(
        0.833f,
        0.833f,
        0.833f,
        1.0f,
        1.167f,
        1.333f,
        1.333f,
        1.333f,
        1.5f,
        1.75f,
        1.917f,
        2.167f
      )
      choiceButtonMediumSizeTextPrimaryLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
      )
      choiceButtonMediumSizeTextPrimarySizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f
      )
      choiceButtonMediumSizeTextPrimaryTracking = 0.0f
      choiceButtonMediumSizeTextSecondaryLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
      )
      choiceButtonMediumSizeTextSecondarySizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f
      )
      choiceButtonMediumSizeTextSecondaryTracking = 0.0f
      // With base 12, 0.667f gives 8.004, stored as 8, while 1.333f gives 15.996, stored as 15
      // rather than 16.
      choiceButtonMediumSizeVerticalPaddingRamp =
        MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
      choiceButtonSmallSizeContentSpacingRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      // Same factors as medium vertical padding, and also base 12, so it gives the same 8-to-15
      // range.
      choiceButtonSmallSizeHorizontalPaddingRamp =
        MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
      choiceButtonSmallSizeIconRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        1.833f,
        2.0f
      )
      // The first four entries are all 1.0f and none is lower. The small minimum height therefore
      // never drops below its base of 40, unlike the large and medium tables, which start below
      // 1.0f.
      choiceButtonSmallSizeMinimumHeightRamp = MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.2f,
        1.4f,
        1.4f,
        1.4f,
        1.6f,
        1.8f,
        2.1f,
        2.3f
      )
      // Same small leading scale as TypographiesImpl, with the same 19-to-58 range at base 24.
      choiceButtonSmallSizeTextPrimaryLeadingRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1.0f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )
      choiceButtonSmallSizeTextPrimarySizeRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1.0f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )
      choiceButtonSmallSizeTextPrimaryTracking = 0.0f
      choiceButtonSmallSizeTextSecondaryLeadingRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1.0f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )
      choiceButtonSmallSizeTextSecondarySizeRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1.0f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )
      choiceButtonSmallSizeTextSecondaryTracking = 0.0f
      // With base 8, this gives 6 at 0.75f and 12 at 1.5f.
      choiceButtonSmallSizeVerticalPaddingRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      // These three constants are the only dimension Ints set without a ramp apart from the icon
      // sizes.
      choiceButtonBorderRadius = 6
      choiceButtonFocusRingBorderSize = 2
      choiceButtonFocusRingBufferSize = 2

      // Bases used below: 8 for content spacing at every size; 20, 16 and 12 for large, medium and
      // small horizontal padding; 20, 12 and 8 for vertical padding; and 64, 48 and 40 for minimum
      // height.
      choiceButtonLargeSizeContentSpacing = (choiceButtonLargeSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()
      choiceButtonLargeSizeHorizontalPadding = (choiceButtonLargeSizeHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()
      // Icon dimensions stay 24 by 24 for any sizeRamp, even though the spacing and padding around
      // them scale.
      choiceButtonLargeSizeIconHeight = 24
      choiceButtonLargeSizeIconWidth = 24
      // At the 1.0f entry this is 64, the large base height.
      choiceButtonLargeSizeMinimumHeight = (choiceButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 64).toInt()
      choiceButtonLargeSizeTextPrimaryLeading = (choiceButtonLargeSizeTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()
      choiceButtonLargeSizeTextPrimarySize = (choiceButtonLargeSizeTextPrimarySizeRamp.get(sizeRamp) * 18).toInt()
      choiceButtonLargeSizeTextPrimaryWeight = 500
      choiceButtonLargeSizeTextSecondaryLeading = (choiceButtonLargeSizeTextSecondaryLeadingRamp.get(
        sizeRamp
      ) * 24).toInt()
      choiceButtonLargeSizeTextSecondarySize = (choiceButtonLargeSizeTextSecondarySizeRamp.get(sizeRamp) * 18).toInt()
      choiceButtonLargeSizeTextSecondaryWeight = 400
      // Reads the vertical table with the same base as horizontal padding, so the two results are
      // identical.
      choiceButtonLargeSizeVerticalPadding = (choiceButtonLargeSizeVerticalPaddingRamp.get(sizeRamp) * 20).toInt()
      choiceButtonMediumSizeContentSpacing = (choiceButtonMediumSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()
      choiceButtonMediumSizeHorizontalPadding = (choiceButtonMediumSizeHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
      choiceButtonMediumSizeIconHeight = 24
      choiceButtonMediumSizeIconWidth = 24
      // At the 1.0f entry this is 48. Nearby entries such as 0.833f truncate to 39 rather than 40.
      choiceButtonMediumSizeMinimumHeight = (choiceButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
      choiceButtonMediumSizeTextPrimaryLeading = (choiceButtonMediumSizeTextPrimaryLeadingRamp.get(
        sizeRamp
      ) * 24).toInt()
      choiceButtonMediumSizeTextPrimarySize = (choiceButtonMediumSizeTextPrimarySizeRamp.get(sizeRamp) * 18).toInt()
      choiceButtonMediumSizeTextPrimaryWeight = 500
      choiceButtonMediumSizeTextSecondaryLeading = (choiceButtonMediumSizeTextSecondaryLeadingRamp.get(
        sizeRamp
      ) * 24).toInt()
      choiceButtonMediumSizeTextSecondarySize = (choiceButtonMediumSizeTextSecondarySizeRamp.get(sizeRamp) * 18).toInt()
      choiceButtonMediumSizeTextSecondaryWeight = 400
      // Base 12 here, not 16 as for medium horizontal padding, so medium buttons get less vertical
      // than horizontal padding at every entry.
      choiceButtonMediumSizeVerticalPadding = (choiceButtonMediumSizeVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
      // Both multiplier fields receive the same literal; keeping them equal requires editing both
      // lines.
      choiceButtonMinimumWidthMultipler = 1.5f
      choiceButtonMinimumWidthMultiplier = 1.5f
      choiceButtonSmallSizeContentSpacing = (choiceButtonSmallSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()
      choiceButtonSmallSizeHorizontalPadding = (choiceButtonSmallSizeHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()
      choiceButtonSmallSizeIconHeight = 24
      choiceButtonSmallSizeIconWidth = 24
      // Because every factor in this table is at least 1.0f, the result is never below 40.
      choiceButtonSmallSizeMinimumHeight = (choiceButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()
      choiceButtonSmallSizeTextPrimaryLeading = (choiceButtonSmallSizeTextPrimaryLeadingRamp.get(
        sizeRamp
      ) * 24).toInt()
      choiceButtonSmallSizeTextPrimarySize = (choiceButtonSmallSizeTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()
      choiceButtonSmallSizeTextPrimaryWeight = 500
      choiceButtonSmallSizeTextSecondaryLeading = (choiceButtonSmallSizeTextSecondaryLeadingRamp.get(
        sizeRamp
      ) * 24).toInt()
      choiceButtonSmallSizeTextSecondarySize = (choiceButtonSmallSizeTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()
      choiceButtonSmallSizeTextSecondaryWeight = 400
      // Small vertical padding uses the smallest base, 8, and ranges from 6 to 12 across the
      // table.
      choiceButtonSmallSizeVerticalPadding = (choiceButtonSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    }
  }
}
