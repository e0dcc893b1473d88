/*
 * Adapts a factory for BlankScreen into one for MortarLayoutScreen: buildView converts the initial
 * rendering with transform, lets wrappedFactory build the real view, and wraps the resulting
 * holder in MappedScreenViewHolder.
 */
package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Builds the view of a [MortarLayoutScreen] with [wrappedFactory], showing the [BlankScreen]
 * that [transform] makes of each rendering.
 */
internal class MappedScreenViewFactory(
  private val wrappedFactory: ScreenViewFactory<BlankScreen>,
  private val transform: (MortarLayoutScreen) -> BlankScreen
) : ScreenViewFactory<MortarLayoutScreen> {

  override val type = MortarLayoutScreen::class

  override fun buildView(
    initialRendering: MortarLayoutScreen,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?
  ): ScreenViewHolder<MortarLayoutScreen> {

    val wrappedHolder =
      wrappedFactory.buildView(
        initialRendering = transform(initialRendering),
        initialEnvironment = initialEnvironment,
        context = context,
        container = container
      )
    // Passing transform along means later renderings are converted the same way as the first, so
    // updates reach the wrapped view as BlankScreen values.
    return MappedScreenViewHolder(wrappedHolder, transform)
  }
}
