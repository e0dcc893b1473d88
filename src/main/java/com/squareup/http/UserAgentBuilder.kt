/*
 * Collects the user agent's parts through chained setters, each returning the builder, and joins
 * them only when build is called with a locale. A part that is never set stays null and drops out
 * of the result.
 */
package com.squareup.http

import android.os.Build
import java.util.Locale

/**
 * Builds the User-Agent header the app's HTTP clients send:
 * `<userAgentId>/<productVersionName> (Android <release>; <deviceInformation>; <locale>)
 * Version/<posSdkVersionName> Sha/<buildSha> Environment/<environment>`, leaving out the parts not set.
 */
class UserAgentBuilder {
  private var userAgentId: String? = null
  private var productVersionName: String? = null
  private var posSdkVersionName: String? = null
  private var buildSha: String? = null
  private var environment: String? = null
  private var deviceInformation: String? = null

  fun userAgentId(userAgentId: String) = apply { this.userAgentId = userAgentId }

  fun productVersionName(productVersionName: String) = apply { this.productVersionName = productVersionName }

  fun posSdkVersionName(posSdkVersionName: String) = apply { this.posSdkVersionName = posSdkVersionName }

  fun buildSha(buildSha: String) = apply { this.buildSha = buildSha }

  fun environment(environment: String) = apply { this.environment = environment }

  fun deviceInformation(deviceInformation: String) = apply { this.deviceInformation = deviceInformation }

  fun build(locale: Locale): String {
    // With only userAgentId set, the product is that id alone, with no slash. With neither set, it
    // is empty and the header begins with " (".
    val product = listOfNotNull(userAgentId, productVersionName).joinToString("/")
    val platform = listOfNotNull("Android ${Build.VERSION.RELEASE}", deviceInformation, locale.toString())
      .joinToString("; ")
    return buildString {
      append(product).append(" (").append(platform).append(')')
      // The trailing tokens are appended in this fixed order, each only when set. For example,
      // with only buildSha "abc" the string ends in ") Sha/abc".
      posSdkVersionName?.let { append(" Version/").append(it) }
      buildSha?.let { append(" Sha/").append(it) }
      environment?.let { append(" Environment/").append(it) }
    }
  }

  companion object {
    /** This device, as the user agent names it: "manufacturer model". */
    val REAL_DEVICE_INFORMATION: String = "${Build.MANUFACTURER} ${Build.MODEL}"
  }
}
