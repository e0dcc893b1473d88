/*
 * Supplies the constant token values for one monochrome calculator theme: light and dark colour
 * sets, spring-animation parameters, and two nested classes for layout sizes and text styles. The
 * colour and animation sets are anonymous objects created once for each instance of the outer
 * class and hold only constants. DimensionsImpl and TypographiesImpl are built separately with a
 * SizeRamp. Each scaled size in them is a base number times the factor its own MarketRamp returns
 * for that SizeRamp, truncated to Int when the instance is built. Every ramp in this file passes
 * 1.0 for each of its twelve entries.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Takes no constructor parameters and keeps no mutable state. Each instance evaluates its own
 * object expressions for lightColors, darkColors and animations, so two instances never share
 * those objects.
 */
class CalculatorCheckoutFlowLargeMonochromeDesignTokensImpl : CalculatorDesignTokens {
  /**
   * In the light scheme, regular controls draw a black foreground and the display background is
   * white. The dark-variant controls invert this to white on black.
   */
  override val lightColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {
    // All five brushes in this object, and the five in darkColors, are
    // SolidColor(Color.Transparent). Anything that paints with one of these brushes rather than
    // with a Color property gets no visible fill.
    override val calculatorDisplayBackgroundBrush = SolidColor(Color.Transparent)

    override val calculatorButtonBrush = SolidColor(Color.Transparent)

    override val calculatorButtonPressedBrush = SolidColor(Color.Transparent)

    // Each null border is inferred as Nothing?. That compiles only because the Colors type
    // declares these members nullable, so every reader of them needs a null branch; this theme
    // provides no pressed-button or display border.
    override val calculatorButtonPressedBorder = null

    override val calculatorButtonDarkBrush = SolidColor(Color.Transparent)

    override val calculatorButtonDarkPressedBrush = SolidColor(Color.Transparent)

    override val calculatorButtonDarkPressedBorder = null

    override val calculatorDisplayBorder = null

    // A regular control keeps the same opaque black foreground when pressed. The press shows only
    // through the background change to the light gray below.
    override val calculatorControlForegroundColor: Color = Color(
        red = 0.000000f,
        green = 0.000000f,
        blue = 0.000000f,
        alpha = 1f,
    )

    override val calculatorControlPressedForegroundColor: Color = Color(
        red = 0.000000f,
        green = 0.000000f,
        blue = 0.000000f,
        alpha = 1f,
    )

    // This pressed background is a light gray with red, green and blue each at 0.909804.
    // darkColors uses this exact gray as the pressed background of its dark-variant controls.
    override val calculatorControlPressedBackgroundColor: Color = Color(
        red = 0.909804f,
        green = 0.909804f,
        blue = 0.909804f,
        alpha = 1f,
    )

    // At rest, dark-variant controls in the light scheme are white on black.
    override val calculatorControlDarkBackgroundColor: Color = Color(
        red = 0.000000f,
        green = 0.000000f,
        blue = 0.000000f,
        alpha = 1f,
    )

    override val calculatorControlDarkForegroundColor: Color = Color(
        red = 1.000000f,
        green = 1.000000f,
        blue = 1.000000f,
        alpha = 1f,
    )

    // Pressing a dark-variant control in the light scheme lifts the background to a dark gray of
    // 0.172549 on every channel. The foreground stays white.
    override val calculatorControlDarkPressedBackgroundColor: Color = Color(
        red = 0.172549f,
        green = 0.172549f,
        blue = 0.172549f,
        alpha = 1f,
    )

    override val calculatorControlDarkPressedForegroundColor: Color = Color(
        red = 1.000000f,
        green = 1.000000f,
        blue = 1.000000f,
        alpha = 1f,
    )

    // The display background is opaque white here and opaque black in darkColors. Alpha is 1 in
    // every Color of both schemes, so none of these colours blend with what lies beneath them.
    override val calculatorDisplayBackgroundColor: Color = Color(
        red = 1.000000f,
        green = 1.000000f,
        blue = 1.000000f,
        alpha = 1f,
    )
  }

  /**
   * The dark scheme swaps black and white for regular controls and the display, and swaps the two
   * grays between pressed states. Its members are declared in a different order from lightColors.
   * Each is an independent override with a constant initializer, so the order has no effect on the
   * values.
   */
  override val darkColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {
    override val calculatorDisplayBackgroundBrush = SolidColor(Color.Transparent)

    override val calculatorButtonBrush = SolidColor(Color.Transparent)

    override val calculatorButtonPressedBrush = SolidColor(Color.Transparent)

    override val calculatorButtonPressedBorder = null

    override val calculatorButtonDarkBrush = SolidColor(Color.Transparent)

    override val calculatorButtonDarkPressedBrush = SolidColor(Color.Transparent)

    override val calculatorButtonDarkPressedBorder = null

    override val calculatorDisplayBorder = null

    // Regular controls in the dark scheme use white text whether pressed or not. A press changes
    // only the background, to the 0.172549 gray that the light scheme uses for pressed
    // dark-variant controls.
    override val calculatorControlForegroundColor: Color = Color(
        red = 1.000000f,
        green = 1.000000f,
        blue = 1.000000f,
        alpha = 1f,
    )

    override val calculatorControlPressedForegroundColor: Color = Color(
        red = 1.000000f,
        green = 1.000000f,
        blue = 1.000000f,
        alpha = 1f,
    )

    // This is the same dark gray as the pressed dark-variant background in lightColors. It is kept
    // here as its own Color instance, so changing one scheme leaves the other as it is.
    override val calculatorControlPressedBackgroundColor: Color = Color(
        red = 0.172549f,
        green = 0.172549f,
        blue = 0.172549f,
        alpha = 1f,
    )

    // At rest, dark-variant controls look the same in both schemes: white on black. When pressed
    // they differ. Here the background turns light gray (0.909804) and the text turns black,
    // whereas lightColors keeps white text on dark gray.
    override val calculatorControlDarkForegroundColor: Color = Color(
        red = 1.000000f,
        green = 1.000000f,
        blue = 1.000000f,
        alpha = 1f,
    )

    override val calculatorControlDarkBackgroundColor: Color = Color(
        red = 0.000000f,
        green = 0.000000f,
        blue = 0.000000f,
        alpha = 1f,
    )

    // Dark scheme display background: opaque black, so the white regular-control foreground above
    // stands on black.
    override val calculatorDisplayBackgroundColor: Color = Color(
        red = 0.000000f,
        green = 0.000000f,
        blue = 0.000000f,
        alpha = 1f,
    )

    override val calculatorControlDarkPressedForegroundColor: Color = Color(
        red = 0.000000f,
        green = 0.000000f,
        blue = 0.000000f,
        alpha = 1f,
    )

    override val calculatorControlDarkPressedBackgroundColor: Color = Color(
        red = 0.909804f,
        green = 0.909804f,
        blue = 0.909804f,
        alpha = 1f,
    )
  }

  /**
   * Groups spring settings for the pressed and released states, each split into an X factor and a
   * Y factor. Each factor has a stiffness, a damping ratio, a predefined-physics member and an
   * animation-type member: four factors with four members each. Every stiffness and damping ratio
   * is -1.0f, and every predefined-physics and animation-type member is null. No factor here
   * carries a positive spring value, so any reader has to handle the negative numbers and the
   * nulls itself.
   */
  override val animations: CalculatorDesignTokens.Animations = object : CalculatorDesignTokens.Animations {
    // The sixteen members are listed with pressed and released, X and Y interleaved. To edit one
    // factor, find all four of its members by name; their position in the list is no guide.
    override val motionCustomPhysicsCalculatorAnimationPressedXFactorDampingRatio = -1.0f

    override val motionCustomPhysicsCalculatorAnimationReleasedXFactorStiffness = -1.0f

    override val motionCustomPhysicsCalculatorAnimationPressedXFactorStiffness = -1.0f

    override val motionCustomPhysicsCalculatorAnimationReleasedYFactorStiffness = -1.0f

    override val motionCustomPhysicsCalculatorAnimationReleasedYFactorDampingRatio = -1.0f

    override val motionCustomPhysicsCalculatorAnimationPressedYFactorDampingRatio = -1.0f

    override val motionCustomPhysicsCalculatorAnimationPressedYFactorStiffness = -1.0f

    override val motionCustomPhysicsCalculatorAnimationReleasedXFactorDampingRatio = -1.0f

    // As with the colour borders, a null here is inferred as Nothing?. It compiles only because
    // the Animations type declares this member nullable.
    override val motionCustomPhysicsCalculatorAnimationReleasedYFactorPredefinedPhysics = null

    override val motionCustomPhysicsCalculatorAnimationPressedYFactorPredefinedPhysics = null

    override val motionCustomPhysicsCalculatorAnimationReleasedYFactorAnimationType = null

    override val motionCustomPhysicsCalculatorAnimationPressedYFactorAnimationType = null

    override val motionCustomPhysicsCalculatorAnimationReleasedXFactorAnimationType = null

    override val motionCustomPhysicsCalculatorAnimationPressedXFactorPredefinedPhysics = null

    override val motionCustomPhysicsCalculatorAnimationReleasedXFactorPredefinedPhysics = null

    override val motionCustomPhysicsCalculatorAnimationPressedXFactorAnimationType = null
  }

  /**
   * Holds the calculator layout sizes for one SizeRamp. Every property is computed once, in
   * declaration order, when the instance is built, so a different SizeRamp needs a new instance.
   * Scaled values follow one pattern: a MarketRamp of twelve factors, then an Int equal to a base
   * times ramp.get(sizeRamp), truncated by toInt. A value without a ramp is a fixed Int and does
   * not change with sizeRamp.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : CalculatorDesignTokens.Dimensions {
    /**
     * Kotlin initializes properties top to bottom, so each ramp has to be declared before the Int
     * that reads it. Moving an Int above its ramp breaks that dependency. With every factor at
     * 1.0, this spacing is the same at regular and accessibility sizes.
     */
    override val calculatorBelowDisplaySpacingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    /**
     * toInt truncates toward zero and does not round. At factor 1.0, 16 * 1.0 gives 16. A factor
     * of 1.1 would give 17.6, which becomes 17, not 18.
     */
    override val calculatorBelowDisplaySpacing: Int = (16f * calculatorBelowDisplaySpacingRamp.get(sizeRamp)).toInt()
    /**
     * Fixed at 1000 with no ramp, so it is the same for every SizeRamp.
     */
    override val calculatorButtonBorderRadiusSize: Int = 1000
    /**
     * The horizontal and vertical button gaps share the base 8 but each has its own ramp. They
     * could be scaled apart, though both ramps are all 1.0 now.
     */
    override val calculatorButtonHorizontalSpacingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorButtonHorizontalSpacing: Int = (8f * calculatorButtonHorizontalSpacingRamp.get(sizeRamp)).toInt()
    override val calculatorButtonIconLargeCalculatorSizeRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    /**
     * Large and small calculators get separate icon sizes from bases 40 and 32. At factor 1.0 they
     * come out as exactly 40 and 32.
     */
    override val calculatorButtonIconLargeCalculatorSize: Int = (40f * calculatorButtonIconLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorButtonIconSmallCalculatorSizeRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorButtonIconSmallCalculatorSize: Int = (32f * calculatorButtonIconSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorButtonLargeCalculatorHeightRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    /**
     * Button heights use base 80 on the large calculator and 48 on the small one. Each is scaled
     * by its own ramp.
     */
    override val calculatorButtonLargeCalculatorHeight: Int = (80f * calculatorButtonLargeCalculatorHeightRamp.get(sizeRamp)).toInt()
    override val calculatorButtonSmallCalculatorHeightRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorButtonSmallCalculatorHeight: Int = (48f * calculatorButtonSmallCalculatorHeightRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextLargeCalculatorLeadingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    /**
     * These button-text leading and size values repeat the same names and bases as
     * TypographiesImpl: 42 and 34 for large, 32 and 27 for small. The two classes hold independent
     * copies, so a change in one class does not reach the other.
     */
    override val calculatorButtonTextLargeCalculatorLeading: Int = (42f * calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextLargeCalculatorSizeRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorButtonTextLargeCalculatorSize: Int = (34f * calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    /**
     * Tracking is a plain Float with no ramp. Every tracking token in this file, here and in
     * TypographiesImpl, is 0f.
     */
    override val calculatorButtonTextLargeCalculatorTracking: Float = 0f
    /**
     * Weights are fixed Ints. Every button and display text style uses 600, except the large
     * display on the large calculator, which uses 500.
     */
    override val calculatorButtonTextLargeCalculatorWeight: Int = 600
    override val calculatorButtonTextSmallCalculatorLeadingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorButtonTextSmallCalculatorLeading: Int = (32f * calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextSmallCalculatorSizeRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorButtonTextSmallCalculatorSize: Int = (27f * calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextSmallCalculatorTracking: Float = 0f
    override val calculatorButtonTextSmallCalculatorWeight: Int = 600
    override val calculatorButtonVerticalSpacingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorButtonVerticalSpacing: Int = (8f * calculatorButtonVerticalSpacingRamp.get(sizeRamp)).toInt()
    /**
     * The display border corner radius is fixed at 8, while the stroke width below it goes through
     * a ramp.
     */
    override val calculatorDisplayBorderCornerRadius: Int = 8
    override val calculatorDisplayBorderStrokeWidthRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    /**
     * The stroke base is 1, so truncation matters most here. Any factor below 1.0, such as 0.9,
     * gives 0.9, and toInt turns that stroke width into 0.
     */
    override val calculatorDisplayBorderStrokeWidth: Int = (1f * calculatorDisplayBorderStrokeWidthRamp.get(sizeRamp)).toInt()
    /**
     * Display sizes come in four variants: large or small display size, on a large or small
     * calculator. The shared paddings of 20 here are fixed, while each variant's own paddings
     * below go through a ramp.
     */
    override val calculatorDisplayLargeSizeHorizontalPadding: Int = 20
    override val calculatorDisplayLargeSizeLargeCalculatorCornerRadius: Int = 24
    /**
     * The fixed height 136 sits beside a scaled minimum height of 112 for the same variant. Only
     * the minimum follows the ramp, so a factor of 1.25 would raise it to 140, above the fixed
     * 136.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorHeight: Int = 136
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPadding: Int = (32f * calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplayLargeSizeLargeCalculatorLeading: Int = (50f * calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeight: Int = (112f * calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    /**
     * Text size and leading for this variant are both based on 50. At factor 1.0 the line height
     * therefore equals the font size.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorSize: Int = (50f * calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorTracking: Float = 0f
    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPadding: Int = (32f * calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorWeight: Int = 500
    /**
     * The large display size on the small calculator has a fixed corner radius of 16 and a fixed
     * height of 80. Its scaled members use bases of 24 for padding, 34 for leading and size, and
     * 88 for minimum height.
     */
    override val calculatorDisplayLargeSizeSmallCalculatorCornerRadius: Int = 16
    override val calculatorDisplayLargeSizeSmallCalculatorHeight: Int = 80
    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPadding: Int = (24f * calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplayLargeSizeSmallCalculatorLeading: Int = (34f * calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeight: Int = (88f * calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplayLargeSizeSmallCalculatorSize: Int = (34f * calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorTracking: Float = 0f
    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPadding: Int = (24f * calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorWeight: Int = 600
    /**
     * The large display size has a fixed vertical padding of 20. The small display size, on the
     * lines that follow, has 20 horizontal and 0 vertical.
     */
    override val calculatorDisplayLargeSizeVerticalPadding: Int = 20
    override val calculatorDisplaySmallSizeHorizontalPadding: Int = 20
    override val calculatorDisplaySmallSizeVerticalPadding: Int = 0
    override val calculatorDisplaySmallSizeLargeCalculatorCornerRadius: Int = 24
    /**
     * The small display size on the large calculator has a fixed height of 80 and a corner radius
     * of 24. Its scaled paddings start from 24, leading and size from 34, and minimum height from
     * 88.
     */
    override val calculatorDisplaySmallSizeLargeCalculatorHeight: Int = 80
    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPadding: Int = (24f * calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplaySmallSizeLargeCalculatorLeading: Int = (34f * calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeight: Int = (88f * calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplaySmallSizeLargeCalculatorSize: Int = (34f * calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorTracking: Float = 0f
    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPadding: Int = (24f * calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorWeight: Int = 600
    override val calculatorDisplaySmallSizeSmallCalculatorCornerRadius: Int = 16
    /**
     * The small display size on the small calculator has a fixed height of 48 and a corner radius
     * of 16. Its scaled paddings start from 16, leading and size from 27, and minimum height from
     * 64.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorHeight: Int = 48
    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPadding: Int = (16f * calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplaySmallSizeSmallCalculatorLeading: Int = (27f * calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    /**
     * With factor 1.0 this gives 64. Its own ramp scales it independently of the fixed 48 height
     * above.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeight: Int = (64f * calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplaySmallSizeSmallCalculatorSize: Int = (27f * calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorTracking: Float = 0f
    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp = MarketRamp(
        extraSmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        extraLarge = 1.0f,
        extraExtraLarge = 1.0f,
        extraExtraExtraLarge = 1.0f,
        accessibilityMedium = 1.0f,
        accessibilityLarge = 1.0f,
        accessibilityExtraLarge = 1.0f,
        accessibilityExtraExtraLarge = 1.0f,
        accessibilityExtraExtraExtraLarge = 1.0f
    )
    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPadding: Int = (16f * calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorWeight: Int = 600
    /**
     * The inter-button spacings are fixed at 16 and do not change with sizeRamp. They are separate
     * members from the ramp-scaled button spacings of 8 declared earlier.
     */
    override val calculatorInterButtonHorizontalSpacing: Int = 16
    override val calculatorInterButtonVerticalSpacing: Int = 16
  }

  /**
   * Holds the calculator text styles for one SizeRamp, computed once at construction. It uses the
   * same bases, weights and tracking as the typography-named members of DimensionsImpl. It takes
   * only a SizeRamp and adds a font family for each style.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : CalculatorDesignTokens.Typographies {
    /**
     * MarketRamp is built here from twelve positional arguments, so each value lands in the slot
     * set by MarketRamp's parameter order. DimensionsImpl names the same slots, extraSmall through
     * accessibilityExtraExtraExtraLarge. With every factor at 1f the order makes no difference
     * yet, but editing one factor here means counting positions.
     */
    override val calculatorButtonTextLargeCalculatorLeadingRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    /**
     * Here the factor comes first and the base second, the reverse of DimensionsImpl. Float
     * multiplication is commutative, so the product is the same before toInt: 1f * 42.0f = 42.0,
     * which becomes 42.
     */
    override val calculatorButtonTextLargeCalculatorLeading: Int =
        (calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp) * 42.0f).toInt()
    override val calculatorButtonTextLargeCalculatorSizeRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    /**
     * Size base 34 against a leading base of 42 means the line height exceeds the font size by 8
     * at factor 1.0.
     */
    override val calculatorButtonTextLargeCalculatorSize: Int =
        (calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp) * 34.0f).toInt()
    override val calculatorButtonTextLargeCalculatorTracking: Float = 0f
    override val calculatorButtonTextLargeCalculatorWeight: Int = 600
    override val calculatorButtonTextSmallCalculatorLeadingRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonTextSmallCalculatorLeading: Int =
        (calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp) * 32.0f).toInt()
    override val calculatorButtonTextSmallCalculatorSizeRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonTextSmallCalculatorSize: Int =
        (calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp) * 27.0f).toInt()
    override val calculatorButtonTextSmallCalculatorTracking: Float = 0f
    override val calculatorButtonTextSmallCalculatorWeight: Int = 600
    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplayLargeSizeLargeCalculatorLeading: Int =
        (calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp) * 50.0f).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplayLargeSizeLargeCalculatorSize: Int =
        (calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp) * 50.0f).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorTracking: Float = 0f
    /**
     * This is the only style in this class with weight 500; every other weight is 600.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorWeight: Int = 500
    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplayLargeSizeSmallCalculatorLeading: Int =
        (calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp) * 34.0f).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplayLargeSizeSmallCalculatorSize: Int =
        (calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp) * 34.0f).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorTracking: Float = 0f
    override val calculatorDisplayLargeSizeSmallCalculatorWeight: Int = 600
    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplaySmallSizeLargeCalculatorLeading: Int =
        (calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp) * 34.0f).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplaySmallSizeLargeCalculatorSize: Int =
        (calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp) * 34.0f).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorTracking: Float = 0f
    override val calculatorDisplaySmallSizeLargeCalculatorWeight: Int = 600
    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplaySmallSizeSmallCalculatorLeading: Int =
        (calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp) * 27.0f).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplaySmallSizeSmallCalculatorSize: Int =
        (calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp) * 27.0f).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorTracking: Float = 0f
    override val calculatorDisplaySmallSizeSmallCalculatorWeight: Int = 600
    /**
     * All six font-family members use the same FontFamilyToken constant and have no ramp, so the
     * typeface is the same for every style and every SizeRamp.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorDisplaySmallSizeLargeCalculatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorDisplayLargeSizeSmallCalculatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorDisplayLargeSizeLargeCalculatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorButtonTextSmallCalculatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorButtonTextLargeCalculatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
  }
}
