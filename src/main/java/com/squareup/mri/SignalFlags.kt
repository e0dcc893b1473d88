/*
 * Per-signal switches, each targeted by merchant token and on by default, so a signal stays
 * collected until its flag is turned off. MRIFactory pairs each flag with the signal it controls.
 */
package com.squareup.mri

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/** Each security signal's own switch, read while [CollectSignals] is on. */
object CollectScreenRecordingSignal : BooleanFeatureFlag(
  key = "mri-collect-screen-recording-signal",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true,
)

/**
 * Paired with VpnConnectedSignal in MRIFactory.
 */
object CollectVpnConnectedSignal : BooleanFeatureFlag(
  key = "mri-collect-vpn-connected-signal",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true,
)

/**
 * Paired with PhoneCallActiveSignal in MRIFactory.
 */
object CollectPhoneCallActiveSignal : BooleanFeatureFlag(
  key = "mri-collect-phone-call-active-signal",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true,
)
