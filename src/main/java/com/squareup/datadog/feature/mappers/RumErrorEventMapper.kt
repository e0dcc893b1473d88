package com.squareup.datadog.feature.mappers

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ErrorEvent
import com.squareup.datadog.DatadogAttributes

import dev.zacsweers.metro.Inject

/**
 * A [EventMapper] implementation for [ErrorEvent].
 * It noticeably adds [DatadogAttributes.screenOwner] to the context.
 *
 * @property datadogAttributes The delegate object for accessing [DatadogAttributes].
 */
@Inject
class RumErrorEventMapper(
  private val datadogAttributes: DatadogAttributes,
) : EventMapper<ErrorEvent> {

  /**
   * Never drops. Returns the event untouched when context is null; the key has no "context."
   * prefix since it goes inside the context.
   */
  override fun map(event: ErrorEvent): ErrorEvent {
    event.context?.apply { additionalProperties.put("screen-owner", datadogAttributes.screenOwner) }
    return event
  }
}
