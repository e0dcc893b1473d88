package com.squareup.sdk.mobilepayments.settings

import android.app.Application
import android.content.Context
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The seller's usage tracking consent, kept on this device: whether the consent request was shown,
 * and the choice made (none yet, granted, denied). Payments with the app's own prompt need a choice.
 */
@SingleIn(AppScope::class)
@Inject
class MobilePaymentsSdkStatefulConsentStatus(application: Application) {
  private val preferences = application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
  private val state = MutableStateFlow(storedState())

  /** The consent request is part of the SDK's settings and payment screens. */
  val isConsentRequestEnabled: Boolean = true

  var viewedConsentRequest: Boolean
    get() = preferences.getBoolean(VIEWED_KEY, false)
    set(value) {
      preferences.edit().putBoolean(VIEWED_KEY, value).apply()
    }

  val isConsentProvided: Boolean
    get() = state.value != TrackingConsentState.NOT_DETERMINED

  fun getTrackingConsentState(): TrackingConsentState = state.value

  private val granted = MutableStateFlow(state.value == TrackingConsentState.GRANTED)

  fun isConsentGranted(): StateFlow<Boolean> = granted.asStateFlow()

  fun updateTrackingConsent(granted: Boolean) {
    val newState = if (granted) TrackingConsentState.GRANTED else TrackingConsentState.DENIED
    preferences.edit().putString(STATE_KEY, newState.name).putBoolean(VIEWED_KEY, true).apply()
    state.value = newState
    this.granted.value = granted
  }

  private fun storedState(): TrackingConsentState =
    preferences.getString(STATE_KEY, null)
      ?.let { name -> TrackingConsentState.entries.firstOrNull { it.name == name } }
      ?: TrackingConsentState.NOT_DETERMINED

  private companion object {
    const val FILE_NAME = "mpsdk-tracking-consent"
    const val STATE_KEY = "tracking_consent_state"
    const val VIEWED_KEY = "viewed_consent_request"
  }
}
