package com.squareup.container.inversion

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Applies the window insets of an activity's root UI, and resets them when it is destroyed. */
interface InsetHandler {
  fun handleInsets()

  fun resetInsets()
}

/** Lets the window draw edge to edge: the content handles the system bar insets itself. */
internal fun Window.configureEdgeToEdgeWindow() {
  WindowCompat.setDecorFitsSystemWindows(this, false)
}

/**
 * A [DynamicInsetHandler] for an adjust-pan window: while an overlay handles the inset, the
 * window resizes for the keyboard and [contentView] is padded by the keyboard's height; removing
 * the inset restores the window's soft input mode and the padding.
 */
internal fun Window.createDynamicInsetHandler(contentView: View): DynamicInsetHandler {
  val window = this
  return object : DynamicInsetHandler {
    private var inputModeBefore: Int? = null

    override fun handleInset(currentInputMode: Int) {
      if (inputModeBefore == null) inputModeBefore = currentInputMode
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
      ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, ime.bottom)
        insets
      }
      ViewCompat.requestApplyInsets(contentView)
    }

    override fun removeInset() {
      val before = inputModeBefore ?: return
      ViewCompat.setOnApplyWindowInsetsListener(contentView, null)
      contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, 0)
      window.setSoftInputMode(before)
      inputModeBefore = null
    }
  }
}
