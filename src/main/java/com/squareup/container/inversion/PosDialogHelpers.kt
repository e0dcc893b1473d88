/*
 * Bundles the services that dialog code needs so they can be read together from a ViewEnvironment.
 * There is no usable default, so reading this key from an environment that lacks it throws
 * IllegalStateException.
 */
package com.squareup.container.inversion

import android.app.Dialog
import com.squareup.accessibility.AccessibilityScrubberSetup
import com.squareup.development.drawer.DialogContentViewInitializer
import com.squareup.fullscreen.FullScreenManager
import com.squareup.workflow1.ui.ViewEnvironmentKey
import dev.zacsweers.metro.Inject

// Helpers for showing dialogs, read out of the view environment.
@Inject
public class PosDialogHelpers(
  public val fullScreenManager: FullScreenManager,
  public val accessibilityScrubberSetup: AccessibilityScrubberSetup,
  private val debugContentViewInitializer: DialogContentViewInitializer,
) {
  /**
   * The companion is the key, so a lookup is written as env[PosDialogHelpers].
   */
  public companion object : ViewEnvironmentKey<PosDialogHelpers>() {
    override val default: PosDialogHelpers
      get() = error("PosDialogHelpers should have been added to the root environment.")
  }

  /**
   * This is the only access to the private initializer.
   */
  public fun wrapDialogContentView(dialog: Dialog) {
    debugContentViewInitializer.wrapDialogContentView(dialog)
  }
}
