/*
 * Supplies the app-scoped Metro bindings for the card reader's server APIs. Each provider passes
 * an interface class to the authenticated ServiceCreator and returns the service it builds.
 * Because of SingleIn, each provider runs at most once per AppScope graph, and every consumer
 * shares that one instance.
 */
package com.squareup.cardreader

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.cardreader.dipper.FirmwareUpdateService
import com.squareup.server.DamagedReaderService

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

@ContributesTo(AppScope::class)
@BindingContainer
object RealCardreaderServiceProviders {

  /**
   * The RealService qualifier means consumers must ask for this service with the same qualifier;
   * an unqualified request for SecureSessionService does not match this binding.
   */
  @SingleIn(AppScope::class)
  @Provides
  @RealService
  fun provideRealSecureSessionService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): SecureSessionService =
    serviceCreator.create(SecureSessionService::class.java)

  @SingleIn(AppScope::class)
  @Provides
  @RealService
  fun provideRealFirmwareUpdateService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): FirmwareUpdateService =
    serviceCreator.create(FirmwareUpdateService::class.java)

  @SingleIn(AppScope::class)
  @Provides
  @RealService
  fun provideRealDamagedReaderService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): DamagedReaderService =
    serviceCreator.create(DamagedReaderService::class.java)

  @Provides
  @SingleIn(AppScope::class)
  @RealService
  fun provideReportCoreDumpService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): ReportCoredumpService = serviceCreator.create(ReportCoredumpService::class.java)

  /**
   * Unlike the four providers above, this one has no RealService qualifier, so
   * SwipeTranslateService is injected without one.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideSwipeTranslateService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): SwipeTranslateService = serviceCreator.create(SwipeTranslateService::class.java)
}
