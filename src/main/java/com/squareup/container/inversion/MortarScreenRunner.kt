/*
 * Serves as the runner that MortarLayoutScreenViewFactory pairs with the key's view; of each
 * rendering, only its key is read.
 */
package com.squareup.container.inversion

import android.view.View
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.container.orientation.LocksOrientation
import com.squareup.container.orientation.OrientationLockRequest
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Requests the orientation lock of a [LocksOrientation] key, then forwards each new
 * [ViewEnvironment] to [envRelay].
 */
internal class MortarScreenRunner(
  private val envRelay: PublishRelay<ViewEnvironment>,
  private val view: View
) : ScreenViewRunner<MortarLayoutScreen> {
  override fun showRendering(
    rendering: MortarLayoutScreen,
    viewEnvironment: ViewEnvironment
  ) {
    (rendering.key as? LocksOrientation)?.let {
      // Keys that are not LocksOrientation make no request; the request handler comes from the
      // environment passed to this call.
      viewEnvironment[OrientationLockRequest].request(
        view, it.orientationForPhone, it.orientationForTablet, fromMortarLayoutScreen = true
      )
    }

    // Sent on every call, after any orientation request; PublishRelay delivers it only to current
    // subscribers.
    envRelay.accept(viewEnvironment)
  }
}
