/*
 * Builds an IME-aware modifier: one remembered state object is shared by the translation node and
 * the bring-into-view responder. The IME insets are then consumed so that descendants do not apply
 * them again.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.relocation.bringIntoViewResponder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

@Composable
public fun Modifier.imeTranslation(): Modifier {
  // remember keeps one state across recompositions, so the node and the responder see the same
  // instance.
  val state = remember { ImeTranslationState() }
  val insets = WindowInsets.ime

  return then(ImeTranslationModifier(insets, state))
    .bringIntoViewResponder(state)
    .consumeWindowInsets(insets)
}

/**
 * Maps only the two corners, so a local Rect(0,0,10,10) under an offset of (5,20) becomes
 * Rect(5,20,15,30).
 */
internal fun LayoutCoordinates.localToRoot(bounds: Rect) =
  Rect(
    topLeft = localToRoot(bounds.topLeft),
    bottomRight = localToRoot(bounds.bottomRight),
  )
