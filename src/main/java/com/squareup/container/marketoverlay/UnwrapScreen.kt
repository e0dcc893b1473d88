/*
 * Returns the content of a Wrapper screen, throwing ClassCastException when either cast fails.
 */
package com.squareup.container.marketoverlay

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.Wrapper

internal object UnwrapScreen : (Screen) -> Screen {
  override fun invoke(it: Screen): Screen {
    return (it as Wrapper<*, *>).content as Screen
  }
}
