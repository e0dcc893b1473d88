package com.squareup.featureflags.analytics

import com.squareup.eventstream.v2.AppEvent

/**
 * @property ld_features_initial_value_flag_key Flag key
 * @property ld_features_initial_value_flag_target Feature flag target
 * @property ld_features_initial_value_time_to_value_ms Total time taken to produce value
 * @property ld_features_initial_value_wait_timed_out Did waiting for availability time out?
 * @property ld_features_initial_value_produced_on_thread The name of the thread producing the value, if known
 * @property ld_mobile_analytics_version Version of this event layout.
 */
internal class InitialValueComputedEs2Event(
  flagName: String,
  flagTargetAsString: String,
  timedOutWaitingForAvailability: Boolean,
  totalTimeToProduceValueMs: Long,
  producedOnThreadName: String?
) : AppEvent(CATALOG_NAME) {

  val ld_features_initial_value_flag_key: String = flagName
  val ld_features_initial_value_flag_target: String = flagTargetAsString
  /**
   * The duration is passed in already in milliseconds and is not measured here.
   */
  val ld_features_initial_value_time_to_value_ms: Long = totalTimeToProduceValueMs
  val ld_features_initial_value_wait_timed_out: Boolean = timedOutWaitingForAvailability
  /**
   * Null when the name of the producing thread is not known.
   */
  val ld_features_initial_value_produced_on_thread: String? = producedOnThreadName
  /**
   * Fixed at 10, the same layout version that FeatureFlagReadEs2Event reports.
   */
  val ld_mobile_analytics_version: Long = 10

  companion object {
    private const val CATALOG_NAME = "ld_features_initial_value"
  }
}
