package com.squareup.datadog

import com.squareup.analytics.common.ProcessUniqueId
import com.squareup.datadog.config.DatadogAttributeUpdater
import com.squareup.datadog.config.DatadogEnvironment
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.uj.UserJourneyState
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.deviceprofile.v2.mode.tracking.ModeIdTrackingProvider
import com.squareup.environment.EnvironmentResolver
import com.squareup.environment.Production
import com.squareup.identifiers.AppIdentifiers
import com.squareup.util.BuildFlavor
import com.squareup.util.IsSuperPosBinary
import com.squareup.util.PosBuild
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.jvm.optionals.getOrNull
import java.util.Optional

@ContributesBinding(scope = AppScope::class, binding = binding<DatadogAttributes>())
@ContributesBinding(scope = AppScope::class, binding = binding<DatadogAttributeUpdater>())
@SingleIn(AppScope::class)
internal class RealDatadogAttributes @Inject constructor(
  deviceIdProvider: DeviceIdProvider,
  appIdentifiers: AppIdentifiers,
  posBuild: PosBuild,
  private val datadogFunctions: DatadogFunctions,
  @IsSuperPosBinary private val isSuperPosBinary: Optional<Boolean>,
  private val modeIdTrackingProvider: ModeIdTrackingProvider,
  private val userJourneyState: UserJourneyState,
  environmentResolver: EnvironmentResolver,
  datadogEnvironment: DatadogEnvironment
) : DatadogAttributes, DatadogAttributeUpdater {

  override val buildFlavor: BuildFlavor

  override val serverEnvironment: String

  override val serverEnvironmentUrl: String

  override val environmentName: String

  override val sessionToken: String

  /**
   * screenOwner is kept apart from the global attribute maps and is never sent to the RUM monitor
   * here.
   */
  @Volatile
  override var screenOwner: String = "NO_OWNERSHIP"
    get() = field
    set(value) {
      field = value
    }

  /**
   * Attributes are mutated outside of service creation. This map keeps track
   * of attributes that can be mutated at runtime.
   */
  private val internalSettableAttributes = mutableMapOf<String, String>()

  /**
   * Synchronization lock for protecting attribute updates.
   * All write operations to the internal maps must be synchronized.
   *
   * Note: Reading snapshots (globalAttributes, etc.) does not require locking
   * since they read from thread-safe immutable snapshots.
   */
  private val attributeUpdateLock = Any()

  private val _globalAttributes = mutableMapOf<String, Any>()
  private val _globalAttributesWithContextNamespace = mutableMapOf<String, Any>()
  private val _globalAttributesWithContextNamespaceStrings = mutableMapOf<String, String>()

  /**
   * Thread-safe snapshots of global attributes maps.
   *
   * These are volatile references that provide thread-safe read access
   * without locking. Updated atomically after modifications to the
   * internal mutable maps (while holding attributeUpdateLock).
   */
  @Volatile
  private var globalAttributesSnapshot: Map<String, Any> = emptyMap()

  @Volatile
  private var globalAttributesWithContextNamespaceSnapshot: Map<String, Any> = emptyMap()

  @Volatile
  private var globalAttributesWithContextNamespaceStringsSnapshot: Map<String, String> = emptyMap()

  override val globalAttributes: Map<String, Any>
    get() = globalAttributesSnapshot

  override val globalAttributesWithContextNamespace: Map<String, Any>
    get() = globalAttributesWithContextNamespaceSnapshot

  override val globalAttributesWithContextNamespaceStrings: Map<String, String>
    get() = globalAttributesWithContextNamespaceStringsSnapshot

  init {
    buildFlavor = posBuild.buildFlavor
    serverEnvironment = environmentResolver.endpoint.let { it.environmentName }
    serverEnvironmentUrl = environmentResolver.endpoint.url
    // Only RELEASE depends on the endpoint. DEVELOPMENT and BETA are reported as is, even against
    // production.
    environmentName = when (buildFlavor) {
      BuildFlavor.DEVELOPMENT -> "development"
      BuildFlavor.BETA -> "beta"
      BuildFlavor.RELEASE -> {
        // Release builds report "production" only when they target the production
        // endpoint and are not marked as squid-internal; otherwise "squid-internal".
        val isProductionEnvironment = !datadogEnvironment.isSquidInternal &&
          environmentResolver.endpoint == Production
        if (isProductionEnvironment) "production" else "squid-internal"
      }
    }
    sessionToken = ProcessUniqueId.getUniqueId()

    val deviceId = deviceIdProvider.getDeviceId()
    addIfNotNull("device-id", deviceId.id)
    // The value reported is the simple class name of the returned device id object.
    addIfNotNull("device-id-type", deviceId.javaClass.simpleName)

    addIfNotNull("git-sha", posBuild.gitSha)
    // The string template never yields null, so the version code is always present, stored as a
    // String.
    addIfNotNull("register-version-code", "${posBuild.registerVersionCode}")
    addIfNotNull("register-version-name", posBuild.registerVersionName)
    addIfNotNull("r8-version", posBuild.r8Version)
    addIfNotNull("session-token", sessionToken)
    addIfNotNull("vertical", appIdentifiers.verticalName)
    addIfNotNull("is-super-pos", isSuperPosBinary.getOrNull()?.toString())
    addIfNotNull("server-environment", serverEnvironment)
    addIfNotNull("server-environment-url", serverEnvironmentUrl)
    addIfNotNull("build-flavor", buildFlavor.name)

    // This runs in the constructor without the lock, before the instance can be shared.
    setupBackingFields()
  }

  private fun addIfNotNull(key: String, value: Any?) {
    if (value != null) {
      _globalAttributes[key] = value
    }
  }

  private fun setupBackingFields() {
    buildGlobalAttributes()

    // Both namespaced maps are rebuilt from scratch so keys removed from _globalAttributes
    // disappear here too. For example, "git-sha" becomes "context.git-sha".
    _globalAttributesWithContextNamespace.clear()
    _globalAttributesWithContextNamespaceStrings.clear()

    _globalAttributes.forEach { (k, v) ->
      val key = "context.$k"
      _globalAttributesWithContextNamespace[key] = v
      // Non-String values, such as whatever the journey getters return, appear only in the untyped
      // namespaced map.
      if (v is String) {
        _globalAttributesWithContextNamespaceStrings[key] = v
      }
    }

    updateSnapshots()
  }

  /**
   * Updates the thread-safe snapshot references from the internal mutable maps.
   * Must be called after modifying the internal maps while holding attributeUpdateLock.
   */
  private fun updateSnapshots() {
    // toMap copies each map, so lock-free readers of the volatile snapshots never see a map that
    // is still being changed.
    globalAttributesSnapshot = _globalAttributes.toMap()
    globalAttributesWithContextNamespaceSnapshot = _globalAttributesWithContextNamespace.toMap()
    globalAttributesWithContextNamespaceStringsSnapshot = _globalAttributesWithContextNamespaceStrings.toMap()
  }

  override fun updateRumGlobalAttributes() {
    synchronized(attributeUpdateLock) {
      // Update the internal maps first (this updates the snapshots too)
      setupBackingFields()

      datadogFunctions.rumMonitor.apply {
        // The monitor is cleared before re-adding so keys dropped by the rebuild are removed there
        // as well. This runs under the lock so a concurrent set cannot slip in between.
        clearAttributes()
        // Iterate over globalAttributes (the updated snapshot)
        globalAttributes.forEach { (key, value) ->
          addAttribute(key, value)
        }
      }
    }
  }

  private fun buildGlobalAttributes() {
    // Clear mutable attributes that should be snapshot-specific
    _globalAttributes.remove("mode_id")
    _globalAttributes.remove("active-user-journey-names")
    _globalAttributes.remove("active-user-journey-ids")

    // Remove old additional-properties keys
    _globalAttributes.keys
      .filter { it.startsWith("additional-properties.") }
      .forEach { key -> _globalAttributes.remove(key) }

    modeIdTrackingProvider.modeTrackingId.value?.let { modeId ->
      _globalAttributes["mode_id"] = modeId
    }

    // Snapshot current active user journeys
    userJourneyState.getJourneyNames()?.let { journeyNames ->
      _globalAttributes["active-user-journey-names"] = journeyNames
    }
    userJourneyState.getJourneyIds()?.let { journeyIds ->
      _globalAttributes["active-user-journey-ids"] = journeyIds
    }

    // Then, add all the internal settable attributes
    internalSettableAttributes.forEach { (k, v) ->
      _globalAttributes["additional-properties.$k"] = v
    }
  }

  override operator fun set(
    key: String,
    value: String,
  ) {
    synchronized(attributeUpdateLock) {
      // put returns null for a new key, so a first write always counts as a change. Re-setting an
      // equal value does nothing, and the monitor is not called again.
      val oldValue = internalSettableAttributes.put(key, value)
      if (oldValue != value) {
        val additionalPropertiesKey = "additional-properties.$key"
        val contextKey = "context.$additionalPropertiesKey"

        // Only this key is patched into all three maps. mode_id and the journey keys keep their
        // last values until updateRumGlobalAttributes rebuilds them.
        _globalAttributes[additionalPropertiesKey] = value
        _globalAttributesWithContextNamespace[contextKey] = value
        _globalAttributesWithContextNamespaceStrings[contextKey] = value

        // Update thread-safe snapshots after modifying internal maps
        updateSnapshots()

        // Update Datadog with the attribute change
        datadogFunctions.rumMonitor.addAttribute(additionalPropertiesKey, value)
      }
    }
  }
}
