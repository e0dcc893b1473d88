package com.squareup.util.bitmap

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import dev.zacsweers.metro.Inject
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**  Provides conversion from [Drawable] to [ByteString] */
@Inject
class DrawableConverter() {

  /** Converts [Drawable] to binary string  */
  fun binaryStringOf(drawable: Drawable): ByteString? {
    // toBitmap draws at the intrinsic size, and a null from toByteArray stays null.
    return drawable.toBitmap().toByteArray()?.toByteString()
  }
}
