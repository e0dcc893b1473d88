/*
 * Provides a modifier that registers an AutofillNode in the composition's autofill tree. On each
 * global layout it updates the node's bounding box in window coordinates, and it requests or
 * cancels autofill for the node as focus is gained or lost.
 */
package com.squareup.compose.text

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/**
 * @see LocalAutofill
 * @see LocalAutofillTree
 */
fun Modifier.autofill(autofillNode: AutofillNode): Modifier = composed {
  val autofill = LocalAutofill.current
  val autofillTree = LocalAutofillTree.current
  // This runs on every composition of the composed modifier, so the node is added to the tree each
  // time.
  autofillTree += autofillNode

  val onPositioned =
    remember(autofillNode) {
      { coordinates: LayoutCoordinates -> autofillNode.boundingBox = coordinates.boundsInWindow() }
    }
  onGloballyPositioned(onPositioned).onFocusChanged(
    remember(autofill, autofillNode) {
      { state: FocusState ->
        if (autofill != null) {
          // When there is no autofill in the composition, focus changes are ignored. Otherwise,
          // gaining focus requests autofill and losing focus cancels it.
          if (state.isFocused) {
            autofill.requestAutofillForNode(autofillNode)
          } else {
            autofill.cancelAutofillForNode(autofillNode)
          }
        }
      }
    }
  )
}
