/*
 * Bridges the layer rendering to an OverviewDetailContainer built on the inflated view. On each
 * update it passes the wrapped screen and the environment straight through.
 */
package com.squareup.container.inversion

import android.view.View

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment

internal class OverviewDetailRunner<T : Screen>(view: View) :
  ScreenViewRunner<OverviewDetailLayerRendering<T>> {

  val wrapped = OverviewDetailContainer<T>(view)

  override fun showRendering(
    rendering: OverviewDetailLayerRendering<T>,
    environment: ViewEnvironment
  ) {
    wrapped.showRendering(rendering.wrapped, environment)
  }
}
