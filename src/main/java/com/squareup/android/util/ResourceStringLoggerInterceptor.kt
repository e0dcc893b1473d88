package com.squareup.android.util

import android.content.res.Resources
import android.util.Log

/**
 * Logs each string that is read, with its resource entry name, under
 * [DebugResourcesConfig.LOG_TAG], and returns the value unchanged.
 */
class ResourceStringLoggerInterceptor(private val res: Resources) : ResourceStringInterceptor {
  override fun onGetText(id: Int, value: CharSequence): CharSequence = value.also { log(id, it) }

  override fun onGetString(id: Int, formatArgs: Array<Any?>, value: String): String =
    value.also { log(id, it) }

  override fun onGetStringArray(id: Int, value: Array<String>): Array<String> =
    value.also { log(id, it.joinToString()) }

  override fun onGetQuantityText(id: Int, quantity: Int, value: CharSequence): CharSequence =
    value.also { log(id, it) }

  override fun onGetQuantityString(
    id: Int,
    quantity: Int,
    formatArgs: Array<Any?>,
    value: String,
  ): String = value.also { log(id, it) }

  private fun log(id: Int, value: CharSequence) {
    // An id without an entry name is logged by its number.
    val name = try {
      res.getResourceEntryName(id)
    } catch (e: Resources.NotFoundException) {
      "0x" + Integer.toHexString(id)
    }
    Log.d(DebugResourcesConfig.LOG_TAG, "$name${joinPhraseKeys(value.getPhraseKeys())} = $value")
  }
}
