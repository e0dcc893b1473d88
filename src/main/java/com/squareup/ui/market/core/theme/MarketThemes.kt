package com.squareup.ui.market.core.theme

import android.content.Context
import android.util.Log
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.environment.hapticfeedback.LocalHapticFeedbackService
import com.squareup.ui.market.core.theme.environment.hapticfeedback.MarketHapticFeedbackServiceImpl
import com.squareup.ui.market.core.theme.environment.indication.LocalColorMode
import com.squareup.ui.market.core.theme.environment.indication.LocalRippleConfiguration
import com.squareup.ui.market.core.theme.environment.indication.RippleConfiguration
import com.squareup.ui.market.designtokens.core.ColorMode
import kotlinx.collections.immutable.persistentListOf

/**
 * Provides the merged [MarketTraits] to subcomposition.
 */
val LocalTraits: ProvidableCompositionLocal<MarketTraits?> = staticCompositionLocalOf { null }

/**
 * A [androidx.compose.runtime.CompositionLocal] that holds a boolean to determine if the monochrome feature flag is enabled.
 */
val LocalFeatureFlagIsMonochromeEnabled = staticCompositionLocalOf { false }

/**
 * Applies what is effectively a nested [LocalContext] provider.
 *
 * @see [createMarketContextAndWrap]
 * @see [LocalTraits]
 *
 */
@Composable
fun MarketThemes(
  traits: MarketTraits,
  theme: MarketTheme<*, *, *, *, *>,
  vararg themes: MarketTheme<*, *, *, *, *>,
  content: @Composable () -> Unit
) {
  val allThemes = persistentListOf(theme, *themes)

  val context = LocalContext.current
  val inPreview = LocalInspectionMode.current

  // Merge the given traits over the ones provided by an enclosing MarketThemes.
  val parentTraits = LocalTraits.current
  // Traits given here take part in the merge with those of an enclosing MarketThemes; it reruns
  // only when either changes.
  val marketLocalTraits = remember(traits, parentTraits) { traits.merge(parentTraits) }

  // The theme list is rebuilt on every recomposition, and remember compares keys with equals, so
  // the wrapper is reused only while the themes compare equal.
  val marketLocalContext = remember(context, marketLocalTraits, allThemes) {
    createMarketContextAndWrap(
      context = context,
      traits = marketLocalTraits,
      themes = allThemes
    )
  }
  // Taken from the wrapped context, so the merged traits decide the color mode.
  val marketLocalColorMode = marketLocalContext.getColorMode()

  val localView = LocalView.current
  // A new service is created only when the hosting view changes.
  val marketLocalHapticFeedbackService =
    remember(localView) { MarketHapticFeedbackServiceImpl(localView) }

  CompositionLocalProvider(
    LocalContext provides marketLocalContext,
    LocalTraits provides marketLocalTraits,
    LocalColorMode provides marketLocalColorMode,
    LocalHapticFeedbackService provides marketLocalHapticFeedbackService,
    LocalRippleConfiguration providesComputed {
      // Reads the context where the ripple configuration is consumed, so a deeper provider of
      // LocalContext is honoured; without a MarketStylesheet this yields null.
      LocalContext.currentValue
        .stylesheetOrNull<MarketStylesheet>()
        ?.run {
          RippleConfiguration(
            color = Color(colorTokens.coreTokens.coreRippleBackgroundColor),
            rippleAlpha = RippleAlpha(
              pressedAlpha = colorTokens.coreTokens.coreRippleAlphaPressed,
              focusedAlpha = colorTokens.coreTokens.coreRippleAlphaFocused,
              draggedAlpha = colorTokens.coreTokens.coreRippleAlphaDragged,
              hoveredAlpha = colorTokens.coreTokens.coreRippleAlphaHovered
            )
          )
        }
    },
    content = content
  )
}

/**
 * Alternative that takes all [MarketTheme]s in one [Array]. The first one is used as the
 * primary theme, so the array must not be empty.
 */
@Composable
fun MarketThemes(
  traits: MarketTraits,
  themes: Array<MarketTheme<*, *, *, *, *>>,
  content: @Composable () -> Unit
) {
  // Throws IllegalArgumentException on an empty array, since the first entry is the primary theme.
  require(themes.isNotEmpty())

  val theme = themes.first()
  val restThemes = themes.drop(1).toTypedArray()

  MarketThemes(traits, theme, *restThemes, content = content)
}

/**
 * A simpler overload of [MarketThemes], using the default [MarketTraits] and
 * [MarketTheme] configurations.
 */
@Composable
fun MarketThemes(
  traits: MarketTraits = MarketTraits(),
  theme: MarketTheme<*, *, *, *, *> = defaultTheme(),
  content: @Composable () -> Unit
) {
  MarketThemes(
    traits = traits,
    theme = theme,
    themes = *emptyArray(),
    content = content
  )
}

/**
 * Uses the default [MarketTraits] and [MarketTheme], adding [themes] after the default theme.
 */
@Composable
fun MarketThemes(
  vararg themes: MarketTheme<*, *, *, *, *>,
  content: @Composable () -> Unit
) {
  // The default theme is passed first, so the given themes always follow it.
  MarketThemes(
    traits = MarketTraits(),
    theme = defaultTheme(),
    themes = *themes,

    content = content
  )
}

/**
 * Falls back to LIGHT when the wrapper has no market context or no resolved color mode.
 */
private fun MarketContextWrapper.getColorMode() =
  marketContext?.resolvedTraits?.colorMode
    ?: run {
      Log.d(
        TAG,
        "No color mode found in MarketContext. Falling back to LIGHT."
      )
      ColorMode.LIGHT
    }
private const val TAG = "MarketThemes"

/**
 * Gets the [MarketStylesheet] present in the theme.
 *
 * @return The [MarketStylesheet].
 */
@Composable
internal fun MarketContext.Companion.marketStylesheet(): MarketStylesheet =
  stylesheet<MarketStylesheet>()

/**
 * Gets the specific [S][Stylesheet] from the theme.
 *
 * @param S The type of the stylesheet.
 * @return The [S] stylesheet.
 */
@Composable
internal inline fun <reified S : Stylesheet<*, *, *, *>> MarketContext.Companion.stylesheet(): S =
  LocalContext.current.stylesheet()

/**
 * Gets the specific [S?][Stylesheet] from the theme.
 *
 * @param S The type of the stylesheet.
 * @return The [S] stylesheet, or null if it cannot be found.
 */
@Composable
internal inline fun <reified S : Stylesheet<*, *, *, *>> MarketContext.Companion.stylesheetOrNull(): S? =
  LocalContext.current.stylesheetOrNull()
