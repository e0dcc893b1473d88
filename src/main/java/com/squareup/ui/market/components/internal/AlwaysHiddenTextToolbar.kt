package com.squareup.ui.market.components.internal

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

/**
 * An implementation of [TextToolbar] that is always hidden and doesn't show any menu on long presses.
 */
class AlwaysHiddenTextToolbar(
    override var status: TextToolbarStatus = TextToolbarStatus.Hidden
) : TextToolbar {
    override fun hide() {
        status = TextToolbarStatus.Hidden
    }

    /**
     * Deliberately does nothing, so long presses never show a menu. Status is never set to Shown
     * here; only the constructor can start it elsewhere.
     */
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {
    }
}
