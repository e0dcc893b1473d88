/*
 * Builds the feature flag targets from what the authentication holder last recorded and hands them
 * to the orchestrator. Both methods identify the device by the same device id. The logged-in
 * target adds the session, merchant, unit and person tokens taken from the account status. The
 * logged-out target keeps only the device id. The logged-in load reads the holder's latest status,
 * so calling it before that status is LoggedIn leaves the targets as they were.
 */
package com.squareup.sdk.mobilepayments

import com.squareup.dagger.LoggedInScope
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagsOrchestrator
import com.squareup.featureflags.SessionToken
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.util.redacted
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Loads the feature flags of the authorized location's merchant and unit while the SDK is logged
 * in, and goes back to the device's own flags when it logs out.
 */
@SingleIn(LoggedInScope::class)
@Inject
class MobilePaymentsSdkFeatureFlagsLoader(
  private val orchestrator: FeatureFlagsOrchestrator,
  private val deviceIdProvider: DeviceIdProvider,
  private val authHolder: MobilePaymentsSdkAuthenticationHolder,
) {
  fun requestLoggedInFeatureFlagsLoad() {
    // Any other status, or none, returns here and leaves the orchestrator's current targets
    // untouched.
    val loggedIn = authHolder.lastLoggedInStatus() as? LoggedInStatus.LoggedIn ?: return
    // The location token is used twice below: as the session token's location and as the unit
    // token.
    val location = loggedIn.accountStatusInfo.merchantLocationInfo
    // A null OAuth token is sent as an empty string before redaction, and the person token may be
    // null.
    orchestrator.applyNewTargetValuesAsync(
      FeatureFlagTargetValues.LoggedInTokensTarget(
        deviceId = deviceIdProvider.getDeviceId().id,
        sessionToken = SessionToken.OAuth(loggedIn.oauthToken.orEmpty().redacted(), location.locationToken),
        merchantToken = location.merchantToken,
        unitToken = location.locationToken,
        personToken = loggedIn.accountStatusInfo.maybePersonToken,
      )
    )
  }

  fun reduceToDeviceFlags() {
    // Only the device id remains, so no merchant, unit or person tokens are sent.
    orchestrator.applyNewTargetValuesAsync(FeatureFlagTargetValues.DeviceOnlyTarget(deviceIdProvider.getDeviceId().id))
  }
}
