package com.squareup.featureflags.prebootstrapflags

import android.content.SharedPreferences
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.DefaultValueUsedReason
import com.squareup.featureflags.ExtractedFlagValue
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagValueExtractor
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsOrchestrator
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.mortar.asCoroutineScope
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped

/**
 * A implementation of [PreBootstrapFlagValueProvider] that saves flag values to Shared Preferences.
 * Flags requested through [lastKnownValue] are put on a watch list, and their values are saved
 * each time the orchestrator emits new flag values.
 *
 * Once [FeatureFlagsOrchestrator.flagsForLatestTargetValues] has emitted and then not emitted
 * anything for two minutes, stored entries that belong to no registered flag are removed from
 * pre-bootstrap storage.
 */
@SingleIn(AppScope::class)
@ContributesMultibindingScoped(AppScope::class)
@ContributesBinding(binding = binding<PreBootstrapFlagValueProvider>(), scope = AppScope::class)
class SharedPrefsBackedPreBootstrapFlagValueProvider
@Inject constructor(
  private val flagOrchestrator: FeatureFlagsOrchestrator,
  @PreBootstrapStorage private val preBootstrapStorage: SharedPreferences,
  private val featureFlagValueExtractor: FeatureFlagValueExtractor,
  private val registeredFlags: Set<@JvmSuppressWildcards FeatureFlag>,
) : Scoped, PreBootstrapFlagValueProvider {
  /**
   * Flags we want to observe from [FeatureFlagsOrchestrator] for writing to the backing store.
   */
  private val flagsToWatch = mutableMapOf<String, FeatureFlagWithDefaultValue<*>>()

  override fun onEnterScope(scope: MortarScope) {
    val coroutineScope = scope.asCoroutineScope()

    // Each time the orchestrator emits flag values, write the values of watched flags,
    // together with their evaluation details and prerequisites, to the backing store.
    flagOrchestrator.flagsForLatestTargetValues
        .onEach { flagsSnapshot ->
          if (flagsToWatch.isEmpty()) return@onEach

          // One editor per emission, so a snapshot's values, details and prerequisites are applied
          // together by apply().
          val prefs = preBootstrapStorage.edit()

          flagsSnapshot.forEach { flagVariation: FeatureFlagVariation ->
            val evaluatedFlagKey = flagVariation.flagKey

            // Ignore values for flags this provider is not watching.
            val evaluatedFlag =
              flagsToWatch[evaluatedFlagKey] ?: return@forEach

            val flagValue = featureFlagValueExtractor.extractValueOrDefault(
              flagVariation.flagValue,
              evaluatedFlag,
              flagVariation.evaluationDetailsJsonBlob,
              flagVariation.prerequisiteEvaluationsJsonBlob
            )

            when (evaluatedFlag) {
              is BooleanFeatureFlag ->
                prefs.putBoolean(evaluatedFlagKey, flagValue.value as Boolean)
              is IntFeatureFlag ->
                prefs.putInt(evaluatedFlagKey, flagValue.value as Int)
              is StringFeatureFlag ->
                prefs.putString(evaluatedFlagKey, flagValue.value as String)
              is FloatFeatureFlag ->
                prefs.putFloat(evaluatedFlagKey, flagValue.value as Float)
            }

            prefs.putString(
              "${evaluatedFlagKey}$EVALUATION_DETAILS_SUFFIX",
              flagValue.evaluationDetailsJsonBlob
            )

            prefs.putString(
              "${evaluatedFlagKey}$PREREQUISITES_SUFFIX",
              flagValue.prerequisiteEvaluationsJsonBlob
            )
          }

          prefs.apply()
        }
        .launchIn(coroutineScope)

    /**
     * Once the orchestrator has emitted flag values and then stopped emitting for the [debounce]
     * duration, every stored entry whose key does not belong to a registered flag is removed.
     */
    coroutineScope.launch {
      // Suspends until the flow has emitted and then stayed quiet for two minutes; if it never
      // emits, or keeps emitting more often than that, cleanup never runs.
      flagOrchestrator.flagsForLatestTargetValues
          .debounce(2.minutes)
          .first()

      // Flow emitted *something* and then didn't emit for a specified number of minutes.
      // Remove all flags that no longer exist as references
      val prefs = preBootstrapStorage.edit()

      val allFlagsInPreBootstrapStore = preBootstrapStorage.all.keys

      val flagsToClear = allFlagsInPreBootstrapStore.filter { flagKey ->
        val removedSuffixKey = flagKey
            .removeSuffix(EVALUATION_DETAILS_SUFFIX)
            .removeSuffix(PREREQUISITES_SUFFIX)
        // Companion entries map back to their flag key, so "foo_evaluation_details" and
        // "foo_prerequisites" both become "foo" and are kept as long as "foo" is registered.
        registeredFlags.none { it.flagKey == removedSuffixKey }
      }

      flagsToClear.forEach(prefs::remove)

      prefs.apply()
    }
  }

  // Adds the flag to the watch list even when nothing is stored yet, so a later emission persists
  // it for the next pre-bootstrap read.
  override fun <T> lastKnownValue(flag: FeatureFlagWithDefaultValue<T>):
      ExtractedFlagValue<T> {
    // Watched flags get their values written to the store whenever the orchestrator emits.
    flagsToWatch[flag.flagKey] = flag

    return try {
      // Checked first because the typed getters return the default for a missing key, which would
      // hide that nothing was stored.
      if (!preBootstrapStorage.contains(flag.flagKey)) {
        ExtractedFlagValue(flag.defaultValue, DefaultValueUsedReason.FlagNotLoaded)
      } else {
        // SharedPreferences getters throw ClassCastException when the key holds another type,
        // which the catch below handles.
        @Suppress("UNCHECKED_CAST")
        val flagValue = when (flag) {
          is BooleanFeatureFlag ->
            preBootstrapStorage.getBoolean(flag.flagKey, flag.defaultValue)
          is IntFeatureFlag ->
            preBootstrapStorage.getInt(flag.flagKey, flag.defaultValue)
          is StringFeatureFlag ->
            preBootstrapStorage.getString(flag.flagKey, flag.defaultValue)
          is FloatFeatureFlag ->
            preBootstrapStorage.getFloat(flag.flagKey, flag.defaultValue)
        } as T

        val storedEvaluationDetails = preBootstrapStorage.getString(
          "${flag.flagKey}$EVALUATION_DETAILS_SUFFIX",
          /* defaultValue = */ null
        )

        val storedPrerequisites = preBootstrapStorage.getString(
          "${flag.flagKey}$PREREQUISITES_SUFFIX",
          /* defaultValue = */ null
        )

        // A null reason marks the value as read from storage; missing detail entries come back as
        // null.
        ExtractedFlagValue(flagValue, null, storedEvaluationDetails, storedPrerequisites)
      }
    } catch (classCastException: ClassCastException) {
      // The stored value has a different type than the flag; drop it and use the default.
      removeFromStorage(flag)
      // The flag is already on the watch list, so the next orchestrator emission writes the value
      // again with the flag's current type.
      ExtractedFlagValue(flag.defaultValue, DefaultValueUsedReason.StoredForAnotherType)
    }
  }

  // Removes the value and both companion entries together, so no details outlive the value they
  // describe.
  private fun <T> removeFromStorage(flag: FeatureFlagWithDefaultValue<T>) {
    preBootstrapStorage.edit()
        .remove(flag.flagKey)
        .remove("${flag.flagKey}$EVALUATION_DETAILS_SUFFIX")
        .remove("${flag.flagKey}$PREREQUISITES_SUFFIX")
        .apply()
  }

  companion object {
    private const val EVALUATION_DETAILS_SUFFIX = "_evaluation_details"
    private const val PREREQUISITES_SUFFIX = "_prerequisites"
  }
}
