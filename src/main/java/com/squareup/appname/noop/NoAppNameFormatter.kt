/*
 * Binds an app-scoped AppNameFormatter that reports an empty app name and returns resource strings
 * unchanged.
 */
package com.squareup.appname.noop

import android.content.res.Resources

import com.squareup.appnameformatter.AppNameFormatter

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

@ContributesBinding(AppScope::class)
class NoAppNameFormatter @Inject constructor(private val res: Resources) : AppNameFormatter {
  override val appName: CharSequence get() = ""
  /**
   * Looks up messageId directly; Resources.getString throws if the id is not a string resource.
   */
  override fun getStringWithAppName(messageId: Int): CharSequence {
    return res.getString(messageId)
  }
}
