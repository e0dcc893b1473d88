package com.squareup.wavpool.swipe

import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardreaderType
import com.squareup.squarewave.decode.DemodResult
import shadow.com.squareup.Card

/**
 * What a swipe on an audio (headset) reader gave. [SuccessfulSwipe] and [FailedSwipe] go out on
 * [SwipeBus]; [ContactSupport] (the reader reports itself dead) and [WaitingForR4SlowSignal] (a
 * fast-link signal failed, the slow-link one should follow) go on the event bus.
 */
sealed class SwipeEvents {
  /** A swipe that read [card] on the reader [cardReaderId]. */
  class SuccessfulSwipe(
    val cardReaderId: CardReaderId,
    val card: Card,
    val isTrack1Read: Boolean,
    val isTrack2Read: Boolean,
    val cardreaderType: CardreaderType
  ) : SwipeEvents()

  /** A swipe that couldn't be read; [demodResult] says how far decoding got. */
  class FailedSwipe(val demodResult: DemodResult) : SwipeEvents() {
    companion object {
      @JvmStatic fun fromDemodResult(result: DemodResult): FailedSwipe = FailedSwipe(result)
    }
  }

  /** The reader sent a dead-reader packet: the merchant should contact support. */
  class ContactSupport : SwipeEvents()

  /** A duplicated fast-link signal failed to decode; a failure is posted unless the slow one comes. */
  class WaitingForR4SlowSignal : SwipeEvents()
}
