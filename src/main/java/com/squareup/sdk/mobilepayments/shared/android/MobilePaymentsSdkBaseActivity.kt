package com.squareup.sdk.mobilepayments.shared.android

import androidx.activity.ComponentActivity
import com.squareup.container.inversion.PosComposableFactoryFinder
import com.squareup.container.inversion.PosDialogHelpers
import com.squareup.mortar.AppContextWrapper
import com.squareup.ui.market.text.MarketPiiOverrides
import com.squareup.ui.market.text.PiiContentDescriptionOverrides
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder
import com.squareup.workflow1.ui.compose.withComposeInteropSupport
import com.squareup.workflow1.ui.compose.withCompositionRoot
import com.squareup.workflow1.ui.plus
import mortar.MortarScope

/**
 * The base of the SDK's own activities (payment, refund): they show what the SDK's workflows
 * render, and find their dependencies in the SDK's scopes through [appDelegate].
 */
abstract class MobilePaymentsSdkBaseActivity : ComponentActivity() {
  /** The SDK's scopes, as its BootstrapHelper hands them out through the app's context. */
  protected val appDelegate: AppDelegate
    get() = AppContextWrapper.appContext().getSystemService(AppDelegate::class.java.name) as AppDelegate

  /** The dialogs and sheets over the SDK's screens find their Mortar scope here: the logged-in scope. */
  override fun getSystemService(name: String): Any? =
    if (name == MortarScope.MORTAR_SERVICE) appDelegate.getLoggedInScope() else super.getSystemService(name)
}

/**
 * The environment that the SDK's activities show [registry]'s screens in: with the dialog helpers
 * that their dialogs and sheets look up, and a composition root that gives their Market content
 * its PII content description overrides (none).
 */
internal fun mobilePaymentsSdkViewEnvironment(registry: ViewRegistry, dialogHelpers: PosDialogHelpers): ViewEnvironment {
  val environment = ViewEnvironment.EMPTY + registry + (PosDialogHelpers to dialogHelpers)
  // The app's finder, as ComposeScreens (the dialogs' Market content) keep their type through the root.
  val composableFactories = PosComposableFactoryFinder.withCompositionRoot { content ->
    MarketPiiOverrides(PiiContentDescriptionOverrides.Empty, content)
  }
  return (environment + (ScreenComposableFactoryFinder to composableFactories)).withComposeInteropSupport()
}
