// Stand-in for the card reader device as the app's graph meets it: one reader library
// (CardReaderLibrary) for the whole app, whose entry points the reader features call. No reader is
// there until a test's own call attaches one to `CardReaderDevice.library`, and its payments are
// declined unless the test approves them there.
package standin.cardreader

import com.squareup.cardreader.LcrNatives
import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

@ContributesTo(AppScope::class)
@BindingContainer
object CardReaderDevice {
  /** The device's reader library; tests attach readers and approve payments on it. */
  val library = CardReaderLibrary()

  @Provides
  fun provideLcrNatives(): LcrNatives = library.natives()

  /** The device's embedded-reader (ECR) feature: this host has no embedded reader (see NoEmbeddedReader). */
  @Provides
  fun provideEcrFeatureNativeInterface(): EcrFeatureNativeInterface = library
}
