package lamp.LampColor;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Req and Req.Builder, so code that only reads fields can accept either. Each
 * string field comes both as text and as its UTF-8 bytes. Unset strings read as empty and unset
 * numbers as 0.
 */
public interface ReqOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * 用户登录Token
   * </pre>
   *
   * <code>string access_token = 1;</code>
   * @return The accessToken.
   */
  String getAccessToken();
  /**
   * <pre>
   * 用户登录Token
   * </pre>
   *
   * <code>string access_token = 1;</code>
   * @return The bytes for accessToken.
   */
  ByteString
      getAccessTokenBytes();

  /**
   * <pre>
   * 要操作的设备ID
   * </pre>
   *
   * <code>string did = 5;</code>
   * @return The did.
   */
  String getDid();
  /**
   * <pre>
   * 要操作的设备ID
   * </pre>
   *
   * <code>string did = 5;</code>
   * @return The bytes for did.
   */
  ByteString
      getDidBytes();

  /**
   * <pre>
   * 要操作的设备的子设备ID
   * </pre>
   *
   * <code>string sdid = 6;</code>
   * @return The sdid.
   */
  String getSdid();
  /**
   * <pre>
   * 要操作的设备的子设备ID
   * </pre>
   *
   * <code>string sdid = 6;</code>
   * @return The bytes for sdid.
   */
  ByteString
      getSdidBytes();

  /**
   * <code>int64 jb_time = 8;</code>
   * @return The jbTime.
   */
  long getJbTime();

  /**
   * <pre>
   * 颜色持续时长
   * </pre>
   *
   * <code>int64 delay_time = 9;</code>
   * @return The delayTime.
   */
  long getDelayTime();

  /**
   * <pre>
   * 色号
   * </pre>
   *
   * <code>int64 hue = 10;</code>
   * @return The hue.
   */
  long getHue();

  /**
   * <pre>
   * 饱和度
   * </pre>
   *
   * <code>int64 saturation = 11;</code>
   * @return The saturation.
   */
  long getSaturation();
}
