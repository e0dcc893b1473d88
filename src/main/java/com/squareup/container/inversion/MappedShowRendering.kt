/*
 * A function object that hands a BlankScreen and its environment to the wrapped holder's
 * runner.showRendering.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment

internal class MappedShowRendering(
  private val wrappedHolder: ScreenViewHolder<BlankScreen>
) : (BlankScreen, ViewEnvironment) -> Unit {
  override fun invoke(transformed: BlankScreen, env: ViewEnvironment) {
    wrappedHolder.runner.showRendering(transformed, env)
  }
}
