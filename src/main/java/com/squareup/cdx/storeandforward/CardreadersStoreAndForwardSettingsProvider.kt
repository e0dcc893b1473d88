package com.squareup.cdx.storeandforward

/** The merchant's store-and-forward (offline payment) settings, as the card readers need them. */
interface CardreadersStoreAndForwardSettingsProvider
