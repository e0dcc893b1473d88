package com.squareup.sdk.mobilepayments.cardreader

import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.squareup.accessible.pinpad.AccessiblePinPadWorkflow
import com.squareup.accessible.pinpad.RealAccessiblePinPadWorkflow
import com.squareup.pinpad.accessibility.audio.AccessiblePinPadAudioWorkflow
import com.squareup.pinpad.accessibility.audio.RealAccessiblePinPadAudioWorkflow
import com.squareup.pinpad.dialog.PinPadWorkflow
import com.squareup.pinpad.dialog.RealPinPadWorkflow
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

/**
 * The buyer's PIN pad for the SDK's payment and refund screens. Its workflows contribute
 * themselves to an activity scope, which the SDK's graph doesn't have: it takes them here, one
 * new workflow for each user, as that scope would.
 */
@ContributesTo(AppScope::class)
@BindingContainer
internal object MobilePaymentsSdkPinPadProviders {
  @Provides
  fun providePinPadWorkflow(workflow: RealPinPadWorkflow): PinPadWorkflow = workflow

  @Provides
  fun provideAccessiblePinPadWorkflow(workflow: RealAccessiblePinPadWorkflow): AccessiblePinPadWorkflow = workflow

  @Provides
  fun provideAccessiblePinPadAudioWorkflow(
    workflow: RealAccessiblePinPadAudioWorkflow
  ): AccessiblePinPadAudioWorkflow = workflow

  /** Whether TalkBack is on, for the PIN pad's TalkBack gate. */
  @Provides
  fun provideAccessibilityManager(application: Application): AccessibilityManager =
    application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
}
