/*
 * Builds the accordion component's design-token values: integer sizes, weights, tracking, font
 * families and twelve-entry MarketRamp scaling tables. TypographiesImpl and DimensionsImpl each
 * take a SizeRamp at construction, and in their init blocks they work in two steps. First they
 * store one MarketRamp per measurement. Then they multiply the entry that MarketRamp.get picks for
 * that SizeRamp by a fixed base value and truncate the product to Int. Every field is a val
 * assigned once during construction, so another SizeRamp needs a new instance. The two nested
 * classes build their shared text fields separately from identical tables and bases, so an edit to
 * one has to be repeated in the other to keep them equal.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Groups the two nested token classes with fixed, empty color and animation objects. The nested
 * classes are public and take their scaling inputs through constructors, so callers create them
 * separately from this outer object.
 */
public class AccordionMarketDesignTokensImpl : AccordionDesignTokens {
  /**
   * Turns one SizeRamp into accordion text metrics for the Small, Medium and Large sizes and for
   * the Heading10, Heading20 and Heading30 variants. Each of the six holds a main text and a side
   * text. Heading10 uses the same tables and bases as Small, Heading20 the same as Medium, and
   * Heading30 the same as Large, so each of those pairs gives equal values for any SizeRamp.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : AccordionDesignTokens.Typographies {
    /**
     * Each Ramp field holds twelve multipliers. The matching Int field, such as the TextSize or
     * TextLeading below, is the multiplier chosen for sizeRamp times a base value, truncated. The
     * Ramp is kept as a field, so callers can read the raw multipliers as well as the derived Int.
     */
    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp
    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp
    override val accordionHeading10VariantTextLeadingRamp: MarketRamp
    override val accordionHeading10VariantTextSizeRamp: MarketRamp
    /**
     * Weights and tracking do not depend on sizeRamp. In init, side text always gets 400, main
     * text always gets 600, and every tracking value is 0f, whatever the size or variant.
     */
    override val accordionHeading10VariantSideTextWeight: Int
    override val accordionHeading10VariantTextWeight: Int
    override val accordionHeading10VariantSideTextTracking: Float
    override val accordionHeading10VariantTextTracking: Float
    /**
     * The Leading and Size Ints are derived values. Each one is computed only from its Ramp
     * counterpart and a constant base, so the Ramp has to be assigned earlier in init.
     */
    override val accordionHeading10VariantSideTextLeading: Int
    override val accordionHeading10VariantTextLeading: Int
    override val accordionHeading10VariantSideTextSize: Int
    override val accordionHeading10VariantTextSize: Int
    /**
     * Heading20 fields mirror the Medium fields further down. Their tables, bases (19 text size,
     * 26 text leading, 22 side leading, 14 side size) and font families match, so for any sizeRamp
     * the values come out equal.
     */
    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp
    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp
    override val accordionHeading20VariantTextLeadingRamp: MarketRamp
    override val accordionHeading20VariantTextSizeRamp: MarketRamp
    override val accordionHeading20VariantSideTextWeight: Int
    override val accordionHeading20VariantTextWeight: Int
    override val accordionHeading20VariantSideTextTracking: Float
    override val accordionHeading20VariantTextTracking: Float
    override val accordionHeading20VariantSideTextLeading: Int
    override val accordionHeading20VariantTextLeading: Int
    override val accordionHeading20VariantSideTextSize: Int
    override val accordionHeading20VariantTextSize: Int
    /**
     * Heading30 fields mirror the Large fields. Both use bases 25 for text size, 32 for text
     * leading, 24 for side leading and 16 for side size, with the same tables, so their values
     * match for any sizeRamp.
     */
    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp
    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp
    override val accordionHeading30VariantTextLeadingRamp: MarketRamp
    override val accordionHeading30VariantTextSizeRamp: MarketRamp
    override val accordionHeading30VariantSideTextWeight: Int
    override val accordionHeading30VariantTextWeight: Int
    override val accordionHeading30VariantSideTextTracking: Float
    override val accordionHeading30VariantTextTracking: Float
    override val accordionHeading30VariantSideTextLeading: Int
    override val accordionHeading30VariantTextLeading: Int
    override val accordionHeading30VariantSideTextSize: Int
    override val accordionHeading30VariantTextSize: Int
    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp
    override val accordionLargeSizeSideTextSizeRamp: MarketRamp
    override val accordionLargeSizeTextLeadingRamp: MarketRamp
    override val accordionLargeSizeTextSizeRamp: MarketRamp
    override val accordionLargeSizeSideTextWeight: Int
    override val accordionLargeSizeTextWeight: Int
    override val accordionLargeSizeSideTextTracking: Float
    override val accordionLargeSizeTextTracking: Float
    override val accordionLargeSizeSideTextLeading: Int
    override val accordionLargeSizeTextLeading: Int
    override val accordionLargeSizeSideTextSize: Int
    override val accordionLargeSizeTextSize: Int
    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp
    override val accordionMediumSizeSideTextSizeRamp: MarketRamp
    override val accordionMediumSizeTextLeadingRamp: MarketRamp
    override val accordionMediumSizeTextSizeRamp: MarketRamp
    override val accordionMediumSizeSideTextWeight: Int
    override val accordionMediumSizeTextWeight: Int
    override val accordionMediumSizeSideTextTracking: Float
    override val accordionMediumSizeTextTracking: Float
    override val accordionMediumSizeSideTextLeading: Int
    override val accordionMediumSizeTextLeading: Int
    override val accordionMediumSizeSideTextSize: Int
    override val accordionMediumSizeTextSize: Int
    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp
    override val accordionSmallSizeSideTextSizeRamp: MarketRamp
    override val accordionSmallSizeTextLeadingRamp: MarketRamp
    override val accordionSmallSizeTextSizeRamp: MarketRamp
    override val accordionSmallSizeSideTextWeight: Int
    override val accordionSmallSizeTextWeight: Int
    override val accordionSmallSizeSideTextTracking: Float
    override val accordionSmallSizeTextTracking: Float
    override val accordionSmallSizeSideTextLeading: Int
    override val accordionSmallSizeTextLeading: Int
    override val accordionSmallSizeSideTextSize: Int
    override val accordionSmallSizeTextSize: Int
    /**
     * Font family is chosen per size or variant and does not depend on sizeRamp. Small and
     * Heading10 main text use SQUARE_SANS_TEXT. Medium, Large, Heading20 and Heading30 main text
     * use SQUARE_SANS_DISPLAY. Every side text uses SQUARE_SANS_TEXT.
     */
    override val accordionSmallSizeTextFontFamily: FontFamilyToken
    override val accordionSmallSizeSideTextFontFamily: FontFamilyToken
    override val accordionMediumSizeTextFontFamily: FontFamilyToken
    override val accordionMediumSizeSideTextFontFamily: FontFamilyToken
    override val accordionLargeSizeTextFontFamily: FontFamilyToken
    override val accordionLargeSizeSideTextFontFamily: FontFamilyToken
    override val accordionHeading10VariantTextFontFamily: FontFamilyToken
    override val accordionHeading10VariantSideTextFontFamily: FontFamilyToken
    override val accordionHeading20VariantTextFontFamily: FontFamilyToken
    override val accordionHeading20VariantSideTextFontFamily: FontFamilyToken
    override val accordionHeading30VariantTextFontFamily: FontFamilyToken
    override val accordionHeading30VariantSideTextFontFamily: FontFamilyToken

    /**
     * The order inside init matters. All Ramp fields are assigned first because the Int
     * computations below read them. Kotlin refuses to read a val property in init before it has
     * been assigned, so moving a derived line above its Ramp fails to compile.
     */
    init {
      // Heading10 tables are copied entry for entry into the Small tables further down. Each table
      // has exactly twelve entries, with 1f in the fourth position. At that entry the derived
      // value equals the base: 1f * 14f gives a text size of 14.
      accordionHeading10VariantSideTextLeadingRamp =
          MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)
      accordionHeading10VariantSideTextSizeRamp =
          MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)
      accordionHeading10VariantTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
      accordionHeading10VariantTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
      // Heading20 tables repeat the Medium tables below. Entries rise slowly below 1f and faster
      // at the top; the text size table ends at 2.632, so its largest size is 2.632 * 19 = 50.008,
      // truncated to 50.
      accordionHeading20VariantSideTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
      accordionHeading20VariantSideTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
      accordionHeading20VariantTextLeadingRamp =
          MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
      accordionHeading20VariantTextSizeRamp =
          MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
      // Heading30 tables repeat the Large tables. Some tables hold 1f at several neighbouring
      // positions, for example side text leading at the third, fourth and fifth entries. Any of
      // those entries gives the unscaled base: 24 for side leading.
      accordionHeading30VariantSideTextLeadingRamp =
          MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
      accordionHeading30VariantSideTextSizeRamp =
          MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
      accordionHeading30VariantTextLeadingRamp =
          MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
      accordionHeading30VariantTextSizeRamp =
          MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
      // The Large tables are the same literals as Heading30 rather than references to them, so
      // editing one set does not change the other.
      accordionLargeSizeSideTextLeadingRamp =
          MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
      accordionLargeSizeSideTextSizeRamp =
          MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
      accordionLargeSizeTextLeadingRamp =
          MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
      accordionLargeSizeTextSizeRamp =
          MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
      // The Medium tables are the same literals as Heading20 and are stored as separate MarketRamp
      // instances.
      accordionMediumSizeSideTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
      accordionMediumSizeSideTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
      accordionMediumSizeTextLeadingRamp =
          MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
      accordionMediumSizeTextSizeRamp =
          MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
      // The Small tables are the same literals as Heading10, stored as separate MarketRamp
      // instances.
      accordionSmallSizeSideTextLeadingRamp =
          MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)
      accordionSmallSizeSideTextSizeRamp =
          MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)
      accordionSmallSizeTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
      accordionSmallSizeTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)

      // Side text weight is a constant 400 for every size and variant, set directly instead of
      // copied from a shared value as DimensionsImpl does.
      accordionHeading10VariantSideTextWeight = 400
      accordionHeading20VariantSideTextWeight = 400
      accordionHeading30VariantSideTextWeight = 400
      accordionLargeSizeSideTextWeight = 400
      accordionMediumSizeSideTextWeight = 400
      accordionSmallSizeSideTextWeight = 400
      // Each product is truncated toward zero by toInt, not rounded. Float error can therefore
      // drop a value by one. With the 0.857 entry, 0.857 * 14 is about 11.998 and becomes 11, not
      // 12. With 1.143, the product is 16.002 and becomes 16.
      accordionHeading10VariantTextSize =
          (accordionHeading10VariantTextSizeRamp.get(sizeRamp) *14f).toInt()
      // Example trace: the 0.818 entry gives 0.818 * 22 = 17.996, truncated to 17. The 1.091 entry
      // gives 24.002, truncated to 24.
      accordionHeading10VariantTextLeading =
          (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) *22f).toInt()
      // Example trace: 0.889 * 18 = 16.002 becomes 16, and 1.333 * 18 = 23.994 becomes 23.
      // Truncation can lose nearly a whole unit when the product sits just under an integer.
      accordionHeading10VariantSideTextLeading =
          (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) *18f).toInt()
      // Example trace: 0.917 * 12 = 11.004 becomes 11. The top entry, 3.25 * 12 = 39, becomes 39.
      accordionHeading10VariantSideTextSize =
          (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) *12f).toInt()
      // Heading20 main text uses base 19. The 0.842 entry gives 15.998, truncated to 15, and the
      // 1.105 entry gives 20.995, truncated to 20.
      accordionHeading20VariantTextSize =
          (accordionHeading20VariantTextSizeRamp.get(sizeRamp) *19f).toInt()
      // Example trace: 0.769 * 26 = 19.994 becomes 19. The top entry gives 2.308 * 26 = 60.008,
      // which becomes 60.
      accordionHeading20VariantTextLeading =
          (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) *26f).toInt()
      accordionHeading20VariantSideTextLeading =
          (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) *22f).toInt()
      accordionHeading20VariantSideTextSize =
          (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) *14f).toInt()
      // Heading30 main text uses base 25. The 1.08 entry gives 27, and the top entry 2.08 gives
      // 52.
      accordionHeading30VariantTextSize =
          (accordionHeading30VariantTextSizeRamp.get(sizeRamp) *25f).toInt()
      // Example trace: 0.875 * 32 = 28 exactly, and 1.938 * 32 = 62.016 truncates to 62.
      accordionHeading30VariantTextLeading =
          (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) *32f).toInt()
      // Example trace: 0.917 * 24 = 22.008 gives 22. The three 1f entries give 24.
      accordionHeading30VariantSideTextLeading =
          (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) *24f).toInt()
      // Example trace: 0.813 * 16 = 13.008 gives 13, and 0.938 * 16 = 15.008 gives 15.
      accordionHeading30VariantSideTextSize =
          (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) *16f).toInt()
      // The Large lines repeat the Heading30 formulas with the same bases. Changing a base here
      // without changing the Heading30 line makes the two diverge.
      accordionLargeSizeTextSize =
          (accordionLargeSizeTextSizeRamp.get(sizeRamp) *25f).toInt()
      accordionLargeSizeTextLeading =
          (accordionLargeSizeTextLeadingRamp.get(sizeRamp) *32f).toInt()
      accordionLargeSizeSideTextLeading =
          (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) *24f).toInt()
      accordionLargeSizeSideTextSize =
          (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) *16f).toInt()
      // Medium uses the Heading20 bases: 19 for text size, 26 for text leading, 22 for side
      // leading and 14 for side size.
      accordionMediumSizeTextSize =
          (accordionMediumSizeTextSizeRamp.get(sizeRamp) *19f).toInt()
      accordionMediumSizeTextLeading =
          (accordionMediumSizeTextLeadingRamp.get(sizeRamp) *26f).toInt()
      accordionMediumSizeSideTextLeading =
          (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) *22f).toInt()
      accordionMediumSizeSideTextSize =
          (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) *14f).toInt()
      // Small uses the Heading10 bases: 14 for text size, 22 for text leading, 18 for side leading
      // and 12 for side size.
      accordionSmallSizeTextSize =
          (accordionSmallSizeTextSizeRamp.get(sizeRamp) *14f).toInt()
      accordionSmallSizeTextLeading =
          (accordionSmallSizeTextLeadingRamp.get(sizeRamp) *22f).toInt()
      accordionSmallSizeSideTextLeading =
          (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) *18f).toInt()
      accordionSmallSizeSideTextSize =
          (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) *12f).toInt()
      // Main text weight is 600 for all sizes and variants, heavier than the 400 side text weight
      // set above.
      accordionSmallSizeTextWeight = 600
      accordionMediumSizeTextWeight = 600
      accordionLargeSizeTextWeight = 600
      accordionHeading10VariantTextWeight = 600
      accordionHeading20VariantTextWeight = 600
      accordionHeading30VariantTextWeight = 600
      // Tracking is 0f for every main and side text, so letter spacing does not change with size
      // or sizeRamp.
      accordionSmallSizeTextTracking = 0f
      accordionMediumSizeTextTracking = 0f
      accordionLargeSizeTextTracking = 0f
      accordionHeading10VariantTextTracking = 0f
      accordionHeading20VariantTextTracking = 0f
      accordionHeading30VariantTextTracking = 0f
      accordionSmallSizeSideTextTracking = 0f
      accordionMediumSizeSideTextTracking = 0f
      accordionLargeSizeSideTextTracking = 0f
      accordionHeading10VariantSideTextTracking = 0f
      accordionHeading20VariantSideTextTracking = 0f
      accordionHeading30VariantSideTextTracking = 0f
      // Small main text uses SQUARE_SANS_TEXT while Medium and Large main text use
      // SQUARE_SANS_DISPLAY. Among main texts, only Small and Heading10 use the text family.
      accordionSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionSmallSizeSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
      accordionMediumSizeSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
      accordionLargeSizeSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionHeading10VariantTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionHeading10VariantSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionHeading20VariantTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
      accordionHeading20VariantSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionHeading30VariantTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
      accordionHeading30VariantSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
  }

  /**
   * Computes accordion layout measurements: icon sizes, spacing, minimum height, separator and
   * vertical padding. It also recomputes the same text metrics as TypographiesImpl from identical
   * tables and bases. Only sizeRamp feeds any computation in init. horizontalSizeClass and
   * verticalSizeClass are stored but not read by any code in this class. The size/variant pairing
   * matches TypographiesImpl: Heading10 with Small, Heading20 with Medium, Heading30 with Large.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AccordionDesignTokens.Dimensions {
    /**
     * Each size or variant has eleven Ramp fields. The collapsed and expanded icon ramps are
     * stored, but the icon width and height Ints are assigned fixed numbers in init rather than
     * derived from them.
     */
    override val accordionHeading10VariantCollapsedPhaseIconRamp: MarketRamp
    override val accordionHeading10VariantContentSpacingRamp: MarketRamp
    override val accordionHeading10VariantExpandedPhaseIconRamp: MarketRamp
    override val accordionHeading10VariantExpandedPhaseSpacingRamp: MarketRamp
    override val accordionHeading10VariantMinimumHeightRamp: MarketRamp
    override val accordionHeading10VariantSeparatorSizeRamp: MarketRamp
    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp
    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp
    override val accordionHeading10VariantTextLeadingRamp: MarketRamp
    override val accordionHeading10VariantTextSizeRamp: MarketRamp
    override val accordionHeading10VariantVerticalPaddingRamp: MarketRamp
    override val accordionHeading10VariantSideTextWeight: Int
    override val accordionHeading10VariantTextWeight: Int
    override val accordionHeading10VariantSideTextTracking: Float
    override val accordionHeading10VariantTextTracking: Float
    /**
     * Horizontal padding is fixed at 0 by its initializer for every size and variant and has no
     * ramp, so sizeRamp never changes it.
     */
    override val accordionHeading10VariantHorizontalPadding: Int = 0
    /**
     * Icon width and height are fixed in init: 16 for Small and Heading10, 24 for all others,
     * whatever sizeRamp is.
     */
    override val accordionHeading10VariantCollapsedPhaseIconWidth: Int
    override val accordionHeading10VariantContentSpacing: Int
    override val accordionHeading10VariantExpandedPhaseIconHeight: Int
    override val accordionHeading10VariantExpandedPhaseIconWidth: Int
    override val accordionHeading10VariantExpandedPhaseSpacing: Int
    override val accordionHeading10VariantMinimumHeight: Int
    /**
     * The separator is derived from a table holding only 1f or 2f with base 1, so it is always 1
     * or 2.
     */
    override val accordionHeading10VariantSeparatorSize: Int
    override val accordionHeading10VariantSideTextLeading: Int
    override val accordionHeading10VariantSideTextSize: Int
    override val accordionHeading10VariantTextLeading: Int
    override val accordionHeading10VariantTextSize: Int
    override val accordionHeading10VariantVerticalPadding: Int
    /**
     * The collapsed icon height is declared after the other Heading10 fields, but init assigns it
     * first in its group. Declaration order does not affect the result because each assignment
     * reads only values already set.
     */
    override val accordionHeading10VariantCollapsedPhaseIconHeight: Int
    /**
     * Heading20 dimension fields pair with the Medium fields and share their tables and bases,
     * including a minimum height base of 64 and a vertical padding base of 16.
     */
    override val accordionHeading20VariantCollapsedPhaseIconRamp: MarketRamp
    override val accordionHeading20VariantContentSpacingRamp: MarketRamp
    override val accordionHeading20VariantExpandedPhaseIconRamp: MarketRamp
    override val accordionHeading20VariantExpandedPhaseSpacingRamp: MarketRamp
    override val accordionHeading20VariantMinimumHeightRamp: MarketRamp
    override val accordionHeading20VariantSeparatorSizeRamp: MarketRamp
    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp
    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp
    override val accordionHeading20VariantTextLeadingRamp: MarketRamp
    override val accordionHeading20VariantTextSizeRamp: MarketRamp
    override val accordionHeading20VariantVerticalPaddingRamp: MarketRamp
    override val accordionHeading20VariantSideTextWeight: Int
    override val accordionHeading20VariantTextWeight: Int
    override val accordionHeading20VariantSideTextTracking: Float
    override val accordionHeading20VariantTextTracking: Float
    override val accordionHeading20VariantHorizontalPadding: Int = 0
    override val accordionHeading20VariantCollapsedPhaseIconWidth: Int
    override val accordionHeading20VariantContentSpacing: Int
    override val accordionHeading20VariantExpandedPhaseIconHeight: Int
    override val accordionHeading20VariantExpandedPhaseIconWidth: Int
    override val accordionHeading20VariantExpandedPhaseSpacing: Int
    override val accordionHeading20VariantMinimumHeight: Int
    override val accordionHeading20VariantSeparatorSize: Int
    override val accordionHeading20VariantSideTextLeading: Int
    override val accordionHeading20VariantSideTextSize: Int
    override val accordionHeading20VariantTextLeading: Int
    override val accordionHeading20VariantTextSize: Int
    override val accordionHeading20VariantVerticalPadding: Int
    override val accordionHeading20VariantCollapsedPhaseIconHeight: Int
    /**
     * Heading30 dimension fields pair with the Large fields and share a minimum height base of 80
     * and a vertical padding base of 24.
     */
    override val accordionHeading30VariantCollapsedPhaseIconRamp: MarketRamp
    override val accordionHeading30VariantContentSpacingRamp: MarketRamp
    override val accordionHeading30VariantExpandedPhaseIconRamp: MarketRamp
    override val accordionHeading30VariantExpandedPhaseSpacingRamp: MarketRamp
    override val accordionHeading30VariantMinimumHeightRamp: MarketRamp
    override val accordionHeading30VariantSeparatorSizeRamp: MarketRamp
    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp
    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp
    override val accordionHeading30VariantTextLeadingRamp: MarketRamp
    override val accordionHeading30VariantTextSizeRamp: MarketRamp
    override val accordionHeading30VariantVerticalPaddingRamp: MarketRamp
    override val accordionHeading30VariantSideTextWeight: Int
    override val accordionHeading30VariantTextWeight: Int
    override val accordionHeading30VariantSideTextTracking: Float
    override val accordionHeading30VariantTextTracking: Float
    override val accordionHeading30VariantHorizontalPadding: Int = 0
    override val accordionHeading30VariantCollapsedPhaseIconWidth: Int
    override val accordionHeading30VariantContentSpacing: Int
    override val accordionHeading30VariantExpandedPhaseIconHeight: Int
    override val accordionHeading30VariantExpandedPhaseIconWidth: Int
    override val accordionHeading30VariantExpandedPhaseSpacing: Int
    override val accordionHeading30VariantMinimumHeight: Int
    override val accordionHeading30VariantSeparatorSize: Int
    override val accordionHeading30VariantSideTextLeading: Int
    override val accordionHeading30VariantSideTextSize: Int
    override val accordionHeading30VariantTextLeading: Int
    override val accordionHeading30VariantTextSize: Int
    override val accordionHeading30VariantVerticalPadding: Int
    override val accordionHeading30VariantCollapsedPhaseIconHeight: Int
    /**
     * Large dimension fields: the same tables and bases as Heading30, assigned as separate
     * literals.
     */
    override val accordionLargeSizeCollapsedPhaseIconRamp: MarketRamp
    override val accordionLargeSizeContentSpacingRamp: MarketRamp
    override val accordionLargeSizeExpandedPhaseIconRamp: MarketRamp
    override val accordionLargeSizeExpandedPhaseSpacingRamp: MarketRamp
    override val accordionLargeSizeMinimumHeightRamp: MarketRamp
    override val accordionLargeSizeSeparatorSizeRamp: MarketRamp
    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp
    override val accordionLargeSizeSideTextSizeRamp: MarketRamp
    override val accordionLargeSizeTextLeadingRamp: MarketRamp
    override val accordionLargeSizeTextSizeRamp: MarketRamp
    override val accordionLargeSizeVerticalPaddingRamp: MarketRamp
    override val accordionLargeSizeSideTextWeight: Int
    override val accordionLargeSizeTextWeight: Int
    override val accordionLargeSizeSideTextTracking: Float
    override val accordionLargeSizeTextTracking: Float
    override val accordionLargeSizeHorizontalPadding: Int = 0
    override val accordionLargeSizeCollapsedPhaseIconWidth: Int
    override val accordionLargeSizeContentSpacing: Int
    override val accordionLargeSizeExpandedPhaseIconHeight: Int
    override val accordionLargeSizeExpandedPhaseIconWidth: Int
    override val accordionLargeSizeExpandedPhaseSpacing: Int
    override val accordionLargeSizeMinimumHeight: Int
    override val accordionLargeSizeSeparatorSize: Int
    override val accordionLargeSizeSideTextLeading: Int
    override val accordionLargeSizeSideTextSize: Int
    override val accordionLargeSizeTextLeading: Int
    override val accordionLargeSizeTextSize: Int
    override val accordionLargeSizeVerticalPadding: Int
    override val accordionLargeSizeCollapsedPhaseIconHeight: Int
    /**
     * Medium dimension fields: the same tables and bases as Heading20.
     */
    override val accordionMediumSizeCollapsedPhaseIconRamp: MarketRamp
    override val accordionMediumSizeContentSpacingRamp: MarketRamp
    override val accordionMediumSizeExpandedPhaseIconRamp: MarketRamp
    override val accordionMediumSizeExpandedPhaseSpacingRamp: MarketRamp
    override val accordionMediumSizeMinimumHeightRamp: MarketRamp
    override val accordionMediumSizeSeparatorSizeRamp: MarketRamp
    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp
    override val accordionMediumSizeSideTextSizeRamp: MarketRamp
    override val accordionMediumSizeTextLeadingRamp: MarketRamp
    override val accordionMediumSizeTextSizeRamp: MarketRamp
    override val accordionMediumSizeVerticalPaddingRamp: MarketRamp
    override val accordionMediumSizeSideTextWeight: Int
    override val accordionMediumSizeTextWeight: Int
    override val accordionMediumSizeSideTextTracking: Float
    override val accordionMediumSizeTextTracking: Float
    override val accordionMediumSizeHorizontalPadding: Int = 0
    override val accordionMediumSizeCollapsedPhaseIconWidth: Int
    override val accordionMediumSizeContentSpacing: Int
    override val accordionMediumSizeExpandedPhaseIconHeight: Int
    override val accordionMediumSizeExpandedPhaseIconWidth: Int
    override val accordionMediumSizeExpandedPhaseSpacing: Int
    override val accordionMediumSizeMinimumHeight: Int
    override val accordionMediumSizeSeparatorSize: Int
    override val accordionMediumSizeSideTextLeading: Int
    override val accordionMediumSizeSideTextSize: Int
    override val accordionMediumSizeTextLeading: Int
    override val accordionMediumSizeTextSize: Int
    override val accordionMediumSizeVerticalPadding: Int
    override val accordionMediumSizeCollapsedPhaseIconHeight: Int
    /**
     * Small dimension fields: the same tables and bases as Heading10, including 16 for the fixed
     * icon sizes.
     */
    override val accordionSmallSizeCollapsedPhaseIconRamp: MarketRamp
    override val accordionSmallSizeContentSpacingRamp: MarketRamp
    override val accordionSmallSizeExpandedPhaseIconRamp: MarketRamp
    override val accordionSmallSizeExpandedPhaseSpacingRamp: MarketRamp
    override val accordionSmallSizeMinimumHeightRamp: MarketRamp
    override val accordionSmallSizeSeparatorSizeRamp: MarketRamp
    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp
    override val accordionSmallSizeSideTextSizeRamp: MarketRamp
    override val accordionSmallSizeTextLeadingRamp: MarketRamp
    override val accordionSmallSizeTextSizeRamp: MarketRamp
    override val accordionSmallSizeVerticalPaddingRamp: MarketRamp
    override val accordionSmallSizeSideTextWeight: Int
    override val accordionSmallSizeTextWeight: Int
    override val accordionSmallSizeSideTextTracking: Float
    override val accordionSmallSizeTextTracking: Float
    override val accordionSmallSizeHorizontalPadding: Int = 0
    override val accordionSmallSizeCollapsedPhaseIconWidth: Int
    override val accordionSmallSizeContentSpacing: Int
    override val accordionSmallSizeExpandedPhaseIconHeight: Int
    override val accordionSmallSizeExpandedPhaseIconWidth: Int
    override val accordionSmallSizeExpandedPhaseSpacing: Int
    override val accordionSmallSizeMinimumHeight: Int
    override val accordionSmallSizeSeparatorSize: Int
    override val accordionSmallSizeSideTextLeading: Int
    override val accordionSmallSizeSideTextSize: Int
    override val accordionSmallSizeTextLeading: Int
    override val accordionSmallSizeTextSize: Int
    override val accordionSmallSizeVerticalPadding: Int
    override val accordionSmallSizeCollapsedPhaseIconHeight: Int

    /**
     * The ordering rule is the same as in TypographiesImpl. All ramps come first, then the weight
     * and tracking chains, then the derived Ints. Each derived line reads its ramp, which must
     * already be assigned for the code to compile.
     */
    init {
      // The icon tables only grow: they never drop below 1f in this variant and reach 2.5 at the
      // last entry. They are exposed as fields for callers.
      accordionHeading10VariantCollapsedPhaseIconRamp =
          MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
      // Content spacing has three levels only: 0.75, 1 and 1.25. With base 16 these give 12, 16 or
      // 20.
      accordionHeading10VariantContentSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      accordionHeading10VariantExpandedPhaseIconRamp =
          MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
      // Expanded spacing has three levels: 0.75, 1 and 1.5. With base 8 these give 6, 8 or 12.
      accordionHeading10VariantExpandedPhaseSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      // Example trace with base 48: 0.833 * 48 = 39.984 truncates to 39, 1.167 * 48 = 56.016 gives
      // 56, and 2.167 * 48 = 104.016 gives 104.
      accordionHeading10VariantMinimumHeightRamp =
          MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
      // The first seven entries are 1f and the last five are 2f. With base 1 the separator is 1
      // for the lower entries and 2 for the upper ones.
      accordionHeading10VariantSeparatorSizeRamp =
          MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
      // These four text tables repeat the Heading10 typography tables exactly, so the resulting
      // leading and size equal TypographiesImpl's for the same sizeRamp.
      accordionHeading10VariantSideTextLeadingRamp =
          MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)
      accordionHeading10VariantSideTextSizeRamp =
          MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)
      accordionHeading10VariantTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
      accordionHeading10VariantTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
      // Vertical padding has three levels: 0.667, 1 and 1.333. With base 12 these give 8, 12 or
      // 15, because 1.333 * 12 = 15.996 truncates to 15.
      accordionHeading10VariantVerticalPaddingRamp =
          MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

      // Heading20 icon tables start at 0.917. Since the icon Ints are fixed at 24, the table
      // affects only callers that read the ramp directly.
      accordionHeading20VariantCollapsedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
      accordionHeading20VariantContentSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      accordionHeading20VariantExpandedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
      accordionHeading20VariantExpandedPhaseSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      // Example trace with base 64: 0.875 * 64 = 56, 1.125 * 64 = 72, and 2.313 * 64 = 148.032
      // truncates to 148.
      accordionHeading20VariantMinimumHeightRamp =
          MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)
      accordionHeading20VariantSeparatorSizeRamp =
          MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
      accordionHeading20VariantSideTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
      accordionHeading20VariantSideTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
      accordionHeading20VariantTextLeadingRamp =
          MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
      accordionHeading20VariantTextSizeRamp =
          MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
      // Heading20 vertical padding has three levels: 0.75, 1 and 1.25. With base 16 these give 12,
      // 16 or 20.
      accordionHeading20VariantVerticalPaddingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

      accordionHeading30VariantCollapsedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
      accordionHeading30VariantContentSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      accordionHeading30VariantExpandedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
      accordionHeading30VariantExpandedPhaseSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      // Heading30 minimum height table with base 80. For example, 0.9 * 80 gives 72, and the 1f
      // entries give 80.
      accordionHeading30VariantMinimumHeightRamp =
          MarketRamp(0.9f, 0.9f, 0.9f, 1f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f)
      accordionHeading30VariantSeparatorSizeRamp =
          MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
      accordionHeading30VariantSideTextLeadingRamp =
          MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
      accordionHeading30VariantSideTextSizeRamp =
          MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
      accordionHeading30VariantTextLeadingRamp =
          MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
      accordionHeading30VariantTextSizeRamp =
          MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
      // Heading30 vertical padding with base 24: 0.833 * 24 = 19.992 truncates to 19, 1f gives 24,
      // and 1.333 * 24 = 31.992 truncates to 31.
      accordionHeading30VariantVerticalPaddingRamp =
          MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

      // The Large tables repeat the Heading30 literals one for one.
      accordionLargeSizeCollapsedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
      accordionLargeSizeContentSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      accordionLargeSizeExpandedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
      accordionLargeSizeExpandedPhaseSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      accordionLargeSizeMinimumHeightRamp =
          MarketRamp(0.9f, 0.9f, 0.9f, 1f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f)
      accordionLargeSizeSeparatorSizeRamp =
          MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
      accordionLargeSizeSideTextLeadingRamp =
          MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
      accordionLargeSizeSideTextSizeRamp =
          MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
      accordionLargeSizeTextLeadingRamp =
          MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
      accordionLargeSizeTextSizeRamp =
          MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
      accordionLargeSizeVerticalPaddingRamp =
          MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

      // The Medium tables repeat the Heading20 literals one for one.
      accordionMediumSizeCollapsedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
      accordionMediumSizeContentSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      accordionMediumSizeExpandedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
      accordionMediumSizeExpandedPhaseSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      accordionMediumSizeMinimumHeightRamp =
          MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)
      accordionMediumSizeSeparatorSizeRamp =
          MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
      accordionMediumSizeSideTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
      accordionMediumSizeSideTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
      accordionMediumSizeTextLeadingRamp =
          MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
      accordionMediumSizeTextSizeRamp =
          MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
      accordionMediumSizeVerticalPaddingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

      // The Small tables repeat the Heading10 literals one for one.
      accordionSmallSizeCollapsedPhaseIconRamp =
          MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
      accordionSmallSizeContentSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      accordionSmallSizeExpandedPhaseIconRamp =
          MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
      accordionSmallSizeExpandedPhaseSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      accordionSmallSizeMinimumHeightRamp =
          MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
      accordionSmallSizeSeparatorSizeRamp =
          MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
      accordionSmallSizeSideTextLeadingRamp =
          MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)
      accordionSmallSizeSideTextSizeRamp =
          MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)
      accordionSmallSizeTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
      accordionSmallSizeTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
      accordionSmallSizeVerticalPaddingRamp =
          MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

      // Side text weight is set once here, and the next five lines copy it. Changing this literal
      // changes every side weight in DimensionsImpl, but not those in TypographiesImpl.
      accordionSmallSizeSideTextWeight = 400

      // Reads the val assigned just above. It has to stay below that line, or Kotlin rejects
      // reading an unassigned property.
      accordionMediumSizeSideTextWeight = accordionSmallSizeSideTextWeight

      accordionLargeSizeSideTextWeight = accordionSmallSizeSideTextWeight

      accordionHeading10VariantSideTextWeight = accordionSmallSizeSideTextWeight

      accordionHeading20VariantSideTextWeight = accordionSmallSizeSideTextWeight

      accordionHeading30VariantSideTextWeight = accordionSmallSizeSideTextWeight

      // Main text weight starts from Heading10 and is copied to the other five. Editing this value
      // changes all six main weights in this class.
      accordionHeading10VariantTextWeight = 600

      accordionHeading20VariantTextWeight = accordionHeading10VariantTextWeight

      accordionHeading30VariantTextWeight = accordionHeading10VariantTextWeight

      accordionMediumSizeTextWeight = accordionHeading10VariantTextWeight

      accordionLargeSizeTextWeight = accordionHeading10VariantTextWeight

      accordionSmallSizeTextWeight = accordionHeading10VariantTextWeight

      // Side tracking starts from Small and is copied to the other five, so all six are 0f.
      accordionSmallSizeSideTextTracking = 0f

      accordionMediumSizeSideTextTracking = accordionSmallSizeSideTextTracking

      accordionLargeSizeSideTextTracking = accordionSmallSizeSideTextTracking

      accordionHeading10VariantSideTextTracking = accordionSmallSizeSideTextTracking

      accordionHeading20VariantSideTextTracking = accordionSmallSizeSideTextTracking

      accordionHeading30VariantSideTextTracking = accordionSmallSizeSideTextTracking

      // Main text tracking follows the same pattern: one literal 0f, copied to the other five.
      accordionSmallSizeTextTracking = 0f

      accordionMediumSizeTextTracking = accordionSmallSizeTextTracking

      accordionLargeSizeTextTracking = accordionSmallSizeTextTracking

      accordionHeading10VariantTextTracking = accordionSmallSizeTextTracking

      accordionHeading20VariantTextTracking = accordionSmallSizeTextTracking

      accordionHeading30VariantTextTracking = accordionSmallSizeTextTracking

      // Icon sizes are literals, not ramp products, so they stay 16 by 16 for Heading10 at every
      // sizeRamp.
      accordionHeading10VariantCollapsedPhaseIconHeight = 16
      accordionHeading10VariantCollapsedPhaseIconWidth = 16
      // Example trace: content spacing 0.75 * 16 = 12, 1f * 16 = 16, 1.25 * 16 = 20. These
      // products are exact, so truncation changes nothing.
      accordionHeading10VariantContentSpacing =
          (accordionHeading10VariantContentSpacingRamp.get(sizeRamp) *16f).toInt()
      accordionHeading10VariantExpandedPhaseIconHeight = 16
      accordionHeading10VariantExpandedPhaseIconWidth = 16
      // Example trace: expanded spacing 0.75 * 8 = 6, and 1.5 * 8 = 12.
      accordionHeading10VariantExpandedPhaseSpacing =
          (accordionHeading10VariantExpandedPhaseSpacingRamp.get(sizeRamp) *8f).toInt()
      // Heading10 minimum height uses base 48; Heading20 uses 64 and Heading30 uses 80.
      accordionHeading10VariantMinimumHeight =
          (accordionHeading10VariantMinimumHeightRamp.get(sizeRamp) *48f).toInt()
      // Multiplying by 1f keeps the same form as the other lines. The separator ends up as the
      // table entry truncated: 1 or 2.
      accordionHeading10VariantSeparatorSize =
          (accordionHeading10VariantSeparatorSizeRamp.get(sizeRamp) *1f).toInt()
      // The four text lines repeat TypographiesImpl's Heading10 computations with the same bases,
      // 18, 12, 22 and 14, so both classes give the same values.
      accordionHeading10VariantSideTextLeading =
          (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) *18f).toInt()
      accordionHeading10VariantSideTextSize =
          (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) *12f).toInt()
      accordionHeading10VariantTextLeading =
          (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) *22f).toInt()
      accordionHeading10VariantTextSize =
          (accordionHeading10VariantTextSizeRamp.get(sizeRamp) *14f).toInt()
      // Example trace: 0.667 * 12 = 8.004 becomes 8, and 1.333 * 12 = 15.996 becomes 15.
      accordionHeading10VariantVerticalPadding =
          (accordionHeading10VariantVerticalPaddingRamp.get(sizeRamp) *12f).toInt()
      // Heading20 icons are fixed at 24 by 24, larger than the 16 used for Heading10.
      accordionHeading20VariantCollapsedPhaseIconHeight = 24
      accordionHeading20VariantCollapsedPhaseIconWidth = 24
      accordionHeading20VariantContentSpacing =
          (accordionHeading20VariantContentSpacingRamp.get(sizeRamp) *16f).toInt()
      accordionHeading20VariantExpandedPhaseIconHeight = 24
      accordionHeading20VariantExpandedPhaseIconWidth = 24
      accordionHeading20VariantExpandedPhaseSpacing =
          (accordionHeading20VariantExpandedPhaseSpacingRamp.get(sizeRamp) *8f).toInt()
      // Example trace: 0.938 * 64 = 60.032 becomes 60, and 1.5 * 64 = 96.
      accordionHeading20VariantMinimumHeight =
          (accordionHeading20VariantMinimumHeightRamp.get(sizeRamp) *64f).toInt()
      accordionHeading20VariantSeparatorSize =
          (accordionHeading20VariantSeparatorSizeRamp.get(sizeRamp) *1f).toInt()
      accordionHeading20VariantSideTextLeading =
          (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) *22f).toInt()
      accordionHeading20VariantSideTextSize =
          (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) *14f).toInt()
      accordionHeading20VariantTextLeading =
          (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) *26f).toInt()
      accordionHeading20VariantTextSize =
          (accordionHeading20VariantTextSizeRamp.get(sizeRamp) *19f).toInt()
      // Example trace: 0.75 * 16 = 12, 1.25 * 16 = 20.
      accordionHeading20VariantVerticalPadding =
          (accordionHeading20VariantVerticalPaddingRamp.get(sizeRamp) *16f).toInt()
      accordionHeading30VariantCollapsedPhaseIconHeight = 24
      accordionHeading30VariantCollapsedPhaseIconWidth = 24
      accordionHeading30VariantContentSpacing =
          (accordionHeading30VariantContentSpacingRamp.get(sizeRamp) *16f).toInt()
      accordionHeading30VariantExpandedPhaseIconHeight = 24
      accordionHeading30VariantExpandedPhaseIconWidth = 24
      accordionHeading30VariantExpandedPhaseSpacing =
          (accordionHeading30VariantExpandedPhaseSpacingRamp.get(sizeRamp) *8f).toInt()
      // Heading30 minimum height is its table entry times 80, truncated. The 1.4 entry gives about
      // 112.
      accordionHeading30VariantMinimumHeight =
          (accordionHeading30VariantMinimumHeightRamp.get(sizeRamp) *80f).toInt()
      accordionHeading30VariantSeparatorSize =
          (accordionHeading30VariantSeparatorSizeRamp.get(sizeRamp) *1f).toInt()
      accordionHeading30VariantSideTextLeading =
          (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) *24f).toInt()
      accordionHeading30VariantSideTextSize =
          (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) *16f).toInt()
      accordionHeading30VariantTextLeading =
          (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) *32f).toInt()
      accordionHeading30VariantTextSize =
          (accordionHeading30VariantTextSizeRamp.get(sizeRamp) *25f).toInt()
      // Example trace: 0.833 * 24 = 19.992 becomes 19, and 1.333 * 24 = 31.992 becomes 31.
      accordionHeading30VariantVerticalPadding =
          (accordionHeading30VariantVerticalPaddingRamp.get(sizeRamp) *24f).toInt()
      // The Large computations repeat the Heading30 ones line for line: fixed 24 icons, base 80
      // minimum height and base 24 vertical padding.
      accordionLargeSizeCollapsedPhaseIconHeight = 24
      accordionLargeSizeCollapsedPhaseIconWidth = 24
      accordionLargeSizeContentSpacing =
          (accordionLargeSizeContentSpacingRamp.get(sizeRamp) *16f).toInt()
      accordionLargeSizeExpandedPhaseIconHeight = 24
      accordionLargeSizeExpandedPhaseIconWidth = 24
      accordionLargeSizeExpandedPhaseSpacing =
          (accordionLargeSizeExpandedPhaseSpacingRamp.get(sizeRamp) *8f).toInt()
      // Example trace: 0.9 * 80 gives 72, and 1.6 * 80 gives about 128.
      accordionLargeSizeMinimumHeight =
          (accordionLargeSizeMinimumHeightRamp.get(sizeRamp) *80f).toInt()
      accordionLargeSizeSeparatorSize =
          (accordionLargeSizeSeparatorSizeRamp.get(sizeRamp) *1f).toInt()
      accordionLargeSizeSideTextLeading =
          (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) *24f).toInt()
      accordionLargeSizeSideTextSize =
          (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) *16f).toInt()
      accordionLargeSizeTextLeading =
          (accordionLargeSizeTextLeadingRamp.get(sizeRamp) *32f).toInt()
      accordionLargeSizeTextSize =
          (accordionLargeSizeTextSizeRamp.get(sizeRamp) *25f).toInt()
      accordionLargeSizeVerticalPadding =
          (accordionLargeSizeVerticalPaddingRamp.get(sizeRamp) *24f).toInt()
      // The Medium computations repeat the Heading20 ones: fixed 24 icons, base 64 minimum height
      // and base 16 vertical padding.
      accordionMediumSizeCollapsedPhaseIconHeight = 24
      accordionMediumSizeCollapsedPhaseIconWidth = 24
      accordionMediumSizeContentSpacing =
          (accordionMediumSizeContentSpacingRamp.get(sizeRamp) *16f).toInt()
      accordionMediumSizeExpandedPhaseIconHeight = 24
      accordionMediumSizeExpandedPhaseIconWidth = 24
      accordionMediumSizeExpandedPhaseSpacing =
          (accordionMediumSizeExpandedPhaseSpacingRamp.get(sizeRamp) *8f).toInt()
      accordionMediumSizeMinimumHeight =
          (accordionMediumSizeMinimumHeightRamp.get(sizeRamp) *64f).toInt()
      accordionMediumSizeSeparatorSize =
          (accordionMediumSizeSeparatorSizeRamp.get(sizeRamp) *1f).toInt()
      accordionMediumSizeSideTextLeading =
          (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) *22f).toInt()
      accordionMediumSizeSideTextSize =
          (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) *14f).toInt()
      accordionMediumSizeTextLeading =
          (accordionMediumSizeTextLeadingRamp.get(sizeRamp) *26f).toInt()
      accordionMediumSizeTextSize =
          (accordionMediumSizeTextSizeRamp.get(sizeRamp) *19f).toInt()
      accordionMediumSizeVerticalPadding =
          (accordionMediumSizeVerticalPaddingRamp.get(sizeRamp) *16f).toInt()
      // The Small computations repeat the Heading10 ones: fixed 16 icons, base 48 minimum height
      // and base 12 vertical padding.
      accordionSmallSizeCollapsedPhaseIconHeight = 16
      accordionSmallSizeCollapsedPhaseIconWidth = 16
      accordionSmallSizeContentSpacing =
          (accordionSmallSizeContentSpacingRamp.get(sizeRamp) *16f).toInt()
      accordionSmallSizeExpandedPhaseIconHeight = 16
      accordionSmallSizeExpandedPhaseIconWidth = 16
      accordionSmallSizeExpandedPhaseSpacing =
          (accordionSmallSizeExpandedPhaseSpacingRamp.get(sizeRamp) *8f).toInt()
      // Example trace: 0.833 * 48 = 39.984 becomes 39, and 1.333 * 48 = 63.984 becomes 63,
      // truncated rather than rounded up.
      accordionSmallSizeMinimumHeight =
          (accordionSmallSizeMinimumHeightRamp.get(sizeRamp) *48f).toInt()
      accordionSmallSizeSeparatorSize =
          (accordionSmallSizeSeparatorSizeRamp.get(sizeRamp) *1f).toInt()
      accordionSmallSizeSideTextLeading =
          (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) *18f).toInt()
      accordionSmallSizeSideTextSize =
          (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) *12f).toInt()
      accordionSmallSizeTextLeading =
          (accordionSmallSizeTextLeadingRamp.get(sizeRamp) *22f).toInt()
      accordionSmallSizeTextSize =
          (accordionSmallSizeTextSizeRamp.get(sizeRamp) *14f).toInt()
      // Example trace: 0.667 * 12 = 8.004 becomes 8. The 1f entries give 12.
      accordionSmallSizeVerticalPadding =
          (accordionSmallSizeVerticalPaddingRamp.get(sizeRamp) *12f).toInt()
    }
  }

  /**
   * Both the light and dark color tokens are empty anonymous objects, so any Colors members use
   * whatever the interface itself defines.
   */
  public override val lightColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}
  public override val darkColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}
  /**
   * The animation tokens are also an empty anonymous object, created once per outer instance.
   */
  public override val animations: AccordionDesignTokens.Animations = object : AccordionDesignTokens.Animations {}
}
