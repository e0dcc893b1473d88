/*
 * Decides once whether the device meets the key provisioning requirement and sends the checker's
 * report to analytics.
 */
package com.squareup.posencryption

import com.squareup.analytics.Analytics
import com.squareup.cryptoattestation.compatibilitycheck.KeyProvisionCompatibilityChecker
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealHieroglyphKeyProviderRequirementChecker(
  private val analytics: Analytics,
  private val keyProvisionCompatibilityChecker: KeyProvisionCompatibilityChecker,
  private val metronLogger: MetronLogger,
) : HieroglyphKeyProviderRequirementChecker {

  /**
   * lazy computes this on first read and caches it. The default lazy is synchronized, so
   * concurrent first reads run the check only once. Any exception from the check or the analytics
   * call is logged to Metron, and false is cached.
   */
  override val meetsRequirement: Boolean by lazy {
    try {
      val meetsRequirement = keyProvisionCompatibilityChecker.meetsRequirement()
      val report = keyProvisionCompatibilityChecker.report
      analytics.logEvent(
          AttestationEvent(
              report.toString()
          )
      )
      meetsRequirement
    } catch (unexpected: Exception) {
      metronLogger.error(unexpected, Team.PAYMENTS_SECURITY_SERVICES)
      false
    }
  }
}
