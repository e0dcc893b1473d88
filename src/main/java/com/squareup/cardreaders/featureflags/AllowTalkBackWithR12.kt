/*
 * Declares a boolean dynamic-configuration flag that lets TalkBack stay on during an R12 PIN pad.
 * It is read for the logged-in merchant token and is false unless configured otherwise.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Lets TalkBack stay on while an R12 shows its PIN pad.",
)
object AllowTalkBackWithR12 : BooleanFeatureFlag(
  key = "cardreaders-allow-talk-back-with-r12",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
