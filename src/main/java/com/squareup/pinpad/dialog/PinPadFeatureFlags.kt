/*
 * Declares merchant-targeted boolean flags that switch on the PIN pad's realtime security checks,
 * its phone-style letters and the accessible PIN pad. Each is registered as a dynamic
 * configuration flag, and all but the T9 flag default to on.
 */
package com.squareup.pinpad.dialog

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Runs the realtime security checks (developer touch settings, screen recording, …) while the PIN pad shows.",
)
/**
 * On by default, so the checks run for any merchant without its own value.
 */
object RealtimeSecurityCheckOnPinEntry : BooleanFeatureFlag(
  key = "pinpad-realtime-security-check-on-pin-entry",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true,
)

@ContributesDynamicConfigurationFlag(
  description = "The PIN pad's realtime check refuses PIN entry while an external monitor is attached.",
)
object RealTimeSecurityCheckOnExternalMonitor : BooleanFeatureFlag(
  key = "pinpad-realtime-security-check-on-external-monitor",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true,
)

@ContributesDynamicConfigurationFlag(
  description = "The PIN pad's realtime check refuses PIN entry in multi-window mode.",
)
object RealTimeSecurityCheckOnMultiWindowMode : BooleanFeatureFlag(
  key = "pinpad-realtime-security-check-on-multi-window-mode",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true,
)

@ContributesDynamicConfigurationFlag(
  description = "Shows letters under the PIN pad's digits, as on a phone keypad (Latin-script buyer locales only).",
)
/**
 * Off by default, so the letters show only where the merchant's value turns this on.
 */
object PinPadT9StyleFeatureFlag : BooleanFeatureFlag(
  key = "pinpad-t9-style",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)

@ContributesDynamicConfigurationFlag(
  description = "Offers the accessible PIN pad (audio-guided entry, high contrast) from the PIN pad.",
)
/**
 * On by default, so the accessible PIN pad is offered unless the merchant's value says otherwise.
 */
object EnableAccessiblePin : BooleanFeatureFlag(
  key = "pinpad-enable-accessible-pin",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true,
)
