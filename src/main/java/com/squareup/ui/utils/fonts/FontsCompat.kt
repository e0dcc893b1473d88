@file:JvmName("FontsCompatKt")

package com.squareup.ui.utils.fonts

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.collection.SimpleArrayMap
import androidx.core.content.res.ResourcesCompat
import java.io.File
import java.io.FileOutputStream

private const val CREATE_FROM_FILE_NULL =
    "Typeface.createFromFile(...) returned null.\nAre you using `@Config(shadows = {ShadowTypeface.class})`?\nRemove it."

/** Returns a font resource in pre and post Robolectric-compatible manner. */
fun getFont(
  context: Context,
  id: Int
): Typeface? {
  // Only NotFoundException falls back; any other exception propagates.
  return try {
    ResourcesCompat.getFont(context, id)
  } catch (e: Resources.NotFoundException) {
    getTypefaceForUnitTests(context, id)
  }
}

/**
 * Fallback for when the font resource cannot be found, as can happen in unit tests.
 * Instead of relying on `@Config(shadows = {ShadowTypeface.class})`, the font is loaded
 * from the raw resources. Loaded typefaces are cached by resource id.
 */
@Synchronized
private fun getTypefaceForUnitTests(
  context: Context,
  id: Int
): Typeface {
  // @Synchronized guards cachedTypefaces, because SimpleArrayMap is not thread-safe.
  return cachedTypefaces[id] ?: run {
    loadTypefaceFromResources(context, id).also { cachedTypefaces.put(id, it) }
  }
}

// Copies the raw font resource into a temp file and creates the typeface from that file.
private fun loadTypefaceFromResources(
  context: Context,
  id: Int
): Typeface {
  // The resource id becomes the file suffix.
  val fontFile = File.createTempFile("font", "$id")
  if (!fontFile.exists()) {
    throw RuntimeException("Temp file could not be created: $fontFile")
  }
  context.resources.openRawResource(id).use { fis ->
    FileOutputStream(fontFile).use { fos -> fis.copyTo(fos) }
  }
  // Typeface has no stream-based factory, which is why the bytes are copied to a file first.
  return Typeface.createFromFile(fontFile) ?: throw RuntimeException(CREATE_FROM_FILE_NULL)
}

/**
 * Filled only by the fallback path and accessed only under the lock above.
 */
private val cachedTypefaces = SimpleArrayMap<Int, Typeface>()
