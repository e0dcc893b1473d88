/*
 * Builds a stylesheet of a given class for a theme under the resolved traits, and caches it.
 * generateStylesheet looks up a cache keyed by theme and traits. On a miss, it picks dark or light
 * colors by color mode and computes dimensions and typographies from the traits. It then passes
 * these, with the theme's animations, to the stylesheet class's first reflected constructor.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import com.squareup.ui.market.designtokens.core.ColorMode
import java.lang.reflect.Constructor
import kotlin.jvm.java
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class MarketThemeSlicer<Colors : Any,
    Dimensions : Any,
    Animations : Any,
    Typographies : Any,
    S : Stylesheet<Colors, Dimensions, Animations, Typographies>>(
  private val stylesheetKClazz: KClass<S>
) {

  /**
   * Entries are never removed, so the map holds one stylesheet for each distinct theme and traits
   * pair this slicer has seen.
   */
  private val cachedStylesheet = HashMap<CacheKey, S>()

  fun generateStylesheet(
    theme: MarketTheme<Colors, Dimensions, Animations, Typographies, S>,
    slicingContext: SlicingContext
  ): S = run {
    val key = CacheKey(theme, slicingContext.resolvedTraits)
    // The builder runs only on a miss, so repeated calls with an equal theme and equal traits
    // return the same instance.
    cachedStylesheet.getOrPut(key) { createNewStylesheet(theme, slicingContext) }
  }

  private fun createNewStylesheet(
    theme: MarketTheme<Colors, Dimensions, Animations, Typographies, S>,
    slicingContext: SlicingContext
  ): S {
    val themeConfig = themeConfigFor(theme, slicingContext.resolvedTraits)
    return mapToStylesheet(themeConfig, slicingContext = slicingContext)
  }

  private fun themeConfigFor(
    theme: MarketTheme<Colors, Dimensions, Animations, Typographies, S>,
    marketTraits: ResolvedMarketTraits
  ): ThemeConfig<Colors, Dimensions, Animations, Typographies> = run {
    // Only colors depend on colorMode; animations come from the theme unchanged.
    val colors = when (marketTraits.colorMode) {
      ColorMode.DARK -> theme.darkThemeColors
      ColorMode.LIGHT -> theme.lightThemeColors
    }

    // Dimensions and typographies are computed from the whole traits object, not just the color
    // mode.
    val dimens = theme.themeDimensions(marketTraits)
    val typographies = theme.typographies(marketTraits)
    ThemeConfig(
        colors,
        dimens,
        theme.animations,
        typographies)
  }

  /**
   * Maps tokens for color, dimension and motion to the corresponding stylesheet.
   *
   * It uses reflection to construct an instance of [S] from the parameters
   * (Color, Dimen, Animation, Typography), optionally followed by the [SlicingContext].
   */
  private fun mapToStylesheet(
    themeConfig: ThemeConfig<Colors, Dimensions, Animations, Typographies>,
    slicingContext: SlicingContext
  ): S {
    // Destructuring follows ThemeConfig's declaration order: colors, dimensions, animations,
    // typographies.
    val (colors, dimens, animations, typographies) = themeConfig
    val colorTokensClass = colors.javaClass
    val dimenTokensClass = dimens.javaClass
    val animationTokensClass = animations.javaClass
    val typographyTokensClass = typographies.javaClass
    val increasedContrast = slicingContext.resolvedTraits.increasedContrast
    val slicingContextClass = SlicingContext::class.java

    // Only the first reported constructor is checked. It must take 4 or 5 parameters, and each of
    // the first four must accept the runtime class of the matching token object, in that order.
    val boundConstructor: Constructor<S> = try {
      (stylesheetKClazz.java.constructors[0] as Constructor<S>)
          .also { require(it.parameterTypes.size == 5 || it.parameterTypes.size == 4) }
          .also { require(it.parameterTypes[0].isAssignableFrom(colorTokensClass)) }
          .also { require(it.parameterTypes[1].isAssignableFrom(dimenTokensClass)) }
          .also { require(it.parameterTypes[2].isAssignableFrom(animationTokensClass)) }
          .also { require(it.parameterTypes[3].isAssignableFrom(typographyTokensClass)) }
          .also {
            // A fifth parameter must accept a SlicingContext.
            if (it.parameterTypes.size == 5) {
              require(it.parameterTypes[4].isAssignableFrom(slicingContextClass))
            }
          }
    } catch (e: Throwable) {
      // Any failure, including a failed require or a class with no constructors, is rethrown with
      // the original as its cause.
      throw IllegalStateException(
          "$stylesheetKClazz should have exactly one constructor compatible with ($colorTokensClass, $dimenTokensClass, $animationTokensClass, $typographyTokensClass, $slicingContextClass) or ($colorTokensClass, $dimenTokensClass, $animationTokensClass, $typographyTokensClass)",
          e)
    }

    return when (boundConstructor.parameterTypes.size) {
      // A five-parameter constructor also receives the context, which offers stylesheet lookup and
      // the resolved traits.
      5 -> boundConstructor.newInstance(colors, dimens, animations, typographies, slicingContext)
      else -> boundConstructor.newInstance(colors, dimens, animations, typographies)
    }
  }
}

/** A stylesheet is built once for each theme and set of resolved traits. */
internal data class CacheKey(
  val theme: MarketTheme<*, *, *, *, *>,
  val traits: ResolvedMarketTraits
)
