package com.squareup.featureflags

/** A value that the flag service gave for a flag, or why it gave none. */
sealed class FlagValue {
  data class MissingValue(val reason: MissingValueReason) : FlagValue() {
    enum class MissingValueReason {
      FlagMisconfiguration,
      FlagNotInProject,
      ServiceError,
    }
  }

  /** A value and how long it stays valid. */
  sealed class WithValue<T : Any>(
    val flagValue: T,
    val valueExpiration: FlagValueExpiration,
  ) : FlagValue() {
    val isValueExpired: Boolean
      get() = (valueExpiration as? FlagValueExpiration.InHours)?.isExpired == true
  }

  class BooleanValue(flagValue: Boolean, valueExpiration: FlagValueExpiration) :
    WithValue<Boolean>(flagValue, valueExpiration)

  class IntValue(flagValue: Int, valueExpiration: FlagValueExpiration) :
    WithValue<Int>(flagValue, valueExpiration)

  class FloatValue(flagValue: Float, valueExpiration: FlagValueExpiration) :
    WithValue<Float>(flagValue, valueExpiration)

  class StringValue(flagValue: String, valueExpiration: FlagValueExpiration) :
    WithValue<String>(flagValue, valueExpiration)

  class JsonValue(
    flagValue: Map<String, com.squareup.featureflags.jsonflags.FlatJsonType>,
    valueExpiration: FlagValueExpiration,
  ) : WithValue<Map<String, com.squareup.featureflags.jsonflags.FlatJsonType>>(flagValue, valueExpiration)
}

/** How long a flag value stays valid: for [hours] after it was stored, or forever. */
sealed class FlagValueExpiration {
  data class InHours(val hours: Int, val isExpired: Boolean) : FlagValueExpiration()

  data object Never : FlagValueExpiration()
}

/** Why a flag read gave its default value. */
enum class DefaultValueUsedReason {
  FlagNotLoaded,
  FlagValueExpired,
  StoredForAnotherType,
  MisconfiguredOnClient,
  NotInProject,
  ServiceError,
  AccessedBeforeBootstrap,
}
