package com.squareup.qrpushpayments.qrcode

/**
 * Why fetching a QR code, or polling for its buyer, failed.
 */
enum class QrCodeError {
  NetworkError,
  ClientError,
  ServerError,
  Rejected,
  SessionExpired,
  UnexpectedResponse,
  TimedOut,
}
