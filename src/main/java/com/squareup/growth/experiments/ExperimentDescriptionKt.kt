package com.squareup.growth.experiments

import com.squareup.featureflags.FeatureFlagTarget

/**
 * Derives the scope from the flag target: device-id targeting gives App, and logged-in targeting
 * picks Merchant, Unit or Person by its default context key.
 */
val GrowthExperimentFlag<*>.experimentScope: ExperimentScope
  get() = when (val target = flagTarget) {
    FeatureFlagTarget.DeviceId -> ExperimentScope.App
    is FeatureFlagTarget.LoggedInTokens -> {
      when (target.defaultContextKey) {
        FeatureFlagTarget.MerchantToken -> ExperimentScope.Merchant
        FeatureFlagTarget.UnitToken -> ExperimentScope.Unit
        FeatureFlagTarget.PersonToken -> ExperimentScope.Person
      }
    }
  }
