package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/** True in the view environment while a gatekeeping screen (one that blocks the app) shows. */
object IsGatekeeping : ViewEnvironmentKey<Boolean>() {
  override val default: Boolean get() = false
}

/** True in the view environment when legacy dialogs are to be hidden while [IsGatekeeping]. */
object HideLegacyDialogsWhenGatekeeping : ViewEnvironmentKey<Boolean>() {
  override val default: Boolean get() = false
}

/** A history key that holds a place and shows nothing: it is left out where other keys show. */
interface PlaceholderScreen
