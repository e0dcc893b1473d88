/*
 * Enriches every outgoing Datadog span in place by copying global attributes, the environment
 * name, the screen owner and the first active user journey name and id into the span's meta
 * properties, then hands back the same event object.
 */
package com.squareup.datadog.feature.mappers

import com.datadog.android.trace.event.SpanEventMapper
import com.datadog.android.trace.model.SpanEvent
import com.squareup.datadog.DatadogAttributes
import com.squareup.datadog.uj.UserJourneyState
import dev.zacsweers.metro.Inject

@Inject
internal class TraceSpanEventMapper(
  private val datadogAttributes: DatadogAttributes,
  private val userJourneyState: UserJourneyState,
) : SpanEventMapper {
  override fun map(event: SpanEvent): SpanEvent {
    // Attributes are only added when the properties map can be mutated in place.
    (event.meta.additionalProperties as? HashMap)?.let {
      // Global attributes go in first, so the env and context keys written below replace any
      // same-named entries.
      it.putAll(datadogAttributes.globalAttributesWithContextNamespaceStrings)

      it["env"] = datadogAttributes.environmentName
      it["context.screen-owner"] = datadogAttributes.screenOwner
      // Only the first journey name or id is attached; a null list leaves that key unset.
      userJourneyState.getJourneyNames()?.first()?.let { journey ->
        it["context.active-user-journey-names"] = journey
      }
      userJourneyState.getJourneyIds()?.first()?.let { journeyId ->
        it["context.active-user-journey-ids"] = journeyId
      }
    }
    return event
  }
}
