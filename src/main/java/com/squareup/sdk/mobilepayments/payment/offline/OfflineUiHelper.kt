/*
 * Builds the status screens for a payment taken offline (processing, approved and failed) and a
 * one-screen stack holding the failure. All three public builders go through statusScreen, which
 * adds the amount with tip, the glyph and the buyer locale. For processing and success the
 * subtitle comes from paymentSubtitle. For failure it comes from the fatal error reason and the
 * merchant's country. The locale is the buyer's locale from the engine properties, or the device
 * default when none is set.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.container.inversion.MarketStack
import com.squareup.dagger.LoggedInScope
import com.squareup.money.MoneyFormatter
import com.squareup.money.MoneyLocaleFormatter
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.toCommonMoney
import com.squareup.sdk.mobilepayments.core.toSquareBrand
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.ui.toSubtitleResource
import com.squareup.sdk.mobilepayments.payment.ui.toTitleResource
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.sdk.mobilepayments.shared.ui.createBuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.formattedBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.toFormattedAmountWithTip
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.Locale

/**
 * The screens of a payment taken offline, in the buyer's locale: processing while it is encrypted
 * and stored, approved once it is stored, and the failure screen, which only offers to cancel.
 * They show no language selector.
 */
@SingleIn(LoggedInScope::class)
@Inject
internal class OfflineUiHelper(
  private val merchantCountry: MerchantCountry,
) {
  /**
   * Shows no cancel action. Unlike createSuccessScreen, which reads source, card and change from
   * the stored OfflinePayment, this builder takes them as separate arguments.
   */
  fun createProcessingScreen(
    paymentProperties: PaymentEngineProperties.CreatePaymentProperties,
    sourceType: SourceType,
    cardDetails: CardPaymentDetails?,
    changeMoney: Money?,
  ): MobilePaymentsSdkScreen =
    statusScreen(
      paymentProperties,
      title = TextData.ResourceString(R.string.mpsdk_processing),
      subtitle = paymentSubtitle(paymentProperties.locale(), sourceType, cardDetails, changeMoney),
      glyph = Glyph.LOADING,
      cancel = null,
    )

  /**
   * Takes the subtitle's inputs from the stored payment. When cash details are null, changeMoney
   * is null, so a cash payment shows no change due.
   */
  fun createSuccessScreen(
    paymentProperties: PaymentEngineProperties.CreatePaymentProperties,
    offlinePayment: OfflinePayment,
  ): MobilePaymentsSdkScreen =
    statusScreen(
      paymentProperties,
      title = TextData.ResourceString(R.string.mpsdk_approved),
      subtitle = paymentSubtitle(
        paymentProperties.locale(),
        offlinePayment.sourceType,
        offlinePayment.cardDetails,
        offlinePayment.cashDetails?.changeBackMoney,
      ),
      glyph = Glyph.APPROVED,
      cancel = null,
    )

  /**
   * The only builder with a cancel action, and that action calls onCancel. It accepts any
   * PaymentEngineProperties, not only the create-payment ones.
   */
  fun createFailureScreen(
    paymentProperties: PaymentEngineProperties,
    fatalErrorReason: FatalErrorReason,
    onCancel: () -> Unit,
  ): MobilePaymentsSdkScreen =
    statusScreen(
      paymentProperties,
      title = fatalErrorReason.toTitleResource(),
      subtitle = fatalErrorReason.toSubtitleResource(merchantCountry.country),
      glyph = Glyph.ERROR,
      cancel = Cancel(
        cancelText = TextData.ResourceString(R.string.mpsdk_cancel_payment),
        onCancel = onCancel,
      ),
    )

  /** The failure screen as the only screen of a stack. */
  fun createFailureMarketStack(
    engineProps: PaymentEngineProperties,
    reason: FatalErrorReason,
    onCancel: () -> Unit,
  ): MarketStack<MobilePaymentsSdkScreen, *> =
    MarketStack<MobilePaymentsSdkScreen, Screen>(createFailureScreen(engineProps, reason, onCancel))

  /**
   * The MoneyFormatter is bound to the same locale that is passed as buyerLocale, so the amount is
   * formatted in the screen's language.
   */
  private fun statusScreen(
    props: PaymentEngineProperties,
    title: TextData<*>,
    subtitle: TextData<*>,
    glyph: Glyph,
    cancel: Cancel?,
  ): MobilePaymentsSdkScreen {
    val locale = props.locale()
    return GenericStatusScreen(
      title = title,
      subtitle = subtitle,
      amount = props.toFormattedAmountWithTip(MoneyFormatter({ locale }, MoneyLocaleFormatter())),
      glyph = glyph,
      cancel = cancel,
      buyerLanguageSelector = createBuyerLanguageSelector(),
      buyerLocale = locale,
    )
  }

  /** The card's brand and last digits, or for cash the change due. */
  private fun paymentSubtitle(
    locale: Locale,
    sourceType: SourceType,
    cardDetails: CardPaymentDetails?,
    changeMoney: Money?,
  ): TextData<*> =
    when {
      // Cash with nonzero change shows the change formatted in the buyer's locale inside the
      // customer-change phrase. Null or zero change falls through to the next branch.
      sourceType == SourceType.CASH && changeMoney != null && changeMoney.amount != 0L ->
        TextData.PhraseModel(
          R.string.mpsdk_customer_change,
          "amount" to TextData.FixedText(
            MoneyFormatter({ locale }, MoneyLocaleFormatter()).format(changeMoney.toCommonMoney())
          ),
        )
      // Reached for cash when the change is null or zero.
      sourceType == SourceType.CASH -> TextData.ResourceString(R.string.mpsdk_no_change_due)
      // Any source other than cash shows brand and last four digits when card details exist.
      // Without card details the subtitle is empty text.
      cardDetails != null ->
        formattedBrandAndLast4(cardDetails.card.brand.toSquareBrand(), cardDetails.card.lastFourDigits, locale)
      else -> TextData.empty
    }

  /**
   * The device default locale applies only when the properties carry no buyer locale.
   */
  private fun PaymentEngineProperties.locale(): Locale = buyerLocale ?: Locale.getDefault()
}
