/*
 * Builds the Market core tokens that component tokens draw on: two constant color palettes, one
 * motion set, and dimension and type classes built for a chosen SizeRamp step. DimensionsImpl
 * multiplies spacings and icon sizes by a SPACING_RAMP factor, and TypographiesImpl multiplies
 * font size and leading by a TEXT_RAMP factor. Each class reads its factor for the step and
 * truncates every product to Int. Radii and size-class thresholds stay the same at every step. The
 * top-level values at the end expose the light palette, the type scale at RAMP_4 and the motion
 * set, which the component token interfaces read in their default getters.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketAnimationCurve
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The core tokens of the Market theme. Spacings and the type scale grow with the size ramp (the
 * user's font scale); colors differ between light and dark.
 */
class CoreMarketDesignTokensImpl : CoreDesignTokens {
  /**
   * The outer instance holds only the two palettes and the motion set, all constants. Dimensions
   * and typographies are not held here: callers construct DimensionsImpl or TypographiesImpl
   * directly with the step they need. The top-level values below each build a further instance
   * just to take one member.
   */
  override val lightColors: CoreDesignTokens.Colors = LightColors()
  override val darkColors: CoreDesignTokens.Colors = DarkColors()
  override val animations: CoreDesignTokens.Animations = Animations()

  /** Dark text and fills on white surfaces; the emphasis color is Market blue. */
  private class LightColors : CoreDesignTokens.Colors {
    // In this palette coreTextBlackColor equals coreText10Color and coreTextWhiteColor equals
    // coreTextInverseColor. Black and white therefore coincide with the regular and inverse text
    // colors here, but not in DarkColors.
    override val coreText10Color: Long = 0xE5000000
    override val coreText20Color: Long = 0x8C000000
    override val coreText30Color: Long = 0x4D000000
    override val coreTextInverseColor: Long = 0xFFFFFFFF
    override val coreTextBlackColor: Long = 0xE5000000
    override val coreTextWhiteColor: Long = 0xFFFFFFFF
    // coreFill10Color and coreFill20Color repeat the values of coreText10Color and
    // coreText20Color. coreFill30Color equals coreDivider10Color, and coreFill40Color equals
    // coreDivider20Color; the same two equalities hold in DarkColors.
    override val coreFill10Color: Long = 0xE5000000
    override val coreFill20Color: Long = 0x8C000000
    override val coreFill30Color: Long = 0x26000000
    override val coreFill40Color: Long = 0x0D000000
    override val coreFill50Color: Long = 0x08000000
    override val coreFillInverseColor: Long = 0xFFFFFFFF
    override val coreFillBlackColor: Long = 0xE5000000
    override val coreFillWhiteColor: Long = 0xFFFFFFFF
    override val coreDivider10Color: Long = 0x26000000
    override val coreDivider20Color: Long = 0x0D000000
    // coreSurface5Color and coreSurface10Color share one value in this palette but differ in
    // DarkColors. Code that treats them as interchangeable therefore behaves differently between
    // the two modes.
    override val coreSurface5Color: Long = 0xFFFFFFFF
    override val coreSurface10Color: Long = 0xFFFFFFFF
    override val coreSurface20Color: Long = 0xFFF7F7F7
    override val coreSurface30Color: Long = 0xFFF0F0F0
    override val coreSurfaceInverseColor: Long = 0xFF1A1A1A
    override val coreSurfaceOverlayColor: Long = 0x80000000
    // The emphasis group copies the blue group value for value. A change to one without the other
    // would split components that use emphasis from those that use blue.
    override val coreEmphasisFillColor: Long = 0xFF006AFF
    override val coreEmphasisTextColor: Long = 0xFF005AD9
    override val coreEmphasis10Color: Long = 0xFFE6F0FF
    override val coreEmphasis20Color: Long = 0xFFCCE1FF
    override val coreEmphasis30Color: Long = 0xFFB2D2FF
    override val coreEmphasis40Color: Long = 0xFF99C3FF
    // Success copies the green group and, further down, critical copies the red group. Warning has
    // values of its own and does not match the orange group.
    override val coreSuccessFillColor: Long = 0xFF00B23B
    override val coreSuccessTextColor: Long = 0xFF009732
    override val coreSuccess10Color: Long = 0xFFE6F7EB
    override val coreSuccess20Color: Long = 0xFFCCF0D8
    override val coreSuccess30Color: Long = 0xFFB2E8C4
    override val coreSuccess40Color: Long = 0xFF99E0B1
    override val coreWarningFillColor: Long = 0xFFFF9F40
    override val coreWarningTextColor: Long = 0xFFD98736
    override val coreWarning10Color: Long = 0xFFFFF5EC
    override val coreWarning20Color: Long = 0xFFFFECD9
    override val coreWarning30Color: Long = 0xFFFFE2C6
    override val coreWarning40Color: Long = 0xFFFFD9B3
    override val coreCriticalFillColor: Long = 0xFFCC0023
    override val coreCriticalTextColor: Long = 0xFFAD001E
    override val coreCritical10Color: Long = 0xFFFAE6E9
    override val coreCritical20Color: Long = 0xFFF5CCD3
    override val coreCritical30Color: Long = 0xFFF0B2BD
    override val coreCritical40Color: Long = 0xFFEB99A7
    override val coreGreenFillColor: Long = 0xFF00B23B
    override val coreGreenTextColor: Long = 0xFF009732
    override val coreGreen10Color: Long = 0xFFE6F7EB
    override val coreGreen20Color: Long = 0xFFCCF0D8
    override val coreGreen30Color: Long = 0xFFB2E8C4
    override val coreGreen40Color: Long = 0xFF99E0B1
    override val coreForestFillColor: Long = 0xFF007D2A
    override val coreForestTextColor: Long = 0xFF006A24
    override val coreForest10Color: Long = 0xFFE6F2EA
    override val coreForest20Color: Long = 0xFFCCE5D4
    override val coreForest30Color: Long = 0xFFB2D8BF
    override val coreForest40Color: Long = 0xFF99CBAA
    override val coreTealFillColor: Long = 0xFF12BF94
    override val coreTealTextColor: Long = 0xFF0FA27E
    override val coreTeal10Color: Long = 0xFFE7F9F4
    override val coreTeal20Color: Long = 0xFFD0F2EA
    override val coreTeal30Color: Long = 0xFFB8ECDF
    override val coreTeal40Color: Long = 0xFFA0E5D4
    override val coreBlueFillColor: Long = 0xFF006AFF
    override val coreBlueTextColor: Long = 0xFF005AD9
    override val coreBlue10Color: Long = 0xFFE6F0FF
    override val coreBlue20Color: Long = 0xFFCCE1FF
    override val coreBlue30Color: Long = 0xFFB2D2FF
    override val coreBlue40Color: Long = 0xFF99C3FF
    override val coreSkyFillColor: Long = 0xFF00A8E0
    override val coreSkyTextColor: Long = 0xFF008FBE
    override val coreSky10Color: Long = 0xFFE6F6FC
    override val coreSky20Color: Long = 0xFFCCEEF9
    override val coreSky30Color: Long = 0xFFB2E5F6
    override val coreSky40Color: Long = 0xFF99DCF3
    override val corePurpleFillColor: Long = 0xFF8716D9
    override val corePurpleTextColor: Long = 0xFF7313B8
    override val corePurple10Color: Long = 0xFFF3E8FB
    override val corePurple20Color: Long = 0xFFE7D0F7
    override val corePurple30Color: Long = 0xFFDBB9F4
    override val corePurple40Color: Long = 0xFFCFA2F0
    override val corePinkFillColor: Long = 0xFFE5198A
    override val corePinkTextColor: Long = 0xFFC31575
    override val corePink10Color: Long = 0xFFFCE8F3
    override val corePink20Color: Long = 0xFFFAD1E8
    override val corePink30Color: Long = 0xFFF7BADC
    override val corePink40Color: Long = 0xFFF5A3D0
    override val coreBurgundyFillColor: Long = 0xFF9E1151
    override val coreBurgundyTextColor: Long = 0xFF860E45
    override val coreBurgundy10Color: Long = 0xFFF5E7EE
    override val coreBurgundy20Color: Long = 0xFFECCFDC
    override val coreBurgundy30Color: Long = 0xFFE2B8CB
    override val coreBurgundy40Color: Long = 0xFFD8A0B9
    override val coreRedFillColor: Long = 0xFFCC0023
    override val coreRedTextColor: Long = 0xFFAD001E
    override val coreRed10Color: Long = 0xFFFAE6E9
    override val coreRed20Color: Long = 0xFFF5CCD3
    override val coreRed30Color: Long = 0xFFF0B2BD
    override val coreRed40Color: Long = 0xFFEB99A7
    override val coreOrangeFillColor: Long = 0xFFF26A00
    override val coreOrangeTextColor: Long = 0xFFCE5A00
    override val coreOrange10Color: Long = 0xFFFEF0E6
    override val coreOrange20Color: Long = 0xFFFCE1CC
    override val coreOrange30Color: Long = 0xFFFBD2B2
    override val coreOrange40Color: Long = 0xFFFAC399
    override val coreGoldFillColor: Long = 0xFFC98C00
    override val coreGoldTextColor: Long = 0xFFAB7700
    override val coreGold10Color: Long = 0xFFFAF4E6
    override val coreGold20Color: Long = 0xFFF4E8CC
    override val coreGold30Color: Long = 0xFFEFDCB2
    override val coreGold40Color: Long = 0xFFE9D199
    override val coreYellowFillColor: Long = 0xFFFFBF00
    override val coreYellowTextColor: Long = 0xFFD9A200
    override val coreYellow10Color: Long = 0xFFFFF9E6
    override val coreYellow20Color: Long = 0xFFFFF2CC
    override val coreYellow30Color: Long = 0xFFFFECB2
    override val coreYellow40Color: Long = 0xFFFFE599
    override val coreTaupeFillColor: Long = 0xFF9C8B73
    override val coreTaupeTextColor: Long = 0xFF857662
    override val coreTaupe10Color: Long = 0xFFF5F3F1
    override val coreTaupe20Color: Long = 0xFFEBE8E3
    override val coreTaupe30Color: Long = 0xFFE1DCD5
    override val coreTaupe40Color: Long = 0xFFD7D1C7
    override val coreBrownFillColor: Long = 0xFF7A5133
    override val coreBrownTextColor: Long = 0xFF68452B
    override val coreBrown10Color: Long = 0xFFF2EEEB
    override val coreBrown20Color: Long = 0xFFE4DCD6
    override val coreBrown30Color: Long = 0xFFD7CBC2
    override val coreBrown40Color: Long = 0xFFCAB9AD
    // The ripple alphas are identical in both palettes; only coreRippleBackgroundColor differs
    // between LightColors and DarkColors.
    override val coreRippleBackgroundColor: Long = 0xFF000000
    override val coreRippleAlphaPressed: Float = 0.1f
    override val coreRippleAlphaFocused: Float = 0.12f
    override val coreRippleAlphaDragged: Float = 0.08f
    override val coreRippleAlphaHovered: Float = 0.04f
  }

  /** Light text and fills on near-black surfaces; hues are lifted to stay readable. */
  private class DarkColors : CoreDesignTokens.Colors {
    /**
     * Here the inverse text and fill take the coreTextBlackColor and coreFillBlackColor values,
     * where LightColors gave them the white ones. The black and white tokens keep the same values
     * in both palettes, so only the inverse tokens switch with the mode.
     */
    override val coreText10Color: Long = 0xE5FFFFFF
    override val coreText20Color: Long = 0x8CFFFFFF
    override val coreText30Color: Long = 0x4DFFFFFF
    override val coreTextInverseColor: Long = 0xE5000000
    override val coreTextBlackColor: Long = 0xE5000000
    override val coreTextWhiteColor: Long = 0xFFFFFFFF
    override val coreFill10Color: Long = 0xE5FFFFFF
    override val coreFill20Color: Long = 0x8CFFFFFF
    override val coreFill30Color: Long = 0x33FFFFFF
    override val coreFill40Color: Long = 0x1AFFFFFF
    override val coreFill50Color: Long = 0x0DFFFFFF
    override val coreFillInverseColor: Long = 0xE5000000
    override val coreFillBlackColor: Long = 0xE5000000
    override val coreFillWhiteColor: Long = 0xFFFFFFFF
    override val coreDivider10Color: Long = 0x33FFFFFF
    override val coreDivider20Color: Long = 0x1AFFFFFF
    /**
     * All four surface steps differ in this palette. coreSurfaceInverseColor has the same value as
     * LightColors' coreSurface20Color.
     */
    override val coreSurface5Color: Long = 0xFF000000
    override val coreSurface10Color: Long = 0xFF121212
    override val coreSurface20Color: Long = 0xFF1F1F1F
    override val coreSurface30Color: Long = 0xFF2B2B2B
    override val coreSurfaceInverseColor: Long = 0xFFF7F7F7
    override val coreSurfaceOverlayColor: Long = 0xB3000000
    /**
     * The same copies hold as in LightColors: emphasis mirrors blue, success mirrors green and
     * critical mirrors red, so each pair has to be edited together in both palettes.
     */
    override val coreEmphasisFillColor: Long = 0xFF2680FF
    override val coreEmphasisTextColor: Long = 0xFF4D97FF
    override val coreEmphasis10Color: Long = 0xFF101B2A
    override val coreEmphasis20Color: Long = 0xFF0E2441
    override val coreEmphasis30Color: Long = 0xFF0D2C59
    override val coreEmphasis40Color: Long = 0xFF0B3571
    override val coreSuccessFillColor: Long = 0xFF26BE58
    override val coreSuccessTextColor: Long = 0xFF4DC976
    override val coreSuccess10Color: Long = 0xFF102216
    override val coreSuccess20Color: Long = 0xFF0E321A
    override val coreSuccess30Color: Long = 0xFF0D421E
    override val coreSuccess40Color: Long = 0xFF0B5222
    override val coreWarningFillColor: Long = 0xFFFFAD5D
    override val coreWarningTextColor: Long = 0xFFFFBC79
    override val coreWarning10Color: Long = 0xFF2A2017
    override val coreWarning20Color: Long = 0xFF412E1B
    override val coreWarning30Color: Long = 0xFF593C20
    override val coreWarning40Color: Long = 0xFF714A24
    override val coreCriticalFillColor: Long = 0xFFD42644
    override val coreCriticalTextColor: Long = 0xFFDB4D65
    override val coreCritical10Color: Long = 0xFF251014
    override val coreCritical20Color: Long = 0xFF370E15
    override val coreCritical30Color: Long = 0xFF4A0D17
    override val coreCritical40Color: Long = 0xFF5C0B19
    override val coreGreenFillColor: Long = 0xFF26BE58
    override val coreGreenTextColor: Long = 0xFF4DC976
    override val coreGreen10Color: Long = 0xFF102216
    override val coreGreen20Color: Long = 0xFF0E321A
    override val coreGreen30Color: Long = 0xFF0D421E
    override val coreGreen40Color: Long = 0xFF0B5222
    override val coreForestFillColor: Long = 0xFF26904A
    override val coreForestTextColor: Long = 0xFF4DA46A
    override val coreForest10Color: Long = 0xFF101D14
    override val coreForest20Color: Long = 0xFF0E2717
    override val coreForest30Color: Long = 0xFF0D3219
    override val coreForest40Color: Long = 0xFF0B3D1C
    override val coreTealFillColor: Long = 0xFF36C9A4
    override val coreTealTextColor: Long = 0xFF59D2B4
    override val coreTeal10Color: Long = 0xFF12231F
    override val coreTeal20Color: Long = 0xFF12352C
    override val coreTeal30Color: Long = 0xFF124639
    override val coreTeal40Color: Long = 0xFF125746
    override val coreBlueFillColor: Long = 0xFF2680FF
    override val coreBlueTextColor: Long = 0xFF4D97FF
    override val coreBlue10Color: Long = 0xFF101B2A
    override val coreBlue20Color: Long = 0xFF0E2441
    override val coreBlue30Color: Long = 0xFF0D2C59
    override val coreBlue40Color: Long = 0xFF0B3571
    override val coreSkyFillColor: Long = 0xFF26B5E5
    override val coreSkyTextColor: Long = 0xFF4DC2E9
    override val coreSky10Color: Long = 0xFF102127
    override val coreSky20Color: Long = 0xFF0E303B
    override val coreSky30Color: Long = 0xFF0D3F50
    override val coreSky40Color: Long = 0xFF0B4E64
    override val corePurpleFillColor: Long = 0xFF9939DF
    override val corePurpleTextColor: Long = 0xFFAB5CE4
    override val corePurple10Color: Long = 0xFF1E1226
    override val corePurple20Color: Long = 0xFF29133A
    override val corePurple30Color: Long = 0xFF35134E
    override val corePurple40Color: Long = 0xFF411462
    override val corePinkFillColor: Long = 0xFFE93C9C
    override val corePinkTextColor: Long = 0xFFED5EAD
    override val corePink10Color: Long = 0xFF27131E
    override val corePink20Color: Long = 0xFF3C132A
    override val corePink30Color: Long = 0xFF511436
    override val corePink40Color: Long = 0xFF661542
    override val coreBurgundyFillColor: Long = 0xFFAD356B
    override val coreBurgundyTextColor: Long = 0xFFBB5885
    override val coreBurgundy10Color: Long = 0xFF201218
    override val coreBurgundy20Color: Long = 0xFF2E121F
    override val coreBurgundy30Color: Long = 0xFF3C1225
    override val coreBurgundy40Color: Long = 0xFF4A122B
    override val coreRedFillColor: Long = 0xFFD42644
    override val coreRedTextColor: Long = 0xFFDB4D65
    override val coreRed10Color: Long = 0xFF251014
    override val coreRed20Color: Long = 0xFF370E15
    override val coreRed30Color: Long = 0xFF4A0D17
    override val coreRed40Color: Long = 0xFF5C0B19
    override val coreOrangeFillColor: Long = 0xFFF48026
    override val coreOrangeTextColor: Long = 0xFFF6974D
    override val coreOrange10Color: Long = 0xFF281B10
    override val coreOrange20Color: Long = 0xFF3F240E
    override val coreOrange30Color: Long = 0xFF552C0D
    override val coreOrange40Color: Long = 0xFF6C350B
    override val coreGoldFillColor: Long = 0xFFD19D26
    override val coreGoldTextColor: Long = 0xFFD9AE4D
    override val coreGold10Color: Long = 0xFF241E10
    override val coreGold20Color: Long = 0xFF372A0E
    override val coreGold30Color: Long = 0xFF49370D
    override val coreGold40Color: Long = 0xFF5B430B
    override val coreYellowFillColor: Long = 0xFFFFC926
    override val coreYellowTextColor: Long = 0xFFFFD24D
    override val coreYellow10Color: Long = 0xFF2A2310
    override val coreYellow20Color: Long = 0xFF41350E
    override val coreYellow30Color: Long = 0xFF59460D
    override val coreYellow40Color: Long = 0xFF71570B
    override val coreTaupeFillColor: Long = 0xFFAB9C88
    override val coreTaupeTextColor: Long = 0xFFBAAE9D
    override val coreTaupe10Color: Long = 0xFF201E1C
    override val coreTaupe20Color: Long = 0xFF2E2A25
    override val coreTaupe30Color: Long = 0xFF3B362F
    override val coreTaupe40Color: Long = 0xFF494239
    override val coreBrownFillColor: Long = 0xFF8E6B52
    override val coreBrownTextColor: Long = 0xFFA28570
    override val coreBrown10Color: Long = 0xFF1C1815
    override val coreBrown20Color: Long = 0xFF271F19
    override val coreBrown30Color: Long = 0xFF31251C
    override val coreBrown40Color: Long = 0xFF3C2B1F
    override val coreRippleBackgroundColor: Long = 0xFFFFFFFF
    override val coreRippleAlphaPressed: Float = 0.1f
    override val coreRippleAlphaFocused: Float = 0.12f
    override val coreRippleAlphaDragged: Float = 0.08f
    override val coreRippleAlphaHovered: Float = 0.04f
  }

  /** Enter eases out, exit eases in, move eases both ways; slow, moderate and fast in ms. */
  private class Animations : CoreDesignTokens.Animations {
    /**
     * Enter, exit and move all use the same three durations, 400, 240 and 160, so only the easing
     * curve tells the three transition kinds apart.
     */
    override val coreAnimationEnterTransitionEasing: MarketAnimationCurve = MarketAnimationCurve(0f, 0f, 0.2f, 1f)
    override val coreAnimationEnterTransitionSlowSpeedDuration: Int = 400
    override val coreAnimationEnterTransitionModerateSpeedDuration: Int = 240
    override val coreAnimationEnterTransitionFastSpeedDuration: Int = 160
    override val coreAnimationExitTransitionEasing: MarketAnimationCurve = MarketAnimationCurve(0.4f, 0f, 1f, 1f)
    override val coreAnimationExitTransitionSlowSpeedDuration: Int = 400
    override val coreAnimationExitTransitionModerateSpeedDuration: Int = 240
    override val coreAnimationExitTransitionFastSpeedDuration: Int = 160
    override val coreAnimationMoveTransitionEasing: MarketAnimationCurve = MarketAnimationCurve(0.4f, 0f, 0.2f, 1f)
    override val coreAnimationMoveTransitionSlowSpeedDuration: Int = 400
    override val coreAnimationMoveTransitionModerateSpeedDuration: Int = 240
    override val coreAnimationMoveTransitionFastSpeedDuration: Int = 160
  }

  /** Spacings and radii in dp, scaled by the size ramp where text sits inside them. */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CoreDesignTokens.Dimensions {
    /**
     * The factor for the step is read once at construction, and every scaled member below depends
     * on it. Kotlin runs property initializers in order, so a scaled member declared above this
     * line would read 0f and come out as 0. The size-class parameters are stored but play no part
     * in any value shown here.
     */
    private val scale: Float = SPACING_RAMP[sizeRamp]

    /**
     * Each spacing is its base size times the factor, truncated by toInt. A factor of 1 passes
     * base sizes through unchanged. At 1.125, 12 gives 13.5 and becomes 13, and 2 gives 2.25 and
     * stays 2. The smallest spacing only moves at factor 1.5, where 2 becomes 3.
     */
    override val coreSpacing25Size: Int = (2 * scale).toInt()
    override val coreSpacing50Size: Int = (4 * scale).toInt()
    override val coreSpacing100Size: Int = (8 * scale).toInt()
    override val coreSpacing150Size: Int = (12 * scale).toInt()
    override val coreSpacing200Size: Int = (16 * scale).toInt()
    override val coreSpacing250Size: Int = (20 * scale).toInt()
    override val coreSpacing300Size: Int = (24 * scale).toInt()
    override val coreSpacing400Size: Int = (32 * scale).toInt()
    override val coreSpacing500Size: Int = (40 * scale).toInt()
    override val coreSpacing600Size: Int = (48 * scale).toInt()
    override val coreSpacing800Size: Int = (64 * scale).toInt()
    override val coreSpacing1000Size: Int = (80 * scale).toInt()
    override val coreSpacing1500Size: Int = (120 * scale).toInt()
    override val coreSpacing2000Size: Int = (160 * scale).toInt()
    /**
     * Radii ignore the size ramp, so corners keep the same size at every step while the spacings
     * around them grow.
     */
    override val coreRadiusNoneSize: Int = 0
    override val coreRadius33Size: Int = 2
    override val coreRadius66Size: Int = 4
    override val coreRadius100Size: Int = 6
    override val coreRadius200Size: Int = 12
    override val coreRadius266Size: Int = 16
    override val coreRadius400Size: Int = 24
    override val coreRadius533Size: Int = 32
    override val coreRadiusCircleSize: Int = 1000
    /**
     * The size-class thresholds are also fixed at every step.
     */
    override val coreHorizontalSizeClassRegularThreshold: Int = 600
    override val coreHorizontalSizeClassWideThreshold: Int = 840
    override val coreVerticalSizeClassRegularThreshold: Int = 480
    override val coreVerticalSizeClassTallThreshold: Int = 900
    /**
     * Icons scale by the spacing factor, not TEXT_RAMP. At the step where SPACING_RAMP gives 1.25
     * and TEXT_RAMP gives 1.4, a medium icon becomes 24 * 1.25 = 30, while 16sp text becomes 22.4,
     * truncated to 22. Width and height use the same base and factor, so each icon stays square.
     */
    override val coreIconSmallSizeWidth: Int = (16 * scale).toInt()
    override val coreIconSmallSizeHeight: Int = (16 * scale).toInt()
    override val coreIconMediumSizeWidth: Int = (24 * scale).toInt()
    override val coreIconMediumSizeHeight: Int = (24 * scale).toInt()
    override val coreIconLargeSizeWidth: Int = (32 * scale).toInt()
    override val coreIconLargeSizeHeight: Int = (32 * scale).toInt()
  }

  /** The type scale: size and leading in sp at the default ramp step, scaled for the given one. */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : CoreDesignTokens.Typographies {
    /**
     * The families and weights are declared before the styles because the styles read them during
     * construction. If they came after, textStyle would still see null families and weights of 0
     * at that moment.
     */
    override val coreTypeDisplayFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val coreTypeFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val coreTypeMonoFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_MONO
    override val coreTypeRegularWeight: Int = 400
    override val coreTypeMediumWeight: Int = 500
    override val coreTypeSemiboldWeight: Int = 600

    /**
     * Each style passes base size, leading, tracking and weight; textStyle scales only the first
     * two. For example, at TEXT_RAMP factor 0.875, Paragraph20's 14 and 22 become 12.25 and 19.25,
     * truncated to 12 and 19.
     */
    override val coreTypeDisplay20: TextStyleToken = textStyle(coreTypeDisplayFontFamily, 48, 56, -0.5f, coreTypeSemiboldWeight)
    override val coreTypeDisplay10: TextStyleToken = textStyle(coreTypeDisplayFontFamily, 32, 40, -0.25f, coreTypeSemiboldWeight)
    /**
     * Heading5 passes the same arguments as Semibold20, and Heading10 the same as Semibold30, so
     * each pair yields equal styles.
     */
    override val coreTypeHeading5: TextStyleToken = textStyle(coreTypeFontFamily, 14, 22, 0f, coreTypeSemiboldWeight)
    override val coreTypeHeading10: TextStyleToken = textStyle(coreTypeFontFamily, 16, 24, 0f, coreTypeSemiboldWeight)
    /**
     * Heading20 and Heading30 use the display family, like the two Display styles, while the
     * smaller headings and all body styles use the text family.
     */
    override val coreTypeHeading20: TextStyleToken = textStyle(coreTypeDisplayFontFamily, 19, 26, 0f, coreTypeSemiboldWeight)
    override val coreTypeHeading30: TextStyleToken = textStyle(coreTypeDisplayFontFamily, 25, 32, 0f, coreTypeSemiboldWeight)
    /**
     * The Paragraph, Medium and Semibold series share the size and leading pairs 12/18, 14/22 and
     * 16/24, and differ only by weight.
     */
    override val coreTypeParagraph10: TextStyleToken = textStyle(coreTypeFontFamily, 12, 18, 0f, coreTypeRegularWeight)
    override val coreTypeParagraph20: TextStyleToken = textStyle(coreTypeFontFamily, 14, 22, 0f, coreTypeRegularWeight)
    override val coreTypeParagraph30: TextStyleToken = textStyle(coreTypeFontFamily, 16, 24, 0f, coreTypeRegularWeight)
    override val coreTypeMedium10: TextStyleToken = textStyle(coreTypeFontFamily, 12, 18, 0f, coreTypeMediumWeight)
    override val coreTypeMedium20: TextStyleToken = textStyle(coreTypeFontFamily, 14, 22, 0f, coreTypeMediumWeight)
    override val coreTypeMedium30: TextStyleToken = textStyle(coreTypeFontFamily, 16, 24, 0f, coreTypeMediumWeight)
    override val coreTypeSemibold10: TextStyleToken = textStyle(coreTypeFontFamily, 12, 18, 0f, coreTypeSemiboldWeight)
    override val coreTypeSemibold20: TextStyleToken = textStyle(coreTypeFontFamily, 14, 22, 0f, coreTypeSemiboldWeight)
    override val coreTypeSemibold30: TextStyleToken = textStyle(coreTypeFontFamily, 16, 24, 0f, coreTypeSemiboldWeight)

    /**
     * Looks up the TEXT_RAMP factor for this instance's step and truncates size and leading to Int
     * separately, so each loses its own fraction. At factor 1.05, Heading20's 19 and 26 give about
     * 19.95 and 27.3, which become 19 and 27. Tracking and weight pass through unscaled, and the
     * whole TEXT_RAMP is passed along as both sizeRamp and leadingRamp next to the scaled values.
     */
    private fun textStyle(family: FontFamilyToken, size: Int, leading: Int, tracking: Float, weight: Int) =
      TextStyleToken(
        fontFamily = family,
        size = (size * TEXT_RAMP[sizeRamp]).toInt(),
        leading = (leading * TEXT_RAMP[sizeRamp]).toInt(),
        tracking = tracking,
        weight = weight,
        sizeRamp = TEXT_RAMP,
        leadingRamp = TEXT_RAMP,
      )
  }

  /**
   * The companion is private but still readable from the nested DimensionsImpl and
   * TypographiesImpl, which index these ramps with a SizeRamp. Each ramp holds twelve values.
   */
  private companion object {
    /** Text grows from 0.875x at the smallest step to 1.75x at the largest; RAMP_4 is 1x. */
    val TEXT_RAMP = MarketRamp(0.875f, 0.9f, 0.95f, 1f, 1.05f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f, 1.625f, 1.75f)

    /** Spacings grow more slowly than text, so layouts keep their shape at large font scales. */
    val SPACING_RAMP = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1.125f, 1.125f, 1.25f, 1.25f, 1.5f, 1.5f)
  }
}

/**
 * The Market core colors in light mode: the values that component tokens fall back to where no
 * theme gives a value of its own.
 */
val marketLightCoreColors: CoreDesignTokens.Colors = CoreMarketDesignTokensImpl().lightColors

/** The Market type scale at the default size step, for component tokens in the same way. */
val marketCoreTypography: CoreDesignTokens.Typographies =
  CoreMarketDesignTokensImpl.TypographiesImpl(SizeRamp.RAMP_4)

/** The Market core motion, for component tokens in the same way. */
val marketCoreAnimations: CoreDesignTokens.Animations = CoreMarketDesignTokensImpl().animations
