package com.squareup.ui.market.core.theme

import androidx.compose.runtime.Composable
import com.squareup.ui.market.designtokens.buyerfacing.AdaptiveBuyerFacingStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.buyerfacing.AdaptiveBuyerFacingStyleDictionaryTypographies
import com.squareup.ui.market.designtokens.buyerfacing.buyerFacingStyleDictionaryAnimations
import com.squareup.ui.market.designtokens.buyerfacing.darkBuyerFacingStyleDictionaryColors
import com.squareup.ui.market.designtokens.buyerfacing.lightBuyerFacingStyleDictionaryColors
import com.squareup.ui.market.designtokens.checkoutflowlarge.AdaptiveCheckoutFlowLargeStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.checkoutflowlarge.AdaptiveCheckoutFlowLargeStyleDictionaryTypographies
import com.squareup.ui.market.designtokens.checkoutflowlarge.checkoutFlowLargeStyleDictionaryAnimations
import com.squareup.ui.market.designtokens.checkoutflowlarge.darkCheckoutFlowLargeStyleDictionaryColors
import com.squareup.ui.market.designtokens.checkoutflowlarge.lightCheckoutFlowLargeStyleDictionaryColors
import com.squareup.ui.market.designtokens.checkoutflowlargemonochrome.AdaptiveCheckoutFlowLargeMonochromeStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.checkoutflowlargemonochrome.AdaptiveCheckoutFlowLargeMonochromeStyleDictionaryTypographies
import com.squareup.ui.market.designtokens.checkoutflowlargemonochrome.checkoutFlowLargeMonochromeStyleDictionaryAnimations
import com.squareup.ui.market.designtokens.checkoutflowlargemonochrome.darkCheckoutFlowLargeMonochromeStyleDictionaryColors
import com.squareup.ui.market.designtokens.checkoutflowlargemonochrome.lightCheckoutFlowLargeMonochromeStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.monochrome.AdaptiveMonochromeStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.monochrome.AdaptiveMonochromeStyleDictionaryTypographies
import com.squareup.ui.market.designtokens.monochrome.darkMonochromeStyleDictionaryColors
import com.squareup.ui.market.designtokens.monochrome.lightMonochromeStyleDictionaryColors
import com.squareup.ui.market.designtokens.monochrome.monochromeStyleDictionaryAnimations

/**
 * The standard [MarketTheme] for the application.
 */
public val standardMarketTheme: MarketTheme<
    MarketStyleDictionary.Colors,
    MarketStyleDictionary.Dimensions,
    MarketStyleDictionary.Animations,
    MarketStyleDictionary.Typographies,
    MarketStylesheet,
    > = MarketTheme.create(MarketStylesheet::class)

/**
 * The monochrome version of the standard [MarketTheme].
 */
public val monochromeMarketTheme: MarketTheme<
    MarketStyleDictionary.Colors,
    MarketStyleDictionary.Dimensions,
    MarketStyleDictionary.Animations,
    MarketStyleDictionary.Typographies,
    MarketStylesheet,
    > = MarketTheme.create(
    stylesheetClass = MarketStylesheet::class,
    lightColors = lightMonochromeStyleDictionaryColors,
    darkColor = darkMonochromeStyleDictionaryColors,
    animations = monochromeStyleDictionaryAnimations,
    typographies = ::AdaptiveMonochromeStyleDictionaryTypographies,
    dimensions = ::AdaptiveMonochromeStyleDictionaryDimensions,
    id = "Monochrome"
)

/**
 * The buyer-facing version of the standard [MarketTheme].
 */
public val buyerFacingTheme: MarketTheme<
    MarketStyleDictionary.Colors,
    MarketStyleDictionary.Dimensions,
    MarketStyleDictionary.Animations,
    MarketStyleDictionary.Typographies,
    MarketStylesheet,
    > = MarketTheme.create(
    stylesheetClass = MarketStylesheet::class,
    lightColors = lightBuyerFacingStyleDictionaryColors,
    darkColor = darkBuyerFacingStyleDictionaryColors,
    animations = buyerFacingStyleDictionaryAnimations,
    typographies = ::AdaptiveBuyerFacingStyleDictionaryTypographies,
    dimensions = ::AdaptiveBuyerFacingStyleDictionaryDimensions,
    id = "BuyerFacing"
)

/**
 * The CXF large version of the standard [MarketTheme].
 */
public val cxfLargeTheme: MarketTheme<
    MarketStyleDictionary.Colors,
    MarketStyleDictionary.Dimensions,
    MarketStyleDictionary.Animations,
    MarketStyleDictionary.Typographies,
    MarketStylesheet,
    > = MarketTheme.create(
    stylesheetClass = MarketStylesheet::class,
    lightColors = lightCheckoutFlowLargeStyleDictionaryColors,
    darkColor = darkCheckoutFlowLargeStyleDictionaryColors,
    animations = checkoutFlowLargeStyleDictionaryAnimations,
    typographies = ::AdaptiveCheckoutFlowLargeStyleDictionaryTypographies,
    dimensions = ::AdaptiveCheckoutFlowLargeStyleDictionaryDimensions,
    id = "CxfLarge"
)

/**
 * The monochrome version of the CXF large [MarketTheme].
 */
public val cxfLargeMonochromeTheme: MarketTheme<
    MarketStyleDictionary.Colors,
    MarketStyleDictionary.Dimensions,
    MarketStyleDictionary.Animations,
    MarketStyleDictionary.Typographies,
    MarketStylesheet,
    > = MarketTheme.create(
    stylesheetClass = MarketStylesheet::class,
    lightColors = lightCheckoutFlowLargeMonochromeStyleDictionaryColors,
    darkColor = darkCheckoutFlowLargeMonochromeStyleDictionaryColors,
    animations = checkoutFlowLargeMonochromeStyleDictionaryAnimations,
    typographies = ::AdaptiveCheckoutFlowLargeMonochromeStyleDictionaryTypographies,
    dimensions = ::AdaptiveCheckoutFlowLargeMonochromeStyleDictionaryDimensions,
    id = "CxfLargeMonochrome"
)

/**
 * Returns the default [MarketTheme], or its monochrome version when the monochrome feature flag is enabled.
 */
@SuppressWarnings("ComposableNaming")
@Composable
public fun defaultTheme(): MarketTheme<
    MarketStyleDictionary.Colors,
    MarketStyleDictionary.Dimensions,
    MarketStyleDictionary.Animations,
    MarketStyleDictionary.Typographies,
    MarketStylesheet> {
    // This reads the monochrome flag from the composition, not from a global. Callers under
    // different providers can get different themes in the same frame, and a change to the provided
    // value recomposes every caller.
    return if (LocalFeatureFlagIsMonochromeEnabled.current) {
        // This returns the shared instance built once at file load. A new theme is never created
        // per call.
        monochromeMarketTheme
    } else {
        // Without the flag, the standard theme is used. It is built from the stylesheet class
        // alone, with none of the color, animation, typography, dimension or id arguments that the
        // other themes pass.
        standardMarketTheme
    }
}

/**
 * Returns the CXF large [MarketTheme], or its monochrome version when the monochrome feature flag is enabled.
 */
@SuppressWarnings("ComposableNaming")
@Composable
public fun cxfLargeTheme(): MarketTheme<
    MarketStyleDictionary.Colors,
    MarketStyleDictionary.Dimensions,
    MarketStyleDictionary.Animations,
    MarketStyleDictionary.Typographies,
    MarketStylesheet> {
    // Reading the composition local here means any composable calling this function recomposes
    // when the provided monochrome flag changes. The result then switches between the two CXF
    // large theme instances.
    return if (LocalFeatureFlagIsMonochromeEnabled.current) {
        // Each theme is a top-level val, created once when the file is first loaded. Every call
        // therefore returns the same instance, so the result stays equal across recompositions.
        cxfLargeMonochromeTheme
    } else {
        // The bare name with no parentheses refers to the top-level cxfLargeTheme property, not to
        // this function of the same name. Kotlin tells the two apart by call syntax, so adding
        // parentheses here would make the function call itself forever.
        cxfLargeTheme
    }
}
