package com.squareup.persistent

import java.io.File

/** Makes [Persistent] values kept in files. */
interface PersistentFactory {
  /** A string kept in [file]. */
  fun getStringFile(file: File): Persistent<String?>
}
