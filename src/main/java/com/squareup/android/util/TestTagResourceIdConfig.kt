package com.squareup.android.util

import android.content.Context
import androidx.core.content.edit

/**
 * Manages the preference for `testtag_resource_id_enabled`
 */
object TestTagResourceIdConfig {
  const val SHARED_PREFS_NAME = "dev_drawer_testtag_resource_id_config"
  private const val PREF_ENABLED = "testtag_resource_id_enabled"

  /** Always reports disabled; the stored preference is not read here. */
  fun isEnabled(context: Context): Boolean = false

  /**
   * Writes synchronously through commit, so the value is stored when this returns. isEnabled never
   * reads it back.
   */
  fun setEnabled(context: Context,
    enabled: Boolean
  ) {
    context.getSharedPreferences(
      SHARED_PREFS_NAME,
      Context.MODE_PRIVATE
    )
      .edit(commit = true) {
        putBoolean(
          PREF_ENABLED,
          enabled
        )
      }
  }
}
