/*
 * Fans reader messages and payment interactions out to several sinks: checkout user journey
 * signals, Bitdrift event forwarding, and logcat plus v2 analytics for debug messages.
 * logReaderMessage first records journey signals, then forwards every message except audio
 * FeedSamples, then logs it again only if it is a DebugMessage. Interaction events and actions are
 * forwarded with type OUTPUT and INPUT respectively, along with the caller string.
 */
package com.squareup.cardreaders.logging

import com.squareup.bitdrift.BitdriftReaderEventForwarder
import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderPaymentEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.InteractionEventApi
import com.squareup.checkoutflow.userjourney.CheckoutFlowUserJourney
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.LazyThreadSafetyMode.NONE
import logcat.LogPriority
import logcat.logcat

/**
 * Bound in app scope through Metro as the ReaderActivityLogger implementation.
 */
@ContributesBinding(AppScope::class)
class RealReaderActivityLogger @Inject constructor(
  private val logger: CardreaderAnalyticsLogger,
  private val checkoutFlowUserJourney: CheckoutFlowUserJourney,
  private val bitdriftReaderEventForwarder: BitdriftReaderEventForwarder,
) : ReaderActivityLogger {

  override fun logReaderMessage(
    readerId: CardreaderConnectionId,
    message: ReaderMessage
  ) {
    val messageName = message.javaClass.simpleName
    // The analytics object, including mapLoggableMetadata, is built at most once, and only if the
    // forwarder runs the lambda. NONE adds no locking.
    val observabilityEvent by lazy(NONE) {
      ReaderMessageAnalytics(
          cardreaderIdentifier = readerId.cardreaderIdentifier.analyticsName(),
          cardreaderUniqueId = readerId.id,
          messageName = messageName,
          metadata = message.mapLoggableMetadata(),
      )
    }

    // Journey signals are recorded for every message, including FeedSamples, which are skipped for
    // forwarding below.
    logToCheckoutUserJourney(message)

    if (!shouldSkipLogging(message)) {
      bitdriftReaderEventForwarder.logReaderEvent { "Reader Message: $messageName" to observabilityEvent }
    }

    // Only messages implementing DebugMessage reach logcat and logV2ReaderMessage. The event built
    // here is separate from observabilityEvent and never uses mapLoggableMetadata.
    message.doIfDebugMessage { loggableMessage ->
      logcat(LogPriority.INFO) { loggableMessage.safeToString() }

      // Metadata is a single "data" entry holding safeToString, present only when that string
      // differs from the class simple name. A message whose safeToString equals its simple name
      // gets null metadata.
      logger.logV2ReaderMessage(
          ReaderMessageAnalytics(
              cardreaderIdentifier = readerId.cardreaderIdentifier.analyticsName(),
              cardreaderUniqueId = readerId.id,
              messageName = messageName,
              metadata = if (loggableMessage.safeToString() != messageName) buildMap(1) {
                set(
                    key = "data",
                    value = loggableMessage.safeToString()
                )
              } else null
          )
      )
    }
  }

  override fun logPaymentInteractionEvent(
    event: InteractionEventApi,
    caller: String
  ) {
    // Built eagerly, unlike in logPaymentInteractionAction. caller is passed positionally as the
    // fourth argument.
    val observabilityEvent = ReaderPaymentEventAnalytics(
        interactionEventType = ReaderPaymentEventAnalytics.InteractionEventType.OUTPUT,
        eventName = event.javaClass.simpleName,
        metadata = event.mapLoggableMetadata(),
        caller
    )
    // The label reads as "Reader Interaction Event (" plus the OUTPUT analytics name plus "): "
    // plus the event class simple name.
    bitdriftReaderEventForwarder.logReaderEvent { "Reader Interaction Event (${observabilityEvent.interactionEventType.analyticsName}): ${observabilityEvent.eventName}" to observabilityEvent }
  }

  override fun logPaymentInteractionAction(
    event: InteractionActionApi,
    caller: String
  ) {
    // Built only if the forwarder invokes the lambda below, which reads it twice for the label.
    val observabilityEvent by lazy(NONE) {
      ReaderPaymentEventAnalytics(
          interactionEventType = ReaderPaymentEventAnalytics.InteractionEventType.INPUT,
          eventName = event.javaClass.simpleName,
          metadata = event.mapLoggableMetadata(),
          caller
      )
    }

    bitdriftReaderEventForwarder.logReaderEvent { "Reader Interaction Event (${observabilityEvent.interactionEventType.analyticsName}): ${observabilityEvent.eventName}" to observabilityEvent }
  }

  /**
   * Safe cast: cb runs only for DebugMessage instances, and the call returns null otherwise.
   */
  private inline fun Any.doIfDebugMessage(cb: (DebugMessage) -> Unit) =
    (this as? DebugMessage)?.let(cb)

  private fun logToCheckoutUserJourney(event: ReaderMessage) {
    // The frustration and friction checks run independently, so each non-null result is added as
    // its own signal.
    event.maybeFrustrationEvent()?.let(checkoutFlowUserJourney::addSignal)
    event.maybeFrictionEvent()?.let(checkoutFlowUserJourney::addSignal)
  }

  private fun shouldSkipLogging(message: ReaderMessage): Boolean {
    // FeedSamples is the only message type kept out of forwarding.
    return message is AudioBackendMessage.FeedSamples
  }
}
