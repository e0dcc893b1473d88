package com.squareup.sdk.mobilepayments

import android.app.Application
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.internal.ManagerFactory
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.settings.SettingsManager

/**
 * The SDK's entry point: [initialize] starts the SDK once per process (BootstrapHelper builds its
 * dependency graph and scopes), and the managers are the ones that graph creates.
 */
object MobilePaymentsSdk {
  private var bootstrapHelper: BootstrapHelper? = null

  @JvmStatic
  @Synchronized
  fun initialize(applicationId: String, application: Application) {
    check(bootstrapHelper == null) { "MobilePaymentsSdk.initialize() must not be called twice" }
    bootstrapHelper = BootstrapHelper(application, applicationId)
  }

  @JvmStatic
  fun authorizationManager(): AuthorizationManager = managerFactory().authorizationManager()

  @JvmStatic
  fun paymentManager(): PaymentManager = managerFactory().paymentManager()

  @JvmStatic
  fun settingsManager(): SettingsManager = managerFactory().settingsManager()

  @JvmStatic
  fun readerManager(): ReaderManager = managerFactory().readerManager()

  @Synchronized
  private fun managerFactory(): ManagerFactory =
    checkNotNull(bootstrapHelper) { "MobilePaymentsSdk was used before it was initialized" }.managerFactory
}
