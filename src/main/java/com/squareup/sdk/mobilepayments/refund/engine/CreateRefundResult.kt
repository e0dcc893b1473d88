/*
 * The result of one create-refund call. Success carries the server's PaymentRefund; each of the
 * twelve failure kinds holds the server's errors and differs from the others only by class, so
 * callers tell them apart with a when on the type.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error

/** What one create-refund call came to: the refund made, or why the server refused it. */
sealed class CreateRefundResult {
  data class SuccessfulRefund(val paymentRefund: PaymentRefund) : CreateRefundResult()

  /** A refused refund; [errors] holds at least one error. */
  sealed class RefundFailure(val errors: List<Error>) : CreateRefundResult() {
    /**
     * The failures are plain classes, not data classes, so without this override they would print
     * only a class name and a hash; they also do not compare equal by their errors.
     */
    override fun toString(): String = "${javaClass.simpleName}(errors=$errors)"

    class AuthenticationError(errors: List<Error>) : RefundFailure(errors)
    class InsufficientPermissionsForRefundError(errors: List<Error>) : RefundFailure(errors)
    class BadRequestError(errors: List<Error>) : RefundFailure(errors)
    class SdkInternalError(errors: List<Error>) : RefundFailure(errors)
    class NetworkError(errors: List<Error>) : RefundFailure(errors)
    class ServerError(errors: List<Error>) : RefundFailure(errors)
    class Declined(errors: List<Error>) : RefundFailure(errors)
    class CardPresenceRequired(errors: List<Error>) : RefundFailure(errors)
    class RefundAmountInvalidError(errors: List<Error>) : RefundFailure(errors)
    class RefundAlreadyPendingError(errors: List<Error>) : RefundFailure(errors)
    class PaymentNotRefundableError(errors: List<Error>) : RefundFailure(errors)
    class ReservationDeclinedError(errors: List<Error>) : RefundFailure(errors)
  }
}
