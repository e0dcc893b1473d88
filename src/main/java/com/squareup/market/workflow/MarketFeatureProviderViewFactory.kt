/*
 * Builds the View-based host for the wrapper: it picks the view factory for the unwrapped content
 * from the initial environment, then hands it to WrappedViewFactory, whose holder passes each
 * later rendering's content to that inner view with the flag added.
 */
package com.squareup.market.workflow

import android.content.Context
import android.view.ViewGroup
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.toViewFactory
import kotlin.reflect.KClass

/**
 * Builds the views of [MarketFeatureProviderScreenWrapper] through a [WrappedViewFactory],
 * which in-turn will be used to update the [ViewEnvironment] with market specific information.
 */

public class MarketFeatureProviderViewFactory(
  private val transform: (Screen) -> Screen
) : ScreenViewFactory<MarketFeatureProviderScreenWrapper<*>> {
  override val type: KClass<MarketFeatureProviderScreenWrapper<*>> = MarketFeatureProviderScreenWrapper::class

  override fun buildView(
    initialRendering: MarketFeatureProviderScreenWrapper<*>,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?
  ): ScreenViewHolder<MarketFeatureProviderScreenWrapper<*>> {
    // The inner factory is resolved once, from the first rendering's content, so every later
    // content must be one the same factory can show.
    val innerFactory = transform(initialRendering).toViewFactory(initialEnvironment)
    return WrappedViewFactory(innerFactory, transform).buildView(
      initialRendering = initialRendering,
      initialEnvironment = initialEnvironment,
      context = context,
      container = container
    )
  }
}
