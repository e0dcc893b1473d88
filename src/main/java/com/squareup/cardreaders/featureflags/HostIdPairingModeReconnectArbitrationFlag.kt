/*
 * Declares a boolean dynamic-configuration flag, read per logged-in merchant token, that limits a
 * paired reader in pairing mode to reconnecting only while the app is pairing it. It is false
 * unless configured.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Lets a paired reader in pairing mode reconnect only while the app asked to pair it.",
)
object HostIdPairingModeReconnectArbitrationFlag : BooleanFeatureFlag(
  key = "cardreaders-host-id-pairing-mode-reconnect-arbitration-flag",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
