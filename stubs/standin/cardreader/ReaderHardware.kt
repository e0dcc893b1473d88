// Stand-in for the reader hardware of this device: its embedded contactless reader (Tap to Pay)
// and the USB port where a USB card reader would be plugged in. This host has neither, so no
// embedded reader is available and no USB reader is ever attached.
package standin.cardreader

import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.EcrAvailable
import com.squareup.cardreaders.UsbCardreaderConnectionListener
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
