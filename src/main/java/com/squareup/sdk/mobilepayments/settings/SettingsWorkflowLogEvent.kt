package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** What the settings workflow renders and does. */
sealed class SettingsWorkflowLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  data class SettingsWorkflowRenderEvent(val detail: String) : SettingsWorkflowLogEvent("Settings Workflow Render")
}
