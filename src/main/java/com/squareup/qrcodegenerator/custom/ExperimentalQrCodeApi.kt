/*
 * Marks the QR code rendering API as needing an explicit opt-in from callers.
 */
package com.squareup.qrcodegenerator.custom

@RequiresOptIn(message = "This QR code rendering API is experimental.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalQrCodeApi
