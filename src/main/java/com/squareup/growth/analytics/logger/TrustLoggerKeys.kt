package com.squareup.growth.analytics.logger

import com.squareup.growth.analytics.events.TrustLogEvent

/** The side-effect key of [event] in the session of the feature that logs as [featureLogValue]. */
internal fun sideEffectKey(event: TrustLogEvent, featureLogValue: String): String =
  "$featureLogValue:${event.type}:${event.name}:${event.details}:${event.additionalDetails}:${event.properties}"
