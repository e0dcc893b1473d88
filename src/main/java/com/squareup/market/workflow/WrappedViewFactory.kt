package com.squareup.market.workflow

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory

/** Take a View factory and use a transformer to update the Screen before building the View. */
internal class WrappedViewFactory(
  wrappedFactory: ScreenViewFactory<Screen>,
  transform: (Screen) -> Screen
) : ScreenViewFactory<MarketFeatureProviderScreenWrapper<*>> by TransformingViewFactory(wrappedFactory, transform)
