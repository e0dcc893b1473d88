/*
 * Turns one SizeRamp into fixed Int sizes, Float trackings, weights and font families for a
 * file-upload dropzone and its upload items, in several interaction states. The outer class fills
 * the light-colour, dark-colour and animation slots with empty anonymous objects. The two nested
 * classes first declare twelve-entry MarketRamp tables of scale factors, then derive each size by
 * multiplying the ramp's value for sizeRamp by a fixed base and truncating with toInt. Everything
 * is computed once at construction, in declaration order, so a ramp must be declared above the
 * property that reads it. DimensionsImpl and TypographiesImpl hold identical text ramps and bases,
 * so they report the same text sizes for one sizeRamp only while both copies stay in step.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Keeps no sizes itself: they live in the nested classes, which need a SizeRamp, while this class
 * only supplies the colour and animation objects. A caller wanting sizes constructs DimensionsImpl
 * or TypographiesImpl directly.
 */
public class FileUploadBuyerFacingDesignTokensImpl : FileUploadDesignTokens {
  /**
   * An anonymous object with an empty body compiles only when every member of
   * FileUploadDesignTokens.Colors has a default body or there are none, so light colours are
   * whatever that interface defines; a fresh object is made for each outer instance.
   */
  override val lightColors: FileUploadDesignTokens.Colors = object : FileUploadDesignTokens.Colors {}
  /**
   * A separate empty object rather than the light one reused, so light and dark are distinct
   * instances; giving dark mode its own values means adding overrides inside this object only.
   */
  override val darkColors: FileUploadDesignTokens.Colors = object : FileUploadDesignTokens.Colors {}
  /**
   * Same pattern as the colour objects: no overrides, so animation values come wholly from
   * FileUploadDesignTokens.Animations.
   */
  override val animations: FileUploadDesignTokens.Animations =
    object : FileUploadDesignTokens.Animations {}

  /**
   * Computes every dimension token eagerly from sizeRamp; the two size-class parameters are kept
   * as private fields beside it. Nothing recomputes after construction, so a different sizeRamp
   * needs a new instance, and reads are plain field reads.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) :
    FileUploadDesignTokens.Dimensions {
    /**
     * Border-width factors: 1f in the first seven entries and 2f in the last five. With the base
     * of 1 used below, the derived width is exactly 1 or 2, because both products are whole and
     * toInt loses nothing.
     */
    override val fileUploadDropzoneDisabledStateBorderWidthRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * Subtext line-height factors, multiplied by a base of 16 below. They never decrease left to
     * right, and pairs of neighbours repeat (first and second, fifth and sixth), so two adjacent
     * entries can yield one line height.
     */
    override val fileUploadDropzoneDisabledStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Subtext font-size factors, multiplied by a base of 14 below. Several products land a hair
     * under a whole number, for example 0.857, 1.571, 2.714 and 3.214, and toInt then gives one
     * less than the nearest integer.
     */
    override val fileUploadDropzoneDisabledStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Text line-height factors against a base of 20. Three entries in a row are 1f, and the first
     * two are equal, so this ramp has fewer distinct results than the text-size ramp below.
     */
    override val fileUploadDropzoneDisabledStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * Text font-size factors against a base of 16; every entry differs from its neighbours, and
     * the fourth is 1f, as it is in every ramp in this file.
     */
    override val fileUploadDropzoneDisabledStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Takes only three values, 0.75f, 1f and 1.25f. Against the base of 32 used below these give
     * 24, 32 and 40 exactly, since each product is whole.
     */
    override val fileUploadDropzoneHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    /**
     * Same figures as the disabled-state border ramp, but a separate object: editing the hover
     * copy changes only the hover width.
     */
    override val fileUploadDropzoneHoverStateBorderWidthRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * Matches the disabled-state subtext leading ramp entry for entry, so hover and disabled
     * subtext share line heights for any sizeRamp until one copy is edited.
     */
    override val fileUploadDropzoneHoverStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Same figures as the disabled-state subtext size ramp; its derived value uses the same base
     * of 14, so hover subtext is never larger or smaller than disabled subtext.
     */
    override val fileUploadDropzoneHoverStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Same figures as the disabled-state text leading ramp; text line height therefore does not
     * change when the dropzone is hovered.
     */
    override val fileUploadDropzoneHoverStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * Same figures as the disabled-state text size ramp, which keeps text from resizing between
     * the disabled and hover states.
     */
    override val fileUploadDropzoneHoverStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * All twelve entries are 1f, so the derived minimum height is its base of 400 whatever
     * sizeRamp is. The ramp is still read, so changing any entry changes the height for that
     * entry's sizeRamp without touching the derived line.
     */
    override val fileUploadDropzoneMinimumHeightRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
    )
    /**
     * Normal-state border factors, identical to the hover and disabled copies; the width does not
     * jump as the state changes.
     */
    override val fileUploadDropzoneNormalStateBorderWidthRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * Normal-state subtext leading factors, identical to the other dropzone states.
     */
    override val fileUploadDropzoneNormalStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Normal-state subtext size factors, identical to the other dropzone states.
     */
    override val fileUploadDropzoneNormalStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Normal-state text leading factors, identical to the other dropzone states.
     */
    override val fileUploadDropzoneNormalStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * Normal-state text size factors, identical to the other dropzone states.
     */
    override val fileUploadDropzoneNormalStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Pressed-state border factors; the same 1f and 2f split as every other border-width ramp in
     * this class.
     */
    override val fileUploadDropzonePressedStateBorderWidthRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * Pressed-state subtext leading factors; each dropzone state has its own copy of these twelve
     * numbers.
     */
    override val fileUploadDropzonePressedStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Pressed-state subtext size factors, the same twelve values as every other subtext size ramp
     * here.
     */
    override val fileUploadDropzonePressedStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Pressed-state text leading factors, the same twelve values as every other text leading ramp
     * here.
     */
    override val fileUploadDropzonePressedStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * Pressed-state text size factors, the same twelve values as every other text size ramp here.
     */
    override val fileUploadDropzonePressedStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Same three-step shape as the horizontal padding ramp and multiplied by the same base of 32,
     * so the dropzone's vertical and horizontal padding are equal for every sizeRamp.
     */
    override val fileUploadDropzoneVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    /**
     * Leading accessory factors take three values, 0.833f, 1f and 1.333f. Against the base of 24
     * the middle one gives exactly 24, the other two give 19.992 and 31.992, which toInt cuts to
     * 19 and 31.
     */
    override val fileUploadUploadItemErrorStateLeadingAccessoryHeightRamp: MarketRamp =
      MarketRamp(
        0.833f,
        0.833f,
        0.833f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
      )
    /**
     * Same figures as the height ramp just above and the same base of 24 below, so the error-state
     * accessory comes out square for every sizeRamp.
     */
    override val fileUploadUploadItemErrorStateLeadingAccessoryWidthRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Upload-item error-state subtext leading factors; they match the dropzone copies, so item
     * subtext and dropzone subtext get the same line height.
     */
    override val fileUploadUploadItemErrorStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Upload-item error-state subtext size factors, matching the dropzone copies.
     */
    override val fileUploadUploadItemErrorStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Upload-item error-state text leading factors, matching the dropzone copies.
     */
    override val fileUploadUploadItemErrorStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * Upload-item error-state text size factors, matching the dropzone copies.
     */
    override val fileUploadUploadItemErrorStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Same three-step shape as the padding ramps, but the derived gap multiplies it by 16, not 32,
     * so the gap is half the dropzone padding.
     */
    override val fileUploadUploadItemHorizontalGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    /**
     * Hover-state accessory height factors; same values as the error state, so the accessory keeps
     * its size across states.
     */
    override val fileUploadUploadItemHoverStateLeadingAccessoryHeightRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Hover-state accessory width factors, equal to the hover height factors.
     */
    override val fileUploadUploadItemHoverStateLeadingAccessoryWidthRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Hover-state subtext leading factors for upload items.
     */
    override val fileUploadUploadItemHoverStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Hover-state subtext size factors for upload items.
     */
    override val fileUploadUploadItemHoverStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Hover-state text leading factors for upload items.
     */
    override val fileUploadUploadItemHoverStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * Hover-state text size factors for upload items.
     */
    override val fileUploadUploadItemHoverStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Loading-state accessory height factors, same three-step shape as the other accessory ramps.
     */
    override val fileUploadUploadItemLoadingStateLeadingAccessoryHeightRamp: MarketRamp =
      MarketRamp(
        0.833f,
        0.833f,
        0.833f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
      )
    /**
     * Loading-state accessory width factors, equal to the loading height factors.
     */
    override val fileUploadUploadItemLoadingStateLeadingAccessoryWidthRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Loading-state subtext leading factors for upload items.
     */
    override val fileUploadUploadItemLoadingStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Loading-state subtext size factors for upload items.
     */
    override val fileUploadUploadItemLoadingStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Loading-state text leading factors for upload items.
     */
    override val fileUploadUploadItemLoadingStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * Loading-state text size factors for upload items.
     */
    override val fileUploadUploadItemLoadingStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Normal-state accessory height factors for upload items.
     */
    override val fileUploadUploadItemNormalStateLeadingAccessoryHeightRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Normal-state accessory width factors, equal to the normal height factors.
     */
    override val fileUploadUploadItemNormalStateLeadingAccessoryWidthRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Normal-state subtext leading factors for upload items.
     */
    override val fileUploadUploadItemNormalStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Normal-state subtext size factors for upload items.
     */
    override val fileUploadUploadItemNormalStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Normal-state text leading factors for upload items.
     */
    override val fileUploadUploadItemNormalStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * Normal-state text size factors for upload items.
     */
    override val fileUploadUploadItemNormalStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Pressed-state accessory height factors for upload items.
     */
    override val fileUploadUploadItemPressedStateLeadingAccessoryHeightRamp: MarketRamp =
      MarketRamp(
        0.833f,
        0.833f,
        0.833f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
      )
    /**
     * Pressed-state accessory width factors, equal to the pressed height factors.
     */
    override val fileUploadUploadItemPressedStateLeadingAccessoryWidthRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Pressed-state subtext leading factors for upload items.
     */
    override val fileUploadUploadItemPressedStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Pressed-state subtext size factors for upload items.
     */
    override val fileUploadUploadItemPressedStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Pressed-state text leading factors for upload items.
     */
    override val fileUploadUploadItemPressedStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * Pressed-state text size factors for upload items.
     */
    override val fileUploadUploadItemPressedStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * The only border-width ramp for upload items; it is tied to the single-value variant, while
     * the multiple-value variant below gets a radius and no width.
     */
    override val fileUploadUploadItemSingleValueBorderWidthRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * Success-state accessory height factors for upload items.
     */
    override val fileUploadUploadItemSuccessStateLeadingAccessoryHeightRamp: MarketRamp =
      MarketRamp(
        0.833f,
        0.833f,
        0.833f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
      )
    /**
     * Success-state accessory width factors, equal to the success height factors.
     */
    override val fileUploadUploadItemSuccessStateLeadingAccessoryWidthRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Success-state subtext leading factors for upload items.
     */
    override val fileUploadUploadItemSuccessStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Success-state subtext size factors for upload items.
     */
    override val fileUploadUploadItemSuccessStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Success-state text leading factors for upload items.
     */
    override val fileUploadUploadItemSuccessStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * Success-state text size factors for upload items.
     */
    override val fileUploadUploadItemSuccessStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Same three-step factors as the horizontal gap and the same base of 16, so item vertical
     * padding equals the gap: 12, 16 or 20.
     */
    override val fileUploadUploadItemVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    /**
     * From here on each value reads a ramp declared above. Kotlin runs property initializers in
     * declaration order, so a ramp moved below its reader would still be null when read and
     * construction would throw. This radius is a fixed 12 and ignores sizeRamp, so corners stay
     * the same while the border widens.
     */
    override val fileUploadDropzoneDisabledStateBorderRadius: Int = 12
    /**
     * Multiplying by 1f leaves the factor unchanged, so the width is the ramp value after toInt: 1
     * or 2.
     */
    override val fileUploadDropzoneDisabledStateBorderWidth: Int =
      (fileUploadDropzoneDisabledStateBorderWidthRamp.get(sizeRamp) * 1f).toInt()
    /**
     * Factor times 16, truncated: 0.818 gives 13.088, so 13; 1f gives 16; 2.455 gives 39.28, so
     * 39.
     */
    override val fileUploadDropzoneDisabledStateSubtextLeading: Int =
      (fileUploadDropzoneDisabledStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Factor times 14, truncated: 0.857 gives 11.998, which toInt turns into 11, while 1.143 gives
     * 16.002 and so 16.
     */
    override val fileUploadDropzoneDisabledStateSubtextSize: Int =
      (fileUploadDropzoneDisabledStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    /**
     * Tracking is a Float fixed at 0f, so letter spacing does not follow sizeRamp.
     */
    override val fileUploadDropzoneDisabledStateSubtextTracking: Float = 0f
    /**
     * Weight is a fixed 400; only sizes, leadings, paddings and widths go through a ramp.
     */
    override val fileUploadDropzoneDisabledStateSubtextWeight: Int = 400
    /**
     * Factor times 20, truncated: 0.917 gives 18.34, so 18; 1.333 gives 26.66, so 26, because
     * toInt drops the fraction instead of rounding.
     */
    override val fileUploadDropzoneDisabledStateTextLeading: Int =
      (fileUploadDropzoneDisabledStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * Factor times 16: 0.813 gives 13.008, so 13, and 3f gives 48; text uses base 16 where subtext
     * size uses 14.
     */
    override val fileUploadDropzoneDisabledStateTextSize: Int =
      (fileUploadDropzoneDisabledStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Fixed 0f tracking for disabled dropzone text.
     */
    override val fileUploadDropzoneDisabledStateTextTracking: Float = 0f
    /**
     * Fixed 400 weight for disabled dropzone text.
     */
    override val fileUploadDropzoneDisabledStateTextWeight: Int = 400
    /**
     * Factor times 32: 0.75 gives 24, 1 gives 32, 1.25 gives 40, all exact.
     */
    override val fileUploadDropzoneHorizontalPadding: Int =
      (fileUploadDropzoneHorizontalPaddingRamp.get(sizeRamp) * 32f).toInt()
    /**
     * Hover radius is the same fixed 12 as the disabled state.
     */
    override val fileUploadDropzoneHoverStateBorderRadius: Int = 12
    /**
     * Reads the hover copy of the border ramp; result is 1 or 2.
     */
    override val fileUploadDropzoneHoverStateBorderWidth: Int =
      (fileUploadDropzoneHoverStateBorderWidthRamp.get(sizeRamp) * 1f).toInt()
    /**
     * Reads the hover copy of the ramp: 1.091 × 16 = 17.456, so 17.
     */
    override val fileUploadDropzoneHoverStateSubtextLeading: Int =
      (fileUploadDropzoneHoverStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 1.571 × 14 = 21.994, which toInt truncates to 21.
     */
    override val fileUploadDropzoneHoverStateSubtextSize: Int =
      (fileUploadDropzoneHoverStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    /**
     * Fixed 0f tracking for hover subtext.
     */
    override val fileUploadDropzoneHoverStateSubtextTracking: Float = 0f
    /**
     * Fixed 400 weight for hover subtext.
     */
    override val fileUploadDropzoneHoverStateSubtextWeight: Int = 400
    /**
     * 1.167 × 20 = 23.34, so 23; 1.5 × 20 = 30 exactly.
     */
    override val fileUploadDropzoneHoverStateTextLeading: Int =
      (fileUploadDropzoneHoverStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * 0.938 × 16 = 15.008, so 15; 1.813 × 16 = 29.008, so 29.
     */
    override val fileUploadDropzoneHoverStateTextSize: Int =
      (fileUploadDropzoneHoverStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadDropzoneHoverStateTextTracking: Float = 0f
    override val fileUploadDropzoneHoverStateTextWeight: Int = 400
    /**
     * The base is the Int 400 rather than a Float literal, and it still multiplies the ramp value
     * directly; with every factor 1f the result is always 400.
     */
    override val fileUploadDropzoneMinimumHeight: Int =
      (fileUploadDropzoneMinimumHeightRamp.get(sizeRamp) * 400).toInt()
    /**
     * Normal-state radius, again a fixed 12.
     */
    override val fileUploadDropzoneNormalStateBorderRadius: Int = 12
    /**
     * Normal-state border width: 1 for the first seven ramp entries, 2 for the rest.
     */
    override val fileUploadDropzoneNormalStateBorderWidth: Int =
      (fileUploadDropzoneNormalStateBorderWidthRamp.get(sizeRamp) * 1f).toInt()
    /**
     * 1.273 × 16 = 20.368, so 20; 1.636 × 16 = 26.176, so 26.
     */
    override val fileUploadDropzoneNormalStateSubtextLeading: Int =
      (fileUploadDropzoneNormalStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 2.714 × 14 = 37.996, so 37; 3.214 × 14 = 44.996, so 44, the largest subtext size this class
     * can produce.
     */
    override val fileUploadDropzoneNormalStateSubtextSize: Int =
      (fileUploadDropzoneNormalStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadDropzoneNormalStateSubtextTracking: Float = 0f
    override val fileUploadDropzoneNormalStateSubtextWeight: Int = 400
    /**
     * 2.042 × 20 = 40.84, so 40; 2.375 × 20 = 47.5, so 47, the largest text leading here.
     */
    override val fileUploadDropzoneNormalStateTextLeading: Int =
      (fileUploadDropzoneNormalStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * 2.188 × 16 = 35.008, so 35; 2.625 × 16 = 42 exactly.
     */
    override val fileUploadDropzoneNormalStateTextSize: Int =
      (fileUploadDropzoneNormalStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadDropzoneNormalStateTextTracking: Float = 0f
    override val fileUploadDropzoneNormalStateTextWeight: Int = 400
    /**
     * Pressed-state radius, a fixed 12 like the other dropzone states.
     */
    override val fileUploadDropzonePressedStateBorderRadius: Int = 12
    /**
     * Reads the pressed copy of the border ramp, so it can be changed apart from the other states.
     */
    override val fileUploadDropzonePressedStateBorderWidth: Int =
      (fileUploadDropzonePressedStateBorderWidthRamp.get(sizeRamp) * 1f).toInt()
    /**
     * 1.818 × 16 = 29.088, so 29; 0.909 × 16 = 14.544, so 14.
     */
    override val fileUploadDropzonePressedStateSubtextLeading: Int =
      (fileUploadDropzonePressedStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 0.929 × 14 = 13.006, so 13; 1.286 × 14 = 18.004, so 18; 1.929 × 14 = 27.006, so 27.
     */
    override val fileUploadDropzonePressedStateSubtextSize: Int =
      (fileUploadDropzonePressedStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadDropzonePressedStateSubtextTracking: Float = 0f
    override val fileUploadDropzonePressedStateSubtextWeight: Int = 400
    /**
     * 1.75 × 20 = 35 exactly; each of the three 1f entries gives 20.
     */
    override val fileUploadDropzonePressedStateTextLeading: Int =
      (fileUploadDropzonePressedStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * 1.125, 1.25 and 1.375 times 16 give 18, 20 and 22 exactly, so truncation changes nothing
     * there.
     */
    override val fileUploadDropzonePressedStateTextSize: Int =
      (fileUploadDropzonePressedStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadDropzonePressedStateTextTracking: Float = 0f
    override val fileUploadDropzonePressedStateTextWeight: Int = 400
    /**
     * Same formula and base as the horizontal padding, so both paddings agree.
     */
    override val fileUploadDropzoneVerticalPadding: Int =
      (fileUploadDropzoneVerticalPaddingRamp.get(sizeRamp) * 32f).toInt()
    /**
     * 0.833 × 24 = 19.992, so 19; 1 × 24 = 24; 1.333 × 24 = 31.992, so 31.
     */
    override val fileUploadUploadItemErrorStateLeadingAccessoryHeight: Int =
      (fileUploadUploadItemErrorStateLeadingAccessoryHeightRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Same ramp values and base as the height, so width and height always match.
     */
    override val fileUploadUploadItemErrorStateLeadingAccessoryWidth: Int =
      (fileUploadUploadItemErrorStateLeadingAccessoryWidthRamp.get(sizeRamp) * 24f).toInt()
    /**
     * 2.045 × 16 = 32.72, so 32.
     */
    override val fileUploadUploadItemErrorStateSubtextLeading: Int =
      (fileUploadUploadItemErrorStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 2.286 × 14 = 32.004, so 32.
     */
    override val fileUploadUploadItemErrorStateSubtextSize: Int =
      (fileUploadUploadItemErrorStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadUploadItemErrorStateSubtextTracking: Float = 0f
    override val fileUploadUploadItemErrorStateSubtextWeight: Int = 400
    /**
     * The three 1f entries give 20; 1.333 gives 26.
     */
    override val fileUploadUploadItemErrorStateTextLeading: Int =
      (fileUploadUploadItemErrorStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * 1.5 × 16 = 24; 0.875 × 16 = 14.
     */
    override val fileUploadUploadItemErrorStateTextSize: Int =
      (fileUploadUploadItemErrorStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemErrorStateTextTracking: Float = 0f
    override val fileUploadUploadItemErrorStateTextWeight: Int = 400
    /**
     * Factor times 16: 0.75 gives 12, 1 gives 16, 1.25 gives 20.
     */
    override val fileUploadUploadItemHorizontalGap: Int =
      (fileUploadUploadItemHorizontalGapRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Hover accessory height: 19, 24 or 31 after truncation.
     */
    override val fileUploadUploadItemHoverStateLeadingAccessoryHeight: Int =
      (fileUploadUploadItemHoverStateLeadingAccessoryHeightRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Hover accessory width, equal to the hover height.
     */
    override val fileUploadUploadItemHoverStateLeadingAccessoryWidth: Int =
      (fileUploadUploadItemHoverStateLeadingAccessoryWidthRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Hover item subtext leading; 1.455 × 16 = 23.28, so 23.
     */
    override val fileUploadUploadItemHoverStateSubtextLeading: Int =
      (fileUploadUploadItemHoverStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Hover item subtext size; 1.429 × 14 = 20.006, so 20.
     */
    override val fileUploadUploadItemHoverStateSubtextSize: Int =
      (fileUploadUploadItemHoverStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadUploadItemHoverStateSubtextTracking: Float = 0f
    override val fileUploadUploadItemHoverStateSubtextWeight: Int = 400
    /**
     * Hover item text leading; 0.917 × 20 = 18.34, so 18.
     */
    override val fileUploadUploadItemHoverStateTextLeading: Int =
      (fileUploadUploadItemHoverStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * Hover item text size; 1.375 × 16 = 22.
     */
    override val fileUploadUploadItemHoverStateTextSize: Int =
      (fileUploadUploadItemHoverStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemHoverStateTextTracking: Float = 0f
    override val fileUploadUploadItemHoverStateTextWeight: Int = 400
    /**
     * Loading accessory height, same three results as the other states.
     */
    override val fileUploadUploadItemLoadingStateLeadingAccessoryHeight: Int =
      (fileUploadUploadItemLoadingStateLeadingAccessoryHeightRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Loading accessory width, equal to the loading height.
     */
    override val fileUploadUploadItemLoadingStateLeadingAccessoryWidth: Int =
      (fileUploadUploadItemLoadingStateLeadingAccessoryWidthRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Loading item subtext leading; 2.455 × 16 = 39.28, so 39.
     */
    override val fileUploadUploadItemLoadingStateSubtextLeading: Int =
      (fileUploadUploadItemLoadingStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Loading item subtext size; 0.857 × 14 = 11.998, so 11.
     */
    override val fileUploadUploadItemLoadingStateSubtextSize: Int =
      (fileUploadUploadItemLoadingStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadUploadItemLoadingStateSubtextTracking: Float = 0f
    override val fileUploadUploadItemLoadingStateSubtextWeight: Int = 400
    /**
     * Loading item text leading; 2.042 × 20 = 40.84, so 40.
     */
    override val fileUploadUploadItemLoadingStateTextLeading: Int =
      (fileUploadUploadItemLoadingStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * Loading item text size; 2.188 × 16 = 35.008, so 35.
     */
    override val fileUploadUploadItemLoadingStateTextSize: Int =
      (fileUploadUploadItemLoadingStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemLoadingStateTextTracking: Float = 0f
    override val fileUploadUploadItemLoadingStateTextWeight: Int = 400
    /**
     * Fixed 12 radius for the multiple-value variant, with no matching border-width token in this
     * class.
     */
    override val fileUploadUploadItemMultipleValueBorderRadius: Int = 12
    /**
     * Normal accessory height: 19, 24 or 31.
     */
    override val fileUploadUploadItemNormalStateLeadingAccessoryHeight: Int =
      (fileUploadUploadItemNormalStateLeadingAccessoryHeightRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Normal accessory width, equal to the normal height.
     */
    override val fileUploadUploadItemNormalStateLeadingAccessoryWidth: Int =
      (fileUploadUploadItemNormalStateLeadingAccessoryWidthRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Normal item subtext leading; 1.091 × 16 = 17.456, so 17.
     */
    override val fileUploadUploadItemNormalStateSubtextLeading: Int =
      (fileUploadUploadItemNormalStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Normal item subtext size; 1.143 × 14 = 16.002, so 16.
     */
    override val fileUploadUploadItemNormalStateSubtextSize: Int =
      (fileUploadUploadItemNormalStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadUploadItemNormalStateSubtextTracking: Float = 0f
    override val fileUploadUploadItemNormalStateSubtextWeight: Int = 400
    /**
     * Normal item text leading; 1.167 × 20 = 23.34, so 23.
     */
    override val fileUploadUploadItemNormalStateTextLeading: Int =
      (fileUploadUploadItemNormalStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * Normal item text size; 1.813 × 16 = 29.008, so 29.
     */
    override val fileUploadUploadItemNormalStateTextSize: Int =
      (fileUploadUploadItemNormalStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemNormalStateTextTracking: Float = 0f
    override val fileUploadUploadItemNormalStateTextWeight: Int = 400
    /**
     * Pressed accessory height: 19, 24 or 31.
     */
    override val fileUploadUploadItemPressedStateLeadingAccessoryHeight: Int =
      (fileUploadUploadItemPressedStateLeadingAccessoryHeightRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Pressed accessory width, equal to the pressed height.
     */
    override val fileUploadUploadItemPressedStateLeadingAccessoryWidth: Int =
      (fileUploadUploadItemPressedStateLeadingAccessoryWidthRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Pressed item subtext leading; 1.636 × 16 = 26.176, so 26.
     */
    override val fileUploadUploadItemPressedStateSubtextLeading: Int =
      (fileUploadUploadItemPressedStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Pressed item subtext size; 2.714 × 14 = 37.996, so 37.
     */
    override val fileUploadUploadItemPressedStateSubtextSize: Int =
      (fileUploadUploadItemPressedStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadUploadItemPressedStateSubtextTracking: Float = 0f
    override val fileUploadUploadItemPressedStateSubtextWeight: Int = 400
    /**
     * Pressed item text leading; 1.75 × 20 = 35.
     */
    override val fileUploadUploadItemPressedStateTextLeading: Int =
      (fileUploadUploadItemPressedStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * Pressed item text size; 2.625 × 16 = 42.
     */
    override val fileUploadUploadItemPressedStateTextSize: Int =
      (fileUploadUploadItemPressedStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemPressedStateTextTracking: Float = 0f
    override val fileUploadUploadItemPressedStateTextWeight: Int = 400
    /**
     * Single-value radius, a fixed 12 like the dropzone radii.
     */
    override val fileUploadUploadItemSingleValueBorderRadius: Int = 12
    /**
     * Single-value border width; with base 1f the result is the ramp value, 1 or 2.
     */
    override val fileUploadUploadItemSingleValueBorderWidth: Int =
      (fileUploadUploadItemSingleValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()
    /**
     * Success accessory height: 19, 24 or 31.
     */
    override val fileUploadUploadItemSuccessStateLeadingAccessoryHeight: Int =
      (fileUploadUploadItemSuccessStateLeadingAccessoryHeightRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Success accessory width, equal to the success height.
     */
    override val fileUploadUploadItemSuccessStateLeadingAccessoryWidth: Int =
      (fileUploadUploadItemSuccessStateLeadingAccessoryWidthRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Success item subtext leading; 0.818 × 16 = 13.088, so 13.
     */
    override val fileUploadUploadItemSuccessStateSubtextLeading: Int =
      (fileUploadUploadItemSuccessStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Success item subtext size; 3.214 × 14 = 44.996, so 44.
     */
    override val fileUploadUploadItemSuccessStateSubtextSize: Int =
      (fileUploadUploadItemSuccessStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadUploadItemSuccessStateSubtextTracking: Float = 0f
    override val fileUploadUploadItemSuccessStateSubtextWeight: Int = 400
    /**
     * Success item text leading; 2.375 × 20 = 47.5, so 47.
     */
    override val fileUploadUploadItemSuccessStateTextLeading: Int =
      (fileUploadUploadItemSuccessStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * Success item text size; 3 × 16 = 48.
     */
    override val fileUploadUploadItemSuccessStateTextSize: Int =
      (fileUploadUploadItemSuccessStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemSuccessStateTextTracking: Float = 0f
    override val fileUploadUploadItemSuccessStateTextWeight: Int = 400
    /**
     * Factor times 16, giving 12, 16 or 20, the same as the horizontal gap.
     */
    override val fileUploadUploadItemVerticalPadding: Int =
      (fileUploadUploadItemVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
  }

  /**
   * Builds text tokens from sizeRamp alone. Its ramps, bases, trackings and weights repeat those
   * in DimensionsImpl, so both classes give the same text numbers for one sizeRamp; editing one
   * copy and not the other makes them disagree. As in DimensionsImpl, every ramp must be declared
   * above the derived property that reads it.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : FileUploadDesignTokens.Typographies {
    /**
     * Copy of the dimensions-side ramp for disabled dropzone subtext leading, used with the same
     * base of 16.
     */
    override val fileUploadDropzoneDisabledStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Copy of the disabled subtext size ramp, used with base 14.
     */
    override val fileUploadDropzoneDisabledStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Copy of the disabled text leading ramp, used with base 20.
     */
    override val fileUploadDropzoneDisabledStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    /**
     * Copy of the disabled text size ramp, used with base 16.
     */
    override val fileUploadDropzoneDisabledStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Hover dropzone subtext leading factors, kept equal to the dimensions-side copy.
     */
    override val fileUploadDropzoneHoverStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val fileUploadDropzoneHoverStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val fileUploadDropzoneHoverStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    override val fileUploadDropzoneHoverStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Normal dropzone subtext leading factors, kept equal to the dimensions-side copy.
     */
    override val fileUploadDropzoneNormalStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val fileUploadDropzoneNormalStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val fileUploadDropzoneNormalStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    override val fileUploadDropzoneNormalStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Pressed dropzone subtext leading factors, kept equal to the dimensions-side copy.
     */
    override val fileUploadDropzonePressedStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val fileUploadDropzonePressedStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val fileUploadDropzonePressedStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    override val fileUploadDropzonePressedStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Error item subtext leading factors, kept equal to the dimensions-side copy.
     */
    override val fileUploadUploadItemErrorStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val fileUploadUploadItemErrorStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val fileUploadUploadItemErrorStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    override val fileUploadUploadItemErrorStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Hover item subtext leading factors, kept equal to the dimensions-side copy.
     */
    override val fileUploadUploadItemHoverStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val fileUploadUploadItemHoverStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val fileUploadUploadItemHoverStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    override val fileUploadUploadItemHoverStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Loading item subtext leading factors, kept equal to the dimensions-side copy.
     */
    override val fileUploadUploadItemLoadingStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val fileUploadUploadItemLoadingStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val fileUploadUploadItemLoadingStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    override val fileUploadUploadItemLoadingStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Normal item subtext leading factors, kept equal to the dimensions-side copy.
     */
    override val fileUploadUploadItemNormalStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val fileUploadUploadItemNormalStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val fileUploadUploadItemNormalStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    override val fileUploadUploadItemNormalStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Pressed item subtext leading factors, kept equal to the dimensions-side copy.
     */
    override val fileUploadUploadItemPressedStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val fileUploadUploadItemPressedStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val fileUploadUploadItemPressedStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    override val fileUploadUploadItemPressedStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Success item subtext leading factors, kept equal to the dimensions-side copy.
     */
    override val fileUploadUploadItemSuccessStateSubtextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val fileUploadUploadItemSuccessStateSubtextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val fileUploadUploadItemSuccessStateTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )
    override val fileUploadUploadItemSuccessStateTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )
    /**
     * Same arithmetic as in DimensionsImpl: 0.909 × 16 = 14.544, so 14.
     */
    override val fileUploadDropzoneDisabledStateSubtextLeading: Int =
      (fileUploadDropzoneDisabledStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 0.929 × 14 = 13.006, so 13.
     */
    override val fileUploadDropzoneDisabledStateSubtextSize: Int =
      (fileUploadDropzoneDisabledStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadDropzoneDisabledStateSubtextTracking: Float = 0f
    override val fileUploadDropzoneDisabledStateSubtextWeight: Int = 400
    /**
     * 1.333 × 20 = 26.66, so 26.
     */
    override val fileUploadDropzoneDisabledStateTextLeading: Int =
      (fileUploadDropzoneDisabledStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * 0.875 × 16 = 14.
     */
    override val fileUploadDropzoneDisabledStateTextSize: Int =
      (fileUploadDropzoneDisabledStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadDropzoneDisabledStateTextTracking: Float = 0f
    override val fileUploadDropzoneDisabledStateTextWeight: Int = 400
    /**
     * 1.273 × 16 = 20.368, so 20.
     */
    override val fileUploadDropzoneHoverStateSubtextLeading: Int =
      (fileUploadDropzoneHoverStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 1.286 × 14 = 18.004, so 18.
     */
    override val fileUploadDropzoneHoverStateSubtextSize: Int =
      (fileUploadDropzoneHoverStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadDropzoneHoverStateSubtextTracking: Float = 0f
    override val fileUploadDropzoneHoverStateSubtextWeight: Int = 400
    /**
     * 1.5 × 20 = 30.
     */
    override val fileUploadDropzoneHoverStateTextLeading: Int =
      (fileUploadDropzoneHoverStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * 1.25 × 16 = 20.
     */
    override val fileUploadDropzoneHoverStateTextSize: Int =
      (fileUploadDropzoneHoverStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadDropzoneHoverStateTextTracking: Float = 0f
    override val fileUploadDropzoneHoverStateTextWeight: Int = 400
    /**
     * 1.818 × 16 = 29.088, so 29.
     */
    override val fileUploadDropzoneNormalStateSubtextLeading: Int =
      (fileUploadDropzoneNormalStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 1.571 × 14 = 21.994, so 21.
     */
    override val fileUploadDropzoneNormalStateSubtextSize: Int =
      (fileUploadDropzoneNormalStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadDropzoneNormalStateSubtextTracking: Float = 0f
    override val fileUploadDropzoneNormalStateSubtextWeight: Int = 400
    /**
     * 1.75 × 20 = 35.
     */
    override val fileUploadDropzoneNormalStateTextLeading: Int =
      (fileUploadDropzoneNormalStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * 2.625 × 16 = 42.
     */
    override val fileUploadDropzoneNormalStateTextSize: Int =
      (fileUploadDropzoneNormalStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadDropzoneNormalStateTextTracking: Float = 0f
    override val fileUploadDropzoneNormalStateTextWeight: Int = 400
    /**
     * 2.045 × 16 = 32.72, so 32.
     */
    override val fileUploadDropzonePressedStateSubtextLeading: Int =
      (fileUploadDropzonePressedStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 2.286 × 14 = 32.004, so 32.
     */
    override val fileUploadDropzonePressedStateSubtextSize: Int =
      (fileUploadDropzonePressedStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadDropzonePressedStateSubtextTracking: Float = 0f
    override val fileUploadDropzonePressedStateSubtextWeight: Int = 400
    /**
     * 2.375 × 20 = 47.5, so 47.
     */
    override val fileUploadDropzonePressedStateTextLeading: Int =
      (fileUploadDropzonePressedStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * 3 × 16 = 48.
     */
    override val fileUploadDropzonePressedStateTextSize: Int =
      (fileUploadDropzonePressedStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadDropzonePressedStateTextTracking: Float = 0f
    override val fileUploadDropzonePressedStateTextWeight: Int = 400
    /**
     * Error item subtext leading; 1f gives 16.
     */
    override val fileUploadUploadItemErrorStateSubtextLeading: Int =
      (fileUploadUploadItemErrorStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Error item subtext size; 1f gives 14.
     */
    override val fileUploadUploadItemErrorStateSubtextSize: Int =
      (fileUploadUploadItemErrorStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadUploadItemErrorStateSubtextTracking: Float = 0f
    override val fileUploadUploadItemErrorStateSubtextWeight: Int = 400
    /**
     * Error item text leading; 1f gives 20.
     */
    override val fileUploadUploadItemErrorStateTextLeading: Int =
      (fileUploadUploadItemErrorStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * Error item text size; 1f gives 16.
     */
    override val fileUploadUploadItemErrorStateTextSize: Int =
      (fileUploadUploadItemErrorStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemErrorStateTextTracking: Float = 0f
    override val fileUploadUploadItemErrorStateTextWeight: Int = 400
    override val fileUploadUploadItemHoverStateSubtextLeading: Int =
      (fileUploadUploadItemHoverStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemHoverStateSubtextSize: Int =
      (fileUploadUploadItemHoverStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadUploadItemHoverStateSubtextTracking: Float = 0f
    override val fileUploadUploadItemHoverStateSubtextWeight: Int = 400
    override val fileUploadUploadItemHoverStateTextLeading: Int =
      (fileUploadUploadItemHoverStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val fileUploadUploadItemHoverStateTextSize: Int =
      (fileUploadUploadItemHoverStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemHoverStateTextTracking: Float = 0f
    override val fileUploadUploadItemHoverStateTextWeight: Int = 400
    override val fileUploadUploadItemLoadingStateSubtextLeading: Int =
      (fileUploadUploadItemLoadingStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemLoadingStateSubtextSize: Int =
      (fileUploadUploadItemLoadingStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadUploadItemLoadingStateSubtextTracking: Float = 0f
    override val fileUploadUploadItemLoadingStateSubtextWeight: Int = 400
    override val fileUploadUploadItemLoadingStateTextLeading: Int =
      (fileUploadUploadItemLoadingStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val fileUploadUploadItemLoadingStateTextSize: Int =
      (fileUploadUploadItemLoadingStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemLoadingStateTextTracking: Float = 0f
    override val fileUploadUploadItemLoadingStateTextWeight: Int = 400
    override val fileUploadUploadItemNormalStateSubtextLeading: Int =
      (fileUploadUploadItemNormalStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemNormalStateSubtextSize: Int =
      (fileUploadUploadItemNormalStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadUploadItemNormalStateSubtextTracking: Float = 0f
    override val fileUploadUploadItemNormalStateSubtextWeight: Int = 400
    override val fileUploadUploadItemNormalStateTextLeading: Int =
      (fileUploadUploadItemNormalStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val fileUploadUploadItemNormalStateTextSize: Int =
      (fileUploadUploadItemNormalStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemNormalStateTextTracking: Float = 0f
    override val fileUploadUploadItemNormalStateTextWeight: Int = 400
    override val fileUploadUploadItemPressedStateSubtextLeading: Int =
      (fileUploadUploadItemPressedStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemPressedStateSubtextSize: Int =
      (fileUploadUploadItemPressedStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadUploadItemPressedStateSubtextTracking: Float = 0f
    override val fileUploadUploadItemPressedStateSubtextWeight: Int = 400
    override val fileUploadUploadItemPressedStateTextLeading: Int =
      (fileUploadUploadItemPressedStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val fileUploadUploadItemPressedStateTextSize: Int =
      (fileUploadUploadItemPressedStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemPressedStateTextTracking: Float = 0f
    override val fileUploadUploadItemPressedStateTextWeight: Int = 400
    override val fileUploadUploadItemSuccessStateSubtextLeading: Int =
      (fileUploadUploadItemSuccessStateSubtextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemSuccessStateSubtextSize: Int =
      (fileUploadUploadItemSuccessStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val fileUploadUploadItemSuccessStateSubtextTracking: Float = 0f
    override val fileUploadUploadItemSuccessStateSubtextWeight: Int = 400
    override val fileUploadUploadItemSuccessStateTextLeading: Int =
      (fileUploadUploadItemSuccessStateTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val fileUploadUploadItemSuccessStateTextSize: Int =
      (fileUploadUploadItemSuccessStateTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val fileUploadUploadItemSuccessStateTextTracking: Float = 0f
    override val fileUploadUploadItemSuccessStateTextWeight: Int = 400
    /**
     * Every text and subtext font family in this class is the same FontFamilyToken constant with
     * no ramp involved, so changing one state's font means editing only that state's line.
     */
    override val fileUploadDropzoneNormalStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadDropzoneNormalStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadDropzoneHoverStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadDropzoneHoverStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadDropzonePressedStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadDropzonePressedStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadDropzoneDisabledStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadDropzoneDisabledStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadUploadItemNormalStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadUploadItemNormalStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadUploadItemHoverStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadUploadItemHoverStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadUploadItemPressedStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadUploadItemPressedStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadUploadItemLoadingStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadUploadItemLoadingStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadUploadItemSuccessStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadUploadItemSuccessStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val fileUploadUploadItemErrorStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Last of twenty font-family tokens, one for text and one for subtext in each of four dropzone
     * and five upload-item states.
     */
    override val fileUploadUploadItemErrorStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
  }
}
