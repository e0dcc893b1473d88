/*
 * Builds a user-agent string by passing injected version names, the build's git SHA, the current
 * environment, device information and the locale to a UserAgentBuilder. A single instance is held
 * per app scope.
 */
package com.squareup.http.useragent

import com.squareup.http.DeviceInformation
import com.squareup.http.UserAgentBuilder
import com.squareup.util.PosBuild
import com.squareup.util.PosSdkVersionName
import com.squareup.util.ProductVersionName

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import java.util.Locale

@SingleIn(AppScope::class)
@Inject class RealUserAgentProvider(
  @PosSdkVersionName private val versionName: String,
  @ProductVersionName private val productVersionName: String,
  private val environmentDiscovery: EnvironmentDiscovery,
  private val locale: Locale,
  @DeviceInformation private val deviceInformation: String,
  private val posBuild: PosBuild
) : UserAgentProvider {

  /**
   * Only the identifier and the environment, which is read from EnvironmentDiscovery on each call,
   * can differ between calls.
   */
  override fun userAgent(userAgentIdentifier: String): String {
    // A new builder is made per call, so calls share no builder state.
    return UserAgentBuilder()
        .userAgentId(userAgentIdentifier)
        .productVersionName(productVersionName)
        .posSdkVersionName(versionName)
        .buildSha(posBuild.gitSha)
        .environment(environmentDiscovery.environment)
        .deviceInformation(deviceInformation)
        .build(locale)
  }
}
