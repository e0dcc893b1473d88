package com.squareup.container.inversion

/**
 * Emitted when effective UI navigation changes.
 *
 * [visibleRendering] is the root rendering after it has been unwrapped.
 */
data class RootUiNavigation(
  val sessionId: RootUiSessionId,
  val visibleRendering: Any
)
