package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder

public object PosComposableFactoryFinder : ScreenComposableFactoryFinder {

  override fun <ScreenT : Screen> getComposableFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT,
  ): ScreenComposableFactory<ScreenT> {
    // ComposeScreen renderings go through marketScreenComposableFactory, whose wrapper renders the
    // content unchanged.
    val factory: ScreenComposableFactory<ScreenT> = if (rendering is ComposeScreen) {
      marketScreenComposableFactory(rendering::class) { content: @Composable () -> Unit ->
        content()
      } as ScreenComposableFactory<ScreenT> ?: super.getComposableFactoryForRendering(environment, rendering)
    } else {
      super.getComposableFactoryForRendering(environment, rendering)
    }
    // Both branches pass through maybeTraceableComposableFactory.
    return factory.maybeTraceableComposableFactory<ScreenT>()
  }
}
