package com.squareup.container.inversion

/**
 * Correlates root UI callbacks with the lifecycle of a single [RootUiObservation] session.
 */
data class RootUiSessionId(
  val value: Long
)
