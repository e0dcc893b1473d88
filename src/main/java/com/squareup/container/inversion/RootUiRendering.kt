package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen

/**
 * Emitted for each root rendering of an observation session.
 *
 * [rootScreen] is the emitted rendering before unwrapping. [visibleRendering] is the same
 * value after [unwrap][com.squareup.workflow1.ui.unwrap] has been applied.
 */
data class RootUiRendering(
  val sessionId: RootUiSessionId,
  val rootScreen: Screen,
  val visibleRendering: Any
)
