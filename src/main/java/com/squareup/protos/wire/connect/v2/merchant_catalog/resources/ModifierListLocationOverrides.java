/*
 * Holds a location ID and a repeated list of ChannelIntegration entries as one proto2 message, and
 * converts it to and from bytes. Instances are immutable and keep their list read-only;
 * newBuilder() gives a Builder a mutable copy of the list, and build() turns the builder state
 * back into a message. ADAPTER sizes, encodes, decodes and redacts instances. Its decode appends
 * one list element for each tag-2 record and keeps unrecognised tags as unknown-field bytes.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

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

public final class ModifierListLocationOverrides extends Message<ModifierListLocationOverrides, ModifierListLocationOverrides.Builder> {
  public static final ProtoAdapter<ModifierListLocationOverrides> ADAPTER = new ProtoAdapter_ModifierListLocationOverrides();

  private static final long serialVersionUID = 0L;

  /**
   * Proto2 default for an absent location_id; the constructors never apply it, so an unset ID
   * stays null.
   */
  public static final String DEFAULT_LOCATION_ID = "";

  /**
   * ID of the location that this location override set applies to.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  @WireField(
      tag = 2,
      label = WireField.Label.REPEATED,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration#ADAPTER"
  )
  public final List<ChannelIntegration> channel_integrations;

  public ModifierListLocationOverrides(String location_id,
      List<ChannelIntegration> channel_integrations) {
    this(location_id, channel_integrations, ByteString.EMPTY);
  }

  public ModifierListLocationOverrides(String location_id,
      List<ChannelIntegration> channel_integrations, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location_id = location_id;
    // Copies the list through Internal.immutableCopyOf, so later edits to the caller's or the
    // builder's list do not reach this message.
    this.channel_integrations = Internal.immutableCopyOf("channel_integrations", channel_integrations);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location_id = location_id;
    // Hands the builder its own mutable list, so adding to that list leaves this message
    // unchanged.
    builder.channel_integrations = Internal.copyOf(channel_integrations);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModifierListLocationOverrides)) return false;
    ModifierListLocationOverrides o = (ModifierListLocationOverrides) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location_id, o.location_id)
        && channel_integrations.equals(o.channel_integrations);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      // List hashing follows element order, so the same entries in a different order give a
      // different hash and are not equal.
      result = result * 37 + channel_integrations.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    // An empty list is left out, as a null ID is: with only location_id "L1" set, this prints
    // ModifierListLocationOverrides{location_id=L1}.
    if (!channel_integrations.isEmpty()) builder.append(", channel_integrations=").append(channel_integrations);
    return builder.replace(0, 2, "ModifierListLocationOverrides{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ModifierListLocationOverrides, Builder> {
    public String location_id;

    public List<ChannelIntegration> channel_integrations;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements without calling the setter.
      channel_integrations = Internal.newMutableList();
    }

    /**
     * ID of the location that this location override set applies to.
     */
    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    public Builder channel_integrations(List<ChannelIntegration> channel_integrations) {
      // Rejects a list that holds a null element; the list is stored as given, not copied, so
      // caller edits made before build() still show up.
      Internal.checkElementsNotNull(channel_integrations);
      this.channel_integrations = channel_integrations;
      return this;
    }

    @Override
    public ModifierListLocationOverrides build() {
      // Builds from the builder's list; the constructor copies it, so the builder can still be
      // used afterwards.
      return new ModifierListLocationOverrides(location_id, channel_integrations, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ModifierListLocationOverrides extends ProtoAdapter<ModifierListLocationOverrides> {
    public ProtoAdapter_ModifierListLocationOverrides() {
      super(FieldEncoding.LENGTH_DELIMITED, ModifierListLocationOverrides.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.ModifierListLocationOverrides", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(ModifierListLocationOverrides value) {
      // asRepeated() sizes each element as its own tag-2 record, so an empty list adds no bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id)
          + ChannelIntegration.ADAPTER.asRepeated().encodedSizeWithTag(2, value.channel_integrations)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModifierListLocationOverrides value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
      ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channel_integrations);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ModifierListLocationOverrides value) throws IOException {
      // Unknown fields go first, then tags in descending order, because the reverse writer fills
      // from the end; the resulting bytes match the forward encode.
      writer.writeBytes(value.unknownFields());
      ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channel_integrations);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    }

    @Override
    public ModifierListLocationOverrides decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 record adds one entry, so three records give a three-entry list in wire
          // order, while a repeated tag 1 keeps only the last ID.
          case 2: builder.channel_integrations.add(ChannelIntegration.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ModifierListLocationOverrides redact(ModifierListLocationOverrides value) {
      Builder builder = value.newBuilder();
      // Replaces each ChannelIntegration with its redacted form through that type's own adapter,
      // and then drops unknown fields; location_id is kept.
      Internal.redactElements(builder.channel_integrations, ChannelIntegration.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
