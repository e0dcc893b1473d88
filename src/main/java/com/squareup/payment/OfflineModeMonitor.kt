package com.squareup.payment

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Whether the app is offline, and whether the merchant lets it take card payments offline. */
interface OfflineModeMonitor {
  /** True while the app can't reach Square's servers. */
  fun offlineMode(): Observable<Boolean>

  fun isInOfflineMode(): Boolean

  /** True while Square reports a disruption of its service. */
  fun inServiceDisruption(): StateFlow<Boolean>

  fun areOfflineCardPaymentsEnabled(): Boolean

  fun offlinePaymentsEnabledWithoutServiceDisruption(): Boolean

  /** [areOfflineCardPaymentsEnabled], now and as it changes. */
  fun offlinePaymentsEnabledStatus(): Flow<Boolean>

  /** The store-and-forward key just expired: have the next one fetched. */
  fun checkEncryptor()
}
