package com.squareup.cdx.payment

/** An event that a reader interaction (payment, record, TMN, NFC, HCE, VAS) reports. */
sealed interface InteractionEventApi

/** An action that the POS asks a running reader interaction to take. */
interface InteractionActionApi
