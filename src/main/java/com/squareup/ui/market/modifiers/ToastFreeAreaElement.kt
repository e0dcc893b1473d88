package com.squareup.ui.market.modifiers

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Marks an area, which should be free of toasts.
 * Access to the [ToastServiceUI][com.squareup.ui.market.core.components.toasts.ToastServiceUI]
 * is needed for it to work.
 */
internal data class ToastFreeAreaElement(
    val identity: Unit = Unit // treat all instances as one
) : ModifierNodeElement<ToastFreeAreaModifier>() {

    override fun create(): ToastFreeAreaModifier = ToastFreeAreaModifier()

    /**
     * Nothing to update, since the constant identity makes every instance equal and the element
     * carries no settings.
     */
    override fun update(node: ToastFreeAreaModifier) = Unit

    override fun InspectorInfo.inspectableProperties() {
        properties["toastFreeArea"] = "ToastFreeArea"
    }
}
