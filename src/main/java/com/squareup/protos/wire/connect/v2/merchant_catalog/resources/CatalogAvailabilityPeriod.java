/*
 * Holds one availability period as an immutable protocol-buffer message with start and end
 * local-time strings, a day of week, an unavailable flag and a list of per-location overrides. The
 * Builder collects values, and build() hands them, together with any collected unknown-field
 * bytes, to the full constructor, which copies the override list into an immutable one. The nested
 * adapter turns a message into wire bytes under field tags 1 to 5 and decodes those bytes back
 * through a Builder. newBuilder() lets a caller copy a message, change fields and build a new one.
 * Unknown fields read on decode are kept and written back out on encode.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.wire.connect.v2.common.DayOfWeek;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Defines a period of availability.
 */
public final class CatalogAvailabilityPeriod extends Message<CatalogAvailabilityPeriod, CatalogAvailabilityPeriod.Builder> {
  /**
   * Single shared adapter for this type; the constructor passes it to Message, and every encode,
   * decode, size and redact call goes through it.
   */
  public static final ProtoAdapter<CatalogAvailabilityPeriod> ADAPTER = new ProtoAdapter_CatalogAvailabilityPeriod();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only published as constants; neither the constructors nor the Builder apply
   * them, so a field that is never set stays null.
   */
  public static final String DEFAULT_START_LOCAL_TIME = "";

  public static final String DEFAULT_END_LOCAL_TIME = "";

  public static final DayOfWeek DEFAULT_DAY_OF_WEEK = DayOfWeek.SUN;

  public static final Boolean DEFAULT_UNAVAILABLE = false;

  /**
   * The beginning of the availability period, as a local time.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_local_time;

  /**
   * The end of the availability period, as a local time.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_local_time;

  /**
   * The day of week that the period applies to
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.common.DayOfWeek#ADAPTER"
  )
  public final DayOfWeek day_of_week;

  /**
   * When `true`, the period is unavailable
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean unavailable;

  /**
   * Repeated field: each element is written as its own tag-5 record, in list order.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AvailabilityPeriodLocationOverrides> location_overrides;

  public CatalogAvailabilityPeriod(String start_local_time, String end_local_time, DayOfWeek day_of_week, Boolean unavailable, List<AvailabilityPeriodLocationOverrides> location_overrides) {
    // Starts with no unknown fields, as for a message built in code rather than decoded.
    this(start_local_time, end_local_time, day_of_week, unavailable, location_overrides, ByteString.EMPTY);
  }

  public CatalogAvailabilityPeriod(String start_local_time, String end_local_time, DayOfWeek day_of_week, Boolean unavailable, List<AvailabilityPeriodLocationOverrides> location_overrides, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.start_local_time = start_local_time;
    this.end_local_time = end_local_time;
    this.day_of_week = day_of_week;
    this.unavailable = unavailable;
    // Copied into an immutable list so later edits to the caller's or the Builder's list don't
    // reach this message.
    this.location_overrides = Internal.immutableCopyOf("location_overrides", location_overrides);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start_local_time = start_local_time;
    builder.end_local_time = end_local_time;
    builder.day_of_week = day_of_week;
    builder.unavailable = unavailable;
    // The Builder gets a mutable copy, so edits through it leave this message's list unchanged;
    // unknown fields carry over so a rebuilt message re-encodes them.
    builder.location_overrides = Internal.copyOf(location_overrides);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogAvailabilityPeriod)) return false;
    CatalogAvailabilityPeriod o = (CatalogAvailabilityPeriod) other;
    // Unknown-field bytes take part in equality, so two messages with equal known fields but
    // different unknown fields are not equal; Internal.equals handles null fields, and the list
    // comparison depends on element order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_local_time, o.start_local_time)
        && Internal.equals(end_local_time, o.end_local_time)
        && Internal.equals(day_of_week, o.day_of_week)
        && Internal.equals(unavailable, o.unavailable)
        && location_overrides.equals(o.location_overrides);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // real hash of 0 is recomputed on every call. Each step is result * 37 plus the next field's
    // hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (start_local_time != null ? start_local_time.hashCode() : 0);
      result = result * 37 + (end_local_time != null ? end_local_time.hashCode() : 0);
      result = result * 37 + (day_of_week != null ? day_of_week.hashCode() : 0);
      result = result * 37 + (unavailable != null ? unavailable.hashCode() : 0);
      result = result * 37 + location_overrides.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", "; the final replace swaps the first two characters for
    // the class name. For example, with only unavailable=true the output is
    // "CatalogAvailabilityPeriod{unavailable=true}", and with no fields set it is
    // "CatalogAvailabilityPeriod{}".
    if (start_local_time != null) builder.append(", start_local_time=").append(Internal.sanitize(start_local_time));
    if (end_local_time != null) builder.append(", end_local_time=").append(Internal.sanitize(end_local_time));
    if (day_of_week != null) builder.append(", day_of_week=").append(day_of_week);
    if (unavailable != null) builder.append(", unavailable=").append(unavailable);
    if (!location_overrides.isEmpty()) builder.append(", location_overrides=").append(location_overrides);
    return builder.replace(0, 2, "CatalogAvailabilityPeriod{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogAvailabilityPeriod, Builder> {
    public String start_local_time;

    public String end_local_time;

    public DayOfWeek day_of_week;

    public Boolean unavailable;

    public List<AvailabilityPeriodLocationOverrides> location_overrides;

    public Builder() {
      // The list starts empty and mutable so that decode can add overrides one at a time.
      location_overrides = Internal.newMutableList();
    }

    /**
     * The beginning of the availability period, as a local time.
     */
    public Builder start_local_time(String start_local_time) {
      this.start_local_time = start_local_time;
      return this;
    }

    /**
     * The end of the availability period, as a local time.
     */
    public Builder end_local_time(String end_local_time) {
      this.end_local_time = end_local_time;
      return this;
    }

    /**
     * The day of week that the period applies to
     */
    public Builder day_of_week(DayOfWeek day_of_week) {
      this.day_of_week = day_of_week;
      return this;
    }

    /**
     * When `true`, the period is unavailable
     */
    public Builder unavailable(Boolean unavailable) {
      this.unavailable = unavailable;
      return this;
    }

    public Builder location_overrides(List<AvailabilityPeriodLocationOverrides> location_overrides) {
      // Rejects a list holding a null element; the list itself is stored by reference, so changes
      // to it before build() still count, and build() makes the immutable copy.
      Internal.checkElementsNotNull(location_overrides);
      this.location_overrides = location_overrides;
      return this;
    }

    @Override
    public CatalogAvailabilityPeriod build() {
      // Passes the unknown fields gathered through addUnknownField(s) so they survive into the
      // message.
      return new CatalogAvailabilityPeriod(start_local_time, end_local_time, day_of_week, unavailable, location_overrides, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogAvailabilityPeriod extends ProtoAdapter<CatalogAvailabilityPeriod> {
    public ProtoAdapter_CatalogAvailabilityPeriod() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogAvailabilityPeriod.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogAvailabilityPeriod", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogAvailabilityPeriod value) {
      // Must total exactly the bytes that encode writes: each field's tag plus its value, with
      // null fields adding nothing, each override element with its own tag, and the raw
      // unknown-field bytes.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.start_local_time);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_local_time);
      size += DayOfWeek.ADAPTER.encodedSizeWithTag(3, value.day_of_week);
      size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.unavailable);
      size += AvailabilityPeriodLocationOverrides.ADAPTER.asRepeated().encodedSizeWithTag(5, value.location_overrides);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogAvailabilityPeriod value) throws IOException {
      // Writes fields in ascending tag order, then appends the unknown fields unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_local_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_local_time);
      DayOfWeek.ADAPTER.encodeWithTag(writer, 3, value.day_of_week);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.unavailable);
      AvailabilityPeriodLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.location_overrides);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogAvailabilityPeriod value) throws IOException {
      // ReverseProtoWriter fills its output from the end, so the calls run in the opposite order
      // to the forward encode in order to produce the same byte layout.
      writer.writeBytes(value.unknownFields());
      AvailabilityPeriodLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.location_overrides);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.unavailable);
      DayOfWeek.ADAPTER.encodeWithTag(writer, 3, value.day_of_week);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_local_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_local_time);
    }

    @Override
    public CatalogAvailabilityPeriod decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. When a scalar tag appears more
      // than once, the setter overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.start_local_time(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.end_local_time(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.day_of_week(DayOfWeek.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A day-of-week number with no matching constant is kept as a tag-3 varint unknown
              // field, so re-encoding writes it back instead of dropping it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.unavailable(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-5 record appends one override, keeping wire order.
          case 5: builder.location_overrides.add(AvailabilityPeriodLocationOverrides.ADAPTER.decode(reader)); break;
          default: {
            // Tags not listed above are read and buffered by the reader, then returned by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this nested message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogAvailabilityPeriod redact(CatalogAvailabilityPeriod value) {
      // Redaction keeps the scalar fields as they are, redacts each override through its own
      // adapter and drops all unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.location_overrides, AvailabilityPeriodLocationOverrides.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
