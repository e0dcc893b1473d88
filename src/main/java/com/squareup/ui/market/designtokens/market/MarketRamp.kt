/*
 * Holds one scale factor per SizeRamp step and returns the one for a step through get; the
 * getDynamicSize extensions multiply a token's default size by it. Every public constructor passes
 * its twelve arguments in order to createScales, which builds a FloatArray indexed by SizeRamp
 * ordinal and turns each null into 1.0 after logging a warning. Nothing in the class writes to the
 * array after construction. equals, hashCode and toString all read it by content, so ramps built
 * through different constructors from the same factors are equal.
 */
package com.squareup.ui.market.designtokens.market

import logcat.LogPriority
import logcat.logcat

/**
 * The primary constructor is private and takes the finished array, so every instance comes from
 * createScales and holds exactly one factor per SizeRamp entry; the array is never exposed.
 */
@Suppress("UNUSED", "KDocMissingDocumentation")
class MarketRamp private constructor(private val scales: FloatArray) {
    /**
     * All twelve default to null, so an omitted step becomes 1.0 with one warning each.
     * MarketRamp(scale5 = 1.2f) gives RAMP_5 = 1.2 and 1.0 elsewhere after eleven warnings, and
     * MarketRamp() gives twelve 1.0 factors.
     */
    constructor(
        scale1: Float? = null,
        scale2: Float? = null,
        scale3: Float? = null,
        scale4: Float? = null,
        scale5: Float? = null,
        scale6: Float? = null,
        scale7: Float? = null,
        scale8: Float? = null,
        scale9: Float? = null,
        scale10: Float? = null,
        scale11: Float? = null,
        scale12: Float? = null
    ) : this(
        createScales(
            scale1,
            scale2,
            scale3,
            scale4,
            scale5,
            scale6,
            scale7,
            scale8,
            scale9,
            scale10,
            scale11,
            scale12
        )
    )

    /*
     * The token files name the twelve steps in many schemes (xs… / extraSmall… / mobileSmall… and
     * more); each scheme is one constructor below, its n-th argument the factor for RAMP_n. The
     * constructors differ in which trailing parameters are nullable, so that their signatures
     * differ; a call passing all twelve factors by position goes to the first one, the only one
     * without nullable parameters.
     */

    constructor(
      `3xsmall`: Float, `2xsmall`: Float, xsmall: Float, small: Float, regular: Float, medium: Float,
      large: Float, xlarge: Float, `2xlarge`: Float, `3xlarge`: Float, `4xlarge`: Float,
      `5xlarge`: Float
    ) : this(
      createScales(
        `3xsmall`, `2xsmall`, xsmall, small, regular, medium, large, xlarge, `2xlarge`, `3xlarge`,
        `4xlarge`, `5xlarge`
      )
    )

    /**
     * Only _xxxlarge (RAMP_7) may be null; a null stores 1.0 for that step and logs a warning.
     */
    constructor(
      _xsmall: Float, _small: Float, _medium: Float, _large: Float, _xlarge: Float, _xxlarge: Float,
      _xxxlarge: Float?, _display1: Float, _display2: Float, _display3: Float, _display4: Float,
      _display5: Float
    ) : this(
      createScales(
        _xsmall, _small, _medium, _large, _xlarge, _xxlarge, _xxxlarge, _display1, _display2,
        _display3, _display4, _display5
      )
    )

    /**
     * choice_default is the fourth argument, so it sets RAMP_4; choice_2xl_up (RAMP_8) is the one
     * nullable slot.
     */
    constructor(
      choice_2xs_down: Float, choice_xs_down: Float, choice_sm_down: Float, choice_default: Float,
      choice_md_up: Float, choice_lg_up: Float, choice_xl_up: Float, choice_2xl_up: Float?,
      choice_3xl_up: Float, choice_4xl_up: Float, choice_5xl_up: Float, choice_6xl_up: Float
    ) : this(
      createScales(
        choice_2xs_down, choice_xs_down, choice_sm_down, choice_default, choice_md_up, choice_lg_up,
        choice_xl_up, choice_2xl_up, choice_3xl_up, choice_4xl_up, choice_5xl_up, choice_6xl_up
      )
    )

    /**
     * large2 (RAMP_7) and xlarge1 (RAMP_8) accept null, and each then falls back to 1.0 with a
     * warning.
     */
    constructor(
      compact: Float, compactHeight: Float, compactLarge: Float, regular: Float, regularLarge: Float,
      large1: Float, large2: Float?, xlarge1: Float?, xlarge2: Float, xlarge3: Float, xlarge4: Float,
      xlarge5: Float
    ) : this(
      createScales(
        compact, compactHeight, compactLarge, regular, regularLarge, large1, large2, xlarge1,
        xlarge2, xlarge3, xlarge4, xlarge5
      )
    )

    /**
     * shellXXLarge, the ninth argument, is the only nullable one; a null leaves RAMP_9 at 1.0.
     */
    constructor(
      compact: Float, regular: Float, large: Float, xLarge: Float, shellSmall: Float,
      shellDefault: Float, shellLarge: Float, shellXLarge: Float, shellXXLarge: Float?,
      shellXXXLarge: Float, shellXXXXLarge: Float, shellXXXXXLarge: Float
    ) : this(
      createScales(
        compact, regular, large, xLarge, shellSmall, shellDefault, shellLarge, shellXLarge,
        shellXXLarge, shellXXXLarge, shellXXXXLarge, shellXXXXXLarge
      )
    )

    /**
     * Medium2 maps to RAMP_7 and Expanded1 to RAMP_9; both are nullable and become 1.0 when null.
     */
    constructor(
      Compact0: Float, Compact1: Float, Compact2: Float, Compact3: Float, Medium0: Float,
      Medium1: Float, Medium2: Float?, Expanded0: Float, Expanded1: Float?, Expanded2: Float,
      Expanded3: Float, Expanded4: Float
    ) : this(
      createScales(
        Compact0, Compact1, Compact2, Compact3, Medium0, Medium1, Medium2, Expanded0, Expanded1,
        Expanded2, Expanded3, Expanded4
      )
    )

    /**
     * regular01 and regular02 (RAMP_8, RAMP_9) may be null; the other ten must be non-null.
     */
    constructor(
      compact00: Float, compact01: Float, compact02: Float, compact10: Float, compact11: Float,
      compact12: Float, regular00: Float, regular01: Float?, regular02: Float?, regular10: Float,
      regular11: Float, regular12: Float
    ) : this(
      createScales(
        compact00, compact01, compact02, compact10, compact11, compact12, regular00, regular01,
        regular02, regular10, regular11, regular12
      )
    )

    /**
     * The three large values, RAMP_7 to RAMP_9, are nullable; a null in any of them becomes 1.0.
     */
    constructor(
      compact25: Float, compact50: Float, compact75: Float, expanded25: Float, expanded50: Float,
      expanded75: Float, large25: Float?, large50: Float?, large75: Float?, xlarge25: Float,
      xlarge50: Float, xlarge75: Float
    ) : this(
      createScales(
        compact25, compact50, compact75, expanded25, expanded50, expanded75, large25, large50,
        large75, xlarge25, xlarge50, xlarge75
      )
    )

    /**
     * Only expanded_fontScaleNeSP1 (RAMP_10) is nullable; medium_fontScaleNeSP3 sets RAMP_8 and
     * expanded_commonSize sets RAMP_9.
     */
    constructor(
      compact_commonSize: Float, compact_baseSize: Float, compact_fontScaleNeSP1: Float,
      medium_commonSize: Float, medium_baseSize: Float, medium_fontScaleNeSP1: Float,
      medium_fontScaleNeSP2: Float, medium_fontScaleNeSP3: Float, expanded_commonSize: Float,
      expanded_fontScaleNeSP1: Float?, expanded_fontScaleNeSP2: Float, expanded_fontScaleNeSP3: Float
    ) : this(
      createScales(
        compact_commonSize, compact_baseSize, compact_fontScaleNeSP1, medium_commonSize,
        medium_baseSize, medium_fontScaleNeSP1, medium_fontScaleNeSP2, medium_fontScaleNeSP3,
        expanded_commonSize, expanded_fontScaleNeSP1, expanded_fontScaleNeSP2,
        expanded_fontScaleNeSP3
      )
    )

    /**
     * largeShort (RAMP_7) and xLargeShort (RAMP_10) accept null; every Tall and Venti factor is
     * required.
     */
    constructor(
      compactShort: Float, compactTall: Float, compactVenti: Float, regularShort: Float,
      regularTall: Float, regularVenti: Float, largeShort: Float?, largeTall: Float,
      largeVenti: Float, xLargeShort: Float?, xLargeTall: Float, xLargeVenti: Float
    ) : this(
      createScales(
        compactShort, compactTall, compactVenti, regularShort, regularTall, regularVenti, largeShort,
        largeTall, largeVenti, xLargeShort, xLargeTall, xLargeVenti
      )
    )

    /**
     * largeMedium (RAMP_8) and largeXLarge (RAMP_10) may be null, and each null logs one warning.
     */
    constructor(
      compactSmall: Float, compactMedium: Float, compactLarge: Float, regularSmall: Float,
      regularMedium: Float, regularLarge: Float, largeSmall: Float, largeMedium: Float?,
      largeLarge: Float, largeXLarge: Float?, largeXxLarge: Float, largeXxxLarge: Float
    ) : this(
      createScales(
        compactSmall, compactMedium, compactLarge, regularSmall, regularMedium, regularLarge,
        largeSmall, largeMedium, largeLarge, largeXLarge, largeXxLarge, largeXxxLarge
      )
    )

    /**
     * checkoutFlow, checkoutFlowLarge and sellerOnboarding (RAMP_7, RAMP_8, RAMP_10) are nullable;
     * zeroState, the last argument, sets RAMP_12.
     */
    constructor(
      cSS: Float, cSSMobile: Float, cSSTablet: Float, cSSDesktop: Float,
      buyerPaymentDeviceFinder: Float, checkoutMobile: Float, checkoutFlow: Float?,
      checkoutFlowLarge: Float?, sellerDeviceFinder: Float, sellerOnboarding: Float?,
      branchesDeviceFinder: Float, zeroState: Float
    ) : this(
      createScales(
        cSS, cSSMobile, cSSTablet, cSSDesktop, buyerPaymentDeviceFinder, checkoutMobile,
        checkoutFlow, checkoutFlowLarge, sellerDeviceFinder, sellerOnboarding, branchesDeviceFinder,
        zeroState
      )
    )

    /**
     * defaultValue is the first argument and sets RAMP_1; regularExpandedOffsetRegular and
     * regularExpandedOffsetExpanded (RAMP_9, RAMP_10) may be null.
     */
    constructor(
      defaultValue: Float, compact: Float, regularOffsetCompact: Float, regularOffsetRegular: Float,
      regular: Float, regularOffsetExpanded: Float, expanded: Float,
      regularExpandedOffsetCompact: Float, regularExpandedOffsetRegular: Float?,
      regularExpandedOffsetExpanded: Float?, expandedOffsetCompact: Float,
      expandedOffsetRegular: Float
    ) : this(
      createScales(
        defaultValue, compact, regularOffsetCompact, regularOffsetRegular, regular,
        regularOffsetExpanded, expanded, regularExpandedOffsetCompact, regularExpandedOffsetRegular,
        regularExpandedOffsetExpanded, expandedOffsetCompact, expandedOffsetRegular
      )
    )

    /**
     * The nullable slots are RAMP_7, RAMP_9 and RAMP_10: extraExtraLarge and the four- and
     * five-extra names.
     */
    constructor(
      extraExtraSmall: Float, extraSmall: Float, small: Float, medium: Float, large: Float,
      extraLarge: Float, extraExtraLarge: Float?, extraExtraExtraLarge: Float,
      extraExtraExtraExtraLarge: Float?, extraExtraExtraExtraExtraLarge: Float?,
      extraExtraExtraExtraExtraExtraLarge: Float, extraExtraExtraExtraExtraExtraExtraLarge: Float
    ) : this(
      createScales(
        extraExtraSmall, extraSmall, small, medium, large, extraLarge, extraExtraLarge,
        extraExtraExtraLarge, extraExtraExtraExtraLarge, extraExtraExtraExtraExtraLarge,
        extraExtraExtraExtraExtraExtraLarge, extraExtraExtraExtraExtraExtraExtraLarge
      )
    )

    /**
     * extraExtraExtraLarge, largeScreen and extraLargeScreen (RAMP_8 to RAMP_10) accept null and
     * then read as 1.0.
     */
    constructor(
      extraExtraSmall: Float, extraSmall: Float, small: Float, medium: Float, large: Float,
      extraLarge: Float, extraExtraLarge: Float, extraExtraExtraLarge: Float?, largeScreen: Float?,
      extraLargeScreen: Float?, extraExtraLargeScreen: Float, extraExtraExtraLargeScreen: Float
    ) : this(
      createScales(
        extraExtraSmall, extraSmall, small, medium, large, extraLarge, extraExtraLarge,
        extraExtraExtraLarge, largeScreen, extraLargeScreen, extraExtraLargeScreen,
        extraExtraExtraLargeScreen
      )
    )

    /**
     * default is the third argument, so it sets RAMP_3; desktopLarge, desktopXL, display and kiosk
     * (RAMP_7 to RAMP_10) are nullable.
     */
    constructor(
      extraSmall: Float, small: Float, default: Float, large: Float, largeX: Float, desktop: Float,
      desktopLarge: Float?, desktopXL: Float?, display: Float?, kiosk: Float?, retailTablet: Float,
      tvDisplay: Float
    ) : this(
      createScales(
        extraSmall, small, default, large, largeX, desktop, desktopLarge, desktopXL, display, kiosk,
        retailTablet, tvDisplay
      )
    )

    /**
     * extraExtraLarge comes ninth, after tripleExtraLarge, so it sets RAMP_9; only
     * quintupleExtraLarge (RAMP_11) may be null.
     */
    constructor(
      extraSmall: Float, small: Float, medium: Float, extraMedium: Float, large: Float,
      extraLarge: Float, doubleExtraLarge: Float, tripleExtraLarge: Float, extraExtraLarge: Float,
      quadrupleExtraLarge: Float, quintupleExtraLarge: Float?, sextupleExtraLarge: Float
    ) : this(
      createScales(
        extraSmall, small, medium, extraMedium, large, extraLarge, doubleExtraLarge,
        tripleExtraLarge, extraExtraLarge, quadrupleExtraLarge, quintupleExtraLarge,
        sextupleExtraLarge
      )
    )

    /**
     * extraLarge (RAMP_7) and extraExtraJumbo (RAMP_11) are the nullable factors here.
     */
    constructor(
      extraSmall: Float, small: Float, medium: Float, large: Float, expanded: Float,
      largeExpanded: Float, extraLarge: Float?, extraExtraLarge: Float, jumbo: Float,
      extraJumbo: Float, extraExtraJumbo: Float?, extraExtraExtraJumbo: Float
    ) : this(
      createScales(
        extraSmall, small, medium, large, expanded, largeExpanded, extraLarge, extraExtraLarge,
        jumbo, extraJumbo, extraExtraJumbo, extraExtraExtraJumbo
      )
    )

    /**
     * accessibilityMedium (RAMP_8) and accessibilityExtraExtraLarge (RAMP_11) may be null; the
     * other accessibility factors are required.
     */
    constructor(
      extraSmall: Float, small: Float, medium: Float, large: Float, extraLarge: Float,
      extraExtraLarge: Float, extraExtraExtraLarge: Float, accessibilityMedium: Float?,
      accessibilityLarge: Float, accessibilityExtraLarge: Float,
      accessibilityExtraExtraLarge: Float?, accessibilityExtraExtraExtraLarge: Float
    ) : this(
      createScales(
        extraSmall, small, medium, large, extraLarge, extraExtraLarge, extraExtraExtraLarge,
        accessibilityMedium, accessibilityLarge, accessibilityExtraLarge,
        accessibilityExtraExtraLarge, accessibilityExtraExtraExtraLarge
      )
    )

    /**
     * threeExtraLarge, fourExtraLarge and sevenExtraLarge (RAMP_7, RAMP_8, RAMP_11) accept null.
     */
    constructor(
      extraSmall: Float, small: Float, medium: Float, large: Float, extraLarge: Float,
      twoExtraLarge: Float, threeExtraLarge: Float?, fourExtraLarge: Float?, fiveExtraLarge: Float,
      sixExtraLarge: Float, sevenExtraLarge: Float?, eightExtraLarge: Float
    ) : this(
      createScales(
        extraSmall, small, medium, large, extraLarge, twoExtraLarge, threeExtraLarge, fourExtraLarge,
        fiveExtraLarge, sixExtraLarge, sevenExtraLarge, eightExtraLarge
      )
    )

    /**
     * xxxxxLarge (RAMP_9) and xxxxxxxLarge (RAMP_11) accept null; every other factor must be
     * non-null.
     */
    constructor(
      extraSmall: Float, small: Float, medium: Float, large: Float, extraLarge: Float,
      xxLarge: Float, xxxLarge: Float, xxxxLarge: Float, xxxxxLarge: Float?, xxxxxxLarge: Float,
      xxxxxxxLarge: Float?, xxxxxxxxLarge: Float
    ) : this(
      createScales(
        extraSmall, small, medium, large, extraLarge, xxLarge, xxxLarge, xxxxLarge, xxxxxLarge,
        xxxxxxLarge, xxxxxxxLarge, xxxxxxxxLarge
      )
    )

    /**
     * x1Large is sixth, so it sets RAMP_6; x2Large, x4Large and x6Large (RAMP_7, RAMP_9, RAMP_11)
     * are nullable.
     */
    constructor(
      extraSmall: Float, small: Float, medium: Float, large: Float, xLarge: Float, x1Large: Float,
      x2Large: Float?, x3Large: Float, x4Large: Float?, x5Large: Float, x6Large: Float?,
      x7Large: Float
    ) : this(
      createScales(
        extraSmall, small, medium, large, xLarge, x1Large, x2Large, x3Large, x4Large, x5Large,
        x6Large, x7Large
      )
    )

    /**
     * mediumLarge sits fourth (RAMP_4); extraExtraExtraLarge, extraExtraExtraExtraLarge and
     * tripleExtraExtraExtraExtraLarge (RAMP_8, RAMP_9, RAMP_11) are nullable.
     */
    constructor(
      extraSmall: Float, small: Float, medium: Float, mediumLarge: Float, large: Float,
      extraLarge: Float, extraExtraLarge: Float, extraExtraExtraLarge: Float?,
      extraExtraExtraExtraLarge: Float?, doubleExtraExtraExtraExtraLarge: Float,
      tripleExtraExtraExtraExtraLarge: Float?, quadrupleExtraExtraExtraExtraLarge: Float
    ) : this(
      createScales(
        extraSmall, small, medium, mediumLarge, large, extraLarge, extraExtraLarge,
        extraExtraExtraLarge, extraExtraExtraExtraLarge, doubleExtraExtraExtraExtraLarge,
        tripleExtraExtraExtraExtraLarge, quadrupleExtraExtraExtraExtraLarge
      )
    )

    /**
     * viewportMedium sets RAMP_3 and medium sets RAMP_4; largeMedium, largeHigh, extraLargeLow and
     * extraLargeHigh (RAMP_7 to RAMP_9, RAMP_11) are nullable.
     */
    constructor(
      extraSmall: Float, small: Float, viewportMedium: Float, medium: Float, desktop: Float,
      largeLow: Float, largeMedium: Float?, largeHigh: Float?, extraLargeLow: Float?,
      extraLargeMedium: Float, extraLargeHigh: Float?, extraExtraLarge: Float
    ) : this(
      createScales(
        extraSmall, small, viewportMedium, medium, desktop, largeLow, largeMedium, largeHigh,
        extraLargeLow, extraLargeMedium, extraLargeHigh, extraExtraLarge
      )
    )

    /**
     * fN00 sets RAMP_N, so f300 sets RAMP_3; f1000 and f1100 (RAMP_10, RAMP_11) may be null.
     */
    constructor(
      f100: Float, f200: Float, f300: Float, f400: Float, f500: Float, f600: Float, f700: Float,
      f800: Float, f900: Float, f1000: Float?, f1100: Float?, f1200: Float
    ) : this(
      createScales(
        f100, f200, f300, f400, f500, f600, f700, f800, f900, f1000, f1100, f1200
      )
    )

    /**
     * The five Head values fill RAMP_1 to RAMP_5 and base sets RAMP_6; oneGain, fourGain and
     * fiveGain (RAMP_7, RAMP_10, RAMP_11) accept null.
     */
    constructor(
      fiveHead: Float, fourHead: Float, threeHead: Float, twoHead: Float, oneHead: Float,
      base: Float, oneGain: Float?, twoGain: Float, threeGain: Float, fourGain: Float?,
      fiveGain: Float?, sixGain: Float
    ) : this(
      createScales(
        fiveHead, fourHead, threeHead, twoHead, oneHead, base, oneGain, twoGain, threeGain, fourGain,
        fiveGain, sixGain
      )
    )

    /**
     * halfX sets RAMP_1; xxxl, xxxxxl and xxxxxxl (RAMP_8, RAMP_10, RAMP_11) are nullable.
     */
    constructor(
      halfX: Float, xs: Float, sm: Float, md: Float, lg: Float, xl: Float, xxl: Float, xxxl: Float?,
      xxxxl: Float, xxxxxl: Float?, xxxxxxl: Float?, xxxxxxxl: Float
    ) : this(
      createScales(
        halfX, xs, sm, md, lg, xl, xxl, xxxl, xxxxl, xxxxxl, xxxxxxl, xxxxxxxl
      )
    )

    /**
     * Leading factors fill RAMP_1 to RAMP_6 and trailing ones fill RAMP_7 to RAMP_12; trailingXs,
     * trailingS, trailingL and trailingXl may be null.
     */
    constructor(
      leadingXs2: Float, leadingXs: Float, leadingS: Float, leadingM: Float, leadingL: Float,
      leadingXl: Float, trailingXs: Float?, trailingS: Float?, trailingM: Float, trailingL: Float?,
      trailingXl: Float?, trailingXl2: Float
    ) : this(
      createScales(
        leadingXs2, leadingXs, leadingS, leadingM, leadingL, leadingXl, trailingXs, trailingS,
        trailingM, trailingL, trailingXl, trailingXl2
      )
    )

    /**
     * ultra, enormous and immense (RAMP_9 to RAMP_11) are nullable; unconstrained sets RAMP_12 and
     * is required.
     */
    constructor(
      micro: Float, packed: Float, dense: Float, normal: Float, wide: Float, cozy: Float,
      moderate: Float, comfy: Float, ultra: Float?, enormous: Float?, immense: Float?,
      unconstrained: Float
    ) : this(
      createScales(
        micro, packed, dense, normal, wide, cozy, moderate, comfy, ultra, enormous, immense,
        unconstrained
      )
    )

    /**
     * xlargeSmall (RAMP_7) and xlargeLarge, xxlargeSmall and xxlargeMedium (RAMP_9 to RAMP_11)
     * accept null.
     */
    constructor(
      mobileSmall: Float, mobileMedium: Float, mobileLarge: Float, largeSmall: Float,
      largeMedium: Float, largeLarge: Float, xlargeSmall: Float?, xlargeMedium: Float,
      xlargeLarge: Float?, xxlargeSmall: Float?, xxlargeMedium: Float?, xxlargeLarge: Float
    ) : this(
      createScales(
        mobileSmall, mobileMedium, mobileLarge, largeSmall, largeMedium, largeLarge, xlargeSmall,
        xlargeMedium, xlargeLarge, xxlargeSmall, xxlargeMedium, xxlargeLarge
      )
    )

    /**
     * multiplier3xl through multiplier6xl (RAMP_8 to RAMP_11) may be null; multiplier1xl sets
     * RAMP_6.
     */
    constructor(
      multiplierXs: Float, multiplierSmall: Float, multiplierMedium: Float, multiplierLarge: Float,
      multiplierXl: Float, multiplier1xl: Float, multiplier2xl: Float, multiplier3xl: Float?,
      multiplier4xl: Float?, multiplier5xl: Float?, multiplier6xl: Float?, multiplier7xl: Float
    ) : this(
      createScales(
        multiplierXs, multiplierSmall, multiplierMedium, multiplierLarge, multiplierXl,
        multiplier1xl, multiplier2xl, multiplier3xl, multiplier4xl, multiplier5xl, multiplier6xl,
        multiplier7xl
      )
    )

    /**
     * phone3PlusScaled is third and sets RAMP_3, before phone3 at RAMP_4; phone4 through desktop
     * (RAMP_7 to RAMP_11) are nullable.
     */
    constructor(
      phone1: Float, phone2: Float, phone3PlusScaled: Float, phone3: Float, phone3Plus: Float,
      phone3PlusPlus: Float, phone4: Float?, phone4Plus: Float?, tablet1: Float?, tablet2: Float?,
      desktop: Float?, externalDisplays: Float
    ) : this(
      createScales(
        phone1, phone2, phone3PlusScaled, phone3, phone3Plus, phone3PlusPlus, phone4, phone4Plus,
        tablet1, tablet2, desktop, externalDisplays
      )
    )

    /**
     * rampN sets RAMP_(N/50 + 1), so ramp0 sets RAMP_1 and ramp500 sets RAMP_11; only ramp550
     * (RAMP_12) is nullable.
     */
    constructor(
      ramp0: Float, ramp50: Float, ramp100: Float, ramp150: Float, ramp200: Float, ramp250: Float,
      ramp300: Float, ramp350: Float, ramp400: Float, ramp450: Float, ramp500: Float, ramp550: Float?
    ) : this(
      createScales(
        ramp0, ramp50, ramp100, ramp150, ramp200, ramp250, ramp300, ramp350, ramp400, ramp450,
        ramp500, ramp550
      )
    )

    /**
     * twoXAllowed (RAMP_7) and threeXPreferred (RAMP_12) are the only nullable factors.
     */
    constructor(
      sAllowed: Float, sRecommended: Float, sPreferred: Float, xAllowed: Float, xRecommended: Float,
      xPreferred: Float, twoXAllowed: Float?, twoXRecommended: Float, twoXPreferred: Float,
      threeXAllowed: Float, threeXRecommended: Float, threeXPreferred: Float?
    ) : this(
      createScales(
        sAllowed, sRecommended, sPreferred, xAllowed, xRecommended, xPreferred, twoXAllowed,
        twoXRecommended, twoXPreferred, threeXAllowed, threeXRecommended, threeXPreferred
      )
    )

    /**
     * sm sets RAMP_1; xxxxxl (RAMP_8) and xxxxxxxxxl (RAMP_12) may be null.
     */
    constructor(
      sm: Float, md: Float, lg: Float, xl: Float, xxl: Float, xxxl: Float, xxxxl: Float,
      xxxxxl: Float?, xxxxxxl: Float, xxxxxxxl: Float, xxxxxxxxl: Float, xxxxxxxxxl: Float?
    ) : this(
      createScales(
        sm, md, lg, xl, xxl, xxxl, xxxxl, xxxxxl, xxxxxxl, xxxxxxxl, xxxxxxxxl, xxxxxxxxxl
      )
    )

    /**
     * base is second and sets RAMP_2; xxxlarge, xxxxlarge and xxxxxxxxlarge (RAMP_7, RAMP_8,
     * RAMP_12) accept null.
     */
    constructor(
      small: Float, base: Float, medium: Float, large: Float, xlarge: Float, xxlarge: Float,
      xxxlarge: Float?, xxxxlarge: Float?, xxxxxlarge: Float, xxxxxxlarge: Float,
      xxxxxxxlarge: Float, xxxxxxxxlarge: Float?
    ) : this(
      createScales(
        small, base, medium, large, xlarge, xxlarge, xxxlarge, xxxxlarge, xxxxxlarge, xxxxxxlarge,
        xxxxxxxlarge, xxxxxxxxlarge
      )
    )

    /**
     * default is fourth, after large, so it sets RAMP_4; fromTwoXLargeTo3XLarge (RAMP_9) and
     * fromFiveXLargeTo6XLarge (RAMP_12) are nullable.
     */
    constructor(
      small: Float, medium: Float, large: Float, default: Float, fromDefaultToMedium: Float,
      fromMediumToLarge: Float, fromLargeToXLarge: Float, fromXLargeTo2XLarge: Float,
      fromTwoXLargeTo3XLarge: Float?, fromThreeXLargeTo4XLarge: Float,
      fromFourXLargeTo5XLarge: Float, fromFiveXLargeTo6XLarge: Float?
    ) : this(
      createScales(
        small, medium, large, default, fromDefaultToMedium, fromMediumToLarge, fromLargeToXLarge,
        fromXLargeTo2XLarge, fromTwoXLargeTo3XLarge, fromThreeXLargeTo4XLarge,
        fromFourXLargeTo5XLarge, fromFiveXLargeTo6XLarge
      )
    )

    /**
     * xxxxlarge, xxxxxxlarge and xxxxxxxxxlarge (RAMP_7, RAMP_9, RAMP_12) may be null.
     */
    constructor(
      small: Float, medium: Float, large: Float, xlarge: Float, xxlarge: Float, xxxlarge: Float,
      xxxxlarge: Float?, xxxxxlarge: Float, xxxxxxlarge: Float?, xxxxxxxlarge: Float,
      xxxxxxxxlarge: Float, xxxxxxxxxlarge: Float?
    ) : this(
      createScales(
        small, medium, large, xlarge, xxlarge, xxxlarge, xxxxlarge, xxxxxlarge, xxxxxxlarge,
        xxxxxxxlarge, xxxxxxxxlarge, xxxxxxxxxlarge
      )
    )

    /**
     * small2 sets RAMP_1 and small1 sets RAMP_2; xxxxLarge, xxxxxLarge and xxxxxxxxLarge (RAMP_8,
     * RAMP_9, RAMP_12) are nullable.
     */
    constructor(
      small2: Float, small1: Float, medium: Float, large: Float, xLarge: Float, xxLarge: Float,
      xxxLarge: Float, xxxxLarge: Float?, xxxxxLarge: Float?, xxxxxxLarge: Float,
      xxxxxxxLarge: Float, xxxxxxxxLarge: Float?
    ) : this(
      createScales(
        small2, small1, medium, large, xLarge, xxLarge, xxxLarge, xxxxLarge, xxxxxLarge, xxxxxxLarge,
        xxxxxxxLarge, xxxxxxxxLarge
      )
    )

    /**
     * largeDesktop, xlDesktop and xxlDesktop (RAMP_7 to RAMP_9) and xxxxxlDesktop (RAMP_12) accept
     * null.
     */
    constructor(
      smallPhone: Float, largePhone: Float, tinyTablet: Float, smallTablet: Float,
      mediumTablet: Float, mediumDesktop: Float, largeDesktop: Float?, xlDesktop: Float?,
      xxlDesktop: Float?, xxxlDesktop: Float, xxxxlDesktop: Float, xxxxxlDesktop: Float?
    ) : this(
      createScales(
        smallPhone, largePhone, tinyTablet, smallTablet, mediumTablet, mediumDesktop, largeDesktop,
        xlDesktop, xxlDesktop, xxxlDesktop, xxxxlDesktop, xxxxxlDesktop
      )
    )

    /**
     * spacingNone sets RAMP_1 like any other factor; spacingXl3 (RAMP_10) and spacingXl5 (RAMP_12)
     * may be null.
     */
    constructor(
      spacingNone: Float, spacingHairline: Float, spacingXxs: Float, spacingXs: Float,
      spacingSm: Float, spacingMd: Float, spacingLg: Float, spacingXl: Float, spacingXl2: Float,
      spacingXl3: Float?, spacingXl4: Float, spacingXl5: Float?
    ) : this(
      createScales(
        spacingNone, spacingHairline, spacingXxs, spacingXs, spacingSm, spacingMd, spacingLg,
        spacingXl, spacingXl2, spacingXl3, spacingXl4, spacingXl5
      )
    )

    /**
     * base is fourth (RAMP_4) and h0 is eleventh (RAMP_11); xxl, massive and h1 (RAMP_7, RAMP_10,
     * RAMP_12) are nullable.
     */
    constructor(
      xs: Float, s: Float, m: Float, base: Float, l: Float, xl: Float, xxl: Float?, xxxl: Float,
      huge: Float, massive: Float?, h0: Float, h1: Float?
    ) : this(
      createScales(
        xs, s, m, base, l, xl, xxl, xxxl, huge, massive, h0, h1
      )
    )

    /**
     * 4xl, 6xl and 8xl (RAMP_8, RAMP_10, RAMP_12) may be null; the odd-numbered sizes are
     * required.
     */
    constructor(
      xs: Float, s: Float, m: Float, l: Float, xl: Float, `2xl`: Float, `3xl`: Float, `4xl`: Float?,
      `5xl`: Float, `6xl`: Float?, `7xl`: Float, `8xl`: Float?
    ) : this(
      createScales(
        xs, s, m, l, xl, `2xl`, `3xl`, `4xl`, `5xl`, `6xl`, `7xl`, `8xl`
      )
    )

    /**
     * smd and mdl set RAMP_3 and RAMP_5; xl, 2xl, 4xl and 6xl (RAMP_7, RAMP_8, RAMP_10, RAMP_12)
     * accept null.
     */
    constructor(
      xs: Float, s: Float, smd: Float, md: Float, mdl: Float, l: Float, xl: Float?, `2xl`: Float?,
      `3xl`: Float, `4xl`: Float?, `5xl`: Float, `6xl`: Float?
    ) : this(
      createScales(
        xs, s, smd, md, mdl, l, xl, `2xl`, `3xl`, `4xl`, `5xl`, `6xl`
      )
    )

    /**
     * s7 is ninth, so it sets RAMP_9, not RAMP_7; s7, s8 and s10 (RAMP_9, RAMP_10, RAMP_12) are
     * nullable.
     */
    constructor(
      xs: Float, sm: Float, md: Float, lg: Float, xl: Float, xxl: Float, xxxl: Float, xxxxl: Float,
      s7: Float?, s8: Float?, s9: Float, s10: Float?
    ) : this(
      createScales(
        xs, sm, md, lg, xl, xxl, xxxl, xxxxl, s7, s8, s9, s10
      )
    )

    /**
     * xxxl, xxxxxl, xxxxxxl and xxxxxxxxl (RAMP_7, RAMP_9, RAMP_10, RAMP_12) may be null.
     */
    constructor(
      xs: Float, sm: Float, md: Float, lg: Float, xl: Float, xxl: Float, xxxl: Float?, xxxxl: Float,
      xxxxxl: Float?, xxxxxxl: Float?, xxxxxxxl: Float, xxxxxxxxl: Float?
    ) : this(
      createScales(
        xs, sm, md, lg, xl, xxl, xxxl, xxxxl, xxxxxl, xxxxxxl, xxxxxxxl, xxxxxxxxl
      )
    )

    /**
     * The short-layout factors fill RAMP_9 to RAMP_12; xxxLarge, shortLayoutxSmall,
     * shortLayoutSmall and shortLayoutMediumLarge are nullable.
     */
    constructor(
      xSmall: Float, small: Float, medium: Float, mediumLarge: Float, large: Float, xLarge: Float,
      xxLarge: Float, xxxLarge: Float?, shortLayoutxSmall: Float?, shortLayoutSmall: Float?,
      shortLayoutMedium: Float, shortLayoutMediumLarge: Float?
    ) : this(
      createScales(
        xSmall, small, medium, mediumLarge, large, xLarge, xxLarge, xxxLarge, shortLayoutxSmall,
        shortLayoutSmall, shortLayoutMedium, shortLayoutMediumLarge
      )
    )

    /**
     * xLarge through xxxxLarge (RAMP_7 to RAMP_10) and xxxxxxLarge (RAMP_12) accept null;
     * xxxxxLarge is required.
     */
    constructor(
      xSmall: Float, small: Float, mediumSmall: Float, medium: Float, largeSmall: Float,
      large: Float, xLarge: Float?, xxLarge: Float?, xxxLarge: Float?, xxxxLarge: Float?,
      xxxxxLarge: Float, xxxxxxLarge: Float?
    ) : this(
      createScales(
        xSmall, small, mediumSmall, medium, largeSmall, large, xLarge, xxLarge, xxxLarge, xxxxLarge,
        xxxxxLarge, xxxxxxLarge
      )
    )

    /**
     * midsize sets RAMP_3; only the last two, xxxxxxlarge and xxxxxxxlarge (RAMP_11, RAMP_12), may
     * be null.
     */
    constructor(
      xsmall: Float, small: Float, midsize: Float, medium: Float, large: Float, xlarge: Float,
      xxlarge: Float, xxxlarge: Float, xxxxlarge: Float, xxxxxlarge: Float, xxxxxxlarge: Float?,
      xxxxxxxlarge: Float?
    ) : this(
      createScales(
        xsmall, small, midsize, medium, large, xlarge, xxlarge, xxxlarge, xxxxlarge, xxxxxlarge,
        xxxxxxlarge, xxxxxxxlarge
      )
    )

    /**
     * largePlus (RAMP_7), xxLargePlus (RAMP_11) and xxxLarge (RAMP_12) are nullable.
     */
    constructor(
      xSmall: Float, small: Float, smallPlus: Float, medium: Float, mediumPlus: Float, large: Float,
      largePlus: Float?, xLarge: Float, xLargePlus: Float, xxLarge: Float, xxLargePlus: Float?,
      xxxLarge: Float?
    ) : this(
      createScales(
        xSmall, small, smallPlus, medium, mediumPlus, large, largePlus, xLarge, xLargePlus, xxLarge,
        xxLargePlus, xxxLarge
      )
    )

    /**
     * smallPad sets RAMP_7; mediumPad (RAMP_8), mac (RAMP_11) and tv (RAMP_12) accept null.
     */
    constructor(
      xSmallPhone: Float, smallPhone: Float, mediumPhone: Float, regularPhone: Float,
      largePhone: Float, xLargePhone: Float, smallPad: Float, mediumPad: Float?, regularPad: Float,
      largePad: Float, mac: Float?, tv: Float?
    ) : this(
      createScales(
        xSmallPhone, smallPhone, mediumPhone, regularPhone, largePhone, xLargePhone, smallPad,
        mediumPad, regularPad, largePad, mac, tv
      )
    )

    /**
     * default is fourth (RAMP_4); xxl and xxxl (RAMP_7, RAMP_8) and the two segment2024 factors
     * (RAMP_11, RAMP_12) may be null.
     */
    constructor(
      xxs: Float, xs: Float, s: Float, default: Float, l: Float, xl: Float, xxl: Float?,
      xxxl: Float?, xxxxl: Float, xxxxxl: Float, segment2024Xxs: Float?, segment2024Xs: Float?
    ) : this(
      createScales(
        xxs, xs, s, default, l, xl, xxl, xxxl, xxxxl, xxxxxl, segment2024Xxs, segment2024Xs
      )
    )

    /**
     * dp5xl sets RAMP_9 and dp8xl sets RAMP_12; dp5xl, dp7xl and dp8xl are nullable and dp6xl is
     * required.
     */
    constructor(
      xxs: Float, xs: Float, s: Float, m: Float, l: Float, xl: Float, xxl: Float, xxxl: Float,
      dp5xl: Float?, dp6xl: Float, dp7xl: Float?, dp8xl: Float?
    ) : this(
      createScales(
        xxs, xs, s, m, l, xl, xxl, xxxl, dp5xl, dp6xl, dp7xl, dp8xl
      )
    )

    /**
     * xxl, xxxxl, xxxxxxl and xxxxxxxl (RAMP_7, RAMP_9, RAMP_11, RAMP_12) accept null.
     */
    constructor(
      xxs: Float, xs: Float, s: Float, m: Float, l: Float, xl: Float, xxl: Float?, xxxl: Float,
      xxxxl: Float?, xxxxxl: Float, xxxxxxl: Float?, xxxxxxxl: Float?
    ) : this(
      createScales(
        xxs, xs, s, m, l, xl, xxl, xxxl, xxxxl, xxxxxl, xxxxxxl, xxxxxxxl
      )
    )

    /**
     * 3xl, 4xl, 6xl and 7xl (RAMP_8, RAMP_9, RAMP_11, RAMP_12) may be null; 5xl (RAMP_10) is
     * required.
     */
    constructor(
      xxs: Float, xs: Float, sm: Float, md: Float, lg: Float, xl: Float, `2xl`: Float, `3xl`: Float?,
      `4xl`: Float?, `5xl`: Float, `6xl`: Float?, `7xl`: Float?
    ) : this(
      createScales(
        xxs, xs, sm, md, lg, xl, `2xl`, `3xl`, `4xl`, `5xl`, `6xl`, `7xl`
      )
    )

    /**
     * Five factors are nullable: xxl, xxxl and xxxxl (RAMP_7 to RAMP_9), and xxxxxxl and xxxxxxxl
     * (RAMP_11, RAMP_12).
     */
    constructor(
      xxs: Float, xs: Float, sm: Float, md: Float, lg: Float, xl: Float, xxl: Float?, xxxl: Float?,
      xxxxl: Float?, xxxxxl: Float, xxxxxxl: Float?, xxxxxxxl: Float?
    ) : this(
      createScales(
        xxs, xs, sm, md, lg, xl, xxl, xxxl, xxxxl, xxxxxl, xxxxxxl, xxxxxxxl
      )
    )

    /**
     * smNarrow and smWide set RAMP_3 and RAMP_4; the last three (RAMP_10 to RAMP_12) accept null.
     */
    constructor(
      xxs: Float, xs: Float, smNarrow: Float, smWide: Float, xl: Float, xxl: Float, xxxl: Float,
      xxxxl: Float, xxxxxl: Float, xxxxxxl: Float?, xxxxxxxl: Float?, xxxxxxxxl: Float?
    ) : this(
      createScales(
        xxs, xs, smNarrow, smWide, xl, xxl, xxxl, xxxxl, xxxxxl, xxxxxxl, xxxxxxxl, xxxxxxxxl
      )
    )

    /**
     * xxlarge (RAMP_7) and fiveXlarge through sevenXlarge (RAMP_10 to RAMP_12) may be null.
     */
    constructor(
      xxsmall: Float, xsmall: Float, small: Float, medium: Float, large: Float, xlarge: Float,
      xxlarge: Float?, xxxlarge: Float, fourXlarge: Float, fiveXlarge: Float?, sixXlarge: Float?,
      sevenXlarge: Float?
    ) : this(
      createScales(
        xxsmall, xsmall, small, medium, large, xlarge, xxlarge, xxxlarge, fourXlarge, fiveXlarge,
        sixXlarge, sevenXlarge
      )
    )

    /**
     * xxxLarge (RAMP_8) and xxxxxLarge through xxxxxxxLarge (RAMP_10 to RAMP_12) are nullable.
     */
    constructor(
      xxSmall: Float, xSmall: Float, small: Float, medium: Float, large: Float, xLarge: Float,
      xxLarge: Float, xxxLarge: Float?, xxxxLarge: Float, xxxxxLarge: Float?, xxxxxxLarge: Float?,
      xxxxxxxLarge: Float?
    ) : this(
      createScales(
        xxSmall, xSmall, small, medium, large, xLarge, xxLarge, xxxLarge, xxxxLarge, xxxxxLarge,
        xxxxxxLarge, xxxxxxxLarge
      )
    )

    /**
     * Same names as the constructor two above, but here xxxlarge (RAMP_8) is nullable too, along
     * with RAMP_7 and RAMP_10 to RAMP_12.
     */
    constructor(
      xxsmall: Float, xsmall: Float, small: Float, medium: Float, large: Float, xlarge: Float,
      xxlarge: Float?, xxxlarge: Float?, xxxxlarge: Float, xxxxxlarge: Float?, xxxxxxlarge: Float?,
      xxxxxxxlarge: Float?
    ) : this(
      createScales(
        xxsmall, xsmall, small, medium, large, xlarge, xxlarge, xxxlarge, xxxxlarge, xxxxxlarge,
        xxxxxxlarge, xxxxxxxlarge
      )
    )

    /**
     * xxxs sets RAMP_1; the last four, xxxl to xxxxxxl (RAMP_9 to RAMP_12), accept null.
     */
    constructor(
      xxxs: Float, xxs: Float, xs: Float, s: Float, m: Float, l: Float, xl: Float, xxl: Float,
      xxxl: Float?, xxxxl: Float?, xxxxxl: Float?, xxxxxxl: Float?
    ) : this(
      createScales(
        xxxs, xxs, xs, s, m, l, xl, xxl, xxxl, xxxxl, xxxxxl, xxxxxxl
      )
    )

    /**
     * xlg (RAMP_7) and xxxlg through xxxxxxlg (RAMP_9 to RAMP_12) may be null; xxlg is required.
     */
    constructor(
      xxxs: Float, xxs: Float, xs: Float, sm: Float, md: Float, lg: Float, xlg: Float?, xxlg: Float,
      xxxlg: Float?, xxxxlg: Float?, xxxxxlg: Float?, xxxxxxlg: Float?
    ) : this(
      createScales(
        xxxs, xxs, xs, sm, md, lg, xlg, xxlg, xxxlg, xxxxlg, xxxxxlg, xxxxxxlg
      )
    )

    /**
     * Indexes by ordinal, the same order createScales fills the array in. Because the array has
     * one slot per entry, any SizeRamp is in range; RAMP_1 reads scales[0].
     */
    operator fun get(sizeRamp: SizeRamp): Float = scales[sizeRamp.ordinal]

    /**
     * Compares by content because equality on a FloatArray is by reference; two ramps with the
     * same twelve factors are equal whichever constructor built them.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Any other type, including null, is unequal.
        other !is MarketRamp -> false
        else -> scales.contentEquals(other.scales)
    }

    /**
     * A content hash keeps hashCode consistent with equals; TextStyleToken's data-class equals and
     * hashCode depend on this through sizeRamp and leadingRamp.
     */
    override fun hashCode(): Int = scales.contentHashCode()

    /**
     * Pairs each factor with the SizeRamp entry at the same index, giving MarketRamp(RAMP_1=1.0,
     * RAMP_2=1.0, … RAMP_12=1.0) for a ramp built with no arguments.
     */
    override fun toString(): String {
        return scales.withIndex().joinToString(separator = ", ", prefix = "MarketRamp(", postfix = ")") {
            "${SizeRamp.entries[it.index]}=${it.value}"
        }
    }

    /**
     * Private, so createScales can only be reached from this class's constructors.
     */
    private companion object {
        /**
         * Walks SizeRamp.entries in declaration order and takes the argument with the matching
         * number, so argument n lands at index n − 1 and the array length always equals the entry
         * count.
         */
        fun createScales(
            scale1: Float? ,
            scale2: Float? ,
            scale3: Float? ,
            scale4: Float? ,
            scale5: Float? ,
            scale6: Float? ,
            scale7: Float? ,
            scale8: Float? ,
            scale9: Float? ,
            scale10: Float? ,
            scale11: Float? ,
            scale12: Float? ,
        ) = SizeRamp.entries.map {
            // The when lists every entry and has no else, so adding a SizeRamp entry stops
            // compilation here until it is mapped; a new parameter without a default would then
            // have to be passed by every constructor above.
            val result = when (it) {
                SizeRamp.RAMP_1 -> scale1
                SizeRamp.RAMP_2 -> scale2
                SizeRamp.RAMP_3 -> scale3
                SizeRamp.RAMP_4 -> scale4
                SizeRamp.RAMP_5 -> scale5
                SizeRamp.RAMP_6 -> scale6
                SizeRamp.RAMP_7 -> scale7
                SizeRamp.RAMP_8 -> scale8
                SizeRamp.RAMP_9 -> scale9
                SizeRamp.RAMP_10 -> scale10
                SizeRamp.RAMP_11 -> scale11
                SizeRamp.RAMP_12 -> scale12
            }
            // A missing factor falls back to 1.0, which leaves a size unchanged in getDynamicSize
            // (16 × 1.0 = 16). Each null logs its own warning naming the step, such as RAMP_7.
            result ?: run {
                // Logged at WARN under the tag MarketRamp.
                logcat(LogPriority.WARN, "MarketRamp") {
                    "No scale defined for $it, using default of 1.0"
                }
                // This is the value of run, so the elvis yields 1.0f and mapping goes on; a
                // missing factor never throws.
                1.0f
            }
        }.toFloatArray()
    }
}
