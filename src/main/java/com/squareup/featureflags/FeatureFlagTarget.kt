package com.squareup.featureflags

/** Whose value a flag takes: the device's, or that of the logged-in tokens. */
sealed interface FeatureFlagTarget {
  /** The flag is resolved for this device, also before anyone logs in. */
  data object DeviceId : FeatureFlagTarget

  /** The flag is resolved for the logged-in tokens, keyed by [defaultContextKey]. */
  data class LoggedInTokens(val defaultContextKey: TokenKey) : FeatureFlagTarget

  /** The logged-in token that a [LoggedInTokens] flag is keyed by. */
  sealed interface TokenKey

  data object MerchantToken : TokenKey

  data object UnitToken : TokenKey

  data object PersonToken : TokenKey
}

/** The kind of target value that a flag variation was stored for. */
enum class FeatureFlagVariationTarget {
  DeviceToken,
  CompositeToken,
}

fun FeatureFlagTarget.toFeatureFlagVariationTarget(): FeatureFlagVariationTarget =
  when (this) {
    FeatureFlagTarget.DeviceId -> FeatureFlagVariationTarget.DeviceToken
    is FeatureFlagTarget.LoggedInTokens -> FeatureFlagVariationTarget.CompositeToken
  }
