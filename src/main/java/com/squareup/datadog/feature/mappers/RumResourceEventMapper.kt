package com.squareup.datadog.feature.mappers

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ResourceEvent
import com.squareup.datadog.DatadogAttributes

import dev.zacsweers.metro.Inject

/**
 * A [EventMapper] implementation for [ResourceEvent].
 * It noticeably adds [DatadogAttributes.screenOwner] to the context.
 *
 * @property datadogAttributes The delegate object for accessing [DatadogAttributes].
 */
@Inject
class RumResourceEventMapper(
  private val datadogAttributes: DatadogAttributes,
) : EventMapper<ResourceEvent> {

  /**
   * Never drops. Returns the event untouched when context is null; the key has no "context."
   * prefix since it goes inside the context.
   */
  override fun map(event: ResourceEvent): ResourceEvent {
    event.context?.apply { additionalProperties.put("screen-owner", datadogAttributes.screenOwner) }
    return event
  }
}
