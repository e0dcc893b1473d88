// Stand-in for the payments SDK's card reader pairing handle (missing from the first commit),
// which ReaderManager.pairReader returns. No compiled code calls a member of it yet.
package com.squareup.sdk.mobilepayments.cardreader

interface PairingHandle
