package selrefen.IotAlertList;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code IotAlertList.AlertInfo}
 */
public final class AlertInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:IotAlertList.AlertInfo)
        AlertInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    // @@protoc_insertion_point(class_scope:IotAlertList.AlertInfo)
    private static final AlertInfo DEFAULT_INSTANCE;
    private static final Parser<AlertInfo> PARSER;

    static {
        // DEFAULT_INSTANCE is created first. It uses the no-argument constructor and does not need
        // PARSER.
        DEFAULT_INSTANCE = new AlertInfo();
        PARSER = new AbstractParser<AlertInfo>() {
            public AlertInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Returns whatever was read even if fields are missing. The parseFrom entry points
                // check initialization afterwards.
                return new AlertInfo(input, extensionRegistry);
            }
        };
    }

    public static final int CID_FIELD_NUMBER = 1;
    public static final int PINT_FIELD_NUMBER = 2;
    public static final int PFLOAT_FIELD_NUMBER = 3;
    public static final int PSTR_FIELD_NUMBER = 4;
    public static final int PBS_FIELD_NUMBER = 5;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    public static final int CS_STATE_FIELD_NUMBER = 7;
    public static final int VIDEO_DURATION_FIELD_NUMBER = 8;
    /**
     * Always 0 in a built message (see buildPartial). Only the builder's copy tracks list
     * ownership.
     */
    private int bitField0_;
    private int cid_;
    private Internal.LongList pint_;
    /**
     * Byte length of the packed pint run. It is -1 until getSerializedSize runs and is then reused
     * by writeTo.
     */
    private int pintMemoizedSerializedSize = -1;
    private Internal.FloatList pfloat_;
    /**
     * Same as pintMemoizedSerializedSize, for the packed pfloat run.
     */
    private int pfloatMemoizedSerializedSize = -1;
    private LazyStringList pstr_;
    private ByteString pbs_;
    private long timestamp_;
    private int csState_;
    private long videoDuration_;
    private byte memoizedIsInitialized = -1;

    // Use AlertInfo.newBuilder() to construct.
    private AlertInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private AlertInfo() {
        cid_ = 0;
        // Starts as a shared immutable empty list. The parser replaces it before adding the first
        // value.
        pint_ = emptyLongList();
        pfloat_ = emptyFloatList();
        // A shared empty list. The parser gives each message its own list before adding a string.
        pstr_ = LazyStringArrayList.EMPTY;
        pbs_ = ByteString.EMPTY;
        timestamp_ = 0L;
        csState_ = 0;
        videoDuration_ = 0L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    private AlertInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails immediately, before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 is returned at end of input and is never a valid field tag, so it ends
                    // the loop.
                    case 0:
                        done = true;
                        break;
                    // Each tag is (field number << 3) | wire type. For example, 8 = field 1
                    // varint, 18 = field 2 length-delimited (packed), and 29 = field 3 fixed32.
                    case 8: {

                        cid_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        // Bit 0x2 means pint_ was replaced by a list this parse owns. The shared
                        // empty list from the constructor is never appended to. Both the unpacked
                        // form (tag 16) and the packed form (tag 18) append to the same list, so a
                        // stream mixing them keeps every value in arrival order.
                        if ((mutable_bitField0_ & 0x00000002) == 0) {
                            pint_ = newLongList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        // Unpacked form: one varint value per tag.
                        pint_.addLong(input.readInt64());
                        break;
                    }
                    case 18: {
                        // Packed run: a varint byte length followed by the values back to back,
                        // with no per-value tags.
                        int length = input.readRawVarint32();
                        // pushLimit confines the element loop to the declared run length. A run
                        // cannot consume the bytes of the fields after it. popLimit then restores
                        // the enclosing limit.
                        int limit = input.pushLimit(length);
                        // An empty packed run (length 0) allocates nothing, so pint_ stays the
                        // shared empty list.
                        if ((mutable_bitField0_ & 0x00000002) == 0 && input.getBytesUntilLimit() > 0) {
                            pint_ = newLongList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            pint_.addLong(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 29: {
                        if ((mutable_bitField0_ & 0x00000004) == 0) {
                            pfloat_ = newFloatList();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        // Unpacked form: a single 4-byte float.
                        pfloat_.addFloat(input.readFloat());
                        break;
                    }
                    case 26: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if ((mutable_bitField0_ & 0x00000004) == 0 && input.getBytesUntilLimit() > 0) {
                            pfloat_ = newFloatList();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            pfloat_.addFloat(input.readFloat());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 34: {
                        // Strings are checked as UTF-8 while parsing, and invalid bytes fail the
                        // whole parse.
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 0x00000008) == 0) {
                            pstr_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        pstr_.add(s);
                        break;
                    }
                    case 42: {

                        pbs_ = input.readBytes();
                        break;
                    }
                    case 48: {

                        timestamp_ = input.readInt64();
                        break;
                    }
                    case 56: {

                        csState_ = input.readInt32();
                        break;
                    }
                    case 64: {

                        videoDuration_ = input.readInt64();
                        break;
                    }
                    default: {
                        // parseUnknownField keeps unrecognised fields for re-serialisation. A
                        // false return means an end-group tag was reached, which ends this
                        // message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches what was parsed so far. Builder.mergeFrom uses it to keep those fields
            // before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. A partial message attached to the exception
            // therefore also carries frozen lists and its unknown fields.
            if ((mutable_bitField0_ & 0x00000002) != 0) {
                pint_.makeImmutable();
            }
            if ((mutable_bitField0_ & 0x00000004) != 0) {
                pfloat_.makeImmutable();
            }
            if ((mutable_bitField0_ & 0x00000008) != 0) {
                // The string list is exposed only through an unmodifiable view.
                pstr_ = pstr_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            // Called on every exit path, failure included.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IotAlertListProto.internal_static_IotAlertList_AlertInfo_descriptor;
    }

    public static AlertInfo parseFrom(java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AlertInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AlertInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AlertInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AlertInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AlertInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AlertInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AlertInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AlertInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static AlertInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AlertInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AlertInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AlertInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AlertInfo> parser() {
        return PARSER;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return IotAlertListProto.internal_static_IotAlertList_AlertInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AlertInfo.class,
                        AlertInfo.Builder.class);
    }

    /**
     * <code>int32 cid = 1;</code>
     *
     * @return The cid.
     */
    @Override
    public int getCid() {
        return cid_;
    }

    /**
     * <pre>
     * 整型列表
     * </pre>
     *
     * <code>repeated int64 pint = 2;</code>
     *
     * @return A list containing the pint.
     */
    @Override
    public List<Long>
    getPintList() {
        return pint_;
    }

    /**
     * <pre>
     * 整型列表
     * </pre>
     *
     * <code>repeated int64 pint = 2;</code>
     *
     * @return The count of pint.
     */
    public int getPintCount() {
        return pint_.size();
    }

    /**
     * <pre>
     * 整型列表
     * </pre>
     *
     * <code>repeated int64 pint = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The pint at the given index.
     */
    public long getPint(int index) {
        return pint_.getLong(index);
    }

    /**
     * <pre>
     * 符点型列表
     * </pre>
     *
     * <code>repeated float pfloat = 3;</code>
     *
     * @return A list containing the pfloat.
     */
    @Override
    public List<Float>
    getPfloatList() {
        return pfloat_;
    }

    /**
     * <pre>
     * 符点型列表
     * </pre>
     *
     * <code>repeated float pfloat = 3;</code>
     *
     * @return The count of pfloat.
     */
    public int getPfloatCount() {
        return pfloat_.size();
    }

    /**
     * <pre>
     * 符点型列表
     * </pre>
     *
     * <code>repeated float pfloat = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The pfloat at the given index.
     */
    public float getPfloat(int index) {
        return pfloat_.getFloat(index);
    }

    /**
     * <pre>
     * 字符串类型列表
     * </pre>
     *
     * <code>repeated string pstr = 4;</code>
     *
     * @return A list containing the pstr.
     */
    public ProtocolStringList
    getPstrList() {
        return pstr_;
    }

    /**
     * <pre>
     * 字符串类型列表
     * </pre>
     *
     * <code>repeated string pstr = 4;</code>
     *
     * @return The count of pstr.
     */
    public int getPstrCount() {
        return pstr_.size();
    }

    /**
     * <pre>
     * 字符串类型列表
     * </pre>
     *
     * <code>repeated string pstr = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The pstr at the given index.
     */
    public String getPstr(int index) {
        return pstr_.get(index);
    }

    /**
     * <pre>
     * 字符串类型列表
     * </pre>
     *
     * <code>repeated string pstr = 4;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the pstr at the given index.
     */
    public ByteString
    getPstrBytes(int index) {
        return pstr_.getByteString(index);
    }

    /**
     * <pre>
     * 二进制类型数据
     * </pre>
     *
     * <code>bytes pbs = 5;</code>
     *
     * @return The pbs.
     */
    @Override
    public ByteString getPbs() {
        return pbs_;
    }

    /**
     * <code>int64 timestamp = 6;</code>
     *
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
        return timestamp_;
    }

    /**
     * <pre>
     * cs_state
     * </pre>
     *
     * <code>int32 cs_state = 7;</code>
     *
     * @return The csState.
     */
    @Override
    public int getCsState() {
        return csState_;
    }

    /**
     * <code>int64 video_duration = 8;</code>
     *
     * @return The videoDuration.
     */
    @Override
    public long getVideoDuration() {
        return videoDuration_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is required, so every message counts as initialized. The byte caches that
        // answer: -1 unknown, 0 false, 1 true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills pintMemoizedSerializedSize and pfloatMemoizedSerializedSize, which are written
        // below as packed-run lengths. Without this call, the first write of a fresh message would
        // emit the initial -1 as the length. When the size is already memoized, the call returns
        // early, and the lengths stored on that first pass still hold.
        getSerializedSize();
        // Zero, empty and absent values are not written, so after a round trip zero and unset
        // cannot be told apart.
        if (cid_ != 0) {
            output.writeInt32(1, cid_);
        }
        if (getPintList().size() > 0) {
            // The tag and length are written only for a non-empty list. An empty list writes
            // nothing, because the loop below does not run.
            output.writeUInt32NoTag(18);
            output.writeUInt32NoTag(pintMemoizedSerializedSize);
        }
        for (int i = 0; i < pint_.size(); i++) {
            output.writeInt64NoTag(pint_.getLong(i));
        }
        if (getPfloatList().size() > 0) {
            output.writeUInt32NoTag(26);
            output.writeUInt32NoTag(pfloatMemoizedSerializedSize);
        }
        for (int i = 0; i < pfloat_.size(); i++) {
            output.writeFloatNoTag(pfloat_.getFloat(i));
        }
        // Each string is written with its own tag. Repeated strings are never packed.
        for (int i = 0; i < pstr_.size(); i++) {
            GeneratedMessageV3.writeString(output, 4, pstr_.getRaw(i));
        }
        // An empty pbs is skipped, like other default values.
        if (!pbs_.isEmpty()) {
            output.writeBytes(5, pbs_);
        }
        if (timestamp_ != 0L) {
            output.writeInt64(6, timestamp_);
        }
        if (csState_ != 0) {
            output.writeInt32(7, csState_);
        }
        if (videoDuration_ != 0L) {
            output.writeInt64(8, videoDuration_);
        }
        // Unknown fields go last and survive a parse-then-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cache stays valid because a built message does not
        // change.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (cid_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, cid_);
        }
        {
            int dataSize = 0;
            // Varint sizes vary per value. For example, [1, 300] take 1 + 2 = 3 bytes of data, and
            // with 1 tag byte and 1 length byte that makes 5. A negative int64 always takes 10
            // bytes.
            for (int i = 0; i < pint_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(pint_.getLong(i));
            }
            size += dataSize;
            // A packed field adds its tag and length only when non-empty, matching the writeTo
            // condition. The two must stay in step, or the memoized size will not match the bytes
            // written.
            if (!getPintList().isEmpty()) {
                // Tags 18 and 26 fit in a single varint byte.
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            pintMemoizedSerializedSize = dataSize;
        }
        {
            int dataSize = 0;
            // Each float is a fixed 4 bytes. For example, 3 floats give dataSize 12, plus 1 tag
            // byte and 1 length byte, so 14 in total.
            dataSize = 4 * getPfloatList().size();
            size += dataSize;
            if (!getPfloatList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            pfloatMemoizedSerializedSize = dataSize;
        }
        {
            int dataSize = 0;
            for (int i = 0; i < pstr_.size(); i++) {
                dataSize += computeStringSizeNoTag(pstr_.getRaw(i));
            }
            size += dataSize;
            // One tag byte (34) per string. The length prefix of each string is already counted by
            // computeStringSizeNoTag.
            size += 1 * getPstrList().size();
        }
        if (!pbs_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(5, pbs_);
        }
        if (timestamp_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, timestamp_);
        }
        if (csState_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, csState_);
        }
        if (videoDuration_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(8, videoDuration_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AlertInfo)) {
            // A non-AlertInfo argument falls back to the superclass comparison.
            return super.equals(obj);
        }
        AlertInfo other = (AlertInfo) obj;

        if (getCid()
                != other.getCid()) return false;
        if (!getPintList()
                .equals(other.getPintList())) return false;
        if (!getPfloatList()
                .equals(other.getPfloatList())) return false;
        if (!getPstrList()
                .equals(other.getPstrList())) return false;
        if (!getPbs()
                .equals(other.getPbs())) return false;
        if (getTimestamp()
                != other.getTimestamp()) return false;
        if (getCsState()
                != other.getCsState()) return false;
        if (getVideoDuration()
                != other.getVideoDuration()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that comes out as 0 is just recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CID_FIELD_NUMBER;
        hash = (53 * hash) + getCid();
        // Repeated fields add to the hash only when non-empty, while scalars always do. Messages
        // equal under equals still hash the same, because empty lists compare equal.
        if (getPintCount() > 0) {
            hash = (37 * hash) + PINT_FIELD_NUMBER;
            hash = (53 * hash) + getPintList().hashCode();
        }
        if (getPfloatCount() > 0) {
            hash = (37 * hash) + PFLOAT_FIELD_NUMBER;
            hash = (53 * hash) + getPfloatList().hashCode();
        }
        if (getPstrCount() > 0) {
            hash = (37 * hash) + PSTR_FIELD_NUMBER;
            hash = (53 * hash) + getPstrList().hashCode();
        }
        hash = (37 * hash) + PBS_FIELD_NUMBER;
        hash = (53 * hash) + getPbs().hashCode();
        hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTimestamp());
        hash = (37 * hash) + CS_STATE_FIELD_NUMBER;
        hash = (53 * hash) + getCsState();
        hash = (37 * hash) + VIDEO_DURATION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getVideoDuration());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AlertInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so it gets a plain new Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public AlertInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<AlertInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Protobuf type {@code IotAlertList.AlertInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:IotAlertList.AlertInfo)
            AlertInfoOrBuilder {
        private int bitField0_;
        private int cid_;
        private Internal.LongList pint_ = emptyLongList();
        private Internal.FloatList pfloat_ = emptyFloatList();
        private LazyStringList pstr_ = LazyStringArrayList.EMPTY;
        private ByteString pbs_ = ByteString.EMPTY;
        private long timestamp_;
        private int csState_;
        private long videoDuration_;

        // Construct using AlertInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return IotAlertListProto.internal_static_IotAlertList_AlertInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IotAlertListProto.internal_static_IotAlertList_AlertInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AlertInfo.class,
                            AlertInfo.Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (AlertInfo.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            cid_ = 0;

            pint_ = emptyLongList();
            // Dropping the bit marks the fresh empty list as shared, so the next add copies it
            // instead of writing into the common empty list.
            bitField0_ = (bitField0_ & ~0x00000002);
            pfloat_ = emptyFloatList();
            bitField0_ = (bitField0_ & ~0x00000004);
            pstr_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000008);
            pbs_ = ByteString.EMPTY;

            timestamp_ = 0L;

            csState_ = 0;

            videoDuration_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IotAlertListProto.internal_static_IotAlertList_AlertInfo_descriptor;
        }

        @Override
        public AlertInfo getDefaultInstanceForType() {
            return AlertInfo.getDefaultInstance();
        }

        @Override
        public AlertInfo build() {
            AlertInfo result = buildPartial();
            // Never throws for this type, since isInitialized always returns true.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AlertInfo buildPartial() {
            AlertInfo result = new AlertInfo(this);
            result.cid_ = cid_;
            // Freezes the list and drops the ownership bit, so the built message and the builder
            // share it. The next builder mutation then copies it first (ensurePintIsMutable), and
            // the result never changes afterwards.
            if ((bitField0_ & 0x00000002) != 0) {
                pint_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.pint_ = pint_;
            if ((bitField0_ & 0x00000004) != 0) {
                pfloat_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.pfloat_ = pfloat_;
            if ((bitField0_ & 0x00000008) != 0) {
                pstr_ = pstr_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.pstr_ = pstr_;
            result.pbs_ = pbs_;
            result.timestamp_ = timestamp_;
            result.csState_ = csState_;
            result.videoDuration_ = videoDuration_;
            // A built message keeps no ownership bits. Its lists are already immutable.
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
                int index, Object value) {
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
            if (other instanceof AlertInfo) {
                // An AlertInfo takes the typed merge path. Any other message goes through the
                // descriptor-based merge.
                return mergeFrom((AlertInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(AlertInfo other) {
            // Identity check. Merging the default instance changes nothing and skips onChanged.
            if (other == AlertInfo.getDefaultInstance())
                return this;
            // Only non-default values overwrite. A zero or empty value in other never clears a
            // value already set here.
            if (other.getCid() != 0) {
                setCid(other.getCid());
            }
            if (!other.pint_.isEmpty()) {
                // An empty builder list takes the other message's immutable list without copying.
                // The bit is cleared so that any later add copies first instead of writing into
                // the other message's list.
                if (pint_.isEmpty()) {
                    pint_ = other.pint_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensurePintIsMutable();
                    pint_.addAll(other.pint_);
                }
                onChanged();
            }
            if (!other.pfloat_.isEmpty()) {
                if (pfloat_.isEmpty()) {
                    pfloat_ = other.pfloat_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    ensurePfloatIsMutable();
                    pfloat_.addAll(other.pfloat_);
                }
                onChanged();
            }
            if (!other.pstr_.isEmpty()) {
                if (pstr_.isEmpty()) {
                    pstr_ = other.pstr_;
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    ensurePstrIsMutable();
                    pstr_.addAll(other.pstr_);
                }
                onChanged();
            }
            // Compares by reference. An empty ByteString that is a different instance is still
            // set, which leaves pbs_ empty all the same.
            if (other.getPbs() != ByteString.EMPTY) {
                setPbs(other.getPbs());
            }
            if (other.getTimestamp() != 0L) {
                setTimestamp(other.getTimestamp());
            }
            if (other.getCsState() != 0) {
                setCsState(other.getCsState());
            }
            if (other.getVideoDuration() != 0L) {
                setVideoDuration(other.getVideoDuration());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AlertInfo parsedMessage = null;
            try {
                // If parsing fails partway, the fields read so far are still merged in the finally
                // block before the exception reaches the caller.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (AlertInfo) e.getUnfinishedMessage();
                // Rethrows the original IOException when the parse failure wrapped one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>int32 cid = 1;</code>
         *
         * @return The cid.
         */
        @Override
        public int getCid() {
            return cid_;
        }

        /**
         * <code>int32 cid = 1;</code>
         *
         * @param value The cid to set.
         * @return This builder for chaining.
         */
        public Builder setCid(int value) {

            cid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 cid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCid() {

            cid_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write. While bit 0x2 is clear, pint_ may be shared with a built message or with
         * the default empty list, and it must be copied before any change.
         */
        private void ensurePintIsMutable() {
            if ((bitField0_ & 0x00000002) == 0) {
                // mutableCopy gives this builder its own list. Setting the bit records that
                // ownership until buildPartial or a clear gives it up.
                pint_ = mutableCopy(pint_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * <pre>
         * 整型列表
         * </pre>
         *
         * <code>repeated int64 pint = 2;</code>
         *
         * @return A list containing the pint.
         */
        @Override
        public List<Long>
        getPintList() {
            // A list this builder owns is still mutable, so callers get a read-only wrapper.
            // Otherwise the list is already immutable and is returned as is.
            return ((bitField0_ & 0x00000002) != 0) ? Collections.unmodifiableList(pint_) : pint_;
        }

        /**
         * <pre>
         * 整型列表
         * </pre>
         *
         * <code>repeated int64 pint = 2;</code>
         *
         * @return The count of pint.
         */
        @Override
        public int getPintCount() {
            return pint_.size();
        }

        /**
         * <pre>
         * 整型列表
         * </pre>
         *
         * <code>repeated int64 pint = 2;</code>
         *
         * @param index The index of the element to return.
         * @return The pint at the given index.
         */
        @Override
        public long getPint(int index) {
            return pint_.getLong(index);
        }

        /**
         * <pre>
         * 整型列表
         * </pre>
         *
         * <code>repeated int64 pint = 2;</code>
         *
         * @param index The index to set the value at.
         * @param value The pint to set.
         * @return This builder for chaining.
         */
        public Builder setPint(
                int index, long value) {
            ensurePintIsMutable();
            // setLong throws for an index outside the current size. Even then, the list has
            // already been copied.
            pint_.setLong(index, value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 整型列表
         * </pre>
         *
         * <code>repeated int64 pint = 2;</code>
         *
         * @param value The pint to add.
         * @return This builder for chaining.
         */
        public Builder addPint(long value) {
            ensurePintIsMutable();
            pint_.addLong(value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 整型列表
         * </pre>
         *
         * <code>repeated int64 pint = 2;</code>
         *
         * @param values The pint to add.
         * @return This builder for chaining.
         */
        public Builder addAllPint(
                Iterable<? extends Long> values) {
            ensurePintIsMutable();
            // Ownership is taken first, so the bulk add never writes into a shared list.
            addAll(values, pint_);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 整型列表
         * </pre>
         *
         * <code>repeated int64 pint = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPint() {
            // Goes back to the shared empty list and clears ownership, so the next add copies
            // again.
            pint_ = emptyLongList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        private void ensurePfloatIsMutable() {
            if ((bitField0_ & 0x00000004) == 0) {
                pfloat_ = mutableCopy(pfloat_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * <pre>
         * 符点型列表
         * </pre>
         *
         * <code>repeated float pfloat = 3;</code>
         *
         * @return A list containing the pfloat.
         */
        @Override
        public List<Float>
        getPfloatList() {
            return ((bitField0_ & 0x00000004) != 0) ? Collections.unmodifiableList(pfloat_) : pfloat_;
        }

        /**
         * <pre>
         * 符点型列表
         * </pre>
         *
         * <code>repeated float pfloat = 3;</code>
         *
         * @return The count of pfloat.
         */
        @Override
        public int getPfloatCount() {
            return pfloat_.size();
        }

        /**
         * <pre>
         * 符点型列表
         * </pre>
         *
         * <code>repeated float pfloat = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The pfloat at the given index.
         */
        @Override
        public float getPfloat(int index) {
            return pfloat_.getFloat(index);
        }

        /**
         * <pre>
         * 符点型列表
         * </pre>
         *
         * <code>repeated float pfloat = 3;</code>
         *
         * @param index The index to set the value at.
         * @param value The pfloat to set.
         * @return This builder for chaining.
         */
        public Builder setPfloat(
                int index, float value) {
            ensurePfloatIsMutable();
            // setFloat checks the index as setLong does, and it also runs after the copy.
            pfloat_.setFloat(index, value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 符点型列表
         * </pre>
         *
         * <code>repeated float pfloat = 3;</code>
         *
         * @param value The pfloat to add.
         * @return This builder for chaining.
         */
        public Builder addPfloat(float value) {
            ensurePfloatIsMutable();
            pfloat_.addFloat(value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 符点型列表
         * </pre>
         *
         * <code>repeated float pfloat = 3;</code>
         *
         * @param values The pfloat to add.
         * @return This builder for chaining.
         */
        public Builder addAllPfloat(
                Iterable<? extends Float> values) {
            ensurePfloatIsMutable();
            addAll(values, pfloat_);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 符点型列表
         * </pre>
         *
         * <code>repeated float pfloat = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPfloat() {
            pfloat_ = emptyFloatList();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        private void ensurePstrIsMutable() {
            if ((bitField0_ & 0x00000008) == 0) {
                // The copy taken before the first change leaves a list shared with a built message
                // unchanged.
                pstr_ = new LazyStringArrayList(pstr_);
                bitField0_ |= 0x00000008;
            }
        }

        /**
         * <pre>
         * 字符串类型列表
         * </pre>
         *
         * <code>repeated string pstr = 4;</code>
         *
         * @return A list containing the pstr.
         */
        public ProtocolStringList
        getPstrList() {
            // Always a read-only view, so callers cannot change the builder's list behind the
            // ownership bit.
            return pstr_.getUnmodifiableView();
        }

        /**
         * <pre>
         * 字符串类型列表
         * </pre>
         *
         * <code>repeated string pstr = 4;</code>
         *
         * @return The count of pstr.
         */
        public int getPstrCount() {
            return pstr_.size();
        }

        /**
         * <pre>
         * 字符串类型列表
         * </pre>
         *
         * <code>repeated string pstr = 4;</code>
         *
         * @param index The index of the element to return.
         * @return The pstr at the given index.
         */
        public String getPstr(int index) {
            return pstr_.get(index);
        }

        /**
         * <pre>
         * 字符串类型列表
         * </pre>
         *
         * <code>repeated string pstr = 4;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the pstr at the given index.
         */
        public ByteString
        getPstrBytes(int index) {
            return pstr_.getByteString(index);
        }

        /**
         * <pre>
         * 字符串类型列表
         * </pre>
         *
         * <code>repeated string pstr = 4;</code>
         *
         * @param index The index to set the value at.
         * @param value The pstr to set.
         * @return This builder for chaining.
         */
        public Builder setPstr(
                int index, String value) {
            // Null is rejected before ensurePstrIsMutable, so a failed call neither copies the
            // list nor changes the builder.
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePstrIsMutable();
            pstr_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 字符串类型列表
         * </pre>
         *
         * <code>repeated string pstr = 4;</code>
         *
         * @param value The pstr to add.
         * @return This builder for chaining.
         */
        public Builder addPstr(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePstrIsMutable();
            pstr_.add(value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 字符串类型列表
         * </pre>
         *
         * <code>repeated string pstr = 4;</code>
         *
         * @param values The pstr to add.
         * @return This builder for chaining.
         */
        public Builder addAllPstr(
                Iterable<String> values) {
            ensurePstrIsMutable();
            // The bulk add also runs after ownership is taken.
            addAll(values, pstr_);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 字符串类型列表
         * </pre>
         *
         * <code>repeated string pstr = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPstr() {
            // Same as clearPint: the shared empty list, with ownership cleared.
            pstr_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 字符串类型列表
         * </pre>
         *
         * <code>repeated string pstr = 4;</code>
         *
         * @param value The bytes of the pstr to add.
         * @return This builder for chaining.
         */
        public Builder addPstrBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, the same rule the parser enforces for tag
            // 34.
            checkByteStringIsUtf8(value);
            ensurePstrIsMutable();
            pstr_.add(value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 二进制类型数据
         * </pre>
         *
         * <code>bytes pbs = 5;</code>
         *
         * @return The pbs.
         */
        @Override
        public ByteString getPbs() {
            return pbs_;
        }

        /**
         * <pre>
         * 二进制类型数据
         * </pre>
         *
         * <code>bytes pbs = 5;</code>
         *
         * @param value The pbs to set.
         * @return This builder for chaining.
         */
        public Builder setPbs(ByteString value) {
            // pbs cannot be null. An empty value is stored as given.
            if (value == null) {
                throw new NullPointerException();
            }

            pbs_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 二进制类型数据
         * </pre>
         *
         * <code>bytes pbs = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPbs() {

            // Resets to the default instance's value, ByteString.EMPTY.
            pbs_ = getDefaultInstance().getPbs();
            onChanged();
            return this;
        }

        /**
         * <code>int64 timestamp = 6;</code>
         *
         * @return The timestamp.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * <code>int64 timestamp = 6;</code>
         *
         * @param value The timestamp to set.
         * @return This builder for chaining.
         */
        public Builder setTimestamp(long value) {

            timestamp_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 timestamp = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTimestamp() {

            timestamp_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * cs_state
         * </pre>
         *
         * <code>int32 cs_state = 7;</code>
         *
         * @return The csState.
         */
        @Override
        public int getCsState() {
            return csState_;
        }

        /**
         * <pre>
         * cs_state
         * </pre>
         *
         * <code>int32 cs_state = 7;</code>
         *
         * @param value The csState to set.
         * @return This builder for chaining.
         */
        public Builder setCsState(int value) {

            csState_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * cs_state
         * </pre>
         *
         * <code>int32 cs_state = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCsState() {

            csState_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>int64 video_duration = 8;</code>
         *
         * @return The videoDuration.
         */
        @Override
        public long getVideoDuration() {
            return videoDuration_;
        }

        /**
         * <code>int64 video_duration = 8;</code>
         *
         * @param value The videoDuration to set.
         * @return This builder for chaining.
         */
        public Builder setVideoDuration(long value) {

            videoDuration_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 video_duration = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVideoDuration() {

            videoDuration_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:IotAlertList.AlertInfo)

    }
}
