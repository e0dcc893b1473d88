/*
 * Writes a ReaderCarrierDetectEvent to logcat as text with the event and its early-packet flag.
 * Only SIGNAL_FOUND events add a second line with link type, classification and decision.
 */
package com.squareup.logging

import com.squareup.protos.logging.events.swipe_experience.ReaderCarrierDetectEvent

import dev.zacsweers.metro.Inject

import logcat.logcat

@Inject
class SqLogSwipeEventLogger : SwipeEventLogger {
  override fun logReaderCarrierDetectEvent(event: ReaderCarrierDetectEvent) {

    logcat {
      buildString {
        append("event: ")
        append(event.event)
        append(", is_early_packet: ")
        append(event.carrier_detect_info.is_early_packet)
        // signal_found is only read for SIGNAL_FOUND events.
        if (event.event == ReaderCarrierDetectEvent.Event.SIGNAL_FOUND) {
          append("\nLink Type: ")
          append(event.signal_found.link_type)
          append(", classified as: ")
          append(event.signal_found.classified_link_type)
          append(", decision: ")
          append(event.signal_found.decision)
        }
      }
    }
  }
}
