/*
 * Describes network request outcomes as NETWORK_EVENT metrics, turned into metrics through
 * toTrustMetric.
 */
package com.squareup.growth.analytics.events

import com.squareup.growth.analytics.logger.destinations.MetronLoggableMetric
import com.squareup.growth.analytics.logger.destinations.toTrustMetric
import com.squareup.growth.analytics.session.FeatureSession
import com.squareup.metron.events.Metric

sealed class NetworkEvent(
  override val name: String,
  override val details: String?,
  override val additionalDetails: String?
) : TrustLogEvent, MetronLoggableMetric {
  override val type = "NETWORK_EVENT"
  /**
   * properties has a private setter that is never assigned here, so it stays null for every
   * network event.
   */
  final override var properties: Map<String, Any>? = null
    private set

  /**
   * Completed uses the request name as the event name and the fixed string "Completed" as details.
   */
  data class Completed(val requestName: String, val requestDetails: String? = null) :
      NetworkEvent(
          name = requestName,
          details = "Completed",
          additionalDetails = requestDetails,
      )

  override fun toMetronMetric(featureSession: FeatureSession): Metric {
    return toTrustMetric(featureSession)
  }
}
