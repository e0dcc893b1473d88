package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.SecureSessionReadiness
import kotlin.comparisons.maxOf

/**
 * Returns a new [InteractionReadiness] with the same [Readiness.NotReady.NotConnected]
 * and [Readiness.NotReady.DipSlotDisabled] statuses but with all _other_ status's replaced
 * with [replaceWith]
 */
fun InteractionReadiness.notConnectedOr(replaceWith: Readiness): InteractionReadiness {
  return copy(
    emvDipReady = emvDipReady.notConnectedOr(replaceWith),
    emvTapReady = emvTapReady.notConnectedOr(replaceWith),
    swipeReady = swipeReady.notConnectedOr(replaceWith),
    tmnTapReady = tmnTapReady.notConnectedOr(replaceWith),
    recordReady = recordReady.notConnectedOr(replaceWith),
    appleVasReady = appleVasReady.notConnectedOr(replaceWith),
    readNfcPayloadReady = readNfcPayloadReady.notConnectedOr(replaceWith),
    hceReadiness = hceReadiness.notConnectedOr(replaceWith)
  )
}

/**
 * Returns a new [Readiness] with the same [Readiness.NotReady.NotConnected]
 * and [Readiness.NotReady.DipSlotDisabled] statuses but with all _other_ status's replaced
 * with [replaceWith]
 */
private fun Readiness.notConnectedOr(replaceWith: Readiness): Readiness {
  // Only these two statuses are kept; every other value, Ready or NotReady, is replaced, including
  // StaleDippedCard.
  return if (this == Readiness.NotReady.NotConnected ||
    this == Readiness.NotReady.DipSlotDisabled
  ) {
    this
  } else {
    replaceWith
  }
}

/**
 * Combine the [Cardreader.interactionReadiness] for each [Cardreader] in these readers into a
 * single [ReaderPaymentReadinessState]
 */
fun Collection<Cardreader>.combineReadiness(): ReaderPaymentReadinessState {
  // Combine the [InteractionReadiness] for each reader into a single `InteractionReadiness` such
  // that each payment method has the "most ready" [Readiness] among the given readers
  val readiness = combineReadinessStates(
    map {
      (it as? Cardreader.Connected)?.interactionReadiness ?: InteractionReadiness.NOT_CONNECTED
    }
  )
  return ReaderPaymentReadinessState(
    readiness,
    this
  )
}

/**
 * Given a collection of [InteractionReadiness], fold them into a single [InteractionReadiness] that
 * best represents the readiness of the entire collection of readers. Use the readiness given
 * by the "most-ready" reading for each payment method across all readers in the collection.
 */
private fun combineReadinessStates(
  readers: Collection<InteractionReadiness>
): InteractionReadiness {
  // cardInserted is true if any one reader reports a card inserted.
  return InteractionReadiness(
    emvDipReady = readers.foldReadiness(InteractionReadiness::emvDipReady),
    emvTapReady = readers.foldReadiness(InteractionReadiness::emvTapReady),
    swipeReady = readers.foldReadiness(InteractionReadiness::swipeReady),
    tmnTapReady = readers.foldReadiness(InteractionReadiness::tmnTapReady),
    recordReady = readers.foldReadiness(InteractionReadiness::recordReady),
    appleVasReady = readers.foldReadiness(InteractionReadiness::appleVasReady),
    readNfcPayloadReady = readers.foldReadiness(InteractionReadiness::readNfcPayloadReady),
    hceReadiness = readers.foldReadiness(InteractionReadiness::hceReadiness),
    cardInserted = readers.any(InteractionReadiness::cardInserted)
  )
}

/**
 * Fold a collection of [InteractionReadiness] down to a single [Readiness]. If any reader's value
 * is [Readiness.NotReady.StaleDippedCard], fold the list into [Readiness.NotReady.StaleDippedCard],
 * if any reader's value is [Readiness.Ready], fold the list into that value, else fold the list
 * into the [Readiness.NotReady.NotConnected] default
 */
private fun Collection<InteractionReadiness>.foldReadiness(
  operation: InteractionReadiness.() -> Readiness
): Readiness {
  // An empty collection yields NotConnected. Reader order matters: when no reader is Ready or
  // stale, the last reader's value wins.
  return map(operation).fold(Readiness.NotReady.NotConnected as Readiness) { a, b ->
    when {
      // A stale dipped card on any reader blocks the method, even when another reader is Ready.
      a is Readiness.NotReady.StaleDippedCard || b is Readiness.NotReady.StaleDippedCard ->
        Readiness.NotReady.StaleDippedCard
      // Two store-and-forward readers merge into one, keeping the later expiration of the two.
      a is Readiness.Ready.EmvStoreAndForwardReady &&
        b is Readiness.Ready.EmvStoreAndForwardReady ->
        a.copy(
          expirationDetails = maxExpirationDetails(a, b)
        )
      // The first Ready value is kept; any Ready values after it are ignored unless both are
      // store-and-forward.
      a is Readiness.Ready -> a
      else -> b
    }
  }
}

/**
 * Returns the later of the two readers' expiration details, whichever one is present, or null
 * if neither has any.
 */
fun maxExpirationDetails(
  a: Readiness.Ready.EmvStoreAndForwardReady,
  b: Readiness.Ready.EmvStoreAndForwardReady
): SecureSessionReadiness.ExpirationDetails? {
  val expirationOne = a.expirationDetails
  val expirationTwo = b.expirationDetails
  return when {
    // This relies on the ExpirationDetails ordering; on a tie maxOf returns expirationOne.
    expirationOne != null && expirationTwo != null -> maxOf(expirationOne, expirationTwo)
    expirationOne != null && expirationTwo == null -> expirationOne
    expirationOne == null && expirationTwo != null -> expirationTwo
    else -> null
  }
}
