package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.squareup.container.inversion.RootUiDecorator
import com.squareup.container.inversion.decorate
import com.squareup.dagger.component
import com.squareup.sdk.mobilepayments.refund.RefundStatusViewRegistry
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.plus
import com.squareup.workflow1.ui.withEnvironment
import com.squareup.workflow1.ui.compose.withComposeInteropSupport
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.map

/**
 * Activity that processes a refund for third party apps.
 */
class MobilePaymentsSdkRefundActivity : MobilePaymentsSdkBaseActivity() {

  companion object {
    /**
     * Util method that should be called from third party app to launch refund activity.
     */
    fun start(context: Context) {
      val intent = Intent(
        context,
        MobilePaymentsSdkRefundActivity::class.java
      )
      // Limits the intent to the calling app's own package, so the launch never resolves to a
      // component in another installed app.
      intent.setPackage(context.packageName)
      //   With Intent.FLAG_ACTIVITY_NEW_TASK flag set, we try to find a task with activity.
      // If one is available we reuse the existing task otherwise a new task is created.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }
  }

  /**
   * Initial screen registry that should be used to render the refund status screens.
   */
  @Inject lateinit var viewRegistry: RefundStatusViewRegistry

  /**
   * Supplies the refund workflow renderings to be backed by views.
   */
  @Inject lateinit var refundRunner: RefundWorkflowRunner

  /**
   * Receives the lifecycle events of this activity.
   */
  @Inject lateinit var activityController: RefundActivityController

  /**
   * Root UI decorators applied to every rendering.
   */
  @Inject lateinit var rootUiDecorators: Set<RootUiDecorator>

  private var cancelHandler: (() -> Unit)? = null
  private lateinit var layout: WorkflowLayout

  override fun onCreate(
    savedInstanceState: Bundle?
  ) {
    super.onCreate(savedInstanceState)
    // Must run after super.onCreate and before any injected field is read; every injected property
    // is lateinit and throws if read before injection.
    appDelegate.getLoggedInScope().component(RefundLoggedInComponent::class.java)
        .inject(this)

    activityController.onActivityCreated(this)

    layout = WorkflowLayout(this)
    val renderings = refundRunner.renderings

    // Collection follows the activity lifecycle; each rendering is decorated first, then given the
    // environment holding the refund view registry.
    layout.take(lifecycle, renderings.map { screen ->
      val decorated = rootUiDecorators.decorate(screen)
      decorated.withEnvironment(
        (ViewEnvironment.EMPTY + viewRegistry).withComposeInteropSupport()
      )
    })

    // TODO: check with design and add to the matrix to decide if we should set
    // Finish on touch outside or not
    setFinishOnTouchOutside(false)
    setContentView(layout)
  }

  override fun onPause() {
    // isFinishing tells the controller whether the activity is leaving for good or only going to
    // the background.
    activityController.onActivityPaused(isFinishing)
    super.onPause()
  }

  override fun onResume() {
    // Multi-window is refused: the activity finishes, but super.onResume still runs because
    // Android requires the super call.
    if (isInMultiWindowMode) {
      Toast.makeText(
          applicationContext,
          getString(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_no_multi_window_allowed),
          Toast.LENGTH_LONG
      ).show()
      finish()
    }
    super.onResume()
  }

  override fun onDestroy() {
    super.onDestroy()
    cancelHandler = null
    activityController.onActivityDestroyed(this)
  }
}
