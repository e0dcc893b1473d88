/*
 * Defines a closed set of error events, each with a name, details, optional secondary details and
 * an optional property map, and turns each one into a metric through the shared toTrustMetric
 * extension. Apart from Custom, each subtype fixes its own name and puts failureReason into
 * details. An optional failureDetails string becomes a single-entry map under FAILURE_DETAILS, or
 * no map at all when it is null.
 */
package com.squareup.growth.analytics.events

import com.squareup.growth.analytics.logger.destinations.MetronLoggableMetric
import com.squareup.growth.analytics.logger.destinations.toTrustMetric
import com.squareup.growth.analytics.session.FeatureSession
import com.squareup.metron.events.Metric

sealed class ErrorEvent(
  override val name: String,
  override val details: String?,
  override val additionalDetails: String? = null,
  override val properties: Map<String, Any>? = null
) : TrustLogEvent, MetronLoggableMetric {
  override val type = "ERROR_EVENT"

  override fun toMetronMetric(featureSession: FeatureSession): Metric {
    return toTrustMetric(featureSession)
  }

  /**
   * Custom passes the caller's name and details straight through, so unlike the other subtypes its
   * name is not fixed.
   */
  data class Custom(
    val eventName: String,
    val eventDetails: String,
    override val additionalDetails: String? = null,
    override val properties: Map<String, Any>? = null
  ) : ErrorEvent(eventName, eventDetails, additionalDetails, properties)

  data class Network(val failureReason: String, val failureDetails: String?) : ErrorEvent(
      name = "Network",
      details = failureReason,
      additionalDetails = null,
      properties = failureDetails?.let { mapOf(FAILURE_DETAILS to it) }
  )

  data class App(val failureReason: String, override val properties: Map<String, Any>?) :
      ErrorEvent(
          name = "App",
          details = failureReason,
          additionalDetails = null,
          properties = properties
      ) {
    // This secondary constructor takes a plain failure string. For example, ("timeout", "504")
    // gives properties {failure_details=504}, and a null failureDetails gives null properties.
    constructor(failureReason: String, failureDetails: String?) : this(
        failureReason = failureReason,
        properties = failureDetails?.let { mapOf(FAILURE_DETAILS to it) }
    )
  }

  /**
   * The screen name goes into additionalDetails, which Network and App leave null.
   */
  data class ScreenValidation(
    val screenName: String,
    val failureReason: String,
    val failureDetails: String?
  ) : ErrorEvent(
      name = "Screen Validation Error",
      details = failureReason,
      additionalDetails = screenName,
      properties = failureDetails?.let { mapOf(FAILURE_DETAILS to it) }
  )

  data class FieldValidation(
    val screenName: String,
    val failureReason: String,
    val failureDetails: String?
  ) : ErrorEvent(
      name = "Field Validation Error",
      details = failureReason,
      additionalDetails = screenName,
      properties = failureDetails?.let { mapOf(FAILURE_DETAILS to it) }
  )

  companion object {
    private const val FAILURE_DETAILS = "failure_details"
  }
}
