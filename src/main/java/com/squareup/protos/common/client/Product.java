/*
 * Holds a client's product description (application, version, build type and three device strings)
 * as an immutable proto2 message, with a mutable Builder for building it and a ProtoAdapter for
 * reading and writing it. Data comes in through the constructors, the Builder, or
 * ProtoAdapter_Product.decode, which fills a Builder one tag at a time. It goes out through the
 * two encode methods, and encodedSize must predict their byte count exactly. The nested Version is
 * handed to Version.ADAPTER, and each enum has its own EnumAdapter. Unrecognised tags and enum
 * numbers are kept as unknown fields so they survive a decode and re-encode, and redact strips
 * them along with the installation id.
 */
package com.squareup.protos.common.client;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Describes what product is being used by the client.
 */
public final class Product extends Message<Product, Product.Builder> {
  /**
   * Single shared adapter; the constructor passes it to the Message superclass, so every instance
   * encodes through it.
   */
  public static final ProtoAdapter<Product> ADAPTER = new ProtoAdapter_Product();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors, the Builder or decode, so an
   * absent field stays null and callers must substitute these values themselves.
   */
  public static final Application DEFAULT_APPLICATION = Application.REGISTER;

  public static final BuildType DEFAULT_BUILD_TYPE = BuildType.RELEASE;

  public static final String DEFAULT_DEVICE_ADVERTISING_ID = "";

  public static final String DEFAULT_DEVICE_TRACKING_ENABLED = "";

  public static final String DEFAULT_DEVICE_INSTALLATION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.client.Product$Application#ADAPTER"
  )
  public final Application application;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.client.Version#ADAPTER"
  )
  public final Version version;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.client.Product$BuildType#ADAPTER"
  )
  public final BuildType build_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_advertising_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_tracking_enabled;

  /**
   * Marked redacted, so toString masks it and ProtoAdapter_Product.redact nulls it.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String device_installation_id;

  public Product(Application application, Version version, BuildType build_type,
      String device_advertising_id, String device_tracking_enabled,
      String device_installation_id) {
    this(application, version, build_type, device_advertising_id, device_tracking_enabled,
        device_installation_id, ByteString.EMPTY);
  }

  /**
   * Every field may be null and nothing is validated here; unknownFields holds raw bytes of tags
   * this class does not model and takes part in equals, hashCode and encoding.
   */
  public Product(Application application, Version version, BuildType build_type,
      String device_advertising_id, String device_tracking_enabled, String device_installation_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.application = application;
    this.version = version;
    this.build_type = build_type;
    this.device_advertising_id = device_advertising_id;
    this.device_tracking_enabled = device_tracking_enabled;
    this.device_installation_id = device_installation_id;
  }

  /**
   * Returns a Builder holding the same field references plus this message's unknown fields, so
   * build() on an unchanged builder gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.application = application;
    builder.version = version;
    builder.build_type = build_type;
    builder.device_advertising_id = device_advertising_id;
    builder.device_tracking_enabled = device_tracking_enabled;
    builder.device_installation_id = device_installation_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Product)) return false;
    Product o = (Product) other;
    // Unknown fields are compared too, so two messages with identical known fields but different
    // extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(application, o.application)
        && Internal.equals(version, o.version)
        && Internal.equals(build_type, o.build_type)
        && Internal.equals(device_advertising_id, o.device_advertising_id)
        && Internal.equals(device_tracking_enabled, o.device_tracking_enabled)
        && Internal.equals(device_installation_id, o.device_installation_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the superclass's hashCode field, with 0 meaning not yet computed; a
    // hash that truly comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (application != null ? application.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (build_type != null ? build_type.hashCode() : 0);
      result = result * 37 + (device_advertising_id != null ? device_advertising_id.hashCode() : 0);
      result = result * 37 + (device_tracking_enabled != null ? device_tracking_enabled.hashCode() : 0);
      result = result * 37 + (device_installation_id != null ? device_installation_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a leading ", ", and the first two characters are then replaced by
    // "Product{"; for example, only application=REGISTER gives "Product{application=REGISTER}",
    // and no fields gives "Product{}".
    StringBuilder builder = new StringBuilder();
    if (application != null) builder.append(", application=").append(application);
    if (version != null) builder.append(", version=").append(version);
    if (build_type != null) builder.append(", build_type=").append(build_type);
    if (device_advertising_id != null) builder.append(", device_advertising_id=").append(Internal.sanitize(device_advertising_id));
    if (device_tracking_enabled != null) builder.append(", device_tracking_enabled=").append(Internal.sanitize(device_tracking_enabled));
    // Shows a fixed mask instead of the value, so the redacted id never reaches logs.
    if (device_installation_id != null) builder.append(", device_installation_id=\u2588\u2588");
    return builder.replace(0, 2, "Product{").append('}').toString();
  }

  /**
   * Wire numbers for the application run 1 to 7, with no constant for 0.
   */
  public enum Application implements WireEnum {
    REGISTER(1),

    LEGACY_REGISTER(2),

    WALLET(3),

    TAXIDRIVER(4),

    DASHBOARD(5),

    CASH(6),

    APPOINTMENTS(7);

    public static final ProtoAdapter<Application> ADAPTER = new ProtoAdapter_Application();

    private final int value;

    Application(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Application fromValue(int value) {
      // Any number outside 1–7 returns null, which EnumAdapter turns into
      // EnumConstantNotFoundException during decode.
      switch (value) {
        case 1: return REGISTER;
        case 2: return LEGACY_REGISTER;
        case 3: return WALLET;
        case 4: return TAXIDRIVER;
        case 5: return DASHBOARD;
        case 6: return CASH;
        case 7: return APPOINTMENTS;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Application extends EnumAdapter<Application> {
      ProtoAdapter_Application() {
        super(Application.class, Syntax.PROTO_2, null);
      }

      @Override
      protected Application fromValue(int value) {
        return Application.fromValue(value);
      }
    }
  }

  /**
   * Wire numbers are sparse (0, 10, 15, 20, 30), so the constant's ordinal is not its wire value;
   * always use getValue.
   */
  public enum BuildType implements WireEnum {
    DEVELOPMENT(0),

    ALPHA(10),

    DOGFOOD(15),

    BETA(20),

    RELEASE(30);

    public static final ProtoAdapter<BuildType> ADAPTER = new ProtoAdapter_BuildType();

    private final int value;

    BuildType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static BuildType fromValue(int value) {
      // A number in a gap, such as 25, returns null and is then kept as an unknown field by
      // decode.
      switch (value) {
        case 0: return DEVELOPMENT;
        case 10: return ALPHA;
        case 15: return DOGFOOD;
        case 20: return BETA;
        case 30: return RELEASE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_BuildType extends EnumAdapter<BuildType> {
      ProtoAdapter_BuildType() {
        // Unlike the other enum adapters, this one passes DEVELOPMENT rather than null as the
        // identity value.
        super(BuildType.class, Syntax.PROTO_2, BuildType.DEVELOPMENT);
      }

      @Override
      protected BuildType fromValue(int value) {
        return BuildType.fromValue(value);
      }
    }
  }

  /**
   * Fields are public and mutable and are only read by build(), so setting a field directly or
   * through the chained setters has the same effect.
   */
  public static final class Builder extends Message.Builder<Product, Builder> {
    public Application application;

    public Version version;

    public BuildType build_type;

    public String device_advertising_id;

    public String device_tracking_enabled;

    public String device_installation_id;

    public Builder() {
    }

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public Builder version(Version version) {
      this.version = version;
      return this;
    }

    public Builder build_type(BuildType build_type) {
      this.build_type = build_type;
      return this;
    }

    public Builder device_advertising_id(String device_advertising_id) {
      this.device_advertising_id = device_advertising_id;
      return this;
    }

    public Builder device_tracking_enabled(String device_tracking_enabled) {
      this.device_tracking_enabled = device_tracking_enabled;
      return this;
    }

    public Builder device_installation_id(String device_installation_id) {
      this.device_installation_id = device_installation_id;
      return this;
    }

    @Override
    public Product build() {
      // buildUnknownFields gathers the bytes added through addUnknownField and addUnknownFields
      // into the new message.
      return new Product(application, version, build_type, device_advertising_id, device_tracking_enabled, device_installation_id, super.buildUnknownFields());
    }
  }

  /**
   * Any new field must be added to encodedSize, both encode methods, decode and redact here, as
   * well as to the message's equals, hashCode, toString, newBuilder and Builder.
   */
  private static final class ProtoAdapter_Product extends ProtoAdapter<Product> {
    public ProtoAdapter_Product() {
      super(FieldEncoding.LENGTH_DELIMITED, Product.class, "type.googleapis.com/squareup.common.client.Product", Syntax.PROTO_2, null, "squareup/common/client.proto");
    }

    @Override
    public int encodedSize(Product value) {
      // Must sum exactly the bytes that encode writes; each encodedSizeWithTag counts 0 for a null
      // field, matching encodeWithTag, which writes nothing for null.
      return Application.ADAPTER.encodedSizeWithTag(1, value.application)
          + Version.ADAPTER.encodedSizeWithTag(2, value.version)
          + BuildType.ADAPTER.encodedSizeWithTag(3, value.build_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_advertising_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_tracking_enabled)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.device_installation_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Product value) throws IOException {
      // Fields are written in ascending tag order with unknown bytes last, and null fields are
      // skipped.
      Application.ADAPTER.encodeWithTag(writer, 1, value.application);
      Version.ADAPTER.encodeWithTag(writer, 2, value.version);
      BuildType.ADAPTER.encodeWithTag(writer, 3, value.build_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_advertising_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_tracking_enabled);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.device_installation_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Product value) throws IOException {
      // ReverseProtoWriter builds output from the end backwards, so unknown bytes go first and
      // tags run 6 down to 1; the final byte order then matches the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.device_installation_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_tracking_enabled);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_advertising_id);
      BuildType.ADAPTER.encodeWithTag(writer, 3, value.build_type);
      Version.ADAPTER.encodeWithTag(writer, 2, value.version);
      Application.ADAPTER.encodeWithTag(writer, 1, value.application);
    }

    @Override
    public Product decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
      // this nested message and collect the fields that were skipped.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up; a repeated tag overwrites the
      // earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.application(Application.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An application number with no constant, such as 9, is stored as a varint unknown
              // field under tag 1, so re-encoding keeps it while application stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.version(Version.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.build_type(BuildType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.device_advertising_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.device_tracking_enabled(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.device_installation_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipped tags are stored by the reader and returned at endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Product redact(Product value) {
      Builder builder = value.newBuilder();
      // The nested Version is redacted through its own adapter, which drops only its unknown
      // fields.
      if (builder.version != null) builder.version = Version.ADAPTER.redact(builder.version);
      builder.device_installation_id = null;
      // Unknown fields are dropped because they might hold data that can't be checked for
      // redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
