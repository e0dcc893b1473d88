package com.squareup.identifiers

/** Who this app is, as analytics and logs name it. */
interface AppIdentifiers {
  /** The business vertical that the app serves, or null when it serves none in particular. */
  val verticalName: String?

  /** The product that the app's analytics events are counted under. */
  val analyticsProductName: AnalyticsProductName

  enum class AnalyticsProductName {
    Camera,
    DeviceSettings,
    DeviceTour,
    UpdateUI,
    Launcher,
    QuickSettings,
    StatusBar,
    Oob,
    Appointments,
    Invoices,
    Kds,
    Dashboard,
    Restaurants,
    Kiosk,
    Retail,
    TerminalApi,
    Spos,
    LocalConnect,
    MobilePaymentsSdk,
    Team,
  }
}
