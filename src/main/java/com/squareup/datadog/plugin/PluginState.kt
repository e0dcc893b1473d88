package com.squareup.datadog.plugin

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What the Datadog plugins share: whether the logged-in status is known and set yet. */
@SingleIn(AppScope::class)
@Inject
class PluginState {
  private val loggedInStatus = MutableStateFlow(false)

  /** False until the logged-in status is determined and set; true from then on. */
  val loggedInStatusDeterminedAndSet: StateFlow<Boolean> = loggedInStatus.asStateFlow()

  fun setLoggedInStatusDeterminedAndSet() {
    loggedInStatus.value = true
  }
}
