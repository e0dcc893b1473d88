package com.squareup.datadog.feature

import com.datadog.android.trace.event.SpanEventMapper
import com.datadog.android.trace.model.SpanEvent

/** Sends each span as it is (the span mapper is switched off). */
internal object NoOpSpanEventMapper : SpanEventMapper {
  override fun map(event: SpanEvent): SpanEvent = event
}
