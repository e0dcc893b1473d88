/*
 * Provides the single app-scoped MarketFeatures implementation, whose monochrome flag is the
 * constant true and takes no runtime input.
 */
package com.squareup.market.workflow

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealMarketFeatures @Inject constructor() : MarketFeatures {
    override val isMonochromeEnabled = true

}
