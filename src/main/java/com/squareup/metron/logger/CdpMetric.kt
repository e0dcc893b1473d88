package com.squareup.metron.logger

import com.squareup.cdp.messages.CdpMessage
import com.squareup.metron.events.Message

/** The kind of CDP message a [CdpMetric] was made from. */
enum class CdpMetricType {
  TRACK,
  SCREEN,
  IDENTIFY,
  GROUP,
}

/** A CDP message that was logged, as it is passed on the Metron stream. */
class CdpMetric(
  override val name: String,
  val properties: Map<String, Any?>,
  val metadata: CdpMessage.Metadata,
  val type: CdpMetricType,
) : Message()
