/*
 * Builds the inner view from the transformed first rendering and wraps the holder it returns.
 * Callers get a holder typed for MarketOverlayLayerRendering, while the inner factory only ever
 * sees a plain Screen.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import android.view.ViewGroup
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import kotlin.reflect.KClass

/**
 * Builds the [wrappedFactory]'s view for the rendering produced by [transform], and keeps
 * that view updated with the content of later renderings.
 */
internal class TransformingViewFactory(
  private val wrappedFactory: ScreenViewFactory<Screen>,
  private val transform: (Screen) -> Screen
) : ScreenViewFactory<MarketOverlayLayerRendering<*>> {
  override val type: KClass<in MarketOverlayLayerRendering<*>>
    get() = MarketOverlayLayerRendering::class

  override fun buildView(
    initialRendering: MarketOverlayLayerRendering<*>,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?
  ): ScreenViewHolder<MarketOverlayLayerRendering<*>> {
    // The wrapped factory is typed for Screen, so it gets the transformed screen rather than the
    // overlay rendering.
    val wrappedHolder = wrappedFactory.buildView(
      initialRendering = transform(initialRendering),
      initialEnvironment = initialEnvironment,
      context = context,
      container = container
    )
    // Later renderings reuse the view built here through the wrapping holder's runner.
    return TransformingViewHolder(wrappedHolder)
  }
}
