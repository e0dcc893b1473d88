package com.squareup.featureflags

import android.os.SystemClock
import com.squareup.coroutines.util.mapStateFlow
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.enabledflags.FlagInfo
import com.squareup.featureflags.analytics.FeatureFlagResolutionSource
import com.squareup.featureflags.analytics.FeatureFlagsEventListener
import com.squareup.featureflags.analytics.toAnalyticsName
import com.squareup.featureflags.analytics.toFlagValueType
import com.squareup.featureflags.anvil.PrioritizeInBugsnag
import com.squareup.featureflags.bundlefeature.BooleanBundleFeatureValueProviderHolder
import com.squareup.featureflags.bundlefeature.BundleFeatureEmission
import com.squareup.featureflags.bundlefeature.BundleFeatureResolvedStateFlow
import com.squareup.featureflags.bundlefeature.BundleFeatureRoutingEnabled
import com.squareup.featureflags.bundlefeature.BundleFeatureValueProvider
import com.squareup.featureflags.bundlefeature.BundleFeatureValueProviderHolder
import com.squareup.featureflags.bundlefeature.StringBundleFeatureValueProviderHolder
import com.squareup.featureflags.jsonflags.FlatJsonType
import com.squareup.featureflags.jsonflags.JsonFlagMap
import com.squareup.featureflags.prebootstrapflags.PreBootstrapFlagValueProvider
import com.squareup.mortar.asCoroutineScope
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import mortar.MortarScope
import mortar.Scoped
import java.util.concurrent.ConcurrentHashMap

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<FeatureFlagsClient>())
@ContributesMultibindingScoped(AppScope::class)
class RealFeatureFlagsClient(
  private val registeredFlags: Set<@JvmSuppressWildcards FeatureFlag>,
  private val orchestrator: FeatureFlagsOrchestrator,
  private val flagValueExtractor: FeatureFlagValueExtractor,
  private val eventListener: FeatureFlagsEventListener,
  private val preBootstrapFlagValueProvider: PreBootstrapFlagValueProvider,
  @PrioritizeInBugsnag private val bugsnagPriority: Set<String>,
  private val featureFlagReads: FeatureFlagReads,
  private val booleanBundleFeatureHolder: BooleanBundleFeatureValueProviderHolder,
  private val stringBundleFeatureHolder: StringBundleFeatureValueProviderHolder,
) : FeatureFlagsClient, Scoped {

  // Holds the flow state of a single requested flag.
  private sealed interface FeatureFlagFlowHolder<FLAG_TYPE> {
    val stateFlowWithFlagInfoOnReads: StateFlow<FLAG_TYPE>

    /**
     * Receives null when the latest variations contain nothing for this flag.
     */
    fun update(newVariation: FeatureFlagVariation?)
  }

  /*
    holders for every flag requested so far, kept up to date from onEnterScope
     */
  private val requestedFlags: ConcurrentHashMap<FeatureFlag, FeatureFlagFlowHolder<out Any?>> =
    ConcurrentHashMap()

  /**
   * Mapping between the flag/target and the latest possible [FeatureFlagVariation] from the
   * orchestrator.
   *
   * This mapping is lazily cached when requesting flag values from the client, and updated when a
   * new instance of the source [FeatureFlagVariation]s is seen.
   */
  @Volatile private var latestFlagVariations: FlagVariationsLookup = FlagVariationsLookup.empty()

  /**
   * The lookup keeps its source list so that updateLatestFlagVariations can compare references.
   */
  private class FlagVariationsLookup private constructor(
    val sourceVariationsReference: List<FeatureFlagVariation>
  ) {

    private class VariationsForKeyBuilder : VariationsForKey {
      override var overrideVariation: FeatureFlagVariation? = null
      override var deviceVariation: FeatureFlagVariation? = null
      override var compositeVariation: FeatureFlagVariation? = null

      fun add(variation: FeatureFlagVariation) {
        // Only the first override per key is kept, and later ones are ignored.
        if (variation.isOverride) {
          // If multiple instances present, take arbitrary since overriding with more than one is
          // a no-no.
          if (overrideVariation == null) {
            overrideVariation = variation
          }
        } else {
          // Take the first entries of any variation types for this key.
          when (variation.forTarget) {
            FeatureFlagVariationTarget.DeviceToken -> {
              if (deviceVariation == null) {
                deviceVariation = variation
              }
            }
            FeatureFlagVariationTarget.CompositeToken -> {
              if (compositeVariation == null) {
                compositeVariation = variation
              }
            }
          }
        }
      }
    }

    private interface VariationsForKey {
      val overrideVariation: FeatureFlagVariation?
      val deviceVariation: FeatureFlagVariation?
      val compositeVariation: FeatureFlagVariation?
    }

    private val variationsByKey: Map<String, VariationsForKey> =
      buildVariationsByKey(sourceVariationsReference)

    fun variationFor(flag: FeatureFlag): FeatureFlagVariation? {
      val target = flag.flagTarget.toFeatureFlagVariationTarget()
      val variations = variationsByKey[flag.flagKey] ?: return null
      // An override wins for either target. Otherwise only the variation matching the flag's
      // target counts. For example, a DeviceId flag whose key has only a composite variation
      // resolves to null.
      return variations.overrideVariation ?: when (target) {
        FeatureFlagVariationTarget.DeviceToken -> variations.deviceVariation
        FeatureFlagVariationTarget.CompositeToken -> variations.compositeVariation
      }
    }

    companion object {
      fun empty(): FlagVariationsLookup {
        return from(emptyList())
      }

      fun from(variations: List<FeatureFlagVariation>): FlagVariationsLookup {
        return FlagVariationsLookup(variations)
      }

      private fun buildVariationsByKey(
        variations: List<FeatureFlagVariation>
      ): Map<String, VariationsForKey> {
        // Presized to the variation count, which bounds the number of distinct keys.
        val variationsByKey = HashMap<String, VariationsForKeyBuilder>(variations.size)
        for (variation in variations) {
          val builder = variationsByKey.getOrPut(variation.flagKey) { VariationsForKeyBuilder() }
          builder.add(variation)
        }
        return variationsByKey
      }
    }
  }

  /**
   * Nothing is cancelled here explicitly; the collector launched in onEnterScope stops with the
   * MortarScope's coroutine scope.
   */
  override fun onExitScope() {
    super.onExitScope()
  }

  override fun onEnterScope(scope: MortarScope) {
    // create a CoroutineScope from the MortarScope so that the updates are cancelled
    // once the MortarScope is exited
    val coroutineScope: CoroutineScope = scope.asCoroutineScope()

    // flagsForLatestTargetValues exposes .value, so collecting it also delivers the current list
    // first. Holders requested before scope entry are therefore refreshed immediately.
    orchestrator.flagsForLatestTargetValues
      .onEach { latestFlags ->
        val latestFlagVariations = updateLatestFlagVariations(latestFlags)

        // Every emission pushes to every requested holder. A flag whose key vanished from the list
        // receives null.
        requestedFlags.forEach { (flag, requestedFlag) ->
          val variation = latestFlagVariations.variationFor(flag)

          requestedFlag.update(variation)
        }
      }
      .launchIn(coroutineScope)
  }

  /**
   * Returns the lookup for the orchestrator's current variations, refreshing
   * [latestFlagVariations] if they changed.
   *
   * Code that already receives the variations, like [onEnterScope], uses
   * [updateLatestFlagVariations] directly.
   */
  private fun currentFlagVariations(): FlagVariationsLookup {
    val flagVariations = orchestrator.flagsForLatestTargetValues.value
    return updateLatestFlagVariations(flagVariations)
  }

  /**
   * Updates the [latestFlagVariations], if needed, so that it is built from [variations].
   */
  private fun updateLatestFlagVariations(
    variations: List<FeatureFlagVariation>
  ): FlagVariationsLookup {
    val current = latestFlagVariations

    // Identity, not equality, decides freshness: the lookup is rebuilt only when the orchestrator
    // hands over a different list instance. A new list with equal contents still causes one
    // rebuild, while repeated reads of the same list reuse the built map.
    val isCurrent = (current.sourceVariationsReference === variations)
    if (isCurrent) {
      return current
    }

    val updated = FlagVariationsLookup.from(variations)
    latestFlagVariations = updated
    return updated
  }

  private inner class NonJsonFeatureFlagFlowHolder<T>(
    private val forFlag: FeatureFlagWithDefaultValue<T>
  ) : FeatureFlagFlowHolder<T> {
    private val flagKey = forFlag.flagKey
    private val flagValueType = forFlag.toFlagValueType()
    private val flagTargetAsStringForLogs = forFlag.flagTarget.toAnalyticsName()
    private val isPrioritizedInBugsnag = flagKey in bugsnagPriority

    /**
     * Creating a holder computes its initial value, so constructing one can block until bootstrap
     * completes.
     */
    private val latestValueHolder: MutableStateFlow<ExtractedFlagValue<T>> =
      MutableStateFlow(produceInitialValue(forFlag))

    /**
     * This is where the fallback to the flag not loaded and update the value without requiring
     * manual triggering from outside the FeatureFlagsClient
     */
    val fallbackCorrectedValue = latestValueHolder.mapStateFlow { extractedFlagValue ->
      when (extractedFlagValue.maybeDefaultValueUsedReason) {
        // A FlagNotLoaded value re-runs the initial-value path on every such emission. That path
        // may block the calling thread waiting for bootstrap and may record restoration analytics
        // again.
        DefaultValueUsedReason.FlagNotLoaded ->
          produceInitialValue(forFlag) // emit a new value assuming a different restored one
        else -> extractedFlagValue
      }
    }

    /*
     * Common conversion of the processed values which discards the details about how it was produced
     * and emits the typed result as a flow.
     */
    val stateFlowWithoutFlagInfoOnReads =
      fallbackCorrectedValue.toFlagsStateFlow(
        mapToFlagValue = { it.value },
        sideEffectOnValueRequest = {},
      )

    /**
     * Every emission records a read tagged LdNonBundle, with the LD evaluation details.
     */
    override val stateFlowWithFlagInfoOnReads: StateFlow<T> =
      fallbackCorrectedValue.toFlagsStateFlow(
        mapToFlagValue = { it.value },
        sideEffectOnValueRequest = {
          featureFlagReads.recordFlagRead(
            FlagInfo(
              isPrioritizedInBugsnag = isPrioritizedInBugsnag,
              name = flagKey,
              valueAsString = it.value.toString(),
              flagValueType = flagValueType,
              defaultValueReason = it.maybeDefaultValueUsedReason?.name,
              featureFlagTarget = flagTargetAsStringForLogs,
              evaluationDetailsJsonBlob = it.evaluationDetailsJsonBlob,
              prerequisiteEvaluationsJsonBlob = it.prerequisiteEvaluationsJsonBlob,
              resolutionSource = FeatureFlagResolutionSource.LdNonBundle.toAnalyticsName(),
            )
          )
        },
      )

    override fun update(newVariation: FeatureFlagVariation?) {
      val newValue =
        flagValueExtractor.extractValueOrDefault(
          newVariation?.flagValue,
          forFlag,
          newVariation?.evaluationDetailsJsonBlob,
          newVariation?.prerequisiteEvaluationsJsonBlob,
        )

      latestValueHolder.value = newValue
    }
  }

  private inner class BundleFeatureFlagFlowHolder<T>(
    private val forFlag: FeatureFlagWithDefaultValue<T>,
    private val bundleFeatureHolder: BundleFeatureValueProviderHolder<T>,
  ) : FeatureFlagFlowHolder<T> {
    // Shared metadata; mirrors [NonJsonFeatureFlagFlowHolder].
    private val flagKey = forFlag.flagKey
    private val flagValueType = forFlag.toFlagValueType()
    private val flagTargetAsStringForLogs = forFlag.flagTarget.toAnalyticsName()
    private val isPrioritizedInBugsnag = flagKey in bugsnagPriority

    // Hold the LD value (incl. debug overrides). Reuse the non-bundle flag-fresh logic.
    private val ldSide = NonJsonFeatureFlagFlowHolder(forFlag)

    // Hold the latest LD flag variation for this flag, so it can be used to detect
    // debug overrides.
    private val latestVariation = MutableStateFlow(currentFlagVariations().variationFor(forFlag))

    private val clsRoutingEnabled: StateFlow<Boolean> = run {
      ensureFlagRegistered(BundleFeatureRoutingEnabled)
      @Suppress("UNCHECKED_CAST")
      val requestedFlow =
        requestedFlags.getOrPut(BundleFeatureRoutingEnabled) {
          NonJsonFeatureFlagFlowHolder(BundleFeatureRoutingEnabled)
        } as NonJsonFeatureFlagFlowHolder<Boolean>
      // This uses the flow without read recording, so evaluating the routing switch never logs a
      // read of BundleFeatureRoutingEnabled itself.
      requestedFlow.stateFlowWithoutFlagInfoOnReads
    }

    /**
     * flatMapLatest drops the old provider's state when the provider is replaced. A missing
     * provider yields (null, null), which resolve treats as "no CLS provider". A provider's error
     * becomes one null value for it instead of failing the flow.
     */
    private val delegateAndClsValue: Flow<Pair<BundleFeatureValueProvider<T>?, T?>> =
      bundleFeatureHolder.providerState.flatMapLatest { delegate ->
        if (delegate == null) {
          flowOf(null to null)
        } else {
          delegate.state()
            .map { state -> delegate to state[forFlag.flagKey] }
            .catch { emit(delegate to null) }
        }
      }

    /**
     * Combine emits only once all four sources have a value. distinctUntilChanged drops emissions
     * equal to the previous one, so a read is not recorded again for an unchanged result.
     */
    private val emissionFlow: Flow<BundleFeatureEmission<T>> =
      combine(
          ldSide.fallbackCorrectedValue,
          delegateAndClsValue,
          clsRoutingEnabled,
          latestVariation,
        ) { ldExtractedFlagValue, (delegate, clsValue), cls, latestVariation ->
          resolve(
            delegate = delegate,
            clsValue = clsValue,
            ldExtracted = ldExtractedFlagValue,
            clsRoutingEnabled = cls,
            ldOverrideEnabled = latestVariation?.isOverride == true,
          )
        }
        .distinctUntilChanged()

    /** The typed value that read sites collect. */
    override val stateFlowWithFlagInfoOnReads: StateFlow<T> =
      BundleFeatureResolvedStateFlow(
        { currentEmission() },
        emissionFlow,
        { emission -> recordBundleFlagRead(emission) },
      )

    /**
     * Pure CLS/LD resolution. Single source of identical behavior for both [currentEmission] (sync)
     * and [emissionFlow] (async).
     */
    private fun resolve(
      delegate: BundleFeatureValueProvider<T>?,
      clsValue: T?,
      ldExtracted: ExtractedFlagValue<T>,
      clsRoutingEnabled: Boolean,
      ldOverrideEnabled: Boolean
    ): BundleFeatureEmission<T> {
      // Precedence is fixed: routing off, then debug override, then a missing provider, then a CLS
      // value. Each of these except the CLS value falls back to the LD value. For example, with
      // routing on, no override and a provider holding "x" for the key, the result is "x" from
      // Cls. Turning the override on yields the LD value even though "x" is still present.
      val (resolved, source) =
        when {
          // LD switch disabled
          !clsRoutingEnabled -> ldExtracted.value to FeatureFlagResolutionSource.LdClsRoutingDisabled
          // Debug override present
          ldOverrideEnabled -> ldExtracted.value to FeatureFlagResolutionSource.LdDebugOverride
          // No CLS delegate installed
          delegate == null -> ldExtracted.value to FeatureFlagResolutionSource.LdNoClsProvider
          // CLS has a value
          clsValue != null -> clsValue to FeatureFlagResolutionSource.Cls
          // CLS has no entry
          else -> ldExtracted.value to FeatureFlagResolutionSource.LdNoEntryInCls
        }
      return BundleFeatureEmission(
        resolved = resolved,
        source = source,
        ldValue = ldExtracted.value,
        ldDefaultValueReason = ldExtracted.maybeDefaultValueUsedReason?.name,
        ldEvaluationDetailsJsonBlob = ldExtracted.evaluationDetailsJsonBlob,
        ldPrerequisiteEvaluationsJsonBlob = ldExtracted.prerequisiteEvaluationsJsonBlob,
      )
    }

    /**
     * Synchronous read of the current resolved emission, bypassing any collection of [emissionFlow]
     * (and thus any [recordBundleFlagRead] side effects).
     */
    fun currentEmission(): BundleFeatureEmission<T> {
      // This reads the provider's get directly instead of its state flow, so a synchronous read
      // needs no collector. It applies the same resolve rules as emissionFlow.
      val delegate = bundleFeatureHolder.providerState.value
      return resolve(
        delegate = delegate,
        clsValue = delegate?.get(flagKey),
        ldExtracted = ldSide.fallbackCorrectedValue.value,
        clsRoutingEnabled = clsRoutingEnabled.value,
        ldOverrideEnabled = latestVariation.value?.isOverride == true,
      )
    }

    fun recordBundleFlagRead(emission: BundleFeatureEmission<T>) {
      featureFlagReads.recordFlagRead(
        FlagInfo(
          isPrioritizedInBugsnag = isPrioritizedInBugsnag,
          name = flagKey,
          valueAsString = emission.resolved.toString(),
          flagValueType = flagValueType,
          defaultValueReason = emission.ldDefaultValueReason,
          featureFlagTarget = flagTargetAsStringForLogs,
          evaluationDetailsJsonBlob = emission.ldEvaluationDetailsJsonBlob,
          prerequisiteEvaluationsJsonBlob = emission.ldPrerequisiteEvaluationsJsonBlob,
          resolutionSource = emission.source.toAnalyticsName(),
          bundleFeatureLdValueAsString = emission.ldValue.toString(),
        )
      )
    }

    /**
     * Both sources feed emissionFlow, so a changed override state and a changed LD value each
     * trigger a new resolution.
     */
    override fun update(newVariation: FeatureFlagVariation?) {
      // Update the latest variation and the LD-side value.
      latestVariation.value = newVariation
      ldSide.update(newVariation)
    }
  }

  private inner class JsonFeatureFlagFlowHolder<T>(
    private val forFlag: FlatJsonFeatureFlag<T>,
  ) : FeatureFlagFlowHolder<Map<String, T>> {
    private val flagKey = forFlag.flagKey
    private val flagValueType = forFlag.toFlagValueType()
    private val flagTargetAsStringForLogs = forFlag.flagTarget.toAnalyticsName()
    private val isPrioritizedInBugsnag = flagKey in bugsnagPriority

    /** Internal holder of values with details about the read state of the individual flag. */
    private val latestValueHolder: MutableStateFlow<ExtractedFlagValue<Map<String, FlatJsonType>>> =
      MutableStateFlow(produceInitialJsonFlagValue(forFlag))

    /**
     * This is where the fallback to the flag not loaded and update the value without requiring
     * manual triggering from outside the FeatureFlagsClient
     */
    private val flow: StateFlow<ExtractedFlagValue<Map<String, FlatJsonType>>> =
      latestValueHolder.mapStateFlow { extractedFlagValue ->
        when (extractedFlagValue.maybeDefaultValueUsedReason) {
          DefaultValueUsedReason.FlagNotLoaded ->
            produceInitialJsonFlagValue(forFlag) // emit a new value assuming a different restored
          // one
          else -> extractedFlagValue
        }
      }

    /**
     * The publicly exposed shape of the JSON flags is not Map<String, FlatJsonType> but instead is
     * Map<String, T> where T is the type of the inner values. This means that the mapper function
     * needs to convert to it to be exposed.
     */
    override val stateFlowWithFlagInfoOnReads: StateFlow<Map<String, T>> =
      flow.toFlagsStateFlow(
        mapToFlagValue = { JsonFlagMap.toMapForFlagType(it.value, forFlag) },
        sideEffectOnValueRequest = {
          val flagValue = JsonFlagMap.toMapForFlagType(it.value, forFlag)
          featureFlagReads.recordFlagRead(
            FlagInfo(
              isPrioritizedInBugsnag = isPrioritizedInBugsnag,
              name = flagKey,
              valueAsString = flagValue.toString(),
              flagValueType = flagValueType,
              defaultValueReason = it.maybeDefaultValueUsedReason?.name,
              featureFlagTarget = flagTargetAsStringForLogs,
              evaluationDetailsJsonBlob = it.evaluationDetailsJsonBlob,
              prerequisiteEvaluationsJsonBlob = it.prerequisiteEvaluationsJsonBlob,
              resolutionSource = FeatureFlagResolutionSource.LdNonBundle.toAnalyticsName(),
            )
          )
        },
      )

    override fun update(newVariation: FeatureFlagVariation?) {
      // transform the incoming extracted flag value to a version that can be added to the
      // internal value holder
      val newValue =
        flagValueExtractor.extractJsonFlagValue(
          newVariation?.flagValue,
          newVariation?.evaluationDetailsJsonBlob,
          newVariation?.prerequisiteEvaluationsJsonBlob,
        )

      latestValueHolder.value = newValue
    }
  }

  /**
   * The holder type is fixed by the first request for a flag. Bundle boolean and string flags
   * route through CLS, and everything else uses LD only.
   */
  override fun <T> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T> {
    ensureFlagRegistered(flag)
    val flowHolder =
      requestedFlags.getOrPut(flag) {
        when {
          // Bundle-backed boolean and string flags resolve through their bundle feature holder.
          flag is BooleanFeatureFlag && flag.bundleFeature ->
            BundleFeatureFlagFlowHolder(flag, booleanBundleFeatureHolder)
          flag is StringFeatureFlag && flag.bundleFeature ->
            BundleFeatureFlagFlowHolder(flag, stringBundleFeatureHolder)
          else -> NonJsonFeatureFlagFlowHolder(flag)
        }
      }
    @Suppress("UNCHECKED_CAST")
    return flowHolder.stateFlowWithFlagInfoOnReads as StateFlow<T>
  }

  override fun <T> latest(flag: FlatJsonFeatureFlag<T>): StateFlow<Map<String, T>> {
    ensureFlagRegistered(flag)
    val flowHolder = requestedFlags.getOrPut(flag) { JsonFeatureFlagFlowHolder(flag) }
    @Suppress("UNCHECKED_CAST")
    return flowHolder.stateFlowWithFlagInfoOnReads as StateFlow<Map<String, T>>
  }

  /** Throw if flag is not registered. */
  private fun ensureFlagRegistered(flag: FeatureFlag) {
    // Throws IllegalStateException before any holder is created, so unregistered flags never enter
    // requestedFlags.
    check(flag in registeredFlags) {
      """${flag::class.simpleName} feature flag is not registered.
          | Did you forget to add @ContributesFeatureFlag with `enableAnvilWithServices true`?
          | If not, maybe try recompiling with `--rerun-tasks` to ensure anvil changes are picked up?
      """.trimMargin()
    }
  }

  private fun <T> produceInitialValue(flag: FeatureFlagWithDefaultValue<T>): ExtractedFlagValue<T> {
    // Taken before any blocking so that the reported time includes the bootstrap wait.
    val timeBeforeAwaitingBootstrap = SystemClock.uptimeMillis()
    val ensureAvailabilityMetadata = ensureFlagAvailabilityBlockingCurrentThread(flag)

    // Before bootstrap, the value comes from the pre-bootstrap provider rather than the LD
    // variations.
    val initialFlagValue: ExtractedFlagValue<T> =
      if (ensureAvailabilityMetadata.requestedBeforeBootstrap) {
        // compute a value without having a default from the LD client
        computePreBootstrapValue(flag)
      } else {
        val latestFlagVariations = currentFlagVariations()
        val flagVariation = latestFlagVariations.variationFor(flag)
        // compute a normal value after waiting for the bootstrapping of the LD client
        flagValueExtractor.extractValueOrDefault(
          flagVariation?.flagValue,
          flag,
          flagVariation?.evaluationDetailsJsonBlob,
          flagVariation?.prerequisiteEvaluationsJsonBlob,
        )
      }

    recordInitialRestorationAnalytics(
      ensureAvailabilityMetadata,
      timeBeforeAwaitingBootstrap,
      flag,
      initialFlagValue.value.toString(),
    )
    return initialFlagValue
  }

  private fun <T> produceInitialJsonFlagValue(
    flag: FlatJsonFeatureFlag<T>
  ): ExtractedFlagValue<Map<String, FlatJsonType>> {
    val timeBeforeAwaitingBootstrap = SystemClock.uptimeMillis()
    val ensureAvailabilityMetadata: EnsureAvailabilityResult = ensureFlagAvailabilityBlockingCurrentThread(flag)
    if (ensureAvailabilityMetadata.requestedBeforeBootstrap) {
      // JSON flags have no pre-bootstrap value, so even an AllowedBeforeBootstrap JSON flag fails
      // here. The hint is omitted because implementing that interface would not help.
      throwNotBootstrapped(flag, includePreBootstrapInstruction = false)
    }
    val latestFlagVariations = currentFlagVariations()
    val flagVariation = latestFlagVariations.variationFor(flag)
    val initialFlagValue: ExtractedFlagValue<Map<String, FlatJsonType>> =
      flagValueExtractor.extractJsonFlagValue(
        flagVariation?.flagValue,
        flagVariation?.evaluationDetailsJsonBlob,
        flagVariation?.prerequisiteEvaluationsJsonBlob,
      )
    recordInitialRestorationAnalytics(
      ensureAvailabilityMetadata,
      timeBeforeAwaitingBootstrap,
      flag,
      "{ redacted }"
    )
    return initialFlagValue
  }

  private fun <T> computePreBootstrapValue(
    flag: FeatureFlagWithDefaultValue<T>
  ): ExtractedFlagValue<T> =
    when (val flagTarget: FeatureFlagTarget = flag.flagTarget) {
      is FeatureFlagTarget.DeviceId -> {
        // DeviceId flags reuse the last value known to the pre-bootstrap provider. LoggedInTokens
        // flags get the default with AccessedBeforeBootstrap.
        preBootstrapFlagValueProvider.lastKnownValue(flag)
      }
      is FeatureFlagTarget.LoggedInTokens ->
        // prebootstrap flag provider only works for flags targetting anonymous devices
        // so we return the default value as a fallback.
        ExtractedFlagValue(
          flag.defaultValue,
          maybeDefaultValueUsedReason = DefaultValueUsedReason.AccessedBeforeBootstrap
        )
    }

  private fun recordInitialRestorationAnalytics(
    ensureAvailabilityMetadata: EnsureAvailabilityResult,
    timeBeforeAwaitingBootstrap: Long,
    flag: FeatureFlag,
    initialValueAsString: String
  ) {
    // Analytics are recorded only when the call actually blocked. The total also covers value
    // extraction: start 1000, end 1250 reports 250 even if the wait was 200.
    if (ensureAvailabilityMetadata.blockingWaitDuration > 0) {
      val timeAfterExtractingValue = SystemClock.uptimeMillis()
      val totalTimeToProduceValue = timeAfterExtractingValue - timeBeforeAwaitingBootstrap
      eventListener.onInitialFlagValueRequested(
        flag,
        initialValueAsString,
        totalTimeToProduceValue,
        ensureAvailabilityMetadata,
        Thread.currentThread().name,
      )
    }
  }

  override suspend fun <T> awaitUntilValueNotDefault(flag: FeatureFlagWithDefaultValue<T>) {
    try {
      // A target whose library was never bootstrapped fails immediately and does not suspend.
      orchestrator.awaitFlagsBootstrap(flag.flagTarget.toFeatureFlagVariationTarget())
    } catch (e: LibraryNotBootstrapped) {
      throwNotBootstrapped(flag, includePreBootstrapInstruction = false)
    }
    // Suspends until a list carries a non-missing value for this flag. If that never happens, the
    // caller stays suspended. Each list seen also refreshes the cached lookup.
    orchestrator.flagsForLatestTargetValues
      .first { latestFlagVariants: List<FeatureFlagVariation> ->
        val latestFlagVariant: FeatureFlagVariation? =
          updateLatestFlagVariations(latestFlagVariants).variationFor(flag)
        latestFlagVariant?.flagValue != null &&
          latestFlagVariant.flagValue !is FlagValue.MissingValue
      }
  }

  /**
   * Attempts to ensure that flags have been bootstrapped to the device before continuing. This is
   * called when a flag is being requested from a non co-routine context (i.e. an initial value for a
   * flow).
   *
   * Throws if the library was not bootstrapped, unless the flag is [AllowedBeforeBootstrap].
   */
  private fun ensureFlagAvailabilityBlockingCurrentThread(flag: FeatureFlag): EnsureAvailabilityResult =
    try {
      val variationTarget = flag.flagTarget.toFeatureFlagVariationTarget()
      // This blocks only when a bootstrap is pending for this target, and it blocks whichever
      // thread requested the flag. A finished bootstrap returns an empty result without waiting.
      if (orchestrator.hasPendingBootstrap(variationTarget)) {
        // launchdarkly is not bootstrapped yet:
        // block the current thread until the flags have been loaded.
        runBlocking { orchestrator.awaitFlagsBootstrap(variationTarget) }
      } else EnsureAvailabilityResult()
    } catch (e: LibraryNotBootstrapped) {
      // expected exception when launch darkly is not bootstrapped yet
      if (flag is AllowedBeforeBootstrap) {
        EnsureAvailabilityResult(requestedBeforeBootstrap = true)
      } else {
        // Non-allowed flags fail here with the hint to implement AllowedBeforeBootstrap. Allowed
        // flags continue with requestedBeforeBootstrap set.
        throwNotBootstrapped(flag, includePreBootstrapInstruction = true)
      }
    }

  /**
   * Returns Nothing, so callers can use it in expression position, as in the catch branch above.
   */
  private fun throwNotBootstrapped(
    flag: FeatureFlag,
    includePreBootstrapInstruction: Boolean
  ): Nothing =
    error(
      """Flag ${flag::class.simpleName} was requested before the feature flags library was
            | bootstrapped. Feature flags are available as soon as AppScope is entered. Avoid requesting
            | feature flags before onEnterScope of AppScope.
            |  ${if (includePreBootstrapInstruction) {
        """For feature flags that are used for configuration at the time of the object instantiation,
 implement AllowedBeforeBootstrap interface and provide a reason for special handling."""
      } else {
        ""
      }}
      """.trimMargin()
    )
}
