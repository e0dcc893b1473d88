package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentTiming
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnTransactionResult
import io.reactivex.Observable

/** A running TMN (Japanese e-money) payment or balance check on a reader. */
interface TmnPaymentInteraction {
  val events: Observable<TmnPaymentInteractionEvent>

  fun sendAction(action: TmnPaymentInteractionAction)
}

/**
 * A TMN payment of [amountAuthorized] with the e-money [brandId]. A [previousFailedTransactionId]
 * has the reader first cancel that earlier failed transaction.
 */
data class TmnPaymentInteractionRequest(
  val requestType: TmnPaymentType,
  val brandId: TmnBrandId,
  val amountAuthorized: Long,
  val clientId: String,
  val previousFailedTransactionId: String? = null,
  val previousFailedClientId: String? = null,
) {
  enum class TmnPaymentType {
    Payment,
    Refund,
    CheckBalance,
  }
}

/** What the POS asks a running TMN payment to do. */
sealed interface TmnPaymentInteractionAction : InteractionActionApi {
  /** Retries the payment after a possible card write (miryo). */
  data object StartTmnPaymentInMiryo : TmnPaymentInteractionAction

  data object CancelTmnPaymentRequest : TmnPaymentInteractionAction
}

/** What a TMN payment reports. */
sealed interface TmnPaymentInteractionEvent : InteractionEventApi {
  sealed interface Request : TmnPaymentInteractionEvent {
    /** The reader asks the POS to show [displayMessage]. */
    data class DisplayRequest(
      val displayMessage: TmnMessage,
      val amount: String,
      val balance: String,
    ) : Request

    /** The card's data, to be authorized with the server. */
    class AuthRequest(val tmnData: ByteArray) : Request
  }

  /** The reader started writing the card: from here on the payment may have gone through. */
  data class CardWriteStarted(
    val connectionId: String,
    val transactionid: String,
    val miryoTransactionId: String,
  ) : TmnPaymentInteractionEvent

  sealed interface Result : TmnPaymentInteractionEvent {
    sealed interface TerminalResult : Result {
      data class TmnPaymentComplete(
        val transactionResult: TmnTransactionResult,
        val paymentTimings: List<PaymentTiming>,
        val amount: String?,
        val balance: String?,
        val serverId: String?,
      ) : TerminalResult

      data object TmnPaymentCanceled : TerminalResult

      data class NetworkError(val errorMessage: String, val transactionId: String) : TerminalResult
    }

    /** The card may have been written (miryo); the POS may retry with [TmnPaymentInteractionAction.StartTmnPaymentInMiryo]. */
    sealed interface MiryoResult : Result {
      val balanceBefore: Int?
      val amount: Int?

      data class TmnErrorInMiryo(override val balanceBefore: Int?, override val amount: Int?) :
        MiryoResult

      data class NetworkErrorInMiryo(override val balanceBefore: Int?, override val amount: Int?) :
        MiryoResult

      data class ReaderBecameAvailableInMiryo(
        override val balanceBefore: Int?,
        override val amount: Int?,
      ) : MiryoResult

      data class ReaderBecameUnavailableInMiryo(
        override val balanceBefore: Int?,
        override val amount: Int?,
        val hasAvailableCardReader: Boolean,
      ) : MiryoResult
    }
  }
}
