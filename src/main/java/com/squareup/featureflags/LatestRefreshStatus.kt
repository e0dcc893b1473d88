package com.squareup.featureflags

import org.threeten.bp.LocalDateTime

/** How the latest refresh of a target's flags went, and when the next one is due. */
sealed class LatestRefreshStatus {
  abstract val lastSuccessAt: LocalDateTime?

  data class NotRefreshing(override val lastSuccessAt: LocalDateTime?) : LatestRefreshStatus()

  data class Success(
    override val lastSuccessAt: LocalDateTime,
    val nextRefreshAt: LocalDateTime,
  ) : LatestRefreshStatus()

  /** Failing since [firstFailureAt]; [attemptCount] tries so far. */
  data class Failed(
    override val lastSuccessAt: LocalDateTime?,
    val firstFailureAt: LocalDateTime,
    val nextRefreshAt: LocalDateTime,
    val attemptCount: Long,
    val maximumDelaySeconds: Long,
  ) : LatestRefreshStatus()
}
