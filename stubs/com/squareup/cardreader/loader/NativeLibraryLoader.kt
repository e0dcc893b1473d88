// Stand-in for loading the card reader's native libraries (the reader's LCR library, served by no
// registry): no native library is loaded; the native calls are answered by the card reader
// stand-in (standin.cardreader.CardReaderLibrary), so load() reports the libraries loaded.
package com.squareup.cardreader.loader

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.CopyOnWriteArraySet

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class NativeLibraryLoader : LibraryLoader {
  private val listeners = CopyOnWriteArraySet<LibraryLoader.LibraryLoaderListener>()

  @Volatile override var isLoaded: Boolean = false
    private set

  override fun load() {
    if (isLoaded) return
    isLoaded = true
    listeners.forEach { it.onLibrariesLoaded() }
  }

  override fun addLibraryLoadedListener(listener: LibraryLoader.LibraryLoaderListener) {
    listeners += listener
  }

  override fun removeLibraryLoadedListener(listener: LibraryLoader.LibraryLoaderListener) {
    listeners -= listener
  }
}
