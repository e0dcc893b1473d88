package com.squareup.cardreaders

/** How a reader secures its session with Square's servers. */
enum class SecureSessionType {
  Standard,
  TransportSecurity,
  ECR,
}
