package com.squareup.cardreader.loader

/**
 * Loads the card reader's native libraries once. Listeners hear when they are loaded or failed to
 * load; [isLoaded] tells whether that already happened.
 */
interface LibraryLoader {
  val isLoaded: Boolean

  /** Starts loading, if it has not started yet. */
  fun load()

  fun addLibraryLoadedListener(listener: LibraryLoaderListener)

  fun removeLibraryLoadedListener(listener: LibraryLoaderListener)

  interface LibraryLoaderListener {
    fun onLibrariesLoaded()

    /** [reportedAbi] is the device's ABI that had no matching library, when known. */
    fun onLibrariesFailedToLoad(reportedAbi: String?)
  }
}
