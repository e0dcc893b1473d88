package com.squareup.cardreaders

import com.squareup.CountryCode

/** Whether a reader can take one kind of interaction (dip, tap, swipe …) now, and if not why. */
sealed class Readiness {
  sealed class Ready : Readiness() {
    data object Online : Ready()

    /** Ready to take payments offline, until the store-and-forward session expires. */
    data class EmvStoreAndForwardReady(
      val expirationDetails: SecureSessionReadiness.ExpirationDetails?
    ) : Ready()
  }

  sealed class NotReady : Readiness() {
    data object NotConnected : NotReady()
    data object InPayment : NotReady()
    data object StaleDippedCard : NotReady()
    data object MultipleDippedCards : NotReady()
    data object DipSlotDisabled : NotReady()
    data object InteractionNotSupported : NotReady()
    data object Tampered : NotReady()
    data object LethalityNotCompliant : NotReady()
    /** The reader's firmware was set up for another country ([tmsCountryCode]) than the account's. */
    data class TmsNotCompliant(
      val accountCountryCode: CountryCode?,
      val tmsCountryCode: CountryCode?,
    ) : NotReady()
    data class SecureSessionNotReady(val details: SecureSessionReadiness.NotReady) : NotReady()
    data class FirmwareUpdateNotReady(val details: FirmwareUpdateReadiness.NotReady) : NotReady()
  }
}
