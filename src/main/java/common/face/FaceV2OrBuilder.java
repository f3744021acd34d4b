package common.face;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by FaceV2 and its Builder, so callers can read fields from either without
 * building. The String getters decode UTF-8, and the Bytes getters return the encoded form.
 */
public interface FaceV2OrBuilder extends MessageOrBuilder {
    /**
     * <code>string face_id = 1;</code>
     *
     * @return The faceId.
     */
    String getFaceId();

    /**
     * <code>string face_id = 1;</code>
     *
     * @return The bytes for faceId.
     */
    ByteString getFaceIdBytes();

    /**
     * <code>int32 face_type = 4;</code>
     *
     * @return The faceType.
     */
    int getFaceType();

    /**
     * <code>string md5 = 2;</code>
     *
     * @return The md5.
     */
    String getMd5();

    /**
     * <code>string md5 = 2;</code>
     *
     * @return The bytes for md5.
     */
    ByteString getMd5Bytes();

    /**
     * <code>string url = 3;</code>
     *
     * @return The url.
     */
    String getUrl();

    /**
     * <code>string url = 3;</code>
     *
     * @return The bytes for url.
     */
    ByteString getUrlBytes();
}
