/*
 * Holds composable lambdas that render a compose screen, or a stack with its overlays, inside
 * ComposableFactoryFinderWrapper.
 */
package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import com.squareup.container.marketoverlay.ComposeOverlayContent
import com.squareup.workflow1.ui.compose.ComposeScreen

@Suppress("unused")
internal object PosViewEnvironmentComposables {
  internal val wrappedComposeScreen: @Composable (ComposeScreen) -> Unit = { screen ->
    ComposableFactoryFinderWrapper {
      screen.Content()
    }
  }

  /**
   * Same body as wrappedComposeScreen, but written as a separate lambda, so the two are distinct
   * objects.
   */
  internal val duplicateWrappedComposeScreen: @Composable (ComposeScreen) -> Unit = { screen ->
    ComposableFactoryFinderWrapper {
      screen.Content()
    }
  }

  /**
   * Hands the whole stack, body and overlays, to ComposeOverlayContent.
   */
  internal val wrappedStackWithOverlays: @Composable (MarketStackScreen<*, *>) -> Unit =
    { bodyAndOverlays ->
      ComposableFactoryFinderWrapper {
        ComposeOverlayContent(bodyAndOverlays)
      }
    }
}
