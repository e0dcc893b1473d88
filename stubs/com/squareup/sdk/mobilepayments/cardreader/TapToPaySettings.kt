// Stand-in for the payments SDK's tap-to-pay settings (missing from the first commit), which
// ReaderManager exposes. No compiled code reads a member of it yet.
package com.squareup.sdk.mobilepayments.cardreader

interface TapToPaySettings
