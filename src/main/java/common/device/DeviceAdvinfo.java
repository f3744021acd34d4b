package common.device;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * This is an immutable message with seventeen fields. Instances come from Builder or from PARSER,
 * and after construction no field is changed except the cached String or ByteString forms of its
 * string fields.
 */
public final class DeviceAdvinfo extends GeneratedMessageV3 implements DeviceAdvinfoOrBuilder {

    private static final long serialVersionUID = 0L;

    private int bitField0_;

    /**
     * <code>.DeviceBaseinfo bi = 1;</code>
     */
    public static final int BI_FIELD_NUMBER = 1;
    private DeviceBaseinfo bi_;

    /**
     * <code>repeated string class_code = 2;</code>
     */
    public static final int CLASS_CODE_FIELD_NUMBER = 2;
    private LazyStringList classCode_;

    /**
     * <code>int32 onoff_line = 3;</code>
     */
    public static final int ONOFF_LINE_FIELD_NUMBER = 3;
    private int onoffLine_;

    /**
     * <code>string model_code = 4;</code>
     */
    public static final int MODEL_CODE_FIELD_NUMBER = 4;
    /**
     * This holds either a String or its UTF-8 ByteString. The getters convert it on demand and
     * store the result here, so later calls in the same form skip the conversion. Both forms
     * always hold the same text.
     */
    private volatile Object modelCode_;

    /**
     * <code>string name = 5;</code>
     */
    public static final int NAME_FIELD_NUMBER = 5;
    private volatile Object name_;

    /**
     * <code>repeated string model_pic = 6;</code>
     */
    public static final int MODEL_PIC_FIELD_NUMBER = 6;
    private LazyStringList modelPic_;

    /**
     * <code>string model_name = 7;</code>
     */
    public static final int MODEL_NAME_FIELD_NUMBER = 7;
    private volatile Object modelName_;

    /**
     * <code>string model_config = 8;</code>
     */
    public static final int MODEL_CONFIG_FIELD_NUMBER = 8;
    private volatile Object modelConfig_;

    /**
     * <code>repeated int32 intf_n = 9;</code>
     */
    public static final int INTF_N_FIELD_NUMBER = 9;
    private Internal.IntList intfN_;
    /**
     * This is the byte count of the packed intf_n payload. It is -1 until getSerializedSize
     * computes it, and writeTo reads it as the length prefix.
     */
    private int intfNMemoizedSerializedSize = -1;

    /**
     * <code>repeated int32 pair_code = 10;</code>
     */
    public static final int PAIR_CODE_FIELD_NUMBER = 10;
    private Internal.IntList pairCode_;
    private int pairCodeMemoizedSerializedSize = -1;

    /**
     * <code>int32 sec_code = 11;</code>
     */
    public static final int SEC_CODE_FIELD_NUMBER = 11;
    private int secCode_;

    /**
     * <code>int32 led_color = 12;</code>
     */
    public static final int LED_COLOR_FIELD_NUMBER = 12;
    private int ledColor_;

    /**
     * <pre>
     * owner uid of device
     * </pre>
     *
     * <code>string owner_uid = 13;</code>
     */
    public static final int OWNER_UID_FIELD_NUMBER = 13;
    private volatile Object ownerUid_;

    /**
     * <pre>
     * nick name of device owner
     * </pre>
     *
     * <code>string owner_nickname = 14;</code>
     */
    public static final int OWNER_NICKNAME_FIELD_NUMBER = 14;
    private volatile Object ownerNickname_;

    /**
     * <code>repeated uint32 share_acls = 15;</code>
     */
    public static final int SHARE_ACLS_FIELD_NUMBER = 15;
    /**
     * These are uint32 values kept in Java ints, so large unsigned values show up as negative
     * numbers.
     */
    private Internal.IntList shareAcls_;
    private int shareAclsMemoizedSerializedSize = -1;

    /**
     * <code>int32 share_state = 16;</code>
     */
    public static final int SHARE_STATE_FIELD_NUMBER = 16;
    private int shareState_;

    /**
     * <code>int64 last_onlinems = 17;</code>
     */
    public static final int LAST_ONLINEMS_FIELD_NUMBER = 17;
    /**
     * Field 17 is written as an int64 varint only when non-zero. A negative value takes 10 bytes.
     */
    private long lastOnlinems_;
    /**
     * -1 means not yet checked, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    // Use DeviceAdvinfo.newBuilder() to construct.
    private DeviceAdvinfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Every list starts as a shared empty instance and every string starts as "", so getters never
     * return null.
     */
    private DeviceAdvinfo() {
        classCode_ = LazyStringArrayList.EMPTY;
        modelCode_ = "";
        name_ = "";
        modelPic_ = LazyStringArrayList.EMPTY;
        modelName_ = "";
        modelConfig_ = "";
        intfN_ = emptyIntList();
        pairCode_ = emptyIntList();
        ownerUid_ = "";
        ownerNickname_ = "";
        shareAcls_ = emptyIntList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    private DeviceAdvinfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Each bit records that this parse replaced a default shared list with its own mutable
        // one. The bits are 0x2 for class_code, 0x20 for model_pic, 0x100 for intf_n, 0x200 for
        // pair_code and 0x4000 for share_acls. Only those lists may be added to, and only those
        // are frozen in the finally block.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type. For example, 10 is field 1 with wire
                // type 2 (length-delimited), and 24 is field 3 with wire type 0 (varint). A tag of
                // 0 means the input ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // If field 1 appears more than once, each later copy is merged into the value
                    // read so far, not put in its place.
                    case 10: {
                        DeviceBaseinfo.Builder subBuilder = null;
                        // bi_ is null on the first occurrence, so the first copy is taken as read,
                        // with no merge.
                        if (bi_ != null) {
                            subBuilder = bi_.toBuilder();
                        }
                        bi_ = input.readMessage(DeviceBaseinfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(bi_);
                            bi_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();
                        // The default list is a shared empty instance that must not be added to,
                        // so a private list is made the first time this field appears.
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            classCode_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        classCode_.add(s);
                        break;
                    }
                    case 24: {
                        onoffLine_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();
                        modelCode_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();
                        name_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000020) != 0)) {
                            modelPic_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        modelPic_.add(s);
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();
                        modelName_ = s;
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();
                        modelConfig_ = s;
                        break;
                    }
                    // Tag 72 is field 9 sent as a single unpacked varint. Tag 74 below is the same
                    // field sent packed. Both forms are accepted and append to the same list, in
                    // the order they arrive.
                    case 72: {
                        if (!((mutable_bitField0_ & 0x00000100) != 0)) {
                            intfN_ = newIntList();
                            mutable_bitField0_ |= 0x00000100;
                        }
                        intfN_.addInt(input.readInt32());
                        break;
                    }
                    case 74: {
                        int length = input.readRawVarint32();
                        // The limit keeps the element reads inside the packed payload, and
                        // popLimit restores the outer bound. A zero-length payload creates no
                        // list, so the shared empty list stays in place.
                        int limit = input.pushLimit(length);
                        // The same ownership bit as tag 72 is used, so packed and unpacked chunks
                        // of field 9 append to one list.
                        if (!((mutable_bitField0_ & 0x00000100) != 0) && input.getBytesUntilLimit() > 0) {
                            intfN_ = newIntList();
                            mutable_bitField0_ |= 0x00000100;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            intfN_.addInt(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 80: {
                        if (!((mutable_bitField0_ & 0x00000200) != 0)) {
                            pairCode_ = newIntList();
                            mutable_bitField0_ |= 0x00000200;
                        }
                        pairCode_.addInt(input.readInt32());
                        break;
                    }
                    case 82: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if (!((mutable_bitField0_ & 0x00000200) != 0) && input.getBytesUntilLimit() > 0) {
                            pairCode_ = newIntList();
                            mutable_bitField0_ |= 0x00000200;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            pairCode_.addInt(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 88: {
                        secCode_ = input.readInt32();
                        break;
                    }
                    case 96: {
                        ledColor_ = input.readInt32();
                        break;
                    }
                    case 106: {
                        String s = input.readStringRequireUtf8();
                        ownerUid_ = s;
                        break;
                    }
                    case 114: {
                        String s = input.readStringRequireUtf8();
                        ownerNickname_ = s;
                        break;
                    }
                    case 120: {
                        if (!((mutable_bitField0_ & 0x00004000) != 0)) {
                            shareAcls_ = newIntList();
                            mutable_bitField0_ |= 0x00004000;
                        }
                        // uint32 values above 2147483647 are stored as negative Java ints. For
                        // example, 4294967295 is read back as -1. writeTo writes them back
                        // unsigned, so the value survives a round trip.
                        shareAcls_.addInt(input.readUInt32());
                        break;
                    }
                    case 122: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if (!((mutable_bitField0_ & 0x00004000) != 0) && input.getBytesUntilLimit() > 0) {
                            shareAcls_ = newIntList();
                            mutable_bitField0_ |= 0x00004000;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            shareAcls_.addInt(input.readUInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Field 16 is the first field whose tag does not fit in one byte: (16 << 3) |
                    // 0 = 128, which is the two-byte varint 0x80 0x01.
                    case 128: {
                        shareState_ = input.readInt32();
                        break;
                    }
                    case 136: {
                        lastOnlinems_ = input.readInt64();
                        break;
                    }
                    // Tags not listed above are kept in unknownFields, so writeTo emits them
                    // again. parseUnknownField returns false on an end-group tag, which also ends
                    // the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so Builder.mergeFrom can
            // keep the fields that were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on failure too, so even a partial message only exposes frozen
            // lists.
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                classCode_ = classCode_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000020) != 0)) {
                modelPic_ = modelPic_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000100) != 0)) {
                intfN_.makeImmutable();
            }
            if (((mutable_bitField0_ & 0x00000200) != 0)) {
                pairCode_.makeImmutable();
            }
            if (((mutable_bitField0_ & 0x00004000) != 0)) {
                shareAcls_.makeImmutable();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return common.device.deviceProto.internal_static_DeviceAdvinfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return common.device.deviceProto.internal_static_DeviceAdvinfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DeviceAdvinfo.class, Builder.class);
    }

    /**
     * <code>.DeviceBaseinfo bi = 1;</code>
     *
     * @return Whether the bi field is set.
     */
    @Override
    public boolean hasBi() {
        return bi_ != null;
    }

    /**
     * <code>.DeviceBaseinfo bi = 1;</code>
     *
     * @return The bi.
     */
    @Override
    public DeviceBaseinfo getBi() {
        // An unset bi reads as the empty DeviceBaseinfo. Only hasBi tells the two cases apart.
        return bi_ == null ? DeviceBaseinfo.getDefaultInstance() : bi_;
    }

    /**
     * <code>.DeviceBaseinfo bi = 1;</code>
     */
    @Override
    public DeviceBaseinfoOrBuilder getBiOrBuilder() {
        return getBi();
    }

    /**
     * <code>repeated string class_code = 2;</code>
     *
     * @return A list containing the classCode.
     */
    public ProtocolStringList
    getClassCodeList() {
        return classCode_;
    }

    /**
     * <code>repeated string class_code = 2;</code>
     *
     * @return The count of classCode.
     */
    public int getClassCodeCount() {
        return classCode_.size();
    }

    /**
     * <code>repeated string class_code = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The classCode at the given index.
     */
    public String getClassCode(int index) {
        return classCode_.get(index);
    }

    /**
     * <code>repeated string class_code = 2;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the classCode at the given index.
     */
    public ByteString
    getClassCodeBytes(int index) {
        return classCode_.getByteString(index);
    }

    /**
     * <code>int32 onoff_line = 3;</code>
     *
     * @return The onoffLine.
     */
    @Override
    public int getOnoffLine() {
        return onoffLine_;
    }

    /**
     * <code>string model_code = 4;</code>
     *
     * @return The modelCode.
     */
    @Override
    public String getModelCode() {
        // If two threads convert at the same time, each stores a value equal to the other's, so
        // whichever write lands last does not change what readers see.
        Object ref = modelCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            modelCode_ = s;
            return s;
        }
    }

    /**
     * <code>string model_code = 4;</code>
     *
     * @return The bytes for modelCode.
     */
    @Override
    public ByteString
    getModelCodeBytes() {
        Object ref = modelCode_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            modelCode_ = b;
            return b;
        } else {
            // After getModelCodeBytes has run, the field holds the ByteString until getModelCode
            // converts it back.
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <code>string name = 5;</code>
     *
     * @return The name.
     */
    @Override
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    /**
     * <code>string name = 5;</code>
     *
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            name_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <code>repeated string model_pic = 6;</code>
     *
     * @return A list containing the modelPic.
     */
    public ProtocolStringList
    getModelPicList() {
        return modelPic_;
    }

    /**
     * <code>repeated string model_pic = 6;</code>
     *
     * @return The count of modelPic.
     */
    public int getModelPicCount() {
        return modelPic_.size();
    }

    /**
     * <code>repeated string model_pic = 6;</code>
     *
     * @param index The index of the element to return.
     * @return The modelPic at the given index.
     */
    public String getModelPic(int index) {
        return modelPic_.get(index);
    }

    /**
     * <code>repeated string model_pic = 6;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the modelPic at the given index.
     */
    public ByteString
    getModelPicBytes(int index) {
        return modelPic_.getByteString(index);
    }

    /**
     * <code>string model_name = 7;</code>
     *
     * @return The modelName.
     */
    @Override
    public String getModelName() {
        Object ref = modelName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            modelName_ = s;
            return s;
        }
    }

    /**
     * <code>string model_name = 7;</code>
     *
     * @return The bytes for modelName.
     */
    @Override
    public ByteString
    getModelNameBytes() {
        Object ref = modelName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            modelName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <code>string model_config = 8;</code>
     *
     * @return The modelConfig.
     */
    @Override
    public String getModelConfig() {
        Object ref = modelConfig_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            modelConfig_ = s;
            return s;
        }
    }

    /**
     * <code>string model_config = 8;</code>
     *
     * @return The bytes for modelConfig.
     */
    @Override
    public ByteString
    getModelConfigBytes() {
        Object ref = modelConfig_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            modelConfig_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <code>repeated int32 intf_n = 9;</code>
     *
     * @return A list containing the intfN.
     */
    @Override
    public List<Integer>
    getIntfNList() {
        // The list returned here is frozen by parsing or by buildPartial, or is the shared empty
        // list, so callers cannot change the message through it.
        return intfN_;
    }

    /**
     * <code>repeated int32 intf_n = 9;</code>
     *
     * @return The count of intfN.
     */
    public int getIntfNCount() {
        return intfN_.size();
    }

    /**
     * <code>repeated int32 intf_n = 9;</code>
     *
     * @param index The index of the element to return.
     * @return The intfN at the given index.
     */
    public int getIntfN(int index) {
        return intfN_.getInt(index);
    }

    /**
     * <code>repeated int32 pair_code = 10;</code>
     *
     * @return A list containing the pairCode.
     */
    @Override
    public List<Integer>
    getPairCodeList() {
        return pairCode_;
    }

    /**
     * <code>repeated int32 pair_code = 10;</code>
     *
     * @return The count of pairCode.
     */
    public int getPairCodeCount() {
        return pairCode_.size();
    }

    /**
     * <code>repeated int32 pair_code = 10;</code>
     *
     * @param index The index of the element to return.
     * @return The pairCode at the given index.
     */
    public int getPairCode(int index) {
        return pairCode_.getInt(index);
    }

    /**
     * <code>int32 sec_code = 11;</code>
     *
     * @return The secCode.
     */
    @Override
    public int getSecCode() {
        return secCode_;
    }

    /**
     * <code>int32 led_color = 12;</code>
     *
     * @return The ledColor.
     */
    @Override
    public int getLedColor() {
        return ledColor_;
    }

    /**
     * <pre>
     * owner uid of device
     * </pre>
     *
     * <code>string owner_uid = 13;</code>
     *
     * @return The ownerUid.
     */
    @Override
    public String getOwnerUid() {
        Object ref = ownerUid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            ownerUid_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * owner uid of device
     * </pre>
     *
     * <code>string owner_uid = 13;</code>
     *
     * @return The bytes for ownerUid.
     */
    @Override
    public ByteString
    getOwnerUidBytes() {
        Object ref = ownerUid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            ownerUid_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * nick name of device owner
     * </pre>
     *
     * <code>string owner_nickname = 14;</code>
     *
     * @return The ownerNickname.
     */
    @Override
    public String getOwnerNickname() {
        Object ref = ownerNickname_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            ownerNickname_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * nick name of device owner
     * </pre>
     *
     * <code>string owner_nickname = 14;</code>
     *
     * @return The bytes for ownerNickname.
     */
    @Override
    public ByteString
    getOwnerNicknameBytes() {
        Object ref = ownerNickname_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            ownerNickname_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <code>repeated uint32 share_acls = 15;</code>
     *
     * @return A list containing the shareAcls.
     */
    @Override
    public List<Integer>
    getShareAclsList() {
        return shareAcls_;
    }

    /**
     * <code>repeated uint32 share_acls = 15;</code>
     *
     * @return The count of shareAcls.
     */
    public int getShareAclsCount() {
        return shareAcls_.size();
    }

    /**
     * <code>repeated uint32 share_acls = 15;</code>
     *
     * @param index The index of the element to return.
     * @return The shareAcls at the given index.
     */
    public int getShareAcls(int index) {
        return shareAcls_.getInt(index);
    }

    /**
     * <code>int32 share_state = 16;</code>
     *
     * @return The shareState.
     */
    @Override
    public int getShareState() {
        return shareState_;
    }

    /**
     * <code>int64 last_onlinems = 17;</code>
     *
     * @return The lastOnlinems.
     */
    @Override
    public long getLastOnlinems() {
        return lastOnlinems_;
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the check always ends with true. The result is
        // cached so later calls return at once.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // This call must stay first. It fills intfNMemoizedSerializedSize,
        // pairCodeMemoizedSerializedSize and shareAclsMemoizedSerializedSize, which the packed
        // fields below use as their length prefixes. Without it, a message that was never sized
        // would write -1 as each length.
        getSerializedSize();
        if (bi_ != null) {
            output.writeMessage(1, getBi());
        }
        for (int i = 0; i < classCode_.size(); i++) {
            GeneratedMessageV3.writeString(output, 2, classCode_.getRaw(i));
        }
        // Scalars equal to 0 and strings that are empty are not written. A field explicitly set to
        // its default therefore reads back the same as a field that was never set.
        if (onoffLine_ != 0) {
            output.writeInt32(3, onoffLine_);
        }
        // getModelCodeBytes caches the UTF-8 bytes in modelCode_, so the writeString call that
        // follows gets a ByteString and does not encode again.
        if (!getModelCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, modelCode_);
        }
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, name_);
        }
        for (int i = 0; i < modelPic_.size(); i++) {
            GeneratedMessageV3.writeString(output, 6, modelPic_.getRaw(i));
        }
        if (!getModelNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, modelName_);
        }
        if (!getModelConfigBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, modelConfig_);
        }
        // 74 is (9 << 3) | 2, the packed tag of field 9. It is written raw because the loop below
        // writes its elements with no tags. An empty list writes nothing at all.
        if (getIntfNList().size() > 0) {
            output.writeUInt32NoTag(74);
            output.writeUInt32NoTag(intfNMemoizedSerializedSize);
        }
        for (int i = 0; i < intfN_.size(); i++) {
            output.writeInt32NoTag(intfN_.getInt(i));
        }
        if (getPairCodeList().size() > 0) {
            // 82 is (10 << 3) | 2, the packed tag of field 10.
            output.writeUInt32NoTag(82);
            output.writeUInt32NoTag(pairCodeMemoizedSerializedSize);
        }
        for (int i = 0; i < pairCode_.size(); i++) {
            output.writeInt32NoTag(pairCode_.getInt(i));
        }
        if (secCode_ != 0) {
            output.writeInt32(11, secCode_);
        }
        if (ledColor_ != 0) {
            output.writeInt32(12, ledColor_);
        }
        if (!getOwnerUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, ownerUid_);
        }
        if (!getOwnerNicknameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, ownerNickname_);
        }
        if (getShareAclsList().size() > 0) {
            // 122 is (15 << 3) | 2, the packed tag of field 15. The elements below are written as
            // unsigned varints, which matches the sizing in getSerializedSize.
            output.writeUInt32NoTag(122);
            output.writeUInt32NoTag(shareAclsMemoizedSerializedSize);
        }
        for (int i = 0; i < shareAcls_.size(); i++) {
            output.writeUInt32NoTag(shareAcls_.getInt(i));
        }
        if (shareState_ != 0) {
            output.writeInt32(16, shareState_);
        }
        if (lastOnlinems_ != 0L) {
            output.writeInt64(17, lastOnlinems_);
        }
        // Unknown fields are written last, after all known fields, whatever their field numbers.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the size is first computed. The message does not change after
        // it is built, so the cached total stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (bi_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getBi());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < classCode_.size(); i++) {
                dataSize += computeStringSizeNoTag(classCode_.getRaw(i));
            }
            size += dataSize;
            // Each element of field 2 adds one tag byte, because tag 18 is below 128. For example,
            // the strings "ab" and "c" cost (1+2) + (1+1) for length and data, plus 2 tag bytes,
            // for 7 bytes in total.
            size += 1 * getClassCodeList().size();
        }
        if (onoffLine_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, onoffLine_);
        }
        if (!getModelCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, modelCode_);
        }
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, name_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < modelPic_.size(); i++) {
                dataSize += computeStringSizeNoTag(modelPic_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getModelPicList().size();
        }
        if (!getModelNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, modelName_);
        }
        if (!getModelConfigBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, modelConfig_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < intfN_.size(); i++) {
                // Int32 values are sized with sign extension, so a negative entry takes 10 bytes.
                // For example, [1, 300, -1] gives 1 + 2 + 10 = 13 data bytes.
                dataSize += CodedOutputStream
                        .computeInt32SizeNoTag(intfN_.getInt(i));
            }
            size += dataSize;
            if (!getIntfNList().isEmpty()) {
                // This adds one byte for packed tag 74, then the varint length of the payload. For
                // [1, 300] that is 3 data bytes + 1 tag + 1 length = 5 bytes.
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // This records the packed payload length for writeTo, without the tag or the length
            // varint. The field is set even when the list is empty, and writeTo only reads it for
            // a non-empty list.
            intfNMemoizedSerializedSize = dataSize;
        }
        {
            int dataSize = 0;
            for (int i = 0; i < pairCode_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt32SizeNoTag(pairCode_.getInt(i));
            }
            size += dataSize;
            if (!getPairCodeList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            pairCodeMemoizedSerializedSize = dataSize;
        }
        if (secCode_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, secCode_);
        }
        if (ledColor_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, ledColor_);
        }
        if (!getOwnerUidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(13, ownerUid_);
        }
        if (!getOwnerNicknameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(14, ownerNickname_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < shareAcls_.size(); i++) {
                // The elements are sized as unsigned values, so -1 takes 5 bytes here, compared
                // with 10 bytes for the int32 lists above.
                dataSize += CodedOutputStream
                        .computeUInt32SizeNoTag(shareAcls_.getInt(i));
            }
            size += dataSize;
            if (!getShareAclsList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            shareAclsMemoizedSerializedSize = dataSize;
        }
        if (shareState_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(16, shareState_);
        }
        if (lastOnlinems_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(17, lastOnlinems_);
        }
        // Unknown fields kept from parsing count toward the size, because writeTo writes them
        // back.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An object of any other type is passed to the superclass comparison, not simply rejected.
        if (!(obj instanceof DeviceAdvinfo)) {
            return super.equals(obj);
        }
        DeviceAdvinfo other = (DeviceAdvinfo) obj;

        // A bi that is set to an empty DeviceBaseinfo is not equal to a bi that is not set, even
        // though getBi returns equal values for both.
        if (hasBi() != other.hasBi()) return false;
        if (hasBi()) {
            if (!getBi()
                    .equals(other.getBi())) return false;
        }
        if (!getClassCodeList()
                .equals(other.getClassCodeList())) return false;
        if (getOnoffLine()
                != other.getOnoffLine()) return false;
        if (!getModelCode()
                .equals(other.getModelCode())) return false;
        if (!getName()
                .equals(other.getName())) return false;
        if (!getModelPicList()
                .equals(other.getModelPicList())) return false;
        if (!getModelName()
                .equals(other.getModelName())) return false;
        if (!getModelConfig()
                .equals(other.getModelConfig())) return false;
        if (!getIntfNList()
                .equals(other.getIntfNList())) return false;
        if (!getPairCodeList()
                .equals(other.getPairCodeList())) return false;
        if (getSecCode()
                != other.getSecCode()) return false;
        if (getLedColor()
                != other.getLedColor()) return false;
        if (!getOwnerUid()
                .equals(other.getOwnerUid())) return false;
        if (!getOwnerNickname()
                .equals(other.getOwnerNickname())) return false;
        if (!getShareAclsList()
                .equals(other.getShareAclsList())) return false;
        if (getShareState()
                != other.getShareState()) return false;
        if (getLastOnlinems()
                != other.getLastOnlinems()) return false;
        // Unknown fields count toward equality. Two messages that differ only in fields this class
        // does not know about are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A value of 0 means "not yet computed". If a hash really comes out as 0, it is recomputed
        // on every call, and the result is the same each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor hash is mixed in, so a message of another type with the same field values
        // hashes differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasBi()) {
            // The field number is mixed in before each value, so the same value held in different
            // fields gives different hashes.
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getBi().hashCode();
        }
        // Repeated fields affect the hash only when they are non-empty. Singular scalars and
        // strings are always mixed in, even when they hold their default value.
        if (getClassCodeCount() > 0) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getClassCodeList().hashCode();
        }
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getOnoffLine();
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getModelCode().hashCode();
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getName().hashCode();
        if (getModelPicCount() > 0) {
            hash = (37 * hash) + 6;
            hash = (53 * hash) + getModelPicList().hashCode();
        }
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getModelName().hashCode();
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getModelConfig().hashCode();
        if (getIntfNCount() > 0) {
            hash = (37 * hash) + 9;
            hash = (53 * hash) + getIntfNList().hashCode();
        }
        if (getPairCodeCount() > 0) {
            hash = (37 * hash) + 10;
            hash = (53 * hash) + getPairCodeList().hashCode();
        }
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getSecCode();
        hash = (37 * hash) + 12;
        hash = (53 * hash) + getLedColor();
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getOwnerUid().hashCode();
        hash = (37 * hash) + 14;
        hash = (53 * hash) + getOwnerNickname().hashCode();
        if (getShareAclsCount() > 0) {
            hash = (37 * hash) + 15;
            hash = (53 * hash) + getShareAclsList().hashCode();
        }
        hash = (37 * hash) + 16;
        hash = (53 * hash) + getShareState();
        hash = (37 * hash) + 17;
        // Internal.hashLong folds both 32-bit halves of the long into the int hash.
        hash = (53 * hash) + Internal.hashLong(
                getLastOnlinems());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static DeviceAdvinfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeviceAdvinfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeviceAdvinfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeviceAdvinfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeviceAdvinfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeviceAdvinfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeviceAdvinfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DeviceAdvinfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DeviceAdvinfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DeviceAdvinfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DeviceAdvinfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DeviceAdvinfo parseFrom(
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

    public static Builder newBuilder() {
        // A new builder starts from the default instance, with all fields empty or zero.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DeviceAdvinfo prototype) {
        // This makes a builder holding a copy of the prototype's values. A prototype equal to the
        // default instance returns at the first line of mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder with no merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder made with a parent reports its changes to that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code DeviceAdvinfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            DeviceAdvinfoOrBuilder {
        /**
         * This is the mutable counterpart of DeviceAdvinfo. Its bitField0_ bits mark which list
         * fields the builder owns as private mutable copies. When a bit is clear, that list may be
         * shared with a message or with the empty default, and it is copied before any write.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return common.device.deviceProto.internal_static_DeviceAdvinfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return common.device.deviceProto.internal_static_DeviceAdvinfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DeviceAdvinfo.class, Builder.class);
        }

        // Construct using common.device.DeviceAdvinfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            // The parent is recorded by the superclass, so changes made here reach any enclosing
            // builder.
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Both branches drop bi. The second branch also discards the field builder, so a later
            // access starts from an unset value.
            if (biBuilder_ == null) {
                bi_ = null;
            } else {
                bi_ = null;
                biBuilder_ = null;
            }
            classCode_ = LazyStringArrayList.EMPTY;
            // Resetting to the shared empty list requires clearing the ownership bit, or a later
            // add would write into the shared empty instance.
            bitField0_ = (bitField0_ & ~0x00000002);
            onoffLine_ = 0;

            modelCode_ = "";

            name_ = "";

            modelPic_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000020);
            modelName_ = "";

            modelConfig_ = "";

            intfN_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000100);
            pairCode_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000200);
            secCode_ = 0;

            ledColor_ = 0;

            ownerUid_ = "";

            ownerNickname_ = "";

            shareAcls_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00004000);
            shareState_ = 0;

            lastOnlinems_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return common.device.deviceProto.internal_static_DeviceAdvinfo_descriptor;
        }

        @Override
        public DeviceAdvinfo getDefaultInstanceForType() {
            return DeviceAdvinfo.getDefaultInstance();
        }

        @Override
        public DeviceAdvinfo build() {
            // isInitialized always returns true here, so build never throws for missing fields.
            DeviceAdvinfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DeviceAdvinfo buildPartial() {
            DeviceAdvinfo result = new DeviceAdvinfo(this);
            // When a field builder exists, it is the only holder of bi, because getBiFieldBuilder
            // nulls bi_ at creation.
            if (biBuilder_ == null) {
                result.bi_ = bi_;
            } else {
                result.bi_ = biBuilder_.build();
            }
            // This freezes the builder's own list and clears its bit, so the built message and
            // this builder share one immutable list. The next edit on the builder then copies the
            // list before changing it.
            if (((bitField0_ & 0x00000002) != 0)) {
                classCode_ = classCode_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.classCode_ = classCode_;
            result.onoffLine_ = onoffLine_;
            result.modelCode_ = modelCode_;
            result.name_ = name_;
            if (((bitField0_ & 0x00000020) != 0)) {
                modelPic_ = modelPic_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000020);
            }
            result.modelPic_ = modelPic_;
            result.modelName_ = modelName_;
            result.modelConfig_ = modelConfig_;
            if (((bitField0_ & 0x00000100) != 0)) {
                intfN_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000100);
            }
            result.intfN_ = intfN_;
            if (((bitField0_ & 0x00000200) != 0)) {
                pairCode_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000200);
            }
            result.pairCode_ = pairCode_;
            result.secCode_ = secCode_;
            result.ledColor_ = ledColor_;
            result.ownerUid_ = ownerUid_;
            result.ownerNickname_ = ownerNickname_;
            if (((bitField0_ & 0x00004000) != 0)) {
                shareAcls_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00004000);
            }
            result.shareAcls_ = shareAcls_;
            result.shareState_ = shareState_;
            result.lastOnlinems_ = lastOnlinems_;
            // The built message keeps no ownership bits. Its lists are either frozen here or are
            // shared lists that nothing writes to.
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
            // Messages of any other type go through the superclass's descriptor-based merge.
            if (other instanceof DeviceAdvinfo) {
                return mergeFrom((DeviceAdvinfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DeviceAdvinfo other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == DeviceAdvinfo.getDefaultInstance()) return this;
            if (other.hasBi()) {
                mergeBi(other.getBi());
            }
            // If the builder's own list is empty, it takes other's list by reference and clears
            // its bit. A later add then copies the list first, so other is never changed.
            if (!other.classCode_.isEmpty()) {
                if (classCode_.isEmpty()) {
                    classCode_ = other.classCode_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureClassCodeIsMutable();
                    classCode_.addAll(other.classCode_);
                }
                onChanged();
            }
            // Merging only copies values that are not defaults. For example, if this builder has
            // secCode 5 and other has 0, the result keeps 5, so a merge can never reset a field to
            // zero or to an empty string.
            if (other.getOnoffLine() != 0) {
                setOnoffLine(other.getOnoffLine());
            }
            if (!other.getModelCode().isEmpty()) {
                // This copies the stored form as it is, String or ByteString, so no conversion
                // happens during the merge.
                modelCode_ = other.modelCode_;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            if (!other.modelPic_.isEmpty()) {
                if (modelPic_.isEmpty()) {
                    modelPic_ = other.modelPic_;
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    ensureModelPicIsMutable();
                    modelPic_.addAll(other.modelPic_);
                }
                onChanged();
            }
            if (!other.getModelName().isEmpty()) {
                modelName_ = other.modelName_;
                onChanged();
            }
            if (!other.getModelConfig().isEmpty()) {
                modelConfig_ = other.modelConfig_;
                onChanged();
            }
            if (!other.intfN_.isEmpty()) {
                if (intfN_.isEmpty()) {
                    intfN_ = other.intfN_;
                    bitField0_ = (bitField0_ & ~0x00000100);
                } else {
                    ensureIntfNIsMutable();
                    intfN_.addAll(other.intfN_);
                }
                onChanged();
            }
            if (!other.pairCode_.isEmpty()) {
                if (pairCode_.isEmpty()) {
                    pairCode_ = other.pairCode_;
                    bitField0_ = (bitField0_ & ~0x00000200);
                } else {
                    ensurePairCodeIsMutable();
                    pairCode_.addAll(other.pairCode_);
                }
                onChanged();
            }
            if (other.getSecCode() != 0) {
                setSecCode(other.getSecCode());
            }
            if (other.getLedColor() != 0) {
                setLedColor(other.getLedColor());
            }
            if (!other.getOwnerUid().isEmpty()) {
                ownerUid_ = other.ownerUid_;
                onChanged();
            }
            if (!other.getOwnerNickname().isEmpty()) {
                ownerNickname_ = other.ownerNickname_;
                onChanged();
            }
            if (!other.shareAcls_.isEmpty()) {
                if (shareAcls_.isEmpty()) {
                    shareAcls_ = other.shareAcls_;
                    bitField0_ = (bitField0_ & ~0x00004000);
                } else {
                    ensureShareAclsIsMutable();
                    shareAcls_.addAll(other.shareAcls_);
                }
                onChanged();
            }
            if (other.getShareState() != 0) {
                setShareState(other.getShareState());
            }
            if (other.getLastOnlinems() != 0L) {
                setLastOnlinems(other.getLastOnlinems());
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
            DeviceAdvinfo parsedMessage = null;
            try {
                // If parsing fails, the fields that were read are still merged into this builder
                // before the underlying exception is rethrown. The builder is then left partly
                // updated.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DeviceAdvinfo) e.getUnfinishedMessage();
                // unwrapIOException gives back the original IOException when the parse wrapped
                // one, and otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int bitField0_;

        private DeviceBaseinfo bi_;
        private SingleFieldBuilderV3<
                DeviceBaseinfo, DeviceBaseinfo.Builder, DeviceBaseinfoOrBuilder> biBuilder_;

        /**
         * <code>.DeviceBaseinfo bi = 1;</code>
         *
         * @return Whether the bi field is set.
         */
        public boolean hasBi() {
            // bi is set if either holder has it. Once getBiFieldBuilder has run, bi_ stays null
            // and only biBuilder_ carries the value.
            return biBuilder_ != null || bi_ != null;
        }

        /**
         * <code>.DeviceBaseinfo bi = 1;</code>
         *
         * @return The bi.
         */
        public DeviceBaseinfo getBi() {
            if (biBuilder_ == null) {
                return bi_ == null ? DeviceBaseinfo.getDefaultInstance() : bi_;
            } else {
                return biBuilder_.getMessage();
            }
        }

        /**
         * <code>.DeviceBaseinfo bi = 1;</code>
         */
        public Builder setBi(
                DeviceBaseinfo value) {
            if (biBuilder_ == null) {
                // null is rejected on this path. On the field-builder path, the check is left to
                // setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                bi_ = value;
                onChanged();
            } else {
                biBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.DeviceBaseinfo bi = 1;</code>
         */
        public Builder setBi(
                DeviceBaseinfo.Builder builderForValue) {
            if (biBuilder_ == null) {
                // builderForValue is built at once, so later changes to it do not reach this
                // builder.
                bi_ = builderForValue.build();
                onChanged();
            } else {
                biBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.DeviceBaseinfo bi = 1;</code>
         */
        public Builder mergeBi(DeviceBaseinfo value) {
            // An existing bi has the fields of value merged into it. Without an existing bi, value
            // is used directly.
            if (biBuilder_ == null) {
                if (bi_ != null) {
                    bi_ =
                            DeviceBaseinfo.newBuilder(bi_).mergeFrom(value).buildPartial();
                } else {
                    bi_ = value;
                }
                onChanged();
            } else {
                biBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.DeviceBaseinfo bi = 1;</code>
         */
        public Builder clearBi() {
            if (biBuilder_ == null) {
                bi_ = null;
                onChanged();
            } else {
                bi_ = null;
                biBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.DeviceBaseinfo bi = 1;</code>
         */
        public DeviceBaseinfo.Builder getBiBuilder() {

            // Asking for the nested builder counts as a change, because the caller can edit bi
            // through it.
            onChanged();
            return getBiFieldBuilder().getBuilder();
        }

        /**
         * <code>.DeviceBaseinfo bi = 1;</code>
         */
        public DeviceBaseinfoOrBuilder getBiOrBuilder() {
            if (biBuilder_ != null) {
                return biBuilder_.getMessageOrBuilder();
            } else {
                return bi_ == null ?
                        DeviceBaseinfo.getDefaultInstance() : bi_;
            }
        }

        /**
         * <code>.DeviceBaseinfo bi = 1;</code>
         */
        private SingleFieldBuilderV3<
                DeviceBaseinfo, DeviceBaseinfo.Builder, DeviceBaseinfoOrBuilder>
        getBiFieldBuilder() {
            // Creating the field builder moves the current value into it and clears bi_, so the
            // value is never held in two places at once.
            if (biBuilder_ == null) {
                biBuilder_ = new SingleFieldBuilderV3<
                        DeviceBaseinfo, DeviceBaseinfo.Builder, DeviceBaseinfoOrBuilder>(
                        getBi(),
                        getParentForChildren(),
                        isClean());
                bi_ = null;
            }
            return biBuilder_;
        }

        private LazyStringList classCode_ = LazyStringArrayList.EMPTY;

        /**
         * This copies a shared list before the first write and then marks the builder as its
         * owner. Any later writes go straight to that copy.
         */
        private void ensureClassCodeIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                classCode_ = new LazyStringArrayList(classCode_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * <code>repeated string class_code = 2;</code>
         *
         * @return A list containing the classCode.
         */
        public ProtocolStringList
        getClassCodeList() {
            // Callers get a read-only view, so every change goes through the setters, which call
            // onChanged.
            return classCode_.getUnmodifiableView();
        }

        /**
         * <code>repeated string class_code = 2;</code>
         *
         * @return The count of classCode.
         */
        public int getClassCodeCount() {
            return classCode_.size();
        }

        /**
         * <code>repeated string class_code = 2;</code>
         *
         * @param index The index of the element to return.
         * @return The classCode at the given index.
         */
        public String getClassCode(int index) {
            return classCode_.get(index);
        }

        /**
         * <code>repeated string class_code = 2;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the classCode at the given index.
         */
        public ByteString
        getClassCodeBytes(int index) {
            return classCode_.getByteString(index);
        }

        /**
         * <code>repeated string class_code = 2;</code>
         *
         * @param index The index to set the value at.
         * @param value The classCode to set.
         * @return This builder for chaining.
         */
        public Builder setClassCode(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureClassCodeIsMutable();
            classCode_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string class_code = 2;</code>
         *
         * @param value The classCode to add.
         * @return This builder for chaining.
         */
        public Builder addClassCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureClassCodeIsMutable();
            classCode_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string class_code = 2;</code>
         *
         * @param values The classCode to add.
         * @return This builder for chaining.
         */
        public Builder addAllClassCode(
                Iterable<String> values) {
            ensureClassCodeIsMutable();
            // The library helper rejects null elements, so the list never holds a null.
            AbstractMessageLite.Builder.addAll(
                    values, classCode_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string class_code = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearClassCode() {
            // This goes back to the shared empty list and drops ownership. The next add makes a
            // fresh copy.
            classCode_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string class_code = 2;</code>
         *
         * @param value The bytes of the classCode to add.
         * @return This builder for chaining.
         */
        public Builder addClassCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, so only valid UTF-8 is stored in
            // the field.
            checkByteStringIsUtf8(value);
            ensureClassCodeIsMutable();
            classCode_.add(value);
            onChanged();
            return this;
        }

        private int onoffLine_;

        /**
         * <code>int32 onoff_line = 3;</code>
         *
         * @return The onoffLine.
         */
        @Override
        public int getOnoffLine() {
            return onoffLine_;
        }

        /**
         * <code>int32 onoff_line = 3;</code>
         *
         * @param value The onoffLine to set.
         * @return This builder for chaining.
         */
        public Builder setOnoffLine(int value) {

            onoffLine_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 onoff_line = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOnoffLine() {

            onoffLine_ = 0;
            onChanged();
            return this;
        }

        private Object modelCode_ = "";

        /**
         * <code>string model_code = 4;</code>
         *
         * @return The modelCode.
         */
        public String getModelCode() {
            Object ref = modelCode_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                modelCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string model_code = 4;</code>
         *
         * @return The bytes for modelCode.
         */
        public ByteString
        getModelCodeBytes() {
            Object ref = modelCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                modelCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string model_code = 4;</code>
         *
         * @param value The modelCode to set.
         * @return This builder for chaining.
         */
        public Builder setModelCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            modelCode_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string model_code = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearModelCode() {

            // The default instance's value is the empty string, so clearing makes the field match
            // an unset one.
            modelCode_ = getDefaultInstance().getModelCode();
            onChanged();
            return this;
        }

        /**
         * <code>string model_code = 4;</code>
         *
         * @param value The bytes for modelCode to set.
         * @return This builder for chaining.
         */
        public Builder setModelCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            modelCode_ = value;
            onChanged();
            return this;
        }

        private Object name_ = "";

        /**
         * <code>string name = 5;</code>
         *
         * @return The name.
         */
        public String getName() {
            Object ref = name_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string name = 5;</code>
         *
         * @return The bytes for name.
         */
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string name = 5;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string name = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {

            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * <code>string name = 5;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            return this;
        }

        private LazyStringList modelPic_ = LazyStringArrayList.EMPTY;

        private void ensureModelPicIsMutable() {
            if (!((bitField0_ & 0x00000020) != 0)) {
                modelPic_ = new LazyStringArrayList(modelPic_);
                bitField0_ |= 0x00000020;
            }
        }

        /**
         * <code>repeated string model_pic = 6;</code>
         *
         * @return A list containing the modelPic.
         */
        public ProtocolStringList
        getModelPicList() {
            return modelPic_.getUnmodifiableView();
        }

        /**
         * <code>repeated string model_pic = 6;</code>
         *
         * @return The count of modelPic.
         */
        public int getModelPicCount() {
            return modelPic_.size();
        }

        /**
         * <code>repeated string model_pic = 6;</code>
         *
         * @param index The index of the element to return.
         * @return The modelPic at the given index.
         */
        public String getModelPic(int index) {
            return modelPic_.get(index);
        }

        /**
         * <code>repeated string model_pic = 6;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the modelPic at the given index.
         */
        public ByteString
        getModelPicBytes(int index) {
            return modelPic_.getByteString(index);
        }

        /**
         * <code>repeated string model_pic = 6;</code>
         *
         * @param index The index to set the value at.
         * @param value The modelPic to set.
         * @return This builder for chaining.
         */
        public Builder setModelPic(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureModelPicIsMutable();
            modelPic_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string model_pic = 6;</code>
         *
         * @param value The modelPic to add.
         * @return This builder for chaining.
         */
        public Builder addModelPic(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureModelPicIsMutable();
            modelPic_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string model_pic = 6;</code>
         *
         * @param values The modelPic to add.
         * @return This builder for chaining.
         */
        public Builder addAllModelPic(
                Iterable<String> values) {
            ensureModelPicIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, modelPic_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string model_pic = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearModelPic() {
            modelPic_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000020);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string model_pic = 6;</code>
         *
         * @param value The bytes of the modelPic to add.
         * @return This builder for chaining.
         */
        public Builder addModelPicBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureModelPicIsMutable();
            modelPic_.add(value);
            onChanged();
            return this;
        }

        private Object modelName_ = "";

        /**
         * <code>string model_name = 7;</code>
         *
         * @return The modelName.
         */
        public String getModelName() {
            Object ref = modelName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                modelName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string model_name = 7;</code>
         *
         * @return The bytes for modelName.
         */
        public ByteString
        getModelNameBytes() {
            Object ref = modelName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                modelName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string model_name = 7;</code>
         *
         * @param value The modelName to set.
         * @return This builder for chaining.
         */
        public Builder setModelName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            modelName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string model_name = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearModelName() {

            modelName_ = getDefaultInstance().getModelName();
            onChanged();
            return this;
        }

        /**
         * <code>string model_name = 7;</code>
         *
         * @param value The bytes for modelName to set.
         * @return This builder for chaining.
         */
        public Builder setModelNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            modelName_ = value;
            onChanged();
            return this;
        }

        private Object modelConfig_ = "";

        /**
         * <code>string model_config = 8;</code>
         *
         * @return The modelConfig.
         */
        public String getModelConfig() {
            Object ref = modelConfig_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                modelConfig_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string model_config = 8;</code>
         *
         * @return The bytes for modelConfig.
         */
        public ByteString
        getModelConfigBytes() {
            Object ref = modelConfig_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                modelConfig_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string model_config = 8;</code>
         *
         * @param value The modelConfig to set.
         * @return This builder for chaining.
         */
        public Builder setModelConfig(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            modelConfig_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string model_config = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearModelConfig() {

            modelConfig_ = getDefaultInstance().getModelConfig();
            onChanged();
            return this;
        }

        /**
         * <code>string model_config = 8;</code>
         *
         * @param value The bytes for modelConfig to set.
         * @return This builder for chaining.
         */
        public Builder setModelConfigBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            modelConfig_ = value;
            onChanged();
            return this;
        }

        private Internal.IntList intfN_ = emptyIntList();

        /**
         * This is the same copy-on-write rule as for class_code, using bit 0x100.
         */
        private void ensureIntfNIsMutable() {
            if (!((bitField0_ & 0x00000100) != 0)) {
                // mutableCopy makes a new list, so a list shared with a built message is never
                // changed through this builder.
                intfN_ = mutableCopy(intfN_);
                bitField0_ |= 0x00000100;
            }
        }

        /**
         * <code>repeated int32 intf_n = 9;</code>
         *
         * @return A list containing the intfN.
         */
        public List<Integer>
        getIntfNList() {
            // A list owned by the builder is handed out read-only, so callers cannot change
            // builder state without going through onChanged. A list that is not owned is shared
            // and never written here.
            return ((bitField0_ & 0x00000100) != 0) ?
                    Collections.unmodifiableList(intfN_) : intfN_;
        }

        /**
         * <code>repeated int32 intf_n = 9;</code>
         *
         * @return The count of intfN.
         */
        public int getIntfNCount() {
            return intfN_.size();
        }

        /**
         * <code>repeated int32 intf_n = 9;</code>
         *
         * @param index The index of the element to return.
         * @return The intfN at the given index.
         */
        public int getIntfN(int index) {
            return intfN_.getInt(index);
        }

        /**
         * <code>repeated int32 intf_n = 9;</code>
         *
         * @param index The index to set the value at.
         * @param value The intfN to set.
         * @return This builder for chaining.
         */
        public Builder setIntfN(
                int index, int value) {
            ensureIntfNIsMutable();
            intfN_.setInt(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated int32 intf_n = 9;</code>
         *
         * @param value The intfN to add.
         * @return This builder for chaining.
         */
        public Builder addIntfN(int value) {
            ensureIntfNIsMutable();
            intfN_.addInt(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated int32 intf_n = 9;</code>
         *
         * @param values The intfN to add.
         * @return This builder for chaining.
         */
        public Builder addAllIntfN(
                Iterable<? extends Integer> values) {
            ensureIntfNIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, intfN_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated int32 intf_n = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIntfN() {
            intfN_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000100);
            onChanged();
            return this;
        }

        private Internal.IntList pairCode_ = emptyIntList();

        private void ensurePairCodeIsMutable() {
            if (!((bitField0_ & 0x00000200) != 0)) {
                pairCode_ = mutableCopy(pairCode_);
                bitField0_ |= 0x00000200;
            }
        }

        /**
         * <code>repeated int32 pair_code = 10;</code>
         *
         * @return A list containing the pairCode.
         */
        public List<Integer>
        getPairCodeList() {
            return ((bitField0_ & 0x00000200) != 0) ?
                    Collections.unmodifiableList(pairCode_) : pairCode_;
        }

        /**
         * <code>repeated int32 pair_code = 10;</code>
         *
         * @return The count of pairCode.
         */
        public int getPairCodeCount() {
            return pairCode_.size();
        }

        /**
         * <code>repeated int32 pair_code = 10;</code>
         *
         * @param index The index of the element to return.
         * @return The pairCode at the given index.
         */
        public int getPairCode(int index) {
            return pairCode_.getInt(index);
        }

        /**
         * <code>repeated int32 pair_code = 10;</code>
         *
         * @param index The index to set the value at.
         * @param value The pairCode to set.
         * @return This builder for chaining.
         */
        public Builder setPairCode(
                int index, int value) {
            ensurePairCodeIsMutable();
            pairCode_.setInt(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated int32 pair_code = 10;</code>
         *
         * @param value The pairCode to add.
         * @return This builder for chaining.
         */
        public Builder addPairCode(int value) {
            ensurePairCodeIsMutable();
            pairCode_.addInt(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated int32 pair_code = 10;</code>
         *
         * @param values The pairCode to add.
         * @return This builder for chaining.
         */
        public Builder addAllPairCode(
                Iterable<? extends Integer> values) {
            ensurePairCodeIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, pairCode_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated int32 pair_code = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPairCode() {
            pairCode_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000200);
            onChanged();
            return this;
        }

        private int secCode_;

        /**
         * <code>int32 sec_code = 11;</code>
         *
         * @return The secCode.
         */
        @Override
        public int getSecCode() {
            return secCode_;
        }

        /**
         * <code>int32 sec_code = 11;</code>
         *
         * @param value The secCode to set.
         * @return This builder for chaining.
         */
        public Builder setSecCode(int value) {

            secCode_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 sec_code = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSecCode() {

            secCode_ = 0;
            onChanged();
            return this;
        }

        private int ledColor_;

        /**
         * <code>int32 led_color = 12;</code>
         *
         * @return The ledColor.
         */
        @Override
        public int getLedColor() {
            return ledColor_;
        }

        /**
         * <code>int32 led_color = 12;</code>
         *
         * @param value The ledColor to set.
         * @return This builder for chaining.
         */
        public Builder setLedColor(int value) {

            ledColor_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 led_color = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLedColor() {

            ledColor_ = 0;
            onChanged();
            return this;
        }

        private Object ownerUid_ = "";

        /**
         * <pre>
         * owner uid of device
         * </pre>
         *
         * <code>string owner_uid = 13;</code>
         *
         * @return The ownerUid.
         */
        public String getOwnerUid() {
            Object ref = ownerUid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                ownerUid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * owner uid of device
         * </pre>
         *
         * <code>string owner_uid = 13;</code>
         *
         * @return The bytes for ownerUid.
         */
        public ByteString
        getOwnerUidBytes() {
            Object ref = ownerUid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ownerUid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * owner uid of device
         * </pre>
         *
         * <code>string owner_uid = 13;</code>
         *
         * @param value The ownerUid to set.
         * @return This builder for chaining.
         */
        public Builder setOwnerUid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ownerUid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * owner uid of device
         * </pre>
         *
         * <code>string owner_uid = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOwnerUid() {

            ownerUid_ = getDefaultInstance().getOwnerUid();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * owner uid of device
         * </pre>
         *
         * <code>string owner_uid = 13;</code>
         *
         * @param value The bytes for ownerUid to set.
         * @return This builder for chaining.
         */
        public Builder setOwnerUidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            ownerUid_ = value;
            onChanged();
            return this;
        }

        private Object ownerNickname_ = "";

        /**
         * <pre>
         * nick name of device owner
         * </pre>
         *
         * <code>string owner_nickname = 14;</code>
         *
         * @return The ownerNickname.
         */
        public String getOwnerNickname() {
            Object ref = ownerNickname_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                ownerNickname_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * nick name of device owner
         * </pre>
         *
         * <code>string owner_nickname = 14;</code>
         *
         * @return The bytes for ownerNickname.
         */
        public ByteString
        getOwnerNicknameBytes() {
            Object ref = ownerNickname_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ownerNickname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * nick name of device owner
         * </pre>
         *
         * <code>string owner_nickname = 14;</code>
         *
         * @param value The ownerNickname to set.
         * @return This builder for chaining.
         */
        public Builder setOwnerNickname(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ownerNickname_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * nick name of device owner
         * </pre>
         *
         * <code>string owner_nickname = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOwnerNickname() {

            ownerNickname_ = getDefaultInstance().getOwnerNickname();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * nick name of device owner
         * </pre>
         *
         * <code>string owner_nickname = 14;</code>
         *
         * @param value The bytes for ownerNickname to set.
         * @return This builder for chaining.
         */
        public Builder setOwnerNicknameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            ownerNickname_ = value;
            onChanged();
            return this;
        }

        private Internal.IntList shareAcls_ = emptyIntList();

        private void ensureShareAclsIsMutable() {
            if (!((bitField0_ & 0x00004000) != 0)) {
                shareAcls_ = mutableCopy(shareAcls_);
                bitField0_ |= 0x00004000;
            }
        }

        /**
         * <code>repeated uint32 share_acls = 15;</code>
         *
         * @return A list containing the shareAcls.
         */
        public List<Integer>
        getShareAclsList() {
            // share_acls values are Java ints. An unsigned value above 2147483647 appears here as
            // a negative number.
            return ((bitField0_ & 0x00004000) != 0) ?
                    Collections.unmodifiableList(shareAcls_) : shareAcls_;
        }

        /**
         * <code>repeated uint32 share_acls = 15;</code>
         *
         * @return The count of shareAcls.
         */
        public int getShareAclsCount() {
            return shareAcls_.size();
        }

        /**
         * <code>repeated uint32 share_acls = 15;</code>
         *
         * @param index The index of the element to return.
         * @return The shareAcls at the given index.
         */
        public int getShareAcls(int index) {
            return shareAcls_.getInt(index);
        }

        /**
         * <code>repeated uint32 share_acls = 15;</code>
         *
         * @param index The index to set the value at.
         * @param value The shareAcls to set.
         * @return This builder for chaining.
         */
        public Builder setShareAcls(
                int index, int value) {
            ensureShareAclsIsMutable();
            shareAcls_.setInt(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated uint32 share_acls = 15;</code>
         *
         * @param value The shareAcls to add.
         * @return This builder for chaining.
         */
        public Builder addShareAcls(int value) {
            ensureShareAclsIsMutable();
            shareAcls_.addInt(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated uint32 share_acls = 15;</code>
         *
         * @param values The shareAcls to add.
         * @return This builder for chaining.
         */
        public Builder addAllShareAcls(
                Iterable<? extends Integer> values) {
            ensureShareAclsIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, shareAcls_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated uint32 share_acls = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearShareAcls() {
            shareAcls_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00004000);
            onChanged();
            return this;
        }

        private int shareState_;

        /**
         * <code>int32 share_state = 16;</code>
         *
         * @return The shareState.
         */
        @Override
        public int getShareState() {
            return shareState_;
        }

        /**
         * <code>int32 share_state = 16;</code>
         *
         * @param value The shareState to set.
         * @return This builder for chaining.
         */
        public Builder setShareState(int value) {

            shareState_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 share_state = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearShareState() {

            shareState_ = 0;
            onChanged();
            return this;
        }

        private long lastOnlinems_;

        /**
         * <code>int64 last_onlinems = 17;</code>
         *
         * @return The lastOnlinems.
         */
        @Override
        public long getLastOnlinems() {
            return lastOnlinems_;
        }

        /**
         * <code>int64 last_onlinems = 17;</code>
         *
         * @param value The lastOnlinems to set.
         * @return This builder for chaining.
         */
        public Builder setLastOnlinems(long value) {

            lastOnlinems_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 last_onlinems = 17;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLastOnlinems() {

            lastOnlinems_ = 0L;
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
    }

    private static final DeviceAdvinfo DEFAULT_INSTANCE;
    private static final Parser<DeviceAdvinfo>
            PARSER = new AbstractParser<DeviceAdvinfo>() {
        @Override
        public DeviceAdvinfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parsing happens in the private stream constructor. No check for required fields is
            // made, and none is needed, because the message has none.
            return new DeviceAdvinfo(input, extensionRegistry);
        }
    };

    static {
        // The default instance has every field at its empty or zero value and is shared by every
        // caller.
        DEFAULT_INSTANCE = new DeviceAdvinfo();
    }

    public static DeviceAdvinfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceAdvinfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<DeviceAdvinfo> getParserForType() {
        return PARSER;
    }

    @Override
    public DeviceAdvinfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
