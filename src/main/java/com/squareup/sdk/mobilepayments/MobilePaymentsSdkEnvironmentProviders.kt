package com.squareup.sdk.mobilepayments

import com.squareup.sdk.mobilepayments.environment.Environment
import logcat.AndroidLogcatLogger
import logcat.LogPriority
import logcat.LogcatLogger

/**
 * What the SDK's environment decides outside the dependency graph: logging, and the address of
 * Square's servers. The servers are Square's production or sandbox API hosts, as the application
 * id's environment says; the `valritor.squareServerUrl` system property points them elsewhere (read
 * at use time, e.g. a server on this machine for runs and tests).
 */
object MobilePaymentsSdkEnvironmentProviders {
  const val SERVER_URL_PROPERTY = "valritor.squareServerUrl"
  private const val PRODUCTION_SERVER_URL = "https://connect.squareup.com/"
  private const val SANDBOX_SERVER_URL = "https://connect.squareupsandbox.com/"

  fun initializeLogging() {
    if (!LogcatLogger.isInstalled) LogcatLogger.install(AndroidLogcatLogger(LogPriority.DEBUG))
  }

  fun serverUrl(environment: Environment): String =
    System.getProperty(SERVER_URL_PROPERTY)?.takeIf { it.isNotBlank() }
      ?: if (environment.isSandbox) SANDBOX_SERVER_URL else PRODUCTION_SERVER_URL
}
