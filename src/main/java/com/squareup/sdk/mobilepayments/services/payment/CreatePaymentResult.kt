/*
 * Turns the create-payment call's response into a result. toServerAnswer classifies it: a
 * SuccessAuthResponse becomes SuccessfulPayment, and a FailedAuthResponse or refused call goes to
 * paymentFailure, which types it by the controlling error. For chip and contactless payments only,
 * the server's EMV data is decoded and kept on success and on failures that have a response. A
 * refused call with no response body gets a FailedAuthResponse built from its errors and the
 * idempotency key, so every failure from paymentFailure holds an auth response. Session expiry
 * passes on what came; network and server errors carry none.
 */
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
   * The server's EMV data for the reader, decoded (chip and contactless payments only): the reader
   * finishes the card's transaction with it, approved or declined.
   */
  abstract val emvData: ByteArray?

  /**
   * An authorized payment; [emvData] is the server's EMV data for the reader, decoded (chip and
   * contactless payments only).
   */
  class SuccessfulPayment(
    override val authResponse: SuccessAuthResponse,
    override val emvData: ByteArray?,
  ) : CreatePaymentResult() {
    // Read from authResponse on each access; it is non-null for a successful auth.
    val connectPayment: Payment get() = authResponse.payment

    // Leaves out emvData, so toString never prints the decoded EMV bytes.
    override fun toString(): String = "SuccessfulPayment(authResponse=$authResponse)"
  }

  /** A refused payment: [errors] holds at least one error, the first being the one shown. */
  sealed class PaymentFailure(
    override val authResponse: AuthResponse?,
    val errors: List<Error>,
    override val emvData: ByteArray? = null,
  ) : CreatePaymentResult() {
    /**
     * Names the class and errors only; neither authResponse nor emvData is printed.
     */
    override fun toString(): String = "${javaClass.simpleName}(errors=$errors)"

    /**
     * Built for a session-expired answer, holding whatever response came. paymentFailure also
     * builds it for the AUTHENTICATION_ERROR category when no listed code matches. Like its
     * siblings it is a plain class with identity equality, so test failures with is.
     */
    class AuthenticationError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    /**
     * Built only for code FORBIDDEN; the complete-payment mapping turns the same code into
     * AccessDenied.
     */
    class PaymentAccountAuthorizationFailure(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    /**
     * Built for code EMV_INTERACTION_REQUIRED. Its emvData is set only if the source was chip or
     * contactless and the server sent EMV data.
     */
    class EmvInteractionRequiredError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class VerificationRequired(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    /**
     * The catch-all for the PAYMENT_METHOD_ERROR category: a card error whose code is none of
     * those listed in paymentFailure.
     */
    class Declined(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class InsufficientFundsError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class InsufficientPermissionsError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class InvalidLocationError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    /**
     * Built for code INVALID_PIN even when the category is PAYMENT_METHOD_ERROR, since codes are
     * matched first.
     */
    class InvalidPinError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class BadRequestError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    /**
     * The last resort: neither code nor category matched, or no controlling error was found.
     */
    class SdkInternalError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class ReaderEndOfLifeError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class ReaderNotSupportedForCountryError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class ReaderNotSupportedDueToNoEmvReaderError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    /**
     * Comes from a network error answer with a null authResponse, or from the RATE_LIMIT_ERROR
     * category with the server's response set.
     */
    class NetworkError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    /**
     * Only built for a server error answer, so authResponse is always null.
     */
    class ServerError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class EbtIneligibleCartError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class ThirdPartyTerminalTransactionAlreadyEnqueuedError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    /**
     * MissingAccountTypeError and MissingPinError are built for codes ACCOUNT_TYPE_REQUIRED and
     * PIN_REQUIRED.
     */
    class MissingAccountTypeError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class MissingPinError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class OrderAlreadyCompletedError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class OrderTotalMismatchError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
    class OrderVersionBehindLatestError(authResponse: AuthResponse?, errors: List<Error>, emvData: ByteArray? = null) :
      PaymentFailure(authResponse, errors, emvData)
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
        authResponse.emvDataFor(sourceType, base64Encoder),
      )
      is FailedAuthResponse ->
        paymentFailure(authResponse, authResponse.errors, authResponse.emvDataFor(sourceType, base64Encoder))
    }
    is ServerAnswer.Failed -> paymentFailure(
      answer.response ?: FailedAuthResponse(null, null, answer.errors, itemizedPaymentId),
      answer.errors,
      answer.response?.emvDataFor(sourceType, base64Encoder),
    )
    is ServerAnswer.SessionExpired ->
      CreatePaymentResult.PaymentFailure.AuthenticationError(answer.response, answer.errors)
    is ServerAnswer.NetworkError ->
      CreatePaymentResult.PaymentFailure.NetworkError(null, ServerAnswer.NetworkError.errors)
    is ServerAnswer.ServerError ->
      CreatePaymentResult.PaymentFailure.ServerError(null, ServerAnswer.ServerError.errors)
  }

/** The server's EMV data, decoded, for the chip and contactless payments that send it to the reader. */
private fun AuthResponse.emvDataFor(sourceType: InputMethod, base64Encoder: Base64Encoder): ByteArray? =
  encryptedEmvData
    ?.takeIf { sourceType == InputMethod.CHIP || sourceType == InputMethod.CONTACTLESS }
    ?.let { base64Encoder.decode(it) }

/** The kind of failure that the controlling error's category and code name. */
private fun paymentFailure(
  authResponse: AuthResponse,
  errors: List<Error>,
  emvData: ByteArray?,
): CreatePaymentResult.PaymentFailure {
  // controllingError picks which error decides the kind; a null result falls through both when
  // blocks to SdkInternalError.
  val error = controllingError(errors)
  // The code decides first over every listed code, and the category is consulted only when the
  // code is not listed. For example, code CARD_DECLINED_VERIFICATION_REQUIRED with category
  // PAYMENT_METHOD_ERROR gives VerificationRequired, not Declined.
  return when (error?.code) {
    Code.INSUFFICIENT_FUNDS -> InsufficientFundsError(authResponse, errors, emvData)
    Code.CARD_DECLINED_VERIFICATION_REQUIRED -> VerificationRequired(authResponse, errors, emvData)
    Code.INVALID_LOCATION -> InvalidLocationError(authResponse, errors, emvData)
    Code.INVALID_PIN -> InvalidPinError(authResponse, errors, emvData)
    Code.PIN_REQUIRED -> MissingPinError(authResponse, errors, emvData)
    Code.ACCOUNT_TYPE_REQUIRED -> MissingAccountTypeError(authResponse, errors, emvData)
    Code.FORBIDDEN -> PaymentAccountAuthorizationFailure(authResponse, errors, emvData)
    Code.INSUFFICIENT_SCOPES -> InsufficientPermissionsError(authResponse, errors, emvData)
    Code.EMV_INTERACTION_REQUIRED -> EmvInteractionRequiredError(authResponse, errors, emvData)
    Code.READER_END_OF_LIFE -> ReaderEndOfLifeError(authResponse, errors, emvData)
    Code.READER_NOT_SUPPORTED_FOR_COUNTRY -> ReaderNotSupportedForCountryError(authResponse, errors, emvData)
    Code.NO_EMV_READER -> ReaderNotSupportedDueToNoEmvReaderError(authResponse, errors, emvData)
    Code.EBT_INELIGIBLE_CART -> EbtIneligibleCartError(authResponse, errors, emvData)
    Code.TRANSACTION_ALREADY_ENQUEUED ->
      ThirdPartyTerminalTransactionAlreadyEnqueuedError(authResponse, errors, emvData)
    Code.ORDER_ALREADY_COMPLETED -> OrderAlreadyCompletedError(authResponse, errors, emvData)
    Code.ORDER_TOTAL_MISMATCH -> OrderTotalMismatchError(authResponse, errors, emvData)
    Code.ORDER_VERSION_BEHIND_LATEST -> OrderVersionBehindLatestError(authResponse, errors, emvData)
    // The listed codes are distinct constants, so reordering these branches changes nothing; only
    // code-before-category matters.
    Code.BAD_REQUEST -> BadRequestError(authResponse, errors, emvData)
    else -> when (error?.category) {
      AUTHENTICATION_ERROR -> AuthenticationError(authResponse, errors, emvData)
      PAYMENT_METHOD_ERROR -> Declined(authResponse, errors, emvData)
      // A rate limit is reported as NetworkError but keeps the server's auth response.
      RATE_LIMIT_ERROR -> NetworkError(authResponse, errors, emvData)
      else -> SdkInternalError(authResponse, errors, emvData)
    }
  }
}
