package com.squareup.featureflags

/**
 * A feature flag: its server key, whose value it takes, and whether a stale value falls back to
 * the default. Flags are declared as objects of the typed subclasses below.
 */
sealed class FeatureFlag(
  val flagKey: String,
  val flagTarget: FeatureFlagTarget,
  val isCritical: Boolean,
  val revertToDefault: RevertToDefault,
)

/** When a stored value gives way to the flag's default. */
enum class RevertToDefault {
  Never,
  WhenFlagValueStale,
}

/** A flag of one primitive type, with the value used when none is known. */
sealed class FeatureFlagWithDefaultValue<T>(
  key: String,
  target: FeatureFlagTarget,
  val defaultValue: T,
  isCritical: Boolean,
  revertToDefault: RevertToDefault,
) : FeatureFlag(key, target, isCritical, revertToDefault)

/** [bundleFeature]: the value may also come from a bundle feature provider. */
abstract class BooleanFeatureFlag(
  key: String,
  target: FeatureFlagTarget,
  defaultValue: Boolean,
  isCritical: Boolean = false,
  val bundleFeature: Boolean = false,
  revertToDefault: RevertToDefault = RevertToDefault.Never,
) : FeatureFlagWithDefaultValue<Boolean>(key, target, defaultValue, isCritical, revertToDefault)

abstract class IntFeatureFlag(
  key: String,
  target: FeatureFlagTarget,
  defaultValue: Int,
  isCritical: Boolean = false,
  revertToDefault: RevertToDefault = RevertToDefault.Never,
) : FeatureFlagWithDefaultValue<Int>(key, target, defaultValue, isCritical, revertToDefault)

abstract class FloatFeatureFlag(
  key: String,
  target: FeatureFlagTarget,
  defaultValue: Float,
  isCritical: Boolean = false,
  revertToDefault: RevertToDefault = RevertToDefault.Never,
) : FeatureFlagWithDefaultValue<Float>(key, target, defaultValue, isCritical, revertToDefault)

/** [bundleFeature]: the value may also come from a bundle feature provider. */
abstract class StringFeatureFlag(
  key: String,
  target: FeatureFlagTarget,
  defaultValue: String,
  isCritical: Boolean = false,
  val bundleFeature: Boolean = false,
  revertToDefault: RevertToDefault = RevertToDefault.Never,
) : FeatureFlagWithDefaultValue<String>(key, target, defaultValue, isCritical, revertToDefault)

/**
 * A flag whose value is a flat JSON object; [valueType] is the type that every value of it is
 * read as. Its default is the empty map.
 */
abstract class FlatJsonFeatureFlag<T>(
  key: String,
  target: FeatureFlagTarget,
  val valueType: Class<T>,
  isCritical: Boolean = false,
  revertToDefault: RevertToDefault = RevertToDefault.Never,
) : FeatureFlag(key, target, isCritical, revertToDefault)

/** A flag that may be read before the flags are bootstrapped; it says why in [reason]. */
interface AllowedBeforeBootstrap {
  val reason: String
}

/** Thrown while the flags of a target have not been bootstrapped yet. */
class LibraryNotBootstrapped(message: String? = null) : IllegalStateException(message)
