package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen

/**
 * A ScreenViewFactory that performs the mapping function required to transform
 * [MarketStackScreen] to [BodyAndOverlaysScreen], with special handling for Marin screens.
 */
internal class MarketStackScreenMapFactory(
  wrappedFactory: ScreenViewFactory<BodyAndOverlaysScreen<*, *>>,
  transform: (MarketStackScreen<Screen, Screen>) -> BodyAndOverlaysScreen<*, *>
) : ScreenViewFactory<MarketStackScreen<Screen, Screen>> by MarketStackScreenMappingFactory(
    wrappedFactory = wrappedFactory,
    transform = transform
)
