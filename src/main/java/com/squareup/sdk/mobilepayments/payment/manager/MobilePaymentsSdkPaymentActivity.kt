package com.squareup.sdk.mobilepayments.payment.manager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.squareup.container.inversion.PosDialogHelpers
import com.squareup.dagger.component
import com.squareup.sdk.mobilepayments.marketui.composable.payments.CashEntryScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.GenericPaymentStatusMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.PaymentPromptMarketScreenFactory
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity
import com.squareup.sdk.mobilepayments.shared.android.mobilePaymentsSdkViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.withEnvironment
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.map

/**
 * The activity that shows the SDK's payment screens while a payment runs: the renderings of the
 * logged-in [PaymentWorkflowRunner], with their overlays. [PaymentActivityController] starts and
 * finishes it and hears of its lifecycle; back cancels the payment where the current screen can
 * be canceled.
 */
class MobilePaymentsSdkPaymentActivity : MobilePaymentsSdkBaseActivity() {
  @Inject internal lateinit var paymentWorkflowRunner: PaymentWorkflowRunner

  @Inject internal lateinit var activityController: PaymentActivityController

  @Inject internal lateinit var dialogHelpers: PosDialogHelpers

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    appDelegate.getLoggedInScope().component(PaymentManagerLoggedInComponent::class.java).inject(this)
    activityController.onActivityCreated(this)

    val environment = mobilePaymentsSdkViewEnvironment(paymentViewRegistry, dialogHelpers)
    val layout = WorkflowLayout(this)
    layout.take(
      lifecycle,
      paymentWorkflowRunner.renderings.map { stack ->
        BodyAndOverlaysScreen(stack.body, stack.overlays).withEnvironment(environment)
      }
    )
    onBackPressedDispatcher.addCallback(this) { activityController.cancelHandler?.invoke() }
    setFinishOnTouchOutside(false)
    setContentView(layout)
  }

  override fun onPause() {
    activityController.onActivityPaused(isFinishing)
    super.onPause()
  }

  override fun onDestroy() {
    super.onDestroy()
    activityController.onActivityDestroyed(this)
  }

  companion object {
    private val paymentViewRegistry = ViewRegistry(
      PaymentPromptMarketScreenFactory,
      CashEntryScreenFactory,
      GenericPaymentStatusMarketScreenFactory,
    )

    /** Starts the activity from any context (the SDK may be called from one that isn't an activity). */
    fun start(context: Context) {
      val intent = Intent(context, MobilePaymentsSdkPaymentActivity::class.java)
      intent.setPackage(context.packageName)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }
  }
}
