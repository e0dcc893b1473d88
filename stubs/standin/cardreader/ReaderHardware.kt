// Stand-in for the reader hardware of this device: its embedded contactless reader (Tap to Pay),
// the USB port where a USB card reader would be plugged in, the headset jack where an audio
// (magstripe) reader would be, and the native library's parser of the Bluetooth advertisements of
// nearby readers. This host has none of them, so no embedded reader is available, no USB reader is
// ever attached, the jack stays empty and no advertisement is a Square reader's.
package standin.cardreader

import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreader.lcr.ManufacturingDataNativeInterface
import com.squareup.cardreaders.EcrAvailable
import com.squareup.cardreaders.UsbCardreaderConnectionListener
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.headset.HeadsetConnectionState
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.reactivex.Observable

@ContributesBinding(AppScope::class)
@Inject
class NoEmbeddedReader : EcrAvailable {
  override fun isAvailable(): Boolean = false
}

@ContributesBinding(AppScope::class)
@Inject
class NoUsbReaders : UsbCardreaderConnectionListener {
  override fun onCardreaderAttached(): Observable<String> = Observable.never()

  override fun onCardreaderDetached(): Observable<String> = Observable.never()

  override fun findReaderStateMachine(cardreaderIdentifier: UsbCardreaderIdentifier): UsbHidStateMachine? =
    null
}

@ContributesBinding(AppScope::class)
@Inject
class EmptyHeadsetJack : HeadsetConnectionListener {
  override fun onHeadsetStateChanged(): Observable<HeadsetConnectionState> =
    Observable.just(HeadsetConnectionState(false, false, false)).concatWith(Observable.never())
}

@ContributesBinding(AppScope::class)
@Inject
class NoReaderAdvertisements : ManufacturingDataNativeInterface {
  override fun parse_manufacturing_data(manufacturingData: ByteArray, deviceName: String): Any? = null
}
