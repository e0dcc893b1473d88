package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.connect.v2.resources.Tender.CardDetails.EntryMethod
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.qrcode.BuyerUrl
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.util.Secret
import kotlinx.coroutines.flow.Flow
import shadow.com.squareup.Card as ShadowCard

/**
 * What the payment engine shows the buyer. The payment UI turns each rendering into one screen;
 * every handler sends the buyer's answer back into the engine (or the child workflow that made it).
 */
internal sealed class PaymentEngineRendering {

  /** Waiting for a tap, dip or swipe, or for the buyer to pick another payment method. */
  data class Starting(
    val cancelHandler: () -> Unit,
    /** Starts listening for a tap again, after NFC timed out. */
    val restartNfcHandler: () -> Unit,
    /** The card entry methods the connected readers accept now, updated as readers change. */
    val cardEntryMethods: Flow<Set<EntryMethod>>,
    val paymentMethods: List<InternalAdditionalPaymentMethod>,
    val readerReadiness: InteractionReadiness,
    val useEcr: Boolean,
  ) : PaymentEngineRendering()

  /** The payment is being worked on; [cancelHandler] is null where it can't be canceled. */
  data class Processing(
    val reason: ProcessingReason,
    val cancelHandler: (() -> Unit)? = null,
  ) : PaymentEngineRendering() {

    sealed class ProcessingReason {
      /** A chip card is being read. */
      data object ReadingCard : ProcessingReason()

      data class ProcessingCard(val lastFourDigits: String) : ProcessingReason()

      data object ProcessingPayment : ProcessingReason()

      /** The server is authorizing a payment taken with [inputMethod]. */
      data class Authorizing(
        val card: CardDescription?,
        val inputMethod: InputMethod,
        /** Whether the buyer must leave the card in the reader (a chip payment still in progress). */
        val cardPresenceRequired: Boolean,
        /** The change owed to the buyer, for a cash payment. */
        val changeBackMoney: Money? = null,
        /** The total a cash payment records, shown instead of the payment amount. */
        val cashAmountTotal: Money? = null,
      ) : ProcessingReason()

      data object FetchingEbtKey : ProcessingReason()

      /** Loading the QR code or link of a payment completed on another device. */
      data class LoadingRemotePayment(val type: PushPaymentType) : ProcessingReason()

      data class ProcessingQrCodePayment(val qrPaymentDetails: QrPaymentDetails) : ProcessingReason()

      sealed class ProcessingEmoney : ProcessingReason() {
        abstract val brandId: TmnBrandId

        data class GenericEmoneyProcessing(override val brandId: TmnBrandId) : ProcessingEmoney()

        data class OnlineEmoneyProcessing(override val brandId: TmnBrandId) : ProcessingEmoney()

        data class AuthorizingEmoneyProcessing(override val brandId: TmnBrandId) : ProcessingEmoney()

        data class CheckingBalanceEmoneyProcessing(
          override val brandId: TmnBrandId,
          val isCheckBalance: Boolean,
        ) : ProcessingEmoney()
      }
    }
  }

  data class RetryableError(
    val reason: RetryableErrorReason,
    val cancelHandler: () -> Unit,
    val retryHandler: () -> Unit,
  ) : PaymentEngineRendering()

  data class FatalError(
    val reason: FatalErrorReason,
    /** The card of the failed payment, when the server returned one. */
    val cardDetails: CardPaymentDetails? = null,
    val cancelHandler: () -> Unit,
  ) : PaymentEngineRendering()

  data class ManualEntryInProgress(
    val cancelHandler: () -> Unit,
    val resultHandler: (ShadowCard) -> Unit,
  ) : PaymentEngineRendering()

  /** The seller enters the cash the buyer handed over. */
  data class CashPaymentInProgress(
    val amountDue: Money,
    /** Whether cash amounts are rounded to the nearest 5 cents in this currency. */
    val roundingActive: Boolean,
    val amountWasRounded: Boolean,
    val cancelHandler: () -> Unit,
    /** Takes the cash the buyer supplied. */
    val completePaymentHandler: (Money) -> Unit,
  ) : PaymentEngineRendering()

  data class AccountSelectionInProgress(
    val options: List<AccountType>,
    /** Takes the index of the chosen option. */
    val selectionHandler: (Int) -> Unit,
    val cancelHandler: () -> Unit,
  ) : PaymentEngineRendering()

  data class ApplicationSelectionInProgress(
    val options: List<String>,
    /** Takes the index of the chosen option. */
    val selectionHandler: (Int) -> Unit,
    val cancelHandler: () -> Unit,
  ) : PaymentEngineRendering()

  data class EbtAccountTypeEntryInProgress(
    val ebtAccountType: List<EbtAccountType>,
    val selectionHandler: (Int) -> Unit,
    val cancelHandler: () -> Unit,
  ) : PaymentEngineRendering()

  data class PinEntryInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
    val clearHandler: () -> Unit,
    val digitHandler: (Secret<Int>) -> Unit,
    val submitHandler: () -> Unit,
    val skipHandler: () -> Unit,
    val canSkipPinEntry: Boolean,
    val finalPinAttempt: Boolean,
    val isRetry: Boolean = false,
  ) : PaymentEngineRendering()

  /** The tap to pay animation plays before the buyer taps the phone. */
  data class TapToPayAnimating(
    val onAnimationComplete: () -> Unit,
    val cancelHandler: () -> Unit,
  ) : PaymentEngineRendering()

  /** A QR code the buyer scans with one of [supportedWallets]. */
  data class QrDisplay(
    val buyerUrl: BuyerUrl,
    val supportedWallets: List<DigitalWallet>,
    val onCancel: () -> Unit,
  ) : PaymentEngineRendering()

  /** A Lightning invoice the buyer pays with a Bitcoin wallet. */
  data class BitcoinQrDisplay(
    val bitcoinQrCode: String,
    val bitcoinAmountMillisats: Long,
    val onCancel: () -> Unit,
    val paymentId: String?,
  ) : PaymentEngineRendering()

  /** The buyer pays on a third-party terminal. */
  data class ThirdPartyTerminalPaymentInProgress(
    val onCancel: () -> Unit,
  ) : PaymentEngineRendering()

  /** The buyer pays through a payment link at [url]. */
  data class ThirdPartyPaymentLinkShowing(
    val url: String,
    val onCancelPayment: () -> Unit,
  ) : PaymentEngineRendering()

  data object Canceled : PaymentEngineRendering()

  sealed class Success : PaymentEngineRendering() {
    data class CardSuccess(
      val brand: Card.Brand?,
      val lastFourDigits: String,
      val readerType: CardreaderType?,
      val totalMoney: Money,
    ) : Success()

    data class CashSuccess(
      val totalMoney: Money,
      val changeBackMoney: Money,
    ) : Success()

    data object ExternalSuccess : Success()

    data object HouseAccountSuccess : Success()

    data object CardOnFileSuccess : Success()

    data object TrustedPartnerSuccess : Success()

    data class StoredValueSuccess(val totalMoney: Money) : Success()

    data class WalletSuccess(val qrPaymentDetails: QrPaymentDetails) : Success()

    data class EmoneyPaymentProcessingSuccess(
      val brandId: TmnBrandId,
      val remainingBalance: Money?,
    ) : Success()

    data class EmoneyMiryoPaymentProcessingSuccess(
      val brandId: TmnBrandId,
      val remainingBalance: Money?,
    ) : Success()

    data class EmoneyCheckBalanceSuccess(
      val balance: Money?,
      val onClosed: () -> Unit,
    ) : Success()
  }

  /** E-money (transit IC card) screens while the buyer taps. */
  sealed class Emoney : PaymentEngineRendering() {
    data class StartingEmoney(
      val brandId: TmnBrandId,
      val isCheckBalanceRequest: Boolean,
    ) : Emoney()

    data class PaymentReadyForTap(
      val brandId: TmnBrandId,
      val onCancelClick: () -> Unit,
    ) : Emoney()

    data class PaymentRetap(
      val brandId: TmnBrandId,
      val isDifferentCard: Boolean,
    ) : Emoney()

    data class CheckBalanceReadyForTap(
      val brandId: TmnBrandId,
      val cancelRequested: () -> Unit,
    ) : Emoney()

    data class CheckBalanceRetap(
      val brandId: TmnBrandId,
      val cancelRequested: () -> Unit,
    ) : Emoney()

    /** Recovering a payment whose result is unknown (Miryo): the buyer taps the same card again. */
    data class MiryoReadyForTap(val brandId: TmnBrandId) : Emoney()

    data class Canceling(
      val isCheckBalance: Boolean,
      val brandId: TmnBrandId,
    ) : Emoney()
  }

  /** An e-money (transit IC card) payment failed in a way the buyer can't retry. */
  data class EmoneyFatalError(
    val brandId: TmnBrandId,
    val emoneyFatalErrorReason: EmoneyFatalErrorReason,
    val onCanceled: () -> Unit,
  ) : PaymentEngineRendering() {
    sealed class EmoneyFatalErrorReason {
      data object CardReaderRemoved : EmoneyFatalErrorReason()
      data object UnsupportedCheckBalanceCardBrand : EmoneyFatalErrorReason()
      data object UnsupportedCheckBalanceState : EmoneyFatalErrorReason()
      data object UnsupportedPaymentProcessingState : EmoneyFatalErrorReason()

      /** The Miryo recovery ended with no money moved; [balance] is the card's balance if known. */
      data class MiryoCurrentBalanceMessage(val balance: Money?) : EmoneyFatalErrorReason()

      /** No usable reader is connected to recover a payment whose result is unknown (Miryo). */
      data class NoValidReaderConnectedInMiryo(val previousBalance: Money?) : EmoneyFatalErrorReason()
    }
  }

  /** An e-money payment or balance check failed in a way the buyer can retry. */
  data class EmoneyRetryableError(
    val emoneyRetryableErrorReason: EmoneyRetryableErrorReason,
    val onCancelEmoneyFlow: (() -> Unit)?,
    val onStartNewEmoneyFlow: () -> Unit,
  ) : PaymentEngineRendering() {
    sealed class EmoneyRetryableErrorReason {
      data class EmoneyNetworkError(
        val brandId: TmnBrandId,
        val isCheckBalance: Boolean,
      ) : EmoneyRetryableErrorReason()

      data class EmoneyMalformedBalance(
        val brandId: TmnBrandId,
        val isCheckBalance: Boolean,
      ) : EmoneyRetryableErrorReason()

      data class EmoneyCheckBalancePollingTimeout(
        val brandId: TmnBrandId,
        val isCheckBalance: Boolean,
      ) : EmoneyRetryableErrorReason()

      /** The reader reported [tmnMessage] (insufficient balance, a read or write error …). */
      data class TmnMessageError(
        val tmnMessage: TmnMessage,
        val brandId: TmnBrandId,
        val isCheckBalance: Boolean,
        val balance: Money?,
      ) : EmoneyRetryableErrorReason()

      /** Completing the payment with the server failed for want of network. */
      data class CompleteNetworkError(
        val emoneyBrandId: TmnBrandId,
        val showQr: Boolean,
      ) : EmoneyRetryableErrorReason()

      /** The payment's result is unknown and no recovery (Miryo) was tried yet. */
      data class HasNotAttemptedMiryo(
        val emoneyBrandId: TmnBrandId,
        val receivingMoneyAfterAttempt: Boolean,
        val previousBalance: Money?,
      ) : EmoneyRetryableErrorReason()

      /** The payment's result is still unknown after a recovery (Miryo) attempt. */
      data class HasAttemptedMiryo(
        val emoneyBrandId: TmnBrandId,
        val receivingMoneyAfterAttempt: Boolean,
        val previousBalance: Money?,
      ) : EmoneyRetryableErrorReason()
    }
  }

  /** Who paid a QR or wallet payment, as the screens name them. */
  sealed class QrPaymentDetails {
    data object Unknown : QrPaymentDetails()
    data class MultiQrCode(val wallet: DigitalWallet) : QrPaymentDetails()
    data class CashApp(val cashTag: String) : QrPaymentDetails()
    data class LocalCash(val cashTag: String?) : QrPaymentDetails()
  }
}
