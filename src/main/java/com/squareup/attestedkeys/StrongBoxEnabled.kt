/*
 * Declares a boolean feature flag that controls whether StrongBox is used for attested key
 * generation; the ContributesFeatureFlag annotation attaches its description.
 */
package com.squareup.attestedkeys

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Controls whether StrongBox hardware security module is used for attested key generation. " +
    "When disabled, keys will not use StrongBox even on devices that support it.",
  removeBy = Date(day = 1, month = Month.January, year = 2035),
)
/**
 * The default of true keeps StrongBox in use unless the flag is turned off; the flag is scoped to
 * the merchant token within logged-in tokens.
 */
object StrongBoxEnabled : BooleanFeatureFlag(
  key = "mri-strongbox-enabled",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true
)
