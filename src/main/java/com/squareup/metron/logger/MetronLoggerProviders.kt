package com.squareup.metron.logger

import com.squareup.cdp.CdpClient
import com.squareup.cdp.appclient.CdpAppClient
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

/**
 * The app's [MetronLogger]: the factory's, sending CDP messages through the app's CDP client; its
 * messages go to the process-wide [Metron] stream.
 */
@ContributesTo(AppScope::class)
@BindingContainer
object MetronLoggerProviders {
  @Provides
  @SingleIn(AppScope::class)
  fun provideMetronLogger(
    metronLoggerFactory: MetronLoggerFactory,
    @CdpAppClient cdpClient: CdpClient,
  ): MetronLogger = metronLoggerFactory.create(cdpClient)

  @Provides
  fun provideLogEmitter(): LogEmitter = Metron
}
