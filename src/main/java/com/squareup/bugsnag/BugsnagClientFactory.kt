/*
 * Creates a Bugsnag Client whose configuration is read from the application's manifest metadata.
 */
package com.squareup.bugsnag

import android.app.Application
import com.squareup.bugsnag.config.BugsnagConfigurationBuilder
import kotlin.jvm.JvmStatic
import shadow.com.bugsnag.android.Client

object BugsnagClientFactory {
  @JvmStatic
  fun createBugsnagClient(application: Application): Client {
    // Throws when the manifest has no API key or the package info cannot be read.
    val config = BugsnagConfigurationBuilder.buildFromManifestSettings(application)
    return Client(application, config)
  }
}
