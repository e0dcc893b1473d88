package com.squareup.user

import dev.zacsweers.metro.Qualifier

/** Qualifies the logged-in merchant's token. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MerchantToken

/** Qualifies a provider of the merchant's token, which gives null while nobody is logged in. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MaybeMerchantToken

/** Qualifies the logged-in unit's (location's) token. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnitToken

/** Qualifies the logged-in user's id. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserId
