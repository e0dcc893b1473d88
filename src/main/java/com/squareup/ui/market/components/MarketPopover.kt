package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositionLocalContext
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.components.overlays.LocalComposeOverlayDynamicSheetHandler
import com.squareup.ui.market.components.overlays.LocalComposeOverlayMarketEnabledFlag
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.modal.AnchorDialog
import com.squareup.ui.market.modal.compose.ComposeMarketAnchoredDialogRunner
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.ui.market.modal.compose.composeRunnerForPopover

/**
 * Passes no dismissed callback, which selects the two-argument showSheet call.
 */
@Composable
/**
 * Remembers a link to a Popover, which may then be used with `anchorMarketPopover` modifiers to show and hide a
 * popover via the link.
 */
fun rememberMarketPopover(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  popoverType: MarketPopoverType = MarketPopoverType.RESPONSIVE,
  popoverStyle: ModalsPopoverStyle = MarketContext.marketStylesheet().wideViewportPopoverStyle,
  sheetStyle: ModalSheetStyle =
    when (getViewportSize(LocalContext.current)) {
      ViewportSize.NARROW -> MarketContext.marketStylesheet().narrowViewportSheetStyle
      else -> MarketContext.marketStylesheet().wideViewportSheetStyle
    },
  content: @Composable (paddingValues: PaddingValues) -> Unit
): MarketDialogRunnerLink? =
  rememberMarketPopoverInternal(
    shouldShow = shouldShow,
    dismissHandler = dismissHandler,
    onPopoverDismissed = null,
    popoverType = popoverType,
    popoverStyle = popoverStyle,
    sheetStyle = sheetStyle,
    content = content,
  )

@Composable
/**
 * Remembers a link to a Popover, which may then be used with `anchorMarketPopover` modifiers to show and hide a
 * popover via the link.
 */
fun rememberMarketPopover(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  onPopoverDismissed: () -> Unit,
  popoverType: MarketPopoverType = MarketPopoverType.RESPONSIVE,
  popoverStyle: ModalsPopoverStyle = MarketContext.marketStylesheet().wideViewportPopoverStyle,
  sheetStyle: ModalSheetStyle =
    when (getViewportSize(LocalContext.current)) {
      ViewportSize.NARROW -> MarketContext.marketStylesheet().narrowViewportSheetStyle
      else -> MarketContext.marketStylesheet().wideViewportSheetStyle
    },
  content: @Composable (paddingValues: PaddingValues) -> Unit
): MarketDialogRunnerLink? =
  rememberMarketPopoverInternal(
    shouldShow = shouldShow,
    dismissHandler = dismissHandler,
    onPopoverDismissed = onPopoverDismissed,
    popoverType = popoverType,
    popoverStyle = popoverStyle,
    sheetStyle = sheetStyle,
    content = content,
  )

@Composable
private fun rememberMarketPopoverInternal(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  onPopoverDismissed: (() -> Unit)?,
  popoverType: MarketPopoverType,
  popoverStyle: ModalsPopoverStyle,
  sheetStyle: ModalSheetStyle,
  content: @Composable (paddingValues: PaddingValues) -> Unit
): MarketDialogRunnerLink? {
  val context = LocalContext.current
  val composeOverlaysEnabled = LocalComposeOverlayMarketEnabledFlag.current
  // Read unconditionally, so the dismissed callback invoked from the sheet is always the latest
  // one, even though the effect below restarts only when the handler changes.
  val latestPopoverDismissed by rememberUpdatedState(onPopoverDismissed)

  // The overlay sheet is used only with the flag on and either SHEET or RESPONSIVE on a narrow
  // viewport; every other case, including a wide RESPONSIVE, takes the runner path below.
  if (
    composeOverlaysEnabled &&
      (popoverType == MarketPopoverType.SHEET ||
        (popoverType == MarketPopoverType.RESPONSIVE &&
          getViewportSize(context) == ViewportSize.NARROW))
  ) {
    // When shouldShow turns false, the effect leaves composition and its onDispose hides the
    // sheet.
    if (shouldShow) {
      val resolvedDismissHandler by rememberUpdatedState(dismissHandler)
      val resolvedContent by rememberUpdatedState(content)
      // Captured here so the overlay content sees the caller's theme and other locals.
      val outerCompositionLocalContext = currentCompositionLocalContext
      val dynamicSheetHandler = LocalComposeOverlayDynamicSheetHandler.current

      // Keyed only on the handler: a new dismiss handler or new content reaches the shown sheet
      // through the updated-state values instead of reopening it.
      DisposableEffect(dynamicSheetHandler) {
        // Sheet content runs in the overlay, so it gets the caller's composition locals.
        val sheetContent: @Composable () -> Unit = {
          CompositionLocalProvider(outerCompositionLocalContext) {
            ModalSheetContent(style = sheetStyle) { paddingValues -> resolvedContent(paddingValues) }
          }
        }

        val handle =
          if (onPopoverDismissed == null) {
            dynamicSheetHandler.showSheet(sheetContent) { resolvedDismissHandler() }
          } else {
            dynamicSheetHandler.showSheet(
              sheetContent,
              { resolvedDismissHandler() },
              { latestPopoverDismissed?.invoke() }
            )
          }

        onDispose { handle.dispose() }
      }
    }

    // Compose-based overlays have no runner link to hand back.
    return null
  }

  return rememberMarketModal(shouldShow, dismissHandler, content, onPopoverDismissed) {
    composeRunnerForPopover(context, popoverType, popoverStyle, sheetStyle)
  }
}

/**
 * Apply this modifier early in a layout to enable showing popover content anchored to the layout
 * where it has been applied.
 */
fun Modifier.anchorMarketPopover(popoverLink: MarketDialogRunnerLink?): Modifier {
  // A null link comes from the overlay path, so callers can apply this unconditionally and get the
  // modifier back unchanged.
  if (popoverLink == null) return this

  // Runs on every layout pass, so the anchor follows the layout when it moves.
  return this.onGloballyPositioned { coordinates ->
      popoverLink.setAnchorLocation(coordinates)
    }
    .semantics(mergeDescendants = false) {
      // Stores the link in this node's semantics under the key below.
      this[MarketDialogAnchorSemanticsProperty] = popoverLink
    }
}

/**
 * The semantics key under which the anchored [MarketDialogRunnerLink] is stored.
 */
val MarketDialogAnchorSemanticsProperty: SemanticsPropertyKey<MarketDialogRunnerLink> =
  SemanticsPropertyKey("MarketPopoverAnchor")

/**
 * Use this to adjust the options for a currently displayed anchored dialog.
 *
 * This will only work for anchored dialogs, and does nothing for modals and modal sheets.
 */
fun MarketDialogRunnerLink.setAnchorOptions(anchorOptions: AnchorDialog.AnchorOptions) {
  // Non-compose runners and compose runners that are not anchored are ignored without error.
  val composeDialogRunner = (runner as? ComposeMarketDialogRunner) ?: return
  if (composeDialogRunner !is ComposeMarketAnchoredDialogRunner) return
  composeDialogRunner.setAnchorOptions(anchorOptions)
}
