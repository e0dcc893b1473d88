/*
 * Defines a theme as a set of design tokens: light and dark colors, one animations set, and two
 * functions that turn system traits into typographies and dimensions. Stylesheets are not built
 * here; each theme hands itself and a slicing context to its own MarketThemeSlicer, which is
 * created for the theme's stylesheet class. The companion's create fills in the Market tokens by
 * default. Five top-level themes differ only in their token sets and id. Two composables pick
 * between a theme and its monochrome counterpart by reading a composition-local feature flag on
 * each call.
 */
package com.squareup.ui.market.core.theme

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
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
import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import com.squareup.ui.market.core.theme.environment.indication.MarketRipple
import com.squareup.ui.market.designtokens.core.MarketSystemTraits
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryTypographies
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations
import com.squareup.ui.market.designtokens.monochrome.AdaptiveMonochromeStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.monochrome.AdaptiveMonochromeStyleDictionaryTypographies
import com.squareup.ui.market.designtokens.monochrome.darkMonochromeStyleDictionaryColors
import com.squareup.ui.market.designtokens.monochrome.lightMonochromeStyleDictionaryColors
import com.squareup.ui.market.designtokens.monochrome.monochromeStyleDictionaryAnimations

/**
 * A theme: the stylesheet class it builds and the tokens it builds it from ([C]olors in light and
 * dark mode, [D]imensions and [T]ypographies per the resolved traits, [A]nimations). Its
 * stylesheets are built once per set of traits and reused.
 */
public class MarketTheme<C : Any, D : Any, A : Any, T : Any, out S : Stylesheet<C, D, A, T>> internal constructor(
  /** The stylesheet class that this theme provides. */
  public val stylesheetClazz: Class<out S>,
  public val lightThemeColors: C,
  public val darkThemeColors: C,
  public val animations: A,
  private val typographiesFor: (MarketSystemTraits) -> T,
  private val dimensionsFor: (MarketSystemTraits) -> D,
  /** Tells the themes apart in logs and caches. */
  public val id: String
) {
  /**
   * The cast only drops the out-projection of Class<out S>, so the slicer can be typed on S
   * itself; the class object is unchanged. One slicer is made per theme instance, when the theme
   * is constructed, and every getStylesheet call on this theme goes through it.
   */
  @Suppress("UNCHECKED_CAST")
  private val slicer = MarketThemeSlicer<C, D, A, T, S>(stylesheetClazz.kotlin as KClass<S>)

  /**
   * The typographiesFor function takes MarketSystemTraits, so this call compiles only because
   * ResolvedMarketTraits is usable as that type. Nothing is cached here: the function runs on
   * every call. With create's defaults, the function is a constructor reference, so each call
   * builds a new AdaptiveMarketStyleDictionaryTypographies.
   */
  internal fun typographies(traits: ResolvedMarketTraits): T = typographiesFor(traits)

  /**
   * This works the same way as typographies(): the dimensionsFor function runs again on every call
   * with the given traits, and nothing is kept between calls.
   */
  internal fun themeDimensions(traits: ResolvedMarketTraits): D = dimensionsFor(traits)

  /** The stylesheet for the traits of [slicingContext], built on first use. */
  internal fun getStylesheet(slicingContext: SlicingContext): S =
    slicer.generateStylesheet(this, slicingContext)

  /**
   * The result combines the id with the stylesheet's simple class name. For example,
   * standardMarketTheme prints as MarketTheme(Market, MarketStylesheet), and monochromeMarketTheme
   * prints as MarketTheme(Monochrome, MarketStylesheet).
   */
  override fun toString(): String = "MarketTheme($id, ${stylesheetClazz.simpleName})"

  /**
   * create turns the KClass into a Java Class through .java, because the constructor stores a
   * Class. Its parameter darkColor feeds darkThemeColors. Each argument defaults to the Market
   * tokens on its own, so a caller that overrides only some of them gets a theme that mixes its
   * own tokens with the Market defaults for the rest. ripple reads the MarketRipple object on
   * every access.
   */
  public companion object {
    /** Builds a theme over the Market style dictionary; by default the Market tokens. */
    public fun <S : Stylesheet<
      MarketStyleDictionary.Colors,
      MarketStyleDictionary.Dimensions,
      MarketStyleDictionary.Animations,
      MarketStyleDictionary.Typographies,
      >> create(
      stylesheetClass: KClass<S>,
      lightColors: MarketStyleDictionary.Colors = lightMarketStyleDictionaryColors,
      darkColor: MarketStyleDictionary.Colors = darkMarketStyleDictionaryColors,
      animations: MarketStyleDictionary.Animations = marketStyleDictionaryAnimations,
      typographies: (MarketSystemTraits) -> MarketStyleDictionary.Typographies =
        ::AdaptiveMarketStyleDictionaryTypographies,
      dimensions: (MarketSystemTraits) -> MarketStyleDictionary.Dimensions =
        ::AdaptiveMarketStyleDictionaryDimensions,
      id: String = "Market"
    ): MarketTheme<
      MarketStyleDictionary.Colors,
      MarketStyleDictionary.Dimensions,
      MarketStyleDictionary.Animations,
      MarketStyleDictionary.Typographies,
      S,
      > = MarketTheme(
      stylesheetClazz = stylesheetClass.java,
      lightThemeColors = lightColors,
      darkThemeColors = darkColor,
      animations = animations,
      typographiesFor = typographies,
      dimensionsFor = dimensions,
      id = id
    )

    /** Ripples that follow the enclosing Market theme. */
    public val ripple: MarketRipple get() = MarketRipple
  }
}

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
    // Reading LocalFeatureFlagIsMonochromeEnabled.current inside a composable ties the caller to
    // that composition local. When the provided flag value changes, the caller recomposes and
    // receives the other theme.
    return if (LocalFeatureFlagIsMonochromeEnabled.current) {
        // This returns the top-level value, so every recomposition with the flag on gets the same
        // theme instance, and with it the same slicer.
        monochromeMarketTheme
    } else {
        // When the flag is off, the standard Market theme is returned. It is also a single
        // top-level instance, so its identity stays the same across recompositions.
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
    // This function follows the same flag logic as defaultTheme(), but it chooses between the two
    // checkout-flow-large token sets.
    return if (LocalFeatureFlagIsMonochromeEnabled.current) {
        // This returns the single top-level cxfLargeMonochromeTheme instance, which is built from
        // the checkout-flow-large monochrome tokens and has the id CxfLargeMonochrome.
        cxfLargeMonochromeTheme
    } else {
        // Written without parentheses, this name resolves to the top-level property cxfLargeTheme,
        // not to this function. It therefore returns the CxfLarge theme rather than calling
        // itself. Adding parentheses here would make the function recurse.
        cxfLargeTheme
    }
}
