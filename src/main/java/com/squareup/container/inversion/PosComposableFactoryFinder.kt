/*
 * Picks the Compose factory for a rendering. A ComposeScreen gets a factory that calls its own
 * Content, and any other rendering falls back to the interface's default lookup. Either result,
 * including null, passes through maybeTraceableComposableFactory before it is returned.
 */
package com.squareup.container.inversion

import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder
import kotlin.reflect.KClass

public object PosComposableFactoryFinder : ScreenComposableFactoryFinder {

  override fun <ScreenT : Screen> getComposableFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT,
  ): ScreenComposableFactory<ScreenT>? {
    val factory: ScreenComposableFactory<ScreenT>? = if (rendering is ComposeScreen) {
      // The branch has already checked for ComposeScreen, and the factory is built for that same
      // runtime class, so it can be cast back to ScreenT.
      @Suppress("UNCHECKED_CAST")
      marketScreenComposableFactory(rendering::class as KClass<ComposeScreen>) { screen ->
        screen.Content()
      } as ScreenComposableFactory<ScreenT>
    } else {
      super.getComposableFactoryForRendering(environment, rendering)
    }
    return factory.maybeTraceableComposableFactory<ScreenT>()
  }
}
