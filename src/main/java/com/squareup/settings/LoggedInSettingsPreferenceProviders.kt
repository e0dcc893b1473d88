/*
 * Supplies the logged-in scope with the current user's SharedPreferences and one reactive wrapper
 * around them, both under the LoggedInSettings qualifier; the wrapper is built from the plain
 * preferences binding.
 */
package com.squareup.settings

import android.app.Application
import android.content.SharedPreferences
import com.squareup.dagger.LoggedInScope
import com.squareup.user.UserId
import com.squareup.user.Users
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

@BindingContainer
@ContributesTo(LoggedInScope::class)
object LoggedInSettingsPreferenceProviders {

  /**
   * Not scoped, so each request calls Users.getUserPreferences again for the injected user id.
   */
  @LoggedInSettings
  @Provides
  fun provideUserPreferences(
    app: Application,
    @UserId userId: String
  ): SharedPreferences = Users.getUserPreferences(app, userId)

  @LoggedInSettings
  @Provides
  @SingleIn(LoggedInScope::class)
  fun provideRx2UserPreferences(
    @LoggedInSettings sharedPreferences: SharedPreferences
  ): RxSharedPreferences = RxSharedPreferences.create(sharedPreferences)
}
