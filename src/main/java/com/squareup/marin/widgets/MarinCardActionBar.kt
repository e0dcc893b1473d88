package com.squareup.marin.widgets

/**
 * The [MarinActionBar] of a card screen, shown by [MarinCardActionBarView] and provided per scope by
 * [MarinCardActionBarProviders].
 */
open class MarinCardActionBar : MarinActionBar()
