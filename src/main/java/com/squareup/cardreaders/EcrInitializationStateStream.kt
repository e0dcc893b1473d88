package com.squareup.cardreaders

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** How far the embedded reader (ECR) got with its key, as its secure session workflow reports it. */
@SingleIn(AppScope::class)
@Inject
class EcrInitializationStateStream {
  private val state = MutableStateFlow<EcrInitializationState?>(null)

  /** The latest state; null until the embedded reader's session workflow starts. */
  val ecrInitializationState: StateFlow<EcrInitializationState?> = state.asStateFlow()

  fun setEcrInitializationState(newState: EcrInitializationState) {
    state.value = newState
  }

  sealed class EcrInitializationState {
    data object FetchingEcrKey : EcrInitializationState()

    data object EcrInitialized : EcrInitializationState()

    data object EcrServerError : EcrInitializationState()

    data object EcrServerDenied : EcrInitializationState()
  }
}
