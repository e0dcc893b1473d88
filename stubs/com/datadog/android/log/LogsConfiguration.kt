// Stand-in for the Datadog Android SDK's logs module (see Logger.kt).
package com.datadog.android.log

/** The settings [Logs.enable] takes. */
class LogsConfiguration
