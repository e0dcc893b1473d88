/*
 * Stores two debug switches in private shared preferences: logging string keys and showing string
 * keys. It turns these switches into the interceptor chain that DebugContextWrapper applies to
 * resources. Both flags read as false until set, and the setters use commit, which writes to disk
 * before returning. getInterceptorChain reads the flags on every call, so a change takes effect on
 * the next getResources call through the wrapper.
 */
package com.squareup.android.util

import android.content.Context
import android.content.res.Resources
import androidx.core.content.edit

object DebugResourcesConfig {

  private const val PREF_LOG_STRING_KEY = "log_string_key"
  private const val PREF_SHOW_STRING_KEY = "show_string_key"
  /**
   * Renaming this file name makes all previously stored flags read as false.
   */
  const val SHARED_PREFS_NAME = "dev_drawer_debug_resources_config"

  fun isShowStringKeyEnabled(context: Context): Boolean {
    return context.getSharedPreferences(
      SHARED_PREFS_NAME,
      Context.MODE_PRIVATE
    ).getBoolean(PREF_SHOW_STRING_KEY, false)
  }

  fun setShowStringKeyEnabled(
    context: Context,
    enabled: Boolean
  ) {
    context.getSharedPreferences(
      SHARED_PREFS_NAME,
      Context.MODE_PRIVATE
    ).edit(commit = true) {
      putBoolean(PREF_SHOW_STRING_KEY, enabled)
    }
  }

  fun isLogStringKeyEnabled(context: Context): Boolean {
    return context.getSharedPreferences(
      SHARED_PREFS_NAME,
      Context.MODE_PRIVATE
    ).getBoolean(PREF_LOG_STRING_KEY, false)
  }

  fun setLogStringKeyEnabled(
    context: Context,
    enabled: Boolean
  ) {
    context.getSharedPreferences(
      SHARED_PREFS_NAME,
      Context.MODE_PRIVATE
    ).edit(commit = true) {
      putBoolean(PREF_LOG_STRING_KEY, enabled)
    }
  }

  /**
   * Builds the interceptor chain used by [DebugContextWrapper]. Interceptors
   * are applied in list order.
   */
  internal fun getInterceptorChain(
    context: Context,
    res: Resources
  ): List<ResourceStringInterceptor> {
    val isShowStringKeyEnabled = isShowStringKeyEnabled(context)
    val isLogStringKeyEnabled = isLogStringKeyEnabled(context)

    // With both flags off, the empty list makes DebugContextWrapper hand back the original
    // Resources unwrapped.
    val shouldEnableInterceptors = isLogStringKeyEnabled || isShowStringKeyEnabled

    return if (!shouldEnableInterceptors) {
      emptyList()
    } else {
      buildList {
        // Log first, while the value is still the resolved text.
        if (isLogStringKeyEnabled) {
          add(ResourceStringLoggerInterceptor(res))
        }

        // Replace the resolved text with the keys in the text.
        if (isShowStringKeyEnabled) {
          add(ResourceStringReturnKeyInterceptor(res))
        }
      }
    }
  }

  const val LOG_TAG = "ResourcesGetStringKey"
}
