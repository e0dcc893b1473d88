/*
 * Presents a holder built for BlankScreen renderings as one for MortarLayoutScreen: view and
 * environment come from the wrapped holder, and each showRendering call converts the rendering
 * with transform and passes the result to the wrapped runner.
 */
package com.squareup.container.inversion

import android.view.View
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * [ScreenViewHolder] for [MappedScreenViewFactory].
 */
internal class MappedScreenViewHolder(
  private val wrappedHolder: ScreenViewHolder<BlankScreen>,
  private val transform: (MortarLayoutScreen) -> BlankScreen
) : ScreenViewHolder<MortarLayoutScreen> {
  /**
   * Captured once at construction, whereas environment is read from the wrapped holder on each
   * access.
   */
  override val view: View = wrappedHolder.view
  override val environment: ViewEnvironment
    get() = wrappedHolder.environment

  override val runner: ScreenViewRunner<MortarLayoutScreen> = object : ScreenViewRunner<MortarLayoutScreen> {
    override fun showRendering(
      rendering: MortarLayoutScreen,
      viewEnvironment: ViewEnvironment
    ) {
      val showTransformed = MappedShowRendering(wrappedHolder)
      showTransformed(transform(rendering), viewEnvironment)
    }
  }
}
