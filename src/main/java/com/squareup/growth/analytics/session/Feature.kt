/*
 * Lists the features a trust-logging session can belong to; each carries the string that
 * TrustLogger.logSideEffect puts into its side-effect key.
 */
package com.squareup.growth.analytics.session

enum class Feature(val logValue: String) {
  Onboarding("Onboarding"),
  Login("Login"),
  /**
   * The logged string is readable text and need not match the constant name.
   */
  AccountCreation("Account Creation"),
  SimpleSetup("Simple Setup"),
  GrowthExperimentActivation("Growth Experiment Activation"),
  SignOut("Sign Out"),
  ModesOnboarding("Mode Onboarding"),
  AccountSettings("Account Settings"),
  LocationSwitching("Location Switching"),
  Referrals("Referrals"),
  SetupGuide("Setup Guide"),
  Subscriptions("Subscriptions"),
  ModalTemplates("Modal Templates"),
  SuggestedItems("Suggested Items"),
  SellerFeedback("Seller Feedback");
}
