/*
 * Binds the Android implementations to the location interfaces in the app-scoped graph.
 * CountryGuesser is bound through CountryCodeGuesser, so both resolve to
 * AndroidGeoCountryCodeGuesser.
 */
package com.squareup.location

import com.squareup.core.location.monitors.ContinuousLocationMonitor
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo

@BindingContainer
@ContributesTo(AppScope::class)
interface AndroidGeoProdLocationProviders {

  @Binds fun provideContinuousLocationMonitor(androidGeoLocationMonitor: AndroidGeoLocationMonitor): ContinuousLocationMonitor

  @Binds fun provideCountryCodeGuesser(guesser: AndroidGeoCountryCodeGuesser): CountryCodeGuesser
  @Binds fun provideCountryGuesser(guesser: CountryCodeGuesser): CountryGuesser

  @Binds fun provideCurrentLocationFetcher(fetcher: AndroidGeoCurrentLocationFetcher): CurrentLocationFetcher
}
