/*
 * Turns payment-flow data into locale-bound display text for the buyer-facing screens: account
 * lists, card brand and last-four labels, amounts with tip or surcharge, buyer language entries,
 * and QR payment subtitles and errors. Most helpers wrap a string resource in TextData and bind it
 * to the buyer's locale through localized, so the text is resolved later against that locale
 * rather than the device one. Card labels flow from descriptionBrandAndLast4 through
 * checkForGiftCardBrand into a formattedBrandAndLast4 overload, which maps the brand enum to a
 * name and hands it to one shared private builder. No state is kept between calls.
 */
package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.brand
import com.squareup.giftcard.GiftCards
import com.squareup.money.MoneyFormatter
import com.squareup.protos.common.Money
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.qrcode.QrCodeError
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.textdata.TextData
import java.util.Locale
import com.squareup.protos.wire.connect.v2.common.Money as WireMoney
import shadow.com.squareup.Card as ShadowCard

/**
 * Keeps list order and maps each account type to its own resource; DEBIT is shown with the
 * checking string. The when has no else branch, so a new AccountType value must be given a string
 * here before this compiles.
 */
internal fun List<AccountType>.toLocalizedAccounts(locale: Locale): List<TextData.LocaleTextData<String>> =
  map { accountType ->
    TextData.ResourceString(
        when (accountType) {
          AccountType.DEFAULT -> R.string.mpsdk_account_type_default
          AccountType.SAVINGS -> R.string.mpsdk_account_type_savings
          AccountType.DEBIT -> R.string.mpsdk_account_type_checking
          AccountType.CREDIT -> R.string.mpsdk_account_type_credit
        }
    ).localized(locale)
  }

internal fun List<EbtAccountType>.toLocalizedEbtAccounts(locale: Locale): List<TextData.LocaleTextData<String>> =
  map { ebtAccountType ->
    TextData.ResourceString(
        when (ebtAccountType) {
          EbtAccountType.EBT_FOOD -> R.string.mpsdk_ebt_food
          EbtAccountType.EBT_CASH -> R.string.mpsdk_ebt_cash
          EbtAccountType.EBT_WIC -> R.string.mpsdk_ebt_wic
        }
    ).localized(locale)
  }

/**
 * Only pairs the text with the buyer locale and resolves nothing yet, so any TextData whose
 * content is a CharSequence subtype can be bound this way.
 */
internal fun <T : CharSequence> TextData<out T>.localized(buyerLocale: Locale): TextData.LocaleTextData<T> =
  TextData.LocaleTextData(buyerLocale, this)

internal fun CardDescription.descriptionBrandAndLast4(
  giftCards: GiftCards,
  couldBeEbt: Boolean,
  locale: Locale
): TextData<CharSequence> {
  // The brand is first passed through the gift-card check, so a card that may be a gift card gets
  // the gift card name instead of the brand the reader reported.
  return formattedBrandAndLast4(checkForGiftCardBrand(giftCards, couldBeEbt), last4, locale)
}

/**
 * A possible EBT card always keeps its reported brand. Otherwise GiftCards judges brand, last4 and
 * name together, and a match swaps in SQUARE_GIFT_CARD_V2.
 */
internal fun CardDescription.checkForGiftCardBrand(
  giftCards: GiftCards,
  couldBeEbt: Boolean
): ShadowCard.Brand {
  val giftCardBrand = if (!couldBeEbt && giftCards.isPossiblyGiftCard(brand, last4, name)) {
    ShadowCard.Brand.SQUARE_GIFT_CARD_V2
  } else {
    brand
  }
  return giftCardBrand
}

/**
 * Overload for the Connect card brand; a null brand passes a null name on, which makes the whole
 * label empty.
 */
internal fun formattedBrandAndLast4(
  brand: Card.Brand?,
  last4: String,
  locale: Locale
): TextData<CharSequence> = formattedBrandAndLast4(brand?.humanReadableName(locale), last4, locale)

internal fun formattedBrandAndLast4(
  brand: ShadowCard.Brand?,
  last4: String,
  locale: Locale
): TextData<CharSequence> = formattedBrandAndLast4(brand?.humanReadableName(locale), last4, locale)

private fun formattedBrandAndLast4(
  formattedBrand: TextData<out CharSequence>?,
  last4: String,
  locale: Locale
): TextData<CharSequence> {
  // With no brand name nothing is shown, even when the last four digits are known.
  if (formattedBrand == null) {
    return TextData.FixedText("")
  }
  // An empty last4 puts the mpsdk_card resource in the digits' place, so the phrase still has both
  // of its parts.
  val formattedLastFour = if (last4.isEmpty()) {
    TextData.ResourceString(R.string.mpsdk_card).localized(locale)
  } else {
    TextData.FixedString(last4)
  }

  // The keys brand and last_four must match the placeholder names in the
  // mpsdk_brand_with_last_four resource.
  return TextData.PhraseModel(R.string.mpsdk_brand_with_last_four)
      .with("brand", formattedBrand)
      .with("last_four", formattedLastFour)
}

/**
 * OTHER_BRAND, TRANSPORTATION_IC and CARNET share the generic other-brand string, and
 * CHINA_UNIONPAY uses the UnionPay international string.
 */
private fun Card.Brand.humanReadableName(locale: Locale): TextData<CharSequence> =
  TextData.ResourceString(
      when (this) {
        Card.Brand.CHINA_UNIONPAY -> R.string.mpsdk_unionpay_international
        Card.Brand.MASTERCARD -> R.string.mpsdk_brand_mastercard
        Card.Brand.AMERICAN_EXPRESS -> R.string.mpsdk_brand_americanexpress
        Card.Brand.VISA -> R.string.mpsdk_brand_visa
        Card.Brand.DISCOVER -> R.string.mpsdk_brand_discover
        Card.Brand.DISCOVER_DINERS -> R.string.mpsdk_brand_discoverdiners
        Card.Brand.EBT -> R.string.mpsdk_brand_ebt
        Card.Brand.EFTPOS -> R.string.mpsdk_brand_eftpos
        Card.Brand.FELICA -> R.string.mpsdk_brand_felica
        Card.Brand.INTERAC -> R.string.mpsdk_brand_interac
        Card.Brand.JCB -> R.string.mpsdk_brand_jcb
        Card.Brand.OTHER_BRAND -> R.string.mpsdk_brand_other
        Card.Brand.SQUARE_CAPITAL_CARD -> R.string.mpsdk_brand_sqcapital
        Card.Brand.SQUARE_GIFT_CARD -> R.string.mpsdk_brand_sqgiftcard
        Card.Brand.QUICPAY -> R.string.mpsdk_emoney_brand_quicpay
        Card.Brand.ID -> R.string.mpsdk_emoney_brand_id
        Card.Brand.TRANSPORTATION_IC -> R.string.mpsdk_brand_other
        Card.Brand.CARNET -> R.string.mpsdk_brand_other
      }
  ).localized(locale)

/**
 * Mirrors the Connect mapping for the reader's brand enum: UNKNOWN maps to the generic string, and
 * ALIPAY and CASH_APP have entries here that the Connect mapping lacks.
 */
internal fun ShadowCard.Brand.humanReadableName(locale: Locale): TextData<CharSequence> =
  TextData.ResourceString(
      when (this) {
        ShadowCard.Brand.UNION_PAY -> R.string.mpsdk_unionpay_international
        ShadowCard.Brand.MASTER_CARD -> R.string.mpsdk_brand_mastercard
        ShadowCard.Brand.AMERICAN_EXPRESS -> R.string.mpsdk_brand_americanexpress
        ShadowCard.Brand.VISA -> R.string.mpsdk_brand_visa
        ShadowCard.Brand.DISCOVER -> R.string.mpsdk_brand_discover
        ShadowCard.Brand.DISCOVER_DINERS -> R.string.mpsdk_brand_discoverdiners
        ShadowCard.Brand.EBT -> R.string.mpsdk_brand_ebt
        ShadowCard.Brand.EFTPOS -> R.string.mpsdk_brand_eftpos
        ShadowCard.Brand.FELICA -> R.string.mpsdk_brand_felica
        ShadowCard.Brand.INTERAC -> R.string.mpsdk_brand_interac
        ShadowCard.Brand.JCB -> R.string.mpsdk_brand_jcb
        ShadowCard.Brand.UNKNOWN -> R.string.mpsdk_brand_other
        ShadowCard.Brand.SQUARE_CAPITAL_CARD -> R.string.mpsdk_brand_sqcapital
        ShadowCard.Brand.SQUARE_GIFT_CARD_V2 -> R.string.mpsdk_brand_sqgiftcard
        ShadowCard.Brand.ALIPAY -> R.string.mpsdk_brand_alipay
        ShadowCard.Brand.CASH_APP -> R.string.mpsdk_brand_cashapp
      }
  ).localized(locale)

/**
 * Returns an empty string instead of null when there is no amount, so callers cannot tell a
 * missing amount from a blank one.
 */
internal fun PaymentEngineProperties.toFormattedAmountWithTip(moneyFormatter: MoneyFormatter): String {
  return getAmountWithTipMoney()
      ?.let { amount -> moneyFormatter.format(amount) }
      ?: ""
}

/**
 * Only CreatePaymentProperties yields an amount. A missing tip counts as 0, so an amount of 1000
 * with a tip of 150 gives 1150, and the result takes amountMoney's currency.
 */
internal fun PaymentEngineProperties.getAmountWithTipMoney(): Money? {
  return when (this) {
    is PaymentEngineProperties.CreatePaymentProperties ->
      paymentParameters.amountMoney.amount
          .plus(paymentParameters.tipMoney?.amount ?: 0L)
          .let { amountIncludingTip ->
            WireMoney(amountIncludingTip, paymentParameters.amountMoney.currency).toCommonMoney()
          }
    else -> null
  }
}

internal fun PaymentEngineProperties.toFormattedAmountWithCreditCardSurcharging(
  moneyFormatter: MoneyFormatter
): String? {
  // Returns null when no surcharge is proposed or the properties are of another kind, which lets
  // callers leave the surcharged line out. The total comes from totalAmountWithSurcharge and is
  // priced in amountMoney's currency.
  return if (this is PaymentEngineProperties.CreatePaymentProperties &&
      paymentParameters.proposedCardSurchargeDetails != null
  ) {
    paymentParameters.totalAmountWithSurcharge()
        .let { amountIncludingSurcharge ->
          WireMoney(amountIncludingSurcharge, paymentParameters.amountMoney.currency).toCommonMoney()
        }
        .let(moneyFormatter::format)
  } else {
    null
  }
}

/**
 * The selector is displayed only when it is requested and at least one buyer locale exists, so the
 * defaults give a hidden selector whose click does nothing.
 */
internal fun createBuyerLanguageSelector(
  shouldDisplaySelector: Boolean = true,
  availableBuyerLocales: List<Locale> = emptyList(),
  onLanguageSelectorClick: () -> Unit = {}
) = BuyerLanguageSelector(
    displaySelector = availableBuyerLocales.isNotEmpty() && shouldDisplaySelector,
    onLanguageSelectorClick = onLanguageSelectorClick
)

/**
 * Each language is named in its own language and capitalized by its own locale's rules; for
 * example, Locale.FRENCH gives français, which becomes Français.
 */
internal fun List<Locale>.toBuyerLanguages(): List<MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage> =
  map {
    MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage(
        displayLanguage = it.getDisplayLanguage(it).capitalize(it),
        locale = it
    )
  }

/**
 * Changes only the first character, and only when it is lowercase. titlecase may return more than
 * one character for it, and an empty string comes back as it is.
 */
internal fun String.capitalize(locale: Locale): String =
  if (isNotEmpty()) {
    val firstChar = this[0]
    StringBuilder()
        .append(if (firstChar.isLowerCase()) firstChar.titlecase(locale) else firstChar.toString())
        .append(substring(1))
        .toString()
  } else {
    this
  }

        /**
         * Get the QR payment subtitle.
         */
        internal fun PaymentEngineRendering.QrPaymentDetails.toQrPaymentSubtitle(): TextData<CharSequence> = when (this) {
          // Unknown shows empty text and CashApp shows its cash tag. LocalCash shows its cash tag
          // when one is present and otherwise the LocalCash wallet's display name.
          PaymentEngineRendering.QrPaymentDetails.Unknown -> TextData.FixedText("")
          is PaymentEngineRendering.QrPaymentDetails.MultiQrCode -> TextData.ResourceString(wallet.displayName)
          is PaymentEngineRendering.QrPaymentDetails.CashApp -> TextData.FixedString(cashTag)
          is PaymentEngineRendering.QrPaymentDetails.LocalCash -> cashTag?.let { TextData.FixedString(it) } ?: TextData.ResourceString(DigitalWallet.LocalCash.displayName)
        }

        /**
         * Get the error message when a QR payment fails.
         */
        fun QrCodeError.toQrErrorResourceString() = when (this) {
          // Several errors share a subtitle: ClientError and UnexpectedResponse use the
          // unknown-failure text, while ServerError and Rejected use the server-error text.
          QrCodeError.NetworkError -> TextData.ResourceString(R.string.mpsdk_fatal_no_network_subtitle)
          QrCodeError.ClientError, QrCodeError.UnexpectedResponse -> TextData.ResourceString(R.string.mpsdk_payment_failed_unknown_subtitle)
          QrCodeError.ServerError, QrCodeError.Rejected -> TextData.ResourceString(R.string.mpsdk_payment_failed_server_error_subtitle)
          QrCodeError.TimedOut -> TextData.ResourceString(R.string.mpsdk_qr_code_expired_subtitle)
          QrCodeError.SessionExpired -> TextData.ResourceString(R.string.mpsdk_session_expired_subtitle)
        }
