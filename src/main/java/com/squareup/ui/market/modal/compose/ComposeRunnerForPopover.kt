@file:JvmName("ComposeRunnerForPopoverKt")

package com.squareup.ui.market.modal.compose

import android.content.Context
import com.squareup.ui.market.components.MarketPopoverType
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.modal.TabletPopoverMarketDialogRunner

/**
 * FYI: a popover is anchored.
 *
 * Returns a [ComposeMarketDialogRunner] suitable for displaying a view or composable as a popover.
 *
 * @param context A context used to locate the framework components for a popover
 * @param popoverType The type of popover to use.
 */
public fun composeRunnerForPopover(
  context: Context,
  popoverType: MarketPopoverType = MarketPopoverType.RESPONSIVE,
  popoverStyle: ModalsPopoverStyle = context.stylesheet<MarketStylesheet>().wideViewportPopoverStyle,
  sheetStyle: ModalSheetStyle = when (context.getViewportSize()) {
    // The default sheet style follows the viewport size at the moment this is called, not when the
    // runner is later shown.
    ViewportSize.NARROW -> context.stylesheet<MarketStylesheet>().narrowViewportSheetStyle
    else -> context.stylesheet<MarketStylesheet>().wideViewportSheetStyle
  }
): ComposeMarketDialogRunner {
  // The when covers every popover type, so adding a type fails compilation here until it is
  // handled.
  return when (popoverType) {
    MarketPopoverType.RESPONSIVE -> composeRunnerForResponsivePopover(
      context = context,
      popoverStyle = popoverStyle,
      sheetStyle = sheetStyle
    )
    // DROPDOWN blocks touches outside the popover; COMBOBOX lets them through, so the field behind
    // stays usable while it is open.
    MarketPopoverType.DROPDOWN ->
      composeRunnerForDropdownPopover(context = context, allowTouchBehind = false, style = popoverStyle)
    MarketPopoverType.COMBOBOX ->
      composeRunnerForDropdownPopover(context = context, allowTouchBehind = true, popoverStyle)
    // SHEET always presents as a sheet, whatever the viewport size.
    MarketPopoverType.SHEET ->
      composeRunnerForSheet(context, sheetStyleTransform = { sheetStyle })
  }
}

/**
 * Returns a [ComposeMarketDialogRunner] suitable for displaying a view or composable as a popover
 * anchored relative to another view, with the ability to allow touches to pass through outside
 * of the popover.
 *
 * @param context A context used to locate the framework components for the popover.
 * @param allowTouchBehind if we should allow touches to pass through outside of the popover.
 */
private fun composeRunnerForDropdownPopover(
  context: Context,
  allowTouchBehind: Boolean,
  style: ModalsPopoverStyle = context.stylesheet<MarketStylesheet>().wideViewportPopoverStyle
): ComposeMarketDialogRunner {
  return TabletPopoverMarketDialogRunner(
    context = context,
    allowTouchBehind = allowTouchBehind,
    style = style
  ).asComposeMarketDialogRunner(context)
}

/**
 * Returns a runner that matches the viewport size: a sheet for narrow viewports, a popover
 * otherwise.
 *
 * FYI: a popover is anchored.
 *
 * @param context A context used to locate the framework components for a popover
 */
private fun composeRunnerForResponsivePopover(
  context: Context,
  popoverStyle: ModalsPopoverStyle = context.stylesheet<MarketStylesheet>().wideViewportPopoverStyle,
  sheetStyle: ModalSheetStyle = context.stylesheet<MarketStylesheet>().narrowViewportSheetStyle
): ComposeMarketDialogRunner {
  // The viewport is checked once, when the runner is created. A narrow viewport gets a sheet
  // runner, which is already a ComposeMarketDialogRunner and needs no wrapping.
  return when (context.getViewportSize()) {
    ViewportSize.NARROW -> ComposeSheetMarketDialogRunner(context, sheetStyle)
    else -> TabletPopoverMarketDialogRunner(
      context = context,
      style = popoverStyle
    ).asComposeMarketDialogRunner(context)
  }
}
