package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.pinpad.dialog.PinPadScreen
import com.squareup.protos.connect.v2.resources.Tender.CardDetails.EntryMethod
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.TextController
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import shadow.com.squareup.Card

/**
 * The body screens of the SDK's own payment and refund UI. The payment and refund UI workflows
 * build them from the engines' renderings; the marketui factories draw them. [cancel] is the
 * screen's cancel action (null where the screen can't be canceled); the payment runner hands it to
 * the activity as its back/cancel handler. [isSecure] screens show card data or PIN entry, so the
 * activity runs its security checks before showing them.
 */
sealed class MobilePaymentsSdkScreen : Screen {
  abstract val cancel: Cancel?
  open val isSecure: Boolean get() = false

  /** The cancel button's text ([cancelText], empty where the screen shows only an icon). */
  data class Cancel(
    val cancelText: TextData<*> = TextData.empty,
    val onCancel: () -> Unit,
  )

  /** The buyer is asked to present a card; [additionalMethods] are the other ways to pay offered. */
  data class PaymentPromptScreen(
    val amount: String,
    /** The total with the proposed card surcharge, or null when none is proposed. */
    val amountWithCreditCardSurcharge: String?,
    val promptText: Flow<TextData<*>>,
    /** The card entry methods the connected readers accept now. */
    val supportedCardEntryMethods: Flow<Set<EntryMethod>>,
    val restartNfcHandler: () -> Unit,
    val additionalMethods: List<InternalAdditionalPaymentMethod>,
    val buyerLanguageSelector: BuyerLanguageSelector,
    override val cancel: Cancel,
    val useEcr: Boolean,
    val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen() {
    /** Whether any reader accepts a card now (else the prompt asks to connect hardware). */
    val cardMethodsAvailable: Flow<Boolean> = supportedCardEntryMethods.map { it.isNotEmpty() }
  }

  sealed class StatusScreen : MobilePaymentsSdkScreen() {
    enum class Glyph { ERROR, TRY_AGAIN, LOADING, APPROVED }

    data class Retry(
      val retryText: TextData<*>,
      val retryHandler: () -> Unit,
    )

    /** Processing, error, success and canceled states: a glyph, a title and a subtitle. */
    data class GenericStatusScreen(
      val title: TextData<*>,
      val subtitle: TextData<*>,
      /** The amount shown in the header; empty when none is shown. */
      val amount: String,
      val glyph: Glyph,
      override val cancel: Cancel?,
      val retry: Retry? = null,
      val buyerLanguageSelector: BuyerLanguageSelector,
      val buyerLocale: Locale,
    ) : StatusScreen()
  }

  /** The seller keys in a card; [onResult] takes the card built from [creditCardData]. */
  data class ManualEntryScreen(
    val onResult: (Card) -> Unit,
    val amount: String,
    val amountWithCreditCardSurcharge: String?,
    val creditCardData: CreditCardData,
    override val cancel: Cancel,
    val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen() {
    override val isSecure: Boolean get() = true

    /** The text of the four card fields. */
    data class CreditCardData(
      val pan: TextController,
      val expiration: TextController,
      val cvv: TextController,
      val postalCode: TextController,
    )
  }

  /** The seller enters the cash the buyer handed over; [onCompletePayment] takes that amount. */
  data class CashEntryScreen(
    override val cancel: Cancel,
    val amountDue: Money,
    val roundingActive: Boolean,
    val amountWasRounded: Boolean,
    val onCompletePayment: (Money) -> Unit,
    val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen()

  /** The buyer picks one of [options] (account type, card application); [onSelected] takes its index. */
  data class SelectionScreen(
    val options: List<TextData<*>>,
    val onSelected: (Int) -> Unit,
    val buyerLanguageSelector: BuyerLanguageSelector,
    override val cancel: Cancel,
    val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen()

  /** The buyer enters the card's PIN on the PIN pad that the pin pad workflow renders. */
  data class PinEntryScreen(
    val pinPadScreen: PinPadScreen,
    val buyerLanguageSelector: BuyerLanguageSelector,
    override val cancel: Cancel,
    val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen() {
    override val isSecure: Boolean get() = true
  }

  /** A card-present refund waits for the card to be tapped or inserted. */
  data class CardPresentRefundPromptScreen(
    val title: TextData<*>,
    val subtitle: TextData<*>,
    val refundAmount: TextData<*>,
    val readerIsReady: Boolean,
    override val cancel: Cancel,
    val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen()

  /** The buyer picks the language of the payment screens; [onLocaleSelected] takes its locale. */
  data class BuyerLanguageSelectorScreen(
    val languages: List<BuyerLanguage>,
    val onLocaleSelected: (Locale) -> Unit,
    override val cancel: Cancel?,
    val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen() {
    /** One language, named in itself ("Español"). */
    data class BuyerLanguage(
      val displayLanguage: String,
      val locale: Locale,
    )
  }
}
