package com.squareup.metron.events

/** A finished checkout journey, logged in the form of the checkout logs that came before journeys. */
data class CheckoutJourneyLogCompat(
  val checkoutJourneyProps: Map<String, Any?>,
  val enabledFeatureFlags: Any?,
  val checkoutFeature: Any?,
  val isOrderModeEnabled: Any?,
  val journeyVisitationPath: Map<String, Any?>,
  val metadata: Map<String, Any?>,
) : LogEvent() {
  /** How the checkout ended. */
  enum class Outcome {
    SUCCEEDED,
    FAILED,
    CANCELED,
    TERMINATED,
    KILLED,
    CRASHED,
  }
}
