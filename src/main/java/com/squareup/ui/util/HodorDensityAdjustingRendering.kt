package com.squareup.ui.util

import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.Wrapper

/**
 * A wrapper that shows its [content] with a context whose display density has been adjusted
 * by [SystemDensityCorrector.adjustDensity].
 */
data class HodorDensityAdjustingRendering<T : Screen>(
  override val content: T
) : AndroidScreen<HodorDensityAdjustingRendering<T>>, Wrapper<Screen, T> {

  /**
   * Keeps the wrapper around the transformed content, so the density adjustment still applies
   * after mapping.
   */
  override fun <U : Screen> map(transform: (T) -> U): HodorDensityAdjustingRendering<U> =
    HodorDensityAdjustingRendering(transform(content))

  /**
   * The content's view is built from a context whose display density is forced to 160 dpi.
   */
  override val viewFactory: ScreenViewFactory<HodorDensityAdjustingRendering<T>> =
    ScreenViewFactory.forWrapper<HodorDensityAdjustingRendering<T>, T>(
        prepContext = { _, context ->
          SystemDensityCorrector.adjustDensity(
              context,
              adjustedDensityDpi = 160 // This is the HODOR_PHYSICAL_DISPLAY_DENSITY
          )
        }
    )
}
