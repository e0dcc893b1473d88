package com.squareup.ui.mosaic.core

import android.view.View
import androidx.annotation.StyleRes

/**
 * A [UiModel] bound to a single Android view of type [V] (see [StandardViewRef]). [custom] blocks
 * run on the view at every bind, [customOnce] blocks only when the view is created; models with a
 * different [styleRes] never share a view.
 */
abstract class StandardUiModel<V : View, out P> : UiModel<P>() {
  @StyleRes
  open var styleRes: Int = 0

  var customBlock: (V.() -> Unit)? = null

  var customOnceBlock: (V.() -> Unit)? = null

  /** Runs [block] on the view each time this model is bound. */
  fun custom(block: V.() -> Unit) {
    customBlock = block
  }

  /** Runs [block] on the view once, right after it is created. */
  fun customOnce(block: V.() -> Unit) {
    customOnceBlock = block
  }
}
