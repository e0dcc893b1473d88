/*
 * Builds a MarketStackScreen view by converting the first rendering with transform, building that
 * BodyAndOverlaysScreen with wrappedFactory, and wrapping the resulting holder. Later renderings
 * go to the returned holder's runner. The factory itself keeps no state between calls.
 */
package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen

/**
 * Builds the view of the [BodyAndOverlaysScreen] that [transform] makes of a
 * [MarketStackScreen], and wraps its holder.
 */
internal class MarketStackScreenMappingFactory(
  private val wrappedFactory: ScreenViewFactory<BodyAndOverlaysScreen<*, *>>,
  private val transform: (MarketStackScreen<Screen, Screen>) -> BodyAndOverlaysScreen<*, *>,
) : ScreenViewFactory<MarketStackScreen<Screen, Screen>> {
  /**
   * Registers this factory for MarketStackScreen renderings of any body and overlay type.
   */
  override val type = MarketStackScreen::class

  override fun buildView(
    initialRendering: MarketStackScreen<Screen, Screen>,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?
  ): ScreenViewHolder<MarketStackScreen<Screen, Screen>> {
    // Only the initial rendering is converted here; each later update is converted by the holder's
    // runner.
    val wrappedHolder = wrappedFactory.buildView(
        transform(initialRendering),
        initialEnvironment,
        context,
        container
    )

    // The returned holder shares the wrapped holder's view.
    return MarketStackScreenMappingHolder(wrappedHolder, transform)
  }
}
