package com.squareup.cdx.payment

/** The EMV interaction that the POS asks a reader to run. */
sealed interface EmvPaymentInteractionRequest {
  /** A payment or refund of [amountAuthorized] (in the currency's smallest unit). */
  data class PaymentInteraction(
    val transactionType: TransactionType,
    val currentTimeMillis: Long,
    val amountAuthorized: Long,
    val isStoreAndForwardPayment: Boolean = false,
    val enableRestartForInsert: Boolean? = null,
    val preAuth: Boolean? = null
  ) : EmvPaymentInteractionRequest {
    enum class TransactionType {
      Payment,
      Refund,
    }
  }

  /** Collects only the PIN for an amount, e.g. for an EBT refund. */
  data class PinOnlyInteraction(
    val currentTimeMillis: Long,
    val amountAuthorized: Long
  ) : EmvPaymentInteractionRequest

  /** A payment that also offers the buyer's wallet the merchant's loyalty pass. */
  class VasPaymentInteraction(
    val currentTimeMillis: Long,
    val amountAuthorized: Long,
    val passUrl: String,
    val merchantLoyaltyId: ByteArray
  ) : EmvPaymentInteractionRequest

  /** Reads the cardholder's name off a dipped card. */
  data object NameOffDipInteraction : EmvPaymentInteractionRequest
}
