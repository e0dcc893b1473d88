package com.squareup.sdk.mobilepayments.shared.android

import androidx.activity.ComponentActivity
import com.squareup.mortar.AppContextWrapper

/**
 * The base of the SDK's own activities (payment, refund): they show what the SDK's workflows
 * render, and find their dependencies in the SDK's scopes through [appDelegate].
 */
abstract class MobilePaymentsSdkBaseActivity : ComponentActivity() {
  /** The SDK's scopes, as its BootstrapHelper hands them out through the app's context. */
  protected val appDelegate: AppDelegate
    get() = AppContextWrapper.appContext().getSystemService(AppDelegate::class.java.name) as AppDelegate
}
