package com.squareup.growth.analytics.logger.destinations

import com.squareup.growth.analytics.events.TrustLogEvent
import com.squareup.growth.analytics.session.FeatureSession
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** An event that can be sent to Metron as a [Metric] of its feature session. */
interface MetronLoggableMetric {
  fun toMetronMetric(featureSession: FeatureSession): Metric
}

/** The Metron form of a trust event: the event's fields plus its session's feature and id. */
class TrustMetric(
  val feature: String,
  val session_id: String,
  val event_type: String,
  val event_name: String,
  val details: String?,
  val additional_details: String?,
  val properties: Map<String, Any>?,
) : Metric(Team.GROWTH) {
  override val name: String get() = "$feature: $event_name"
}

fun TrustLogEvent.toTrustMetric(featureSession: FeatureSession): Metric =
  TrustMetric(
    feature = featureSession.feature.logValue,
    session_id = featureSession.sessionId,
    event_type = type,
    event_name = name,
    details = details,
    additional_details = additionalDetails,
    properties = properties,
  )
