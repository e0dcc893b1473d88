package com.squareup.sdk.mobilepayments.payment

/**
 * A handle to an in-progress payment flow.
 */
interface PaymentHandle {

  /**
   * The parameters of the payment flow.
   */
  val paymentParameters: PaymentParameters?

  /**
   * A list of additional payment methods available for the customer to use for merchant
   * supported cards.
   */
  val additionalPaymentMethods: List<AdditionalPaymentMethod>

  /**
   * The total amount the customer will pay, including the card surcharge (if any)
   */
  val totalMoneyWithProposedCardSurcharge: Money?

  /**
   * Attempts to cancel the payment flow associated with this handle.
   * Once a payment is canceled, it can not be resumed.
   *
   * @return A [CancelResult] indicating whether this payment flow was canceled.
   */
  fun cancel(): CancelResult

  /**
   * Finds an available additional payment method by the given type.
   *
   * @param type The type of payment being looked up.
   * @return The payment method, or `null` if not available.
   */
  fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod?

  /**
   * Indicates whether and how [PaymentHandle.cancel] succeeded.
   */
  enum class CancelResult {
    /**
     * Cancel action was a no-op because there was no payment in progress.
     * This will also be returned if no payment flow had ever been in progress.
     */
    NO_PAYMENT_IN_PROGRESS,

    /**
     * Cancel was a success.
     */
    CANCELED,

    /**
     * [PaymentHandle.cancel] called too late to take effect.
     * No action taken.
     */
    NOT_CANCELABLE
  }
}
