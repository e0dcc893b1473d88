/*
 * Supplies the file-upload component's design values: a light and a dark color set and an
 * animation set, built once per instance, plus two nested classes that turn a SizeRamp into
 * typography and dimension numbers. Each nested class keeps the SizeRamp it is given and, while it
 * is being constructed, reads each MarketRamp field to fill the matching Int field. Every derived
 * number is therefore fixed for the life of that instance. Weights, tracking, font family and
 * border radii are constants that ignore the size step. Each derived field reads a ramp declared
 * above it, so declaration order matters.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

// Each ramp holds one scale factor per size step; sized values are the ramp's factor for the
// current size ramp times a base value, truncated to Int.
internal class FileUploadMarketDesignTokensImpl : FileUploadDesignTokens {
  /**
   * Created once, when the outer object is constructed, so every read of lightColors returns the
   * same instance. The same holds for darkColors and animations below.
   */
  override val lightColors: FileUploadDesignTokens.Colors = FileUploadLightColors()

  /**
   * Both color sets are held side by side. This class never chooses between them; the caller picks
   * the one that matches its theme.
   */
  override val darkColors: FileUploadDesignTokens.Colors = FileUploadDarkColors()

  /**
   * Built with no SizeRamp argument, unlike the typography and dimension classes, so nothing here
   * ties it to the size step.
   */
  override val animations: FileUploadDesignTokens.Animations = FileUploadAnimations()

  /**
   * A nested class, not an inner one, so it holds no reference to the outer tokens object and
   * callers construct it directly with a SizeRamp. All of its Int fields are computed during
   * construction and are never recomputed. To reflect a different size step, create a new instance
   * rather than expecting existing values to change.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : FileUploadDesignTokens.Typographies {
    // Twelve factors that never decrease from first to last, so a later step never gives smaller
    // subtext. Scaled by 14 in the subtext size below: 0.857 gives 11.998, which truncates to 11;
    // 1f gives 14; 3.214 gives 44.996, which truncates to 44.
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
      3.214f
    )

    // A fixed numeric weight that no ramp touches, so the subtext keeps the same weight at every
    // size step.
    override val fileUploadDropzoneDisabledStateSubtextWeight: Int = 400

    // Tracking stays 0.0f at every step; unlike size and leading, it has no ramp.
    override val fileUploadDropzoneDisabledStateSubtextTracking: Float = 0.0f

    // Kept apart from the size ramp so line height can grow at its own rate. At the first step,
    // for example, leading is 0.818 × 22 = 17.996, truncated to 17, while size is 11, leaving 6
    // units of space between lines.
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
      2.455f
    )

    // Must stay below its ramp. Kotlin runs property initializers top to bottom, so if this line
    // moved above the ramp, the ramp field would still be null when get is called and construction
    // would throw a NullPointerException. Worked step: 1.091 × 22 = 24.002, which truncates to 24.
    override val fileUploadDropzoneDisabledStateSubtextLeading: Int =
        (fileUploadDropzoneDisabledStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    // toInt truncates toward zero and does not round. A factor of 1.571 gives 21.994, which
    // becomes 21, not 22. Keep this in mind when changing a factor to hit an exact whole number.
    override val fileUploadDropzoneDisabledStateSubtextSize: Int =
        (fileUploadDropzoneDisabledStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

    // The same font family token is used for both text and subtext in every state of this class.
    override val fileUploadDropzoneDisabledStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    // A constant 400, so changing state or size step leaves the text weight as it is.
    override val fileUploadDropzoneDisabledStateTextWeight: Int = 400

    override val fileUploadDropzoneDisabledStateTextTracking: Float = 0.0f

    // The only ramp in this class that rises strictly at each of its twelve steps, so no two
    // neighbouring steps share a text size. With base 16 it runs from 13 up to 48.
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
      3f
    )

    // Traced: 0.813 × 16 = 13.008 → 13; 1.125 × 16 = 18 exactly; 2.188 × 16 = 35.008 → 35; 2.625 ×
    // 16 = 42 exactly. Factors that are exact binary fractions, such as 1.125 and 2.625, give
    // whole results with nothing lost to truncation.
    override val fileUploadDropzoneDisabledStateTextSize: Int =
        (fileUploadDropzoneDisabledStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

    // Entries three to five are all 1f, so three neighbouring steps share leading 24 while text
    // size over the same steps rises from 15 to 16 to 18.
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
      2.375f
    )

    // Traced: 1.333 × 24 = 31.992 → 31, and 2.042 × 24 = 49.008 → 49. At the last step, 2.375 × 24
    // = 57 exactly, against a text size of 48.
    override val fileUploadDropzoneDisabledStateTextLeading: Int =
        (fileUploadDropzoneDisabledStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadDropzoneDisabledStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    // Holds the same twelve factors as the disabled-state subtext ramp. In this class, every
    // dropzone and upload-item state uses the same ramps, bases, weight, tracking and font family,
    // so switching state changes no text metric here.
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
      3.214f
    )

    override val fileUploadDropzoneHoverStateSubtextWeight: Int = 400

    override val fileUploadDropzoneHoverStateSubtextTracking: Float = 0.0f

    // Same factors as the other subtext leading ramps. Entries five and six are both 1.091, so two
    // neighbouring steps share leading 24 while subtext size goes from 16 to 18.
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
      2.455f
    )

    // Traced at the seventh entry: 1.273 × 22 = 28.006, which truncates to 28.
    override val fileUploadDropzoneHoverStateSubtextLeading: Int =
        (fileUploadDropzoneHoverStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    // Traced at the third entry: 0.929 × 14 = 13.006 → 13. At the fourth entry, 1f gives the
    // unscaled base of 14.
    override val fileUploadDropzoneHoverStateSubtextSize: Int =
        (fileUploadDropzoneHoverStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val fileUploadDropzoneHoverStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadDropzoneHoverStateTextWeight: Int = 400

    override val fileUploadDropzoneHoverStateTextTracking: Float = 0.0f

    // Same factors and base as the disabled-state text ramp, so for a given SizeRamp the hover
    // text size equals the disabled one.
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
      3f
    )

    // Traced at the eighth entry: 1.5 × 16 = 24 exactly.
    override val fileUploadDropzoneHoverStateTextSize: Int =
        (fileUploadDropzoneHoverStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

    // The seventh and sixth entries are both 1.167, so those two steps share leading 28 while text
    // size moves from 20 to 22.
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
      2.375f
    )

    // Traced at the ninth entry: 1.5 × 24 = 36 exactly, against a text size of 29 at the same
    // step.
    override val fileUploadDropzoneHoverStateTextLeading: Int =
        (fileUploadDropzoneHoverStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadDropzoneHoverStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    // Same factors as the other subtext size ramps. The second entry repeats the first (0.857), so
    // the two smallest steps give the same subtext size of 11.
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
      3.214f
    )

    override val fileUploadDropzoneNormalStateSubtextWeight: Int = 400

    override val fileUploadDropzoneNormalStateSubtextTracking: Float = 0.0f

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
      2.455f
    )

    // Traced at the eighth entry: 1.455 × 22 = 32.01 → 32. The small overshoot above the whole
    // number is dropped by truncation.
    override val fileUploadDropzoneNormalStateSubtextLeading: Int =
        (fileUploadDropzoneNormalStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    // Traced at the tenth entry: 2.286 × 14 = 32.004 → 32, matching the subtext leading of 32 two
    // steps earlier.
    override val fileUploadDropzoneNormalStateSubtextSize: Int =
        (fileUploadDropzoneNormalStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val fileUploadDropzoneNormalStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadDropzoneNormalStateTextWeight: Int = 400

    override val fileUploadDropzoneNormalStateTextTracking: Float = 0.0f

    // Same factors as every other text size ramp in this class; a change here alone makes the
    // normal state differ from the others.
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
      3f
    )

    // Traced at the ninth entry: 1.813 × 16 = 29.008 → 29.
    override val fileUploadDropzoneNormalStateTextSize: Int =
        (fileUploadDropzoneNormalStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

    // Two leading entries equal 0.917, so the two smallest steps share leading 22 while text size
    // goes from 13 to 14.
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
      2.375f
    )

    // Traced at the tenth entry: 1.75 × 24 = 42 exactly, against a text size of 35.
    override val fileUploadDropzoneNormalStateTextLeading: Int =
        (fileUploadDropzoneNormalStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadDropzoneNormalStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    // Pressed-state subtext starts with the same ramp as every other state, so a pressed dropzone
    // shows subtext at the same size as a normal one.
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
      3.214f
    )

    override val fileUploadDropzonePressedStateSubtextWeight: Int = 400

    override val fileUploadDropzonePressedStateSubtextTracking: Float = 0.0f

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
      2.455f
    )

    // Traced at the ninth entry: 1.636 × 22 = 35.992 → 35. Because truncation drops almost a whole
    // unit here, a factor just under a whole-number product yields one less than it appears to.
    override val fileUploadDropzonePressedStateSubtextLeading: Int =
        (fileUploadDropzonePressedStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    // Traced at the fifth entry: 1.143 × 14 = 16.002 → 16.
    override val fileUploadDropzonePressedStateSubtextSize: Int =
        (fileUploadDropzonePressedStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val fileUploadDropzonePressedStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadDropzonePressedStateTextWeight: Int = 400

    override val fileUploadDropzonePressedStateTextTracking: Float = 0.0f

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
      3f
    )

    // Traced at the sixth entry: 1.25 × 16 = 20 exactly.
    override val fileUploadDropzonePressedStateTextSize: Int =
        (fileUploadDropzonePressedStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    // Traced at the eleventh entry: 2.042 × 24 = 49.008 → 49.
    override val fileUploadDropzonePressedStateTextLeading: Int =
        (fileUploadDropzonePressedStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadDropzonePressedStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    // The upload item's subtext ramps use the same factors as the dropzone's, so for a given
    // SizeRamp both parts of the component show subtext at the same size.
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
      3.214f
    )

    override val fileUploadUploadItemNormalStateSubtextWeight: Int = 400

    override val fileUploadUploadItemNormalStateSubtextTracking: Float = 0.0f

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
      2.455f
    )

    // Traced at the second entry: 0.818 × 22 = 17.996 → 17, the same as the first entry.
    override val fileUploadUploadItemNormalStateSubtextLeading: Int =
        (fileUploadUploadItemNormalStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    // Traced at the sixth entry: 1.286 × 14 = 18.004 → 18.
    override val fileUploadUploadItemNormalStateSubtextSize: Int =
        (fileUploadUploadItemNormalStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val fileUploadUploadItemNormalStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemNormalStateTextWeight: Int = 400

    override val fileUploadUploadItemNormalStateTextTracking: Float = 0.0f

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
      3f
    )

    // Shares base 16 with the dropzone text size, so upload-item text matches the dropzone text at
    // every step.
    override val fileUploadUploadItemNormalStateTextSize: Int =
        (fileUploadUploadItemNormalStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    // Traced at the fourth entry: 1f × 24 gives the base 24 unchanged.
    override val fileUploadUploadItemNormalStateTextLeading: Int =
        (fileUploadUploadItemNormalStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadUploadItemNormalStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    // Hover upload-item subtext uses the same factors as its normal state; the separate field lets
    // a caller read it per state without a shared lookup.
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
      3.214f
    )

    override val fileUploadUploadItemHoverStateSubtextWeight: Int = 400

    override val fileUploadUploadItemHoverStateSubtextTracking: Float = 0.0f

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
      2.455f
    )

    // Traced at the tenth entry: 1.818 × 22 = 39.996 → 39.
    override val fileUploadUploadItemHoverStateSubtextLeading: Int =
        (fileUploadUploadItemHoverStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    // Traced at the seventh entry: 1.429 × 14 = 20.006 → 20.
    override val fileUploadUploadItemHoverStateSubtextSize: Int =
        (fileUploadUploadItemHoverStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val fileUploadUploadItemHoverStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemHoverStateTextWeight: Int = 400

    override val fileUploadUploadItemHoverStateTextTracking: Float = 0.0f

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
      3f
    )

    // Traced at the seventh entry: 1.375 × 16 = 22 exactly.
    override val fileUploadUploadItemHoverStateTextSize: Int =
        (fileUploadUploadItemHoverStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    // Traced at the twelfth entry: 2.375 × 24 = 57 exactly, the largest text leading in this
    // class.
    override val fileUploadUploadItemHoverStateTextLeading: Int =
        (fileUploadUploadItemHoverStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadUploadItemHoverStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    // Pressed upload-item subtext starts from the same ramp as the hover and normal states.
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
      3.214f
    )

    override val fileUploadUploadItemPressedStateSubtextWeight: Int = 400

    override val fileUploadUploadItemPressedStateSubtextTracking: Float = 0.0f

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
      2.455f
    )

    // Traced at the eleventh entry: 2.045 × 22 = 44.99 → 44.
    override val fileUploadUploadItemPressedStateSubtextLeading: Int =
        (fileUploadUploadItemPressedStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    // Traced at the eleventh entry: 2.714 × 14 = 37.996 → 37.
    override val fileUploadUploadItemPressedStateSubtextSize: Int =
        (fileUploadUploadItemPressedStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val fileUploadUploadItemPressedStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemPressedStateTextWeight: Int = 400

    override val fileUploadUploadItemPressedStateTextTracking: Float = 0.0f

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
      3f
    )

    // Traced at the third entry: 0.938 × 16 = 15.008 → 15.
    override val fileUploadUploadItemPressedStateTextSize: Int =
        (fileUploadUploadItemPressedStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    override val fileUploadUploadItemPressedStateTextLeading: Int =
        (fileUploadUploadItemPressedStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadUploadItemPressedStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    // Loading-state subtext uses the same factors as the other states, so progress text is no
    // larger or smaller than at rest.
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
      3.214f
    )

    override val fileUploadUploadItemLoadingStateSubtextWeight: Int = 400

    override val fileUploadUploadItemLoadingStateSubtextTracking: Float = 0.0f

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
      2.455f
    )

    // Traced at the twelfth entry: 2.455 × 22 = 54.01 → 54.
    override val fileUploadUploadItemLoadingStateSubtextLeading: Int =
        (fileUploadUploadItemLoadingStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    // Traced at the ninth entry: 1.929 × 14 = 27.006 → 27.
    override val fileUploadUploadItemLoadingStateSubtextSize: Int =
        (fileUploadUploadItemLoadingStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val fileUploadUploadItemLoadingStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemLoadingStateTextWeight: Int = 400

    override val fileUploadUploadItemLoadingStateTextTracking: Float = 0.0f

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
      3f
    )

    // Traced at the twelfth entry: 3 × 16 = 48 exactly.
    override val fileUploadUploadItemLoadingStateTextSize: Int =
        (fileUploadUploadItemLoadingStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    // Traced at the sixth entry: 1.167 × 24 = 28.008 → 28.
    override val fileUploadUploadItemLoadingStateTextLeading: Int =
        (fileUploadUploadItemLoadingStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadUploadItemLoadingStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    // The success state repeats the same ramp and base 14 as every other upload-item state.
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
      3.214f
    )

    override val fileUploadUploadItemSuccessStateSubtextWeight: Int = 400

    override val fileUploadUploadItemSuccessStateSubtextTracking: Float = 0.0f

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
      2.455f
    )

    // Traced at the third entry: 0.909 × 22 = 19.998 → 19, two units above the 17 of the first two
    // steps.
    override val fileUploadUploadItemSuccessStateSubtextLeading: Int =
        (fileUploadUploadItemSuccessStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val fileUploadUploadItemSuccessStateSubtextSize: Int =
        (fileUploadUploadItemSuccessStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val fileUploadUploadItemSuccessStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemSuccessStateTextWeight: Int = 400

    override val fileUploadUploadItemSuccessStateTextTracking: Float = 0.0f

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
      3f
    )

    // Traced at the second entry: 0.875 × 16 = 14 exactly.
    override val fileUploadUploadItemSuccessStateTextSize: Int =
        (fileUploadUploadItemSuccessStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    override val fileUploadUploadItemSuccessStateTextLeading: Int =
        (fileUploadUploadItemSuccessStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadUploadItemSuccessStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    // The error state matches the other states in size, so any visual difference between states in
    // this component does not come from these typography values.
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
      3.214f
    )

    override val fileUploadUploadItemErrorStateSubtextWeight: Int = 400

    override val fileUploadUploadItemErrorStateSubtextTracking: Float = 0.0f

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
      2.455f
    )

    // Traced at the fifth entry: 1.091 × 22 = 24.002 → 24.
    override val fileUploadUploadItemErrorStateSubtextLeading: Int =
        (fileUploadUploadItemErrorStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    // Traced at the last entry: 3.214 × 14 = 44.996 → 44, four units below the subtext leading of
    // 54 at the same step.
    override val fileUploadUploadItemErrorStateSubtextSize: Int =
        (fileUploadUploadItemErrorStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val fileUploadUploadItemErrorStateSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemErrorStateTextWeight: Int = 400

    override val fileUploadUploadItemErrorStateTextTracking: Float = 0.0f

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
      3f
    )

    // Traced at the tenth entry: 2.188 × 16 = 35.008 → 35.
    override val fileUploadUploadItemErrorStateTextSize: Int =
        (fileUploadUploadItemErrorStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    // As with every derived field in this class, this reads a ramp declared above it. Keep that
    // order if fields are regrouped.
    override val fileUploadUploadItemErrorStateTextLeading: Int =
        (fileUploadUploadItemErrorStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    // The last font family field, set to the same token as all the others in this class.
    override val fileUploadUploadItemErrorStateTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Built the same way as TypographiesImpl: each Int is computed once from the SizeRamp during
   * construction and never refreshed. Its text and subtext ramps repeat the typography ones factor
   * for factor. Because they are separate objects, though, editing one class does not change the
   * other.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : FileUploadDesignTokens.Dimensions {
    /**
     * Seven factors of 1f followed by five of 2f, so border width doubles from the eighth step on
     * instead of growing gradually.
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
      2f
    )

    /**
     * A constant 6 that no ramp scales, so corners keep the same radius while border width and
     * padding change with size.
     */
    override val fileUploadDropzoneNormalStateBorderRadius: Int = 6

    /**
     * With base 1 and whole-number factors, the result is exactly 1 for the first seven steps and
     * 2 for the rest; truncation has nothing to drop.
     */
    override val fileUploadDropzoneNormalStateBorderWidth: Int =
        (fileUploadDropzoneNormalStateBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    /**
     * Same factors as the typography text size ramp. For a given SizeRamp, this class and
     * TypographiesImpl report the same normal-state text size.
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
      3f
    )

    /**
     * Traced at the first entry: 0.813 × 16 = 13.008 → 13, matching the typography value at that
     * step.
     */
    override val fileUploadDropzoneNormalStateTextSize: Int =
        (fileUploadDropzoneNormalStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    /**
     * Like every derived field, this must follow its ramp in declaration order, or construction
     * fails with a NullPointerException from the ramp not yet being set.
     */
    override val fileUploadDropzoneNormalStateTextLeading: Int =
        (fileUploadDropzoneNormalStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadDropzoneNormalStateTextWeight: Int = 400

    override val fileUploadDropzoneNormalStateTextTracking: Float = 0.0f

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
      3.214f
    )

    /**
     * Traced at the fourth entry: 1f × 14 = 14, the unscaled base.
     */
    override val fileUploadDropzoneNormalStateSubtextSize: Int =
        (fileUploadDropzoneNormalStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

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
      2.455f
    )

    /**
     * Traced at the ninth entry: 1.636 × 22 = 35.992 → 35.
     */
    override val fileUploadDropzoneNormalStateSubtextLeading: Int =
        (fileUploadDropzoneNormalStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val fileUploadDropzoneNormalStateSubtextWeight: Int = 400

    override val fileUploadDropzoneNormalStateSubtextTracking: Float = 0.0f

    /**
     * Hover border width uses the same 1-then-2 step shape as the normal state, so hovering does
     * not thicken the border.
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
      2f
    )

    override val fileUploadDropzoneHoverStateBorderRadius: Int = 6

    /**
     * Gives 1 for the first seven steps and 2 for the last five, the same as the normal state.
     */
    override val fileUploadDropzoneHoverStateBorderWidth: Int =
        (fileUploadDropzoneHoverStateBorderWidthRamp.get(sizeRamp) * 1f).toInt()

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
      3f
    )

    /**
     * Traced at the fifth entry: 1.125 × 16 = 18 exactly.
     */
    override val fileUploadDropzoneHoverStateTextSize: Int =
        (fileUploadDropzoneHoverStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    /**
     * Traced at the third entry: 1f × 24 = 24. The text leading ramp holds 1f for three steps in a
     * row.
     */
    override val fileUploadDropzoneHoverStateTextLeading: Int =
        (fileUploadDropzoneHoverStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadDropzoneHoverStateTextWeight: Int = 400

    override val fileUploadDropzoneHoverStateTextTracking: Float = 0.0f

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
      3.214f
    )

    /**
     * Traced at the eighth entry: 1.571 × 14 = 21.994 → 21.
     */
    override val fileUploadDropzoneHoverStateSubtextSize: Int =
        (fileUploadDropzoneHoverStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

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
      2.455f
    )

    /**
     * Traced at the sixth entry: 1.091 × 22 = 24.002 → 24.
     */
    override val fileUploadDropzoneHoverStateSubtextLeading: Int =
        (fileUploadDropzoneHoverStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val fileUploadDropzoneHoverStateSubtextWeight: Int = 400

    override val fileUploadDropzoneHoverStateSubtextTracking: Float = 0.0f

    /**
     * Pressed-state border widths repeat the normal ones, so a press does not change border
     * thickness either.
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
      2f
    )

    /**
     * The same radius of 6 as every other state, so the dropzone keeps its corner shape while
     * pressed.
     */
    override val fileUploadDropzonePressedStateBorderRadius: Int = 6

    override val fileUploadDropzonePressedStateBorderWidth: Int =
        (fileUploadDropzonePressedStateBorderWidthRamp.get(sizeRamp) * 1f).toInt()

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
      3f
    )

    /**
     * Traced at the eleventh entry: 2.625 × 16 = 42 exactly.
     */
    override val fileUploadDropzonePressedStateTextSize: Int =
        (fileUploadDropzonePressedStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    /**
     * Traced at the eighth entry: 1.333 × 24 = 31.992 → 31.
     */
    override val fileUploadDropzonePressedStateTextLeading: Int = 
        (fileUploadDropzonePressedStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadDropzonePressedStateTextWeight: Int = 400

    override val fileUploadDropzonePressedStateTextTracking: Float = 0.0f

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
      3.214f
    )

    /**
     * Traced at the twelfth entry: 3.214 × 14 = 44.996 → 44.
     */
    override val fileUploadDropzonePressedStateSubtextSize: Int =
        (fileUploadDropzonePressedStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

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
      2.455f
    )

    /**
     * Traced at the first entry: 0.818 × 22 = 17.996 → 17.
     */
    override val fileUploadDropzonePressedStateSubtextLeading: Int =
        (fileUploadDropzonePressedStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val fileUploadDropzonePressedStateSubtextWeight: Int = 400

    override val fileUploadDropzonePressedStateSubtextTracking: Float = 0.0f

    /**
     * The upload item's border follows the same 1-then-2 step shape as the dropzone borders, so
     * the two stay the same thickness at each step.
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
      2f
    )

    override val fileUploadUploadItemSingleValueBorderRadius: Int = 6

    /**
     * Base 1 times a factor of 1f or 2f, so the result is exactly 1 or 2 with nothing lost to
     * truncation.
     */
    override val fileUploadUploadItemSingleValueBorderWidth: Int =
        (fileUploadUploadItemSingleValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    /**
     * A constant radius of 6, the same as the single-value item and every dropzone state.
     */
    override val fileUploadUploadItemMultipleValueBorderRadius: Int = 6

    /**
     * Disabled-state border widths use the same ramp as the enabled states, so disabling the
     * dropzone does not change border thickness.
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
      2f
    )

    override val fileUploadDropzoneDisabledStateBorderRadius: Int = 6

    /**
     * Yields 1 up to the seventh step and 2 from the eighth on.
     */
    override val fileUploadDropzoneDisabledStateBorderWidth: Int =
        (fileUploadDropzoneDisabledStateBorderWidthRamp.get(sizeRamp) * 1f).toInt()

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
      3f
    )

    /**
     * Traced at the seventh entry: 1.375 × 16 = 22 exactly.
     */
    override val fileUploadDropzoneDisabledStateTextSize: Int =
        (fileUploadDropzoneDisabledStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    /**
     * Traced at the first entry: 0.917 × 24 = 22.008 → 22.
     */
    override val fileUploadDropzoneDisabledStateTextLeading: Int =
        (fileUploadDropzoneDisabledStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadDropzoneDisabledStateTextWeight: Int = 400

    override val fileUploadDropzoneDisabledStateTextTracking: Float = 0.0f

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
      3.214f
    )

    /**
     * Traced at the sixth entry: 1.286 × 14 = 18.004 → 18.
     */
    override val fileUploadDropzoneDisabledStateSubtextSize: Int =
        (fileUploadDropzoneDisabledStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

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
      2.455f
    )

    /**
     * Traced at the twelfth entry: 2.455 × 22 = 54.01 → 54.
     */
    override val fileUploadDropzoneDisabledStateSubtextLeading: Int =
        (fileUploadDropzoneDisabledStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val fileUploadDropzoneDisabledStateSubtextWeight: Int = 400

    override val fileUploadDropzoneDisabledStateSubtextTracking: Float = 0.0f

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
      3f
    )

    /**
     * Traced at the eighth entry: 1.5 × 16 = 24 exactly.
     */
    override val fileUploadUploadItemNormalStateTextSize: Int =
        (fileUploadUploadItemNormalStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    /**
     * Traced at the ninth entry: 1.5 × 24 = 36 exactly.
     */
    override val fileUploadUploadItemNormalStateTextLeading: Int =
        (fileUploadUploadItemNormalStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadUploadItemNormalStateTextWeight: Int = 400

    override val fileUploadUploadItemNormalStateTextTracking: Float = 0.0f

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
      3.214f
    )

    /**
     * Traced at the second entry: 0.857 × 14 = 11.998 → 11.
     */
    override val fileUploadUploadItemNormalStateSubtextSize: Int =
        (fileUploadUploadItemNormalStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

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
      2.455f
    )

    /**
     * Traced at the fourth entry: 1f × 22 = 22, the unscaled base.
     */
    override val fileUploadUploadItemNormalStateSubtextLeading: Int =
        (fileUploadUploadItemNormalStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val fileUploadUploadItemNormalStateSubtextWeight: Int = 400

    override val fileUploadUploadItemNormalStateSubtextTracking: Float = 0.0f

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
      3f
    )

    /**
     * Traced at the twelfth entry: 3 × 16 = 48 exactly.
     */
    override val fileUploadUploadItemHoverStateTextSize: Int =
        (fileUploadUploadItemHoverStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    /**
     * Traced at the tenth entry: 1.75 × 24 = 42 exactly.
     */
    override val fileUploadUploadItemHoverStateTextLeading: Int =
        (fileUploadUploadItemHoverStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadUploadItemHoverStateTextWeight: Int = 400

    override val fileUploadUploadItemHoverStateTextTracking: Float = 0.0f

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
      3.214f
    )

    /**
     * Traced at the tenth entry: 2.286 × 14 = 32.004 → 32.
     */
    override val fileUploadUploadItemHoverStateSubtextSize: Int =
        (fileUploadUploadItemHoverStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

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
      2.455f
    )

    /**
     * Traced at the eleventh entry: 2.045 × 22 = 44.99 → 44.
     */
    override val fileUploadUploadItemHoverStateSubtextLeading: Int =
        (fileUploadUploadItemHoverStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val fileUploadUploadItemHoverStateSubtextWeight: Int = 400

    override val fileUploadUploadItemHoverStateSubtextTracking: Float = 0.0f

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
      3f
    )

    /**
     * Traced at the ninth entry: 1.813 × 16 = 29.008 → 29.
     */
    override val fileUploadUploadItemPressedStateTextSize: Int =
        (fileUploadUploadItemPressedStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    /**
     * Traced at the eleventh entry: 2.042 × 24 = 49.008 → 49.
     */
    override val fileUploadUploadItemPressedStateTextLeading: Int =
        (fileUploadUploadItemPressedStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadUploadItemPressedStateTextWeight: Int = 400

    override val fileUploadUploadItemPressedStateTextTracking: Float = 0.0f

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
      3.214f
    )

    /**
     * Traced at the eleventh entry: 2.714 × 14 = 37.996 → 37.
     */
    override val fileUploadUploadItemPressedStateSubtextSize: Int =
        (fileUploadUploadItemPressedStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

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
      2.455f
    )

    /**
     * Traced at the tenth entry: 1.818 × 22 = 39.996 → 39.
     */
    override val fileUploadUploadItemPressedStateSubtextLeading: Int =
        (fileUploadUploadItemPressedStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val fileUploadUploadItemPressedStateSubtextWeight: Int = 400

    override val fileUploadUploadItemPressedStateSubtextTracking: Float = 0.0f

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
      3f
    )

    /**
     * Traced at the third entry: 0.938 × 16 = 15.008 → 15.
     */
    override val fileUploadUploadItemLoadingStateTextSize: Int =
        (fileUploadUploadItemLoadingStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    /**
     * Traced at the fifth entry: 1f × 24 = 24, the last of the three steps at factor 1f.
     */
    override val fileUploadUploadItemLoadingStateTextLeading: Int =
        (fileUploadUploadItemLoadingStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadUploadItemLoadingStateTextWeight: Int = 400

    override val fileUploadUploadItemLoadingStateTextTracking: Float = 0.0f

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
      3.214f
    )

    /**
     * Traced at the ninth entry: 1.929 × 14 = 27.006 → 27.
     */
    override val fileUploadUploadItemLoadingStateSubtextSize: Int =
        (fileUploadUploadItemLoadingStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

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
      2.455f
    )

    /**
     * Traced at the seventh entry: 1.273 × 22 = 28.006 → 28.
     */
    override val fileUploadUploadItemLoadingStateSubtextLeading: Int =
        (fileUploadUploadItemLoadingStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val fileUploadUploadItemLoadingStateSubtextWeight: Int = 400

    override val fileUploadUploadItemLoadingStateSubtextTracking: Float = 0.0f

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
      3f
    )

    /**
     * Traced at the second entry: 0.875 × 16 = 14 exactly.
     */
    override val fileUploadUploadItemSuccessStateTextSize: Int =
        (fileUploadUploadItemSuccessStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    /**
     * Traced at the sixth entry: 1.167 × 24 = 28.008 → 28.
     */
    override val fileUploadUploadItemSuccessStateTextLeading: Int =
        (fileUploadUploadItemSuccessStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadUploadItemSuccessStateTextWeight: Int = 400

    override val fileUploadUploadItemSuccessStateTextTracking: Float = 0.0f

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
      3.214f
    )

    /**
     * Traced at the third entry: 0.929 × 14 = 13.006 → 13.
     */
    override val fileUploadUploadItemSuccessStateSubtextSize: Int =
        (fileUploadUploadItemSuccessStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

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
      2.455f
    )

    /**
     * Traced at the eighth entry: 1.455 × 22 = 32.01 → 32.
     */
    override val fileUploadUploadItemSuccessStateSubtextLeading: Int =
        (fileUploadUploadItemSuccessStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val fileUploadUploadItemSuccessStateSubtextWeight: Int = 400

    override val fileUploadUploadItemSuccessStateSubtextTracking: Float = 0.0f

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
      3f
    )

    /**
     * Traced at the tenth entry: 2.188 × 16 = 35.008 → 35.
     */
    override val fileUploadUploadItemErrorStateTextSize: Int =
        (fileUploadUploadItemErrorStateTextSizeRamp.get(sizeRamp) * 16f).toInt()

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
      2.375f
    )

    /**
     * Traced at the twelfth entry: 2.375 × 24 = 57 exactly.
     */
    override val fileUploadUploadItemErrorStateTextLeading: Int =
        (fileUploadUploadItemErrorStateTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val fileUploadUploadItemErrorStateTextWeight: Int = 400

    override val fileUploadUploadItemErrorStateTextTracking: Float = 0.0f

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
      3.214f
    )

    /**
     * Traced at the fifth entry: 1.143 × 14 = 16.002 → 16.
     */
    override val fileUploadUploadItemErrorStateSubtextSize: Int =
        (fileUploadUploadItemErrorStateSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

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
      2.455f
    )

    /**
     * Traced at the third entry: 0.909 × 22 = 19.998 → 19.
     */
    override val fileUploadUploadItemErrorStateSubtextLeading: Int =
        (fileUploadUploadItemErrorStateSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val fileUploadUploadItemErrorStateSubtextWeight: Int = 400

    override val fileUploadUploadItemErrorStateSubtextTracking: Float = 0.0f

    /**
     * Only three distinct factors: 0.75 for the first three steps, 1f for the next two, and 1.25
     * for the last seven. Padding therefore moves in three jumps rather than at every step.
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
      1.25f
    )

    /**
     * With base 32 the three levels are exactly 24, 32 and 40, since 0.75 and 1.25 are exact
     * binary fractions and nothing is lost to truncation.
     */
    override val fileUploadDropzoneVerticalPadding: Int =
        (fileUploadDropzoneVerticalPaddingRamp.get(sizeRamp) * 32f).toInt()

    /**
     * Same factors and base 32 as the vertical padding, so horizontal and vertical dropzone
     * padding are equal at every step.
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
      1.25f
    )

    override val fileUploadDropzoneHorizontalPadding: Int =
        (fileUploadDropzoneHorizontalPaddingRamp.get(sizeRamp) * 32f).toInt()

    /**
     * Every entry is 1f, so the size step has no effect on this value.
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
      1f
    )

    /**
     * 1f × 400 is always exactly 400, whatever SizeRamp was passed in.
     */
    override val fileUploadDropzoneMinimumHeight: Int =
        (fileUploadDropzoneMinimumHeightRamp.get(sizeRamp) * 400f).toInt()

    /**
     * The same three-level factor shape as the dropzone padding, on a base of 16 instead of 32.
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
      1.25f
    )

    /**
     * Gives 12, 16 or 20; in each case half the dropzone padding at the same step.
     */
    override val fileUploadUploadItemVerticalPadding: Int =
        (fileUploadUploadItemVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * Uses the same factors and base 16 as the upload item's vertical padding, so the gap equals
     * that padding at every step.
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
      1.25f
    )

    /**
     * Traced at the last seven steps: 1.25 × 16 = 20 exactly.
     */
    override val fileUploadUploadItemHorizontalGap: Int =
        (fileUploadUploadItemHorizontalGapRamp.get(sizeRamp) * 16f).toInt()

    /**
     * Three levels: 0.833 for the first three steps, 1f for the next two, and 1.333 for the rest.
     * These are the same step boundaries as the padding ramps.
     */
    override val fileUploadUploadItemErrorStateLeadingAccessoryHeightRamp: MarketRamp = MarketRamp(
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
      1.333f
    )

    /**
     * With base 24: 0.833 gives 19.992 → 19; 1f gives 24; 1.333 gives 31.992 → 31. Truncation
     * takes off almost a whole unit at both ends.
     */
    override val fileUploadUploadItemErrorStateLeadingAccessoryHeight: Int =
        (fileUploadUploadItemErrorStateLeadingAccessoryHeightRamp.get(sizeRamp) * 24f).toInt()

    /**
     * Same factors and base as the height ramp, so the error-state leading accessory is exactly as
     * wide as it is tall.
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
      1.333f
    )

    /**
     * Gives 19, 24 or 31, equal to the height above for the same SizeRamp.
     */
    override val fileUploadUploadItemErrorStateLeadingAccessoryWidth: Int =
        (fileUploadUploadItemErrorStateLeadingAccessoryWidthRamp.get(sizeRamp) * 24f).toInt()

    /**
     * Hover accessory sizing uses the same ramp as the error state, so the accessory keeps its
     * size across these states.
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
      1.333f
    )

    /**
     * Traced at the fourth entry: 1f × 24 = 24.
     */
    override val fileUploadUploadItemHoverStateLeadingAccessoryHeight: Int =
        (fileUploadUploadItemHoverStateLeadingAccessoryHeightRamp.get(sizeRamp) * 24f).toInt()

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
      1.333f
    )

    /**
     * Traced at the first entry: 0.833 × 24 = 19.992 → 19, the same as the height.
     */
    override val fileUploadUploadItemHoverStateLeadingAccessoryWidth: Int =
        (fileUploadUploadItemHoverStateLeadingAccessoryWidthRamp.get(sizeRamp) * 24f).toInt()

    /**
     * Pressed accessory ramps repeat the hover ones, so pressing does not resize the accessory.
     */
    override val fileUploadUploadItemPressedStateLeadingAccessoryHeightRamp: MarketRamp = MarketRamp(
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
      1.333f
    )

    /**
     * Traced at the last entry: 1.333 × 24 = 31.992 → 31.
     */
    override val fileUploadUploadItemPressedStateLeadingAccessoryHeight: Int =
        (fileUploadUploadItemPressedStateLeadingAccessoryHeightRamp.get(sizeRamp) * 24f).toInt()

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
      1.333f
    )

    /**
     * Equal to the pressed height at each step, because the two use the same factors and base.
     */
    override val fileUploadUploadItemPressedStateLeadingAccessoryWidth: Int =
        (fileUploadUploadItemPressedStateLeadingAccessoryWidthRamp.get(sizeRamp) * 24f).toInt()

    /**
     * The loading state uses the same three-level ramp as the other accessory sizes.
     */
    override val fileUploadUploadItemLoadingStateLeadingAccessoryHeightRamp: MarketRamp = MarketRamp(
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
      1.333f
    )

    /**
     * Traced at the fifth entry: 1f × 24 = 24.
     */
    override val fileUploadUploadItemLoadingStateLeadingAccessoryHeight: Int =
        (fileUploadUploadItemLoadingStateLeadingAccessoryHeightRamp.get(sizeRamp) * 24f).toInt()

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
      1.333f
    )

    /**
     * Traced at the sixth entry: 1.333 × 24 = 31.992 → 31.
     */
    override val fileUploadUploadItemLoadingStateLeadingAccessoryWidth: Int =
        (fileUploadUploadItemLoadingStateLeadingAccessoryWidthRamp.get(sizeRamp) * 24f).toInt()

    /**
     * The success accessory follows the same ramp and base, so its size matches the loading
     * accessory it may replace.
     */
    override val fileUploadUploadItemSuccessStateLeadingAccessoryHeightRamp: MarketRamp = MarketRamp(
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
      1.333f
    )

    /**
     * Traced at the third entry: 0.833 × 24 = 19.992 → 19.
     */
    override val fileUploadUploadItemSuccessStateLeadingAccessoryHeight: Int =
        (fileUploadUploadItemSuccessStateLeadingAccessoryHeightRamp.get(sizeRamp) * 24f).toInt()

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
      1.333f
    )

    /**
     * Matches the success height at every step.
     */
    override val fileUploadUploadItemSuccessStateLeadingAccessoryWidth: Int =
        (fileUploadUploadItemSuccessStateLeadingAccessoryWidthRamp.get(sizeRamp) * 24f).toInt()

    /**
     * The normal-state accessory shares the ramp used by the other five states, so the accessory
     * size does not depend on state.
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
      1.333f
    )

    /**
     * Traced at the seventh entry: 1.333 × 24 = 31.992 → 31.
     */
    override val fileUploadUploadItemNormalStateLeadingAccessoryHeight: Int =
        (fileUploadUploadItemNormalStateLeadingAccessoryHeightRamp.get(sizeRamp) * 24f).toInt()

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
      1.333f
    )

    /**
     * The last derived field; like the rest, it is computed once at construction from its ramp
     * declared just above.
     */
    override val fileUploadUploadItemNormalStateLeadingAccessoryWidth: Int =
        (fileUploadUploadItemNormalStateLeadingAccessoryWidthRamp.get(sizeRamp) * 24f).toInt()
  }
}
