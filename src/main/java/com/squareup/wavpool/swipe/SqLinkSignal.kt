package com.squareup.wavpool.swipe

import com.squareup.protos.logging.events.swipe_experience.SignalFound
import com.squareup.squarewave.decode.DemodResult

/**
 * One R4 (SqLink) signal as the swipe decoder remembers it, to tell the copies of one swipe apart
 * from a new swipe: an R4 sends each packet over its fast link and then again over its slow link.
 */
class SqLinkSignal(
  val result: DemodResult,
  val signalFoundBuilder: SignalFound.Builder,
  val linkType: SignalFound.LinkType,
  val startedDecodingMs: Long
) {
  /**
   * True when this signal repeats [previous]: it started within [SAME_SWIPE_WINDOW_MS] of it, and
   * [previous] demodulated, so what the reader sent has already been acted on.
   */
  fun shouldBeIgnored(previous: SqLinkSignal?): Boolean =
    previous != null &&
      previous.result.isSuccessfulDemod &&
      startedDecodingMs - previous.startedDecodingMs in 0..SAME_SWIPE_WINDOW_MS

  companion object {
    /** The slow-link copy of a packet follows its fast-link copy within this time. */
    const val SAME_SWIPE_WINDOW_MS = 1885L
  }
}
