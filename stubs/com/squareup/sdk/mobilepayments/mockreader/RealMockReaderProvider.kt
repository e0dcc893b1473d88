// Stand-in for the card reader device as the SDK's sandbox meets it: the mock reader that
// SandboxEnvironment loads by name (RealMockReaderProvider(application, version)) when it is on
// the class path. It simulates the Bluetooth neighbourhood of this machine, where no card reader is
// near: the reader stack starts, a discovery runs for its timeout and finds none, no reader is
// ever connected, and the reader settings are kept as set. Swipes go through a SwipeBus of its own.
package com.squareup.sdk.mobilepayments.mockreader

import android.app.Application
import com.squareup.btscan.BtOperationResult
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderInitParameters
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cardreaders.Cardreaders.InitializationStatus
import com.squareup.cardreaders.PairingState
import com.squareup.sdk.mobilepayments.environment.MockReaderProvider
import com.squareup.wavpool.swipe.SwipeBus
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalTime

class RealMockReaderProvider(
  @Suppress("UNUSED_PARAMETER") application: Application,
  @Suppress("UNUSED_PARAMETER") version: String,
) : MockReaderProvider {
  private val cardreaders = NoReaderNearby()
  private val swipeBus = SwipeBus()

  override fun provideCardreaders(): Cardreaders = cardreaders

  override fun provideSwipeBus(): SwipeBus = swipeBus

  private class NoReaderNearby : Cardreaders {
    private val initialization = BehaviorSubject.createDefault<InitializationStatus>(InitializationStatus.NotInitialized)
    private val state = BehaviorSubject.createDefault(CardreadersState(emptyList(), CardreadersState.StateUpdateReason.NoChange))
    private val discoveryCancels = PublishSubject.create<Unit>()

    override val initializationState: Observable<InitializationStatus> = initialization
    override val cardreadersState: Observable<CardreadersState> = state
    override val currentCardreadersState: CardreadersState get() = state.value!!

    override fun initialize(params: CardreaderInitParameters) = initialization.onNext(InitializationStatus.Initialized(params))

    override fun isInitialized(): Boolean = initialization.value is InitializationStatus.Initialized

    override fun destroy() = initialization.onNext(InitializationStatus.NotInitialized)

    override fun retrySecureSession(cardreader: CardreaderIdentifier?) {}

    /** Scans until the timeout (or a cancel) and hears no reader. */
    override fun discoverBleCardreaders(timeoutMillis: Int): BtOperationResult<Observable<List<BleCardreaderIdentifier>>> =
      BtOperationResult.Success(
        Observable.timer(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
          .map { emptyList<BleCardreaderIdentifier>() }
          .takeUntil(discoveryCancels)
      )

    override fun cancelBleDiscovery() = discoveryCancels.onNext(Unit)

    /** No reader answers, so pairing never moves on. */
    override fun connect(cardreader: BleCardreaderIdentifier): BtOperationResult<Observable<PairingState>> =
      BtOperationResult.Success(Observable.never())

    override fun connectTcpReader(cardreader: TcpCardreaderIdentifier) {}

    @Deprecated("Only for use in legacy code")
    override fun disconnect(cardreader: BleCardreaderIdentifier) {}

    override fun disconnectTcpReader(cardreader: TcpCardreaderIdentifier) {}

    override fun disconnectAllReaders() {}

    override fun connectAllReaders() {}

    override fun forget(cardreader: BleCardreaderIdentifier) {}

    override fun reboot(cardreader: BleCardreaderIdentifier) {}

    override fun updateReaderName(cardreader: BleCardreaderIdentifier, name: String): Boolean = false

    override var paymentVolumePercent: Int = 100

    override var firmwareUpdateLocalTime: LocalTime? = null

    override var reducedChargingMode: Boolean? = null
  }
}
