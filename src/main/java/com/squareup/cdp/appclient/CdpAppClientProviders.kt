/*
 * Provides one app-scoped Cdp client, qualified with CdpAppClient, whose staging and production
 * API keys are chosen by the app's analytics product name. The when maps each product either to a
 * key pair or to a failure. The chosen pair is then wrapped in ApiKeys and handed to the factory,
 * which builds the client.
 */
package com.squareup.cdp.appclient

import com.squareup.cdp.ApiKeys
import com.squareup.cdp.CdpAnalyticsFactory
import com.squareup.cdp.CdpClient
import com.squareup.identifiers.AppIdentifiers
import com.squareup.identifiers.AppIdentifiers.AnalyticsProductName
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

@ContributesTo(AppScope::class)
@BindingContainer
object CdpAppClientProviders {
  /**
   * Singleton within AppScope, so the key selection and client creation happen once per AppScope
   * graph.
   */
  @Provides
  @SingleIn(AppScope::class)
  @CdpAppClient
  fun provideCdpAppClient(
    appIdentifiers: AppIdentifiers,
    cdpAnalyticsFactory: CdpAnalyticsFactory,
  ): CdpClient {
    // Local pair type that keeps the two keys together until they are wrapped in ApiKeys.
    data class ProductCdpApiKeys(
      val stagingKey: String,
      val prodKey: String,
    )

    // The when is used as a value with no else branch. A product added to AnalyticsProductName
    // therefore fails to compile here until it is mapped to a key pair or to the error branch.
    val keys =
      when (val product = appIdentifiers.analyticsProductName) {
        /**
         * These products get no key pair. The error call throws IllegalStateException, so
         * requesting the app client in any of them fails at the caller.
         */
        AnalyticsProductName.Camera,
        AnalyticsProductName.DeviceSettings,
        AnalyticsProductName.DeviceTour,
        AnalyticsProductName.UpdateUI,
        AnalyticsProductName.Launcher,
        AnalyticsProductName.QuickSettings,
        AnalyticsProductName.StatusBar,
        AnalyticsProductName.Oob ->
          error("App Cdp Client not supported for product $product")

        AnalyticsProductName.Appointments -> ProductCdpApiKeys(
          stagingKey = "APPOINTMENTS_STAGING_API_KEY",
          prodKey = "APPOINTMENTS_PROD_API_KEY",
        )

        AnalyticsProductName.Invoices -> ProductCdpApiKeys(
          stagingKey = "INVOICES_STAGING_API_KEY",
          prodKey = "INVOICES_PROD_API_KEY",
        )

        AnalyticsProductName.Kds -> ProductCdpApiKeys(
          stagingKey = "KDS_STAGING_API_KEY",
          prodKey = "KDS_PROD_API_KEY",
        )

        AnalyticsProductName.Dashboard -> ProductCdpApiKeys(
          stagingKey = "DASHBOARD_STAGING_API_KEY",
          prodKey = "DASHBOARD_PROD_API_KEY",
        )

        AnalyticsProductName.Restaurants -> ProductCdpApiKeys(
          stagingKey = "RESTAURANTS_STAGING_API_KEY",
          prodKey = "RESTAURANTS_PROD_API_KEY",
        )

        AnalyticsProductName.Kiosk -> ProductCdpApiKeys(
          stagingKey = "KIOSK_STAGING_API_KEY",
          prodKey = "KIOSK_PROD_API_KEY",
        )

        AnalyticsProductName.Retail -> ProductCdpApiKeys(
          stagingKey = "RETAIL_STAGING_API_KEY",
          prodKey = "RETAIL_PROD_API_KEY",
        )

        AnalyticsProductName.TerminalApi -> ProductCdpApiKeys(
          stagingKey = "TERMINAL_API_STAGING_API_KEY",
          prodKey = "TERMINAL_API_PROD_API_KEY",
        )

        AnalyticsProductName.Spos -> ProductCdpApiKeys(
          stagingKey = "SPOS_STAGING_API_KEY",
          prodKey = "SPOS_PROD_API_KEY",
        )

        AnalyticsProductName.LocalConnect -> ProductCdpApiKeys(
          stagingKey = "LOCAL_CONNECT_STAGING_API_KEY",
          prodKey = "LOCAL_CONNECT_PROD_API_KEY",
        )
        AnalyticsProductName.MobilePaymentsSdk -> ProductCdpApiKeys(
          stagingKey = "MOBILE_PAYMENTS_SDK_STAGING_API_KEY",
          prodKey = "MOBILE_PAYMENTS_SDK_PROD_API_KEY",
        )
        AnalyticsProductName.Team -> ProductCdpApiKeys(
          stagingKey = "TEAM_STAGING_API_KEY",
          prodKey = "TEAM_PROD_API_KEY",
        )
      }
    // Each key is copied field by field into ApiKeys. Which of the two is used is left to the
    // factory.
    return cdpAnalyticsFactory.createClient(
      ApiKeys(
        stagingKey = keys.stagingKey,
        prodKey = keys.prodKey,
      ),
    )
  }
}
