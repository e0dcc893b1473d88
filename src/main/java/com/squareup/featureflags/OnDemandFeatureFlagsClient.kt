package com.squareup.featureflags

import com.squareup.util.Secret

/** Loads flag values from the flag service when asked, for a multipass session. */
interface OnDemandFeatureFlagsClient {
  suspend fun <T : Any> loadLatest(
    multipassSession: Secret<String>,
    featureFlag: FeatureFlagWithDefaultValue<T>,
  ): FlagOnDemandResult<T>

  suspend fun loadLatest(
    multipassSession: Secret<String>,
    featureFlags: Set<FeatureFlagWithDefaultValue<*>>,
  ): FlagsOnDemandResult
}

/** A flag value loaded on demand: the service's latest one, or the flag's default and why. */
sealed class FlagOnDemandResult<T : Any> {
  abstract val value: T

  data class LatestValue<T : Any>(override val value: T) : FlagOnDemandResult<T>()

  data class DefaultValue<T : Any>(
    override val value: T,
    val reason: DefaultValueReason,
  ) : FlagOnDemandResult<T>()

  enum class DefaultValueReason {
    NetworkError,
    FlagNotInResponse,
    FlagValueExpired,
    StoredForAnotherType,
    MisconfiguredOnClient,
    NotInProject,
    ServiceError,
  }
}

/** The results of loading several flags on demand. */
interface FlagsOnDemandResult {
  /** The result for [featureFlag], which must be one of the flags loaded. */
  fun <T : Any> get(featureFlag: FeatureFlagWithDefaultValue<T>): FlagOnDemandResult<T>
}

/** Why an on-demand load gave the default, from why the value extractor used it. */
internal fun interpretDefaultValueReason(reason: DefaultValueUsedReason): FlagOnDemandResult.DefaultValueReason =
  when (reason) {
    DefaultValueUsedReason.FlagNotLoaded,
    DefaultValueUsedReason.AccessedBeforeBootstrap -> FlagOnDemandResult.DefaultValueReason.FlagNotInResponse
    DefaultValueUsedReason.FlagValueExpired -> FlagOnDemandResult.DefaultValueReason.FlagValueExpired
    DefaultValueUsedReason.StoredForAnotherType -> FlagOnDemandResult.DefaultValueReason.StoredForAnotherType
    DefaultValueUsedReason.MisconfiguredOnClient -> FlagOnDemandResult.DefaultValueReason.MisconfiguredOnClient
    DefaultValueUsedReason.NotInProject -> FlagOnDemandResult.DefaultValueReason.NotInProject
    DefaultValueUsedReason.ServiceError -> FlagOnDemandResult.DefaultValueReason.ServiceError
  }
