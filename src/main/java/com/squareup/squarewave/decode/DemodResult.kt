package com.squareup.squarewave.decode

import shadow.com.squareup.Card

/**
 * What demodulating one audio signal gave: whether it demodulated, whether the reader asked for
 * it to be ignored, and the card it read, with the tracks that were read.
 */
class DemodResult private constructor(
  val isSuccessfulDemod: Boolean,
  val isActivelyIgnored: Boolean,
  val isProbablyNoise: Boolean,
  private val card: Card?,
  private val track1Read: Boolean,
  private val track2Read: Boolean
) {
  fun hasCard(): Boolean = card != null

  fun getCard(): Card = checkNotNull(card) { "No card was read." }

  fun hasTrack1Data(): Boolean = track1Read

  fun hasTrack2Data(): Boolean = track2Read

  override fun toString(): String =
    "DemodResult(successful=$isSuccessfulDemod, activelyIgnored=$isActivelyIgnored, " +
      "probablyNoise=$isProbablyNoise, hasCard=${hasCard()}, track1=$track1Read, track2=$track2Read)"

  companion object {
    @JvmStatic fun failedDemod(): DemodResult =
      DemodResult(false, false, false, null, false, false)

    /** A signal that no decoder could read and that looks like noise rather than a swipe. */
    @JvmStatic fun probablyNoise(): DemodResult =
      DemodResult(false, false, true, null, false, false)

    @JvmStatic fun successfulDemod(): DemodResult =
      DemodResult(true, false, false, null, false, false)

    @JvmStatic fun activelyIgnoredSignal(): DemodResult =
      DemodResult(true, true, false, null, false, false)

    @JvmStatic fun successfulDemodWithCard(
      card: Card,
      track1Read: Boolean,
      track2Read: Boolean
    ): DemodResult = DemodResult(true, false, false, card, track1Read, track2Read)
  }
}
