package com.squareup.featureflags

/**
 * Values that feature flags are targeted against.
 */
public sealed interface FeatureFlagTargetValues {
  /**
   * Id of the device being targeted.
   */
  public val deviceId: String

  /**
   * Target identified only by the device id.
   */
  public data class DeviceOnlyTarget(
    override val deviceId: String
  ): FeatureFlagTargetValues

  /**
   * Tokens of a logged-in session together with the device id.
   *
   * [merchantToken], [unitToken] and [personToken] are optional and default to null.
   */
  public data class LoggedInTokensTarget(
    override val deviceId: String,
    public val sessionToken: SessionToken,
    public val merchantToken: String? = null,
    public val unitToken: String? = null,
    public val personToken: String? = null,
  ): FeatureFlagTargetValues
}
