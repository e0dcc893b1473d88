package com.squareup.sdk.mobilepayments.payment.engine

import java.util.Locale

/**
 * The languages a buyer can pick for the payment screens.
 */
interface BuyerLanguageProvider {
  fun getBuyerLocales(): List<Locale>
}
