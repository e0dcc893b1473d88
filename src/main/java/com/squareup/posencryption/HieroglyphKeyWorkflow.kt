package com.squareup.posencryption

import com.squareup.protos.hieroglyph.AugmentedStatus
import com.squareup.workflow1.Workflow

/**
 * Fetches the Hieroglyph keys, keeps them fresh and reports when they are ready, refreshing or
 * could not be had.
 */
interface HieroglyphKeyWorkflow : Workflow<HieroglyphKeyProperties, HieroglyphKeyResult, Unit>

/** [forceFetch]: fetch the keys even when the stored ones still look valid. */
data class HieroglyphKeyProperties(val forceFetch: Boolean)

sealed class HieroglyphKeyResult {
  object HieroglyphKeyReady : HieroglyphKeyResult()

  /** The key's time to live ran out and a new fetch has started. */
  object HieroglyphKeyRefreshing : HieroglyphKeyResult()

  sealed class HieroglyphKeyFetchError : HieroglyphKeyResult() {
    object ServerError : HieroglyphKeyFetchError()

    data class ServerDenied(
      val uxHint: AugmentedStatus.UserExperienceHint,
      val localizedTitle: String,
      val localizedDescription: String,
    ) : HieroglyphKeyFetchError()
  }
}

sealed class HieroglyphKeyState {
  /** [delayBeforeFetch] is 0 for the first fetch; retries wait at least a second. */
  data class FetchKey(
    val forceFetch: Boolean,
    val retryCount: Int,
    val delayBeforeFetch: Long = 0L,
  ) : HieroglyphKeyState()

  data class KeyAcquired(val timeToLiveMs: Long) : HieroglyphKeyState()
}
