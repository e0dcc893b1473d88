/*
 * Logs Metron messages and CDP messages through an injected CdpClient, wrapping each call in an
 * optional trace section and passing a resulting message to the shared LogEmitter. Metric messages
 * are stamped with the client's apiKey and the current user journey traits. CDP messages first go
 * to the client and are then converted into a CdpMetric. The Factory builds one logger per
 * CdpClient, so each scoped logger reports that client's key.
 */
package com.squareup.metron.logger

import androidx.tracing.Trace
import com.squareup.cdp.CdpClient
import com.squareup.cdp.CdpUserJourneyState
import com.squareup.cdp.messages.CdpMessage
import com.squareup.metron.events.Message
import com.squareup.metron.events.Metric
import com.squareup.util.Objects
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding
import java.util.Locale

/**
 * Logger that allows for overriding API keys for different scoped loggers.
 */
@AssistedInject
internal class RealMetronAssistedLogger(
  @Assisted private val cdpClient: CdpClient,
  private val emitter: LogEmitter,
  private val cdpUserJourneyState: CdpUserJourneyState
) : MetronLogger {

  override fun log(message: Message) {
    // Reading the flag once ensures endSection runs only when beginSection did, even if tracing is
    // toggled during the call.
    val isEnabled = Trace.isEnabled()
    if (isEnabled) Trace.beginSection("Metron ${message.name}")

    try {
      // Only Metric messages are mutated, before emission so the emitted object carries the key
      // and traits; other messages pass through unchanged.
      if (message is Metric) {
        message.apiKey = cdpClient.apiKey
        message.userJourneyTraits = cdpUserJourneyState.traits
      }

      emitter.tryEmit(message)
    } finally {
      if (isEnabled) Trace.endSection()
    }
  }

  override fun log(cdpMessage: CdpMessage) {
    val isEnabled = Trace.isEnabled()
    if (isEnabled) Trace.beginSection("Metron CDP ${Objects.getHumanClassName(cdpMessage.javaClass)}")

    try {
      // If the client throws, no metric is emitted, yet the finally block still closes the trace
      // section.
      cdpClient.log(cdpMessage)
      // Screen, Identify and Group are named by their human class name; Identify and Group carry
      // no properties.
      val metric =
        when (cdpMessage) {
          is CdpMessage.Track -> CdpMetric(
            cdpMessage.eventName,
            cdpMessage.properties,
            cdpMessage.metadata,
            CdpMetricType.TRACK
          )
          is CdpMessage.Screen -> CdpMetric(
            Objects.getHumanClassName(cdpMessage.javaClass),
            cdpMessage.properties,
            cdpMessage.metadata,
            CdpMetricType.SCREEN
          )
          is CdpMessage.Identify,
          is CdpMessage.Group -> CdpMetric(
            Objects.getHumanClassName(cdpMessage.javaClass),
            emptyMap(),
            cdpMessage.metadata,
            // The metric type is named after the message kind, e.g. GROUP or IDENTIFY.
            CdpMetricType.valueOf((cdpMessage::class.simpleName ?: "").uppercase(Locale.ROOT))
          )
        }
      emitter.tryEmit(metric)
    } finally {
      if (isEnabled) Trace.endSection()
    }
  }

  @AssistedFactory
  @ContributesBinding(AppScope::class)
  interface Factory : MetronLoggerFactory {
    override fun create(cdpClient: CdpClient): RealMetronAssistedLogger
  }
}
