package com.squareup.util.bitmap

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** This bitmap as PNG bytes, or null if it could not be compressed. */
fun Bitmap.toByteArray(): ByteArray? {
  val out = ByteArrayOutputStream()
  return if (compress(Bitmap.CompressFormat.PNG, 100, out)) out.toByteArray() else null
}
