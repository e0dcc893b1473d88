package com.squareup.posencryption

import com.squareup.protos.hieroglyph.AugmentedStatus

/** What one run of [HieroglyphKeyFetchWorker] found. */
sealed class HieroglyphKeyFetchWorkerState {
  /** [refreshDelayMs]: how long until the keys must be fetched again. */
  data class KeyReady(val refreshDelayMs: Long) : HieroglyphKeyFetchWorkerState()

  sealed class KeyError : HieroglyphKeyFetchWorkerState() {
    object KeyExpired : KeyError()
    object KeyFetchError : KeyError()
    object UnrecoverableKeyFetchError : KeyError()

    data class KeyFetchDenied(
      val uxHint: AugmentedStatus.UserExperienceHint,
      val localizedTitle: String,
      val localizedDescription: String,
    ) : KeyError()
  }
}
