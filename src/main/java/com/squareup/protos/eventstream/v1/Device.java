/*
 * Holds a proto2 description of a device (string fields, three int32 screen fields and a nested
 * Sim) as an immutable Wire message and converts it to and from the protobuf wire format. A Device
 * is made either through the mutable Builder or by the nested adapter's decode, which reads tagged
 * fields into a Builder and then calls build(); newBuilder() goes the other way so a copy can be
 * edited and rebuilt. The adapter's size, forward-encode and reverse-encode methods must use the
 * same tag-to-field mapping as the WireField annotations. Bytes for tags the adapter does not
 * recognise are kept as unknown fields, so decoding and re-encoding does not drop them.
 */
package com.squareup.protos.eventstream.v1;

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

import okio.ByteString;

public final class Device extends Message<Device, Device.Builder> {
  /**
   * One shared adapter instance; each constructor passes it to Message so an instance can
   * serialize itself, and Sim is encoded the same way through its own ADAPTER.
   */
  public static final ProtoAdapter<Device> ADAPTER = new ProtoAdapter_Device();

  /**
   * Message is serializable, so this fixes the stream version of the class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Proto2 default values for the fields. build() and decode() never substitute them, so a field
   * that was never set or never seen on the wire stays null rather than taking these values.
   */
  public static final String DEFAULT_MANUFACTURER = "";

  public static final String DEFAULT_BRAND = "";

  public static final String DEFAULT_MODEL = "";

  public static final String DEFAULT_LANGUAGE = "";

  public static final String DEFAULT_INSTALLATION_ID = "";

  public static final String DEFAULT_ADVERTISING_ID = "";

  public static final String DEFAULT_ANDROID_ID = "";

  public static final Integer DEFAULT_SCREEN_HEIGHT = 0;

  public static final Integer DEFAULT_SCREEN_WIDTH = 0;

  public static final Integer DEFAULT_SCREEN_DIAGONAL_BUCKET = 0;

  public static final String DEFAULT_SUBSCRIBER_ID = "";

  public static final String DEFAULT_NETWORK_CARRIER = "";

  public static final String DEFAULT_ORIENTATION = "";

  public static final String DEFAULT_LOCALE_COUNTRY_CODE = "";

  /**
   * The tag number is the field's identity on the wire; it must match the case in decode and the
   * tag passed in encodedSize and both encode methods, and changing it makes previously encoded
   * data decode into a different field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String manufacturer;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String model;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String language;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String installation_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String advertising_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String android_id;

  /**
   * Nullable Integer rather than int so that "absent" (null, not written) can be told apart from
   * an explicit 0, which is written.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer screen_height;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer screen_width;

  /**
   * Bucketed diagonal of the screen.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @Deprecated
  public final Integer screen_diagonal_bucket;

  /**
   * Contains information on the SIMs in a device. At this point it contains a single sim.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.eventstream.v1.Sim#ADAPTER"
  )
  public final Sim sim;

  /**
   * No longer used.
   * @deprecated No longer used.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String subscriber_id;

  /**
   * Network carrier.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String network_carrier;

  /**
   * Device's current orientation.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String orientation;

  /**
   * The country code of the device locale.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String locale_country_code;

  /**
   * Convenience form for callers with no unknown fields; it delegates with ByteString.EMPTY so
   * unknownFields() is never null.
   */
  public Device(String manufacturer, String brand, String model, String language,
      String installation_id, String advertising_id, String android_id, Integer screen_height,
      Integer screen_width, Integer screen_diagonal_bucket, Sim sim, String subscriber_id,
      String network_carrier, String orientation, String locale_country_code) {
    this(manufacturer, brand, model, language, installation_id, advertising_id, android_id, screen_height, screen_width, screen_diagonal_bucket, sim, subscriber_id, network_carrier, orientation, locale_country_code, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(); unknownFields holds raw bytes of unrecognised tags
   * so they are written back out unchanged by encode.
   */
  public Device(String manufacturer, String brand, String model, String language,
      String installation_id, String advertising_id, String android_id, Integer screen_height,
      Integer screen_width, Integer screen_diagonal_bucket, Sim sim, String subscriber_id,
      String network_carrier, String orientation, String locale_country_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.manufacturer = manufacturer;
    this.brand = brand;
    this.model = model;
    this.language = language;
    this.installation_id = installation_id;
    this.advertising_id = advertising_id;
    this.android_id = android_id;
    this.screen_height = screen_height;
    this.screen_width = screen_width;
    this.screen_diagonal_bucket = screen_diagonal_bucket;
    this.sim = sim;
    this.subscriber_id = subscriber_id;
    this.network_carrier = network_carrier;
    this.orientation = orientation;
    this.locale_country_code = locale_country_code;
  }

  /**
   * Copies every field plus the unknown-field bytes, so calling build() on the result with no
   * changes yields a Device equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.manufacturer = manufacturer;
    builder.brand = brand;
    builder.model = model;
    builder.language = language;
    builder.installation_id = installation_id;
    builder.advertising_id = advertising_id;
    builder.android_id = android_id;
    builder.screen_height = screen_height;
    builder.screen_width = screen_width;
    builder.screen_diagonal_bucket = screen_diagonal_bucket;
    builder.sim = sim;
    builder.subscriber_id = subscriber_id;
    builder.network_carrier = network_carrier;
    builder.orientation = orientation;
    builder.locale_country_code = locale_country_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two Devices with identical known fields but different
   * unrecognised bytes compare unequal; Internal.equals lets two null fields count as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Device)) return false;
    Device o = (Device) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(manufacturer, o.manufacturer)
        && Internal.equals(brand, o.brand)
        && Internal.equals(model, o.model)
        && Internal.equals(language, o.language)
        && Internal.equals(installation_id, o.installation_id)
        && Internal.equals(advertising_id, o.advertising_id)
        && Internal.equals(android_id, o.android_id)
        && Internal.equals(screen_height, o.screen_height)
        && Internal.equals(screen_width, o.screen_width)
        && Internal.equals(screen_diagonal_bucket, o.screen_diagonal_bucket)
        && Internal.equals(sim, o.sim)
        && Internal.equals(subscriber_id, o.subscriber_id)
        && Internal.equals(network_carrier, o.network_carrier)
        && Internal.equals(orientation, o.orientation)
        && Internal.equals(locale_country_code, o.locale_country_code);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed"; this
   * is sound only because every field is final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // If the combined hash really is 0 it is recomputed on every call, which costs time but still
    // returns the same value.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result = result * 37 + fieldHash, with null contributing 0; for example, with
      // unknown-field hash u and only manufacturer "a" set (hash 97), this line gives 37u + 97 and
      // each later null field just multiplies by 37. The int arithmetic may overflow and wrap,
      // which is harmless for a hash.
      result = result * 37 + (manufacturer != null ? manufacturer.hashCode() : 0);
      result = result * 37 + (brand != null ? brand.hashCode() : 0);
      result = result * 37 + (model != null ? model.hashCode() : 0);
      result = result * 37 + (language != null ? language.hashCode() : 0);
      result = result * 37 + (installation_id != null ? installation_id.hashCode() : 0);
      result = result * 37 + (advertising_id != null ? advertising_id.hashCode() : 0);
      result = result * 37 + (android_id != null ? android_id.hashCode() : 0);
      result = result * 37 + (screen_height != null ? screen_height.hashCode() : 0);
      result = result * 37 + (screen_width != null ? screen_width.hashCode() : 0);
      result = result * 37 + (screen_diagonal_bucket != null ? screen_diagonal_bucket.hashCode() : 0);
      result = result * 37 + (sim != null ? sim.hashCode() : 0);
      result = result * 37 + (subscriber_id != null ? subscriber_id.hashCode() : 0);
      result = result * 37 + (network_carrier != null ? network_carrier.hashCode() : 0);
      result = result * 37 + (orientation != null ? orientation.hashCode() : 0);
      result = result * 37 + (locale_country_code != null ? locale_country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields are printed, each prefixed with ", " and string values passed through
   * Internal.sanitize; unknown fields are not printed.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (manufacturer != null) builder.append(", manufacturer=").append(Internal.sanitize(manufacturer));
    if (brand != null) builder.append(", brand=").append(Internal.sanitize(brand));
    if (model != null) builder.append(", model=").append(Internal.sanitize(model));
    if (language != null) builder.append(", language=").append(Internal.sanitize(language));
    if (installation_id != null) builder.append(", installation_id=").append(Internal.sanitize(installation_id));
    if (advertising_id != null) builder.append(", advertising_id=").append(Internal.sanitize(advertising_id));
    if (android_id != null) builder.append(", android_id=").append(Internal.sanitize(android_id));
    if (screen_height != null) builder.append(", screen_height=").append(screen_height);
    if (screen_width != null) builder.append(", screen_width=").append(screen_width);
    if (screen_diagonal_bucket != null) builder.append(", screen_diagonal_bucket=").append(screen_diagonal_bucket);
    // sim is printed through its own toString rather than sanitized.
    if (sim != null) builder.append(", sim=").append(sim);
    if (subscriber_id != null) builder.append(", subscriber_id=").append(Internal.sanitize(subscriber_id));
    if (network_carrier != null) builder.append(", network_carrier=").append(Internal.sanitize(network_carrier));
    if (orientation != null) builder.append(", orientation=").append(Internal.sanitize(orientation));
    if (locale_country_code != null) builder.append(", locale_country_code=").append(Internal.sanitize(locale_country_code));
    // The leading ", " of the first field is replaced by the prefix, e.g. only brand "x" set gives
    // ", brand=x" and then "Device{brand=x}"; with every field null the buffer is empty,
    // StringBuilder.replace clamps the end index, and the result is "Device{}".
    return builder.replace(0, 2, "Device{").append('}').toString();
  }

  /**
   * Mutable staging area for a Device. Its fields are public and set directly by redact as well as
   * through the fluent setters, and each setter stores its argument as given (null clears the
   * field).
   */
  public static final class Builder extends Message.Builder<Device, Builder> {
    public String manufacturer;

    public String brand;

    public String model;

    public String language;

    public String installation_id;

    public String advertising_id;

    public String android_id;

    public Integer screen_height;

    public Integer screen_width;

    public Integer screen_diagonal_bucket;

    public Sim sim;

    public String subscriber_id;

    public String network_carrier;

    public String orientation;

    public String locale_country_code;

    /**
     * Starts with every field null and no unknown fields.
     */
    public Builder() {
    }

    public Builder manufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    public Builder brand(String brand) {
      this.brand = brand;
      return this;
    }

    public Builder model(String model) {
      this.model = model;
      return this;
    }

    public Builder language(String language) {
      this.language = language;
      return this;
    }

    public Builder installation_id(String installation_id) {
      this.installation_id = installation_id;
      return this;
    }

    public Builder advertising_id(String advertising_id) {
      this.advertising_id = advertising_id;
      return this;
    }

    public Builder android_id(String android_id) {
      this.android_id = android_id;
      return this;
    }

    public Builder screen_height(Integer screen_height) {
      this.screen_height = screen_height;
      return this;
    }

    public Builder screen_width(Integer screen_width) {
      this.screen_width = screen_width;
      return this;
    }

    /**
     * Bucketed diagonal of the screen.
     */
    @Deprecated
    public Builder screen_diagonal_bucket(Integer screen_diagonal_bucket) {
      this.screen_diagonal_bucket = screen_diagonal_bucket;
      return this;
    }

    /**
     * Contains information on the SIMs in a device. At this point it contains a single sim.
     */
    public Builder sim(Sim sim) {
      this.sim = sim;
      return this;
    }

    /**
     * No longer used.
     * @deprecated No longer used.
     */
    @Deprecated
    public Builder subscriber_id(String subscriber_id) {
      this.subscriber_id = subscriber_id;
      return this;
    }

    /**
     * Network carrier.
     */
    public Builder network_carrier(String network_carrier) {
      this.network_carrier = network_carrier;
      return this;
    }

    /**
     * Device's current orientation.
     */
    public Builder orientation(String orientation) {
      this.orientation = orientation;
      return this;
    }

    /**
     * The country code of the device locale.
     */
    public Builder locale_country_code(String locale_country_code) {
      this.locale_country_code = locale_country_code;
      return this;
    }

    /**
     * Freezes the current values into a new Device together with any unknown fields collected
     * through addUnknownFields; later changes to the builder do not affect the returned instance.
     */
    @Override
    public Device build() {
      return new Device(manufacturer, brand, model, language, installation_id, advertising_id, android_id, screen_height, screen_width, screen_diagonal_bucket, sim, subscriber_id, network_carrier, orientation, locale_country_code, super.buildUnknownFields());
    }
  }

  /**
   * Wire-format codec for Device. encodedSize, both encode methods and decode each list tags 1 to
   * 15 with the same per-field adapter, and that list has to be edited in all four places
   * together.
   */
  private static final class ProtoAdapter_Device extends ProtoAdapter<Device> {
    public ProtoAdapter_Device() {
      // LENGTH_DELIMITED is how a message is framed when nested inside another message; the
      // remaining arguments give the type URL, proto2 syntax and the source .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, Device.class, "type.googleapis.com/squareup.eventstream.v1.Device", Syntax.PROTO_2, null, "squareup/eventstream/v1/eventstream.proto");
    }

    /**
     * Must equal the number of bytes encode writes, since an enclosing message uses it for this
     * message's length prefix. A null field adds 0 because Wire omits absent fields, and
     * unknown-field bytes are counted verbatim.
     */
    @Override
    public int encodedSize(Device value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.manufacturer)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.brand)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.model)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.language)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.installation_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.advertising_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.android_id)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.screen_height)
          + ProtoAdapter.INT32.encodedSizeWithTag(9, value.screen_width)
          + ProtoAdapter.INT32.encodedSizeWithTag(10, value.screen_diagonal_bucket)
          + Sim.ADAPTER.encodedSizeWithTag(11, value.sim)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.subscriber_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.network_carrier)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.orientation)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.locale_country_code)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order and appends the preserved unknown-field bytes last;
     * null fields produce no bytes.
     */
    @Override
    public void encode(ProtoWriter writer, Device value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.manufacturer);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.language);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.installation_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.advertising_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.android_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.screen_height);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.screen_width);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.screen_diagonal_bucket);
      Sim.ADAPTER.encodeWithTag(writer, 11, value.sim);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.subscriber_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.network_carrier);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.orientation);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.locale_country_code);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its buffer from the end backwards, so the calls run in exactly the
     * opposite order to the forward encode; the finished bytes come out in the same order, tags 1
     * to 15 followed by unknown fields.
     */
    @Override
    public void encode(ReverseProtoWriter writer, Device value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.locale_country_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.orientation);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.network_carrier);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.subscriber_id);
      Sim.ADAPTER.encodeWithTag(writer, 11, value.sim);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.screen_diagonal_bucket);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.screen_width);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.screen_height);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.android_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.advertising_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.installation_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.language);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.manufacturer);
    }

    /**
     * Reads fields until nextTag returns -1 at the end of this message. Tags can arrive in any
     * order, and a tag that appears twice simply replaces the earlier value through the setter,
     * including a nested sim, which is not merged.
     */
    @Override
    public Device decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message began; it must be handed to
      // endMessageAndGetUnknownFields below so the reader can close this message and return the
      // unknown bytes it gathered.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.manufacturer(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.brand(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.model(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.language(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.installation_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.advertising_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.android_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.screen_height(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.screen_width(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.screen_diagonal_bucket(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.sim(Sim.ADAPTER.decode(reader)); break;
          case 12: builder.subscriber_id(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.network_carrier(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.orientation(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.locale_country_code(ProtoAdapter.STRING.decode(reader)); break;
          // A tag outside 1 to 15 is not an error: its value is read and recorded by the reader so
          // it is kept as an unknown field rather than lost.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaching the unknown fields before build() is what lets a decode-then-encode round trip
      // reproduce tags this code does not know.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy for safe display. No top-level field here is removed, so only the nested sim
     * is redacted by its own adapter, and all unknown fields are dropped because their content
     * cannot be inspected.
     */
    @Override
    public Device redact(Device value) {
      Builder builder = value.newBuilder();
      // The null check is needed because sim is optional and is only redacted when present.
      if (builder.sim != null) builder.sim = Sim.ADAPTER.redact(builder.sim);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
