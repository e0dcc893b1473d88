package com.squareup.payment

import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.isConnectedRightNow
import com.squareup.coroutines.util.mapStateFlow
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

/**
 * The app is offline while the device has no internet or the [OutageObserver] holds an outage of
 * Square's servers; a server outage is a disruption of Square's service. Whether card payments may
 * be taken offline is the merchant's [OfflineFeatures] setting. The store-and-forward key that
 * offline payments are sealed with comes with the account status.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class RealOfflineModeMonitor(
  private val connectivityMonitor: ConnectivityMonitor,
  private val outageObserver: OutageObserver,
  private val offlineFeatures: OfflineFeatures,
  private val loggedInStatusProvider: MobilePaymentsSdkLoggedInStatusProvider,
) : OfflineModeMonitor {

  // Read through on every access: the outage observer's state expires with time, not by event.
  private val serviceDisruption: StateFlow<Boolean> =
    connectivityMonitor.internetState().mapStateFlow {
      outageObserver.currentStatus() == ConnectivityState.SERVER_OUTAGE
    }

  /** Re-evaluated on each change of the internet state. */
  override fun offlineMode(): Observable<Boolean> =
    connectivityMonitor.internetState()
      .map { isInOfflineMode() }
      .distinctUntilChanged()
      .asObservable()

  override fun isInOfflineMode(): Boolean =
    !connectivityMonitor.isConnectedRightNow() ||
      outageObserver.currentStatus() != ConnectivityState.CONNECTED

  override fun inServiceDisruption(): StateFlow<Boolean> = serviceDisruption

  override fun areOfflineCardPaymentsEnabled(): Boolean = offlineFeatures.enabled

  override fun offlinePaymentsEnabledWithoutServiceDisruption(): Boolean =
    areOfflineCardPaymentsEnabled() && !serviceDisruption.value

  override fun offlinePaymentsEnabledStatus(): Flow<Boolean> = offlineFeatures.enabledStatus()

  /** The key comes with the account status, so the account status is fetched again. */
  override fun checkEncryptor() = loggedInStatusProvider.forceRefreshAccountStatusInfo()
}
