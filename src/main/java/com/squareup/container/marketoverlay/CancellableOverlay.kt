package com.squareup.container.marketoverlay

import com.squareup.workflow1.ui.Screen

/**
 * A [MarketOverlay] that has an associated [onCancel] callback function.
 */
public abstract class CancellableOverlay<C : Screen>(
  content: C,
  public val onCancel: () -> Unit,
  /**
   * Whether [onCancel] should be called only after the dialog has been dismissed.
   */
  public val shouldCallOnCancelAfterDialogDismissed: Boolean = false
) : MarketOverlay<C>(content) {
  /**
   * Overridden only to narrow the return type, so a mapped overlay is still a CancellableOverlay.
   */
  public abstract override fun <D : Screen> map(transform: (C) -> D): CancellableOverlay<D>
}
