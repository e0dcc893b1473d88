/*
 * Turns the refund engine's current state into the screen the buyer sees during a refund. Each
 * render pass renders the engine as a keyed child and passes every engine output up to the parent
 * unchanged, after logging its class name. The engine rendering is then mapped, one case per
 * state, to a status, prompt, PIN entry or selection screen, with text localized to the buyer
 * locale from the props. While the engine is waiting for a PIN, the PIN pad workflow is rendered
 * as a second child, and its outputs are sent back to the engine through the handlers on that
 * rendering. The class holds no state of its own, so what each screen shows comes only from the
 * props and the engine's rendering on that pass.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.cardreader.CardInfo
import com.squareup.cardreaders.CardreadersFilters.isReady
import com.squareup.container.PosLayering
import com.squareup.dagger.LoggedInScope
import com.squareup.money.MoneyLocaleFormatter
import com.squareup.pinpad.dialog.PinPadOutput.PinCanceled
import com.squareup.pinpad.dialog.PinPadOutput.PinCleared
import com.squareup.pinpad.dialog.PinPadOutput.PinDigitEntered
import com.squareup.pinpad.dialog.PinPadOutput.PinFocusLost
import com.squareup.pinpad.dialog.PinPadOutput.PinSkipped
import com.squareup.pinpad.dialog.PinPadOutput.PinSubmitted
import com.squareup.pinpad.dialog.PinPadProps
import com.squareup.pinpad.dialog.PinPadScreen
import com.squareup.pinpad.dialog.PinPadWorkflow
import com.squareup.pinpad.dialog.PinTransactionDetails
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_authorizing_with_last_four
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_cancel_refund
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_collecting_refund
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_contactless_is_enabled
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_ebt_key_fetch
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_ebt_key_fetch_attempts
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_fatal_error
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_please_remove_card
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_preparing_refund
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_processing_refund
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_reader_disconnected
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_reconnect_reader_to_continue_refund
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_refund_amount
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_refund_approved
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_refund_data_collected
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_retry_refund
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_swipe_attempts
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_swipe_prompt
import com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_tap_or_insert_brand_and_last_four
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngine
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.AccountSelectionInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.ApplicationSelectionInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.CollectingRefundData
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.FetchingEncryptionKey
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.ProcessingRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.ReadyForSwipe
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundDataCollected
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundFailed
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundPinEntryInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RetryableErrorRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.StartingCardPresentRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.SuccessfulRefund
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.CardPresentRefundPromptScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PinEntryScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.SelectionScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.APPROVED
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.ERROR
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.LOADING
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.TRY_AGAIN
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Retry
import com.squareup.sdk.mobilepayments.shared.ui.createBuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.formattedBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.humanReadableName
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.sdk.mobilepayments.shared.ui.toLocalizedAccounts
import com.squareup.textdata.TextData
import com.squareup.textdata.TextData.PhraseModel
import com.squareup.textdata.TextData.ResourceString
import com.squareup.textdata.asTextData
import com.squareup.util.nullIfEmpty
import com.squareup.workflow.pos.legacyShallowUnwrap
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import java.util.Locale

/**
 * Bound as the RefundUiWorkflow for the logged-in scope, with one instance per scope. It is
 * stateless: all refund progress lives in the engine child, so each render rebuilds the whole
 * screen from scratch.
 */
@ContributesBinding(LoggedInScope::class, binding = binding<RefundUiWorkflow>())
@SingleIn(LoggedInScope::class)
class RealRefundUiWorkflow @Inject constructor(
  private val refundEngine: RefundEngine,
  private val pinPadWorkflow: PinPadWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val moneyFormatter: MoneyLocaleFormatter,
) : StatelessWorkflow<RefundEngineProperties, RefundEngineOutput, MobilePaymentsSdkScreen>(),
  RefundUiWorkflow {

  /**
   * Renders the engine child first, because the chosen screen depends on its rendering, and then
   * converts that rendering into an SDK screen using the same props.
   */
  override fun render(
    renderProps: RefundEngineProperties,
    context: RenderContext<RefundEngineProperties, RefundEngineOutput>
  ): MobilePaymentsSdkScreen {
    // The constant key lets the workflow runtime match this child across render passes and keep it
    // running. If the key changed between passes, the runtime would treat it as a new child and
    // start the engine over.
    val refundRendering = context.renderChild(
      refundEngine,
      props = renderProps,
      key = REFUND_UI_WORKFLOW_KEY
    ) { refundEngineOutput ->
      analytics.logEvent(RefundUiWorkflowLogEvent.RefundEngineOutputEvent(refundEngineOutput::class.java.simpleName))
      // The engine output is emitted unchanged as this workflow's output. Aside from logging the
      // output's class name, this workflow adds no handling of its own.
      action("on-refund-engine-output") { setOutput(refundEngineOutput) }
    }

    // The context is passed along because the PIN entry case has to render a second child during
    // this same pass.
    return refundRendering.toMobilePaymentsSdkScreen(context, renderProps)
  }

  /**
   * Extension on the engine rendering. The values shared by several branches are computed once, up
   * front, before the when picks a screen for the concrete rendering type.
   */
  private fun RefundEngineRendering.toMobilePaymentsSdkScreen(
    context: RenderContext<RefundEngineProperties, RefundEngineOutput>,
    props: RefundEngineProperties
  ): MobilePaymentsSdkScreen {
    // The buyer locale from the props drives every localized string and every money format below.
    val locale = props.buyerLocale
    // The refund screens offer no buyer language choice: their header shows no language button.
    val noBuyerLanguageSelector = createBuyerLanguageSelector(shouldDisplaySelector = false)
    // The total adds up the amounts of all API params and takes the currency from the first one.
    // For example, amounts of 500 and 250 give 750 in the first param's currency. The code needs
    // at least one param, because index 0 throws on an empty list, and every amount must be
    // non-null, because the !! throws otherwise.
    val totalProcessingAmount: Money = Money(
        props.apiParams.sumOf { it.amountMoney.amount!! },
        props.apiParams[0].amountMoney.currency
    )
    // This formatted total is used by the processing, failed and successful screens, and as the
    // fallback amount on the retryable error screen.
    val formattedTotalProcessingAmount: String = totalProcessingAmount.toFormattedString(locale)

    // Only params that have a brand are kept. If none are left, nullIfEmpty yields null and the
    // screens below fall back to other text. Each kept param becomes brand plus last four digits,
    // using an empty string when the digits are missing. The results are joined into one list text
    // model.
    val brandAndPansFormatted = props.apiParams.filter {
      it.brand != null
    }.nullIfEmpty()?.map {
      formattedBrandAndLast4(it.brand!!, it.lastFourDigits ?: "", locale)
    }?.let { TextData.ListTextModel(models = it) }

    // The run block just returns the receiver rendering. Binding it to rendering lets each branch
    // smart-cast to that rendering's properties. Because the when is used as an expression, each
    // RefundEngineRendering subtype must have a branch.
    return when (val rendering = this@RealRefundUiWorkflow.run { this@toMobilePaymentsSdkScreen }) {
      is CollectingRefundData -> GenericStatusScreen(
          title = ResourceString(mpsdk_processing_refund).localized(locale),
          subtitle = ResourceString(mpsdk_collecting_refund).localized(locale),
          buyerLocale = locale,
          buyerLanguageSelector = noBuyerLanguageSelector,
          cancel = null,
          glyph = LOADING,
          amount = rendering.currentRefund.amountMoney.toFormattedString(locale)
      )
      is ProcessingRefund -> GenericStatusScreen(
          title = ResourceString(mpsdk_processing_refund).localized(locale),
          subtitle = brandAndPansFormatted?.let {
            // The whole list of brands and last four digits is inserted under the last_four
            // placeholder. With no branded params, the subtitle repeats the processing text
            // instead.
            PhraseModel(mpsdk_authorizing_with_last_four, mapOf("last_four" to brandAndPansFormatted)).localized(locale)
          } ?: ResourceString(mpsdk_processing_refund).localized(locale),
          buyerLocale = locale,
          buyerLanguageSelector = noBuyerLanguageSelector,
          cancel = null,
          glyph = LOADING,
          amount = formattedTotalProcessingAmount
      )
      is RefundDataCollected -> GenericStatusScreen(
          title = ResourceString(mpsdk_preparing_refund).localized(locale),
          subtitle = ResourceString(mpsdk_refund_data_collected).localized(locale),
          buyerLocale = locale,
          buyerLanguageSelector = noBuyerLanguageSelector,
          cancel = null,
          glyph = LOADING,
          amount = rendering.currentRefund.amountMoney.toFormattedString(locale)
      )
      is ReadyForSwipe -> {
        // The swipe screen shows a try-again glyph and a cancel action. This is one of the
        // loading-style states where the buyer can back out.
        val swipePromptTitle = ResourceString(mpsdk_swipe_prompt)
        // The attempt count is turned into text and fills the count placeholder.
        val refundAttemptsMessage = PhraseModel(
            mpsdk_swipe_attempts, mapOf("count" to rendering.attempts.toString().asTextData())
        )
        GenericStatusScreen(
            title = swipePromptTitle.localized(locale),
            subtitle = refundAttemptsMessage.localized(locale),
            buyerLocale = locale,
            buyerLanguageSelector = noBuyerLanguageSelector,
            cancel = Cancel(
                ResourceString(mpsdk_cancel_refund).localized(locale),
                rendering.cancelHandler
            ),
            glyph = TRY_AGAIN,
            amount = rendering.currentRefund.amountMoney.toFormattedString(locale)
        )
      }
      is StartingCardPresentRefund -> {
        // Either a dip-ready or a tap-ready reader counts as ready. A ready reader gets a
        // tap-or-insert prompt naming the card, with a note that contactless is on. Otherwise the
        // title says the reader is disconnected and the subtitle asks the buyer to reconnect for
        // that same card. Both paths assume currentRefund.brand is non-null, because the !! throws
        // otherwise.
        val (message, subtitle) = if (rendering.latestReadiness.emvDipReady.isReady() || rendering.latestReadiness.emvTapReady.isReady()) {
          PhraseModel(
              mpsdk_tap_or_insert_brand_and_last_four,
              mapOf(
                  "brand" to rendering.currentRefund.brand!!.humanReadableName(locale).asTextData(),
                  "last_four" to (rendering.currentRefund.lastFourDigits ?: "").asTextData()
              )
          ) to ResourceString(mpsdk_contactless_is_enabled)
        } else {
          // Here the title and subtitle roles are swapped compared with the ready branch, so the
          // card details move into the subtitle.
          ResourceString(mpsdk_reader_disconnected) to PhraseModel(
              mpsdk_reconnect_reader_to_continue_refund,
              mapOf(
                  "brand" to rendering.currentRefund.brand!!.humanReadableName(locale).asTextData(),
                  "last_four" to (rendering.currentRefund.lastFourDigits ?: "").asTextData()
              )
          )
        }
        // readerIsReady repeats the same dip-or-tap check that chose the text above, so the flag
        // always agrees with the message shown.
        CardPresentRefundPromptScreen(
            title = message.localized(locale),
            subtitle = subtitle.localized(locale),
            refundAmount = PhraseModel(
                mpsdk_refund_amount,
                mapOf("amount" to rendering.currentRefund.amountMoney.toFormattedString(locale).asTextData())
            ),
            readerIsReady = rendering.latestReadiness.emvDipReady.isReady() || rendering.latestReadiness.emvTapReady.isReady(),
            cancel = Cancel(
                ResourceString(mpsdk_cancel_refund).localized(locale),
                rendering.cancelHandler
            ),
            buyerLocale = locale
        )
      }
      is RefundEngineRendering.RemoveStaleDipAfterPreviousRefund -> GenericStatusScreen(
          title = ResourceString(mpsdk_please_remove_card).localized(locale),
          subtitle = formattedBrandAndLast4(rendering.previousRefund.brand, rendering.previousRefund.lastFourDigits ?: "", locale),
          buyerLocale = locale,
          buyerLanguageSelector = noBuyerLanguageSelector,
          cancel = null,
          glyph = APPROVED,
          amount = rendering.previousRefund.amountMoney.toFormattedString(locale)
      )
      is RefundPinEntryInProgress -> {
        // The PIN pad is rendered as a child only while this case is active, so it stops once the
        // engine moves on. Its amount is the total across all params, not only currentRefund. The
        // retry, final-attempt and skip flags come directly from the engine rendering.
        val pinEntryWrapperRendering = context.renderChild(
          pinPadWorkflow,
          props = PinPadProps(
              pinTransactionDetails = PinTransactionDetails.Refund(amount = totalProcessingAmount.toCommonMoney()),
              cardInfoTitle = CardInfo.toTitle(rendering.cardInfo),
              canSkip = rendering.canSkipPinEntry,
              isFinalRetry = rendering.finalPinAttempt,
              isRetry = rendering.isRetry
          )
        ) { pinPadOutput ->
          analytics.logEvent(
              RefundUiWorkflowLogEvent.PinPadOutputEvent(pinPadOutput::class.java.simpleName)
          )
          // The action sets no output itself. Each PIN pad event is passed to the matching engine
          // handler on the current rendering.
          action("on-pin-pad-output") {
            // Both an explicit cancel and lost focus call cancelHandler, so leaving the pad
            // cancels the refund just as the cancel button does.
            when (pinPadOutput) {
              is PinDigitEntered -> rendering.digitHandler(pinPadOutput.digit)
              PinCleared -> rendering.clearHandler()
              is PinCanceled -> rendering.cancelHandler()
              is PinFocusLost -> rendering.cancelHandler()
              PinSubmitted -> rendering.submitHandler()
              PinSkipped -> rendering.skipHandler()
            }
          }
        }

        // The pin pad is rendered in the market dialog layer.
        val dialogRendering = pinEntryWrapperRendering[PosLayering.MARKET_DIALOG]!!.legacyShallowUnwrap()

        // The !! above throws if the market dialog layer is missing, and this cast throws if that
        // layer does not hold a PinPadScreen.
        PinEntryScreen(
            pinPadScreen = dialogRendering as PinPadScreen,
            cancel = Cancel(
                ResourceString(mpsdk_cancel_refund).localized(locale),
                rendering.cancelHandler
            ),
            buyerLocale = locale,
            buyerLanguageSelector = noBuyerLanguageSelector
        )
      }
      is RefundFailed -> GenericStatusScreen(
          title = ResourceString(mpsdk_fatal_error).localized(locale),
          subtitle = rendering.reason.toSubtitle().localized(locale),
          buyerLocale = locale,
          buyerLanguageSelector = noBuyerLanguageSelector,
          cancel = Cancel(
              ResourceString(mpsdk_cancel_refund).localized(locale),
              rendering.cancelHandler
          ),
          amount = formattedTotalProcessingAmount,
          glyph = ERROR
      )
      is FetchingEncryptionKey -> GenericStatusScreen(
          title = ResourceString(mpsdk_ebt_key_fetch).localized(locale),
          subtitle = PhraseModel(
                  mpsdk_ebt_key_fetch_attempts,
                  mapOf("count" to rendering.attempts.toString().asTextData())
              ).localized(locale),
          buyerLocale = locale,
          buyerLanguageSelector = noBuyerLanguageSelector,
          cancel = Cancel(
              ResourceString(mpsdk_cancel_refund).localized(locale),
              rendering.cancelHandler
          ),
          glyph = LOADING,
          amount = rendering.currentRefund.amountMoney.toFormattedString(locale)
      )
      is SuccessfulRefund -> GenericStatusScreen(
          title = ResourceString(mpsdk_refund_approved).localized(locale),
          subtitle = brandAndPansFormatted ?: TextData.empty,
          buyerLocale = locale,
          buyerLanguageSelector = noBuyerLanguageSelector,
          cancel = null,
          glyph = APPROVED,
          amount = formattedTotalProcessingAmount
      )
      is RetryableErrorRendering -> {
        // The failure reason supplies the title and an optional subtitle. A null subtitle is shown
        // as empty text.
        val (message: TextData<*>, subtitle: TextData<*>?) = rendering.reason.toTitleAndSubtitle()
        // A retry action appears only when the rendering has a retryHandler, and a cancel action
        // is always shown. The amount is currentRefund's when it exists, and otherwise the
        // formatted total.
        GenericStatusScreen(
            title = message.localized(locale),
            subtitle = subtitle?.let { it.localized(locale) } ?: TextData.empty,
            retry = rendering.retryHandler?.let { retryHandler ->
              Retry(
                  ResourceString(mpsdk_retry_refund).localized(locale),
                  retryHandler
              )
            },
            buyerLocale = locale,
            buyerLanguageSelector = noBuyerLanguageSelector,
            cancel = Cancel(
                ResourceString(mpsdk_cancel_refund).localized(locale),
                rendering.cancelHandler
            ),
            amount = rendering.currentRefund?.amountMoney?.toFormattedString(
                locale
            ) ?: formattedTotalProcessingAmount,
            glyph = TRY_AGAIN
        )
      }
      is ApplicationSelectionInProgress -> SelectionScreen(
          options = rendering.applications.map { it.asTextData() },
          onSelected = { rendering.selectionHandler(it) },
          buyerLocale = locale,
          buyerLanguageSelector = noBuyerLanguageSelector,
          cancel = Cancel(TextData.empty, rendering.cancelHandler)
      )
      is AccountSelectionInProgress -> SelectionScreen(
          options = rendering.accounts.toLocalizedAccounts(locale),
          onSelected = { rendering.selectionHandler(it) },
          buyerLocale = locale,
          buyerLanguageSelector = noBuyerLanguageSelector,
          cancel = Cancel(TextData.empty, rendering.cancelHandler)
      )
    }
  }

  /**
   * The wire Money is converted to common money, then formatted for the given locale in the
   * formatter's default mode. Every amount on these screens goes through this path.
   */
  private fun Money.toFormattedString(locale: Locale) =
    moneyFormatter.format(toCommonMoney(), locale, MoneyLocaleFormatter.Mode.DEFAULT)

  /**
   * Constants shared by this workflow.
   */
  companion object {
    // The key used to identify the refund engine child across render passes.
    const val REFUND_UI_WORKFLOW_KEY: String = "render-refund-ui-workflow"
    // This has the same value as the count placeholder that the attempt phrases above fill with a
    // literal string.
    const val COUNT_KEY = "count"
  }
}
