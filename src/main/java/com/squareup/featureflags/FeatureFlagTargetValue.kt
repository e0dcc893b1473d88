package com.squareup.featureflags

/**
 * Value that a feature flag is targeted against.
 */
public sealed interface FeatureFlagTargetValue {
  /**
   * Target identified by a device token.
   */
  @JvmInline
  public value class DeviceToken(public val token: String) : FeatureFlagTargetValue

  /**
   * Target identified by a [CompositeLoggedInToken].
   */
  public data class CompositeToken(
    public val compositeLoggedInToken: CompositeLoggedInToken
  ) : FeatureFlagTargetValue

  /**
   * The token as a string: the device token itself, or the serialized composite token.
   */
  public val tokenString: String
    get() = when (this) {
      is DeviceToken -> token
      is CompositeToken -> compositeLoggedInToken.serialize()
    }
}
