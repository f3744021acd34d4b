/*
 * Defines integer error codes, mostly positive status values plus -1 for no network, and turns any
 * code into a message for the user. getMsgStrByErrorCode matches the code in a switch and loads
 * the matching localized string from the resources of MainApplication's instance. Several codes
 * share one message. Any code without a case yields "Error code: " followed by the number.
 */
package com.tornero.idogpotty.utils;

import android.content.res.Resources;

import com.tornero.idogpotty.R;
import com.dratelor.base.MainApplication;

/**
 * Holds only static constants and one static method. Any constant used as a case label below must
 * differ from every other label, because a switch with two equal labels does not compile.
 */
public class ErrorCode {
    
    public static final int NOTINIT = 100;
    public static final int NOTEXISTRECORD = 103;
    public static final int ACCESSDEVICEDENY = 250;
    public static final int ACCOUNTNOTMATCH = 201;
    public static final int VCODENOTEXIST = 802;
    public static final int VCODENOTMATCH = 803;
    /**
     * 808 shares the error_account message with ACCOUNTNOTMATCH (201).
     */
    public static final int USERPASSWORDError = 808;
    public static final int USERNOTEXIST = 816;
    public static final int ACCESSKEYNOTEXIST = 120;
    public static final int DBERROR = 101;
    public static final int ParameterError = 102;
    public static final int ParameterIllegal = 104;
    /**
     * 815 has no case in getMsgStrByErrorCode, so it is shown as "Error code: 815".
     */
    public static final int OLDMOBILENOTMATCH = 815;
    public static final int USERMOBILEEXIST = 809;
    public static final int REFRESHTOKENUSERIDNOTMATCH = 811;
    public static final int REFRESHTOKENExpired = 108;
    public static final int ACCESSTOKENNOTEXIST = 812;
    public static final int ACCESSTOKENExpired = 107;
    public static final int ACCESSTOKENLOGOUT = 813;
    public static final int UIDNOTEXIST = 121;
    /**
     * 122, 123 and 5100 also have no case, so they reach the default branch, for example "Error
     * code: 122".
     */
    public static final int ClientSignkeyNotMatch = 122;
    public static final int ClientSignkeyExpired = 123;
    public static final int SignkeyNotMatch = 5100;
    /**
     * The password rule codes 1101 and 1102 have no case either, so they get the numeric default
     * text.
     */
    public static final int PwdLengthError = 1101;
    public static final int PwdNumberError = 1102;
    /**
     * 5000 to 5004 also fall to the default branch.
     */
    public static final int ExistChildUID = 5000;
    public static final int RegionIDExistUser = 5001;
    public static final int RegionIDExistDevice = 5002;
    public static final int RegionExistNextNode = 5003;
    public static final int UserNotExistParentUID = 5004;
    public static final int DeviceUnbind = 1001;

    // 分享超过上限
    public static final int RecordOverLimit = 10;

    /**
     * CmdIDNotReg equals 1. The switch matches that value through the literal case 1 rather than
     * this name, so a case CmdIDNotReg label cannot be added beside it.
     */
    public static final int CmdIDNotReg = 1;
    public static final int INVOKEError =2;
    /**
     * 99 gets the generic error_unknown text, while codes that have no case get the numeric
     * default instead.
     */
    public static final int UNKNOWNERROR = 99;
    public static final int MarshalError = 105;
    public static final int ACLDENY = 106;
    public static final int USEREXIST = 805;
    /**
     * 806 has no case and is shown with the numeric default, unlike 805 and 807, which have their
     * own messages.
     */
    public static final int USERLOCK = 806;
    public static final int USERDISABLE = 807;
    public  static final int VCODEEXPIRED = 804;
    public static final int USERHEADPICSAVEError = 810;
    public static final int SENDVCODETOOOFTEN = 801;
    /**
     * 251 and 252 have no case below and get the numeric default text.
     */
    public static final int ExistRecord = 251;
    public static final int ExistDependentRecord = 252;
    /**
     * NONETWORK is the only negative code and maps to error_no_network.
     */
    public static final int NONETWORK = -1;
    public static final int PUBLICAUTHDENY = 150;
    public static final int SHAREEXIST = 903;
    public static final int CONNSESSIONKEYNOTMATCH = 500;
    public static final int SESSIONKEYTIMEOUT = 501;

    /**
     * 202 likewise falls to the default branch.
     */
    public static final int NOTRUNPPMQCONNECT = 202;

    /**
     * 1005, 1006 and 1004 have no case and fall to the default; of this group only 1002 and 1003
     * are mapped.
     */
    public static final int AssumeRoleFault =1005;
    //不支持录制
    public static final int UnsupportRecTyp =1002;
    //无DCS 配置
    public static final int NoDCSConfig =1003;
//DCS config invalid
    public static final int DCSConfigExpired =1006;
    public static final int OssMaxFidxIll =1004;

    //设备已经添加
    public static final int DeviceAdded = 901;
    //设备不属于该账号
    public static final int DeviceNotBelong = 902;
    // 设备不存在
    public static final int DeviceNotExist = 904;
    // 设备不在线
    public static final int DeviceOffline = 905;
    // 配置文件不存在
    public static final int DeviceConfigNotFind = 906;
    // 缺少seccode
    public static final int DeviceNotSetSeccode = 907;
    // 设备seccode不存在
    public static final int DeviceNotFindSeccode = 908;
    // 设备seccode不匹配uid
    public static final int DeviceSeccodeNotMatchUid = 909;
    // 配置过期
    public static final int SeccodeExpired = 910;
    // 配置和设备不匹配
    public static final int SeccodeNotMatch = 911;
    // 设备不需要配置seccode
    public static final int DeviceNotNeedSeccode = 912;
    // 确认码不存在
    public static final int ComfirmNOTFind = 913;
    // 绑定失败，设备已经被其他用户共享
    public static final int ShareConfirmBYSUID = 914;

    
    public static String getMsgStrByErrorCode(int errcode) {
    	// Reads resources through MainApplication.getInstance() on each call, so a live
    	// application instance must exist before the first call.
    	Resources res = MainApplication.getInstance().getResources();
        // Every branch, including default, assigns this variable, so the initial empty value is
        // never returned.
        String errMerror = "";
        switch (errcode) {
            case UNKNOWNERROR:
            	errMerror = res.getString(R.string.error_unknown);
            	break;
            case NOTINIT:
            	errMerror = res.getString(R.string.error_100);
            	break;
            case DBERROR:
            	errMerror = res.getString(R.string.error_101);
            	break;
            case ParameterError:
            	errMerror = res.getString(R.string.error_102);
            	break;
            case NOTEXISTRECORD:
            	errMerror = res.getString(R.string.error_103);
            	break;
            case ParameterIllegal:
            	errMerror = res.getString(R.string.error_104);
            	break;
            case MarshalError:
            	errMerror = res.getString(R.string.error_105);
            	break;
            case ACLDENY:
            	errMerror = res.getString(R.string.error_106);
            	break;
            case ACCOUNTNOTMATCH:
            	errMerror = res.getString(R.string.error_account);
            	break;
            case ACCESSDEVICEDENY:
            	errMerror = res.getString(R.string.error_250);
            	break;
            // Five codes (107, 108, 812, 813 and 120) share one message, so a caller cannot tell
            // them apart from the text alone.
            case ACCESSTOKENExpired:
            case REFRESHTOKENExpired:
            case ACCESSTOKENNOTEXIST:
            case ACCESSTOKENLOGOUT: 
            case ACCESSKEYNOTEXIST:
            	errMerror = res.getString(R.string.error_token);
            	break;
            case UIDNOTEXIST:
            	errMerror = res.getString(R.string.error_121);
            	break;
            // Two verification-code errors and the public-auth denial 150 share the error_verify
            // text.
            case VCODENOTEXIST:
            case VCODENOTMATCH:
            case PUBLICAUTHDENY:
            	errMerror = res.getString(R.string.error_verify);
            	break;
            case 1: //response服务器没有注册的服务
            	errMerror = res.getString(R.string.error_not_reg);
            	break;
            case VCODEEXPIRED:
            	errMerror = res.getString(R.string.error_verify_expired);
            	break;
            case SENDVCODETOOOFTEN:
            	errMerror = res.getString(R.string.error_send_code);
            	break;
            case USEREXIST:
            	errMerror = res.getString(R.string.error_user_exist);
            	break;
            case REFRESHTOKENUSERIDNOTMATCH:
            	errMerror = res.getString(R.string.error_811);
            	break;
            case USERHEADPICSAVEError:
            	errMerror = res.getString(R.string.error_810);
            	break;
            case USERMOBILEEXIST:
            	errMerror = res.getString(R.string.error_809);
            	break;
            // A wrong password (808) reads the same as an account mismatch (201), since both load
            // error_account.
            case USERPASSWORDError:
                errMerror = res.getString(R.string.error_account);
                break;
            case USERDISABLE:
            	errMerror = res.getString(R.string.error_807);
            	break;
            case NONETWORK:
            	errMerror = res.getString(R.string.error_no_network);
            	break;
            case USERNOTEXIST:
            	errMerror = res.getString(R.string.error_816);
            	break;
            case SHAREEXIST:
            	errMerror = res.getString(R.string.error_903);
            	break;
            case CONNSESSIONKEYNOTMATCH: //500
            	errMerror = res.getString(R.string.error_500);
            	break;
            case SESSIONKEYTIMEOUT://501
            	errMerror = res.getString(R.string.error_501);
            	break;
            case DeviceUnbind://1001
            	errMerror = res.getString(R.string.error_1001);
            	break;
            case UnsupportRecTyp: //1002
            	errMerror = res.getString(R.string.error_1002);
            	break;
            case NoDCSConfig://1003
            	errMerror = res.getString(R.string.error_1003);
            	break;
            case INVOKEError://2
            	errMerror = res.getString(R.string.error_2);
            	break;
            case DeviceAdded://901
            	errMerror = res.getString(R.string.error_901);
            	break;
            case DeviceNotBelong://902
            	errMerror = res.getString(R.string.error_902);
            	break;
            case DeviceNotExist: //904
            	errMerror = res.getString(R.string.error_904);
            	break;
            case DeviceOffline://905
            	errMerror = res.getString(R.string.error_905);
            	break;
            case DeviceConfigNotFind://906
            	errMerror = res.getString(R.string.error_906);
            	break;
            case DeviceNotSetSeccode://907
            	errMerror = res.getString(R.string.error_907);
            	break;
            case DeviceNotFindSeccode://908
            	errMerror = res.getString(R.string.error_908);
            	break;
            case DeviceSeccodeNotMatchUid://909
            	errMerror = res.getString(R.string.error_909);
            	break;
            case SeccodeExpired://910
            	errMerror = res.getString(R.string.error_910);
            	break;
            case SeccodeNotMatch: //911
            	errMerror = res.getString(R.string.error_911);
            	break;
            case DeviceNotNeedSeccode://912
            	errMerror = res.getString(R.string.error_912);
            	break;
            case ComfirmNOTFind: //913
            	errMerror = res.getString(R.string.error_913);
            	break;
            case ShareConfirmBYSUID://914
            	errMerror = res.getString(R.string.error_914);
            	break;

            // A code with no case, for example 806, produces "Error code: 806", which is not
            // localized.
            default:
            	errMerror = "Error code: " + errcode;
            	break;
        }

        return errMerror;
    }

}
