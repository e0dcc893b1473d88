/*
 * Defines a Wire protobuf message that carries an asset's encrypted bytes, a blocking flag, a
 * header, a nested block index table and a reboot requirement. Instances are immutable. Callers
 * fill a Builder and call build, or get an instance from ADAPTER.decode, and newBuilder copies an
 * instance back into a Builder for edits. ProtoAdapter_Asset converts messages to and from tagged
 * protobuf fields and keeps tags it does not recognize as unknown fields, so they survive a round
 * trip. The Reboot enum and its adapter handle field 5.
 */
package com.squareup.protos.client.tarkin;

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

public final class Asset extends Message<Asset, Asset.Builder> {
  /**
   * Single codec for this message; every constructor hands it to Message, so encoding, size
   * computation and redaction of any Asset go through ProtoAdapter_Asset.
   */
  public static final ProtoAdapter<Asset> ADAPTER = new ProtoAdapter_Asset();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are only published values: neither the constructors nor the Builder
   * substitute them, so an unset field stays null and is left out when encoding, and readers must
   * fall back to these themselves.
   */
  public static final ByteString DEFAULT_ENCRYPTED_DATA = ByteString.EMPTY;

  public static final Boolean DEFAULT_IS_BLOCKING = false;

  public static final ByteString DEFAULT_HEADER = ByteString.EMPTY;

  public static final Reboot DEFAULT_REQUIRES_REBOOT = Reboot.NO;

  /**
   * Marked redacted, so toString prints a mask instead of the bytes and ADAPTER.redact sets the
   * field to null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      redacted = true
  )
  public final ByteString encrypted_data;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_blocking;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString header;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable#ADAPTER"
  )
  public final AssetEncodedBlockIndexTable block_index_table;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.tarkin.Asset$Reboot#ADAPTER"
  )
  public final Reboot requires_reboot;

  /**
   * Passes ByteString.EMPTY so unknownFields() is never null for messages built without unknown
   * tags.
   */
  public Asset(ByteString encrypted_data, Boolean is_blocking, ByteString header, AssetEncodedBlockIndexTable block_index_table, Reboot requires_reboot) {
    this(encrypted_data, is_blocking, header, block_index_table, requires_reboot, ByteString.EMPTY);
  }

  public Asset(ByteString encrypted_data, Boolean is_blocking, ByteString header, AssetEncodedBlockIndexTable block_index_table, Reboot requires_reboot, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.encrypted_data = encrypted_data;
    this.is_blocking = is_blocking;
    this.header = header;
    this.block_index_table = block_index_table;
    this.requires_reboot = requires_reboot;
  }

  @SuppressWarnings("deprecation")
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.encrypted_data = encrypted_data;
    builder.is_blocking = is_blocking;
    builder.header = header;
    builder.block_index_table = block_index_table;
    builder.requires_reboot = requires_reboot;
    // Copies the unknown fields too, so a message decoded with tags this class does not know still
    // re-encodes them after being rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Asset)) return false;
    Asset o = (Asset) other;
    // Unknown fields take part in equality, so two Assets with the same five fields but different
    // unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(encrypted_data, o.encrypted_data)
        && Internal.equals(is_blocking, o.is_blocking)
        && Internal.equals(header, o.header)
        && Internal.equals(block_index_table, o.block_index_table)
        && Internal.equals(requires_reboot, o.requires_reboot);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 is simply recomputed on each call. Each step folds one field as
    // result * 37 + fieldHash, with null counting as 0; for example, a running value of 2 followed
    // by a null field gives 74.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (encrypted_data != null ? encrypted_data.hashCode() : 0);
      result = result * 37 + (is_blocking != null ? is_blocking.hashCode() : 0);
      result = result * 37 + (header != null ? header.hashCode() : 0);
      result = result * 37 + (block_index_table != null ? block_index_table.hashCode() : 0);
      result = result * 37 + (requires_reboot != null ? requires_reboot.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (encrypted_data != null) builder.append(", encrypted_data=██");
    if (is_blocking != null) builder.append(", is_blocking=").append(is_blocking);
    if (header != null) builder.append(", header=").append(header);
    if (block_index_table != null) builder.append(", block_index_table=").append(block_index_table);
    if (requires_reboot != null) builder.append(", requires_reboot=").append(requires_reboot);
    // Every appended field starts with ", ", so replacing the first two characters swaps that
    // separator for "Asset{". With no field set, the buffer is empty, replace clamps the end to
    // length 0, and the result is "Asset{}".
    return builder.replace(0, 2, "Asset{").append('}').toString();
  }

  public enum Reboot implements WireEnum {
    NO(0),

    YES(1),

    AUDIO(2),

    USB(3),

    BLE(4);

    public static final ProtoAdapter<Reboot> ADAPTER = new ProtoAdapter_Reboot();

    private final int value;

    Reboot(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 4, which the enum adapter reports as an
     * EnumConstantNotFoundException rather than a value.
     */
    public static Reboot fromValue(int value) {
      switch (value) {
        case 0: return NO;
        case 1: return YES;
        case 2: return AUDIO;
        case 3: return USB;
        case 4: return BLE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Reboot extends EnumAdapter<Reboot> {
      ProtoAdapter_Reboot() {
        super(Reboot.class, Syntax.PROTO_2, Reboot.NO);
      }

      @Override
      protected Reboot fromValue(int value) {
        return Reboot.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<Asset, Builder> {
    public ByteString encrypted_data;

    public Boolean is_blocking;

    public ByteString header;

    public AssetEncodedBlockIndexTable block_index_table;

    public Reboot requires_reboot;

    public Builder() {
    }

    public Builder encrypted_data(ByteString encrypted_data) {
      this.encrypted_data = encrypted_data;
      return this;
    }

    public Builder is_blocking(Boolean is_blocking) {
      this.is_blocking = is_blocking;
      return this;
    }

    public Builder header(ByteString header) {
      this.header = header;
      return this;
    }

    public Builder block_index_table(AssetEncodedBlockIndexTable block_index_table) {
      this.block_index_table = block_index_table;
      return this;
    }

    public Builder requires_reboot(Reboot requires_reboot) {
      this.requires_reboot = requires_reboot;
      return this;
    }

    @Override
    public Asset build() {
      return new Asset(encrypted_data, is_blocking, header, block_index_table, requires_reboot, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Asset extends ProtoAdapter<Asset> {
    public ProtoAdapter_Asset() {
      super(FieldEncoding.LENGTH_DELIMITED, Asset.class, "type.googleapis.com/squareup.client.tarkin.Asset", Syntax.PROTO_2, null, "squareup/client/tarkin/tarkin.proto");
    }

    @Override
    public int encodedSize(Asset value) {
      // Must agree with what encode writes: each set field adds its tag key plus payload size, a
      // null field adds 0, and unknown fields add their raw length.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_data)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_blocking)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.header)
          + AssetEncodedBlockIndexTable.ADAPTER.encodedSizeWithTag(4, value.block_index_table)
          + Reboot.ADAPTER.encodedSizeWithTag(5, value.requires_reboot)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Asset value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_data);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_blocking);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.header);
      AssetEncodedBlockIndexTable.ADAPTER.encodeWithTag(writer, 4, value.block_index_table);
      Reboot.ADAPTER.encodeWithTag(writer, 5, value.requires_reboot);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Asset value) throws IOException {
      // ReverseProtoWriter fills its output from the end backwards, so fields are written
      // last-to-first with the unknown fields first. The resulting bytes match the forward encode,
      // with tag 1 first and unknown fields last.
      writer.writeBytes(value.unknownFields());
      Reboot.ADAPTER.encodeWithTag(writer, 5, value.requires_reboot);
      AssetEncodedBlockIndexTable.ADAPTER.encodeWithTag(writer, 4, value.block_index_table);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.header);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_blocking);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_data);
    }

    @Override
    public Asset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are consumed. Fields may arrive in any order
      // or repeat, and for a repeated tag the last value read wins because each case overwrites
      // the builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.encrypted_data(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.is_blocking(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.header(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.block_index_table(AssetEncodedBlockIndexTable.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.requires_reboot(Reboot.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this code does not know, say 7, leaves requires_reboot null and is
              // kept as an unknown varint field under tag 5, so re-encoding the message still
              // emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Gathers the tags skipped by readUnknownField in the default branch; the token from
      // beginMessage must be passed back here to close this nested message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Asset redact(Asset value) {
      Builder builder = value.newBuilder();
      // Nulls the redacted bytes, redacts the nested table through its own adapter and drops all
      // unknown fields. is_blocking, header and requires_reboot are kept unchanged.
      builder.encrypted_data = null;
      if (builder.block_index_table != null) builder.block_index_table = AssetEncodedBlockIndexTable.ADAPTER.redact(builder.block_index_table);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
