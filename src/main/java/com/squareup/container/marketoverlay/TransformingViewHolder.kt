/*
 * Adapts a Screen holder to overlay renderings by reusing its view and forwarding each update's
 * content to its runner.
 */
package com.squareup.container.marketoverlay

import android.view.View
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Shows the content of each [MarketOverlayLayerRendering] in the wrapped [ScreenViewHolder].
 */
internal class TransformingViewHolder(
  private val wrappedHolder: ScreenViewHolder<Screen>
) : ScreenViewHolder<MarketOverlayLayerRendering<*>> {
  override val view: View = wrappedHolder.view
  /**
   * Read from the wrapped holder on every access, so it reflects the latest environment it was
   * shown with.
   */
  override val environment: ViewEnvironment
    get() = wrappedHolder.environment

  override val runner = object : ScreenViewRunner<MarketOverlayLayerRendering<*>> {
    override fun showRendering(
      newSource: MarketOverlayLayerRendering<*>,
      newEnvironment: ViewEnvironment
    ) {
      // This passes content directly, so transform is not applied on updates, only on the first
      // build.
      wrappedHolder.runner.showRendering(newSource.content, newEnvironment)
    }
  }
}
