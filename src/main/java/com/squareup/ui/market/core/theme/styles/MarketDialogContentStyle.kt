package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Style of a dialog's content: the header (label, most lines, loading indicator), the body (label,
 * most lines), the footer's buttons and the [scaffoldStyle] that spaces them.
 */
data class MarketDialogContentStyle(
  val headerLabelStyle: MarketLabelStyle,
  val headerMaxLines: Int,
  val loadingIndicatorStyle: MarketRadialProgressMeterStyle,
  val bodyLabelStyle: MarketLabelStyle,
  val bodyMaxLines: Int,
  val buttonGroupStyle: MarketButtonGroupStyle,
  val scaffoldStyle: MarketDialogContentScaffoldStyle,
)

/** The padding around a dialog's content and the space between header, body and footer. */
data class MarketDialogContentScaffoldStyle(
  val contentPadding: DimenModel,
  val headerBodySpacing: DimenModel,
  val bodyFooterSpacing: DimenModel,
) {
  companion object {
    /** The widest a dialog's content grows, whatever the screen. */
    val maxWidth: DimenModel = 600.mdp
  }
}
