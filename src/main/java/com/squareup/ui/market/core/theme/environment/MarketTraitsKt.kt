package com.squareup.ui.market.core.theme.environment

import android.content.Context
import android.content.res.Configuration
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.sizeRampFromFontScale

/**
 * The viewport size is read in dp from the configuration at each call, so resolving again after a
 * configuration change gives new values.
 */
internal fun MarketTraits.resolveOn(context: Context): ResolvedMarketTraits =
  ResolvedMarketTraits(
    viewportWidthDp = context.resources.configuration.screenWidthDp,
    viewportHeightDp = context.resources.configuration.screenHeightDp,
    colorMode = colorModeChoice.resolve(context),
    sizeRamp = sizeRampChoice.resolve(context),
    increasedContrast = increasedContrast
  )

/**
 * Resolves the [ColorModeChoice] in [this] receiver to a concrete [ColorMode].
 *
 * Since a [ColorModeChoice] is only a request for how to pick a color mode,
 * the actual value will depend on other information available to the Android
 * system.  For example, by resolving the choice using this function.
 */
private fun ColorModeChoice.resolve(context: Context): ColorMode =
  when (this) {
    is ColorModeChoice.Apply -> colorMode
    is ColorModeChoice.FallbackToSystem,
    is ColorModeChoice.Unspecified -> {
      // Unspecified acts like FallbackToSystem, so traits with no choice anywhere follow the
      // system night setting.
      if (context.isInDarkMode()) ColorMode.DARK
      else ColorMode.LIGHT
    }
  }

/**
 * Resolves the [SizeRampChoice] in [this] receiver to a concrete [SizeRamp].
 *
 * Since a [SizeRampChoice] is only a request for how to pick a size ramp,
 * the actual value will depend on other information available to the Android
 * system.  For example, the overall size of the font set at the Android system
 * level is available using [Context.getResources] to look up the `fontScale`.
 * By resolving the choice using this function, the actual size ramp to use can
 * be accurately selected using the available information.
 */
private fun SizeRampChoice.resolve(context: Context): SizeRamp =
  when (this) {
    is SizeRampChoice.ApplyFontScale -> sizeRampFromFontScale(fontScale)
    is SizeRampChoice.ApplySizeRamp -> sizeRamp
    is SizeRampChoice.Unspecified,
    is SizeRampChoice.FallbackToSystem -> {
      // With no explicit choice, the system fontScale decides. For example, 1.0 at the default
      // text size.
      sizeRampFromFontScale(context.resources.configuration.fontScale)
    }
  }

// region Android Context

private fun Context.isInDarkMode(): Boolean {
  // uiMode packs type and night bits. The mask keeps only the night bits, so NO and UNDEFINED both
  // resolve to light.
  return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
    Configuration.UI_MODE_NIGHT_YES
}

// endregion
