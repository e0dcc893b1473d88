package com.squareup.marin.widgets

/**
 * Presenter behind a [MarinBaseActionBarView]. [ActionBarView] owns one; the deprecated
 * [MarinActionBarView] gets one from its component ([MarinActionBarProviders] shares one per scope).
 */
open class MarinActionBar
