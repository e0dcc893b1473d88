/*
 * Reports Build.VERSION.SDK_INT as the AndroidVersionProvider in the app graph, read once when the
 * object initializes.
 */
package com.squareup.android.util

import android.os.Build
import com.squareup.util.AndroidVersionProvider
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

@ContributesBinding(AppScope::class)
object RealAndroidVersionProvider : AndroidVersionProvider {
  override val sdkVersion: Int = Build.VERSION.SDK_INT
}
