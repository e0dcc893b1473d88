package com.squareup.cardreaders

import dev.zacsweers.metro.Qualifier

/** The thread (handler and coroutine context) the native card reader library runs on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Lcr

/** The thread that reader outputs are delivered to the POS on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Pos

/** The thread that TMN payment outputs are delivered on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Tmn

/** The shared preferences that keep the readers' nicknames. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ReaderNicknamePreferences

/** The shared preferences that keep the Bluetooth readers' serial numbers. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ReaderStoredSerialNumbers
