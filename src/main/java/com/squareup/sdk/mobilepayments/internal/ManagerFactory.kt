package com.squareup.sdk.mobilepayments.internal

import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.settings.SettingsManager

/** The SDK's public managers, as its dependency graph creates them (one of each per app). */
interface ManagerFactory {
  fun authorizationManager(): AuthorizationManager

  fun paymentManager(): PaymentManager

  fun settingsManager(): SettingsManager

  fun readerManager(): ReaderManager
}
