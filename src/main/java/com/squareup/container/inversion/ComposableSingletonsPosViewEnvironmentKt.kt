package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import com.squareup.container.marketoverlay.ComposeOverlayContent
import com.squareup.workflow1.ui.compose.ComposeScreen

@Suppress("ClassName", "unused")
internal object `ComposableSingletons$PosViewEnvironmentKt` {
  /**
   * The two ComposeScreen lambdas are identical; each draws the screen inside
   * ComposableFactoryFinderWrapper.
   */
  internal val `lambda$-67300733`: @Composable (ComposeScreen) -> Unit = { r ->
    ComposableFactoryFinderWrapper {
      r.Content()
    }
  }

  internal val `lambda$455418955`: @Composable (ComposeScreen) -> Unit = { r ->
    ComposableFactoryFinderWrapper {
      r.Content()
    }
  }

  /**
   * Draws the stack body and its overlays through ComposeOverlayContent, inside the same wrapper.
   */
  internal val `lambda$-1263523422`: @Composable (MarketStackScreen<*, *>) -> Unit =
    { bodyAndOverlays ->
      ComposableFactoryFinderWrapper {
        ComposeOverlayContent(bodyAndOverlays)
      }
    }
}
