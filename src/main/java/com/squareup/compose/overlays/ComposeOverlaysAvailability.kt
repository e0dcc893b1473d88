package com.squareup.compose.overlays

/** Whether screens are shown as Compose overlays rather than as view-based dialogs. */
interface ComposeOverlaysAvailability {
  val composeOverlaysEnabled: Boolean
}
