/*
 * Holds a settings message made of an enum option under tag 1, a Boolean under tag 2 and an
 * ordered list of CatalogQuickAmount messages under tag 3. The Builder collects the values and
 * starts with an empty mutable list. build() passes that list through Internal.immutableCopyOf, so
 * a built message holds a non-null list that callers read but cannot change. The private adapter
 * writes each list entry as its own tag-3 record and decodes by appending entries in wire order.
 * It delegates each entry to CatalogQuickAmount.ADAPTER for encoding, decoding and redaction.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettingsOption;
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

public final class CatalogQuickAmountsSettings extends Message<CatalogQuickAmountsSettings, CatalogQuickAmountsSettings.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CatalogQuickAmountsSettings> ADAPTER = new ProtoAdapter_CatalogQuickAmountsSettings();

  /**
   * These defaults are not applied anywhere in this class: an absent option or flag stays null
   * after decode or build.
   */
  public static final CatalogQuickAmountsSettingsOption DEFAULT_OPTION = CatalogQuickAmountsSettingsOption.QUICK_AMOUNTS_SETTINGS_OPTION_DO_NOT_USE;

  public static final Boolean DEFAULT_ELIGIBLE_FOR_AUTO_AMOUNTS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettingsOption#ADAPTER"
  )
  public final CatalogQuickAmountsSettingsOption option;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean eligible_for_auto_amounts;

  /**
   * Unlike the scalar fields, this list is never null on a built message. With no entries it is
   * empty, so code here tests isEmpty() instead of checking for null.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogQuickAmount> amounts;

  public CatalogQuickAmountsSettings(CatalogQuickAmountsSettingsOption option,
      Boolean eligible_for_auto_amounts, List<CatalogQuickAmount> amounts) {
    this(option, eligible_for_auto_amounts, amounts, ByteString.EMPTY);
  }

  public CatalogQuickAmountsSettings(CatalogQuickAmountsSettingsOption option,
      Boolean eligible_for_auto_amounts, List<CatalogQuickAmount> amounts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.option = option;
    this.eligible_for_auto_amounts = eligible_for_auto_amounts;
    // Passing a null list to the constructor fails here, so the Builder always keeps a list, even
    // an empty one.
    this.amounts = Internal.immutableCopyOf("amounts", amounts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.option = option;
    builder.eligible_for_auto_amounts = eligible_for_auto_amounts;
    // The builder gets its own list from Internal.copyOf, because the message's list cannot be
    // modified and the builder's must accept add and set.
    builder.amounts = Internal.copyOf(amounts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogQuickAmountsSettings)) return false;
    CatalogQuickAmountsSettings o = (CatalogQuickAmountsSettings) other;
    // List equality depends on order, so the same quick amounts in a different order make two
    // settings messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(option, o.option)
        && Internal.equals(eligible_for_auto_amounts, o.eligible_for_auto_amounts)
        && amounts.equals(o.amounts);
  }

  @Override
  public int hashCode() {
    // The hash is cached with 0 as the marker for "not computed", so a hash that genuinely equals
    // 0 is computed again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (option != null ? option.hashCode() : 0);
      result = result * 37 + (eligible_for_auto_amounts != null ? eligible_for_auto_amounts.hashCode() : 0);
      // The list's hash also depends on order and mixes in each CatalogQuickAmount's own cached
      // hash.
      result = result * 37 + amounts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (option != null) builder.append(", option=").append(option);
    if (eligible_for_auto_amounts != null) builder.append(", eligible_for_auto_amounts=").append(eligible_for_auto_amounts);
    // An empty list is left out of the text entirely, the same way a null scalar is, so
    // "CatalogQuickAmountsSettings{}" can also mean an empty amounts list.
    if (!amounts.isEmpty()) builder.append(", amounts=").append(amounts);
    return builder.replace(0, 2, "CatalogQuickAmountsSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogQuickAmountsSettings, Builder> {
    public CatalogQuickAmountsSettingsOption option;

    public Boolean eligible_for_auto_amounts;

    public List<CatalogQuickAmount> amounts;

    public Builder() {
      // Starting with a mutable list lets decode call amounts.add straight away without a null
      // check.
      amounts = Internal.newMutableList();
    }

    public Builder option(CatalogQuickAmountsSettingsOption option) {
      this.option = option;
      return this;
    }

    public Builder eligible_for_auto_amounts(Boolean eligible_for_auto_amounts) {
      this.eligible_for_auto_amounts = eligible_for_auto_amounts;
      return this;
    }

    public Builder amounts(List<CatalogQuickAmount> amounts) {
      // Null elements are rejected here. The list is then kept by reference, so changes the caller
      // makes to it before build() are still picked up.
      Internal.checkElementsNotNull(amounts);
      this.amounts = amounts;
      return this;
    }

    @Override
    public CatalogQuickAmountsSettings build() {
      // Unknown fields gathered in the builder are attached to the new message alongside the three
      // fields.
      return new CatalogQuickAmountsSettings(option, eligible_for_auto_amounts, amounts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogQuickAmountsSettings extends ProtoAdapter<CatalogQuickAmountsSettings> {
    public ProtoAdapter_CatalogQuickAmountsSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogQuickAmountsSettings.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettings", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogQuickAmountsSettings value) {
      int result = 0;
      result += CatalogQuickAmountsSettingsOption.ADAPTER.encodedSizeWithTag(1, value.option);
      result += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.eligible_for_auto_amounts);
      // A repeated message field is sized as one tag-3 record per element, each carrying its own
      // length prefix. An empty list adds 0, and a list of two entries adds two records.
      result += CatalogQuickAmount.ADAPTER.asRepeated().encodedSizeWithTag(3, value.amounts);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogQuickAmountsSettings value) throws IOException {
      CatalogQuickAmountsSettingsOption.ADAPTER.encodeWithTag(writer, 1, value.option);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.eligible_for_auto_amounts);
      // Entries are written in list order after tags 1 and 2, and a null option or flag writes
      // nothing.
      CatalogQuickAmount.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.amounts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogQuickAmountsSettings value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // The reverse writer goes backwards, from unknown bytes to tag 3 to tag 1, so the finished
      // bytes match the forward encoder's order.
      CatalogQuickAmount.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.amounts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.eligible_for_auto_amounts);
      CatalogQuickAmountsSettingsOption.ADAPTER.encodeWithTag(writer, 1, value.option);
    }

    @Override
    public CatalogQuickAmountsSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1, at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An option number with no enum constant leaves option unchanged and stores the raw
            // varint under tag 1, so it is written back when the message is re-encoded.
            try {
              builder.option(CatalogQuickAmountsSettingsOption.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keep unrecognized enum values as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag 2 keeps only its last value.
          case 2: builder.eligible_for_auto_amounts(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-3 record adds one entry, so entries that are not next to each other in the
          // input are still collected in the order they arrive. For example, records A, then a tag
          // 2, then B give [A, B].
          case 3: builder.amounts.add(CatalogQuickAmount.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader and come back through
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes exactly this nested message. Without it, the reader
      // could not tell where this message's unknown bytes end.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogQuickAmountsSettings redact(CatalogQuickAmountsSettings value) {
      Builder builder = value.newBuilder();
      // Each entry in the builder's list is replaced by its own redacted form. option and
      // eligible_for_auto_amounts are kept, and unknown fields are removed on the next line.
      Internal.redactElements(builder.amounts, CatalogQuickAmount.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
