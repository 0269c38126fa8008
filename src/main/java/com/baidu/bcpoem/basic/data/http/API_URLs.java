/*
 * Collects the relative request paths the app sends to its backend as string constants, each
 * starting with a slash and carrying no host. The paths fall into families by prefix: /client-api/
 * for most account, resource, order, message and merchant calls, /hsz/ with a /post/ segment in
 * almost every entry, /fingerauth/ with .html endings, and single /bd-collector/ and /oauth/
 * entries. Several operations appear twice, once under /client-api/ and once under /hsz/, for
 * example ADD_GROUP beside ADD_39_GROUP. The values are public static final String literals, so
 * they are compile-time constants copied into every class that reads them, and an edited path only
 * takes effect once those classes are recompiled.
 */
package com.baidu.bcpoem.basic.data.http;

/**
 * Holds nothing but string constants, with no state and no methods.
 */
public class API_URLs {

    //系统参数获取地址
    public static final String CHECK_CLIENT_CONFIG = "/client-api/statement/check";
    public static final String GET_CLIENT_CONFIG = "/client-api/statement/get-config";
    /**
     * Not the same list as MOBILE_MODEL_LIST further down, which belongs to the /fingerauth/
     * family.
     */
    public static final String GET_MODEL_LIST = "/client-api/system/instance-model-list";

    //关于弹窗，版本升级检测升级地址
    public static final String CHECK_VERSION = "/client-api/version/check";


    //用户管理
    public static final String CHECK_LOGIN = "/client-api/user/account-login";
    /**
     * Verification codes come from separate paths for each flow: registration here, then
     * LOGIN_VERIFY_CODE, RESET_VERIFY_CODE, LOGOUT_CODE for account deletion, and
     * TRANSFER_VERIFY_CODE.
     */
    public static final String VERIFY_CODE = "/client-api/user/register-verify-code";
    public static final String REGISTER = "/client-api/user/register-account";

    public static final String UPDATE_USER = "/client-api/user/update";
    public static final String UPDATE_USER_DATA = "/client-api/user/upload-img-new";
    public static final String GET_PERSON_USER = "/client-api/user/person-info";
    public static final String UPDATE_PERSON_USER = "/client-api/user/person-info-update";
    /**
     * Ends in reset-passwd, while UPDATE_PASSWORD ends in reset-password, so the two look alike
     * but are different paths.
     */
    public static final String RESET_PASSWORD = "/client-api/user/reset-passwd";
    /**
     * The only user path with a v2 segment.
     */
    public static final String LOGIN_INFO = "/client-api/user/v2/login-user";
    public static final String CHECK_SMS_LOGIN = "/client-api/user/verify-code-login";
    public static final String LOGIN_VERIFY_CODE = "/client-api/user/login-verify-code";
    /**
     * Nested under the UPDATE_PASSWORD path, so renaming that segment means editing both
     * constants.
     */
    public static final String RESET_VERIFY_CODE = "/client-api/user/reset-password/verify-code";
    public static final String UPDATE_PASSWORD = "/client-api/user/reset-password";


    public static final String GET_SCREENSHOT_CONFIG = "/client-api/merchant/screenshot-configs";
    public static final String GET_MERCHANT_CONFIG = "/client-api/merchant/merchant-configs";
    public static final String GET_GRAYSCALE_CONFIG = "/client-api/merchant/merchant-grayscale-configs";
    public static final String GET_PURCHASE_PAY_CONFIG = "/client-api/merchant/pay-enable-config";

    /**
     * Despite the LOGOUT_ prefix, this constant and LOGOUT_CODE point at delete-account paths,
     * whereas ACCOUNT_LOGOUT uses the account-logout path.
     */
    public static final String LOGOUT_CANCLE = "/client-api/user/cancel-delete-account";

    public static final String LOGOUT_CODE = "/client-api/user/get-delete-account-verify-code";
    //获取授权码绑定云手机-更换手机
    public static final String RENEW_PHONE = "/client-api/resource/activation-code-renew";
    /**
     * Shares the activation-code segment with RENEW_PHONE above; the two differ only in the bind
     * and renew suffix.
     */
    public static final String ACTIVATE_PAD = "/client-api/resource/activation-code-bind";
    public static final String DELETE_ACCOUNT = "/client-api/user/delete-account";

    public static final String GET_PAD_LIST = "/client-api/resource/instance-list";
    /**
     * Each of these operations has a status path with the same instance- prefix
     * (RESET_STATUS_QUERY and REBOOT_STATUS_QUERY) and a /hsz/ batch path (BATCH_OP_RESET_PAD and
     * BATCH_OP_REBOOT_PAD).
     */
    public static final String RESET_PAD_LIST = "/client-api/resource/instance-reset";
    public static final String REBOOT_PAD_LIST = "/client-api/resource/instance-reboot";
    public static final String MOVE_PAD_TO_GROUP = "/client-api/resource/group-move";
    public static final String START_INSTANCE_TRANSFER = "/client-api/resource/instance-transfer";
    public static final String THIRD_PART_AUTH_LOGIN = "/client-api/user/third-party-login";

    /**
     * Unlike the /client-api/ family, /fingerauth/ endpoints use camelCase names with an .html
     * suffix.
     */
    public static final String RENEW_PAD_INFO = "/fingerauth/pad/renewPadInfo.html";
    public static final String UP_PAD_NAME = "/fingerauth/pad/upPadName.html";
    public static final String GET_PAD_INFO_BY_PAD_ID = "/fingerauth/pad/getPadInfoByUserPadId.html";

    public static final String GET_RESUME_BOS_CONFIG = "/client-api/user/file/get-all-permission-bos-config"; //获取所有权限BOS配置列表
    public static final String BOS_UPLOAD = "/client-api/user/file/bos-upload"; //BOS文件分片上传
    public static final String CHECK_BOS_UPLOAD = "/client-api/user/file/check-bos"; //检查BOS文件上传完成状态
    public static final String SLICE_UPLOAD = "/client-api/user/file/slice-upload"; //文件分片上传
    public static final String QUERY_UPLOAD = "/client-api/user/file/query-upload"; //查询文件分片上传状态
    public static final String CHECK_UPLOAD = "/client-api/user/file/check-upload"; //检查文件上传状态
    public static final String GET_BOS_CONFIG = "/client-api/system/get-bos-config"; //查询BOS信息
    public static final String UPLOAD_PAD = "/client-api/user/file/upload-to-pad"; //文件上传到云机

    public static final String MOBILE_MODEL_LIST = "/fingerauth/mobileModel/list.html";
    public static final String GET_MOUNT_STATUS = "/fingerauth/pad/padMountStatus.html";
    public static final String GET_DEVICE_INFO = "/fingerauth/pad/getPhoneInfo.html";

    public static final String CHECK_DEPTH_RESTART = "/hsz/pad/post/checkDepthRestart";

    public static final String PAY_GATEWAY = "/client-api/order/pay/gateway";
    public static final String GET_PAY_MODES = "/client-api/pay/pay-mode";
    public static final String GET_ORDER_LIST = "/client-api/order/list";
    public static final String FIND_ORDER_STATUS = "/client-api/order/status";
    public static final String DEL_ORDERS = "/client-api/order/delete-record";
    /**
     * The only /client-api/ path that ends in .html, so it does not follow its family's pattern.
     */
    public static final String GET_AREA = "/client-api/area/allAreas.html";
    public static final String GET_GOODS_LIST = "/client-api/goods/type-info-list";

    /**
     * GET_SCREENSHOT, GET_SCREENSHOT_INFO, GET_SCREENSHOT_TOKEN, the merchant
     * GET_SCREENSHOT_CONFIG and the /hsz/ SCREENSHOT are five distinct strings, so check which one
     * a caller uses before changing any of them.
     */
    public static final String GET_SCREENSHOT = "/client-api/resource/screenshot";
    public static final String GET_SCREENSHOT_INFO = "/client-api/resource/screenshot-result";
    /**
     * The /client-api/ group list, add, remove and update paths have /hsz/ twins:
     * GET_39_GROUP_LIST, ADD_39_GROUP, DELETE_39_GROUP and CHANGE_39_GROUP. MOVE_PAD_TO_GROUP
     * likewise has MOVE_39_PAD_TO_GROUP.
     */
    public static final String GET_GROUP_LIST = "/client-api/resource/group-list";
    public static final String ADD_GROUP = "/client-api/resource/group-add";
    public static final String DELETE_GROUP = "/client-api/resource/group-remove";
    public static final String CHANGE_GROUP = "/client-api/resource/group-update";

    public static final String GET_PARAM_LIST = "/client-api/resource/instance-model-param";
    /**
     * Instance replacement is spread over four paths: this one, NORMAL_INSTANCE_REPLACE,
     * GET_REPLACE_CONFIG and GET_CONNECT_INFO_REPLACE.
     */
    public static final String REPLACE_PAD = "/client-api/resource/instance-replace";
    /**
     * The only path under /bd-collector/. GET_CUSTOMER_AUTHCODE is the only one under a bare
     * /oauth/, since CHECK_39_LOGIN sits under /hsz/oauth/.
     */
    public static final String GATHER_COLLECT = "/bd-collector/core/app/collect.html";
    public static final String GET_CUSTOMER_AUTHCODE = "/oauth/post/customerAuthCode";

    public static final String UPLOAD_LIST = "/hsz/resource/post/uploadList";
    public static final String BATCH_OP_REBOOT_PAD = "/hsz/pad/post/padReboot";
    public static final String BATCH_OP_RENEW_PAD_INFO = "/hsz/pad/post/renewPadInfo";
    public static final String BATCH_OP_RESET_PAD = "/hsz/pad/post/padReset";

    public static final String RENAME_PAD = "/client-api/resource/user-instance-rename"; //用户云手机改名字


    /**
     * GET_39_PAD_GRADE_COUNT is the /hsz/ twin of this path.
     */
    public static final String GET_PAD_GRADE_COUNT = "/client-api/resource/instance-grade-to-count";

    public static final String REBOOT_STATUS_QUERY = "/client-api/resource/instance-reboot-status";

    public static final String MOVE_39_PAD_TO_GROUP = "/hsz/pad/post/addPad2Group";

    public static final String SCREENSHOT = "/hsz/pad/post/app/screenshot";
    public static final String GET_39_PAD_GRADE_COUNT = "/hsz/pad/post/padGradeCount";


    //system
    public static final String GET_NOTIFICATION_MSG_LIST = "/client-api/message/page";
    public static final String BATCH_MSG_RED = "/client-api/message/batch-read";

    //biz cloudFunPermSwitch

    public static final String CLOUD_FUNC_PERM_SWITCH = "/client-api/system/phone-permission-config";

    /**
     * FIND_39_PAD_STATISTIC_INFO is the /hsz/ twin of this path.
     */
    public static final String FIND_PAD_STATISTIC_INFO = "/client-api/resource/instance-count-statistics";
    public static final String RESET_STATUS_QUERY = "/client-api/resource/instance-reset-status";

    public static final String ADD_39_GROUP = "/hsz/pad/post/addGroup";
    public static final String DELETE_39_GROUP = "/hsz/pad/post/delGroup";
    public static final String CHANGE_39_GROUP = "/hsz/pad/post/updateGroupName";
    public static final String GET_39_GROUP_LIST = "/hsz/pad/post/findGroupList";

    public static final String LOGIN_MACHINE = "/client-api/user/login-device-list";
    public static final String ACCOUNT_LOGOUT = "/client-api/user/account-logout";
    public static final String DEL_LOGIN_MACHINE = "/client-api/user/remove-login-device";

    //刷新token
    public static final String REFRESH_TOKEN = "/client-api/user/refresh-token";

    /**
     * Both this path and GET_PAD_LIST_BY_GROUP are /hsz/ pad lists, separate from the /client-api/
     * GET_PAD_LIST.
     */
    public static final String ALL_PAD_LIST = "/hsz/pad/post/allPadList"; //获取指定分组下的所有云手机列表
    public static final String GET_PAD_LIST_BY_GROUP = "/hsz/pad/post/getGroupDetail";

    public static final String TRANSFER_GROUP_PAGE = "/client-api/resource/instance-transfer/group-page"; //获取分组下所有可转移云手机页面
    public static final String TRANSFER_RECEIVE_ACK = "/client-api/resource/instance-transfer/receive-ack"; //确认接收云手机转移
    public static final String TRANSFER_VERIFY_CODE = "/client-api/resource/instance-transfer/verify-code"; //验证云手机转移验证码

    public static final String GET_SCREENSHOT_TOKEN = "/client-api/resource/screenshot-token";

    public static final String GET_CUSTOMER_CONFIG = "/client-api/merchant/get-customer-config";  //获取客服配置

    public static final String GET_CONNECT_INFO = "/client-api/resource/session-connect-info";  //获取连接信息

    public static final String BIND_FREE_TRIAL = "/client-api/resource/bind-free-trial";  //激活免费试用云手机

    public static final String CHECK_FREE_TRIAL = "/client-api/resource/check-free-trial"; //检查是否限制免费试用云手机

    //查询授权码授权详情
    public static final String QUERY_AUTHORIZATION_INFO = "/client-api/resource/instance-authorization-info";
    //查询授权码设备列表
    public static final String QUERY_AUTHORIZATION_LIST = "/client-api/resource/instance-authorization-list";
    //通过账号授权
    public static final String AUTHORIZE_BY_ACCOUNT = "/client-api/resource/instance-authorize-by-account";
    //通过授权码授权
    public static final String AUTHORIZE_BY_CODE = "/client-api/resource/instance-authorize-by-code";
    //取消授权
    public static final String CANCEL_AUTHORIZATION_INFO = "/client-api/resource/instance-authorization-cancel";
    //绑定授权码
    public static final String BIND_AUTHORIZATION_CODE = "/client-api/resource/instance-authorization-code-bind";

    public static final String USER_ACTIVATION_CODE_LOG = "/client-api/resource/activation-record-page"; //授权码详情页面接口

    public static final String USER_39ACTIVATION_CODE_LOG = "/hsz/assets/post/userActivationCodeLog";

    /**
     * FIND_ALL_SIMPLE_PAD_LIST below differs from this path only by the All in its last segment.
     */
    public static final String FIND_SIMPLE_PAD_LIST = "/hsz/pad/post/findSimplePadList";
    public static final String UPLOAD_USER_LOG = "/client-api/user/log";

    public static final String FIND_ALL_SIMPLE_PAD_LIST = "/hsz/pad/post/findAllSimplePadList";

    public static final String GET_CONNECT_INFO_REPLACE = "/client-api/resource/connect-replace";

    public static final String GET_REPLACE_CONFIG = "/client-api/resource/get-replaceable-instance-config";

    public static final String FIND_39_PAD_STATISTIC_INFO = "/hsz/pad/post/findPadStatisticInfo";

    public static final String CHECK_39_LOGIN= "/hsz/oauth/post/checkLogin";

    public static final String FIND_CONTRIL_CODE = "/hsz/pad/post/findControlCode";

    public static final String GET_BANNER_LIST = "/client-api/banner-info/list";

    /**
     * The only /hsz/ path with a /get/ segment instead of /post/.
     */
    public static final String  CLOUD_39FUNC_PERM_SWITCH = "/hsz/config/get/cloudFuncPermSwitch";

    /**
     * Separate from the two chunked-upload families above: BOS_UPLOAD with CHECK_BOS_UPLOAD, and
     * SLICE_UPLOAD with QUERY_UPLOAD and CHECK_UPLOAD.
     */
    public static final String GET_UPLOAD_MODE = "/client-api/system/file-upload-mode";

    public static final String RENEW_MODEL_LIST = "/client-api/resource/instance-new";

    /**
     * Shares the instance-new prefix with RENEW_MODEL_LIST, as the reboot and reset status paths
     * share theirs.
     */
    public static final String NEW_DEVICE_STATUS_QUERY = "/client-api/resource/instance-new-status";

    public static final String NORMAL_INSTANCE_REPLACE = "/client-api/resource/normal-instance-replace";

}
