package com.squareup.mortar.android.bundler

/**
 * The service that a root scope holds under this class's name, so that the scopes built under it
 * find where their saved state is kept. The SDK's BootstrapHelper registers one in its app scope.
 */
class BundleServiceRunner
