package com.squareup.cardreaders

import android.app.Application
import android.content.SharedPreferences
import com.squareup.thread.IO
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Origin
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.CoroutineContext
import mortar.Scoped
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Provides the contributed multibinding-scoped class [RealCardreaderStore]: one store for the app
 * scope, also in its Scoped set: entering it caches the stored serial numbers, leaving it stops
 * the store's reads and writes.
 */
@BindingContainer
@ContributesTo(AppScope::class)
@Origin(RealCardreaderStore::class)
interface RealCardreaderStoreMultibindingScopedContributions {
  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  fun bindsRealCardreaderStore(realCardreaderStore: RealCardreaderStore): Scoped

  companion object {
    @Provides
    @SingleIn(AppScope::class)
    fun provideContributedMultibindingScoped(
      readersPref: Preference<SavedCardreaders>,
      application: Application,
      @IO ioContext: CoroutineContext,
      @ReaderNicknamePreferences readerNicknamePreferences: SharedPreferences,
      @ReaderStoredSerialNumbers readerStoredSerialNumbers: SharedPreferences,
    ): RealCardreaderStore = RealCardreaderStore(
      readersPref,
      application,
      ioContext,
      readerNicknamePreferences,
      readerStoredSerialNumbers
    )
  }
}
