package com.squareup.settings

import dev.zacsweers.metro.Qualifier

/** Qualifies the logged-in user's own settings (their preferences file). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LoggedInSettings

/** Qualifies the stored token of an onboarding redirect (the anonymized user token). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardRedirect

/** Qualifies the id of this installation of the app (kept in its settings). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InstallationId
