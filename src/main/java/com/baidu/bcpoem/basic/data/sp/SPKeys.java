package com.baidu.bcpoem.basic.data.sp;

/**
 * Class description:sp key
 */
public class SPKeys {

    // SP 用户信息存储标识
    /**
     * The constant PASSWORD_TAG.
     */
    public static final String PASSWORD_TAG = "password";
    /**
     * The constant USERNAME_TAG.
     */
    public static final String USERNAME_TAG = "username";
    /**
     * The constant USER_ID_TAG.
     */
    public static final String USER_ID_TAG = "userId";
    /**
     * The constant ACCESS_TOKEN_TAG.
     */
    public static final String ACCESS_TOKEN_TAG = "access_token";
    /**
     * The constant REFRESH_TOKEN_TAG.
     */
    public static final String REFRESH_TOKEN_TAG = "refresh_token";
    /**
     * The constant SESSION_ID_TAG.
     */
    public static final String SESSION_ID_TAG = "session_id";
    /**
     * The constant THIRD_OPEN_ID.
     */
    public static final String THIRD_OPEN_ID = "third_open_id";

    /**
     * The constant MCI_ACCESS_TOKEN.
     */
    public static final String MCI_ACCESS_TOKEN = "mci_access_token";

    /**
     * The constant ONE_INSTALL_TAG.
     */
    public static final String ONE_INSTALL_TAG = "oneInstall";
    /**
     * The constant ONE_START_APP_TAG.
     */
    public static final String ONE_START_APP_TAG = "oneStartApp";
    /**
     * The constant USER_BIND_PHONE.
     */
    public static final String USER_BIND_PHONE = "userBindPhone";


    /**
     * The constant SCREENSHOT_ONLY_WIFI.
     */
    public static final String SCREENSHOT_ONLY_WIFI = "networkSetting";

    /**
     * The constant RENEW_PAD_INFO_CHECK_WIFI_MAC.
     */
    public static final String RENEW_PAD_INFO_CHECK_WIFI_MAC = "renew_pad_info_check_wifi_mac";
    /**
     * The constant RENEW_PAD_INFO_CHECK_ANDROID_ID.
     */
    public static final String RENEW_PAD_INFO_CHECK_ANDROID_ID = "renew_pad_info_check_android_id";
    /**
     * The constant RENEW_PAD_INFO_CHECK_IMEI.
     */
    public static final String RENEW_PAD_INFO_CHECK_IMEI = "renew_pad_info_check_imei";
    /**
     * The constant RENEW_PAD_INFO_CHECK_SERIAL.
     */
    public static final String RENEW_PAD_INFO_CHECK_SERIAL = "renew_pad_info_check_serial";
    /**
     * The constant RENEW_PAD_INFO_CHECK_PHONE_MODE.
     */
    public static final String RENEW_PAD_INFO_CHECK_PHONE_MODE = "renew_pad_info_check_phone_mode";
    /**
     * The constant UP_USER_APPS.
     */
    public static final String UP_USER_APPS = "upAllApp";
    /**
     * The constant USER_GRADES.
     */
    public static final String USER_GRADES = "userGrades";

    /**
     * The constant USER_IOS_GRADES.
     */
    public static final String USER_IOS_GRADES = "userIOSGrades";

    /**
     * The constant FIRST_ADS_TIME.
     */
    public static final String FIRST_ADS_TIME = "first_ads_time";
    /**
     * The constant DAY_ADS_COUNT.
     */
    public static final String DAY_ADS_COUNT = "day_ads_count";
    /**
     * The constant SAVED_VERSION_NAME.
     */
    public static final String SAVED_VERSION_NAME = "versionName";//记录之前的版本号
    /**
     * The constant IS_CLOSE_PICTURE_BY_DAY_TAG.
     */
    public static final String IS_CLOSE_PICTURE_BY_DAY_TAG = "close_picture";

    /**
     * The constant IS_APPLY_TASTE_TAG.
     */
    public static final String IS_APPLY_TASTE_TAG = "is_apply";

    /**
     * The constant SHOW_PAD_TIPS.
     */
    public static final String SHOW_PAD_TIPS = "show_pad_tips";

    /**
     * The constant FIRST_INSTALL_ADS_TIME.
     */
    public static final String FIRST_INSTALL_ADS_TIME = "first_install_ads_time";
    /**
     * The constant STARTUP_SCREEN_WIDTH.
     */
    public static final String STARTUP_SCREEN_WIDTH = "app_startup_screen_width";
    /**
     * The constant STARTUP_SCREEN_HEIGHT.
     */
    public static final String STARTUP_SCREEN_HEIGHT = "app_startup_screen_height";
    /**
     * The constant NO_WIFI_NET_TIP_START_TIME.
     */
    public static final String NO_WIFI_NET_TIP_START_TIME = "no_wifi_net_tip_start_time";
    /**
     * The constant NO_WIFI_NET_TIP_DIALOG_CONFIG.
     */
    public static final String NO_WIFI_NET_TIP_DIALOG_CONFIG = "no_wifi_net_tip_dialog_config";
    /**
     * The constant NOT_SHOW_NO_WIFI_DIALOG.
     */
    public static final String NOT_SHOW_NO_WIFI_DIALOG = "dialogNO_WIFI";
    /**
     * The constant SHOW_ENTER_CONTROL_DIALOG.
     */
    public static final String SHOW_ENTER_CONTROL_DIALOG = "dialogplay";
    /**
     * The constant SPLASH_ADVERTISING_SHOW.
     */
    public static final String SPLASH_ADVERTISING_SHOW = "splash_ advertising_show";
    /**
     * The constant FULLY_SCREEN_SHOW.
     */
    public static final String FULLY_SCREEN_SHOW = "fully_screen_show";
    /**
     * The constant SPLASH_ADS_JSON.
     */
    public static final String SPLASH_ADS_JSON = "splash_ads_json";
    /**
     * The constant SPLASH_ADS_FAILED_STATUS.
     */
    public static final String SPLASH_ADS_FAILED_STATUS = "splash_ads_failed_json";
    /**
     * The constant LIU_HAI_SCREEN_LIST.
     */
    public static final String LIU_HAI_SCREEN_LIST = "liu_hai_screen_list";

    /**
     * The constant USER_AVATAR_TAG.
     */
    public static final String USER_AVATAR_TAG = "user_avatar";
    /**
     * The constant USER_NICKNAME_TAG.
     */
    public static final String USER_NICKNAME_TAG = "user_nickname";
    /**
     * The constant UUID_CODE_TAG.
     */
    public static final String UUID_CODE_TAG = "uuid_code";


    /**
     * 登陆方式
     */
    public static final String LOGIN_TYPE = "login_type";


    /**
     * The constant KEY_SUPPORT_PURCHASE.
     */
    public static final String KEY_SUPPORT_PURCHASE = "key_support_purchase";

    /**
     * The constant KEY_USER_ALL_KVIP_NUMBER.
     */
    public static final String KEY_USER_ALL_KVIP_NUMBER = "_user_all_kvip_number";

    /**
     * The constant KEY_USER_ALL_GVIP_NUMBER.
     */
    public static final String KEY_USER_ALL_GVIP_NUMBER = "_user_all_gvip_number";

    /**
     * The constant KEY_USER_ALL_VIP_NUMBER.
     */
    public static final String KEY_USER_ALL_VIP_NUMBER = "_user_all_vip_number";

    /**
     * The constant KEY_USER_ALL_IOS_GVIP_NUMBER.
     */
    public static final String KEY_USER_ALL_IOS_GVIP_NUMBER = "_user_all_ios_gvip_number";

    /**
     * The constant KEY_USER_ALL_IOS_VIP_NUMBER.
     */
    public static final String KEY_USER_ALL_IOS_VIP_NUMBER = "_user_all_ios_vip_number";

    /**
     * The constant KEY_USER_ALL_FREE_KVIP_NUMBER.
     */
    public static final String KEY_USER_ALL_FREE_KVIP_NUMBER = "_user_all_free_kvip_number";
    /**
     * The constant KEY_USER_ALL_FREE_GVIP_NUMBER.
     */
    public static final String KEY_USER_ALL_FREE_GVIP_NUMBER = "_user_all_free_gvip_number";
    /**
     * The constant KEY_USER_ALL_FREE_VIP_NUMBER.
     */
    public static final String KEY_USER_ALL_FREE_VIP_NUMBER = "_user_all_free_vip_number";

    /**
     * The constant KEY_SELECTED_GROUP_JSON.
     */
    public static final String KEY_SELECTED_GROUP_JSON = "key_selected_group_json_";

    /**
     * The constant KEY_ALL_DEV_STATUS_COUNT_BEAN
     */
    public static final String KEY_ALL_DEV_STATUS_COUNT_BEAN = "_all_dev_status_count_bean";

    /**
     * The constant KEY_DEV_GROUP_ID
     */
    public static final String KEY_DEV_GROUP_ID = "_key_select_dev_group_id";


    /**
     * The constant KEY_REPLACE_ENABLED
     */
    public static final String KEY_REPLACE_ENABLED = "key_replace_enabled";


    /**
     * The constant KEY_REFRESH_END_LOCATION_PAD_ID
     */
    public static final String KEY_REFRESH_END_LOCATION_PAD_ID = "_key_refresh_end_location_pad_id";

    /**
     * The constant KEY_DEV_GRID_MODEL
     */
    public static final String KEY_DEV_GRID_MODEL = "key_dev_grid_model_";

    /**
     * The constant KEY_DEV_LIST_MODEL
     */
    public static final String KEY_DEV_LIST_MODEL = "key_dev_list_model";

    /**
     * The constant KEY_DEV_QUICK_SWITCH
     */
    public static final String KEY_DEV_QUICK_SWITCH = "key_dev_quick_switch";
    /**
     * 竖直快速定位上次定位的view
     */
    public static final String KEY_QUICK_LOCATION_VERTICAL = "key_quick_location_vertical_";

    /**
     * 水平快速定位上次定位
     */
    public static final String KEY_QUICK_LOCATION_HORIZONTAL = "key_quick_location_horizontal_";


    /**
     * The constant VALID_NEW_CLIENT.
     */
    public static final String VALID_NEW_CLIENT = "validNewClient";

    /**
     * 截图清晰度配置
     */
    public static final String SCREENSHOT_DEFINITION_CONFIG = "screenshot_definition_config";

    /**
     * 记录上一次支付方式
     */
    public final static String LAST_SUCCESSFUL_PAY_MODE_CODE = "last_successful_pay_mode_code";


    /**
     * 记录已同意私有协议
     */
    public final static String AGREE_PRIVATE_AGREEMENT = "agree_private_agreement";

    /**
     * 记录是否显示私有协议
     */
    public final static String HAS_SHOW_PRIVATE_AGREEMENT = "has_show_private_agreement";

    /**
     * 缓存
     */
    public final static String NEW_CLIP_BOARD_ITEM = "new_clip_board_item";

    /**
     * 当前的云机机顶page
     */
    public final static String CURRENT_PAD_LINE = "current_pad_line_";

    /**
     * 记录购买流程当前版本
     */
    public final static String PURCHASE_PROCESS_BUY_FLOW_VERSION = "purchase_process_buy_flow_version";

    /**
     * 记录购买来源
     */
    public final static String PURCHASE_BUY_FROM = "purchase_from";

    /**
     * 从其他页面记录购买类型
     */
    public final static String PURCHASE_BUY_TYPE = "purchase_type";


    /**
     * 网络检测包大小
     */
    public final static String NET_CHECK_PACKAGE_SIZE = "net_test_package_size";

    /**
     * 记录用户按下home键的时间
     */
    public static final String USER_DOWN_HOME_KEY_TIME = "user_down_home_key_time";

    // uiw 云机控制模式
    public final static String USER_LAST_CONTROL_MODE = "PAD_USE_MODE";

    /**
     * 虚拟键是否靠左
     */
    public static final String VIRTUAL_KEY_KEEP_LEFT = "virtual_key_keep_left";


    /**
     * 记录需要上报非bcm卸载应用路径错误的文件列表
     */
    public static final String SAVE_READ_UNINSTALL_APK_ERROR_FILES = "save_read_uninstall_apk_error_files";

    /**
     * anr统计信息
     */
    public static final String ANR_RECENT_UNREPORTED_LOG_FILES = "anr_recent_unreported_log_files";

    /**
     * 记录读取非bcm卸载应用错误次数
     */
    public static final String READ_USER_UNINSTALL_APK_FILE_PATH_ERROR = "read_user_uninstall_apk_file_path_error";

    /**
     *记录 网络延迟 上报时间
     */
    public static final String NETWORK_DELAY_STATISTICS_TIME = "net_delay_statistics_time";

    /**
     * 可动态设置的 接口host
     */
    public static final String BASE_URL_HOST = "hostUrl";
    /**
     * Kept beside BASE_URL_HOST and read together with it when the request host is chosen.
     */
    public static final String DEBUG_URL_HOST_MODE = "debugHostUrl";

    public static final String KEY_SAVE_PAY_INFO = "key_save_pay_info";

    /**
     * Ends in an underscore like the other per-item keys, so a suffix is added before use.
     */
    public static final String KEY_NOT_SHOW_EXPIRE_HINT_TIME = "key_not_show_expire_hint_time_";
}
