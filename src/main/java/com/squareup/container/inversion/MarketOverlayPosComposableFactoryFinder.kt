/*
 * Picks a Compose factory for a rendering, or null when it has none. Mortar layout screens without
 * a WorkflowLayoutKey are turned away first. ComposeScreen renderings draw their own Content, and
 * MarketStackScreen renderings draw through ComposeOverlayContent unless they ask to keep an empty
 * stack on the view path. Every result, null included, goes through
 * maybeTraceableComposableFactory.
 */
package com.squareup.container.inversion

import com.squareup.container.WorkflowLayoutKey
import com.squareup.container.marketoverlay.ComposeOverlayContent
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder
import kotlin.reflect.KClass

object MarketOverlayPosComposableFactoryFinder : ScreenComposableFactoryFinder {

  @Suppress("UNCHECKED_CAST")
  override fun <ScreenT : Screen> getComposableFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenComposableFactory<ScreenT>? {
    // Mortar layout screens only get a Composable when they carry a WorkflowLayoutKey.
    if (rendering is MortarLayoutScreen && rendering.key !is WorkflowLayoutKey) {
      return null
    }

    return when (rendering) {
      is ComposeScreen -> marketScreenComposableFactory(rendering::class as KClass<ComposeScreen>) { screen ->
        ComposableFactoryFinderWrapper { screen.Content() }
      } as ScreenComposableFactory<ScreenT>
      is MarketStackScreen<*, *> -> {
        // A stack that keeps its empty stack on the view path gets null here.
        // MarketOverlayPosViewFactoryFinder gives such stacks MarketStackScreen.viewFactory
        // instead.
        rendering
          .takeUnless { it.shouldKeepEmptyStackOnViewPath() }
          ?.let {
            marketScreenComposableFactory(it::class as KClass<MarketStackScreen<*, *>>) { stack ->
              ComposableFactoryFinderWrapper { ComposeOverlayContent(stack) }
            } as ScreenComposableFactory<ScreenT>
          }
      }
      else -> null
    }
      .maybeTraceableComposableFactory()
  }
}
