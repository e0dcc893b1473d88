package com.squareup.http

import kotlinx.coroutines.flow.StateFlow

/** The flags that decide how HTTP connections are set up. */
interface ConnectionFeatureFlagProvider {
  /** Whether the HTTP clients share one connection pool. */
  val shareConnectionPoolEnabled: StateFlow<Boolean>
}
