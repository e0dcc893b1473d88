/*
 * Sets up a state object on attach, but only when a ToastServiceUI is found from the current
 * LocalView. That state receives every global layout position of this node. On detach it is
 * cleaned up and dropped.
 */
package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalView
import com.squareup.ui.market.core.components.toasts.ToastServiceUI
import com.squareup.ui.market.core.components.toasts.findToastServiceUI

/**
 * See [ToastFreeAreaElement].
 */
internal class ToastFreeAreaModifier :
    Modifier.Node(),
    GlobalPositionAwareModifierNode,
    CompositionLocalConsumerModifierNode {

    /**
     * Null before attach, after detach, or when no toast service was found; position updates are
     * then ignored.
     */
    private var state: ToastFreeAreaState? = null

    override fun onAttach() {
        state = createToastFreeAreaState()
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        state?.applyLayoutCoordinates(coordinates)
    }

    /**
     * Reads LocalView through currentValueOf, which needs an attached node, so it is called only
     * from onAttach.
     */
    private fun createToastFreeAreaState(): ToastFreeAreaState? {
        val rootContentView = currentValueOf(LocalView)

        val toastServiceUI: ToastServiceUI? = rootContentView.findToastServiceUI()

        return if (toastServiceUI == null) null
        else ToastFreeAreaState(rootContentView, toastServiceUI)
    }

    override fun onDetach() {
        state?.cleanup()
        state = null
    }
}
