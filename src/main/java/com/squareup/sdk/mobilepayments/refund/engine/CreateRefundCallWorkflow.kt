/*
 * Sends one refund request through a workflow worker and emits the result as the workflow's
 * output. render starts a worker that awaits doCall, which turns each ReceivedResponse variant
 * into a CreateRefundResult. Rejected and client-error bodies go to toCreateRefundFailedResult:
 * getControllingError picks one error, and that error's category and code choose the failure type,
 * but the full error list is still passed along. When no server errors exist, the companion's
 * prebuilt errors fill the list.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Category.API_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.AUTHENTICATION_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.EXTERNAL_VENDOR_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.INVALID_REQUEST_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.MERCHANT_SUBSCRIPTION_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.PAYMENT_METHOD_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.RATE_LIMIT_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.REFUND_ERROR
import com.squareup.protos.connect.v2.resources.Error.Code.BAD_REQUEST
import com.squareup.protos.connect.v2.resources.Error.Code.CARD_PRESENCE_REQUIRED
import com.squareup.protos.connect.v2.resources.Error.Code.INSUFFICIENT_PERMISSIONS_FOR_REFUND
import com.squareup.protos.connect.v2.resources.Error.Code.INSUFFICIENT_SCOPES
import com.squareup.protos.connect.v2.resources.Error.Code.INTERNAL_SERVER_ERROR
import com.squareup.protos.connect.v2.resources.Error.Code.PAYMENT_NOT_REFUNDABLE
import com.squareup.protos.connect.v2.resources.Error.Code.REFUND_ALREADY_PENDING
import com.squareup.protos.connect.v2.resources.Error.Code.REFUND_AMOUNT_INVALID
import com.squareup.protos.connect.v2.resources.Error.Code.REQUEST_TIMEOUT
import com.squareup.protos.connect.v2.resources.Error.Code.RESERVATION_DECLINED
import com.squareup.protos.connect.v2.resources.Error.Code.UNAUTHORIZED
import com.squareup.receiving.ReceivedResponse
import com.squareup.services.refund.RefundService
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Inject
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

@Inject
public class CreateRefundCallWorkflow(
  private val refundService: RefundService
) : StatelessWorkflow<RefundPaymentRequest, CreateRefundResult, Unit>() {

  override fun render(
    renderProps: RefundPaymentRequest,
    context: RenderContext<RefundPaymentRequest, CreateRefundResult>
  ) {
    // The worker is keyed by this name, so later renders with the same key keep the running call
    // rather than start a new one.
    context.runningWorker(Worker.from { doCall(renderProps).await() }, "CreateRefundCall") {
      action(name = "on-create-refund-result") {
        // The workflow holds no state, so this output is the only thing the call produces.
        setOutput(it)
      }
    }
  }

  /**
   * Network and server errors drop any response body and report a fixed error. Session expiry
   * keeps the server's errors when there are any.
   */
  private fun doCall(params: RefundPaymentRequest): Single<CreateRefundResult> {
    return refundService.createRefund(params)
      .map { response ->
        when (response) {
          is ReceivedResponse.Okay.Accepted -> {
            response.toCreateRefundSuccessResult()
          }

          is ReceivedResponse.Okay.Rejected -> {
            toCreateRefundFailedResult(response.response)
          }

          is ReceivedResponse.Error.SessionExpired -> {
            CreateRefundResult.RefundFailure.AuthenticationError(
              response.response?.errors.orEmpty().ifEmpty {
                listOf(authenticationError)
              }
            )
          }

          is ReceivedResponse.Error.ClientError -> {
            toCreateRefundFailedResult(response.response)
          }

          is ReceivedResponse.Error.NetworkError -> {
            CreateRefundResult.RefundFailure.NetworkError(
              listOf(networkError)
            )
          }

          is ReceivedResponse.Error.ServerError -> {
            CreateRefundResult.RefundFailure.ServerError(
              listOf(serverError)
            )
          }
        }
      }
  }

  /**
   * If an accepted response has no refund, requireNotNull throws inside the Rx map, so the Single
   * fails instead of emitting a result.
   */
  fun ReceivedResponse.Okay.Accepted<RefundPaymentResponse>.toCreateRefundSuccessResult(): CreateRefundResult {
    val refund = requireNotNull(response.refund) { "Accepted response $response must have a non-null refund." }
    return CreateRefundResult.SuccessfulRefund(
      paymentRefund = refund
    )
  }

  private fun toCreateRefundFailedResult(
    response: RefundPaymentResponse?
  ): CreateRefundResult {
    if (response == null) {
      // If there's no response, we can't know what went wrong, so we just surface a generic
      // client-specific error.
      return CreateRefundResult.RefundFailure.SdkInternalError(
        listOf(clientError)
      )
    }

    // getControllingError reads errors[0], so this list must not be empty.
    val errors = response.errors
    val controllingError = getControllingError(errors)

    // Only the controlling error picks the branch. Example: errors [RATE_LIMIT_ERROR,
    // INVALID_REQUEST_ERROR] pick RATE_LIMIT_ERROR, so the result is NetworkError carrying both
    // errors.
    return when (controllingError.category) {
      REFUND_ERROR -> {
        // Special cases for refund errors
        when (controllingError.code) {
          REFUND_AMOUNT_INVALID ->
            CreateRefundResult.RefundFailure.RefundAmountInvalidError(
              errors = errors
            )

          INSUFFICIENT_PERMISSIONS_FOR_REFUND ->
            CreateRefundResult.RefundFailure.InsufficientPermissionsForRefundError(
              errors = errors
            )

          REFUND_ALREADY_PENDING ->
            CreateRefundResult.RefundFailure.RefundAlreadyPendingError(
              errors = errors
            )

          PAYMENT_NOT_REFUNDABLE -> {
            CreateRefundResult.RefundFailure.PaymentNotRefundableError(
              errors = errors
            )
          }

          RESERVATION_DECLINED -> {
            CreateRefundResult.RefundFailure.ReservationDeclinedError(
              errors = errors
            )
          }

          CARD_PRESENCE_REQUIRED -> {
            CreateRefundResult.RefundFailure.CardPresenceRequired(
              errors = errors
            )
          }
          else -> CreateRefundResult.RefundFailure.Declined(
            errors = errors
          )
        }
      }

      AUTHENTICATION_ERROR -> {
        // A missing scope is reported with the same failure type as a refund permission error.
        if (controllingError.code == INSUFFICIENT_SCOPES) {
          CreateRefundResult.RefundFailure.InsufficientPermissionsForRefundError(
            errors = errors
          )
        } else {
          CreateRefundResult.RefundFailure.AuthenticationError(
            errors = errors
          )
        }
      }

      API_ERROR, INVALID_REQUEST_ERROR -> {
        if (controllingError.code == BAD_REQUEST) {
          CreateRefundResult.RefundFailure.BadRequestError(
            errors = errors
          )
        } else {
          CreateRefundResult.RefundFailure.SdkInternalError(
            errors = errors
          )
        }
      }

      RATE_LIMIT_ERROR -> {
        CreateRefundResult.RefundFailure.NetworkError(
          errors = errors
        )
      }

      // A null category only gets here from a single-error response, because getControllingError
      // returns a lone error without checking it but throws on null when there are several.
      null,
      MERCHANT_SUBSCRIPTION_ERROR,
      PAYMENT_METHOD_ERROR,
      EXTERNAL_VENDOR_ERROR -> {
        CreateRefundResult.RefundFailure.SdkInternalError(
          errors = errors
        )
      }

    }
  }

  /**
   * A response may have multiple errors. This function determines the controlling error based
   * on category.
   */
  private fun getControllingError(errors: List<Error>): Error {
    // A lone error is returned as is, even with a null or PAYMENT_METHOD_ERROR category.
    if (errors.size == 1) {
      return errors[0]
    }
    // The loop starts from the first error and revisits it. Trace [REFUND_ERROR, API_ERROR,
    // RATE_LIMIT_ERROR, INVALID_REQUEST_ERROR]: the start is REFUND_ERROR, API_ERROR replaces it,
    // RATE_LIMIT_ERROR replaces that, and INVALID_REQUEST_ERROR is then blocked, so the result is
    // RATE_LIMIT_ERROR. If nothing replaces the first error, it is returned.
    var bestSoFar: Error = errors[0]
    for (error in errors) {
      when (error.category) {
        // Highest priority errors.  Return immediately.
        AUTHENTICATION_ERROR -> return error

        // These never replace the current choice.
        REFUND_ERROR,
        MERCHANT_SUBSCRIPTION_ERROR -> Unit

        // Replace the current choice unless it is a rate limit error.
        INVALID_REQUEST_ERROR,
        API_ERROR -> {
          if (bestSoFar.category != RATE_LIMIT_ERROR) {
            bestSoFar = error
          }
        }

        // These always overwrite, so the last RATE_LIMIT_ERROR or EXTERNAL_VENDOR_ERROR in the
        // list wins unless an authentication error comes earlier.
        RATE_LIMIT_ERROR,
        EXTERNAL_VENDOR_ERROR -> bestSoFar = error

        // The thrown exception carries the error's text. Because an authentication error returns
        // at once, an earlier one means this is never reached.
        null,
        PAYMENT_METHOD_ERROR -> throw IllegalStateException(error.toString())
      }
    }
    return bestSoFar
  }

  /**
   * These errors are built once and have empty details. authenticationError is used for an expired
   * session with no errors, networkError and serverError for transport and server failures, and
   * clientError for a rejected or client-error response with no body.
   */
  companion object {
    private val authenticationError = Error.Builder()
      .category(AUTHENTICATION_ERROR)
      .code(UNAUTHORIZED)
      .detail("")
      .build()

    private val networkError = Error.Builder()
      .category(API_ERROR)
      .code(REQUEST_TIMEOUT)
      .detail("")
      .build()

    private val serverError = Error.Builder()
      .category(API_ERROR)
      .code(INTERNAL_SERVER_ERROR)
      .detail("")
      .build()

    private val clientError = Error.Builder()
      .category(INVALID_REQUEST_ERROR)
      .code(BAD_REQUEST)
      .detail("")
      .build()
  }
}
