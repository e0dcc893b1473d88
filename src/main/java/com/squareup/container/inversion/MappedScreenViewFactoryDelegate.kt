/*
 * Delegates every ScreenViewFactory member to a MappedScreenViewFactory built from the same two
 * arguments.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.ScreenViewFactory

internal class MappedScreenViewFactoryDelegate(
  wrappedFactory: ScreenViewFactory<BlankScreen>,
  transform: (MortarLayoutScreen) -> BlankScreen
) : ScreenViewFactory<MortarLayoutScreen> by
MappedScreenViewFactory(wrappedFactory, transform)
