// Stand-in for the reader hardware of this device: its embedded contactless reader (Tap to Pay),
// the USB port where a USB card reader would be plugged in, the headset jack where an audio
// (magstripe) reader would be, and the native library's parser of the Bluetooth advertisements of
// nearby readers. This host has none of them, so no embedded reader is available, no USB reader is
// ever attached, the jack stays empty (its input records nothing; a test may hand the recorder
// samples) and the parser reads no side-channel data from an advertisement.
package standin.cardreader

import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreader.lcr.ManufacturingDataNativeInterface
import com.squareup.cardreaders.EcrAvailable
import com.squareup.cardreaders.UsbCardreaderConnectionListener
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.headset.HeadsetConnectionState
import com.squareup.squarewave.AudioFilter
import com.squareup.wavpool.swipe.Recorder
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.reactivex.Observable
import java.nio.ByteBuffer
import java.nio.ByteOrder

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

/** The headset jack's input, recorded at 44.1 kHz: silent, as nothing is plugged in. */
@ContributesBinding(AppScope::class)
@Inject
class SilentHeadsetJack : Recorder.Factory {
  override val sampleRate: Int = 44_100

  override fun create(audioFilter: AudioFilter): Recorder = JackRecorder(audioFilter, sampleRate)
}

/** Records nothing by itself; while started, [feed] hands a test's samples to the filter. */
class JackRecorder(private val audioFilter: AudioFilter, private val sampleRate: Int) : Recorder {
  private var recording = false

  @Synchronized override fun start() {
    if (recording) return
    recording = true
    audioFilter.start(sampleRate)
  }

  @Synchronized override fun stop() {
    if (!recording) return
    recording = false
    audioFilter.finish()
  }

  @Synchronized fun feed(samples: ShortArray) {
    if (!recording) return
    val buffer = ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
    buffer.asShortBuffer().put(samples)
    audioFilter.process(buffer, samples.size * 2)
  }
}
