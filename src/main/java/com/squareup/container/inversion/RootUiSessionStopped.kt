package com.squareup.container.inversion

/** Emitted once when the root UI observation session is closed. */
data class RootUiSessionStopped(
  val sessionId: RootUiSessionId
)
