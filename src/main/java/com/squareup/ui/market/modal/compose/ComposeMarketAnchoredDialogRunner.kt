package com.squareup.ui.market.modal.compose

import com.squareup.ui.market.modal.AnchorDialog

/**
 * A market dialog runner specialised in displaying dialogs that are anchored to a view/location.
 */
public interface ComposeMarketAnchoredDialogRunner : ComposeMarketDialogRunner {
  /** Set anchor options for the anchored dialog. */
  public fun setAnchorOptions(anchorOptions: AnchorDialog.AnchorOptions)
}
