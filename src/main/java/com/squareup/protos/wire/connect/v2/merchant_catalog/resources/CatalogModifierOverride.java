/*
 * Immutable protocol-buffer message holding settings for one modifier: an id, two optional
 * booleans and two values of an override enum, plus any unrecognized bytes. Instances come from
 * the constructors or the nested Builder. The private adapter turns them to and from the wire
 * format, decoding each tag into a fresh Builder and then calling build(). Any field may be null,
 * meaning absent, and the DEFAULT_ constants are not applied anywhere in this code, so callers
 * pick their own fallback. newBuilder() and build() round-trip all fields and the unknown bytes.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType;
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

public final class CatalogModifierOverride extends Message<CatalogModifierOverride, CatalogModifierOverride.Builder> {
  public static final ProtoAdapter<CatalogModifierOverride> ADAPTER = new ProtoAdapter_CatalogModifierOverride();

  private static final long serialVersionUID = 0L;

  /**
   * Proto2 default values offered to callers; the constructors and decode leave a missing field
   * null instead of using these.
   */
  public static final String DEFAULT_MODIFIER_ID = "";

  public static final Boolean DEFAULT_ON_BY_DEFAULT = false;

  public static final Boolean DEFAULT_HIDDEN_ONLINE = false;

  public static final CatalogModifierToggleOverrideType DEFAULT_HIDDEN_ONLINE_OVERRIDE = CatalogModifierToggleOverrideType.NOT_SET;

  public static final CatalogModifierToggleOverrideType DEFAULT_ON_BY_DEFAULT_OVERRIDE = CatalogModifierToggleOverrideType.NOT_SET;

  /**
   * Tag numbers here must match those hard-coded in the adapter's encodedSize, both encode methods
   * and decode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String modifier_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean on_by_default;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hidden_online;

  /**
   * If the wire carries a number with no matching enum constant, it is not stored here but kept
   * among the unknown fields (see decode).
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType#ADAPTER"
  )
  public final CatalogModifierToggleOverrideType hidden_online_override;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType#ADAPTER"
  )
  public final CatalogModifierToggleOverrideType on_by_default_override;

  public CatalogModifierOverride(String modifier_id, Boolean on_by_default, Boolean hidden_online,
      CatalogModifierToggleOverrideType hidden_online_override,
      CatalogModifierToggleOverrideType on_by_default_override) {
    this(modifier_id, on_by_default, hidden_online, hidden_online_override, on_by_default_override, ByteString.EMPTY);
  }

  /**
   * Main constructor; the shorter one passes ByteString.EMPTY. Values are stored as given, nulls
   * included, with no check.
   */
  public CatalogModifierOverride(String modifier_id, Boolean on_by_default, Boolean hidden_online,
      CatalogModifierToggleOverrideType hidden_online_override,
      CatalogModifierToggleOverrideType on_by_default_override, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.modifier_id = modifier_id;
    this.on_by_default = on_by_default;
    this.hidden_online = hidden_online;
    this.hidden_online_override = hidden_online_override;
    this.on_by_default_override = on_by_default_override;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.modifier_id = modifier_id;
    builder.on_by_default = on_by_default;
    builder.hidden_online = hidden_online;
    builder.hidden_online_override = hidden_online_override;
    builder.on_by_default_override = on_by_default_override;
    // Carrying the unknown bytes over lets build() produce a message equal to this one, which
    // still re-encodes fields this code doesn't recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogModifierOverride)) return false;
    CatalogModifierOverride o = (CatalogModifierOverride) other;
    // Unknown bytes count toward equality, so two messages with the same fields but different
    // unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(modifier_id, o.modifier_id)
        && Internal.equals(on_by_default, o.on_by_default)
        && Internal.equals(hidden_online, o.hidden_online)
        && Internal.equals(hidden_online_override, o.hidden_online_override)
        && Internal.equals(on_by_default_override, o.on_by_default_override);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, where 0 means not yet computed; a hash that
    // really is 0 is simply recomputed on each call, giving the same value since all fields are
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, with null counting as 0,
      // so the field order affects the result.
      result = result * 37 + (modifier_id != null ? modifier_id.hashCode() : 0);
      result = result * 37 + (on_by_default != null ? on_by_default.hashCode() : 0);
      result = result * 37 + (hidden_online != null ? hidden_online.hashCode() : 0);
      result = result * 37 + (hidden_online_override != null ? hidden_online_override.hashCode() : 0);
      result = result * 37 + (on_by_default_override != null ? on_by_default_override.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", "; replace(0, 2, ...) then swaps the first separator
    // for the class name. With only hidden_online=true this gives
    // "CatalogModifierOverride{hidden_online=true}"; with all fields null the empty buffer becomes
    // "CatalogModifierOverride{}", because StringBuilder.replace clamps the end to the length.
    if (modifier_id != null) builder.append(", modifier_id=").append(Internal.sanitize(modifier_id));
    if (on_by_default != null) builder.append(", on_by_default=").append(on_by_default);
    if (hidden_online != null) builder.append(", hidden_online=").append(hidden_online);
    if (hidden_online_override != null) builder.append(", hidden_online_override=").append(hidden_online_override);
    if (on_by_default_override != null) builder.append(", on_by_default_override=").append(on_by_default_override);
    return builder.replace(0, 2, "CatalogModifierOverride{").append('}').toString();
  }

  /**
   * Mutable holder with no checks. Setters return this for chaining, and build() copies the
   * current values into a new immutable message together with the unknown fields gathered so far.
   */
  public static final class Builder extends Message.Builder<CatalogModifierOverride, Builder> {
    public String modifier_id;

    public Boolean on_by_default;

    public Boolean hidden_online;

    public CatalogModifierToggleOverrideType hidden_online_override;

    public CatalogModifierToggleOverrideType on_by_default_override;

    public Builder() {
    }

    public Builder modifier_id(String modifier_id) {
      this.modifier_id = modifier_id;
      return this;
    }

    public Builder on_by_default(Boolean on_by_default) {
      this.on_by_default = on_by_default;
      return this;
    }

    public Builder hidden_online(Boolean hidden_online) {
      this.hidden_online = hidden_online;
      return this;
    }

    public Builder hidden_online_override(CatalogModifierToggleOverrideType hidden_online_override) {
      this.hidden_online_override = hidden_online_override;
      return this;
    }

    public Builder on_by_default_override(CatalogModifierToggleOverrideType on_by_default_override) {
      this.on_by_default_override = on_by_default_override;
      return this;
    }

    @Override
    public CatalogModifierOverride build() {
      return new CatalogModifierOverride(modifier_id, on_by_default, hidden_online, hidden_online_override, on_by_default_override, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogModifierOverride extends ProtoAdapter<CatalogModifierOverride> {
    public ProtoAdapter_CatalogModifierOverride() {
      // LENGTH_DELIMITED is how this message is framed when nested in another; the type URL,
      // PROTO_2 syntax and source path identify the schema.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogModifierOverride.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogModifierOverride", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogModifierOverride value) {
      // Must equal the byte count that encode writes. Null fields add 0 because Wire skips absent
      // values, and unknown bytes are counted as they are.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.modifier_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.on_by_default)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hidden_online)
          + CatalogModifierToggleOverrideType.ADAPTER.encodedSizeWithTag(4, value.hidden_online_override)
          + CatalogModifierToggleOverrideType.ADAPTER.encodedSizeWithTag(5, value.on_by_default_override)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogModifierOverride value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.modifier_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.on_by_default);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hidden_online);
      CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(writer, 4, value.hidden_online_override);
      CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(writer, 5, value.on_by_default_override);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogModifierOverride value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse, with unknown
      // bytes first and tag 1 last. The output bytes come out in the same order as the forward
      // encode.
      writer.writeBytes(value.unknownFields());
      CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(writer, 5, value.on_by_default_override);
      CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(writer, 4, value.hidden_online_override);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hidden_online);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.on_by_default);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.modifier_id);
    }

    @Override
    public CatalogModifierOverride decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
      // loop; nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag overwrites the earlier value, so the last one read wins: tag 2
          // read as true and then false leaves on_by_default false.
          case 1: builder.modifier_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.on_by_default(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.hidden_online(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            try {
              builder.hidden_online_override(CatalogModifierToggleOverrideType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.on_by_default_override(CatalogModifierToggleOverrideType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognized tags are read and buffered by the reader, then attached to the builder
            // by endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogModifierOverride redact(CatalogModifierOverride value) {
      // No field is marked redacted, so redaction drops only the unknown bytes and keeps every
      // declared field.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
