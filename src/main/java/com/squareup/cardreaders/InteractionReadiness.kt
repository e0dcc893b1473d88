/*
 * Groups one reader's readiness for each kind of interaction, together with whether a card sits in
 * it; NOT_CONNECTED is the value in which every readiness is NotConnected and no card is inserted.
 */
package com.squareup.cardreaders

/** The [Readiness] of a reader for each kind of interaction. */
data class InteractionReadiness(
  val emvDipReady: Readiness,
  val emvTapReady: Readiness,
  val swipeReady: Readiness,
  val tmnTapReady: Readiness,
  val recordReady: Readiness,
  val appleVasReady: Readiness,
  val readNfcPayloadReady: Readiness,
  val hceReadiness: Readiness,
  val cardInserted: Boolean
) {
  companion object {
    /**
     * Shared single value, so a reader with no connection reports each interaction as NotConnected
     * and never as a missing or partial set.
     */
    val NOT_CONNECTED = InteractionReadiness(
      emvDipReady = Readiness.NotReady.NotConnected,
      emvTapReady = Readiness.NotReady.NotConnected,
      swipeReady = Readiness.NotReady.NotConnected,
      tmnTapReady = Readiness.NotReady.NotConnected,
      recordReady = Readiness.NotReady.NotConnected,
      appleVasReady = Readiness.NotReady.NotConnected,
      readNfcPayloadReady = Readiness.NotReady.NotConnected,
      hceReadiness = Readiness.NotReady.NotConnected,
      cardInserted = false
    )
  }
}
