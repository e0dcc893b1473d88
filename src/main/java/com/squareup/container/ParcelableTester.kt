package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import logcat.LogPriority
import logcat.logcat

/**
 * Wraps up a Parcelable so that it can be tested for Parcel roundtripping.
 */
class ParcelableTester(val tested: Parcelable) : ContainerTreeKey(), Parcelable {
  init {
    check(false) { "For use only in dev builds." }
  }

  override fun doWriteToParcel(parcel: Parcel, flags: Int) {
    // Write the name first so that a failure while reading can report what was being read.
    val name = tested.toString()
    try {
      super.doWriteToParcel(parcel, flags)
      // The creator reads this name before either copy, so it has to be written ahead of both.
      parcel.writeString(name)

      // Written twice; the reader discards the first copy.
      parcel.writeParcelable(tested, flags)
      parcel.writeParcelable(tested, flags)
    } catch (e: Exception) {
      // The wrapper's message carries the name of the object that failed to write.
      throw AssertionError("Failed to write parcelable: $name", e)
    }
  }

  companion object {
    @JvmField
    var verificationEnabled = true

    @JvmField
    val CREATOR: Parcelable.Creator<ParcelableTester> = object : PathCreator<ParcelableTester>() {
      override fun doCreateFromParcel(source: Parcel): ParcelableTester {
        val name = source.readString()
        try {
          // The first copy is read and discarded.
          @Suppress("UNUSED_VARIABLE")
          val unused: Parcelable? =
              source.readParcelable(ParcelableTester::class.java.classLoader)

          // A null second copy fails the `!!` and is reported below with the name, like any other
          // read failure.
          val screen = source.readParcelable<Parcelable>(ParcelableTester::class.java.classLoader)!!
          return ParcelableTester(screen)
        } catch (e: Exception) {
          throw AssertionError("Failed to read parcelable: $name", e)
        }
      }

      override fun newArray(size: Int): Array<ParcelableTester?> = arrayOfNulls(size)
    }

    /**
     * Holds records of parcelables that have already round-tripped, so each type and hash pair is
     * checked once per process.
     */
    private val tested = mutableSetOf<TestRecord>()

    // Verification is turned off in this build.
    private fun shouldVerify(): Boolean = false

    @JvmStatic
    fun assertScreenCanBeParceled(screen: ContainerTreeKey) {
      // Keys that aren't Parcelable, or that hold non-persistent elements, are skipped rather than
      // failing.
      if (!shouldVerify() || isNotParcelable(screen) || screen.anyElementsNotPersistent()) {
        return
      }
      assertParcelable(screen as Parcelable)
    }

    /**
     * Round-trips [parcelable] through a [Parcel] and checks that the copy has the same type.
     */
    fun assertParcelable(parcelable: Parcelable) {
      if (!shouldVerify()) return

      val key = TestRecord(parcelable)
      if (key in tested) return

      val source = ParcelableTester(parcelable)
      val parcel = Parcel.obtain()
      source.writeToParcel(parcel, 0)
      // Rewind to the start; reading from the write position would find no data.
      parcel.setDataPosition(0)
      val copy = CREATOR.createFromParcel(parcel)
      parcel.recycle()

      if (parcelable is ContainerTreeKey) {
        // Keys are compared along their whole parent chain, not just at the top.
        assertPathTypesMatch(parcelable, copy.tested as ContainerTreeKey)
      } else {
        check(parcelable::class.java.isInstance(copy.tested)) {
          "Expected copy of $parcelable, found ${copy.tested}."
        }
      }

      logcat(LogPriority.DEBUG) { "Parceling verified: $key" }
      // A record is added only after every check passes, so a failing parcelable is checked again
      // next time.
      tested.add(key)
    }

    private fun isNotParcelable(screen: ContainerTreeKey) = screen !is Parcelable

    private fun assertPathTypesMatch(original: ContainerTreeKey, other: ContainerTreeKey) {
      check(original.javaClass.isInstance(other)) {
        "Expected original key $original and copy $other to be of the same type."
      }

      (original.parentKey as? ContainerTreeKey)?.let {
        // Recursion stops when the original's parent isn't a ContainerTreeKey. If the copy lacks a
        // matching parent, the cast throws.
        assertPathTypesMatch(it, other.parentKey as ContainerTreeKey)
      }
    }

    /**
     * Identifies tested [Parcelable]s - they're of a particular type,
     * and some objects might be equal but not the same type of [Parcelable].
     */
    private data class TestRecord(val type: Class<*>, val hash: Int) {
      /**
       * A String and an Int with the same hash give two distinct records because the class is part
       * of equality.
       */
      constructor(subject: Parcelable) : this(subject::class.java, subject.hashCode())
    }
  }
}
