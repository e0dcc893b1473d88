package com.squareup.featureflags.database

/** Whose value a stored flag row is (a column of the flags table, stored by name). */
enum class PersistedFlagTarget {
  Device,
  MerchantToken,
  UnitToken,
  PersonToken,
  CompositeLoggedInToken,
}

/** The type of a stored flag value (a column of the flags table, stored by name). */
enum class PersistedFlagValueType {
  Bool,
  Int,
  Float,
  String,
  FlatJson,
  NoValue,
}

/** Why a stored flag has no value (a column of the flags table, stored by name). */
enum class PersistedMissingValueReason {
  Misconfiguration,
  NotInProject,
  ServiceError,
}
