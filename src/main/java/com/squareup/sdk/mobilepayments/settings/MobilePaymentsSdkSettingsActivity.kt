/*
 * Shows the SDK's settings screens. On creation the activity reads the SDK's app engine state and
 * stops with an error unless the SDK is initialized. It then takes SettingsComponent from the app
 * scope, hands lifecycle events to its SettingsActivityController, and renders the settings
 * workflow runner's renderings through a WorkflowLayout. Dialogs and sheets find the same app
 * scope through getSystemService.
 */
package com.squareup.sdk.mobilepayments.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.squareup.appengine.selection.AppEngineState
import com.squareup.appengine.selection.AppEngineStateReader
import com.squareup.dagger.component
import com.squareup.sdk.mobilepayments.marketui.composable.settings.AboutMarketScreenFactoryScreen
import com.squareup.sdk.mobilepayments.marketui.composable.settings.ConsentDetailsMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.settings.DeviceDetailsMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.settings.DevicesMarketScreenFactoryScreen
import com.squareup.sdk.mobilepayments.marketui.composable.settings.PairReaderMarketSheetFactory
import com.squareup.sdk.mobilepayments.shared.android.mobilePaymentsSdkViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.withEnvironment
import kotlinx.coroutines.flow.map
import mortar.MortarScope

/**
 * The activity that shows the settings screens while the settings workflow runs: the screens of
 * RealSettingsWorkflowRunner's renderings, with their sheets and dialogs over them.
 */
class MobilePaymentsSdkSettingsActivity : ComponentActivity() {
  /**
   * Assigned in onCreate; onPause and onDestroy rely on that having happened.
   */
  private lateinit var activityController: SettingsActivityController
  /**
   * Until onCreate sets it, a Mortar service lookup returns null instead of falling back to super.
   */
  private var appScope: MortarScope? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reads the current state once; later changes aren't observed.
    val appEngineState = AppEngineStateReader.fromSystemService().appEngineState.value
    // Throws IllegalStateException with the message below when the SDK hasn't reached its
    // app-scope state.
    check(appEngineState is AppEngineState.AppScopeEngineState) {
      "The settings were shown before Mobile Payments SDK was initialized!"
    }
    appScope = appEngineState.appScope
    val settingsComponent = appEngineState.appScope.component<SettingsComponent>()
    activityController = settingsComponent.settingsActivityController()
    // The controller learns of the activity before the layout is built.
    activityController.onActivityCreated(this)

    val environment = mobilePaymentsSdkViewEnvironment(settingsViewRegistry, settingsComponent.posDialogHelpers())
    val layout = WorkflowLayout(this)
    // Ties the collection of renderings to this activity's lifecycle, and wraps each stack's body
    // and overlays with the settings view environment.
    layout.take(
      lifecycle,
      settingsComponent.settingsWorkflowRunner().renderings.map { stack ->
        BodyAndOverlaysScreen(stack.body, stack.overlays).withEnvironment(environment)
      }
    )
    setContentView(layout)
  }

  /** The dialogs and sheets over the settings screens find their Mortar scope here: the SDK's app scope. */
  override fun getSystemService(name: String): Any? =
    if (name == MortarScope.MORTAR_SERVICE) appScope else super.getSystemService(name)

  override fun onPause() {
    // Reported before super.onPause, passing isFinishing so a finishing pause can be told apart
    // from a temporary one.
    activityController.onActivityPaused(isFinishing)
    super.onPause()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Reported after super.onDestroy.
    activityController.onActivityDestroyed(this)
  }

  companion object {
    /**
     * Created once per process and shared by every instance of the activity.
     */
    private val settingsViewRegistry = ViewRegistry(
      DevicesMarketScreenFactoryScreen,
      AboutMarketScreenFactoryScreen,
      DeviceDetailsMarketScreenFactory,
      ConsentDetailsMarketScreenFactory,
      PairReaderMarketSheetFactory,
    )

    fun start(context: Context) {
      val intent = Intent(context, MobilePaymentsSdkSettingsActivity::class.java)
      // Keeps the intent to the host app's own package.
      intent.setPackage(context.packageName)
      // The SDK may be called from a context that isn't an activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }
  }
}
