/*
 * Holds a request message, fields fixed once constructed, with string codes (access token, org,
 * SKU, SPU), page and page-size integers, a list of country strings, a review type and a disable
 * flag, plus a Builder that assembles it. Bytes come in through the static parseFrom methods,
 * which run PARSER and the stream-reading constructor. Values set on a Builder are frozen by
 * build. Either kind of message is read through getters and written back by writeTo, with
 * getSerializedSize giving the byte count. Each string field holds a String or a UTF-8 ByteString
 * and switches form on demand, caching the result. The country list can be shared between a
 * Builder and the messages it builds, and bit 0x40 tells the Builder to copy it before changing
 * it.
 */
package goods.SKURetrieve;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code SKURetrieve.Req}
 */
public final class Req extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:SKURetrieve.Req)
        ReqOrBuilder {
    private static final long serialVersionUID = 0L;
    private int bitField0_;

    // Use Req.newBuilder() to construct.
    private Req(GeneratedMessageV3.Builder<?> builder) {
        // Called only from Builder.buildPartial, which copies every field onto the new instance
        // right after this call. The base constructor takes over the builder's unknown fields.
        super(builder);
    }

    /**
     * Sets every string to empty and the country list to the shared empty list, while the int
     * fields keep Java's default of zero. It produces DEFAULT_INSTANCE and is also the blank
     * starting state that the parsing constructor fills in.
     */
    private Req() {
        accessToken_ = "";
        orgCode_ = "";
        skuCode_ = "";
        spuCode_ = "";
        country_ = LazyStringArrayList.EMPTY;
    }

    /**
     * Returns the fields read from the wire that this schema does not know, so writeTo can emit
     * them again unchanged.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message until tag 0 (end of input) or until parseUnknownField reports an end-group
     * tag. Each known tag is the field number shifted left three bits, OR the wire type. For
     * example, page is field 2 as a varint, so (2 << 3) | 0 = 16, and access_token is field 1
     * length-delimited, so (1 << 3) | 2 = 10. A scalar seen twice is overwritten, so the last
     * value on the wire wins.
     */
    private Req(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x40 of this local records whether country_ already points at a fresh list owned by
        // this parse. It starts clear because this() left the shared empty list in place.
        int mutable_bitField0_ = 0;
        // Collects fields whose tags are not handled below, so they survive a parse-and-write
        // round trip.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown tags are stored in unknownFields, and a false return means an
                        // end-group tag was met, which also stops reading.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so a string field read here holds a String decoded from valid
                        // bytes.
                        String s = input.readStringRequireUtf8();

                        accessToken_ = s;
                        break;
                    }
                    case 16: {

                        page_ = input.readInt32();
                        break;
                    }
                    case 24: {

                        pageSize_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        orgCode_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        skuCode_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        spuCode_ = s;
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();
                        // On the first country element the shared empty list is replaced by a new
                        // one and the bit is set, so later elements append to it. Two elements "A"
                        // then "B" on the wire yield a two-element list in that order.
                        if (!((mutable_bitField0_ & 0x00000040) != 0)) {
                            country_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000040;
                        }
                        country_.add(s);
                        break;
                    }
                    case 96: {

                        // Tag 96 is field 12 as a varint: (12 << 3) | 0.
                        reviewType_ = input.readInt32();
                        break;
                    }
                    case 120: {

                        // Tag 120 is field 15 as a varint: (15 << 3) | 0.
                        disable_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so callers such as
            // Builder.mergeFrom can still use what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped, so callers see only
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. A list allocated during this parse is frozen
            // into a read-only view, so neither a finished nor a partial message can be changed
            // through getCountryList.
            if (((mutable_bitField0_ & 0x00000040) != 0)) {
                country_ = country_.getUnmodifiableView();
            }
            // Unknown fields are installed even after an error, to match the partial message
            // attached above.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor held by SKURetrieveProto; reflection uses it and hashCode mixes in its
     * hash.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return SKURetrieveProto.internal_static_SKURetrieve_Req_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds descriptor fields to the accessors of this class and Builder for reflective
        // access, setting the table up on first use.
        return SKURetrieveProto.internal_static_SKURetrieve_Req_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Req.class, Req.Builder.class);
    }

    /**
     * Field-number constants match the parse switch: string fields use tag (n << 3) | 2 and int32
     * fields use (n << 3) | 0.
     */
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString, and the two getters below swap it to whichever
     * form was last asked for. Being volatile, a swapped reference is visible to other threads.
     */
    private volatile Object accessToken_;

    /**
     * <code>string access_token = 1;</code>
     *
     * @return The accessToken.
     */
    public String getAccessToken() {
        // A ByteString is decoded once and the resulting String cached here, so later calls return
        // it directly.
        Object ref = accessToken_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            accessToken_ = s;
            return s;
        }
    }

    /**
     * <code>string access_token = 1;</code>
     *
     * @return The bytes for accessToken.
     */
    public ByteString
    getAccessTokenBytes() {
        // Encodes a String to UTF-8 once and caches the bytes. writeTo and getSerializedSize call
        // this to test emptiness, which leaves the field in byte form for the write that follows.
        Object ref = accessToken_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            accessToken_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PAGE_FIELD_NUMBER = 2;
    private int page_;

    /**
     * <pre>
     * 分页
     * </pre>
     *
     * <code>int32 page = 2;</code>
     *
     * @return The page.
     */
    public int getPage() {
        return page_;
    }

    public static final int PAGE_SIZE_FIELD_NUMBER = 3;
    /**
     * Plain int with zero as both the unset and the default value; no range is enforced.
     */
    private int pageSize_;

    /**
     * <code>int32 page_size = 3;</code>
     *
     * @return The pageSize.
     */
    public int getPageSize() {
        return pageSize_;
    }

    public static final int ORG_CODE_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString storage as accessToken_, converted and cached by its two getters.
     */
    private volatile Object orgCode_;

    /**
     * <pre>
     * 机构编号
     * </pre>
     *
     * <code>string org_code = 4;</code>
     *
     * @return The orgCode.
     */
    public String getOrgCode() {
        Object ref = orgCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            orgCode_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 机构编号
     * </pre>
     *
     * <code>string org_code = 4;</code>
     *
     * @return The bytes for orgCode.
     */
    public ByteString
    getOrgCodeBytes() {
        Object ref = orgCode_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            orgCode_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SKU_CODE_FIELD_NUMBER = 5;
    /**
     * Same lazily converted storage as the other string fields.
     */
    private volatile Object skuCode_;

    /**
     * <pre>
     * 商品编码
     * </pre>
     *
     * <code>string sku_code = 5;</code>
     *
     * @return The skuCode.
     */
    public String getSkuCode() {
        Object ref = skuCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            skuCode_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 商品编码
     * </pre>
     *
     * <code>string sku_code = 5;</code>
     *
     * @return The bytes for skuCode.
     */
    public ByteString
    getSkuCodeBytes() {
        Object ref = skuCode_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            skuCode_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SPU_CODE_FIELD_NUMBER = 6;
    /**
     * Same lazily converted storage as the other string fields.
     */
    private volatile Object spuCode_;

    /**
     * <code>string spu_code = 6;</code>
     *
     * @return The spuCode.
     */
    public String getSpuCode() {
        Object ref = spuCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            spuCode_ = s;
            return s;
        }
    }

    /**
     * <code>string spu_code = 6;</code>
     *
     * @return The bytes for spuCode.
     */
    public ByteString
    getSpuCodeBytes() {
        Object ref = spuCode_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            spuCode_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int COUNTRY_FIELD_NUMBER = 11;
    /**
     * After parsing or building this is the shared empty list or a read-only view, so the message
     * does not change it.
     */
    private LazyStringList country_;

    /**
     * <code>repeated string country = 11;</code>
     *
     * @return A list containing the country.
     */
    public ProtocolStringList
    getCountryList() {
        // Returns the stored list itself without copying; see country_ for why callers cannot
        // alter the message through it.
        return country_;
    }

    /**
     * <code>repeated string country = 11;</code>
     *
     * @return The count of country.
     */
    public int getCountryCount() {
        return country_.size();
    }

    /**
     * <code>repeated string country = 11;</code>
     *
     * @param index The index of the element to return.
     * @return The country at the given index.
     */
    public String getCountry(int index) {
        // An index outside 0 to getCountryCount() - 1 throws IndexOutOfBoundsException.
        return country_.get(index);
    }

    /**
     * <code>repeated string country = 11;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the country at the given index.
     */
    public ByteString
    getCountryBytes(int index) {
        return country_.getByteString(index);
    }

    public static final int REVIEW_TYPE_FIELD_NUMBER = 12;
    /**
     * Plain int stored as read; zero means unset and is not written.
     */
    private int reviewType_;

    /**
     * <pre>
     * 审核状态
     * </pre>
     *
     * <code>int32 review_type = 12;</code>
     *
     * @return The reviewType.
     */
    public int getReviewType() {
        return reviewType_;
    }

    public static final int DISABLE_FIELD_NUMBER = 15;
    /**
     * Plain int stored as read; zero means unset and is not written.
     */
    private int disable_;

    /**
     * <code>int32 disable = 15;</code>
     *
     * @return The disable.
     */
    public int getDisable() {
        return disable_;
    }

    /**
     * Caches the result of isInitialized: -1 means not yet checked, 0 false and 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the check passes and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A field equal to its default (empty string or zero) is not written at all, and a reader
        // gets that same default back. Fields go out in field-number order.
        if (!getAccessTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, accessToken_);
        }
        if (page_ != 0) {
            output.writeInt32(2, page_);
        }
        if (pageSize_ != 0) {
            output.writeInt32(3, pageSize_);
        }
        if (!getOrgCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, orgCode_);
        }
        if (!getSkuCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, skuCode_);
        }
        if (!getSpuCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, spuCode_);
        }
        // Each country element is written with its own tag 90, empty strings included, in list
        // order. getRaw passes the stored String or ByteString without converting it.
        for (int i = 0; i < country_.size(); i++) {
            GeneratedMessageV3.writeString(output, 11, country_.getRaw(i));
        }
        if (reviewType_ != 0) {
            output.writeInt32(12, reviewType_);
        }
        if (disable_ != 0) {
            output.writeInt32(15, disable_);
        }
        // Unknown fields collected while parsing are appended after the known ones.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. The message does not change afterwards, so the
        // cached value stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getAccessTokenBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, accessToken_);
        }
        if (page_ != 0) {
            // computeInt32Size counts tag plus varint, so page 5 costs 1 + 1 = 2 bytes. A negative
            // value is sign-extended and costs 1 + 10 = 11 bytes.
            size += CodedOutputStream
                    .computeInt32Size(2, page_);
        }
        if (pageSize_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, pageSize_);
        }
        if (!getOrgCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, orgCode_);
        }
        if (!getSkuCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, skuCode_);
        }
        if (!getSpuCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, spuCode_);
        }
        {
            // Repeated strings are sized as the sum of their length-prefixed payloads plus one tag
            // byte per element, because tag 90 fits in one varint byte. For example, country
            // ["CN","US"] gives 2 × (1 length byte + 2) = 6, plus 2 tag bytes, for 8.
            int dataSize = 0;
            for (int i = 0; i < country_.size(); i++) {
                dataSize += computeStringSizeNoTag(country_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getCountryList().size();
        }
        if (reviewType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, reviewType_);
        }
        if (disable_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(15, disable_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identical references short-circuit, and an object that is not a Req falls back to the
        // base class comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Req)) {
            return super.equals(obj);
        }
        Req other = (Req) obj;

        // Strings compare by decoded text through the getters, so a String and an equal ByteString
        // form match. Those getters may cache the converted form on either message.
        if (!getAccessToken()
                .equals(other.getAccessToken())) return false;
        if (getPage()
                != other.getPage()) return false;
        if (getPageSize()
                != other.getPageSize()) return false;
        if (!getOrgCode()
                .equals(other.getOrgCode())) return false;
        if (!getSkuCode()
                .equals(other.getSkuCode())) return false;
        if (!getSpuCode()
                .equals(other.getSpuCode())) return false;
        if (!getCountryList()
                .equals(other.getCountryList())) return false;
        if (getReviewType()
                != other.getReviewType()) return false;
        if (getDisable()
                != other.getDisable()) return false;
        // Unknown fields count too, so two messages that differ only in unrecognized data are not
        // equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode 0 means not yet computed, so a hash that happens to be 0 is recomputed
        // on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field mixes in its field number (times 37) and then its value (times 53), with
        // int32 values used as they are and overflow wrapping silently. The country list
        // contributes only when non-empty.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ACCESS_TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getAccessToken().hashCode();
        hash = (37 * hash) + PAGE_FIELD_NUMBER;
        hash = (53 * hash) + getPage();
        hash = (37 * hash) + PAGE_SIZE_FIELD_NUMBER;
        hash = (53 * hash) + getPageSize();
        hash = (37 * hash) + ORG_CODE_FIELD_NUMBER;
        hash = (53 * hash) + getOrgCode().hashCode();
        hash = (37 * hash) + SKU_CODE_FIELD_NUMBER;
        hash = (53 * hash) + getSkuCode().hashCode();
        hash = (37 * hash) + SPU_CODE_FIELD_NUMBER;
        hash = (53 * hash) + getSpuCode().hashCode();
        if (getCountryCount() > 0) {
            hash = (37 * hash) + COUNTRY_FIELD_NUMBER;
            hash = (53 * hash) + getCountryList().hashCode();
        }
        hash = (37 * hash) + REVIEW_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getReviewType();
        hash = (37 * hash) + DISABLE_FIELD_NUMBER;
        hash = (53 * hash) + getDisable();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every byte-based overload goes through PARSER, which also fails if isInitialized is false;
     * for this message that check passes.
     */
    public static Req parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads use a helper that rethrows the underlying IOException rather than a wrapped
     * parse exception.
     */
    public static Req parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can sit
     * back to back in one stream. Returns null if the stream is already at its end.
     */
    public static Req parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Req parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Req parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, whose toBuilder hands back a blank Builder without
     * merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies a prototype's non-default fields into a blank Builder through mergeFrom(Req).
     */
    public static Builder newBuilder(Req prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder nested under a parent gets it here, so its changes can be reported upward
        // through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code SKURetrieve.Req}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:SKURetrieve.Req)
            ReqOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return SKURetrieveProto.internal_static_SKURetrieve_Req_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SKURetrieveProto.internal_static_SKURetrieve_Req_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Req.class, Builder.class);
        }

        // Construct using SKURetrieve.Req.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (Req.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            accessToken_ = "";

            page_ = 0;

            pageSize_ = 0;

            orgCode_ = "";

            skuCode_ = "";

            spuCode_ = "";

            // Returns to the shared empty list and drops the ownership bit, so the next country
            // write starts from a fresh copy instead of touching the shared list.
            country_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000040);
            reviewType_ = 0;

            disable_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return SKURetrieveProto.internal_static_SKURetrieve_Req_descriptor;
        }

        @Override
        public Req getDefaultInstanceForType() {
            return Req.getDefaultInstance();
        }

        @Override
        public Req build() {
            // isInitialized holds for every Req, so build returns the same result as buildPartial.
            Req result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Req buildPartial() {
            // Fields are copied by reference, and string fields pass over in whichever form the
            // builder currently holds.
            Req result = new Req(this);
            result.accessToken_ = accessToken_;
            result.page_ = page_;
            result.pageSize_ = pageSize_;
            result.orgCode_ = orgCode_;
            result.skuCode_ = skuCode_;
            result.spuCode_ = spuCode_;
            // If the builder owns a mutable country list, it is frozen into a read-only view and
            // ownership is given up. The message and builder then share that view, and the
            // builder's next change copies it through ensureCountryIsMutable instead of altering
            // the built message.
            if (((bitField0_ & 0x00000040) != 0)) {
                country_ = country_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000040);
            }
            result.country_ = country_;
            result.reviewType_ = reviewType_;
            result.disable_ = disable_;
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A Req takes the typed merge below, and any other message falls back to reflective
            // merging in the base class.
            if (other instanceof Req) {
                return mergeFrom((Req) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Req other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == Req.getDefaultInstance()) return this;
            // Only non-default values overwrite: an empty string or zero in other leaves this
            // builder's value alone, so a merge cannot reset a field to its default. For example,
            // builder page 3 merged with other page 0 keeps 3, and with other page 7 becomes 7.
            if (!other.getAccessToken().isEmpty()) {
                // Takes other's stored object as it is; after the getter call above it is a
                // String.
                accessToken_ = other.accessToken_;
                onChanged();
            }
            if (other.getPage() != 0) {
                setPage(other.getPage());
            }
            if (other.getPageSize() != 0) {
                setPageSize(other.getPageSize());
            }
            if (!other.getOrgCode().isEmpty()) {
                orgCode_ = other.orgCode_;
                onChanged();
            }
            if (!other.getSkuCode().isEmpty()) {
                skuCode_ = other.skuCode_;
                onChanged();
            }
            if (!other.getSpuCode().isEmpty()) {
                spuCode_ = other.spuCode_;
                onChanged();
            }
            // Country lists are concatenated, so builder ["CN"] merged with ["US"] gives
            // ["CN","US"].
            if (!other.country_.isEmpty()) {
                // An empty builder list adopts other's list directly without copying and clears
                // the ownership bit. A later add therefore copies first, and other is never
                // altered.
                if (country_.isEmpty()) {
                    country_ = other.country_;
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    ensureCountryIsMutable();
                    country_.addAll(other.country_);
                }
                onChanged();
            }
            if (other.getReviewType() != 0) {
                setReviewType(other.getReviewType());
            }
            if (other.getDisable() != 0) {
                setDisable(other.getDisable());
            }
            // Unknown fields from both sides are combined rather than replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is ready to build at any time.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Req parsedMessage = null;
            try {
                // Parses a whole message from the stream and then merges it into this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read so far are recovered from the exception. The
                // finally block merges them before the underlying error is rethrown, so this
                // builder keeps the partial data.
                parsedMessage = (Req) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x40 set means country_ is a list this builder allocated and may change in place.
         * Clear means the list may be shared (the empty list, a built message's view or another
         * message's list) and must be copied before any change.
         */
        private int bitField0_;

        /**
         * Same String-or-ByteString storage as in Req; the getters below convert and cache.
         */
        private Object accessToken_ = "";

        /**
         * <code>string access_token = 1;</code>
         *
         * @return The accessToken.
         */
        public String getAccessToken() {
            Object ref = accessToken_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                accessToken_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string access_token = 1;</code>
         *
         * @return The bytes for accessToken.
         */
        public ByteString
        getAccessTokenBytes() {
            Object ref = accessToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                accessToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string access_token = 1;</code>
         *
         * @param value The accessToken to set.
         * @return This builder for chaining.
         */
        public Builder setAccessToken(
                String value) {
            // Null is rejected, and the String is kept as given, encoded to UTF-8 only when bytes
            // are asked for.
            if (value == null) {
                throw new NullPointerException();
            }

            accessToken_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string access_token = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAccessToken() {

            // Restores the default instance's value, the empty string.
            accessToken_ = getDefaultInstance().getAccessToken();
            onChanged();
            return this;
        }

        /**
         * <code>string access_token = 1;</code>
         *
         * @param value The bytes for accessToken to set.
         * @return This builder for chaining.
         */
        public Builder setAccessTokenBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are refused with IllegalArgumentException, which
            // keeps the field decodable by getAccessToken.
            checkByteStringIsUtf8(value);

            accessToken_ = value;
            onChanged();
            return this;
        }

        private int page_;

        /**
         * <pre>
         * 分页
         * </pre>
         *
         * <code>int32 page = 2;</code>
         *
         * @return The page.
         */
        public int getPage() {
            return page_;
        }

        /**
         * <pre>
         * 分页
         * </pre>
         *
         * <code>int32 page = 2;</code>
         *
         * @param value The page to set.
         * @return This builder for chaining.
         */
        public Builder setPage(int value) {

            // Any int is stored, negatives included. Zero equals the default and is left out when
            // the message is written.
            page_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 分页
         * </pre>
         *
         * <code>int32 page = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPage() {

            page_ = 0;
            onChanged();
            return this;
        }

        private int pageSize_;

        /**
         * <code>int32 page_size = 3;</code>
         *
         * @return The pageSize.
         */
        public int getPageSize() {
            return pageSize_;
        }

        /**
         * <code>int32 page_size = 3;</code>
         *
         * @param value The pageSize to set.
         * @return This builder for chaining.
         */
        public Builder setPageSize(int value) {

            // No range check, so zero or a negative size is kept as given.
            pageSize_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 page_size = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPageSize() {

            pageSize_ = 0;
            onChanged();
            return this;
        }

        private Object orgCode_ = "";

        /**
         * <pre>
         * 机构编号
         * </pre>
         *
         * <code>string org_code = 4;</code>
         *
         * @return The orgCode.
         */
        public String getOrgCode() {
            Object ref = orgCode_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                orgCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 机构编号
         * </pre>
         *
         * <code>string org_code = 4;</code>
         *
         * @return The bytes for orgCode.
         */
        public ByteString
        getOrgCodeBytes() {
            Object ref = orgCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                orgCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 机构编号
         * </pre>
         *
         * <code>string org_code = 4;</code>
         *
         * @param value The orgCode to set.
         * @return This builder for chaining.
         */
        public Builder setOrgCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as a String and encoded to bytes lazily by getOrgCodeBytes or serialization.
            orgCode_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 机构编号
         * </pre>
         *
         * <code>string org_code = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrgCode() {

            orgCode_ = getDefaultInstance().getOrgCode();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 机构编号
         * </pre>
         *
         * <code>string org_code = 4;</code>
         *
         * @param value The bytes for orgCode to set.
         * @return This builder for chaining.
         */
        public Builder setOrgCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check as setAccessTokenBytes, run before the field is touched, so a
            // failing call leaves the old value.
            checkByteStringIsUtf8(value);

            orgCode_ = value;
            onChanged();
            return this;
        }

        private Object skuCode_ = "";

        /**
         * <pre>
         * 商品编码
         * </pre>
         *
         * <code>string sku_code = 5;</code>
         *
         * @return The skuCode.
         */
        public String getSkuCode() {
            Object ref = skuCode_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                skuCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 商品编码
         * </pre>
         *
         * <code>string sku_code = 5;</code>
         *
         * @return The bytes for skuCode.
         */
        public ByteString
        getSkuCodeBytes() {
            Object ref = skuCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                skuCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 商品编码
         * </pre>
         *
         * <code>string sku_code = 5;</code>
         *
         * @param value The skuCode to set.
         * @return This builder for chaining.
         */
        public Builder setSkuCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            skuCode_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 商品编码
         * </pre>
         *
         * <code>string sku_code = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSkuCode() {

            skuCode_ = getDefaultInstance().getSkuCode();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 商品编码
         * </pre>
         *
         * <code>string sku_code = 5;</code>
         *
         * @param value The bytes for skuCode to set.
         * @return This builder for chaining.
         */
        public Builder setSkuCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws before assignment, so the previous value stays.
            checkByteStringIsUtf8(value);

            skuCode_ = value;
            onChanged();
            return this;
        }

        private Object spuCode_ = "";

        /**
         * <code>string spu_code = 6;</code>
         *
         * @return The spuCode.
         */
        public String getSpuCode() {
            Object ref = spuCode_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                spuCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string spu_code = 6;</code>
         *
         * @return The bytes for spuCode.
         */
        public ByteString
        getSpuCodeBytes() {
            Object ref = spuCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                spuCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string spu_code = 6;</code>
         *
         * @param value The spuCode to set.
         * @return This builder for chaining.
         */
        public Builder setSpuCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            spuCode_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string spu_code = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSpuCode() {

            spuCode_ = getDefaultInstance().getSpuCode();
            onChanged();
            return this;
        }

        /**
         * <code>string spu_code = 6;</code>
         *
         * @param value The bytes for spuCode to set.
         * @return This builder for chaining.
         */
        public Builder setSpuCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws before assignment, so the previous value stays.
            checkByteStringIsUtf8(value);

            spuCode_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty list, unowned; see bitField0_ for when it may be changed in
         * place.
         */
        private LazyStringList country_ = LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write: if the list is not yet owned, it is replaced by a fresh copy holding the
         * same elements and the bit is claimed; if already owned, nothing happens. Each country
         * mutator calls this before changing the list.
         */
        private void ensureCountryIsMutable() {
            if (!((bitField0_ & 0x00000040) != 0)) {
                country_ = new LazyStringArrayList(country_);
                bitField0_ |= 0x00000040;
            }
        }

        /**
         * <code>repeated string country = 11;</code>
         *
         * @return A list containing the country.
         */
        public ProtocolStringList
        getCountryList() {
            // Returns a read-only view, so callers cannot change the builder's list without going
            // through the mutators and onChanged.
            return country_.getUnmodifiableView();
        }

        /**
         * <code>repeated string country = 11;</code>
         *
         * @return The count of country.
         */
        public int getCountryCount() {
            return country_.size();
        }

        /**
         * <code>repeated string country = 11;</code>
         *
         * @param index The index of the element to return.
         * @return The country at the given index.
         */
        public String getCountry(int index) {
            return country_.get(index);
        }

        /**
         * <code>repeated string country = 11;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the country at the given index.
         */
        public ByteString
        getCountryBytes(int index) {
            return country_.getByteString(index);
        }

        /**
         * <code>repeated string country = 11;</code>
         *
         * @param index The index to set the value at.
         * @param value The country to set.
         * @return This builder for chaining.
         */
        public Builder setCountry(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCountryIsMutable();
            // Replaces the element at index; an index outside the current list throws
            // IndexOutOfBoundsException.
            country_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string country = 11;</code>
         *
         * @param value The country to add.
         * @return This builder for chaining.
         */
        public Builder addCountry(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCountryIsMutable();
            country_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string country = 11;</code>
         *
         * @param values The country to add.
         * @return This builder for chaining.
         */
        public Builder addAllCountry(
                Iterable<String> values) {
            // Makes the list owned first, then the library helper appends the values in iteration
            // order.
            ensureCountryIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, country_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string country = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCountry() {
            // Points back at the shared empty list and drops ownership rather than emptying the
            // list in place, since that list may be shared with a built message.
            country_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000040);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string country = 11;</code>
         *
         * @param value The bytes of the country to add.
         * @return This builder for chaining.
         */
        public Builder addCountryBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is refused before the list is copied or changed, so a failing call
            // leaves the list as it was.
            checkByteStringIsUtf8(value);
            ensureCountryIsMutable();
            country_.add(value);
            onChanged();
            return this;
        }

        private int reviewType_;

        /**
         * <pre>
         * 审核状态
         * </pre>
         *
         * <code>int32 review_type = 12;</code>
         *
         * @return The reviewType.
         */
        public int getReviewType() {
            return reviewType_;
        }

        /**
         * <pre>
         * 审核状态
         * </pre>
         *
         * <code>int32 review_type = 12;</code>
         *
         * @param value The reviewType to set.
         * @return This builder for chaining.
         */
        public Builder setReviewType(int value) {

            // Stored without a range check; zero equals the default and is not serialized.
            reviewType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 审核状态
         * </pre>
         *
         * <code>int32 review_type = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReviewType() {

            reviewType_ = 0;
            onChanged();
            return this;
        }

        private int disable_;

        /**
         * <code>int32 disable = 15;</code>
         *
         * @return The disable.
         */
        public int getDisable() {
            return disable_;
        }

        /**
         * <code>int32 disable = 15;</code>
         *
         * @param value The disable to set.
         * @return This builder for chaining.
         */
        public Builder setDisable(int value) {

            // Stored without a range check; zero equals the default and is not serialized.
            disable_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 disable = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDisable() {

            disable_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown-field set entirely, whereas mergeUnknownFields below
            // combines the two sets.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:SKURetrieve.Req)
    }

    // @@protoc_insertion_point(class_scope:SKURetrieve.Req)
    private static final Req DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so every field is empty or zero. newBuilder, the
        // clear methods and mergeFrom read it or compare against it.
        DEFAULT_INSTANCE = new Req();
    }

    public static Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Req>
            PARSER = new AbstractParser<Req>() {
        @Override
        public Req parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new instance through the stream-reading constructor. On failure
            // that constructor throws with the partial message attached, and the parser itself
            // keeps no state between calls.
            return new Req(input, extensionRegistry);
        }
    };

    public static Parser<Req> parser() {
        return PARSER;
    }

    @Override
    public Parser<Req> getParserForType() {
        return PARSER;
    }

    @Override
    public Req getDefaultInstanceForType() {
        // Returns the same shared all-default instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
