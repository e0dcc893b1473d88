package com.squareup.ui.market.modal

import android.view.View

/** A runner of a Market dialog whose content is a platform [View]. */
interface MarketDialogRunner : BaseMarketDialogRunner {
  /** The view shown inside the dialog's [decorView]. */
  var contentView: View
}
