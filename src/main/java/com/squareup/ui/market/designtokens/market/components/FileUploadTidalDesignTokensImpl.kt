/*
 * Supplies the sizes, line heights, weights, spacing and font choices for a file-upload
 * component's dropzone and upload-item states. Each scalable value is a fixed base number
 * multiplied by the factor a MarketRamp returns for the supplied SizeRamp, then converted with
 * toInt, which drops any fraction instead of rounding. Weights, tracking, border radii and font
 * families are constants that ignore the size ramp. TypographiesImpl and DimensionsImpl each
 * receive the SizeRamp in their constructor and compute every value once, top to bottom. Each ramp
 * is therefore declared above the derived value that reads it. The outer class holds only empty
 * color and animation objects.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements FileUploadDesignTokens with three objects that add no overrides of their own. The
 * typography and dimension values live in the two nested classes. These are plain nested classes,
 * not inner ones, so they hold no reference to an instance of this class. Callers construct them
 * separately, each with its own SizeRamp.
 */
internal class FileUploadTidalDesignTokensImpl : FileUploadDesignTokens {
  /**
   * An anonymous Colors object with an empty body, so every member it exposes comes from what the
   * Colors interface itself declares. A new object is made for each instance of the outer class.
   */
  override val lightColors: FileUploadDesignTokens.Colors = object : FileUploadDesignTokens.Colors {}

  /**
   * Built the same way as lightColors, but as a separate object. The light and dark members are
   * therefore distinct instances, even though neither overrides anything.
   */
  override val darkColors: FileUploadDesignTokens.Colors = object : FileUploadDesignTokens.Colors {}

  /**
   * Also an empty anonymous object: any animation values come only from the Animations interface.
   * Nothing here depends on a size ramp.
   */
  override val animations: FileUploadDesignTokens.Animations = object : FileUploadDesignTokens.Animations {}

  /**
   * Computes text leading and text size for every dropzone and upload-item state, scaled by the
   * sizeRamp passed in. Each state has four ramps: subtext leading, subtext size, text leading and
   * text size. Every member is a val with an initializer, so all values are fixed when the object
   * is built. A different SizeRamp requires a new instance.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : FileUploadDesignTokens.Typographies {
    /**
     * Leading factors for subtext whose base leading is 22; the ramp holds twelve entries.
     * Multiplied by 22 and truncated: 0.818 gives 17.996 and so 17. 1.0 gives exactly 22. 1.091
     * gives 24.002 and so 24. 2.455 gives 54.01 and so 54. The first two entries are equal, so
     * those two ramp steps produce the same leading.
     */
    override val fileUploadDropzoneDisabledStateSubtextLeadingRamp = MarketRamp(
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

    /**
     * Size factors for subtext whose base size is 14. Truncation shows here: 14 * 0.857 = 11.998
     * becomes 11, not 12. Likewise 14 * 1.571 = 21.994 becomes 21, and 14 * 2.714 = 37.996 becomes
     * 37. At the top factor, 14 * 3.214 = 44.996 gives 44.
     */
    override val fileUploadDropzoneDisabledStateSubtextSizeRamp = MarketRamp(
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

    /**
     * Leading factors for main text whose base leading is 24. The value 1.0 appears three times in
     * a row, so those steps all give a leading of 24. 24 * 0.917 = 22.008 gives 22, and 24 * 1.333
     * = 31.992 truncates to 31. The last entry gives exactly 57.
     */
    override val fileUploadDropzoneDisabledStateTextLeadingRamp = MarketRamp(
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

    /**
     * Size factors for main text whose base size is 16; unlike the other text ramps, its first two
     * entries differ. 16 * 0.813 = 13.008 gives 13, and 16 * 0.875 = 14 exactly. 16 * 1.813 =
     * 29.008 gives 29, and the top factor 3.0 gives 48.
     */
    override val fileUploadDropzoneDisabledStateTextSizeRamp = MarketRamp(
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

    /**
     * Reads a ramp declared earlier in the class. Kotlin runs property initializers in declaration
     * order, so placing this line above its ramp would read the ramp before it is assigned. That
     * fails when the object is constructed.
     */
    override val fileUploadDropzoneDisabledStateSubtextLeading = (22 * fileUploadDropzoneDisabledStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Base 14 times the subtext size factor. The Float product goes through toInt, so the fraction
     * is always discarded toward zero; with factor 1.143 the result is 16.002, which gives 16.
     */
    override val fileUploadDropzoneDisabledStateSubtextSize = (14 * fileUploadDropzoneDisabledStateSubtextSizeRamp.get(sizeRamp)).toInt()

    /**
     * A constant weight that ignores sizeRamp. Every weight in this class is 400, whatever the
     * state.
     */
    override val fileUploadDropzoneDisabledStateSubtextWeight = 400

    /**
     * Tracking is a Float constant of zero at every size, while leading and size are Int values
     * derived from ramps.
     */
    override val fileUploadDropzoneDisabledStateSubtextTracking = 0f

    /**
     * Base 24 times the text leading factor, truncated. With factor 1.167 the product is 28.008,
     * giving 28; with 1.75 it is exactly 42.
     */
    override val fileUploadDropzoneDisabledStateTextLeading = (24 * fileUploadDropzoneDisabledStateTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Base 16 times the text size factor. Factors 1.125, 1.25 and 1.375 give exact results of 18,
     * 20 and 22; 2.188 gives 35.008, which becomes 35.
     */
    override val fileUploadDropzoneDisabledStateTextSize = (16 * fileUploadDropzoneDisabledStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneDisabledStateTextWeight = 400

    override val fileUploadDropzoneDisabledStateTextTracking = 0f

    /**
     * The hover-state dropzone ramps match the disabled ones value for value, but they are
     * separate MarketRamp objects. Editing one state's ramp leaves every other state unchanged.
     */
    override val fileUploadDropzoneHoverStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzoneHoverStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadDropzoneHoverStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzoneHoverStateTextSizeRamp = MarketRamp(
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

    /**
     * Computed exactly like the disabled subtext leading. For the same sizeRamp both give the same
     * Int unless their ramps are made to differ.
     */
    override val fileUploadDropzoneHoverStateSubtextLeading = (22 * fileUploadDropzoneHoverStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneHoverStateSubtextSize = (14 * fileUploadDropzoneHoverStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneHoverStateSubtextWeight = 400

    override val fileUploadDropzoneHoverStateSubtextTracking = 0f

    /**
     * Hover text leading, base 24. With its ramp's top factor of 2.375 the result is exactly 57.
     */
    override val fileUploadDropzoneHoverStateTextLeading = (24 * fileUploadDropzoneHoverStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneHoverStateTextSize = (16 * fileUploadDropzoneHoverStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneHoverStateTextWeight = 400

    override val fileUploadDropzoneHoverStateTextTracking = 0f

    /**
     * Normal-state dropzone ramps. Their contents are again identical to the disabled and hover
     * ramps, entry for entry.
     */
    override val fileUploadDropzoneNormalStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzoneNormalStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadDropzoneNormalStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzoneNormalStateTextSizeRamp = MarketRamp(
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

    /**
     * The normal dropzone subtext leading follows the same base-22 rule. For example, factor 1.273
     * yields 28.006, which becomes 28.
     */
    override val fileUploadDropzoneNormalStateSubtextLeading = (22 * fileUploadDropzoneNormalStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneNormalStateSubtextSize = (14 * fileUploadDropzoneNormalStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneNormalStateSubtextWeight = 400

    override val fileUploadDropzoneNormalStateSubtextTracking = 0f

    override val fileUploadDropzoneNormalStateTextLeading = (24 * fileUploadDropzoneNormalStateTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Normal text size, base 16. At factor 0.938 the product 15.008 becomes 15; at 2.625 it is
     * exactly 42.
     */
    override val fileUploadDropzoneNormalStateTextSize = (16 * fileUploadDropzoneNormalStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneNormalStateTextWeight = 400

    override val fileUploadDropzoneNormalStateTextTracking = 0f

    /**
     * Pressed-state dropzone ramps. This is the last of the four dropzone states, and its ramps
     * repeat the same twelve-entry sequences.
     */
    override val fileUploadDropzonePressedStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzonePressedStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadDropzonePressedStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzonePressedStateTextSizeRamp = MarketRamp(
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

    /**
     * Pressed subtext leading. With factor 1.636 the product is 35.992, which truncates to 35
     * rather than rounding to 36.
     */
    override val fileUploadDropzonePressedStateSubtextLeading = (22 * fileUploadDropzonePressedStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzonePressedStateSubtextSize = (14 * fileUploadDropzonePressedStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzonePressedStateSubtextWeight = 400

    override val fileUploadDropzonePressedStateSubtextTracking = 0f

    override val fileUploadDropzonePressedStateTextLeading = (24 * fileUploadDropzonePressedStateTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Pressed text size, base 16. The result for the third-to-last factor, 2.188, is 35.
     */
    override val fileUploadDropzonePressedStateTextSize = (16 * fileUploadDropzonePressedStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzonePressedStateTextWeight = 400

    override val fileUploadDropzonePressedStateTextTracking = 0f

    /**
     * The upload-item states start here: error, hover, loading, normal, pressed and success. Each
     * has the same four ramps and the same base numbers as the dropzone states.
     */
    override val fileUploadUploadItemErrorStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemErrorStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadUploadItemErrorStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemErrorStateTextSizeRamp = MarketRamp(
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

    /**
     * Error subtext leading: 22 times the factor, truncated. Factor 1.818 gives 39.996 and so 39.
     */
    override val fileUploadUploadItemErrorStateSubtextLeading = (22 * fileUploadUploadItemErrorStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemErrorStateSubtextSize = (14 * fileUploadUploadItemErrorStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemErrorStateSubtextWeight = 400

    override val fileUploadUploadItemErrorStateSubtextTracking = 0f

    /**
     * Error text leading uses base 24. The repeated 1.0 entries in its ramp hold this at 24 across
     * three steps.
     */
    override val fileUploadUploadItemErrorStateTextLeading = (24 * fileUploadUploadItemErrorStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemErrorStateTextSize = (16 * fileUploadUploadItemErrorStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemErrorStateTextWeight = 400

    override val fileUploadUploadItemErrorStateTextTracking = 0f

    /**
     * Hover-state upload-item ramps, identical in value to the error-state ramps above.
     */
    override val fileUploadUploadItemHoverStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemHoverStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadUploadItemHoverStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemHoverStateTextSizeRamp = MarketRamp(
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

    /**
     * Same formula as the other subtext leadings. Factor 2.045 gives 44.99, truncated to 44.
     */
    override val fileUploadUploadItemHoverStateSubtextLeading = (22 * fileUploadUploadItemHoverStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemHoverStateSubtextSize = (14 * fileUploadUploadItemHoverStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemHoverStateSubtextWeight = 400

    override val fileUploadUploadItemHoverStateSubtextTracking = 0f

    override val fileUploadUploadItemHoverStateTextLeading = (24 * fileUploadUploadItemHoverStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemHoverStateTextSize = (16 * fileUploadUploadItemHoverStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemHoverStateTextWeight = 400

    override val fileUploadUploadItemHoverStateTextTracking = 0f

    /**
     * Loading-state upload-item ramps. They are still separate objects with the same shared
     * values.
     */
    override val fileUploadUploadItemLoadingStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemLoadingStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadUploadItemLoadingStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemLoadingStateTextSizeRamp = MarketRamp(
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

    /**
     * Loading subtext leading. Factor 0.909 gives 19.998, which becomes 19.
     */
    override val fileUploadUploadItemLoadingStateSubtextLeading = (22 * fileUploadUploadItemLoadingStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Loading subtext size, base 14. Factor 1.929 gives 27.006 and so 27.
     */
    override val fileUploadUploadItemLoadingStateSubtextSize = (14 * fileUploadUploadItemLoadingStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemLoadingStateSubtextWeight = 400

    override val fileUploadUploadItemLoadingStateSubtextTracking = 0f

    override val fileUploadUploadItemLoadingStateTextLeading = (24 * fileUploadUploadItemLoadingStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemLoadingStateTextSize = (16 * fileUploadUploadItemLoadingStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemLoadingStateTextWeight = 400

    override val fileUploadUploadItemLoadingStateTextTracking = 0f

    /**
     * Normal-state upload-item ramps.
     */
    override val fileUploadUploadItemNormalStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemNormalStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadUploadItemNormalStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemNormalStateTextSizeRamp = MarketRamp(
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

    /**
     * Normal upload-item subtext leading, computed like every other subtext leading in this class.
     */
    override val fileUploadUploadItemNormalStateSubtextLeading = (22 * fileUploadUploadItemNormalStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemNormalStateSubtextSize = (14 * fileUploadUploadItemNormalStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemNormalStateSubtextWeight = 400

    override val fileUploadUploadItemNormalStateSubtextTracking = 0f

    /**
     * Normal text leading, base 24. Factor 2.042 gives 49.008, which becomes 49.
     */
    override val fileUploadUploadItemNormalStateTextLeading = (24 * fileUploadUploadItemNormalStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemNormalStateTextSize = (16 * fileUploadUploadItemNormalStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemNormalStateTextWeight = 400

    override val fileUploadUploadItemNormalStateTextTracking = 0f

    /**
     * Pressed-state upload-item ramps.
     */
    override val fileUploadUploadItemPressedStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemPressedStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadUploadItemPressedStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemPressedStateTextSizeRamp = MarketRamp(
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

    /**
     * Pressed subtext leading, base 22. Factor 1.455 gives 32.01 and so 32.
     */
    override val fileUploadUploadItemPressedStateSubtextLeading = (22 * fileUploadUploadItemPressedStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemPressedStateSubtextSize = (14 * fileUploadUploadItemPressedStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemPressedStateSubtextWeight = 400

    override val fileUploadUploadItemPressedStateSubtextTracking = 0f

    override val fileUploadUploadItemPressedStateTextLeading = (24 * fileUploadUploadItemPressedStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemPressedStateTextSize = (16 * fileUploadUploadItemPressedStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemPressedStateTextWeight = 400

    override val fileUploadUploadItemPressedStateTextTracking = 0f

    /**
     * Success-state upload-item ramps, the last state group in this class.
     */
    override val fileUploadUploadItemSuccessStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemSuccessStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadUploadItemSuccessStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemSuccessStateTextSizeRamp = MarketRamp(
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

    /**
     * Success subtext leading, base 22. Factor 0.818 gives 17.
     */
    override val fileUploadUploadItemSuccessStateSubtextLeading = (22 * fileUploadUploadItemSuccessStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Success subtext size, base 14. Factor 2.286 gives 32.004 and so 32.
     */
    override val fileUploadUploadItemSuccessStateSubtextSize = (14 * fileUploadUploadItemSuccessStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemSuccessStateSubtextWeight = 400

    override val fileUploadUploadItemSuccessStateSubtextTracking = 0f

    override val fileUploadUploadItemSuccessStateTextLeading = (24 * fileUploadUploadItemSuccessStateTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Success text size, the last ramp-derived value in this class. As elsewhere, the base is 16.
     */
    override val fileUploadUploadItemSuccessStateTextSize = (16 * fileUploadUploadItemSuccessStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemSuccessStateTextWeight = 400

    /**
     * Zero tracking, the last of the per-state constants.
     */
    override val fileUploadUploadItemSuccessStateTextTracking = 0f

    /**
     * Every text and subtext slot of every dropzone and upload-item state uses the same
     * FontFamilyToken. These entries are listed state by state, in a different order from the size
     * values above. None depends on sizeRamp, so their position in the class does not affect
     * initialization.
     */
    override val fileUploadDropzoneNormalStateTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadDropzoneNormalStateSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadDropzoneHoverStateTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadDropzoneHoverStateSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadDropzonePressedStateTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadDropzonePressedStateSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadDropzoneDisabledStateTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadDropzoneDisabledStateSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemNormalStateTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemNormalStateSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemHoverStateTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemHoverStateSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemPressedStateTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemPressedStateSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemLoadingStateTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemLoadingStateSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemSuccessStateTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemSuccessStateSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemErrorStateTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * The last font family entry. Like the others, it is a constant that needs no ramp declared
     * before it.
     */
    override val fileUploadUploadItemErrorStateSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Computes border widths, padding, gaps, leading-accessory sizes and the dropzone minimum height
   * from sizeRamp. It also repeats the text metrics of TypographiesImpl, using identical ramps and
   * base numbers. The two classes keep independent copies, so editing a text ramp in one does not
   * change the other.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : FileUploadDesignTokens.Dimensions {
    /**
     * Border width factors: 1 for the first seven entries and 2 for the last five. The base width
     * is 1, so the resulting border is 1 or 2 with no fraction to truncate.
     */
    override val fileUploadDropzoneDisabledStateBorderWidthRamp = MarketRamp(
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
      2f
    )

    /**
     * Text ramps repeated from TypographiesImpl, entry for entry, for each state in turn.
     */
    override val fileUploadDropzoneDisabledStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzoneDisabledStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadDropzoneDisabledStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzoneDisabledStateTextSizeRamp = MarketRamp(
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

    /**
     * Dropzone horizontal padding factors: 0.75 for three entries, 1 for two and 1.25 for the
     * remaining seven. With the base of 32 these give 24, 32 or 40.
     */
    override val fileUploadDropzoneHorizontalPaddingRamp = MarketRamp(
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
      1.25f
    )

    /**
     * Hover border width ramp, with the same 1-then-2 steps as the disabled one.
     */
    override val fileUploadDropzoneHoverStateBorderWidthRamp = MarketRamp(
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
      2f
    )

    override val fileUploadDropzoneHoverStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzoneHoverStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadDropzoneHoverStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzoneHoverStateTextSizeRamp = MarketRamp(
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

    /**
     * All twelve factors are 1, so the dropzone minimum height stays at its base of 400 for every
     * sizeRamp.
     */
    override val fileUploadDropzoneMinimumHeightRamp = MarketRamp(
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
      1f
    )

    /**
     * Normal-state border width ramp, with the same steps as the other dropzone border ramps.
     */
    override val fileUploadDropzoneNormalStateBorderWidthRamp = MarketRamp(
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
      2f
    )

    override val fileUploadDropzoneNormalStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzoneNormalStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadDropzoneNormalStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzoneNormalStateTextSizeRamp = MarketRamp(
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

    /**
     * Pressed-state border width ramp.
     */
    override val fileUploadDropzonePressedStateBorderWidthRamp = MarketRamp(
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
      2f
    )

    override val fileUploadDropzonePressedStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzonePressedStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadDropzonePressedStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadDropzonePressedStateTextSizeRamp = MarketRamp(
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

    /**
     * The same factors as the horizontal padding ramp, applied to the same base of 32, so the
     * vertical and horizontal padding match while the two ramps stay equal.
     */
    override val fileUploadDropzoneVerticalPaddingRamp = MarketRamp(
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
      1.25f
    )

    /**
     * Leading-accessory height factors: 0.833 for three entries, 1.0 for two and 1.333 for the
     * rest. With the base of 24 these give 19 (from 19.992), 24, or 31 (from 31.992).
     */
    override val fileUploadUploadItemErrorStateLeadingAccessoryHeightRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    /**
     * The width factors equal the height factors, so the accessory's width and height come out
     * equal for any sizeRamp.
     */
    override val fileUploadUploadItemErrorStateLeadingAccessoryWidthRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val fileUploadUploadItemErrorStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemErrorStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadUploadItemErrorStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemErrorStateTextSizeRamp = MarketRamp(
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

    /**
     * Factors for the horizontal gap inside an upload item. The steps match the padding ramps;
     * with the base of 16 they give 12, 16 or 20.
     */
    override val fileUploadUploadItemHorizontalGapRamp = MarketRamp(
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
      1.25f
    )

    /**
     * Hover accessory height ramp, the same as the error-state one.
     */
    override val fileUploadUploadItemHoverStateLeadingAccessoryHeightRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val fileUploadUploadItemHoverStateLeadingAccessoryWidthRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val fileUploadUploadItemHoverStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemHoverStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadUploadItemHoverStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemHoverStateTextSizeRamp = MarketRamp(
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

    /**
     * Loading accessory ramps, with the same 0.833, 1.0 and 1.333 steps.
     */
    override val fileUploadUploadItemLoadingStateLeadingAccessoryHeightRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val fileUploadUploadItemLoadingStateLeadingAccessoryWidthRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val fileUploadUploadItemLoadingStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemLoadingStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadUploadItemLoadingStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemLoadingStateTextSizeRamp = MarketRamp(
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

    /**
     * Normal-state accessory ramps.
     */
    override val fileUploadUploadItemNormalStateLeadingAccessoryHeightRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val fileUploadUploadItemNormalStateLeadingAccessoryWidthRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val fileUploadUploadItemNormalStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemNormalStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadUploadItemNormalStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemNormalStateTextSizeRamp = MarketRamp(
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

    /**
     * Pressed-state accessory ramps.
     */
    override val fileUploadUploadItemPressedStateLeadingAccessoryHeightRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val fileUploadUploadItemPressedStateLeadingAccessoryWidthRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val fileUploadUploadItemPressedStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemPressedStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadUploadItemPressedStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemPressedStateTextSizeRamp = MarketRamp(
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

    /**
     * Border width factors for single-value upload items, with the same 1-then-2 steps as the
     * dropzone borders.
     */
    override val fileUploadUploadItemSingleValueBorderWidthRamp = MarketRamp(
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
      2f
    )

    /**
     * Success-state accessory ramps, again matching every other state.
     */
    override val fileUploadUploadItemSuccessStateLeadingAccessoryHeightRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val fileUploadUploadItemSuccessStateLeadingAccessoryWidthRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val fileUploadUploadItemSuccessStateSubtextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemSuccessStateSubtextSizeRamp = MarketRamp(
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

    override val fileUploadUploadItemSuccessStateTextLeadingRamp = MarketRamp(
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

    override val fileUploadUploadItemSuccessStateTextSizeRamp = MarketRamp(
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

    /**
     * Vertical padding factors for an upload item. With the base of 16 they give 12, 16 or 20,
     * like the horizontal gap.
     */
    override val fileUploadUploadItemVerticalPaddingRamp = MarketRamp(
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
      1.25f
    )

    /**
     * Border radius is a fixed 12 for every dropzone state and does not scale with sizeRamp.
     */
    override val fileUploadDropzoneDisabledStateBorderRadius = 12

    /**
     * The base is 1, so the width equals the ramp factor itself; toInt of 1.0 or 2.0 gives exactly
     * 1 or 2.
     */
    override val fileUploadDropzoneDisabledStateBorderWidth = (1 * fileUploadDropzoneDisabledStateBorderWidthRamp.get(sizeRamp)).toInt()

    /**
     * From here the text metrics use the same base numbers and ramps as TypographiesImpl. Both
     * classes report equal values for the same sizeRamp.
     */
    override val fileUploadDropzoneDisabledStateSubtextLeading = (22 * fileUploadDropzoneDisabledStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneDisabledStateSubtextSize = (14 * fileUploadDropzoneDisabledStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneDisabledStateSubtextWeight = 400

    override val fileUploadDropzoneDisabledStateSubtextTracking = 0f

    override val fileUploadDropzoneDisabledStateTextLeading = (24 * fileUploadDropzoneDisabledStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneDisabledStateTextSize = (16 * fileUploadDropzoneDisabledStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneDisabledStateTextWeight = 400

    override val fileUploadDropzoneDisabledStateTextTracking = 0f

    /**
     * 32 times the horizontal padding factor: 0.75 gives 24, 1 gives 32 and 1.25 gives 40, all
     * exact.
     */
    override val fileUploadDropzoneHorizontalPadding = (32 * fileUploadDropzoneHorizontalPaddingRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneHoverStateBorderRadius = 12

    /**
     * Hover border width, computed as for the disabled state; only the ramp it reads differs.
     */
    override val fileUploadDropzoneHoverStateBorderWidth = (1 * fileUploadDropzoneHoverStateBorderWidthRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneHoverStateSubtextLeading = (22 * fileUploadDropzoneHoverStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneHoverStateSubtextSize = (14 * fileUploadDropzoneHoverStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneHoverStateSubtextWeight = 400

    override val fileUploadDropzoneHoverStateSubtextTracking = 0f

    override val fileUploadDropzoneHoverStateTextLeading = (24 * fileUploadDropzoneHoverStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneHoverStateTextSize = (16 * fileUploadDropzoneHoverStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneHoverStateTextWeight = 400

    override val fileUploadDropzoneHoverStateTextTracking = 0f

    /**
     * The result is 400 * 1 = 400 for any sizeRamp, because its ramp holds only ones.
     */
    override val fileUploadDropzoneMinimumHeight = (400 * fileUploadDropzoneMinimumHeightRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneNormalStateBorderRadius = 12

    /**
     * Normal border width, 1 or 2 depending on which factor the ramp returns.
     */
    override val fileUploadDropzoneNormalStateBorderWidth = (1 * fileUploadDropzoneNormalStateBorderWidthRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneNormalStateSubtextLeading = (22 * fileUploadDropzoneNormalStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneNormalStateSubtextSize = (14 * fileUploadDropzoneNormalStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneNormalStateSubtextWeight = 400

    override val fileUploadDropzoneNormalStateSubtextTracking = 0f

    override val fileUploadDropzoneNormalStateTextLeading = (24 * fileUploadDropzoneNormalStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneNormalStateTextSize = (16 * fileUploadDropzoneNormalStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzoneNormalStateTextWeight = 400

    override val fileUploadDropzoneNormalStateTextTracking = 0f

    override val fileUploadDropzonePressedStateBorderRadius = 12

    /**
     * Pressed border width, computed like the other states.
     */
    override val fileUploadDropzonePressedStateBorderWidth = (1 * fileUploadDropzonePressedStateBorderWidthRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzonePressedStateSubtextLeading = (22 * fileUploadDropzonePressedStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzonePressedStateSubtextSize = (14 * fileUploadDropzonePressedStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzonePressedStateSubtextWeight = 400

    override val fileUploadDropzonePressedStateSubtextTracking = 0f

    override val fileUploadDropzonePressedStateTextLeading = (24 * fileUploadDropzonePressedStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzonePressedStateTextSize = (16 * fileUploadDropzonePressedStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadDropzonePressedStateTextWeight = 400

    override val fileUploadDropzonePressedStateTextTracking = 0f

    /**
     * Reads its own ramp, whose entries equal those of the horizontal padding ramp. The dropzone
     * padding is therefore the same on both axes unless one ramp is edited.
     */
    override val fileUploadDropzoneVerticalPadding = (32 * fileUploadDropzoneVerticalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * 24 times the accessory height factor. With factor 1.333 the product 31.992 truncates to 31.
     */
    override val fileUploadUploadItemErrorStateLeadingAccessoryHeight = (24 * fileUploadUploadItemErrorStateLeadingAccessoryHeightRamp.get(sizeRamp)).toInt()

    /**
     * Uses the width ramp, whose entries equal the height ramp's, so this matches the height
     * above.
     */
    override val fileUploadUploadItemErrorStateLeadingAccessoryWidth = (24 * fileUploadUploadItemErrorStateLeadingAccessoryWidthRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemErrorStateSubtextLeading = (22 * fileUploadUploadItemErrorStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemErrorStateSubtextSize = (14 * fileUploadUploadItemErrorStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemErrorStateSubtextWeight = 400

    override val fileUploadUploadItemErrorStateSubtextTracking = 0f

    override val fileUploadUploadItemErrorStateTextLeading = (24 * fileUploadUploadItemErrorStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemErrorStateTextSize = (16 * fileUploadUploadItemErrorStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemErrorStateTextWeight = 400

    override val fileUploadUploadItemErrorStateTextTracking = 0f

    /**
     * 16 times the gap factor; every step gives an exact whole number, 12, 16 or 20.
     */
    override val fileUploadUploadItemHorizontalGap = (16 * fileUploadUploadItemHorizontalGapRamp.get(sizeRamp)).toInt()

    /**
     * Hover accessory height, base 24. Factor 0.833 gives 19.992 and so 19.
     */
    override val fileUploadUploadItemHoverStateLeadingAccessoryHeight = (24 * fileUploadUploadItemHoverStateLeadingAccessoryHeightRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemHoverStateLeadingAccessoryWidth = (24 * fileUploadUploadItemHoverStateLeadingAccessoryWidthRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemHoverStateSubtextLeading = (22 * fileUploadUploadItemHoverStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemHoverStateSubtextSize = (14 * fileUploadUploadItemHoverStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemHoverStateSubtextWeight = 400

    override val fileUploadUploadItemHoverStateSubtextTracking = 0f

    override val fileUploadUploadItemHoverStateTextLeading = (24 * fileUploadUploadItemHoverStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemHoverStateTextSize = (16 * fileUploadUploadItemHoverStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemHoverStateTextWeight = 400

    override val fileUploadUploadItemHoverStateTextTracking = 0f

    /**
     * Loading accessory height, computed like the other states' accessory heights.
     */
    override val fileUploadUploadItemLoadingStateLeadingAccessoryHeight = (24 * fileUploadUploadItemLoadingStateLeadingAccessoryHeightRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemLoadingStateLeadingAccessoryWidth = (24 * fileUploadUploadItemLoadingStateLeadingAccessoryWidthRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemLoadingStateSubtextLeading = (22 * fileUploadUploadItemLoadingStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemLoadingStateSubtextSize = (14 * fileUploadUploadItemLoadingStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemLoadingStateSubtextWeight = 400

    override val fileUploadUploadItemLoadingStateSubtextTracking = 0f

    override val fileUploadUploadItemLoadingStateTextLeading = (24 * fileUploadUploadItemLoadingStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemLoadingStateTextSize = (16 * fileUploadUploadItemLoadingStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemLoadingStateTextWeight = 400

    override val fileUploadUploadItemLoadingStateTextTracking = 0f

    /**
     * Normal accessory height, base 24.
     */
    override val fileUploadUploadItemNormalStateLeadingAccessoryHeight = (24 * fileUploadUploadItemNormalStateLeadingAccessoryHeightRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemNormalStateLeadingAccessoryWidth = (24 * fileUploadUploadItemNormalStateLeadingAccessoryWidthRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemNormalStateSubtextLeading = (22 * fileUploadUploadItemNormalStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemNormalStateSubtextSize = (14 * fileUploadUploadItemNormalStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemNormalStateSubtextWeight = 400

    override val fileUploadUploadItemNormalStateSubtextTracking = 0f

    override val fileUploadUploadItemNormalStateTextLeading = (24 * fileUploadUploadItemNormalStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemNormalStateTextSize = (16 * fileUploadUploadItemNormalStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemNormalStateTextWeight = 400

    override val fileUploadUploadItemNormalStateTextTracking = 0f

    /**
     * Pressed accessory height, base 24.
     */
    override val fileUploadUploadItemPressedStateLeadingAccessoryHeight = (24 * fileUploadUploadItemPressedStateLeadingAccessoryHeightRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemPressedStateLeadingAccessoryWidth = (24 * fileUploadUploadItemPressedStateLeadingAccessoryWidthRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemPressedStateSubtextLeading = (22 * fileUploadUploadItemPressedStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemPressedStateSubtextSize = (14 * fileUploadUploadItemPressedStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemPressedStateSubtextWeight = 400

    override val fileUploadUploadItemPressedStateSubtextTracking = 0f

    override val fileUploadUploadItemPressedStateTextLeading = (24 * fileUploadUploadItemPressedStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemPressedStateTextSize = (16 * fileUploadUploadItemPressedStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemPressedStateTextWeight = 400

    override val fileUploadUploadItemPressedStateTextTracking = 0f

    /**
     * Fixed radius of 12 for single-value items, independent of sizeRamp.
     */
    override val fileUploadUploadItemSingleValueBorderRadius = 12

    /**
     * Single-value border width, 1 or 2, from its own ramp.
     */
    override val fileUploadUploadItemSingleValueBorderWidth = (1 * fileUploadUploadItemSingleValueBorderWidthRamp.get(sizeRamp)).toInt()

    /**
     * A fixed radius of 12 for multiple-value items. No ramp or border width for multiple-value
     * items is computed in this class.
     */
    override val fileUploadUploadItemMultipleValueBorderRadius = 12

    /**
     * Success accessory height, base 24, the last accessory value computed.
     */
    override val fileUploadUploadItemSuccessStateLeadingAccessoryHeight = (24 * fileUploadUploadItemSuccessStateLeadingAccessoryHeightRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemSuccessStateLeadingAccessoryWidth = (24 * fileUploadUploadItemSuccessStateLeadingAccessoryWidthRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemSuccessStateSubtextLeading = (22 * fileUploadUploadItemSuccessStateSubtextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemSuccessStateSubtextSize = (14 * fileUploadUploadItemSuccessStateSubtextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemSuccessStateSubtextWeight = 400

    override val fileUploadUploadItemSuccessStateSubtextTracking = 0f

    override val fileUploadUploadItemSuccessStateTextLeading = (24 * fileUploadUploadItemSuccessStateTextLeadingRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemSuccessStateTextSize = (16 * fileUploadUploadItemSuccessStateTextSizeRamp.get(sizeRamp)).toInt()

    override val fileUploadUploadItemSuccessStateTextWeight = 400

    override val fileUploadUploadItemSuccessStateTextTracking = 0f

    /**
     * 16 times the upload-item vertical padding factor, giving 12, 16 or 20. It is the last value
     * initialized, and like all the others here it depends only on sizeRamp.
     */
    override val fileUploadUploadItemVerticalPadding = (16 * fileUploadUploadItemVerticalPaddingRamp.get(sizeRamp)).toInt()
  }
}
