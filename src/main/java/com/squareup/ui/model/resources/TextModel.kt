package com.squareup.ui.model.resources

import android.content.Context
import android.os.Parcelable

/**
 * Description of how to turn a [Context] into a [T] object.
 */
@Deprecated("Use TextData instead.")
interface TextModel<out T : CharSequence> : Parcelable {
  /**
   * Resolved again on every call, so the result follows the context's current configuration, such
   * as its locale.
   */
  fun evaluate(context: Context): T

  /** Describes where exactly the text came from, for debugging. */
  fun evaluateSource(context: Context) = toString()

  companion object {
    /** The empty [TextModel]. */
    val empty: FixedText<String> = FixedText("")
  }
}
