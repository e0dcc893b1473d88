package com.squareup.util.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.squareup.util.Base64
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

/** Provides conversions between [Bitmap] and other data types. */
interface BitmapConverter {

  /**  Creates mutable Bitmaps. */
  fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
    Bitmap.createBitmap(width, height, config)

  /**
   * Converts [bytes]  into a bitmap
   */
  fun convertToBitmap(bytes: ByteArray): Bitmap =
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

  /**
   * Converts [bitmap] to a byte array.
   */
  fun convertToByteArray(bitmap: Bitmap): ByteArray? {
    // Null is allowed here, but convertToBase64String throws NullPointerException when this
    // returns null.
    return bitmap.toByteArray()
  }

  /** Converts a bitmap to a Base64-encoded string. */
  fun convertToBase64String(bitmap: Bitmap): String {
    // Flag 2: no line wrapping.
    return Base64.encodeToString(convertToByteArray(bitmap)!!, 2)
  }

  /**
   * This uses every default method and is bound in AppScope as the BitmapConverter.
   */
  @ContributesBinding(AppScope::class)
  object RealBitmapConverter : BitmapConverter
}
