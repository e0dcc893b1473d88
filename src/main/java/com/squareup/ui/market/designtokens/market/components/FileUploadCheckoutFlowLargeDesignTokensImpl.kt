/*
 * Supplies the file upload component's design tokens as two color palettes, one set of motion
 * values, and two classes whose numbers depend on a size step. The color and animation objects
 * store nothing: every getter reads MarketColors or MarketMotion when it is accessed, and the dark
 * palette maps each numbered shade to a shade at the other end of its hue's scale.
 * TypographiesImpl and DimensionsImpl receive a SizeRamp at construction and keep it for their
 * lifetime. Each size-dependent getter looks up one of its twelve-entry MarketRamp tables with
 * that step, multiplies the factor by a fixed base, and truncates the result to an Int. Weights,
 * radii, tracking and font families are stored constants that do not change with the step.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

// File upload tokens for the large checkout flow; ramps scale a base value per size step.
class FileUploadCheckoutFlowLargeDesignTokensImpl : FileUploadDesignTokens {
  /**
   * Light palette. Every numbered getter returns the MarketColors constant with the same hue and
   * suffix, so blue30 gives BLUE_30 and grey0 gives GREY_0. The members are getters with no
   * backing field, so the object holds no copies, and each read goes back to MarketColors. The
   * property types are inferred from the MarketColors members they return.
   */
  override val lightColors: FileUploadDesignTokens.Colors = object : FileUploadDesignTokens.Colors {
    
    // Forwarded unchanged in both palettes, so switching between lightColors and darkColors never
    // changes what light returns.
    override val light
      get() = MarketColors.light
    
    // Like light, this returns the same value in darkColors. The two palettes differ only in their
    // numbered shades and in white.
    override val dark
      get() = MarketColors.dark
    
    // Here the getter name and the constant suffix always match. In darkColors the same name
    // resolves to the opposite end of the blue scale, so code that needs a fixed shade in both
    // themes cannot rely on this name alone.
    override val blue10
      get() = MarketColors.BLUE_10
    
    override val blue100
      get() = MarketColors.BLUE_100
    
    override val blue20
      get() = MarketColors.BLUE_20
    
    override val blue30
      get() = MarketColors.BLUE_30
    
    override val blue40
      get() = MarketColors.BLUE_40
    
    override val blue50
      get() = MarketColors.BLUE_50
    
    override val blue60
      get() = MarketColors.BLUE_60
    
    override val blue70
      get() = MarketColors.BLUE_70
    
    override val blue80
      get() = MarketColors.BLUE_80
    
    override val blue90
      get() = MarketColors.BLUE_90
    
    override val green100
      get() = MarketColors.GREEN_100
    
    override val green20
      get() = MarketColors.GREEN_20
    
    override val green30
      get() = MarketColors.GREEN_30
    
    override val green40
      get() = MarketColors.GREEN_40
    
    override val green50
      get() = MarketColors.GREEN_50
    
    override val green60
      get() = MarketColors.GREEN_60
    
    override val green70
      get() = MarketColors.GREEN_70
    
    override val green80
      get() = MarketColors.GREEN_80
    
    override val green90
      get() = MarketColors.GREEN_90
    
    // grey0 is the only step below 10 in either palette. Here it maps to GREY_0, and in darkColors
    // it maps to GREY_90.
    override val grey0
      get() = MarketColors.GREY_0
    
    override val grey10
      get() = MarketColors.GREY_10
    
    override val grey100
      get() = MarketColors.GREY_100
    
    override val grey20
      get() = MarketColors.GREY_20
    
    override val grey30
      get() = MarketColors.GREY_30
    
    override val grey40
      get() = MarketColors.GREY_40
    
    override val grey50
      get() = MarketColors.GREY_50
    
    override val grey60
      get() = MarketColors.GREY_60
    
    override val grey70
      get() = MarketColors.GREY_70
    
    override val grey80
      get() = MarketColors.GREY_80
    
    // The light grey scale runs in order from GREY_0 up to GREY_100 with no repeats. Compare
    // darkColors, where several grey names share a single constant.
    override val grey90
      get() = MarketColors.GREY_90
    
    override val orange10
      get() = MarketColors.ORANGE_10
    
    override val orange100
      get() = MarketColors.ORANGE_100
    
    override val orange20
      get() = MarketColors.ORANGE_20
    
    override val orange30
      get() = MarketColors.ORANGE_30
    
    override val orange40
      get() = MarketColors.ORANGE_40
    
    override val orange50
      get() = MarketColors.ORANGE_50
    
    override val orange60
      get() = MarketColors.ORANGE_60
    
    override val orange70
      get() = MarketColors.ORANGE_70
    
    override val orange80
      get() = MarketColors.ORANGE_80
    
    override val orange90
      get() = MarketColors.ORANGE_90
    
    override val purple10
      get() = MarketColors.PURPLE_10
    
    override val purple100
      get() = MarketColors.PURPLE_100
    
    override val purple20
      get() = MarketColors.PURPLE_20
    
    override val purple30
      get() = MarketColors.PURPLE_30
    
    override val purple40
      get() = MarketColors.PURPLE_40
    
    override val purple50
      get() = MarketColors.PURPLE_50
    
    override val purple60
      get() = MarketColors.PURPLE_60
    
    override val purple70
      get() = MarketColors.PURPLE_70
    
    override val purple80
      get() = MarketColors.PURPLE_80
    
    override val purple90
      get() = MarketColors.PURPLE_90
    
    override val red10
      get() = MarketColors.RED_10
    
    override val red100
      get() = MarketColors.RED_100
    
    override val red20
      get() = MarketColors.RED_20
    
    override val red30
      get() = MarketColors.RED_30
    
    override val red40
      get() = MarketColors.RED_40
    
    override val red50
      get() = MarketColors.RED_50
    
    override val red60
      get() = MarketColors.RED_60
    
    override val red70
      get() = MarketColors.RED_70
    
    override val red80
      get() = MarketColors.RED_80
    
    override val red90
      get() = MarketColors.RED_90
    
    override val teal10
      get() = MarketColors.TEAL_10
    
    override val teal100
      get() = MarketColors.TEAL_100
    
    override val teal20
      get() = MarketColors.TEAL_20
    
    override val teal30
      get() = MarketColors.TEAL_30
    
    override val teal40
      get() = MarketColors.TEAL_40
    
    override val teal50
      get() = MarketColors.TEAL_50
    
    override val teal60
      get() = MarketColors.TEAL_60
    
    override val teal70
      get() = MarketColors.TEAL_70
    
    override val teal80
      get() = MarketColors.TEAL_80
    
    override val teal90
      get() = MarketColors.TEAL_90
    
    // In the light palette white is MarketColors.WHITE. In darkColors the same name returns
    // GREY_90, so a caller asking for white gets a dark grey in dark mode.
    override val white
      get() = MarketColors.WHITE
    
    override val yellow10
      get() = MarketColors.YELLOW_10
    
    override val yellow100
      get() = MarketColors.YELLOW_100
    
    override val yellow20
      get() = MarketColors.YELLOW_20
    
    override val yellow30
      get() = MarketColors.YELLOW_30
    
    override val yellow40
      get() = MarketColors.YELLOW_40
    
    override val yellow50
      get() = MarketColors.YELLOW_50
    
    override val yellow60
      get() = MarketColors.YELLOW_60
    
    override val yellow70
      get() = MarketColors.YELLOW_70
    
    override val yellow80
      get() = MarketColors.YELLOW_80
    
    override val yellow90
      get() = MarketColors.YELLOW_90
  }
  /**
   * Dark palette. For blue, green, orange, purple, red, teal and yellow, a step n from 20 to 90
   * returns the constant at 110 minus n, and steps 10 and 100 swap places. For example, blue30
   * yields BLUE_80 and red100 yields RED_10. Grey uses its own table, traced at its members below,
   * and white becomes GREY_90. Like lightColors, this object stores nothing, and every read goes
   * to MarketColors.
   */
  override val darkColors: FileUploadDesignTokens.Colors = object : FileUploadDesignTokens.Colors {
    
    override val light
      get() = MarketColors.light
    
    override val dark
      get() = MarketColors.dark
    
    // The ends of the scale trade places: blue10 returns BLUE_100 here, and blue100 just below
    // returns BLUE_10.
    override val blue10
      get() = MarketColors.BLUE_100
    
    override val blue100
      get() = MarketColors.BLUE_10
    
    // From step 20 upward, the pairing is 110 minus the step: blue20 gives BLUE_90, blue50 gives
    // BLUE_60 and blue90 gives BLUE_20.
    override val blue20
      get() = MarketColors.BLUE_90
    
    override val blue30
      get() = MarketColors.BLUE_80
    
    override val blue40
      get() = MarketColors.BLUE_70
    
    override val blue50
      get() = MarketColors.BLUE_60
    
    override val blue60
      get() = MarketColors.BLUE_50
    
    override val blue70
      get() = MarketColors.BLUE_40
    
    override val blue80
      get() = MarketColors.BLUE_30
    
    override val blue90
      get() = MarketColors.BLUE_20
    
    // Green follows the same mirror: green100 returns GREEN_10 and green20 returns GREEN_90.
    override val green100
      get() = MarketColors.GREEN_10
    
    override val green20
      get() = MarketColors.GREEN_90
    
    override val green30
      get() = MarketColors.GREEN_80
    
    override val green40
      get() = MarketColors.GREEN_70
    
    override val green50
      get() = MarketColors.GREEN_60
    
    override val green60
      get() = MarketColors.GREEN_50
    
    override val green70
      get() = MarketColors.GREEN_40
    
    override val green80
      get() = MarketColors.GREEN_30
    
    override val green90
      get() = MarketColors.GREEN_20
    
    // Grey does not follow the 110-minus-n rule of the other hues. grey0, grey10, grey20 and
    // grey30 all return GREY_90, grey100 returns GREY_0, and grey90 returns GREY_20.
    override val grey0
      get() = MarketColors.GREY_90
    
    override val grey10
      get() = MarketColors.GREY_90
    
    override val grey100
      get() = MarketColors.GREY_0
    
    override val grey20
      get() = MarketColors.GREY_90
    
    override val grey30
      get() = MarketColors.GREY_90
    
    // For grey steps 40 through 80 the pairing is 120 minus the step: 40 gives 80, 50 gives 70, 60
    // stays at 60, 70 gives 50 and 80 gives 40.
    override val grey40
      get() = MarketColors.GREY_80
    
    override val grey50
      get() = MarketColors.GREY_70
    
    // grey60 returns GREY_60 in both palettes. It is the only numbered name whose constant is the
    // same in light and dark mode.
    override val grey60
      get() = MarketColors.GREY_60
    
    override val grey70
      get() = MarketColors.GREY_50
    
    override val grey80
      get() = MarketColors.GREY_40
    
    // grey90 resolves to GREY_20, while grey80 resolves to GREY_40. Taken together, the grey names
    // here map onto GREY_0, GREY_20, GREY_40, GREY_50, GREY_60, GREY_70, GREY_80 and GREY_90, and
    // none of them maps to GREY_10 or GREY_30.
    override val grey90
      get() = MarketColors.GREY_20
    
    // Orange uses the standard mirror: orange10 gets ORANGE_100, orange40 gets ORANGE_70, and
    // orange90 gets ORANGE_20.
    override val orange10
      get() = MarketColors.ORANGE_100
    
    override val orange100
      get() = MarketColors.ORANGE_10
    
    override val orange20
      get() = MarketColors.ORANGE_90
    
    override val orange30
      get() = MarketColors.ORANGE_80
    
    override val orange40
      get() = MarketColors.ORANGE_70
    
    override val orange50
      get() = MarketColors.ORANGE_60
    
    override val orange60
      get() = MarketColors.ORANGE_50
    
    override val orange70
      get() = MarketColors.ORANGE_40
    
    override val orange80
      get() = MarketColors.ORANGE_30
    
    override val orange90
      get() = MarketColors.ORANGE_20
    
    // Purple pairs the same way. purple10 and purple100 swap, and purple60 returns PURPLE_50.
    override val purple10
      get() = MarketColors.PURPLE_100
    
    override val purple100
      get() = MarketColors.PURPLE_10
    
    override val purple20
      get() = MarketColors.PURPLE_90
    
    override val purple30
      get() = MarketColors.PURPLE_80
    
    override val purple40
      get() = MarketColors.PURPLE_70
    
    override val purple50
      get() = MarketColors.PURPLE_60
    
    override val purple60
      get() = MarketColors.PURPLE_50
    
    override val purple70
      get() = MarketColors.PURPLE_40
    
    override val purple80
      get() = MarketColors.PURPLE_30
    
    override val purple90
      get() = MarketColors.PURPLE_20
    
    // Red pairs the same way. For example, red70 returns RED_40, since 110 minus 70 is 40.
    override val red10
      get() = MarketColors.RED_100
    
    override val red100
      get() = MarketColors.RED_10
    
    override val red20
      get() = MarketColors.RED_90
    
    override val red30
      get() = MarketColors.RED_80
    
    override val red40
      get() = MarketColors.RED_70
    
    override val red50
      get() = MarketColors.RED_60
    
    override val red60
      get() = MarketColors.RED_50
    
    override val red70
      get() = MarketColors.RED_40
    
    override val red80
      get() = MarketColors.RED_30
    
    override val red90
      get() = MarketColors.RED_20
    
    // Teal follows the same 110-minus-n mirror, with teal10 and teal100 swapped.
    override val teal10
      get() = MarketColors.TEAL_100
    
    override val teal100
      get() = MarketColors.TEAL_10
    
    override val teal20
      get() = MarketColors.TEAL_90
    
    override val teal30
      get() = MarketColors.TEAL_80
    
    override val teal40
      get() = MarketColors.TEAL_70
    
    override val teal50
      get() = MarketColors.TEAL_60
    
    override val teal60
      get() = MarketColors.TEAL_50
    
    override val teal70
      get() = MarketColors.TEAL_40
    
    override val teal80
      get() = MarketColors.TEAL_30
    
    override val teal90
      get() = MarketColors.TEAL_20
    
    // White returns GREY_90, the same constant as grey0, grey10, grey20 and grey30 in this
    // palette. Anything colored with white or with those greys therefore gets an identical color
    // value in dark mode.
    override val white
      get() = MarketColors.GREY_90
    
    // Yellow completes the mirrored hues: yellow10 returns YELLOW_100, and yellow20 through
    // yellow90 descend from YELLOW_90 to YELLOW_20.
    override val yellow10
      get() = MarketColors.YELLOW_100
    
    override val yellow100
      get() = MarketColors.YELLOW_10
    
    override val yellow20
      get() = MarketColors.YELLOW_90
    
    override val yellow30
      get() = MarketColors.YELLOW_80
    
    override val yellow40
      get() = MarketColors.YELLOW_70
    
    override val yellow50
      get() = MarketColors.YELLOW_60
    
    override val yellow60
      get() = MarketColors.YELLOW_50
    
    override val yellow70
      get() = MarketColors.YELLOW_40
    
    override val yellow80
      get() = MarketColors.YELLOW_30
    
    override val yellow90
      get() = MarketColors.YELLOW_20
  }
  /**
   * Motion values shared by every theme and size step. Each getter forwards to the MarketMotion
   * member with the same name and caches nothing, so a value changed in MarketMotion shows up here
   * on the next read.
   */
  override val animations: FileUploadDesignTokens.Animations = object : FileUploadDesignTokens.Animations {
    
    // The three easing curves come first, then five durations. The numeric suffix of each duration
    // name matches the MarketMotion member it returns.
    override val accelerateDecelerateEasing
      get() = MarketMotion.accelerateDecelerateEasing
    
    override val accelerateEasing
      get() = MarketMotion.accelerateEasing
    
    override val decelerateEasing
      get() = MarketMotion.decelerateEasing
    
    // The durations are not scaled by any SizeRamp. Only the typography and dimension classes
    // below depend on the size step.
    override val duration100
      get() = MarketMotion.duration100
    
    override val duration150
      get() = MarketMotion.duration150
    
    override val duration200
      get() = MarketMotion.duration200
    
    override val duration300
      get() = MarketMotion.duration300
    
    override val duration500
      get() = MarketMotion.duration500
  }

  /**
   * Typography tokens for one size step. The sizeRamp is private and never reassigned, so every
   * sized getter on an instance uses the same step; to get another step, create another instance.
   * Each text element in each state has four ramps: subtext leading, subtext size, text leading
   * and text size. The matching Int getters multiply the looked-up factor by 24, 16, 24 and 18
   * respectively.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : FileUploadDesignTokens.Typographies {
    /**
     * Subtext line-height factors, applied to a base of 24. The fourth entry is 1.0f, so the step
     * that selects it gives exactly 24. The other entries run from 0.818f to 2.455f, which come
     * out as 19 and 58 after truncation.
     */
    override val fileUploadDropzoneDisabledStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    /**
     * Subtext font-size factors over a base of 16. 0.857f gives 13.712, truncated to 13, and the
     * last entry, 3.214f, gives 51.424, truncated to 51. The first two entries are equal, so the
     * steps that select them produce the same size.
     */
    override val fileUploadDropzoneDisabledStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    /**
     * Text line-height factors over a base of 24. Entries three to five are all 1.0f, so three
     * adjacent steps share a line height of 24. The 1.333f entry gives 31.992, which toInt
     * truncates to 31, not 32.
     */
    override val fileUploadDropzoneDisabledStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    /**
     * Text font-size factors over a base of 18. The text-size ramps are the only ramps here whose
     * first two entries differ. Traced: 0.813f gives 14.634, truncated to 14; 1.125f gives 20.25,
     * truncated to 20; and 3.0f gives exactly 54.
     */
    override val fileUploadDropzoneDisabledStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    /**
     * Computed from the ramp and the stored step each time it is read, not cached. toInt truncates
     * toward zero instead of rounding, so 0.909f times 24, which is 21.816, yields 21.
     */
    override val fileUploadDropzoneDisabledStateSubtextLeading: Int
        get() = (fileUploadDropzoneDisabledStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * At the 1.143f entry, 16 times the factor is 18.288, so this returns 18. The 1.0f entry
     * returns exactly 16.
     */
    override val fileUploadDropzoneDisabledStateSubtextSize: Int
        get() = (fileUploadDropzoneDisabledStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    /**
     * Weight is a fixed 400 for every state and step. Unlike the sizes, it is a stored constant
     * and is not derived from a ramp.
     */
    override
        val fileUploadDropzoneDisabledStateSubtextWeight: Int = 400

    /**
     * Uses the same base of 24 as the subtext leading but a different ramp. At the 1.0f entries
     * both come out as 24, while at the last entries the text leading is 57 and the subtext
     * leading is 58.
     */
    override val fileUploadDropzoneDisabledStateTextLeading: Int
        get() = (fileUploadDropzoneDisabledStateTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * The text size uses a base of 18, while the subtext uses 16. At the 1.25f entry this gives
     * 22.5, truncated to 22.
     */
    override val fileUploadDropzoneDisabledStateTextSize: Int
        get() = (fileUploadDropzoneDisabledStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadDropzoneDisabledStateTextWeight: Int = 400

    /**
     * Tracking is 0.0f for every element in every state, so no letter spacing is added at any
     * step.
     */
    override val fileUploadDropzoneDisabledStateSubtextTracking: Float = 0.0f

    override val fileUploadDropzoneDisabledStateTextTracking: Float = 0.0f

    /**
     * The hover ramps repeat the disabled-state values entry for entry, so hover text is laid out
     * exactly like disabled text at every step. Changing one state's metrics means editing that
     * state's four ramps, because each property holds its own MarketRamp.
     */
    override val fileUploadDropzoneHoverStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadDropzoneHoverStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    /**
     * Same values as the disabled text-leading ramp. The 1.5f entry gives exactly 36, so
     * truncation drops nothing there.
     */
    override val fileUploadDropzoneHoverStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadDropzoneHoverStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    /**
     * Traced at the 1.273f entry: 24 times the factor is 30.552, which truncates to 30.
     */
    override val fileUploadDropzoneHoverStateSubtextLeading: Int
        get() = (fileUploadDropzoneHoverStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 1.286f times 16 is 20.576, so this getter returns 20 at that step.
     */
    override val fileUploadDropzoneHoverStateSubtextSize: Int
        get() = (fileUploadDropzoneHoverStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override
        val fileUploadDropzoneHoverStateSubtextWeight: Int = 400

    /**
     * At the 1.75f entry the result is exactly 42. 1.75 is exactly representable as a float, so
     * the product has no fraction to drop.
     */
    override val fileUploadDropzoneHoverStateTextLeading: Int
        get() = (fileUploadDropzoneHoverStateTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * At the 2.188f entry, 18 times the factor is 39.384, which truncates to 39.
     */
    override val fileUploadDropzoneHoverStateTextSize: Int
        get() = (fileUploadDropzoneHoverStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadDropzoneHoverStateTextWeight: Int = 400

    override val fileUploadDropzoneHoverStateSubtextTracking: Float = 0.0f

    override val fileUploadDropzoneHoverStateTextTracking: Float = 0.0f

    /**
     * The normal-state ramps carry the same numbers as hover, pressed and disabled, so the
     * dropzone's text size and line height do not shift when its state changes.
     */
    override val fileUploadDropzoneNormalStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadDropzoneNormalStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadDropzoneNormalStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadDropzoneNormalStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    /**
     * 2.045f times 24 is 49.08, so the normal-state subtext leading at that step is 49.
     */
    override val fileUploadDropzoneNormalStateSubtextLeading: Int
        get() = (fileUploadDropzoneNormalStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 2.714f times 16 is 43.424, which yields 43.
     */
    override val fileUploadDropzoneNormalStateSubtextSize: Int
        get() = (fileUploadDropzoneNormalStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override
        val fileUploadDropzoneNormalStateSubtextWeight: Int = 400

    /**
     * 0.917f times 24 is about 22.008, so the first two entries both give 22.
     */
    override val fileUploadDropzoneNormalStateTextLeading: Int
        get() = (fileUploadDropzoneNormalStateTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 2.625f times 18 is 47.25, which yields 47.
     */
    override val fileUploadDropzoneNormalStateTextSize: Int
        get() = (fileUploadDropzoneNormalStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadDropzoneNormalStateTextWeight: Int = 400

    override val fileUploadDropzoneNormalStateSubtextTracking: Float = 0.0f

    override val fileUploadDropzoneNormalStateTextTracking: Float = 0.0f

    /**
     * The pressed-state ramps match the other dropzone states, so pressing the dropzone changes
     * neither text size nor line height.
     */
    override val fileUploadDropzonePressedStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadDropzonePressedStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadDropzonePressedStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadDropzonePressedStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    /**
     * 1.636f times 24 is 39.264, which yields 39.
     */
    override val fileUploadDropzonePressedStateSubtextLeading: Int
        get() = (fileUploadDropzonePressedStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 2.286f times 16 is 36.576, which yields 36.
     */
    override val fileUploadDropzonePressedStateSubtextSize: Int
        get() = (fileUploadDropzonePressedStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override
        val fileUploadDropzonePressedStateSubtextWeight: Int = 400

    /**
     * 2.042f times 24 is about 49.008, which yields 49.
     */
    override val fileUploadDropzonePressedStateTextLeading: Int
        get() = (fileUploadDropzonePressedStateTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 1.813f times 18 is 32.634, which yields 32.
     */
    override val fileUploadDropzonePressedStateTextSize: Int
        get() = (fileUploadDropzonePressedStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadDropzonePressedStateTextWeight: Int = 400

    override val fileUploadDropzonePressedStateSubtextTracking: Float = 0.0f

    override val fileUploadDropzonePressedStateTextTracking: Float = 0.0f

    /**
     * The upload-item states use the same four ramps as the dropzone states. Error, hover,
     * loading, normal, pressed and success all share these numbers, so a row's text metrics stay
     * the same as an upload moves between states.
     */
    override val fileUploadUploadItemErrorStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadUploadItemErrorStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadUploadItemErrorStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadUploadItemErrorStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    /**
     * 1.818f times 24 is 43.632, which yields 43.
     */
    override val fileUploadUploadItemErrorStateSubtextLeading: Int
        get() = (fileUploadUploadItemErrorStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 1.571f times 16 is 25.136, which yields 25.
     */
    override val fileUploadUploadItemErrorStateSubtextSize: Int
        get() = (fileUploadUploadItemErrorStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override
        val fileUploadUploadItemErrorStateSubtextWeight: Int = 400

    /**
     * 1.167f times 24 is about 28.008, which yields 28.
     */
    override val fileUploadUploadItemErrorStateTextLeading: Int
        get() = (fileUploadUploadItemErrorStateTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 1.375f times 18 is 24.75, which yields 24.
     */
    override val fileUploadUploadItemErrorStateTextSize: Int
        get() = (fileUploadUploadItemErrorStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadUploadItemErrorStateTextWeight: Int = 400

    override val fileUploadUploadItemErrorStateSubtextTracking: Float = 0.0f

    override val fileUploadUploadItemErrorStateTextTracking: Float = 0.0f

    override val fileUploadUploadItemHoverStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadUploadItemHoverStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadUploadItemHoverStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadUploadItemHoverStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    /**
     * 0.818f times 24 is 19.632, so the first two entries give 19.
     */
    override val fileUploadUploadItemHoverStateSubtextLeading: Int
        get() = (fileUploadUploadItemHoverStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 1.929f times 16 is 30.864, which yields 30.
     */
    override val fileUploadUploadItemHoverStateSubtextSize: Int
        get() = (fileUploadUploadItemHoverStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override
        val fileUploadUploadItemHoverStateSubtextWeight: Int = 400

    override val fileUploadUploadItemHoverStateTextLeading: Int
        get() = (fileUploadUploadItemHoverStateTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 0.938f times 18 is about 16.884, which yields 16.
     */
    override val fileUploadUploadItemHoverStateTextSize: Int
        get() = (fileUploadUploadItemHoverStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadUploadItemHoverStateTextWeight: Int = 400

    override val fileUploadUploadItemHoverStateSubtextTracking: Float = 0.0f

    override val fileUploadUploadItemHoverStateTextTracking: Float = 0.0f

    /**
     * The loading-state ramps repeat the shared values, so a row shows the same text metrics while
     * it is loading as in its normal state.
     */
    override val fileUploadUploadItemLoadingStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadUploadItemLoadingStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadUploadItemLoadingStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadUploadItemLoadingStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    /**
     * 1.455f times 24 is 34.92, which yields 34. Here truncation drops almost a whole unit.
     */
    override val fileUploadUploadItemLoadingStateSubtextLeading: Int
        get() = (fileUploadUploadItemLoadingStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 0.929f times 16 is 14.864, which yields 14.
     */
    override val fileUploadUploadItemLoadingStateSubtextSize: Int
        get() = (fileUploadUploadItemLoadingStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override
        val fileUploadUploadItemLoadingStateSubtextWeight: Int = 400

    override val fileUploadUploadItemLoadingStateTextLeading: Int
        get() = (fileUploadUploadItemLoadingStateTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 0.875f times 18 is 15.75, which yields 15. This is the only entry where the first two text
     * sizes differ: 14 versus 15.
     */
    override val fileUploadUploadItemLoadingStateTextSize: Int
        get() = (fileUploadUploadItemLoadingStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadUploadItemLoadingStateTextWeight: Int = 400

    override val fileUploadUploadItemLoadingStateSubtextTracking: Float = 0.0f

    override val fileUploadUploadItemLoadingStateTextTracking: Float = 0.0f

    override val fileUploadUploadItemNormalStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadUploadItemNormalStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadUploadItemNormalStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadUploadItemNormalStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    /**
     * 1.091f appears at two adjacent entries, so two steps share the result 26, from 26.184.
     */
    override val fileUploadUploadItemNormalStateSubtextLeading: Int
        get() = (fileUploadUploadItemNormalStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 1.429f times 16 is 22.864, which yields 22.
     */
    override val fileUploadUploadItemNormalStateSubtextSize: Int
        get() = (fileUploadUploadItemNormalStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override
        val fileUploadUploadItemNormalStateSubtextWeight: Int = 400

    /**
     * 2.375f times 24 is exactly 57.
     */
    override val fileUploadUploadItemNormalStateTextLeading: Int
        get() = (fileUploadUploadItemNormalStateTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 1.5f times 18 is exactly 27.
     */
    override val fileUploadUploadItemNormalStateTextSize: Int
        get() = (fileUploadUploadItemNormalStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadUploadItemNormalStateTextWeight: Int = 400

    override val fileUploadUploadItemNormalStateSubtextTracking: Float = 0.0f

    override val fileUploadUploadItemNormalStateTextTracking: Float = 0.0f

    override val fileUploadUploadItemPressedStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadUploadItemPressedStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadUploadItemPressedStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadUploadItemPressedStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    /**
     * 2.455f times 24 is 58.92, which yields 58, the largest subtext leading in this class.
     */
    override val fileUploadUploadItemPressedStateSubtextLeading: Int
        get() = (fileUploadUploadItemPressedStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 3.214f times 16 is 51.424, which yields 51, the largest subtext size in this class.
     */
    override val fileUploadUploadItemPressedStateSubtextSize: Int
        get() = (fileUploadUploadItemPressedStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override
        val fileUploadUploadItemPressedStateSubtextWeight: Int = 400

    override val fileUploadUploadItemPressedStateTextLeading: Int
        get() = (fileUploadUploadItemPressedStateTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 3.0f times 18 gives exactly 54, the largest text size in this class.
     */
    override val fileUploadUploadItemPressedStateTextSize: Int
        get() = (fileUploadUploadItemPressedStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadUploadItemPressedStateTextWeight: Int = 400

    override val fileUploadUploadItemPressedStateSubtextTracking: Float = 0.0f

    override val fileUploadUploadItemPressedStateTextTracking: Float = 0.0f

    override val fileUploadUploadItemSuccessStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadUploadItemSuccessStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadUploadItemSuccessStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadUploadItemSuccessStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    /**
     * At the 1.0f entry this returns exactly 24, the base itself.
     */
    override val fileUploadUploadItemSuccessStateSubtextLeading: Int
        get() = (fileUploadUploadItemSuccessStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemSuccessStateSubtextSize: Int
        get() = (fileUploadUploadItemSuccessStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override
        val fileUploadUploadItemSuccessStateSubtextWeight: Int = 400

    override val fileUploadUploadItemSuccessStateTextLeading: Int
        get() = (fileUploadUploadItemSuccessStateTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * Like every text-size getter, this returns 18 at the 1.0f entry.
     */
    override val fileUploadUploadItemSuccessStateTextSize: Int
        get() = (fileUploadUploadItemSuccessStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadUploadItemSuccessStateTextWeight: Int = 400

    override val fileUploadUploadItemSuccessStateSubtextTracking: Float = 0.0f

    override val fileUploadUploadItemSuccessStateTextTracking: Float = 0.0f

    /**
     * Every text and subtext font family in this class, across all ten dropzone and upload-item
     * states, is FontFamilyToken.SQUARE_SANS_TEXT. These are stored constants and do not depend on
     * the size step.
     */
    override val fileUploadDropzoneNormalStateTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadDropzoneNormalStateSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadDropzoneHoverStateTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadDropzoneHoverStateSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadDropzonePressedStateTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadDropzonePressedStateSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadDropzoneDisabledStateTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadDropzoneDisabledStateSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadUploadItemNormalStateTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadUploadItemNormalStateSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadUploadItemHoverStateTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadUploadItemHoverStateSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadUploadItemPressedStateTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadUploadItemPressedStateSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadUploadItemLoadingStateTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadUploadItemLoadingStateSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadUploadItemSuccessStateTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadUploadItemSuccessStateSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val fileUploadUploadItemErrorStateTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override
        val fileUploadUploadItemErrorStateSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Spacing, border and size tokens for one size step, read from the stored sizeRamp in the same
   * lookup-multiply-truncate pattern as TypographiesImpl. The class also holds its own copies of
   * every text size and leading ramp, with numbers identical to those in TypographiesImpl. The two
   * classes agree only as long as both copies are edited together.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : FileUploadDesignTokens.Dimensions {
    /**
     * The gap factors form three tiers over the base of 16 applied below: 0.75f for the first
     * three entries, 1.0f for the next two, and 1.25f for the remaining seven. These give 12, 16
     * and 20.
     */
    override val fileUploadUploadItemHorizontalGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    /**
     * The vertical padding uses the same three-tier factors and the same base of 16 as the gap, so
     * the two are always equal at any step.
     */
    override val fileUploadUploadItemVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    /**
     * Accessory factors over a base of 24. 0.833f gives 19.992, truncated to 19, and 1.333f gives
     * 31.992, truncated to 31. The three tiers are therefore 19, 24 and 31, not 20, 24 and 32.
     */
    override val fileUploadUploadItemNormalStateLeadingAccessoryWidthRamp: MarketRamp =
        MarketRamp(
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
      1.333f,
    )

    /**
     * The height ramps equal the width ramps in every state, so the leading accessory stays square
     * at every step.
     */
    override val fileUploadUploadItemNormalStateLeadingAccessoryHeightRamp: MarketRamp =
        MarketRamp(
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
      1.333f,
    )

    /**
     * The hover, pressed, loading, success and error accessory ramps all repeat the normal-state
     * factors, so the accessory keeps its size when the row changes state.
     */
    override val fileUploadUploadItemHoverStateLeadingAccessoryWidthRamp: MarketRamp =
        MarketRamp(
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
      1.333f,
    )

    override val fileUploadUploadItemHoverStateLeadingAccessoryHeightRamp: MarketRamp =
        MarketRamp(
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
      1.333f,
    )

    override val fileUploadUploadItemPressedStateLeadingAccessoryWidthRamp: MarketRamp =
        MarketRamp(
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
      1.333f,
    )

    override val fileUploadUploadItemPressedStateLeadingAccessoryHeightRamp: MarketRamp =
        MarketRamp(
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
      1.333f,
    )

    override val fileUploadUploadItemLoadingStateLeadingAccessoryWidthRamp: MarketRamp =
        MarketRamp(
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
      1.333f,
    )

    override val fileUploadUploadItemLoadingStateLeadingAccessoryHeightRamp: MarketRamp =
        MarketRamp(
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
      1.333f,
    )

    override val fileUploadUploadItemSuccessStateLeadingAccessoryWidthRamp: MarketRamp =
        MarketRamp(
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
      1.333f,
    )

    override val fileUploadUploadItemSuccessStateLeadingAccessoryHeightRamp: MarketRamp =
        MarketRamp(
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
      1.333f,
    )

    override val fileUploadUploadItemErrorStateLeadingAccessoryWidthRamp: MarketRamp =
        MarketRamp(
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
      1.333f,
    )

    override val fileUploadUploadItemErrorStateLeadingAccessoryHeightRamp: MarketRamp =
        MarketRamp(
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
      1.333f,
    )

    /**
     * The border radius is a fixed 6 with no ramp. Corners stay the same size while borders,
     * padding and text scale with the step.
     */
    override val fileUploadUploadItemSingleValueBorderRadius: Int = 6

    /**
     * The factor is 1.0f for the first seven entries and 2.0f for the last five. With the base of
     * 1 applied below, the border width is 1 or 2.
     */
    override val fileUploadUploadItemSingleValueBorderWidthRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    /**
     * The multiple-value radius matches the single-value radius of 6 and is likewise fixed at
     * every step.
     */
    override val fileUploadUploadItemMultipleValueBorderRadius: Int = 6

    /**
     * The dimension class's copy of the dropzone text-size ramp. Its values are identical to
     * TypographiesImpl's, and the getter further down applies the same base of 18.
     */
    override val fileUploadDropzoneNormalStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    override val fileUploadDropzoneNormalStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadDropzoneNormalStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    /**
     * The subtext leading copy: its values match the typography ramp, and the getter below uses
     * the same base of 24.
     */
    override val fileUploadDropzoneNormalStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadDropzoneHoverStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    override val fileUploadDropzoneHoverStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadDropzoneHoverStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadDropzoneHoverStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadDropzonePressedStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    override val fileUploadDropzonePressedStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadDropzonePressedStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadDropzonePressedStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadDropzoneDisabledStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    override val fileUploadDropzoneDisabledStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadDropzoneDisabledStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadDropzoneDisabledStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    /**
     * The dropzone padding factors use the same tiers as the upload-item gap, but their getters
     * apply a base of 32, giving 24, 32 or 40.
     */
    override val fileUploadDropzoneHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    /**
     * Same factors and base as the horizontal padding, so the dropzone is padded equally on both
     * axes at every step.
     */
    override val fileUploadDropzoneVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    /**
     * The dropzone border-width factors match the upload item's: 1 for the first seven entries and
     * 2 for the rest. The hover, pressed and disabled ramps below repeat them.
     */
    override val fileUploadDropzoneNormalStateBorderWidthRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    override val fileUploadDropzoneHoverStateBorderWidthRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    override val fileUploadDropzonePressedStateBorderWidthRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    override val fileUploadDropzoneDisabledStateBorderWidthRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    /**
     * Same ramp values and base as TypographiesImpl's getter of the same name, so both classes
     * return the same Int for the same step.
     */
    override val fileUploadDropzoneDisabledStateTextSize: Int
        get() = (fileUploadDropzoneDisabledStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadDropzoneDisabledStateSubtextSize: Int
        get() = (fileUploadDropzoneDisabledStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override val fileUploadDropzoneDisabledStateTextLeading: Int
        get() = (fileUploadDropzoneDisabledStateTextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadDropzoneDisabledStateSubtextLeading: Int
        get() = (fileUploadDropzoneDisabledStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 0.75f times 32 is 24, 1.0f gives 32 and 1.25f gives 40. All three products are exact, so
     * truncation drops nothing.
     */
    override val fileUploadDropzoneHorizontalPadding: Int
        get() = (fileUploadDropzoneHorizontalPaddingRamp[sizeRamp] * 32).toInt()

    override val fileUploadDropzoneVerticalPadding: Int
        get() = (fileUploadDropzoneVerticalPaddingRamp[sizeRamp] * 32).toInt()

    override val fileUploadDropzoneHoverStateTextSize: Int
        get() = (fileUploadDropzoneHoverStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadDropzoneHoverStateSubtextSize: Int
        get() = (fileUploadDropzoneHoverStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override val fileUploadDropzoneHoverStateTextLeading: Int
        get() = (fileUploadDropzoneHoverStateTextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadDropzoneHoverStateSubtextLeading: Int
        get() = (fileUploadDropzoneHoverStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * Multiplying by 1 leaves the factor unchanged, so toInt turns 1.0f into 1 and 2.0f into 2.
     */
    override val fileUploadDropzoneDisabledStateBorderWidth: Int
        get() = (fileUploadDropzoneDisabledStateBorderWidthRamp[sizeRamp] * 1).toInt()

    override val fileUploadDropzonePressedStateTextSize: Int
        get() = (fileUploadDropzonePressedStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadDropzonePressedStateTextLeading: Int
        get() = (fileUploadDropzonePressedStateTextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadDropzonePressedStateSubtextLeading: Int
        get() = (fileUploadDropzonePressedStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadDropzoneNormalStateTextSize: Int
        get() = (fileUploadDropzoneNormalStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadDropzoneNormalStateTextLeading: Int
        get() = (fileUploadDropzoneNormalStateTextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadDropzoneNormalStateSubtextLeading: Int
        get() = (fileUploadDropzoneNormalStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadDropzoneNormalStateSubtextSize: Int
        get() = (fileUploadDropzoneNormalStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    /**
     * With the shared border-width ramp, every dropzone state draws the same border width at a
     * given step, so the border does not change thickness between states.
     */
    override val fileUploadDropzoneNormalStateBorderWidth: Int
        get() = (fileUploadDropzoneNormalStateBorderWidthRamp[sizeRamp] * 1).toInt()

    override val fileUploadDropzoneHoverStateBorderWidth: Int
        get() = (fileUploadDropzoneHoverStateBorderWidthRamp[sizeRamp] * 1).toInt()

    override val fileUploadDropzonePressedStateBorderWidth: Int
        get() = (fileUploadDropzonePressedStateBorderWidthRamp[sizeRamp] * 1).toInt()

    override val fileUploadDropzonePressedStateSubtextSize: Int
        get() = (fileUploadDropzonePressedStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    /**
     * Weights appear here as fixed 400s as well, matching the values in TypographiesImpl.
     */
    override val fileUploadUploadItemPressedStateTextWeight: Int = 400

    override val fileUploadUploadItemPressedStateSubtextWeight: Int = 400

    override val fileUploadUploadItemLoadingStateTextWeight: Int = 400

    override val fileUploadUploadItemLoadingStateSubtextWeight: Int = 400

    /**
     * The upload item's border width is 1 at the first seven entries and 2 at the last five.
     */
    override val fileUploadUploadItemSingleValueBorderWidth: Int
        get() = (fileUploadUploadItemSingleValueBorderWidthRamp[sizeRamp] * 1).toInt()

    override val fileUploadDropzoneNormalStateTextWeight: Int = 400

    override val fileUploadDropzoneNormalStateSubtextWeight: Int = 400

    override val fileUploadDropzoneDisabledStateSubtextWeight: Int = 400

    override val fileUploadDropzoneDisabledStateTextWeight: Int = 400

    override
        val fileUploadDropzoneHoverStateSubtextWeight: Int = 400

    override val fileUploadDropzoneHoverStateTextWeight: Int = 400

    override val fileUploadDropzonePressedStateSubtextWeight: Int = 400

    override val fileUploadDropzonePressedStateTextWeight: Int = 400

    override val fileUploadUploadItemErrorStateSubtextWeight: Int = 400

    override val fileUploadUploadItemErrorStateTextWeight: Int = 400

    override
        val fileUploadUploadItemHoverStateSubtextWeight: Int = 400

    override val fileUploadUploadItemHoverStateTextWeight: Int = 400

    /**
     * The loading-state text-leading copy. Its 1.333f entry gives 31 after truncation, the same as
     * in the typography class.
     */
    override
        val fileUploadUploadItemLoadingStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadUploadItemLoadingStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadUploadItemLoadingStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadUploadItemLoadingStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    override val fileUploadUploadItemErrorStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadUploadItemErrorStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadUploadItemErrorStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadUploadItemErrorStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    override val fileUploadUploadItemHoverStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadUploadItemHoverStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadUploadItemHoverStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadUploadItemHoverStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    override val fileUploadUploadItemNormalStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadUploadItemNormalStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadUploadItemNormalStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadUploadItemNormalStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    override val fileUploadUploadItemPressedStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadUploadItemPressedStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadUploadItemPressedStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadUploadItemPressedStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    override val fileUploadUploadItemSuccessStateSubtextLeadingRamp: MarketRamp = MarketRamp(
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
      2.455f,
    )

    override val fileUploadUploadItemSuccessStateSubtextSizeRamp: MarketRamp = MarketRamp(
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
      3.214f,
    )

    override val fileUploadUploadItemSuccessStateTextLeadingRamp: MarketRamp =
        MarketRamp(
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
      2.375f,
    )

    override val fileUploadUploadItemSuccessStateTextSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    /**
     * Success-state weights are also fixed at 400 and do not vary by step.
     */
    override val fileUploadUploadItemSuccessStateTextWeight: Int = 400

    override val fileUploadUploadItemSuccessStateSubtextWeight: Int = 400

    /**
     * Same base of 24 and same ramp values as in TypographiesImpl, so 1.167f gives 28 here too.
     */
    override
        val fileUploadUploadItemHoverStateTextLeading: Int
        get() = (fileUploadUploadItemHoverStateTextLeadingRamp[sizeRamp] * 24).toInt()

    override
        val fileUploadUploadItemHoverStateSubtextLeading: Int
        get() = (fileUploadUploadItemHoverStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemNormalStateTextWeight: Int = 400

    override val fileUploadUploadItemNormalStateSubtextWeight: Int = 400

    override
        val fileUploadUploadItemNormalStateTextLeading: Int
        get() = (fileUploadUploadItemNormalStateTextLeadingRamp[sizeRamp] * 24).toInt()

    override
        val fileUploadUploadItemNormalStateSubtextLeading: Int
        get() = (fileUploadUploadItemNormalStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemPressedStateTextLeading: Int
        get() = (fileUploadUploadItemPressedStateTextLeadingRamp[sizeRamp] * 24).toInt()

    override
        val fileUploadUploadItemPressedStateSubtextLeading: Int
        get() = (fileUploadUploadItemPressedStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    override
        val fileUploadUploadItemLoadingStateTextLeading: Int
        get() = (fileUploadUploadItemLoadingStateTextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemLoadingStateSubtextLeading: Int
        get() = (fileUploadUploadItemLoadingStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemSuccessStateTextLeading: Int
        get() = (fileUploadUploadItemSuccessStateTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * 1.0f gives 18 and 1.125f gives 20 (from 20.25), matching the typography getter of the same
     * name.
     */
    override val fileUploadUploadItemNormalStateTextSize: Int
        get() = (fileUploadUploadItemNormalStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadUploadItemNormalStateSubtextSize: Int
        get() = (fileUploadUploadItemNormalStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override val fileUploadUploadItemErrorStateSubtextLeading: Int
        get() = (fileUploadUploadItemErrorStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemHoverStateTextSize: Int
        get() = (fileUploadUploadItemHoverStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadUploadItemHoverStateSubtextSize: Int
        get() = (fileUploadUploadItemHoverStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override val fileUploadUploadItemSuccessStateSubtextLeading: Int
        get() = (fileUploadUploadItemSuccessStateSubtextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemSuccessStateTextSize: Int
        get() = (fileUploadUploadItemSuccessStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadUploadItemSuccessStateSubtextSize: Int
        get() = (fileUploadUploadItemSuccessStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override val fileUploadUploadItemErrorStateTextLeading: Int
        get() = (fileUploadUploadItemErrorStateTextLeadingRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemLoadingStateTextSize: Int
        get() = (fileUploadUploadItemLoadingStateTextSizeRamp[sizeRamp] * 18).toInt()

    override
        val fileUploadUploadItemErrorStateSubtextSize: Int
        get() = (fileUploadUploadItemErrorStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    override val fileUploadUploadItemErrorStateTextSize: Int
        get() = (fileUploadUploadItemErrorStateTextSizeRamp[sizeRamp] * 18).toInt()

    override
        val fileUploadUploadItemLoadingStateSubtextSize: Int
        get() = (fileUploadUploadItemLoadingStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    /**
     * 0.75f times 16 is exactly 12, so the smallest gap loses nothing to truncation.
     */
    override val fileUploadUploadItemHorizontalGap: Int
        get() = (fileUploadUploadItemHorizontalGapRamp[sizeRamp] * 16).toInt()

    override val fileUploadUploadItemPressedStateTextSize: Int
        get() = (fileUploadUploadItemPressedStateTextSizeRamp[sizeRamp] * 18).toInt()

    override val fileUploadUploadItemPressedStateSubtextSize: Int
        get() = (fileUploadUploadItemPressedStateSubtextSizeRamp[sizeRamp] * 16).toInt()

    /**
     * Shares its factors and base with the horizontal gap, so at any step the vertical padding
     * equals the gap, for example 20 at a 1.25f entry.
     */
    override val fileUploadUploadItemVerticalPadding: Int
        get() = (fileUploadUploadItemVerticalPaddingRamp[sizeRamp] * 16).toInt()

    /**
     * 1.333f times 24 is about 31.992, which toInt truncates to 31, so error-state accessories at
     * the largest tier are 31 by 31.
     */
    override val fileUploadUploadItemErrorStateLeadingAccessoryHeight: Int
        get() = (fileUploadUploadItemErrorStateLeadingAccessoryHeightRamp[sizeRamp] * 24).toInt()

    /**
     * Same ramp values as the height above, so the width is 19, 24 or 31 and always equals the
     * height.
     */
    override val fileUploadUploadItemErrorStateLeadingAccessoryWidth: Int
        get() = (fileUploadUploadItemErrorStateLeadingAccessoryWidthRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemHoverStateLeadingAccessoryHeight: Int
        get() = (fileUploadUploadItemHoverStateLeadingAccessoryHeightRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemHoverStateLeadingAccessoryWidth: Int
        get() = (fileUploadUploadItemHoverStateLeadingAccessoryWidthRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemLoadingStateLeadingAccessoryHeight: Int
        get() = (fileUploadUploadItemLoadingStateLeadingAccessoryHeightRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemLoadingStateLeadingAccessoryWidth: Int
        get() = (fileUploadUploadItemLoadingStateLeadingAccessoryWidthRamp[sizeRamp] * 24).toInt()

    /**
     * At the 1.0f entries the normal-state accessory is exactly 24 by 24.
     */
    override val fileUploadUploadItemNormalStateLeadingAccessoryHeight: Int
        get() = (fileUploadUploadItemNormalStateLeadingAccessoryHeightRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemNormalStateLeadingAccessoryWidth: Int
        get() = (fileUploadUploadItemNormalStateLeadingAccessoryWidthRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemPressedStateLeadingAccessoryHeight: Int
        get() = (fileUploadUploadItemPressedStateLeadingAccessoryHeightRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemPressedStateLeadingAccessoryWidth: Int
        get() = (fileUploadUploadItemPressedStateLeadingAccessoryWidthRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemSuccessStateLeadingAccessoryHeight: Int
        get() = (fileUploadUploadItemSuccessStateLeadingAccessoryHeightRamp[sizeRamp] * 24).toInt()

    override val fileUploadUploadItemSuccessStateLeadingAccessoryWidth: Int
        get() = (fileUploadUploadItemSuccessStateLeadingAccessoryWidthRamp[sizeRamp] * 24).toInt()

    /**
     * All four dropzone states use a fixed radius of 6, the same as the upload item, so corner
     * rounding never depends on state or step.
     */
    override val fileUploadDropzoneNormalStateBorderRadius: Int = 6

    override val fileUploadDropzoneHoverStateBorderRadius: Int = 6

    override val fileUploadDropzonePressedStateBorderRadius: Int = 6

    override val fileUploadDropzoneDisabledStateBorderRadius: Int = 6

    /**
     * Every entry is 1.0f, so the minimum height below is 400 at every step. Only this ramp's
     * entries need to change for the minimum height to scale.
     */
    override val fileUploadDropzoneMinimumHeightRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    /**
     * 1.0f times 400 is exactly 400, so truncation has no effect on this getter.
     */
    override val fileUploadDropzoneMinimumHeight: Int
        get() = (fileUploadDropzoneMinimumHeightRamp[sizeRamp] * 400).toInt()

    /**
     * The dimension class repeats the 0.0f tracking values for every dropzone and upload-item
     * element, so no step or state adds letter spacing.
     */
    override val fileUploadDropzoneDisabledStateSubtextTracking: Float = 0.0f

    override val fileUploadDropzoneDisabledStateTextTracking: Float = 0.0f

    override val fileUploadDropzoneHoverStateSubtextTracking: Float = 0.0f

    override val fileUploadDropzoneHoverStateTextTracking: Float = 0.0f

    override val fileUploadDropzoneNormalStateSubtextTracking: Float = 0.0f

    override val fileUploadDropzoneNormalStateTextTracking: Float = 0.0f

    override val fileUploadDropzonePressedStateSubtextTracking: Float = 0.0f

    override val fileUploadDropzonePressedStateTextTracking: Float = 0.0f

    override val fileUploadUploadItemErrorStateSubtextTracking: Float = 0.0f

    override val fileUploadUploadItemErrorStateTextTracking: Float = 0.0f

    override val fileUploadUploadItemHoverStateSubtextTracking: Float = 0.0f

    override val fileUploadUploadItemHoverStateTextTracking: Float = 0.0f

    override val fileUploadUploadItemLoadingStateSubtextTracking: Float = 0.0f

    override val fileUploadUploadItemLoadingStateTextTracking: Float = 0.0f

    override val fileUploadUploadItemNormalStateSubtextTracking: Float = 0.0f

    override val fileUploadUploadItemNormalStateTextTracking: Float = 0.0f

    override val fileUploadUploadItemPressedStateSubtextTracking: Float = 0.0f

    override val fileUploadUploadItemPressedStateTextTracking: Float = 0.0f

    override val fileUploadUploadItemSuccessStateSubtextTracking: Float = 0.0f

    /**
     * The last of the tracking values. Like the rest, it is 0.0f and does not scale.
     */
    override val fileUploadUploadItemSuccessStateTextTracking: Float = 0.0f
  }
}
