/*
 * Chooses the view factory for each rendering: any BackStackScreen gets the
 * MortarBackStackContainer factory, other screens use the interface's default lookup, and either
 * result, possibly null, goes through maybeTraceableViewFactory.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewFactoryFinder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BackStackScreen

/**
 * [ScreenViewFactoryFinder] responsible for pairing screens with their [ScreenViewFactory].
 */
object PosViewFactoryFinder : ScreenViewFactoryFinder {
  override fun <ScreenT : Screen> getViewFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenViewFactory<ScreenT>? {
    val viewFactory =
      if (rendering is BackStackScreen<*>) {
        // Unchecked because the container's factory type is not tied to ScreenT; the is-check
        // above justifies it.
        @Suppress("UNCHECKED_CAST")
        MortarBackStackContainer.screenViewFactory as ScreenViewFactory<ScreenT>
      } else {
        super.getViewFactoryForRendering(environment, rendering)
      }
    return viewFactory.maybeTraceableViewFactory()
  }
}
