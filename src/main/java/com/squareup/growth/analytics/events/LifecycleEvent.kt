/*
 * Models app lifecycle markers as fixed singletons plus a Custom case, all typed LIFECYCLE_EVENT
 * and turned into metrics through toTrustMetric.
 */
package com.squareup.growth.analytics.events

import com.squareup.growth.analytics.logger.destinations.MetronLoggableMetric
import com.squareup.growth.analytics.logger.destinations.toTrustMetric
import com.squareup.growth.analytics.session.FeatureSession
import com.squareup.metron.events.Metric

sealed class LifecycleEvent(
  override val name: String,
  override val properties: Map<String, Any>? = null
) : TrustLogEvent, MetronLoggableMetric {
  override val type = "LIFECYCLE_EVENT"
  /**
   * details and additionalDetails start as null and have private setters that nothing in this
   * class assigns, so every lifecycle event reports both as null.
   */
  final override var details: String? = null
    private set
  final override var additionalDetails: String? = null
    private set

  data object AppBackgrounded : LifecycleEvent(name = "Background")

  data object AppResumed : LifecycleEvent(name = "Foreground")

  data object LoadingData : LifecycleEvent(name = "Loading Data")

  data class Custom(
    override val name: String,
    override val properties: Map<String, Any>? = null
  ) : LifecycleEvent(name = name, properties = properties)

  override fun toMetronMetric(featureSession: FeatureSession): Metric {
    return toTrustMetric(featureSession)
  }
}
