/*
 * Wraps each screen it is given in a MarketFeatureProviderScreenWrapper that carries the
 * monochrome flag from the injected MarketFeatures, and registers one app-scoped instance among
 * the root UI decorators.
 */
package com.squareup.market.workflow

import com.squareup.container.inversion.MarketFeatureProviderDecorator
import com.squareup.container.inversion.RootUiDecorator
import com.squareup.workflow1.ui.Screen

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

@ContributesIntoSet(AppScope::class, binding = binding<RootUiDecorator>())
@SingleIn(AppScope::class)
class RealMarketFeatureProviderDecorator @Inject constructor(
    private val marketFeatures: MarketFeatures,
) : MarketFeatureProviderDecorator {

    /**
     * The flag is read on each call rather than stored at construction, so each wrapper gets the
     * value MarketFeatures reports at that moment.
     */
    override fun decorate(screen: Screen): Screen {
        return MarketFeatureProviderScreenWrapper(
            screen,
            marketFeatures.isMonochromeEnabled,
        )
    }
}
