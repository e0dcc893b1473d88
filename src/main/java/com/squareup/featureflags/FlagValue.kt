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

  class BooleanValue(booleanValue: Boolean, expireAt: FlagValueExpiration) :
    WithValue<Boolean>(booleanValue, expireAt)

  class IntValue(intValue: Int, expireAt: FlagValueExpiration) :
    WithValue<Int>(intValue, expireAt)

  class FloatValue(floatValue: Float, expireAt: FlagValueExpiration) :
    WithValue<Float>(floatValue, expireAt)

  class StringValue(stringValue: String, expireAt: FlagValueExpiration) :
    WithValue<String>(stringValue, expireAt)

  class JsonValue(
    jsonValue: Map<String, com.squareup.featureflags.jsonflags.FlatJsonType>,
    expireAt: FlagValueExpiration,
  ) : WithValue<Map<String, com.squareup.featureflags.jsonflags.FlatJsonType>>(jsonValue, expireAt)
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
