package com.squareup.container.inversion

import com.squareup.container.WorkflowLayoutKey
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder

/**
 * Gives Composables only for ComposeScreen and MarketStackScreen renderings and returns null for
 * all others.
 */
object MarketOverlayPosComposableFactoryFinder : ScreenComposableFactoryFinder {

  @Suppress("UNCHECKED_CAST")
  override fun <ScreenT : Screen> getComposableFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenComposableFactory<ScreenT>? {
    // Mortar layout screens only get a Composable when they carry a WorkflowLayoutKey.
    if (rendering is MortarLayoutScreen && rendering.key !is WorkflowLayoutKey) {
      // A Mortar layout screen without a WorkflowLayoutKey gets null, whatever other type it also
      // has.
      return null
    }

    return when (rendering) {
      is ComposeScreen -> rendering::class.marketScreenComposableFactory(
        `ComposableSingletons$PosViewEnvironmentKt`.`lambda$455418955`
      ) as ScreenComposableFactory<ScreenT>
      is MarketStackScreen<*, *> -> {
        // Stacks that must keep an empty stack on the view path get null here;
        // MarketOverlayPosViewFactoryFinder gives them a view factory instead.
        val maybePair = rendering
          .takeUnless { it.shouldKeepEmptyStackOnViewPath() }
          ?.let {
            it::class.marketScreenComposableFactory(
              `ComposableSingletons$PosViewEnvironmentKt`.`lambda$_1263523422`
            ) as ScreenComposableFactory<ScreenT>
          }
        maybePair
      }
      else -> null
    }
      .maybeTraceableComposableFactory()
  }
}
