/*
 * Loads feature flag values on demand for a multipass session: each loadLatest call sends the
 * device id, a session token and the requested flags to the loader, then turns the outcome into
 * one result per flag. On a Success each flag is looked up in the returned list and run through
 * the value extractor, which gives either the latest value or a default with a reason. On any
 * other outcome each requested flag falls back to its default. Either way, each resolved flag is
 * recorded through featureFlagReads, marked as prioritized when its key is in the Bugsnag priority
 * set.
 */
package com.squareup.featureflags

import com.squareup.deviceid.DeviceIdProvider
import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.enabledflags.FlagInfo
import com.squareup.featureflags.analytics.toAnalyticsName
import com.squareup.featureflags.analytics.toFlagValueType
import com.squareup.featureflags.anvil.PrioritizeInBugsnag
import com.squareup.featureflags.network.LatestFeatureFlagsLoader
import com.squareup.featureflags.network.LoadFlagsForSessionResult
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import dev.zacsweers.metro.Inject

@Inject class RealOnDemandFeatureFlagsClient(
  private val latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
  private val valueExtractor: FeatureFlagValueExtractor,
  private val deviceIdProvider: DeviceIdProvider,
  @PrioritizeInBugsnag private val bugsnagPriority: Set<String>,
  private val featureFlagReads: FeatureFlagReads,
) : OnDemandFeatureFlagsClient, SecretReader {
  override suspend fun <T : Any> loadLatest(
    multipassSession: Secret<String>,
    featureFlag: FeatureFlagWithDefaultValue<T>
  ): FlagOnDemandResult<T> {
    val deviceId = deviceIdProvider.getDeviceId().id
    val sessionToken = SessionToken.Multipass(multipassSession)

    val loadFlagsAttemptResult = latestFeatureFlagsLoader.loadFlagsForSession(
      deviceId = deviceId,
      sessionToken = sessionToken,
      flagsToLoad = setOf(featureFlag),
    )

    // Only Success carries flag data, so every other loader result is reported with the flag's
    // default and the NetworkError reason.
    val flagOnDemandResult = when (loadFlagsAttemptResult) {
      is LoadFlagsForSessionResult.Success -> {
        featureFlag.extractOnDemandResultAndRecordAnalytics(loadFlagsAttemptResult)
      }
      else -> {
        featureFlag.convertToDefaultValueForNetworkErrorAndRecordAnalytics()
      }
    }

    return flagOnDemandResult
  }

  override suspend fun loadLatest(
    multipassSession: Secret<String>,
    featureFlags: Set<FeatureFlagWithDefaultValue<*>>
  ): FlagsOnDemandResult {
    val deviceId = deviceIdProvider.getDeviceId().id
    val sessionToken = SessionToken.Multipass(multipassSession)

    val loadFlagsAttemptResult = latestFeatureFlagsLoader.loadFlagsForSession(
      deviceId = deviceId,
      sessionToken = sessionToken,
      flagsToLoad = featureFlags,
    )

    val onDemandResults = when (loadFlagsAttemptResult) {
      is LoadFlagsForSessionResult.Success -> {
        // Each requested flag gets its own entry. A flag missing from the response still appears
        // in the map, with the default that the extractor supplies.
        featureFlags.associateWith { flagToLoad ->
          @Suppress("UNCHECKED_CAST")
          (flagToLoad as FeatureFlagWithDefaultValue<Any>).extractOnDemandResultAndRecordAnalytics(loadFlagsAttemptResult)
        }
      }
      else -> {
        // The cast to Any lets the generic helpers run on star-projected flags. The map stays
        // untyped, and RealFlagsOnDemandResult.get casts each entry back to the caller's type.
        featureFlags.associateWith {
          @Suppress("UNCHECKED_CAST")
          (it as FeatureFlagWithDefaultValue<Any>).convertToDefaultValueForNetworkErrorAndRecordAnalytics()
        }
      }
    }

    return RealFlagsOnDemandResult(onDemandResults)
  }

  /**
   * The analytics record uses the literal reason "ServiceError", while the returned result carries
   * NetworkError.
   */
  private fun <T : Any> FeatureFlagWithDefaultValue<T>.convertToDefaultValueForNetworkErrorAndRecordAnalytics(): FlagOnDemandResult.DefaultValue<T> {
    val defaultValueReason = FlagOnDemandResult.DefaultValueReason.NetworkError

    featureFlagReads.recordFlagRead(
      FlagInfo(
        isPrioritizedInBugsnag = bugsnagPriority.contains(flagKey),
        name = flagKey,
        valueAsString = defaultValue.toString(),
        flagValueType = this.toFlagValueType(),
        defaultValueReason = "ServiceError",
        featureFlagTarget = flagTarget.toAnalyticsName(),
      )
    )

    return FlagOnDemandResult.DefaultValue(defaultValue, defaultValueReason)
  }

  private fun <T : Any> FeatureFlagWithDefaultValue<T>.extractOnDemandResultAndRecordAnalytics(loadFlagsForSessionResult: LoadFlagsForSessionResult.Success): FlagOnDemandResult<T> {
    // Matches on flagKey and takes the first hit. If the response lacks the flag, maybeFlag is
    // null and all four arguments below are null, so the extractor falls back to the registered
    // default.
    val maybeFlag = loadFlagsForSessionResult.flags.firstOrNull { it.flagKey == flagKey }

    val flagValue = valueExtractor.extractValueOrDefault(
      maybeFeatureFlagValue = maybeFlag?.flagValue,
      registeredFlag = this,
      evaluationDetailsJsonBlob = maybeFlag?.evaluationDetailsJsonBlob,
      prerequisiteEvaluationsJsonBlob = maybeFlag?.prerequisiteEvaluationsJsonBlob
    )

    // A null reason means the extracted value is used as LatestValue. Any non-null reason gives
    // DefaultValue, with the reason translated by interpretDefaultValueReason.
    val result: FlagOnDemandResult<T> = when (val reason = flagValue.maybeDefaultValueUsedReason) {
      null -> {
        FlagOnDemandResult.LatestValue(flagValue.value)
      }
      else -> {
        val defaultValueReason = interpretDefaultValueReason(reason)
        FlagOnDemandResult.DefaultValue(flagValue.value, defaultValueReason)
      }
    }

    // Stores the reason enum's name, or null for a latest value, along with the raw evaluation
    // blobs when the flag was found in the response.
    featureFlagReads.recordFlagRead(
      FlagInfo(
        isPrioritizedInBugsnag = bugsnagPriority.contains(flagKey),
        name = flagKey,
        valueAsString = flagValue.value.toString(),
        flagValueType = this.toFlagValueType(),
        defaultValueReason = flagValue.maybeDefaultValueUsedReason?.name,
        featureFlagTarget = flagTarget.toAnalyticsName(),
        evaluationDetailsJsonBlob = maybeFlag?.evaluationDetailsJsonBlob,
        prerequisiteEvaluationsJsonBlob = maybeFlag?.prerequisiteEvaluationsJsonBlob,
      )
    )

    return result
  }

  /**
   * Results are looked up by the flag object itself, so get only succeeds for a flag equal to one
   * passed to loadLatest.
   */
  private class RealFlagsOnDemandResult(
    private val untypedFlags: Map<FeatureFlagWithDefaultValue<*>, FlagOnDemandResult<*>>
  ) : FlagsOnDemandResult {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(featureFlag: FeatureFlagWithDefaultValue<T>): FlagOnDemandResult<T> {
      // Requesting a flag that was not loaded throws IllegalArgumentException naming both sides,
      // for example "Requested result for [a], but only loaded [b, c]".
      return requireNotNull(untypedFlags[featureFlag] as FlagOnDemandResult<T>?) {
        "Requested result for [${featureFlag.flagKey}], but only loaded [${untypedFlags.keys.joinToString { it.flagKey }}]"
      }
    }
  }
}
