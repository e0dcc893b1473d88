package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.annotation.IntDef

/** A pairing sheet state: 0 pairing, 1 paired, 2 failed (the ordinals of PairingReaderSheet.PairingState). */
@IntDef(0, 1, 2)
@Retention(AnnotationRetention.SOURCE)
annotation class DevicePairingSheetPairingState
