/*
 * Adapts a holder built for the inner screen into one for the wrapper: view and environment come
 * from the inner holder, and showRendering adds the monochrome flag to each new environment before
 * handing the content to the inner runner.
 */
package com.squareup.market.workflow

import android.view.View
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment

internal class TransformingViewHolder(
  val wrappedHolder: ScreenViewHolder<Screen>,
  transform: (Screen) -> Screen,
) : ScreenViewHolder<MarketFeatureProviderScreenWrapper<*>> {

  override val view: View = wrappedHolder.view
  /**
   * A getter, so it reflects whatever environment the inner holder holds at each access rather
   * than a value captured at construction.
   */
  override val environment get() = wrappedHolder.environment
  override val runner = object : ScreenViewRunner<MarketFeatureProviderScreenWrapper<*>> {
    override fun showRendering(newSource: MarketFeatureProviderScreenWrapper<*>, newEnvironment: ViewEnvironment) {
      view.showContent(newSource, newEnvironment)
    }

    private fun View.showContent(
      wrapper: MarketFeatureProviderScreenWrapper<*>,
      newEnvironment: ViewEnvironment
    ) {
      // Install our upstream environment up
      val preppedEnv = newEnvironment + (IsMonochromeEnabledEnvironmentKey to wrapper.isMonochromeEnabled)
      wrappedHolder.runner.showRendering(wrapper.content, preppedEnv)
    }
  }
}
