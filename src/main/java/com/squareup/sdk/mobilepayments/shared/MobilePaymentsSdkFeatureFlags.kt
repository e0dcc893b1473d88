package com.squareup.sdk.mobilepayments.shared

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/** The SDK's own feature flags. */
object MobilePaymentsSdkFeatureFlags {
  /** In debuggable builds, makes authorize and payments fail as an obsolete SDK would. */
  @ContributesDynamicConfigurationFlag(
    description = "Makes the Mobile Payments SDK report itself obsolete, in debuggable builds only."
  )
  object ObsoleteSdkDeveloperFailure : BooleanFeatureFlag(
    "mpsdk-obsolete-sdk-developer-failure",
    FeatureFlagTarget.DeviceId,
    false,
  )
}
