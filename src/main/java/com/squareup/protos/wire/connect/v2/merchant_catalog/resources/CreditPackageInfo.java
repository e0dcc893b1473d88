/*
 * Immutable protobuf message holding a credit package's validity duration string and two repeated
 * lists of redemption policies, given either as full catalog objects or as references to them.
 * Instances come from the constructors or the Builder, and each construction takes immutable
 * copies of both lists; newBuilder goes the other way, giving mutable copies for editing. The
 * nested adapter writes fields 39, 40 and 41 followed by any unknown fields, decodes by filling a
 * Builder tag by tag, and redacts by redacting each nested element and dropping unknown fields.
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

public final class CreditPackageInfo extends Message<CreditPackageInfo, CreditPackageInfo.Builder> {
  /**
   * Shared codec for this type, handed to the Message superclass by every instance's constructor
   * and used for all encoding, decoding and redaction.
   */
  public static final ProtoAdapter<CreditPackageInfo> ADAPTER = new ProtoAdapter_CreditPackageInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VALIDITY_DURATION = "";

  /**
   * How long credits from this credit package stay valid.
   */
  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String validity_duration;

  /**
   * The catalog objects that define how the credit from this credit package can be redeemed.
   */
  @WireField(
      tag = 40,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> redemption_policies;

  /**
   * The catalog object references that define how the credit from this credit package can be redeemed.
   */
  @WireField(
      tag = 41,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObjectReference> redemption_policy_references;

  public CreditPackageInfo(String validity_duration, List<CatalogObject> redemption_policies,
      List<CatalogObjectReference> redemption_policy_references) {
    // Delegates with an empty unknown-fields payload, as when a caller builds the message directly
    // instead of decoding it.
    this(validity_duration, redemption_policies, redemption_policy_references, ByteString.EMPTY);
  }

  public CreditPackageInfo(String validity_duration, List<CatalogObject> redemption_policies,
      List<CatalogObjectReference> redemption_policy_references, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.validity_duration = validity_duration;
    // Both lists are stored as immutable copies, so later changes to the caller's or builder's
    // lists cannot reach this message.
    this.redemption_policies = Internal.immutableCopyOf("redemption_policies", redemption_policies);
    this.redemption_policy_references = Internal.immutableCopyOf("redemption_policy_references", redemption_policy_references);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.validity_duration = validity_duration;
    // Internal.copyOf gives the builder mutable copies, so edits made through the builder leave
    // this message unchanged.
    builder.redemption_policies = Internal.copyOf(redemption_policies);
    builder.redemption_policy_references = Internal.copyOf(redemption_policy_references);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreditPackageInfo)) return false;
    CreditPackageInfo o = (CreditPackageInfo) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved unknown bytes are not equal; validity_duration may be null and is
    // compared null-safely, while the lists are compared directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(validity_duration, o.validity_duration)
        && redemption_policies.equals(o.redemption_policies)
        && redemption_policy_references.equals(o.redemption_policy_references);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed; a hash
    // that really is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (validity_duration != null ? validity_duration.hashCode() : 0);
      result = result * 37 + redemption_policies.hashCode();
      result = result * 37 + redemption_policy_references.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and the replace below swaps those first
    // two characters for the class name; with nothing set the builder is empty and the result is
    // CreditPackageInfo{}.
    StringBuilder builder = new StringBuilder();
    if (validity_duration != null) builder.append(", validity_duration=").append(Internal.sanitize(validity_duration));
    if (!redemption_policies.isEmpty()) builder.append(", redemption_policies=").append(redemption_policies);
    if (!redemption_policy_references.isEmpty()) builder.append(", redemption_policy_references=").append(redemption_policy_references);
    return builder.replace(0, 2, "CreditPackageInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreditPackageInfo, Builder> {
    public String validity_duration;

    public List<CatalogObject> redemption_policies;

    public List<CatalogObjectReference> redemption_policy_references;

    public Builder() {
      // The lists start empty and mutable so that decode can append elements one at a time.
      redemption_policies = Internal.newMutableList();
      redemption_policy_references = Internal.newMutableList();
    }

    public Builder validity_duration(String validity_duration) {
      this.validity_duration = validity_duration;
      return this;
    }

    public Builder redemption_policies(List<CatalogObject> redemption_policies) {
      // Null elements are rejected here, but the list itself is stored as given and only copied at
      // build time, so changes made to it before build still take effect.
      Internal.checkElementsNotNull(redemption_policies);
      this.redemption_policies = redemption_policies;
      return this;
    }

    public Builder redemption_policy_references(
        List<CatalogObjectReference> redemption_policy_references) {
      Internal.checkElementsNotNull(redemption_policy_references);
      this.redemption_policy_references = redemption_policy_references;
      return this;
    }

    @Override
    public CreditPackageInfo build() {
      // buildUnknownFields gathers bytes added through addUnknownFields, such as those carried
      // over by decode or newBuilder.
      return new CreditPackageInfo(validity_duration, redemption_policies, redemption_policy_references, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreditPackageInfo extends ProtoAdapter<CreditPackageInfo> {
    public ProtoAdapter_CreditPackageInfo() {
      // Registers the type URL and proto2 syntax; under proto2 a null field counts as absent and
      // is not written.
      super(FieldEncoding.LENGTH_DELIMITED, CreditPackageInfo.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CreditPackageInfo", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CreditPackageInfo value) {
      // A null validity_duration or an empty list adds 0 bytes; each repeated element counts its
      // own tag and length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(39, value.validity_duration)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(40, value.redemption_policies)
          + CatalogObjectReference.ADAPTER.asRepeated().encodedSizeWithTag(41, value.redemption_policy_references)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreditPackageInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 39, value.validity_duration);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 40, value.redemption_policies);
      CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(writer, 41, value.redemption_policy_references);
      // Unknown fields go last, after the known fields in ascending tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreditPackageInfo value) throws IOException {
      // The reverse writer fills its buffer back to front, so these steps run in the opposite
      // order to the forward encode to produce the same byte layout.
      writer.writeBytes(value.unknownFields());
      CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(writer, 41, value.redemption_policy_references);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 40, value.redemption_policies);
      ProtoAdapter.STRING.encodeWithTag(writer, 39, value.validity_duration);
    }

    @Override
    public CreditPackageInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; tags 40 and 41 append one element per
      // occurrence, while a repeated tag 39 overwrites so its last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 39: builder.validity_duration(ProtoAdapter.STRING.decode(reader)); break;
          case 40: builder.redemption_policies.add(CatalogObject.ADAPTER.decode(reader)); break;
          case 41: builder.redemption_policy_references.add(CatalogObjectReference.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are kept and attached after the loop, so re-encoding the message
            // preserves them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreditPackageInfo redact(CreditPackageInfo value) {
      Builder builder = value.newBuilder();
      // validity_duration is kept as is; only the nested catalog objects and references are
      // redacted element by element, and unknown fields are cleared.
      Internal.redactElements(builder.redemption_policies, CatalogObject.ADAPTER);
      Internal.redactElements(builder.redemption_policy_references, CatalogObjectReference.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
