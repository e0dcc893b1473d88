/*
 * Binds SimplePaymentService as the app-scoped PaymentService, so injection of PaymentService
 * yields its single instance.
 */
package com.squareup.services.payment

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo

@BindingContainer
@ContributesTo(AppScope::class)
interface SimplePaymentServiceProviders {

  @Binds
  fun bindService(service: SimplePaymentService): PaymentService
}
