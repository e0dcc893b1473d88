package com.squareup.cdp

import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.consent.status.ConsentCategory
import com.squareup.consent.status.StatefulConsentStatus
import com.squareup.logdriver.filtering.LogFilterPolicy
import dev.zacsweers.metro.Inject

/**
 * This policy decides whether log should be sent depending on consent status which describes user's opt-in/out to
 * share various categories of information.
 *
 * If user opts out of 'Performance & Analytics' all CDP logs will be ignored.
 */
@Inject
internal class RealCdpLogFilterPolicy(
  private val consentStatus: StatefulConsentStatus
) : LogFilterPolicy<CdpMessageWrapper> {

  /**
   * Checked per event against the current consent value, so a change applies to every later
   * message without rebuilding the policy.
   */
  override fun shouldLog(event: CdpMessageWrapper): Boolean =
    consentStatus.hasConsent(ConsentCategory.PERFORMANCE_AND_ANALYTICS).value
}
