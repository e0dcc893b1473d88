package com.squareup.ui.market.components

import com.squareup.ui.market.components.internal.TabType

/** One tab of a [MarketTabBar]: what it shows ([tabType]: text, icon, both, text with a badge). */
public data class MarketTabBarItem internal constructor(internal val tabType: TabType)
