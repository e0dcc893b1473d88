package com.squareup.ui.mosaic.core

import android.view.View
import com.squareup.ui.model.resources.TextModel

class AccessibilityController(private val view: View) {
  /**
   * Evaluates [message] against the view's context and announces it through
   * [View.announceForAccessibility].
   */
  fun announceForAccessibility(message: TextModel<CharSequence>) {
    // The message is evaluated only when announced, against the view's current context.
    view.announceForAccessibility(message.evaluate(view.context))
  }
}
