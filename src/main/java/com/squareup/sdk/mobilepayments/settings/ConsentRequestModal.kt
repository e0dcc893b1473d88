package com.squareup.sdk.mobilepayments.settings

import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.marketscreen.compose.MarketDialogRendering
import com.squareup.marketscreen.compose.MarketDialogRendering.MarketDialogButton
import com.squareup.marketscreen.compose.MarketDialogType
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.textdata.TextData.ResourceString
import dev.zacsweers.metro.Inject

/**
 * The request to share diagnostic data, shown over the settings and payment screens until the
 * seller has seen it. Either answer is kept as the tracking consent; leaving it unanswered only
 * marks it seen.
 */
@Inject
class ConsentRequestModal(
  private val consentStatus: MobilePaymentsSdkStatefulConsentStatus,
) {
  fun createConsentRequestModal(onDismissed: () -> Unit): MarketOverlay<*> {
    val answer = { granted: Boolean ->
      consentStatus.updateTrackingConsent(granted)
      onDismissed()
    }
    return DialogModal(
      MarketDialogRendering(
        dialogType = MarketDialogType.Normal,
        title = ResourceString(R.string.mpsdk_settings_consent_screen_title),
        body = ResourceString(R.string.mpsdk_settings_consent_screen_body),
        primaryButton = MarketDialogButton(ResourceString(R.string.mpsdk_consent_request_share)) { answer(true) },
        secondaryButton = MarketDialogButton(ResourceString(R.string.mpsdk_consent_request_dont_share)) { answer(false) },
        onBackPress = {
          consentStatus.viewedConsentRequest = true
          onDismissed()
        },
        loggedNote = "consent request",
      ),
      name = "ConsentRequestModal",
    )
  }
}
