// Stand-in for the payments SDK's processing fee record (missing from the first commit). Payment
// only lists these; no compiled code creates one yet.
package com.squareup.sdk.mobilepayments.payment

class PaymentProcessingFee
