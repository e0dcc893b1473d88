/*
 * Binds one Gson made with its default settings and no type adapters under the SimpleGson
 * qualifier, shared across the app scope.
 */
package com.squareup.gson

import com.google.gson.Gson
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

@BindingContainer
@ContributesTo(AppScope::class)
object SimpleGsonProviders {
  @Provides
  @SimpleGson
  @SingleIn(AppScope::class)
  fun provideSimpleGson(): Gson = Gson()
}
