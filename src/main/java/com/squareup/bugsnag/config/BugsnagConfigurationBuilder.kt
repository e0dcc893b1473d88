package com.squareup.bugsnag.config

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import kotlin.jvm.JvmStatic
import shadow.com.bugsnag.android.BugsnagExitInfoPlugin
import shadow.com.bugsnag.android.Configuration
import shadow.com.bugsnag.android.ExitInfoPluginConfiguration

object BugsnagConfigurationBuilder {
  @JvmStatic
  fun buildFromManifestSettings(application: Application): Configuration {
    val infoFlags = PackageManager.GET_META_DATA
    val packageManager = application.packageManager
    val packageName = application.packageName
    val info: ApplicationInfo
    try {
      info = packageManager.getApplicationInfo(packageName, infoFlags)
    } catch (e: PackageManager.NameNotFoundException) {
      throw RuntimeException("Could not use application info to get Bugsnag API key", e)
    }
    val bugsnagApiKey = info.metaData.getString(BUGSNAG_METADATA_API_KEY)
      ?: error("Did you forget to add a value for com.bugsnag.android.square.API_KEY in your Manifest?")
    // An absent entry reads as false, which leaves uncaught NDK crashes and ANRs enabled.
    val configureForSquareSdks = info.metaData.getBoolean(CONFIGURE_BUGSNAG_FOR_SQUARE_SDKS)
    val config = Configuration(bugsnagApiKey)
    if (SquidBuildEnv.isSquidInternalBuild) {
      config.releaseStage = "development"
    }
    // The two hashers match different error classes, so at most one sets groupingHash. Other
    // events keep the default grouping.
    config.addOnError { event ->
      customAnrGroupingHash(event)?.let { event.groupingHash = it }
      customCardReaderAssertGroupingHash(event)?.let { event.groupingHash = it }
      true // Always notify Bugsnag of the error/event being considered.
    }
    config.setMaxBreadcrumbs(500)
    config.enabledErrorTypes.apply {
      // Uncaught exceptions are not reported automatically.
      unhandledExceptions = false
      // NDK crashes and ANRs are only reported when not configured for Square SDKs.
      ndkCrashes = !configureForSquareSdks
      anrs = !configureForSquareSdks
    }
    if (configureForSquareSdks) {
      // Absent entries leave appVersion null and versionCode 0.
      config.appVersion = info.metaData.getString(BUGSNAG_SDK_VERSION_NAME)
      config.versionCode = info.metaData.getInt(BUGSNAG_SDK_VERSION_CODE)
      // Gives this configuration its own storage directory under cacheDir.
      config.persistenceDirectory = File(application.cacheDir, "bugsnag-square")
      // Silence Bugsnag's own logging for Square SDKs.
      config.logger = null
    }
    // Bugsnag marks frames from these packages as in-project.
    config.projectPackages = setOf("com.squareup")

    // Exit-Info plugin to capture process exit info
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      val pluginConfig = ExitInfoPluginConfiguration().apply {
        listOpenFds = true // Record the process's open file descriptors
        includeLogcat = false // Don't attach logcat output
      }
      config.addPlugin(BugsnagExitInfoPlugin(pluginConfig))
    }
    return config
  }
}
