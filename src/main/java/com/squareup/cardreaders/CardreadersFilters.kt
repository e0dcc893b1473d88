/*
 * Extension predicates that classify a card reader's state from the four per-interaction readiness
 * values on InteractionReadiness: swipeReady, emvDipReady, emvTapReady and tmnTapReady.
 * Reader-level checks first require a Connected reader and then inspect those values.
 * Interaction-level checks either ask whether any of the four fields is in a given NotReady kind,
 * or test one field through isReady or isTmnReady.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.Cardreader.Connected
import com.squareup.cardreaders.Readiness.NotReady.DipSlotDisabled
import com.squareup.cardreaders.Readiness.NotReady.FirmwareUpdateNotReady
import com.squareup.cardreaders.Readiness.NotReady.InPayment
import com.squareup.cardreaders.Readiness.NotReady.LethalityNotCompliant
import com.squareup.cardreaders.Readiness.NotReady.NotConnected
import com.squareup.cardreaders.Readiness.NotReady.SecureSessionNotReady
import com.squareup.cardreaders.Readiness.NotReady.Tampered
import com.squareup.cardreaders.Readiness.NotReady.TmsNotCompliant
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed.ReaderOffline
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.WaitingForSecureSession

object CardreadersFilters {

  /**
   * Only a few of the known reasons why a reader isn't ready are checked here
   * (secure session, firmware update, tampering), so a true result does not
   * guarantee that the reader is truly ready.
   */
  fun Cardreader.maybeReady(): Boolean {
    // Any reader that is not Connected is reported not ready before its readiness is examined.
    if (this !is Connected) return false
    // Only three NotReady kinds fail the check, so a reader whose fields are, for example,
    // InPayment or TmsNotCompliant still returns true.
    return with(interactionReadiness) {
      swipeReady !is SecureSessionNotReady &&
          emvDipReady !is SecureSessionNotReady &&
          emvTapReady !is SecureSessionNotReady &&
          tmnTapReady !is SecureSessionNotReady &&
          swipeReady !is FirmwareUpdateNotReady &&
          emvDipReady !is FirmwareUpdateNotReady &&
          emvTapReady !is FirmwareUpdateNotReady &&
          tmnTapReady !is FirmwareUpdateNotReady &&
          swipeReady !is Tampered &&
          emvDipReady !is Tampered &&
          emvTapReady !is Tampered &&
          tmnTapReady !is Tampered
    }
  }

  fun Cardreader.connecting(): Boolean {
    // A pending secure session on any one interaction is enough, while a failed session does not
    // count as connecting.
    return this is Connected && interactionReadiness.isWaitingForSecureSession()
  }

  inline fun <reified T : Readiness> InteractionReadiness.containsOfType(): Boolean {
    // The type parameter is reified so that `is T` can be tested at runtime; for example,
    // containsOfType<Tampered>() is true if any of the four fields is Tampered.
    return this.swipeReady is T ||
        this.emvDipReady is T ||
        this.emvTapReady is T ||
        this.tmnTapReady is T
  }

  fun InteractionReadiness.supportsSwipe(): Boolean = swipeReady.isReady()

  fun InteractionReadiness.supportsDip(): Boolean = emvDipReady.isReady()

  fun InteractionReadiness.supportsTap(): Boolean = emvTapReady.isReady()

  /**
   * Uses isTmnReady rather than isReady, so an offline secure session does not block this.
   */
  fun InteractionReadiness.supportFelicaCards(): Boolean = tmnTapReady.isTmnReady()

  fun Cardreader.Connected.supportExternalTap(): Boolean {
    // Exact membership test on the reader type, so ECR and any other type return false.
    return listOf(CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D).contains(this.type)
  }

  fun Cardreader.Connected.supportEcrTap(): Boolean {
    return listOf(CardreaderType.ECR).contains(this.type)
  }

  /**
   * Rejects seven listed kinds, and any other Readiness, InPayment included, counts as ready.
   */
  fun Readiness.isReady(): Boolean = this !is NotConnected &&
      this !is SecureSessionNotReady &&
      this !is FirmwareUpdateNotReady &&
      this !is Tampered &&
      this !is TmsNotCompliant &&
      this !is LethalityNotCompliant &&
      this !is DipSlotDisabled

  // An offline secure session still allows TMN taps.
  fun Readiness.isTmnReady(): Boolean = this !is NotConnected &&
      (this.secureSessionOffline() || this !is SecureSessionNotReady) &&
      this !is FirmwareUpdateNotReady &&
      this !is Tampered &&
      this !is TmsNotCompliant &&
      this !is LethalityNotCompliant

  fun Readiness.secureSessionOffline(): Boolean {
    // The safe cast yields null for any other kind, and null is not ReaderOffline, so the result
    // is false.
    val details = (this as? SecureSessionNotReady)?.details
    return details is ReaderOffline
  }

  fun Readiness.secureSessionFailed(): Boolean {
    return this is SecureSessionNotReady && details is SecureSessionReadiness.NotReady.Failed
  }

  fun InteractionReadiness.isInPayment(): Boolean {
    return swipeReady is InPayment ||
        emvDipReady is InPayment ||
        emvTapReady is InPayment ||
        tmnTapReady is InPayment
  }

  fun InteractionReadiness.isWaitingForSecureSession(): Boolean {
    // Each field is safe-cast first, so fields that are not SecureSessionNotReady give null and
    // fail the check.
    return (swipeReady as? SecureSessionNotReady)?.details is WaitingForSecureSession ||
        (emvDipReady as? SecureSessionNotReady)?.details is WaitingForSecureSession ||
        (emvTapReady as? SecureSessionNotReady)?.details is WaitingForSecureSession ||
        (tmnTapReady as? SecureSessionNotReady)?.details is WaitingForSecureSession
  }
}
