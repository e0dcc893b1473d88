package com.squareup.container.inversion

/** Emitted once when a root UI observation session is opened. */
data class RootUiSessionStarted(
  val sessionId: RootUiSessionId
)
