package com.squareup.ui.market.ui.mosaic.modals

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Adds a given child model as a popover to your model.
 *
 * [onDismiss] when the modal is dismissed.  In many apps, it's *required* to use this to implement
 *             actual logic; if the user hits the back button, this will be called.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
fun <P : Any> UiModelContext<P>.withPopover(
  onDismiss: () -> Unit = {},
  block: (WithDialogs.Model<P>) -> Unit
) {
  // The block runs before add, so the model is fully set up when it is added. The block picks the
  // dialog type by calling popover, sheet or blade.
  this
    .locals<WithDialogs.Model<P>> { WithDialogs.Model(createParams(), onDismiss) }
    .also(block)
    .also(::add)
}
