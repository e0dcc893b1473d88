package com.squareup.ui.util

import android.content.Context
import android.content.res.Configuration
import kotlin.jvm.JvmStatic

object SystemDensityCorrector {
  const val BRAN_PHYSICAL_DISPLAY_DENSITY = 213
  const val BRAN_STANDARDIZED_DISPLAY_DENSITY = 256
  const val HODOR_PHYSICAL_DISPLAY_DENSITY = 160
  const val HODOR_STANDARDIZED_DISPLAY_DENSITY = 200

  /**
   * Overrides the baseline screenDensityDpi to the one that was intended for Square UI for this
   * device.
   */
  @JvmStatic
  fun adjustDensity(
    source: Context,
    adjustedDensityDpi: Int
  ): Context {
    
    val baseConfiguration = source.resources.configuration
    val adjustedConfiguration = Configuration()
    // Copies into a new Configuration so the source context's own configuration is left unchanged.
    adjustedConfiguration.setTo(baseConfiguration)

    // Override display-density to what Square UI was designed for
    adjustedConfiguration.densityDpi = adjustedDensityDpi

    // Recalculate available pixels. We just proportionally scale the screen resolution per the
    // change in display-density. I.e. if screenDensity is halved from bucketed to baseline, the
    // screenWidth/Height available should double in size.
    fun Int.scaleForNewDensity() = baseConfiguration.densityDpi * this / adjustedDensityDpi
    // Multiplies before dividing to limit truncation. For example, a 320 dpi base that is 600dp
    // wide, adjusted to 160 dpi, gives 320 * 600 / 160 = 1200dp. An adjusted density of zero
    // throws.
    adjustedConfiguration.screenWidthDp = baseConfiguration.screenWidthDp.scaleForNewDensity()
    adjustedConfiguration.screenHeightDp = baseConfiguration.screenHeightDp.scaleForNewDensity()
    adjustedConfiguration.smallestScreenWidthDp =
        baseConfiguration.smallestScreenWidthDp.scaleForNewDensity()

    // The unadjusted configuration is kept so that resetDensity can restore it.
    return DensityAdjustedContext(source, adjustedConfiguration, baseConfiguration)
  }

  /**
   * Resets a context back to its base density with no adjustments, unless it is not
   * a [DensityAdjustedContext]
   */
  fun resetDensity(adjusted: Context): Context {
    // Returns the input unchanged when no density-adjusted context is found or it holds no base
    // configuration.
    return getDensityAdjustedContext(adjusted)?.baseConfiguration?.let {
      DensityAdjustedContext(
          wrapped = adjusted,
          config = it,
          baseConfiguration = null
      )
    } ?: adjusted
  }
}
