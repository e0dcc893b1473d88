/*
 * Defines everything the payment engine reports to its parent, split into `Event`s and `Result`s.
 * An `Event` describes the payment's progress or an error. A `Result` is the outcome: an online
 * approval, a finished balance check, a VAS response, a cancel with its reason, or an offline
 * payload holding the requests to send to the server later. The default `toLogString` returns only
 * the class's simple name, so logging an output never prints its fields, such as card descriptions
 * or auth responses.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.PaymentProposalResponse
import com.squareup.services.payment.PaymentService.AuthResponse.FailedAuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse

/**
 * What the payment engine tells its parent: [Event]s while the payment goes on, and one [Result]
 * when it ends.
 */
internal interface PaymentEngineOutput {
  /** The output's kind for action names and logs (no card or PIN data). */
  fun toLogString(): String = javaClass.simpleName

  sealed class Event : PaymentEngineOutput {
    /**
     * For this event `toLogString` yields just "Processing", whichever `ProcessingInfo` it holds,
     * because `javaClass.simpleName` ignores the nested payload.
     */
    data class Processing(val processingInfo: ProcessingInfo) : Event() {
      /** What is known about the payment being processed. */
      sealed class ProcessingInfo {
        /**
         * Nothing is known yet about the card or how it was presented.
         */
        data object NoInfo : ProcessingInfo()
        /**
         * `readerType` may be null, so a consumer must not assume a reader is known for every
         * swipe.
         */
        data class SwipedCard(
          val cardDescription: CardDescription,
          val readerType: CardreaderType?,
        ) : ProcessingInfo()
        /**
         * Only the input method is reported for a chip or contactless read, not the card itself.
         */
        data class Emv(val inputMethod: InputMethod) : ProcessingInfo()
      }
    }

    /**
     * `authResponse` is null when no server response exists for the failure; `processOffline`
     * carries whether the payment was being taken offline.
     */
    data class FatalError(
      val reason: FatalErrorReason,
      val authResponse: AuthResponse?,
      val processOffline: Boolean,
    ) : Event()

    /**
     * Unlike `FatalError`, this carries no `processOffline` flag.
     */
    data class RetryableError(
      val reason: RetryableErrorReason,
      val authResponse: AuthResponse?,
    ) : Event()

    /** No reader can take the payment any more; [latestReadiness] is how the readers stand. */
    data class NoReadersAvailable(val latestReadiness: InteractionReadiness) : Event()

    /** The buyer presented no card in time. */
    data class NfcTimeout(
      val inCardNotPresentFlow: Boolean,
      val offlineMode: Boolean,
    ) : Event()

    /** The server created the payment, and the buyer completes it on their own device. */
    data class PendingPaymentCreated(val authResponse: SuccessAuthResponse) : Event()

    /** The card issuer asks the buyer to authenticate (Strong Customer Authentication). */
    data class ScaChallengeReceived(val failedAuthResponse: FailedAuthResponse?) : Event()
  }

  sealed class Result : PaymentEngineOutput {
    /** The server approved the payment, taken with [readerType] (none without a reader). */
    data class FinishedOnlinePayment(
      val authResponse: SuccessAuthResponse,
      val readerType: CardreaderType?,
      val readerRequestsSignature: Boolean,
    ) : Result()

    /**
     * Has no payload: a balance check reports only that it finished.
     */
    data object CheckBalanceCompleted : Result()

    /**
     * Hands the reader's VAS response to the parent as the outcome.
     */
    data class VasResponseOutput(val readerVasResponse: ReaderVasResponse) : Result()

    /**
     * `errors` defaults to an empty list and `failedPayment` to null, so a plain cancel needs only
     * a reason and the offline flag.
     */
    data class Canceled(
      val reason: CanceledReason,
      val processOffline: Boolean,
      val errors: List<Error> = emptyList(),
      val failedPayment: Payment? = null,
    ) : Result() {

      /**
       * Object reasons carry no detail. Class reasons carry the error or response that preceded
       * the cancel, so the parent can tell a cancel after an error from a plain one.
       */
      sealed class CanceledReason {
        data object UserCanceled : CanceledReason()
        data object NfcTimeout : CanceledReason()
        data object NoUserInteractionTimeout : CanceledReason()
        data object ApplicationBackgrounded : CanceledReason()
        data object ApplicationBackgroundedDuringMiryo : CanceledReason()
        data object ApplicationSelectionCanceled : CanceledReason()
        data object AccountSelectionCanceled : CanceledReason()
        data object BuyerSelectedCardPayment : CanceledReason()
        data object PinEntryCanceled : CanceledReason()
        data object EbtAccountTypeEntryCanceled : CanceledReason()
        data object CameraUsageDetected : CanceledReason()
        data object UserCanceledInsteadOfOffline : CanceledReason()
        data object EnabledOfflineMode : CanceledReason()
        data object OfflineStoreFailure : CanceledReason()
        data object UserCanceledAfterSwipeFailure : CanceledReason()
        data object CanceledAfterOrderAlreadyCompleted : CanceledReason()
        data object CanceledAfterOrderTotalMismatch : CanceledReason()

        /**
         * `additionalDebugMessage` carries extra debug text about the invalid-parameters error the
         * buyer canceled after.
         */
        data class UserCanceledAfterInvalidParamsError(val additionalDebugMessage: String) : CanceledReason()
        /**
         * Same payload as `FatalErrorNoInteractionTimeout`. The two differ only in what ended the
         * payment: the buyer canceling, or the no-interaction timeout.
         */
        data class UserCanceledAfterFatalError(val error: FatalErrorReason) : CanceledReason()
        /**
         * Paired with `NonFatalErrorNoInteractionTimeout` in the same way: same error type, but
         * here the buyer canceled.
         */
        data class UserCanceledAfterRetryableError(val error: RetryableErrorReason) : CanceledReason()
        data class FatalErrorNoInteractionTimeout(val error: FatalErrorReason) : CanceledReason()
        data class NonFatalErrorNoInteractionTimeout(val error: RetryableErrorReason) : CanceledReason()
        /**
         * Carries the success auth response of the payment the server already created, which is
         * still pending when the buyer cancels.
         */
        data class UserCanceledWhilePaymentIsPending(val authResponse: SuccessAuthResponse) : CanceledReason()
        /**
         * The payment proposal response is nullable, for failures where no proposal came back.
         */
        data class EmoneyUserCanceledAfterFatalError(
          val error: EmoneyFatalErrorReason,
          val paymentProposalResponse: PaymentProposalResponse?,
        ) : CanceledReason()
        data class EmoneyUserCanceledAfterRetryableError(
          val error: EmoneyRetryableErrorReason,
          val paymentProposalResponse: PaymentProposalResponse?,
        ) : CanceledReason()
      }
    }

    /** A payment taken offline: the requests to send to the server once it is reachable. */
    sealed class PaymentPayload : Result() {
      /**
       * `card` and `readerType` are nullable, for input methods that involve no card or reader.
       */
      data class CreatePaymentPayload(
        val createPaymentRequest: CreatePaymentRequest,
        val inputMethod: InputMethod,
        val card: CardDescription?,
        val readerType: CardreaderType?,
      ) : PaymentPayload()

      /**
       * Holds only the complete request: the payment already exists on the server.
       */
      data class CompletePaymentPayload(
        val completePaymentRequest: CompletePaymentRequest,
      ) : PaymentPayload()

      /**
       * Every EMV payload has a create request and a non-null card, unlike `CreatePaymentPayload`.
       * The application id and name may be null.
       */
      sealed class EmvPayload : PaymentPayload() {
        abstract val createPaymentRequest: CreatePaymentRequest
        abstract val card: CardDescription
        abstract val applicationId: String?
        abstract val applicationName: String?

        data class ContactlessPayload(
          override val createPaymentRequest: CreatePaymentRequest,
          override val card: CardDescription,
          override val applicationId: String?,
          override val applicationName: String?,
        ) : EmvPayload()

        /**
         * The two dip variants differ only in their second request: a complete-payment request, or
         * a set-EMV-data request that must reach the server before capture.
         */
        sealed class DipPayload : EmvPayload() {
          /** A chip payment the reader completed offline. */
          data class Completed(
            override val createPaymentRequest: CreatePaymentRequest,
            override val card: CardDescription,
            override val applicationId: String?,
            override val applicationName: String?,
            val completePaymentRequest: CompletePaymentRequest,
          ) : DipPayload()

          /** A chip payment whose capture waits for the reader's EMV data to reach the server. */
          data class DelayCapture(
            override val createPaymentRequest: CreatePaymentRequest,
            override val card: CardDescription,
            override val applicationId: String?,
            override val applicationName: String?,
            val setEmvDataRequest: SetEmvDataRequest,
          ) : DipPayload()
        }
      }
    }
  }
}
