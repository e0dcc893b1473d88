/*
 * Declares the payment manager's boolean feature flag for whether SCA is required: the flag is
 * keyed by the logged-in merchant token and passes false as its default value.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

public class PaymentManagerFlags {

  /**
   * Determines whether SCA (Strong Customer Authentication) is required for payments
   */
  @ContributesDynamicConfigurationFlag(
    description = "Determines whether SCA (Strong Customer Authentication) is required for payments, " +
      "based on the country code."
  )
  /**
   * The "mpsdk-sca-required" key is the name this flag is looked up by.
   */
  public object ScaRequired : BooleanFeatureFlag(
    "mpsdk-sca-required",
    FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
    false,
  )
}
