package com.squareup.market.workflow

import android.content.Context
import android.view.ViewGroup
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Builds the wrapped factory's view for the transformed screen, and wraps its holder in a
 * [TransformingViewHolder] which swaps out the content inside with updated screens coming down.
 */
internal class TransformingViewFactory(
  private val wrappedFactory: ScreenViewFactory<Screen>,
  private val transform: (Screen) -> Screen,
) : ScreenViewFactory<MarketFeatureProviderScreenWrapper<*>> {
  override val type = MarketFeatureProviderScreenWrapper::class

  override fun buildView(
    initialRendering: MarketFeatureProviderScreenWrapper<*>,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container:  ViewGroup?
  ): ScreenViewHolder<MarketFeatureProviderScreenWrapper<*>> {
    // The inner view is built for the unwrapped screen, not for the wrapper itself.
    val wrappedHolder = wrappedFactory.buildView(
      transform(initialRendering),
      initialEnvironment,
      context,
      container,
    )
    // Later wrapper renderings go through TransformingViewHolder, which adds the flag before the
    // inner runner sees them.
    return TransformingViewHolder(wrappedHolder, transform)
  }
}
