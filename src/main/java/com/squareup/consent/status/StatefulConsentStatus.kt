package com.squareup.consent.status

import kotlinx.coroutines.flow.StateFlow

/** Whether the user consents to each [ConsentCategory], as it changes. */
interface StatefulConsentStatus {
  fun hasConsent(category: ConsentCategory): StateFlow<Boolean>
}
