/*
 * Supplies the Compose modifier element that creates AutoMirrorModifier nodes and reports itself
 * as autoMirror to the inspector.
 */
package com.squareup.ui.market.graphics

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Every instance holds the same Unit, so all elements compare equal and recomposition keeps the
 * existing node.
 */
internal data class AutoMirrorElement(private val identity: Unit = Unit) : ModifierNodeElement<AutoMirrorModifier>() {
  override fun InspectorInfo.inspectableProperties() {
    name = "autoMirror"
  }

  override fun create() = AutoMirrorModifier()

  override fun update(node: AutoMirrorModifier) {}
}
