/*
 * Supplies the sizing, text and colour-slot values for one filter-button token set. DimensionsImpl
 * and TypographiesImpl each take a SizeRamp when built. Each keeps twelve-entry MarketRamp
 * multipliers as stored vals. On every property read it turns the ramp's value for that SizeRamp
 * into an Int by multiplying by a base number and truncating with toInt(). Values that never scale
 * are plain getters returning constants. The outer class takes no arguments and only exposes
 * colour and animation objects that add nothing of their own, so their members come from the
 * interface.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Has no constructor arguments. The two nested classes are nested rather than inner, so they hold
 * no reference to this object and are built separately, each with a SizeRamp.
 */
public class FilterButtonCheckoutFlowLargeDesignTokensImpl(

) : FilterButtonDesignTokens {

  // Each ramp holds one multiplier per size step; sizes are the ramp value for the current step times a base size.
  public class DimensionsImpl(private val sizeRamp: SizeRamp, private val horizontalSizeClass: MarketHorizontalSizeClass, private val verticalSizeClass: MarketVerticalSizeClass) : FilterButtonDesignTokens.Dimensions {

    /**
     * Tracking is a constant and is not scaled by sizeRamp, so every size step reads 0.0F.
     */
    override val filterButtonSmallSizeLabelTextTracking: Float get() =
        0.0F


    /**
     * Twelve multipliers rising from 0.857 to 3.214. The same list appears for small feedback text
     * here and again in TypographiesImpl, so an edit here changes only this copy.
     */
    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp =
        MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)


    /**
     * Recomputed on each read, and toInt() truncates. At the first step 0.857 × 16 = 13.712 reads
     * 13, and at the last step 3.214 × 16 = 51.424 reads 51.
     */
    override val filterButtonSmallSizeLabelTextSize: Int get() =
        (filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp) * 16).toInt()


    /**
     * Label text weight is 400, while the feedback and icon text below use 500.
     */
    override val filterButtonSmallSizeLabelTextWeight: Int get() =
        400


    /**
     * Leading has its own ramp against base 24 rather than following the text size ramp, so the
     * two can step differently. Steps five and six both hold 1.091 here.
     */
    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp =
        MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)


    /**
     * At the first step 0.818 × 24 = 19.632 truncates to 19. At the top step 2.455 × 24 = 58.92
     * reads 58.
     */
    override val filterButtonSmallSizeLabelTextLeading: Int get() =
        (filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()


    override val filterButtonSmallSizeFeedbackTextTracking: Float get() =
        0.0F


    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp =
        MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)


    /**
     * Uses the same ramp and base 16 as the small label, so both read 13 at the first step and 51
     * at the last.
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int get() =
        (filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp) * 16).toInt()


    override val filterButtonSmallSizeFeedbackTextWeight: Int get() =
        500


    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp =
        MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)


    override val filterButtonSmallSizeFeedbackTextLeading: Int get() =
        (filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp) * 24).toInt()


    override val filterButtonSmallSizeIconTextTracking: Float get() =
        0.0F


    /**
     * Small icon text uses the 0.813 to 3.0 ramp against base 18, the same pair as the medium text
     * styles, rather than the 0.857 ramp against base 16.
     */
    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp =
        MarketRamp(0.813F, 0.875F, 0.938F, 1.0F, 1.125F, 1.25F, 1.375F, 1.5F, 1.813F, 2.188F, 2.625F, 3.0F)


    /**
     * At the first step 0.813 × 18 = 14.634 reads 14. At the last step 3.0 × 18 = 54.
     */
    override val filterButtonSmallSizeIconTextSize: Int get() =
        (filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp) * 18).toInt()


    override val filterButtonSmallSizeIconTextWeight: Int get() =
        500


    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp =
        MarketRamp(0.917F, 0.917F, 1.0F, 1.0F, 1.0F, 1.167F, 1.167F, 1.333F, 1.5F, 1.75F, 2.042F, 2.375F)


    /**
     * Worked values: 0.917 × 24 = 22.008 reads 22, 1.167 × 24 = 28.008 reads 28, and 2.375 × 24 =
     * 57 at the top step.
     */
    override val filterButtonSmallSizeIconTextLeading: Int get() =
        (filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp) * 24).toInt()


    override val filterButtonMediumSizeLabelTextTracking: Float get() =
        0.0F


    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp =
        MarketRamp(0.813F, 0.875F, 0.938F, 1.0F, 1.125F, 1.25F, 1.375F, 1.5F, 1.813F, 2.188F, 2.625F, 3.0F)


    /**
     * Medium label text and small icon text multiply identical ramp values by 18, so they return
     * the same size at every step.
     */
    override val filterButtonMediumSizeLabelTextSize: Int get() =
        (filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp) * 18).toInt()


    /**
     * Medium label weight matches the small label at 400, while the medium feedback and icon text
     * use 500.
     */
    override val filterButtonMediumSizeLabelTextWeight: Int get() =
        400


    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp =
        MarketRamp(0.917F, 0.917F, 1.0F, 1.0F, 1.0F, 1.167F, 1.167F, 1.333F, 1.5F, 1.75F, 2.042F, 2.375F)


    override val filterButtonMediumSizeLabelTextLeading: Int get() =
        (filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()


    override val filterButtonMediumSizeFeedbackTextTracking: Float get() =
        0.0F


    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp =
        MarketRamp(0.813F, 0.875F, 0.938F, 1.0F, 1.125F, 1.25F, 1.375F, 1.5F, 1.813F, 2.188F, 2.625F, 3.0F)


    override val filterButtonMediumSizeFeedbackTextSize: Int get() =
        (filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp) * 18).toInt()


    override val filterButtonMediumSizeFeedbackTextWeight: Int get() =
        500


    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp =
        MarketRamp(0.917F, 0.917F, 1.0F, 1.0F, 1.0F, 1.167F, 1.167F, 1.333F, 1.5F, 1.75F, 2.042F, 2.375F)


    override val filterButtonMediumSizeFeedbackTextLeading: Int get() =
        (filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp) * 24).toInt()


    override val filterButtonMediumSizeIconTextTracking: Float get() =
        0.0F


    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp =
        MarketRamp(0.813F, 0.875F, 0.938F, 1.0F, 1.125F, 1.25F, 1.375F, 1.5F, 1.813F, 2.188F, 2.625F, 3.0F)


    override val filterButtonMediumSizeIconTextSize: Int get() =
        (filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp) * 18).toInt()


    override val filterButtonMediumSizeIconTextWeight: Int get() =
        500


    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp =
        MarketRamp(0.917F, 0.917F, 1.0F, 1.0F, 1.0F, 1.167F, 1.167F, 1.333F, 1.5F, 1.75F, 2.042F, 2.375F)


    override val filterButtonMediumSizeIconTextLeading: Int get() =
        (filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp) * 24).toInt()


    /**
     * Border ramps step from 1.0 to 2.0 at the eighth entry. With base 1 the result is only ever 1
     * or 2.
     */
    override val filterButtonDisabledStateBorderSizeRamp: MarketRamp =
        MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F)


    override val filterButtonDisabledStateBorderSize: Int get() =
        (filterButtonDisabledStateBorderSizeRamp.get(sizeRamp) * 1).toInt()


    override val filterButtonHoverStateBorderSizeRamp: MarketRamp =
        MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F)


    override val filterButtonHoverStateBorderSize: Int get() =
        (filterButtonHoverStateBorderSizeRamp.get(sizeRamp) * 1).toInt()


    override val filterButtonNormalStateBorderSizeRamp: MarketRamp =
        MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F)


    override val filterButtonNormalStateBorderSize: Int get() =
        (filterButtonNormalStateBorderSizeRamp.get(sizeRamp) * 1).toInt()


    /**
     * All four state border ramps hold identical values, so the states differ in width only if one
     * of the ramps is edited.
     */
    override val filterButtonPressedStateBorderSizeRamp: MarketRamp =
        MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F)


    override val filterButtonPressedStateBorderSize: Int get() =
        (filterButtonPressedStateBorderSizeRamp.get(sizeRamp) * 1).toInt()


    /**
     * With base 4: 0.5 × 4 = 2 for the first three steps, 4 for steps four and five, and 1.5 × 4 =
     * 6 from the sixth step on.
     */
    override val filterButtonIconContentSpacingRamp: MarketRamp =
        MarketRamp(0.5F, 0.5F, 0.5F, 1.0F, 1.0F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F)


    override val filterButtonIconContentSpacing: Int get() =
        (filterButtonIconContentSpacingRamp.get(sizeRamp) * 4).toInt()


    override val filterButtonIconFeedbackTrailingPaddingRamp: MarketRamp =
        MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F)


    /**
     * Yields 2 for the first five steps and 4 from the sixth on.
     */
    override val filterButtonIconFeedbackTrailingPadding: Int get() =
        (filterButtonIconFeedbackTrailingPaddingRamp.get(sizeRamp) * 2).toInt()


    override val filterButtonLabelContentSpacingRamp: MarketRamp =
        MarketRamp(0.75F, 0.75F, 0.75F, 1.0F, 1.0F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F)


    /**
     * With base 8: 0.75 × 8 = 6, then 8, then 1.5 × 8 = 12.
     */
    override val filterButtonLabelContentSpacing: Int get() =
        (filterButtonLabelContentSpacingRamp.get(sizeRamp) * 8).toInt()


    /**
     * Radius and border size are constants that ignore sizeRamp. filterButtonBorderSize stays 1
     * even at steps where the state border sizes above reach 2.
     */
    override val filterButtonBorderRadius: Int get() =
        6


    override val filterButtonBorderSize: Int get() =
        1


    /**
     * A Float constant that is not scaled by sizeRamp or truncated.
     */
    override val filterButtonFeedbackMaximum: Float get() =
        99.0F


    /**
     * Exposed only as a ramp. The height and width getters below do not multiply by it.
     */
    override val filterButtonMediumSizeIconRamp: MarketRamp =
        MarketRamp(0.917F, 0.917F, 1.0F, 1.0F, 1.0F, 1.167F, 1.167F, 1.333F, 1.5F, 1.667F, 1.833F, 2.0F)


    /**
     * Fixed at 24 at every size step.
     */
    override val filterButtonMediumSizeIconHeight: Int get() =
        24


    override val filterButtonMediumSizeIconWidth: Int get() =
        24


    override val filterButtonMediumSizeIconHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.667F, 0.667F, 0.667F, 1.0F, 1.0F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F)


    /**
     * Truncation matters here: 0.667 × 12 = 8.004 reads 8, but 1.333 × 12 = 15.996 reads 15, not
     * 16.
     */
    override val filterButtonMediumSizeIconHorizontalPadding: Int get() =
        (filterButtonMediumSizeIconHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()


    override val filterButtonMediumSizeIconVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.667F, 0.667F, 0.667F, 1.0F, 1.0F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F)


    override val filterButtonMediumSizeIconVerticalPadding: Int get() =
        (filterButtonMediumSizeIconVerticalPaddingRamp.get(sizeRamp) * 12).toInt()


    override val filterButtonMediumSizeLabelHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.75F, 0.75F, 0.75F, 1.0F, 1.0F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F)


    /**
     * Gives 0.75 × 16 = 12, then 16, then 1.25 × 16 = 20.
     */
    override val filterButtonMediumSizeLabelHorizontalPadding: Int get() =
        (filterButtonMediumSizeLabelHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()


    override val filterButtonMediumSizeLabelVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.667F, 0.667F, 0.667F, 1.0F, 1.0F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F)


    override val filterButtonMediumSizeLabelVerticalPadding: Int get() =
        (filterButtonMediumSizeLabelVerticalPaddingRamp.get(sizeRamp) * 12).toInt()


    override val filterButtonMediumSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(0.833F, 0.833F, 0.833F, 1.0F, 1.167F, 1.333F, 1.333F, 1.333F, 1.5F, 1.75F, 1.917F, 2.167F)


    /**
     * With base 48: 0.833 × 48 = 39.984 reads 39, 1.167 × 48 = 56.016 reads 56, and 1.917 × 48 =
     * 92.016 reads 92.
     */
    override val filterButtonMediumSizeMinimumHeight: Int get() =
        (filterButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()


    /**
     * Stays 1.0F at every step. As a Float it is returned without truncation.
     */
    override val filterButtonMediumSizeMinimumWidthMultiplier: Float get() =
        1.0F


    override val filterButtonSmallSizeIconRamp: MarketRamp =
        MarketRamp(0.917F, 0.917F, 1.0F, 1.0F, 1.0F, 1.167F, 1.167F, 1.333F, 1.5F, 1.667F, 1.833F, 2.0F)


    /**
     * Like the medium icon, these are fixed at 24 and do not apply filterButtonSmallSizeIconRamp.
     */
    override val filterButtonSmallSizeIconHeight: Int get() =
        24


    override val filterButtonSmallSizeIconWidth: Int get() =
        24


    override val filterButtonSmallSizeIconHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.75F, 0.75F, 0.75F, 1.0F, 1.0F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F)


    /**
     * With base 8 this gives 6, 8, then 12, the same as the label content spacing.
     */
    override val filterButtonSmallSizeIconHorizontalPadding: Int get() =
        (filterButtonSmallSizeIconHorizontalPaddingRamp.get(sizeRamp) * 8).toInt()


    override val filterButtonSmallSizeIconVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.75F, 0.75F, 0.75F, 1.0F, 1.0F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F)


    override val filterButtonSmallSizeIconVerticalPadding: Int get() =
        (filterButtonSmallSizeIconVerticalPaddingRamp.get(sizeRamp) * 8).toInt()


    override val filterButtonSmallSizeLabelHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.667F, 0.667F, 0.667F, 1.0F, 1.0F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F)


    /**
     * Same ramp and base as the medium icon padding, so it reads 8, 12 or 15.
     */
    override val filterButtonSmallSizeLabelHorizontalPadding: Int get() =
        (filterButtonSmallSizeLabelHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()


    /**
     * Every entry is 1.0, so sizeRamp has no effect and the result is always 9.
     */
    override val filterButtonSmallSizeLabelVerticalPaddingRamp: MarketRamp =
        MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F)


    override val filterButtonSmallSizeLabelVerticalPadding: Int get() =
        (filterButtonSmallSizeLabelVerticalPaddingRamp.get(sizeRamp) * 9).toInt()


    override val filterButtonSmallSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.2F, 1.4F, 1.4F, 1.4F, 1.6F, 1.8F, 2.1F, 2.3F)


    /**
     * With base 40 the first four steps give 40, and 1.4 × 40 reads 56 at steps six to eight.
     */
    override val filterButtonSmallSizeMinimumHeight: Int get() =
        (filterButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()


    override val filterButtonSmallSizeMinimumWidthMultiplier: Float get() =
        1.0F

  }

  /**
   * Takes only a SizeRamp. Its size, leading, weight and tracking members repeat DimensionsImpl's
   * same-named values, so an edit to one class leaves the other unchanged. It also adds a font
   * family for each text style.
   */
  public class TypographiesImpl(private val sizeRamp: SizeRamp) : FilterButtonDesignTokens.Typographies {

    override val filterButtonSmallSizeLabelTextTracking: Float get() =
        0.0F


    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp =
        MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)


    /**
     * Computed the same way as in DimensionsImpl: 13 at the first step and 51 at the last.
     */
    override val filterButtonSmallSizeLabelTextSize: Int get() =
        (filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp) * 16).toInt()


    override val filterButtonSmallSizeLabelTextWeight: Int get() =
        400


    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp =
        MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)


    /**
     * Base 24 against the label leading ramp, giving 19 at the first step and 58 at the top.
     */
    override val filterButtonSmallSizeLabelTextLeading: Int get() =
        (filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()


    override val filterButtonSmallSizeFeedbackTextTracking: Float get() =
        0.0F


    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp =
        MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)


    override val filterButtonSmallSizeFeedbackTextSize: Int get() =
        (filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp) * 16).toInt()


    override val filterButtonSmallSizeFeedbackTextWeight: Int get() =
        500


    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp =
        MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)


    override val filterButtonSmallSizeFeedbackTextLeading: Int get() =
        (filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp) * 24).toInt()


    override val filterButtonSmallSizeIconTextTracking: Float get() =
        0.0F


    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp =
        MarketRamp(0.813F, 0.875F, 0.938F, 1.0F, 1.125F, 1.25F, 1.375F, 1.5F, 1.813F, 2.188F, 2.625F, 3.0F)


    override val filterButtonSmallSizeIconTextSize: Int get() =
        (filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp) * 18).toInt()


    override val filterButtonSmallSizeIconTextWeight: Int get() =
        500


    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp =
        MarketRamp(0.917F, 0.917F, 1.0F, 1.0F, 1.0F, 1.167F, 1.167F, 1.333F, 1.5F, 1.75F, 2.042F, 2.375F)


    override val filterButtonSmallSizeIconTextLeading: Int get() =
        (filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp) * 24).toInt()


    override val filterButtonMediumSizeLabelTextTracking: Float get() =
        0.0F


    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp =
        MarketRamp(0.813F, 0.875F, 0.938F, 1.0F, 1.125F, 1.25F, 1.375F, 1.5F, 1.813F, 2.188F, 2.625F, 3.0F)


    /**
     * Medium text sizes read 14 at the first step and 54 at the last, the same as small icon text.
     */
    override val filterButtonMediumSizeLabelTextSize: Int get() =
        (filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp) * 18).toInt()


    override val filterButtonMediumSizeLabelTextWeight: Int get() =
        400


    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp =
        MarketRamp(0.917F, 0.917F, 1.0F, 1.0F, 1.0F, 1.167F, 1.167F, 1.333F, 1.5F, 1.75F, 2.042F, 2.375F)


    /**
     * Medium leading reads 22 for the first two steps and 24 for steps three to five.
     */
    override val filterButtonMediumSizeLabelTextLeading: Int get() =
        (filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()


    override val filterButtonMediumSizeFeedbackTextTracking: Float get() =
        0.0F


    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp =
        MarketRamp(0.813F, 0.875F, 0.938F, 1.0F, 1.125F, 1.25F, 1.375F, 1.5F, 1.813F, 2.188F, 2.625F, 3.0F)


    override val filterButtonMediumSizeFeedbackTextSize: Int get() =
        (filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp) * 18).toInt()


    override val filterButtonMediumSizeFeedbackTextWeight: Int get() =
        500


    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp =
        MarketRamp(0.917F, 0.917F, 1.0F, 1.0F, 1.0F, 1.167F, 1.167F, 1.333F, 1.5F, 1.75F, 2.042F, 2.375F)


    override val filterButtonMediumSizeFeedbackTextLeading: Int get() =
        (filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp) * 24).toInt()


    override val filterButtonMediumSizeIconTextTracking: Float get() =
        0.0F


    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp =
        MarketRamp(0.813F, 0.875F, 0.938F, 1.0F, 1.125F, 1.25F, 1.375F, 1.5F, 1.813F, 2.188F, 2.625F, 3.0F)


    override val filterButtonMediumSizeIconTextSize: Int get() =
        (filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp) * 18).toInt()


    override val filterButtonMediumSizeIconTextWeight: Int get() =
        500


    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp =
        MarketRamp(0.917F, 0.917F, 1.0F, 1.0F, 1.0F, 1.167F, 1.167F, 1.333F, 1.5F, 1.75F, 2.042F, 2.375F)


    override val filterButtonMediumSizeIconTextLeading: Int get() =
        (filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp) * 24).toInt()


    /**
     * Every text style, small or medium, label, feedback or icon, returns SQUARE_SANS_TEXT, and
     * the family does not vary with sizeRamp.
     */
    override val filterButtonSmallSizeLabelTextFontFamily: FontFamilyToken
        get() = FontFamilyToken.SQUARE_SANS_TEXT


    override val filterButtonSmallSizeFeedbackTextFontFamily: FontFamilyToken
        get() = FontFamilyToken.SQUARE_SANS_TEXT


    override val filterButtonSmallSizeIconTextFontFamily: FontFamilyToken
        get() = FontFamilyToken.SQUARE_SANS_TEXT


    override val filterButtonMediumSizeLabelTextFontFamily: FontFamilyToken
        get() = FontFamilyToken.SQUARE_SANS_TEXT


    override val filterButtonMediumSizeFeedbackTextFontFamily: FontFamilyToken
        get() = FontFamilyToken.SQUARE_SANS_TEXT


    override val filterButtonMediumSizeIconTextFontFamily: FontFamilyToken
        get() = FontFamilyToken.SQUARE_SANS_TEXT

  }

  /**
   * Empty object bodies mean every colour member comes from the interface's own defaults, so
   * lightColors and darkColors behave the same.
   */
  override val lightColors: FilterButtonDesignTokens.Colors =
      object : FilterButtonDesignTokens.Colors {}


  override val darkColors: FilterButtonDesignTokens.Colors =
      object : FilterButtonDesignTokens.Colors {}


  /**
   * Animations likewise rely wholly on interface defaults. Each instance of the outer class
   * creates its own three objects when it is constructed.
   */
  override val animations: FilterButtonDesignTokens.Animations =
      object : FilterButtonDesignTokens.Animations {}

}
