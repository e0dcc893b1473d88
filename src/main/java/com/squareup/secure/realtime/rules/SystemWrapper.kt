package com.squareup.secure.realtime.rules

import android.content.ContentResolver
import android.net.Uri
import android.provider.Settings

/** The system settings that the rules read ([Settings.System]), behind a seam that tests can replace. */
open class SystemWrapper {
  open fun getInt(
    contentResolver: ContentResolver,
    name: String,
    default: Int
  ): Int = Settings.System.getInt(contentResolver, name, default)

  open fun getUriFor(name: String): Uri = Settings.System.getUriFor(name)
}
