package com.squareup.featureflags

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** Requests to refresh the flags now, between the periodic refreshes. */
@SingleIn(AppScope::class)
@Inject
class AdditionalFeatureFlagsRefreshes {
  /** Send to request a refresh; a request made while one waits is merged with it. */
  val refreshRequests: Channel<Unit> = Channel(capacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

  /** Asks for a refresh now; never waits. */
  fun requestRefresh() {
    refreshRequests.trySend(Unit)
  }
}
