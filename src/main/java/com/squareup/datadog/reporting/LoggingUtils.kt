/*
 * Debug-level logcat helpers for the Datadog integration, all under DATADOG_TAG, with messages
 * passed as lambdas that logcat builds only for a logger accepting DEBUG. The functions hold no
 * state and return nothing.
 */
package com.squareup.datadog.reporting

import com.squareup.datadog.plugin.DatadogPlugin
import com.squareup.navigation.log.JsonSerializableScreenLogDetails
import logcat.LogPriority
import logcat.logcat

const val DATADOG_TAG = "SquareDatadogIntegration"

/**
 * Logs the message, then one line per attribute in map order; an empty map logs only the message.
 */
fun Any.logSetup(
  message: String = "setup()",
  attributes: Map<String, String> = emptyMap(),
) {
  // Null for anonymous classes, which then print as "null".
  val simpleName = this::class.simpleName

  logcat(DATADOG_TAG, LogPriority.DEBUG) {
    "$simpleName : $message"
  }

  attributes.forEach { (k, v) ->
    logcat(DATADOG_TAG, LogPriority.DEBUG) {
      "$simpleName -> attribute: $k, value = $v"
    }
  }
}

fun DatadogPlugin.logSetup() {
  // Naming message routes this call to the Any overload; a bare logSetup() here would call this
  // function again.
  logSetup(message = "setup()")
}

fun logPluginEnablement(
  plugin: () -> DatadogPlugin,
  enabled: Boolean,
) {
  // The supplier runs only when the message is built.
  logcat(DATADOG_TAG, LogPriority.DEBUG) {
    "PluginEnablement: plugin: ${plugin()::class.simpleName}, enabled? $enabled"
  }
}

fun logUploadSuccess(
  delayTime: Long,
  featureName: String,
  uploadAttempts: Int,
) {

  logcat(DATADOG_TAG, LogPriority.DEBUG) {
    "DatadogUploadScheduler: " +
      "resetting backoff delay to $delayTime , " +
      "uploadAttempts: $uploadAttempts, " +
      "featureName: $featureName."
  }
}

fun logFeatureEnablement(
  featureLabel: String,
  enabled: Boolean,
) {
  logcat(DATADOG_TAG, LogPriority.DEBUG) {
    "FeatureEnablement: feature: $featureLabel, enabled? $enabled"
  }
}

fun logPluginEnablement(
  pluginLabel: String,
  enabled: Boolean,
) {
  logcat(DATADOG_TAG, LogPriority.DEBUG) {
    "PluginEnablement: plugin: $pluginLabel, enabled? $enabled"
  }
}

fun logPluginEnablement(
  plugin: DatadogPlugin,
  enabled: Boolean,
) {
  logcat(DATADOG_TAG, LogPriority.DEBUG) {
    "PluginEnablement: plugin: ${plugin::class.simpleName}, enabled? $enabled"
  }
}

fun logStartRumView(
  screenLogDetails: JsonSerializableScreenLogDetails,
  attributes: Map<String, Any>,
) {
  logcat(DATADOG_TAG, LogPriority.DEBUG) {
    "starting view ${screenLogDetails.name}, attributes = $attributes"
  }

  // A missing "screen-owner" key prints as null.
  logcat(DATADOG_TAG, LogPriority.DEBUG) {
    "screen ownership for view ${screenLogDetails.name} = ${attributes["screen-owner"]}"
  }
}

fun logStopRumView(screenLogDetails: JsonSerializableScreenLogDetails) {
  logcat(DATADOG_TAG, LogPriority.DEBUG) {
    "stopping view ${screenLogDetails.name}"
  }
}
