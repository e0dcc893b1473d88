/*
 * Supplies the logged-in graph's merchant token, unit token and merchant country. Each provider
 * reads them through accountStatusInfo, which takes the last logged-in status and casts it to
 * LoggedIn.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.user.MerchantToken
import com.squareup.user.UnitToken
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

/**
 * The authorized session's merchant, location (unit) and country, from the account status it was
 * authorized with. The logged-in graph is only built once the SDK is authorized.
 */
@ContributesTo(LoggedInScope::class)
internal interface MobilePaymentsSdkLoggedInProviders {
  @Provides
  @MerchantToken
  fun provideMerchantToken(status: MobilePaymentsSdkLoggedInStatusProvider): String =
    status.accountStatusInfo().merchantLocationInfo.merchantToken

  @Provides
  @UnitToken
  fun provideUnitToken(status: MobilePaymentsSdkLoggedInStatusProvider): String =
    status.accountStatusInfo().merchantLocationInfo.locationToken

  /**
   * Throws IllegalStateException when the account status has no merchant country, instead of
   * providing null.
   */
  @Provides
  fun provideMerchantCountry(status: MobilePaymentsSdkLoggedInStatusProvider): MerchantCountry =
    checkNotNull(status.accountStatusInfo().merchantCountry) { "The account status names no merchant country" }

  /**
   * The cast throws ClassCastException when the status is LoggedOut, so these providers can only
   * succeed while logged in.
   */
  private fun MobilePaymentsSdkLoggedInStatusProvider.accountStatusInfo(): AccountStatusInfo =
    (lastLoggedInStatus() as LoggedInStatus.LoggedIn).accountStatusInfo
}
