/*
 * Describes how a screen is to be shown and lets that description pass through a Parcel. The
 * secondary constructor fixes the view type to LAYOUT and gives every other field a default.
 * forDialog builds the DIALOG variant. writeToParcel and CREATOR must write and read the same
 * fields in the same order: enums go as ordinals, booleans as 1 or 0, and the nullable section and
 * spot as a serializable and a parcelable.
 */
package com.squareup.workflow.pos

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.orientation.Orientation
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import kotlin.jvm.JvmStatic

/**
 * Hints on how a screen is to be shown: its view type, orientations, soft input mode,
 * spot, status bar and master visibility, and analytics name.
 */
data class ScreenHint(
  val viewType: PosViewBuilder.ViewType,
  val phoneOrientation: Orientation,
  val tabletOrientation: Orientation,
  val isMaster: Boolean,
  val section: Class<*>?,
  val phoneSoftInputMode: SoftInputMode,
  val spot: Spot?,
  val hideStatusBar: Boolean,
  val hideMaster: Boolean,
  val analyticsName: String,
  @Deprecated(
    "Use MarketStack() and MarketWorkflowRunner. If trapped with LayeredScreen<PosLayering>, use marketStack() or MarketOverlay.asLayerRendering()"
  )
  val useMarketDesign: Boolean,
  @Deprecated(
    "Use MarketStack() and MarketWorkflowRunner. If trapped with LayeredScreen<PosLayering>, use marketStack() or MarketOverlay.asLayerRendering()"
  )
  val marketModalStyle: MarketModalStyle
) : Parcelable {

  /** Hint for a [PosViewBuilder.ViewType.LAYOUT] screen. */
  constructor(
    phoneOrientation: Orientation = Orientation.UNLOCKED,
    tabletOrientation: Orientation = Orientation.UNLOCKED,
    isMaster: Boolean = false,
    section: Class<*>? = null,
    phoneSoftInputMode: SoftInputMode = SoftInputMode.RESIZE,
    spot: Spot? = null,
    hideStatusBar: Boolean = false,
    hideMaster: Boolean = false,
    analyticsName: String = "",
    useMarketDesign: Boolean = false,
    marketModalStyle: MarketModalStyle = MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT
  ) : this(
      PosViewBuilder.ViewType.LAYOUT,
      phoneOrientation,
      tabletOrientation,
      isMaster,
      section,
      phoneSoftInputMode,
      spot,
      hideStatusBar,
      hideMaster,
      analyticsName,
      useMarketDesign,
      marketModalStyle
  )

  /**
   * Every parameter of the secondary constructor has a default, and UNLOCKED is the default
   * anyway, so this yields a LAYOUT hint with all defaults.
   */
  constructor() : this(Orientation.UNLOCKED)

  override fun describeContents(): Int = 0

  /**
   * Writes twelve values in exactly the order createFromParcel reads them, so a new field must be
   * added at the same position on both sides.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Enums travel as ordinals, so reordering an enum's constants changes what an existing parcel
    // decodes to; for example, ordinal 1 always reads back as whichever entry is currently second.
    parcel.writeInt(viewType.ordinal)
    parcel.writeInt(phoneOrientation.ordinal)
    parcel.writeInt(tabletOrientation.ordinal)
    // Booleans are written as 1 or 0, and the reader treats only 1 as true.
    parcel.writeInt(if (isMaster) 1 else 0)
    // section may be null and is read back through a nullable cast to Class<*>.
    parcel.writeSerializable(section)
    parcel.writeInt(phoneSoftInputMode.ordinal)
    // spot may be null and is read back with ScreenHint's class loader.
    parcel.writeParcelable(spot, flags)
    parcel.writeInt(if (hideStatusBar) 1 else 0)
    parcel.writeInt(if (hideMaster) 1 else 0)
    parcel.writeString(analyticsName)
    parcel.writeInt(if (useMarketDesign) 1 else 0)
    parcel.writeInt(marketModalStyle.ordinal)
  }

  companion object {
    /**
     * Lets Java callers write ScreenHint.forDialog() without going through Companion.
     */
    @JvmStatic
    fun forDialog(): ScreenHint {
      // Differs from the layout defaults in the view type (DIALOG), the soft input mode
      // (UNSPECIFIED instead of RESIZE) and the spot (Spots.HERE instead of null).
      return ScreenHint(
          PosViewBuilder.ViewType.DIALOG,
          Orientation.UNLOCKED,
          Orientation.UNLOCKED,
          false,
          null,
          SoftInputMode.UNSPECIFIED,
          Spots.HERE,
          false,
          false,
          "",
          false,
          MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT
      )
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ScreenHint> {
      override fun createFromParcel(parcel: Parcel): ScreenHint {
        // entries[index] throws if the ordinal is outside the enum's current range.
        val viewType = PosViewBuilder.ViewType.entries[parcel.readInt()]
        val phoneOrientation = Orientation.entries[parcel.readInt()]
        val tabOrientation = Orientation.entries[parcel.readInt()]
        val isMaster = parcel.readInt() == 1
        val section = parcel.readSerializable() as Class<*>?
        val phoneSoftInputMode = SoftInputMode.entries[parcel.readInt()]
        val spot = parcel.readParcelable<Spot>(ScreenHint::class.java.classLoader)
        val hideStatusBar = parcel.readInt() == 1
        val hideMaster = parcel.readInt() == 1
        // The !! relies on writeToParcel having written the non-null analyticsName at this
        // position.
        val analyticsName = parcel.readString()!!
        val useMarketDesign = parcel.readInt() == 1
        val marketModalStyle = MarketModalStyle.entries[parcel.readInt()]
        return ScreenHint(
            viewType,
            phoneOrientation,
            tabOrientation,
            isMaster,
            section,
            phoneSoftInputMode,
            spot,
            hideStatusBar,
            hideMaster,
            analyticsName,
            useMarketDesign,
            marketModalStyle
        )
      }

      override fun newArray(size: Int): Array<ScreenHint?> {
        return arrayOfNulls(size)
      }
    }
  }
}
