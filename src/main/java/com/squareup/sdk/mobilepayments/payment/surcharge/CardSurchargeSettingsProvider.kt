package com.squareup.sdk.mobilepayments.payment.surcharge

/** The merchant's card surcharge settings, as last loaded from their catalog. */
interface CardSurchargeSettingsProvider {
  val cardSurchargeSettings: CardSurchargeSettings
}
