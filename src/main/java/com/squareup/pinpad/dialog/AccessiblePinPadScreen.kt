package com.squareup.pinpad.dialog

import androidx.compose.runtime.Composable
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.compose.ComposeScreen

/** The accessible PIN pad's [screen] (menu, instructions or keypad), in the PIN pad's layer. */
data class AccessiblePinPadScreen(
  val screen: ComposeScreen,
) : LayerRendering, PinPadScreen, ComposeScreen {
  @Composable override fun Content() {
    screen.Content()
  }
}
