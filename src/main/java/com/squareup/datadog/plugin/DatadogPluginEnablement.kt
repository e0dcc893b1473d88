package com.squareup.datadog.plugin

import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.reporting.logPluginEnablement
import com.squareup.datadog.reporting.logSetup
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Aggregates all the plugins and filters which ones are enabled based on Datadog feature flags.
 * Also includes any injected external plugins that report themselves as enabled.
 */
@SingleIn(AppScope::class)
@Inject
public class DatadogPluginEnablement(
  loginStatusPlugin: () -> LoginStatusPlugin,
  pluginState: PluginState,
  consentStatusPlugin: () -> ConsentStatusPlugin,
  navigationLoggingPlugin: () -> NavigationLoggingPlugin,
  interactionEventLoggingPlugin: () -> InteractionEventLoggingPlugin,
  featureFlagsLoggingPlugin: () -> FeatureFlagsLoggingPlugin,
  userJourneyPlugin: () -> UserJourneyPlugin,
  breadcrumbReportingPlugin: () -> BreadcrumbReportingPlugin,
  private val flags: DatadogFeatureFlagsProvider,
  private val externalPlugins: Set<@JvmSuppressWildcards DatadogPlugin>,
) {
  /**
   * Returns a set of all enabled DatadogPlugin instances based on feature flags and external
   * plugins.
   */
  public fun enabledPlugins(): Set<DatadogPlugin> {
    // Internal plugins based on flags
    val flaggedPlugins = flaggedPlugins
      .filter { (pluginDetail, isEnabled) ->
        val (_, pluginLabel) = pluginDetail

        // Flags are read each time enabledPlugins() runs, not at construction, and each result is
        // logged by label. Only plugins that pass are built from their provider.
        isEnabled().also {
          logPluginEnablement(pluginLabel, it)
        }
      }
      .keys
      .map { it.plugin() }

    // External plugins, filtered by their own isEnabled()
    logSetup("setupExternalPlugins()")
    // This local shadows the constructor property. External plugins arrive already built, so each
    // plugin's own isEnabled() decides, and that result is logged too.
    val externalPlugins = externalPlugins
      .filter { plugin ->
        plugin.isEnabled().also {
          logPluginEnablement(plugin, it)
        }
      }

    // Combine flagged internal plugins with external plugins
    return (flaggedPlugins + externalPlugins).toSet()
  }

  /**
   * A provider for a DatadogPlugin that needs to be enabled based on specific filterFn
   * conditions. This allows for lazy and conditional instantiation of plugins from a `Map`.
   */
  private val flaggedPlugins: Map<PluginDetail, () -> Boolean> = mapOf(
    PluginDetail(consentStatusPlugin, "ConsentStatus") to {
      // mapOf keeps insertion order, so flags are checked and logged in the order these entries
      // are declared.
      flags.pluginConsentStatusTrackingEnabled.value
    },
    PluginDetail(loginStatusPlugin, "LoginStatus") to {
      flags.pluginLoginStatusEnabled.value
        .also { isEnabled: Boolean ->
          // When this plugin is disabled, the logged-in status is marked as determined.
          if (isEnabled.not()) {
            // This runs on every enabledPlugins() call while the flag is off, not only the first
            // time.
            pluginState.setLoggedInStatusDeterminedAndSet()
          }
        }
    },
    PluginDetail(navigationLoggingPlugin, "NavigationLogging") to {
      flags.pluginNavigationLoggingEnabled.value
    },
    PluginDetail(featureFlagsLoggingPlugin, "FeatureFlagsLogging") to {
      flags.pluginFeatureFlagsLoggingEnabled.value
    },
    PluginDetail(interactionEventLoggingPlugin, "InteractionEventLogging") to {
      flags.pluginInteractionEventLoggingEnabled.value
    },
    PluginDetail(userJourneyPlugin, "UserJourneyPlugin") to {
      flags.pluginUserJourneyEnabled.value
    },
    PluginDetail(breadcrumbReportingPlugin, "BreadcrumbReportingPlugin") to {
      flags.pluginBreadcrumbReportingPluginEnabled.value
    },
  )
}
