/*
 * Picks an inner view factory at build time from the screen that transform returns for the first
 * rendering. It then hands the build to TransformingViewFactory, so one registry entry serves
 * every MarketOverlayLayerRendering, whatever its inner screen type.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import android.view.ViewGroup
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.toViewFactory
import kotlin.reflect.KClass

/**
 * Builds the view of a [MarketOverlayLayerRendering] with the view factory of the screen
 * that the [transform] function extracts from it.
 */
internal class TransformedViewFactory(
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
    // transform runs twice on the initial rendering: once here to look up the inner factory in the
    // environment, and again inside TransformingViewFactory.buildView.
    return TransformingViewFactory(
      wrappedFactory = transform(initialRendering).toViewFactory(initialEnvironment),
      transform = transform
    ).buildView(initialRendering, initialEnvironment, context, container)
  }
}
