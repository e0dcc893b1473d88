/*
 * Renders the payment engine as a child workflow and turns each engine rendering into a
 * MarketStack of Mobile Payments SDK screens, with optional overlays for a consent request and a
 * buyer language picker. Engine outputs pass straight through as this workflow's output. For some
 * renderings it also runs a timer that emits a Canceled output if the buyer does nothing. State
 * holds the engine props plus two flags that decide which overlays are stacked over the body
 * screen. Money is formatted with a formatter tied to the buyer's locale, and engine renderings
 * these screens cannot show throw IllegalStateException during render.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.CountryCode
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.cardreader.CardInfo
import com.squareup.container.PosLayering
import com.squareup.container.inversion.MarketStack
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.dagger.LoggedInScope
import com.squareup.giftcard.GiftCards
import com.squareup.money.MoneyFormatter
import com.squareup.money.MoneyLocaleFormatter
import com.squareup.pinpad.dialog.PinPadOutput
import com.squareup.pinpad.dialog.PinPadProps
import com.squareup.pinpad.dialog.PinPadScreen
import com.squareup.pinpad.dialog.PinPadWorkflow
import com.squareup.pinpad.dialog.PinTransactionDetails
import com.squareup.protos.connect.v2.resources.Tender.CardDetails.EntryMethod
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.BuyerLanguageProvider
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngine
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.settings.ConsentRequestModal
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.CashEntryScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.ManualEntryScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.ManualEntryScreen.CreditCardData
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PaymentPromptScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PinEntryScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.SelectionScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Retry
import com.squareup.sdk.mobilepayments.shared.ui.*
import com.squareup.textdata.TextData
import com.squareup.workflow.pos.legacyShallowUnwrap
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.TextController

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.binding
import dev.zacsweers.metro.SingleIn

import java.util.Locale

import kotlinx.coroutines.flow.map

/**
 * Bound as the PaymentUiWorkflow implementation, with one instance per LoggedInScope; the engine,
 * pin pad workflow, locale helpers and consent pieces are injected and shared across every render.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, binding<PaymentUiWorkflow>())
internal class RealPaymentUiWorkflow(
  private val paymentEngine: PaymentEngine,
  private val pinPadWorkflow: PinPadWorkflow,
  private val giftCards: GiftCards,
  private val merchantCountry: MerchantCountry,
  private val buyerLanguageProvider: BuyerLanguageProvider,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val consentStatus: MobilePaymentsSdkStatefulConsentStatus,
  private val consentRequestModal: ConsentRequestModal,
) : StatefulWorkflow<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput, MarketStack<MobilePaymentsSdkScreen, *>>(),
  PaymentUiWorkflow {

  /**
   * The snapshot argument is ignored, so state is always rebuilt from props; the consent modal
   * starts visible only while the consent request has not been viewed, and the language selector
   * starts hidden.
   */
  override fun initialState(
    props: PaymentEngineProperties,
    snapshot: Snapshot?
  ): PaymentUiState {
    // Apply the buyer's locale before the first render.
    buyerLocaleOverride.updateLocale(props.buyerLocale)
    // The props captured here become engineProps, which is what render later hands to the engine
    // child.
    return PaymentUiState(
      engineProps = props,
      shouldShowBuyerLanguageSelectorModal = false,
      shouldShowConsentRequestModal = !consentStatus.viewedConsentRequest
    )
  }

  /**
   * Returning null means this state is never persisted, which is consistent with initialState
   * ignoring any snapshot.
   */
  override fun snapshotState(state: PaymentUiState): Snapshot? = null

  /**
   * Each pass renders the engine first, then declares the idle timer for that rendering, then maps
   * the rendering to screens. The engine child is given renderState.engineProps, the value stored
   * in initialState, rather than renderProps.
   */
  override fun render(
    renderProps: PaymentEngineProperties,
    renderState: PaymentUiState,
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>
  ): MarketStack<MobilePaymentsSdkScreen, *> {
    // Every engine output is forwarded unchanged as this workflow's output, so the parent sees the
    // engine's results directly.
    val rendering = context.renderChild(
      child = paymentEngine,
      props = renderState.engineProps,
    ) { engineOutput ->
      action(name = "RealPaymentUiWorkflow Action: Received engine output ${engineOutput.toLogString()}") {
        setOutput(engineOutput)
      }
    }
    // This must run on every render because a worker that a render does not declare is stopped;
    // renderings with no timeout simply declare none.
    setupTimeoutForNoInteraction(context, rendering)
    return rendering.toMarketStack(context, renderState)
  }

  private fun setupTimeoutForNoInteraction(
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>,
    rendering: PaymentEngineRendering,
  ) {
    // Picks the idle limit and cancel reason from the rendering type: for example, Starting gives
    // 90,000 ms with NoUserInteractionTimeout, and RetryableError gives 30,000 ms with a reason
    // carrying the engine's error reason.
    val (timeoutMs: Long, cancelReason: Canceled.CanceledReason) =
      when (rendering) {
        // Timeout UI screens after 90 seconds of no buyer interaction.
        is PaymentEngineRendering.Starting,
        is PaymentEngineRendering.CashPaymentInProgress,
        is PaymentEngineRendering.ManualEntryInProgress -> {
          // Starting, cash entry and manual entry all share the 90-second limit and the same
          // reason.
          90_000L to Canceled.CanceledReason.NoUserInteractionTimeout
        }

        // Timeout the fatal error UI screen after 30 seconds.
        is PaymentEngineRendering.FatalError -> {
          // Fatal errors carry their reason into the cancel reason so the caller can tell why the
          // screen timed out.
          30_000L to
            Canceled.CanceledReason.FatalErrorNoInteractionTimeout(rendering.reason)
        }

        // Timeout the retryable error UI screen after 30 seconds.
        is PaymentEngineRendering.RetryableError -> {
          30_000L to
            Canceled.CanceledReason.NonFatalErrorNoInteractionTimeout(rendering.reason)
        }

        // No need to timeout other UI screens.
        else -> return
      }

    // The timer key is the rendering's hash code as text. An equal rendering on the next pass
    // keeps the running timer, while a different one replaces it, so each new rendering restarts
    // the countdown.
    context.runningWorker(Worker.timer(timeoutMs, rendering.hashCode().toString())) {
      action(name = "timeoutAfterNoUserInteraction") {
        // The emitted Canceled uses this workflow's current props for processOffline, not the
        // engineProps held in state.
        setOutput(
          Canceled(
            cancelReason,
            props.processOffline
          )
        )
      }
    }
  }

  /**
   * Builds the body screen from the current engine rendering, then adds whichever overlays the
   * state flags allow; most renderings the screens cannot show throw instead of returning.
   */
  private fun PaymentEngineRendering.toMarketStack(
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>,
    renderState: PaymentUiState,
  ): MarketStack<MobilePaymentsSdkScreen, *> {
    val buyerLocale = renderState.engineProps.buyerLocale
    // The locale lambda always returns the buyer's locale, so every amount on these screens
    // follows the buyer's language rather than the device default.
    val localeMoneyFormatter =
      MoneyFormatter(
        { buyerLocale },
        MoneyLocaleFormatter()
      )
    // The plain amount with tip feeds most screens; the surcharge variant is passed only to the
    // prompt and manual entry screens, which receive both.
    val formattedAmountWithTip = renderState.engineProps.toFormattedAmountWithTip(localeMoneyFormatter)

    val formattedAmountWithTipAndSurcharge = renderState.engineProps.toFormattedAmountWithCreditCardSurcharging(localeMoneyFormatter)
    val buyerLocales = buyerLanguageProvider.getBuyerLocales()
    // The when is exhaustive over the rendering types; each branch either builds a screen or
    // throws for a rendering with no SDK screen.
    val screen = when (this) {
      is PaymentEngineRendering.Starting -> {
        // Each set of allowed entry methods becomes one prompt line through toPromptText, for
        // example {SWIPED, EMV} becomes the swipe-or-insert text. The cancel button has empty text
        // and goes straight to the engine's cancel handler.
        PaymentPromptScreen(
          amount = formattedAmountWithTip,
          amountWithCreditCardSurcharge = formattedAmountWithTipAndSurcharge,
          promptText = cardEntryMethods.map { it.toPromptText() },
          supportedCardEntryMethods = cardEntryMethods.map { entryMethods -> entryMethods },
          restartNfcHandler = restartNfcHandler,
          additionalMethods = paymentMethods,
          buyerLanguageSelector = createBuyerLanguageSelector(
            availableBuyerLocales = buyerLocales,
            onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
          ),
          cancel = Cancel(
            cancelText = TextData.empty,
            onCancel = cancelHandler
          ),
          useEcr = useEcr,
          buyerLocale = buyerLocale
        )
      }
      is PaymentEngineRendering.Processing -> {
        // The title and subtitle come from the processing reason; reasons that
        // toTitleAndSubtitleRes does not support throw here.
        val (title, subtitle) = reason.toTitleAndSubtitleRes(buyerLocale, localeMoneyFormatter)
        // Cash authorizations show the cash total instead of the payment amount.
        val processingAmount =
          (reason as? PaymentEngineRendering.Processing.ProcessingReason.Authorizing)
            ?.cashAmountTotal
            ?.let { localeMoneyFormatter.format(it.toCommonMoney()) }
            ?: renderState.engineProps.getAmount(formattedAmountWithTip)

        // Processing may be uncancellable: the Cancel button is built only when the engine
        // supplies a non-null cancel handler.
        StatusScreen.GenericStatusScreen(
          title = title,
          subtitle = subtitle,
          amount = processingAmount,
          buyerLanguageSelector = createBuyerLanguageSelector(
            shouldDisplaySelector = false,
            buyerLocales,
            context.showBuyerLanguageSelectorModal(),
          ),
          cancel = cancelHandler?.let {
            Cancel(
              cancelText = TextData.ResourceString(R.string.mpsdk_cancel_payment),
              onCancel = it,
            )
          },
          glyph = StatusScreen.Glyph.LOADING,
          buyerLocale = buyerLocale
        )
      }
      is PaymentEngineRendering.ManualEntryInProgress -> {
        val creditCardData =
          CreditCardData(TextController(), TextController(), TextController(), TextController())
        // Manual entry results go straight to the engine's result handler; the screen shows both
        // the plain and the surcharged amounts.
        ManualEntryScreen(
          onResult = resultHandler,
          amount = formattedAmountWithTip,
          amountWithCreditCardSurcharge = formattedAmountWithTipAndSurcharge,
          creditCardData = creditCardData,
          cancel =
          Cancel(TextData.ResourceString(R.string.mpsdk_cancel_payment), onCancel = cancelHandler),
          buyerLocale = buyerLocale
        )
      }
      is PaymentEngineRendering.BitcoinQrDisplay -> {
        // Bitcoin QR display has no screen in this UI, so reaching it fails the render.
        throw IllegalStateException(
          "Unsupported rendering for MPSDK third-party UI screens: " + this.javaClass.name
        )
      }
      is PaymentEngineRendering.TapToPayAnimating -> {
        // Tap to Pay animation is likewise not shown by these screens and fails the render.
        throw IllegalStateException(
          "Unsupported rendering for MPSDK third-party UI screens: " + this.javaClass.name
        )
      }
      is PaymentEngineRendering.CashPaymentInProgress -> {
        // Rounding flags and the amount due come from the engine; completing the cash payment
        // calls the engine's handler.
        CashEntryScreen(
          cancel = Cancel(cancelText = TextData.empty, onCancel = cancelHandler),
          amountDue = amountDue,
          roundingActive = roundingActive,
          amountWasRounded = amountWasRounded,
          onCompletePayment = completePaymentHandler,
          buyerLocale = buyerLocale
        )
      }
      is PaymentEngineRendering.AccountSelectionInProgress -> {
        // Account options are localized with the buyer's locale before display; the picked option
        // is handed to the engine's selection handler.
        SelectionScreen(
          options = options.toLocalizedAccounts(buyerLocale),
          onSelected = { selectionHandler(it) },
          buyerLanguageSelector = createBuyerLanguageSelector(
            availableBuyerLocales = buyerLocales,
            onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
          ),
          cancel = Cancel(cancelText = TextData.empty, onCancel = cancelHandler),
          buyerLocale = buyerLocale
        )
      }
      is PaymentEngineRendering.ApplicationSelectionInProgress -> {
        // Application names are shown as fixed text, so they are never translated.
        SelectionScreen(
          options = options.map { TextData.FixedText(it) },
          onSelected = { selectionHandler(it) },
          buyerLanguageSelector = createBuyerLanguageSelector(
            availableBuyerLocales = buyerLocales,
            onLanguageSelectorClick = context.showBuyerLanguageSelectorModal(),
          ),
          cancel = Cancel(cancelText = TextData.empty, onCancel = cancelHandler),
          buyerLocale = buyerLocale
        )
      }
      is PaymentEngineRendering.EbtAccountTypeEntryInProgress -> {
        // EBT account choice hides the language selector and passes no locale list or click
        // handler.
        SelectionScreen(
          options = ebtAccountType.toLocalizedEbtAccounts(buyerLocale),
          onSelected = { selectionHandler(it) },
          buyerLanguageSelector = createBuyerLanguageSelector(
            shouldDisplaySelector = false,
          ),
          cancel = Cancel(cancelText = TextData.empty, onCancel = cancelHandler),
          buyerLocale = buyerLocale
        )
      }
      is PaymentEngineRendering.RetryableError -> {
        // Network failures and other retryable failures are shown differently: a network error
        // gets the payment failed title and no retry button, while any other reason gets the try
        // again title plus a retry button.
        val retryableErrorReason = reason
        val isNetworkError = retryableErrorReason is RetryableErrorReason.RetryableNetworkErrorReason
        val title = if (isNetworkError) {
          TextData.ResourceString(R.string.mpsdk_payment_failed)
        } else {
          TextData.ResourceString(R.string.mpsdk_try_again)
        }
        // The subtitle text depends on the merchant's country as well as the reason.
        val subtitle = reason.toSubtitleResource(merchantCountry.country)

        val retry = if (isNetworkError) {
          // If there's a network error, we don't display the "Retry Payment" button
          // But if the retryable error is for another reason, we show a "Retry Payment" button
          null
        } else {
          Retry(
            retryText = TextData.ResourceString(R.string.mpsdk_retry_payment),
            retryHandler = retryHandler
          )
        }

        val cancel = Cancel(
          cancelText = TextData.ResourceString(R.string.mpsdk_cancel_payment),
          onCancel = cancelHandler
        )

        // The amount is blanked through getAmount when a card surcharge applies, for example on
        // CreatePaymentProperties with proposed surcharge details.
        StatusScreen.GenericStatusScreen(
          title = title,
          subtitle = subtitle,
          retry = retry,
          cancel = cancel,
          glyph = StatusScreen.Glyph.ERROR,
          amount = renderState.engineProps.getAmount(formattedAmountWithTip),
          buyerLanguageSelector = createBuyerLanguageSelector(
            availableBuyerLocales = buyerLocales,
            onLanguageSelectorClick = context.showBuyerLanguageSelectorModal(),
          ),
          buyerLocale = buyerLocale,
        )
      }
      is PaymentEngineRendering.FatalError -> {
        // Fatal errors never offer a retry; the only action is cancel, and the title also comes
        // from the reason.
        val title = reason.toTitleResource()
        val subtitle = reason.toSubtitleResource(merchantCountry.country)

        val cancel = Cancel(
          cancelText = TextData.ResourceString(R.string.mpsdk_cancel_payment),
          onCancel = cancelHandler
        )

        StatusScreen.GenericStatusScreen(
          title = title,
          subtitle = subtitle,
          cancel = cancel,
          glyph = StatusScreen.Glyph.ERROR,
          amount = renderState.engineProps.getAmount(formattedAmountWithTip),
          buyerLanguageSelector = createBuyerLanguageSelector(
            availableBuyerLocales = buyerLocales,
            onLanguageSelectorClick = context.showBuyerLanguageSelectorModal(),
          ),
          buyerLocale = buyerLocale
        )
      }
      is PaymentEngineRendering.Success.CardSuccess -> {
        // The amount shown is the engine's totalMoney rather than the requested amount, and there
        // is no cancel once approved.
        StatusScreen.GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_approved),
          subtitle = formattedBrandAndLast4(brand, lastFourDigits, buyerLocale),
          cancel = null,
          glyph = StatusScreen.Glyph.APPROVED,
          amount = localeMoneyFormatter.format(totalMoney.toCommonMoney()),
          buyerLanguageSelector = createBuyerLanguageSelector(
            shouldDisplaySelector = false, buyerLocales,
          ),
          buyerLocale = buyerLocale
        )
      }
      is PaymentEngineRendering.Success.CashSuccess -> {
        // Change is shown whenever the amount is not exactly zero: a zero amount gives the no
        // change due text, and 500 gives the change phrase with the formatted amount. A null
        // amount also takes the change branch, because null is not equal to 0L.
        StatusScreen.GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_approved),
          subtitle = if (changeBackMoney.amount?.toLong() != 0L) {
            TextData.PhraseModel(
              R.string.mpsdk_customer_change,
              "amount" to TextData.FixedText(localeMoneyFormatter.format(changeBackMoney.toCommonMoney()))
            )
          } else {
            TextData.ResourceString(R.string.mpsdk_no_change_due)
          },
          cancel = null,
          glyph = StatusScreen.Glyph.APPROVED,
          amount = localeMoneyFormatter.format(totalMoney.toCommonMoney()),
          buyerLanguageSelector = createBuyerLanguageSelector(
            shouldDisplaySelector = false, buyerLocales,
          ),
          buyerLocale = buyerLocale
        )
      }
      // External success has no card or total data, so it shows the formatted amount with tip from
      // the props.
      PaymentEngineRendering.Success.ExternalSuccess -> {
        StatusScreen.GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_approved),
          subtitle = TextData.empty,
          cancel = null,
          glyph = StatusScreen.Glyph.APPROVED,
          amount = formattedAmountWithTip,
          buyerLanguageSelector = createBuyerLanguageSelector(
            shouldDisplaySelector = false, buyerLocales,
          ),
          buyerLocale = buyerLocale
        )
      }
      // The canceled screen reuses the error glyph, has no cancel button, and passes only the
      // locale list to the language selector.
      PaymentEngineRendering.Canceled -> {
        StatusScreen.GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_canceled_title),
          subtitle = TextData.ResourceString(R.string.mpsdk_canceled_message_subtitle),
          cancel = null,
          glyph = StatusScreen.Glyph.ERROR,
          amount = formattedAmountWithTip,
          buyerLanguageSelector = createBuyerLanguageSelector(
            availableBuyerLocales = buyerLocales,
          ),
          buyerLocale = buyerLocale
        )
      }
      is PaymentEngineRendering.PinEntryInProgress -> {
        // Pin entry needs an amount with tip; if the props give none, checkNotNull throws
        // IllegalStateException with this message.
        val paymentDetails = checkNotNull(
          renderState.engineProps.getAmountWithTipMoney()?.let { PinTransactionDetails.Payment(it) }
        ) { "A payment amount is required during pin entry" }
        // The card's title is shown on the pin pad so the buyer knows which card needs the PIN.
        val selectedCardName = CardInfo.toTitle(cardInfo)
        val pinPadProps: PinPadProps = PinPadProps(
          paymentDetails,
          selectedCardName,
          canSkipPinEntry,
          finalPinAttempt,
          isRetry
        )
        // Maps each pin pad event to the matching engine handler; both an explicit cancel and
        // losing focus cancel the payment.
        val pinPadAction = { pinOutput: PinPadOutput ->
          action(name = "on-pin-pad-output") {
            when (pinOutput) {
              PinPadOutput.PinCanceled,
              PinPadOutput.PinFocusLost -> cancelHandler()
              is PinPadOutput.PinDigitEntered -> digitHandler(pinOutput.digit)
              PinPadOutput.PinSkipped -> skipHandler()
              PinPadOutput.PinSubmitted -> submitHandler()
              PinPadOutput.PinCleared -> clearHandler()
            }
          }
        }

        // The pin pad is rendered as a child. Its MARKET_DIALOG layer is unwrapped and cast to
        // PinPadScreen, so a missing layer fails on the non-null assertion and a different screen
        // type fails on the cast.
        val pinPadRendering =
          context.renderChild(pinPadWorkflow, pinPadProps, handler = pinPadAction)
        val pinPadRendered =
          pinPadRendering[PosLayering.MARKET_DIALOG]!!.legacyShallowUnwrap() as PinPadScreen
        PinEntryScreen(
          pinPadScreen = pinPadRendered,
          buyerLanguageSelector = createBuyerLanguageSelector(
            shouldDisplaySelector = false, buyerLocales,
          ),
          cancel = Cancel(
            cancelText = TextData.ResourceString(R.string.mpsdk_cancel_payment),
            onCancel = cancelHandler
          ),
          buyerLocale = buyerLocale
        )
      }
      is PaymentEngineRendering.QrDisplay -> {
        throw IllegalStateException(
          "Unsupported rendering for MPSDK third-party UI screens: " + this.javaClass.name
        )
      }
      is PaymentEngineRendering.Success.StoredValueSuccess,
      is PaymentEngineRendering.Success.WalletSuccess,
      is PaymentEngineRendering.Success.HouseAccountSuccess,
      is PaymentEngineRendering.Success.CardOnFileSuccess,
      is PaymentEngineRendering.Success.TrustedPartnerSuccess,
      is PaymentEngineRendering.Emoney,
      is PaymentEngineRendering.EmoneyRetryableError,
      is PaymentEngineRendering.EmoneyFatalError,
      is PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess,
      is PaymentEngineRendering.Success.EmoneyMiryoPaymentProcessingSuccess,
      is PaymentEngineRendering.Success.EmoneyCheckBalanceSuccess,
      is PaymentEngineRendering.ThirdPartyTerminalPaymentInProgress,
      is PaymentEngineRendering.ThirdPartyPaymentLinkShowing,
      -> {
        throw IllegalStateException(
          "Unsupported rendering for MPSDK third-party UI screens: " +
            javaClass.name
        )
      }
    }

    // Every supported rendering ends up as one body screen with zero, one or two overlays.
    return MarketStack(
      body = screen,
      overlays = getOverlaysForPaymentUiState(context, renderState),
    )
  }

  /**
   * Gives the title and subtitle for a processing screen. Authorizing depends on the input method,
   * and reasons with no SDK screen throw IllegalStateException through error.
   */
  private fun PaymentEngineRendering.Processing.ProcessingReason.toTitleAndSubtitleRes(
    buyerLocale: Locale,
    localeMoneyFormatter: MoneyFormatter,
  ): Pair<TextData.ResourceString, TextData<CharSequence>> {
    return when (this) {
      PaymentEngineRendering.Processing.ProcessingReason.ReadingCard -> {
        TextData.ResourceString(R.string.mpsdk_do_not_remove_card) to
          TextData.ResourceString(R.string.mpsdk_preparing_payment)
      }
      is PaymentEngineRendering.Processing.ProcessingReason.ProcessingCard -> {
        TextData.ResourceString(R.string.mpsdk_processing) to
          TextData.PhraseModel(R.string.mpsdk_authorizing_with_last_four).with(
            "last_four",
            lastFourDigits
          )
      }
      is PaymentEngineRendering.Processing.ProcessingReason.ProcessingPayment -> {
        TextData.ResourceString(R.string.mpsdk_processing) to
          TextData.ResourceString(R.string.mpsdk_authorizing_payment)
      }
      is PaymentEngineRendering.Processing.ProcessingReason.Authorizing -> {
        // Card-based methods show the brand and last four digits when a card is present; with no
        // card the subtitle is empty.
        when (inputMethod) {
          InputMethod.MANUAL_ENTRY, InputMethod.CONTACTLESS, InputMethod.SWIPE -> {
            val subtitle = card?.let {
              it.descriptionBrandAndLast4(
                giftCards,
                couldBeEbt = false,
                locale = buyerLocale
              )
            } ?: TextData.empty
            TextData.ResourceString(R.string.mpsdk_authorizing_payment) to
              subtitle
          }
          InputMethod.CASH -> {
            // Cash authorizing requires change data; requireNotNull throws
            // IllegalArgumentException before the subtitle is built if it is missing.
            requireNotNull(changeBackMoney)
            // Zero change shows no change due; any other value, including a null amount inside the
            // money, shows the change phrase.
            val subtitle = if (changeBackMoney!!.amount?.toLong() == 0L) {
              TextData.ResourceString(R.string.mpsdk_no_change_due)
            } else {
              TextData.PhraseModel(
                R.string.mpsdk_customer_change,
                "amount" to TextData.FixedText(
                  localeMoneyFormatter.format(changeBackMoney!!.toCommonMoney())
                )
              )
            }
            TextData.ResourceString(R.string.mpsdk_recording_payment) to
              subtitle
          }
          // For chip payments, the title tells the buyer whether to keep the card inserted or
          // remove it, based on cardPresenceRequired.
          InputMethod.CHIP -> {
            (if (cardPresenceRequired) {
              TextData.ResourceString(R.string.mpsdk_do_not_remove_card)
            } else {
              TextData.ResourceString(R.string.mpsdk_remove_card)
            }) to (card?.descriptionBrandAndLast4(
              giftCards,
              couldBeEbt = false, buyerLocale
            ) ?: TextData.empty)
          }
          InputMethod.EXTERNAL -> {
            TextData.ResourceString(R.string.mpsdk_recording_payment) to TextData.empty
          }
          // These input methods have no processing text here, so authorizing with them fails the
          // render.
          InputMethod.ASYNC_TRANSACTION, InputMethod.STORED_VALUE, InputMethod.QR_SCAN, InputMethod.EMONEY, InputMethod.SQUARE_ACCOUNT, InputMethod.CARD_ON_FILE -> {
            error("Unsupported input method: $inputMethod")
          }
        }
      }
      // None of these processing reasons has an SDK screen; each one throws with the reason's
      // class name.
      PaymentEngineRendering.Processing.ProcessingReason.FetchingEbtKey,
      is PaymentEngineRendering.Processing.ProcessingReason.LoadingRemotePayment,
      is PaymentEngineRendering.Processing.ProcessingReason.ProcessingQrCodePayment,
      is PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.GenericEmoneyProcessing,
      is PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.OnlineEmoneyProcessing,
      is PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.AuthorizingEmoneyProcessing,
      is PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.CheckingBalanceEmoneyProcessing,
      -> {
        error("Unsupported processing reason: ${javaClass.simpleName}")
      }
    }
  }

  /**
   * Falls back to US when parsing the merchant's country yields null.
   */
  internal fun getMerchantCountryCode(): CountryCode = CountryCode.parseCountryCode(
    merchantCountry.country
  ) ?: CountryCode.US

  /**
   * Joins the two overlay lists, with the consent modal listed before the language selector;
   * either list may be empty.
   */
  private fun getOverlaysForPaymentUiState(
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>,
    renderState: PaymentUiState,
  ): List<MarketOverlay<*>> {
    return consentRequestModalDialog(context, renderState) +
      buyerLanguageSelectorScreenOverlay(context, renderState)
  }

  private fun consentRequestModalDialog(
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>,
    renderState: PaymentUiState,
  ): List<MarketOverlay<*>> {
    // The consent modal stays up while the state flag is set, and its dismiss action comes from
    // the render context.
    return if (renderState.shouldShowConsentRequestModal) {
      val onDismiss = context.dismissConsentRequestModal()
      listOf(consentRequestModal.createConsentRequestModal(onDismiss))
    } else {
      emptyList()
    }
  }

  private fun buyerLanguageSelectorScreenOverlay(
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>,
    renderState: PaymentUiState,
  ): List<MarketOverlay<MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen>> {
    // The selector overlay is shown only while its flag is set. The sheet's cancel and the
    // screen's cancel share one handler, and the language list is read fresh from the provider on
    // each render.
    return if (renderState.shouldShowBuyerLanguageSelectorModal) {
      val onCancel = context.hideBuyerLanguageSelectorModal()
      val bodyScreen = BuyerLanguageSelectorScreen(
        languages = buyerLanguageProvider.getBuyerLocales().toBuyerLanguages(),
        onLocaleSelected = context.onBuyerLanguageSelectorSubmit(analytics, buyerLocaleOverride),
        cancel = Cancel(cancelText = TextData.empty, onCancel = onCancel),
        buyerLocale = renderState.engineProps.buyerLocale,
      )
      listOf(SheetModal(bodyScreen, onCancel = onCancel))
    } else {
      emptyList()
    }
  }

  // -- String formatting helpers below --

  /**
   * Hides the amount when a card surcharge applies.
   */
  private fun PaymentEngineProperties.getAmount(formattedAmount: String): String {
    // Only CreatePaymentProperties with proposed surcharge details hide the amount; any other
    // props type always shows the formatted amount.
    return if (cardSurchargingIsApplicable()) {
      EMPTY_STRING
    } else {
      formattedAmount
    }
  }

  private fun PaymentEngineProperties.cardSurchargingIsApplicable(): Boolean {
    return this is PaymentEngineProperties.CreatePaymentProperties &&
      this.paymentParameters.proposedCardSurchargeDetails != null
  }
  /**
   * Matches by set equality, so the order does not matter: {CONTACTLESS, EMV} gives the
   * tap-or-insert text. Any other set, including an empty one, falls through to the connect
   * hardware prompt.
   */
  private fun Set<EntryMethod>.toPromptText(): TextData.ResourceString {
    val textResource = when (this) {
      setOf(EntryMethod.SWIPED) -> R.string.mpsdk_swipe_to_pay
      setOf(EntryMethod.EMV) -> R.string.mpsdk_insert_to_pay
      setOf(EntryMethod.CONTACTLESS) -> R.string.mpsdk_tap_to_pay
      setOf(EntryMethod.SWIPED, EntryMethod.EMV) -> {
        R.string.mpsdk_swipe_or_insert_to_pay
      }
      setOf(EntryMethod.SWIPED, EntryMethod.CONTACTLESS) -> {
        R.string.mpsdk_swipe_or_tap_to_pay
      }
      setOf(EntryMethod.EMV, EntryMethod.CONTACTLESS) -> {
        R.string.mpsdk_tap_or_insert_to_pay
      }
      setOf(
        EntryMethod.SWIPED, EntryMethod.EMV,
        EntryMethod.CONTACTLESS
      ) -> R.string.mpsdk_swipe_tap_or_insert_to_pay
      else -> R.string.mpsdk_connect_hardware_to_take_payments
    }
    return TextData.ResourceString(textResource)
  }

  companion object {
    /**
     * This is the value getAmount returns when a surcharge hides the amount.
     */
    private const val EMPTY_STRING = ""
  }
}
