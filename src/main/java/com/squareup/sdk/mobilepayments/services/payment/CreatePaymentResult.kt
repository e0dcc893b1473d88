package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Category.AUTHENTICATION_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.PAYMENT_METHOD_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.RATE_LIMIT_ERROR
import com.squareup.protos.connect.v2.resources.Error.Code
import com.squareup.receiving.ReceivedResponse
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.*
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.FailedAuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse

/** What creating a payment came to: the authorized payment, or why it failed. */
internal sealed class CreatePaymentResult {
  /** The server's answer, when one came. */
  abstract val authResponse: AuthResponse?

  /**
   * An authorized payment; [emvData] is the server's EMV data for the reader, decoded (chip and
   * contactless payments only).
   */
  class SuccessfulPayment(
    override val authResponse: SuccessAuthResponse,
    val emvData: ByteArray?,
  ) : CreatePaymentResult() {
    val connectPayment: Payment get() = authResponse.payment

    override fun toString(): String = "SuccessfulPayment(authResponse=$authResponse)"
  }

  /** A refused payment: [errors] holds at least one error, the first being the one shown. */
  sealed class PaymentFailure(
    override val authResponse: AuthResponse?,
    val errors: List<Error>,
  ) : CreatePaymentResult() {
    override fun toString(): String = "${javaClass.simpleName}(errors=$errors)"

    class AuthenticationError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class PaymentAccountAuthorizationFailure(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class EmvInteractionRequiredError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class VerificationRequired(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class Declined(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class InsufficientFundsError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class InsufficientPermissionsError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class InvalidLocationError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class InvalidPinError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class BadRequestError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class SdkInternalError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class ReaderEndOfLifeError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class ReaderNotSupportedForCountryError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class ReaderNotSupportedDueToNoEmvReaderError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class NetworkError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class ServerError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class EbtIneligibleCartError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class ThirdPartyTerminalTransactionAlreadyEnqueuedError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class MissingAccountTypeError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class MissingPinError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class OrderAlreadyCompletedError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class OrderTotalMismatchError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
    class OrderVersionBehindLatestError(authResponse: AuthResponse?, errors: List<Error>) : PaymentFailure(authResponse, errors)
  }
}

/**
 * Maps the create-payment answer. Only chip and contactless payments ([sourceType]) carry EMV data
 * back to the reader. [itemizedPaymentId] is the idempotency key the request was sent with: a
 * failure without a readable answer is reported under it.
 */
internal fun ReceivedResponse<AuthResponse>.toCreatePaymentResult(
  sourceType: InputMethod,
  base64Encoder: Base64Encoder,
  itemizedPaymentId: String,
): CreatePaymentResult =
  when (val answer = toServerAnswer { it.errors }) {
    is ServerAnswer.Accepted -> when (val authResponse = answer.response) {
      is SuccessAuthResponse -> CreatePaymentResult.SuccessfulPayment(
        authResponse,
        authResponse.encryptedEmvData
          ?.takeIf { sourceType == InputMethod.CHIP || sourceType == InputMethod.CONTACTLESS }
          ?.let { base64Encoder.decode(it) },
      )
      is FailedAuthResponse -> paymentFailure(authResponse, authResponse.errors)
    }
    is ServerAnswer.Failed -> paymentFailure(
      answer.response ?: FailedAuthResponse(null, null, answer.errors, itemizedPaymentId),
      answer.errors,
    )
    is ServerAnswer.SessionExpired ->
      CreatePaymentResult.PaymentFailure.AuthenticationError(answer.response, answer.errors)
    is ServerAnswer.NetworkError ->
      CreatePaymentResult.PaymentFailure.NetworkError(null, ServerAnswer.NetworkError.errors)
    is ServerAnswer.ServerError ->
      CreatePaymentResult.PaymentFailure.ServerError(null, ServerAnswer.ServerError.errors)
  }

/** The kind of failure that the controlling error's category and code name. */
private fun paymentFailure(
  authResponse: AuthResponse,
  errors: List<Error>,
): CreatePaymentResult.PaymentFailure {
  val error = controllingError(errors)
  return when (error?.code) {
    Code.INSUFFICIENT_FUNDS -> InsufficientFundsError(authResponse, errors)
    Code.CARD_DECLINED_VERIFICATION_REQUIRED -> VerificationRequired(authResponse, errors)
    Code.INVALID_LOCATION -> InvalidLocationError(authResponse, errors)
    Code.INVALID_PIN -> InvalidPinError(authResponse, errors)
    Code.PIN_REQUIRED -> MissingPinError(authResponse, errors)
    Code.ACCOUNT_TYPE_REQUIRED -> MissingAccountTypeError(authResponse, errors)
    Code.FORBIDDEN -> PaymentAccountAuthorizationFailure(authResponse, errors)
    Code.INSUFFICIENT_SCOPES -> InsufficientPermissionsError(authResponse, errors)
    Code.EMV_INTERACTION_REQUIRED -> EmvInteractionRequiredError(authResponse, errors)
    Code.READER_END_OF_LIFE -> ReaderEndOfLifeError(authResponse, errors)
    Code.READER_NOT_SUPPORTED_FOR_COUNTRY -> ReaderNotSupportedForCountryError(authResponse, errors)
    Code.NO_EMV_READER -> ReaderNotSupportedDueToNoEmvReaderError(authResponse, errors)
    Code.EBT_INELIGIBLE_CART -> EbtIneligibleCartError(authResponse, errors)
    Code.TRANSACTION_ALREADY_ENQUEUED ->
      ThirdPartyTerminalTransactionAlreadyEnqueuedError(authResponse, errors)
    Code.ORDER_ALREADY_COMPLETED -> OrderAlreadyCompletedError(authResponse, errors)
    Code.ORDER_TOTAL_MISMATCH -> OrderTotalMismatchError(authResponse, errors)
    Code.ORDER_VERSION_BEHIND_LATEST -> OrderVersionBehindLatestError(authResponse, errors)
    Code.BAD_REQUEST -> BadRequestError(authResponse, errors)
    else -> when (error?.category) {
      AUTHENTICATION_ERROR -> AuthenticationError(authResponse, errors)
      PAYMENT_METHOD_ERROR -> Declined(authResponse, errors)
      RATE_LIMIT_ERROR -> NetworkError(authResponse, errors)
      else -> SdkInternalError(authResponse, errors)
    }
  }
}
