/*
 * Holds the string keys used for tracking events and their properties, as public static final
 * String constants with no methods and no state. Callers name a constant instead of typing the
 * literal, so each tracked name is written in one place. Each value is a compile-time constant, so
 * Java copies it into every class that reads it. After a value is edited, classes compiled against
 * the old value keep sending the old string until they are rebuilt. The values mix camelCase,
 * PascalCase and snake_case, so renaming a constant leaves the recorded key alone, but changing
 * its value, even only its case, makes a different key.
 */
package com.baidu.bcpoem.basic.helper.statistics;

/**
 * 埋点参数Key(事件和属性)
 */
public class StatKey {

    // 手机正在接听电话，投屏流程被中断
    public static final String OEM_PHONE_SHOW = "oem_phone_show";

    // 手机电话接听完毕，投屏流程，继续播放
    public static final String OEM_PHONE_CLOSE = "oem_phone_close";

    // 剪切板数据结果
    public static final String CLIPBOARD_RESULTS = "clipboardResults";


    //地理位置信息
    public static final String GEOGRAPHICAL = "Geographical";

    // 虚拟音频录制
    public static final String AUDIO_RECORD = "AudioRecord";
    // 虚拟摄像头录制
    public static final String CAMERA_RECORD = "cameraRecord";

    /**
     * Key for the private agreement dialog. Its value is in PascalCase, like the screen keys
     * PurchaseActivity and SettingsActivity, not snake_case like the click keys, so copy the
     * casing exactly when it is compared or reused.
     */
    public static final String DIALOG_PRIVATE_AGREEMENT = "PrivateAgreementDialog";
    // 拉取配置出错
    public static final String GET_BUY_CONFIG_ERROR = "getBuyFlowVersionError";
    // 检查配置枚举类型新旧购买流程
    public static final String CONFIG_NEW_PAY_PROCESS = "AllToNewPayProcess";
    // 订单列表进入新购买流程
    public static final String BUY_PROCESS_FOR_ORDLIST = "OrderListToNewPayProcess";

    // 订单列表界面按钮
    public static final String CLICK_ORDER_LIST = "OrderListClick";
    // 订单列表条目点击
    public static final String CLICK_ORDER_LIST_TIME = "click_order_List_item";

    // 激活码列表界面按钮
    public static final String CLICK_ACTIVATION_ORDER_LIST = "ActivationOrderListClick";

    // 个人信息一级界面下按钮
    public static final String CLICK_PERSONAL_INFORMATION = "PersonalInformationClick";

    //购买界面
    public static final String PAGE_PURCHASE_ACTIVITY = "PurchaseActivity";
    /**
     * Belongs to the purchase screen group opened by PAGE_PURCHASE_ACTIVITY, and its value shares
     * the "Purchase" prefix. It is a separate key from the page key, so recording it does not
     * stand in for recording the page.
     */
    public static final String PURCHASE_ADD_IOS_PAD = "PurchaseAddIOSPad";

    // 退出时判断
    public static final String PURCHASE_ORDER_MORE_PACKAGE_RETURN = "PurchaseOrderMorePackageReturn";

    /**
     * Success half of a pair of payment result keys. Both values begin with "Show" and differ only
     * in the ending, so a result is told apart by which of the two constants is passed, not by an
     * extra property.
     */
    public static final String PAY_RESULT_SUCCESS = "ShowPayResultSuccess";
    /**
     * Failure half of the payment result pair. Keep this one and PAY_RESULT_SUCCESS in step:
     * renaming one value without the other splits the pair that the shared "ShowPayResult" prefix
     * ties together.
     */
    public static final String PAY_RESULT_FAILED = "ShowPayResultFailed";
    // 支付前用户选择自动续费情况
    public static final String ORDER_AUTO_RENEW_STATE = "orderAutoRenewState";
    // 用户勾选同意自动续费协议情况
    public static final String ORDER_AUTO_RENEW_AGREE_SELECTED = "orderAutoRenewAgreeSelected";
    // 订单是否支持游戏
    public static final String ORDER_IOS_SUPPORT_GAME = "orderIOSSupportGame";
    // 三个品牌订单购买，是否使用了多个订单包
    public static final String CHECK_PRDER_MOEW_PACKAGE = "checkOrderMorePackage";

    /**
     * Standalone key in snake_case with no click_ or page prefix, so it names a stream of user
     * movement data rather than a single tap or screen.
     */
    public static final String USER_TRAJECTORY = "user_trajectory";

    /**
     * One key carries both picture quality and control mode. Both settings are reported under this
     * single name, so telling them apart depends on the properties sent with it, not on the key.
     */
    public static final String PIC_QUALITY_AND_CONTROL_MODE = "PicQualityAndControlMode";

    // 上传用户应用信息
    public static final String UP_USER_APPS = "userApps";
    // 卸载扫描出错
    public static final String UNINSTALL_SCAN_ERROR = "uninstallScanError";

    // 下载应用
    public static final String DOWNLOAD_CLIENT_INFO = "downloadInfo";
    // 线路切换 数据
    public static final String THREE_LINE_SWITCH = "changeNetLine";
    // 启动应用 数据上传
    public static final String START_APP = "startApp";
    // 心跳 数据上传
    public static final String KEEP_ALIVE = "data_collection";
    // 登录OEM失败
    public static final String LOGIN_OEM_FAULT = "login_oem_fault";
    // 向OEM请求登录mcu
    public static final String REQUEST_LOGIN_OEM = "request_login_oem";
    // 登录OEM成功
    public static final String LOGIN_OEM_SUCCESS = "login_oem_success";

    // 点击进行线路切换
    public static final String THREE_LINE_SWITCH_CLICK = "lineSwitching";

    // 云手机投屏播放
    public static final String PAD_PLAY = "padPlay";


    // 云手机分屏投屏播放
    public static final String SPILT_SCREEN_PLAY = "spiltScreenPlay";

    // 弹出设备 深度重启 弹窗
    public static final String SHOW_DEV_DEPTH_RESTART_DIALOG = "show_dev_depth_restart_dialog";
    // 检查 设备是否重启
    public static final String CHECK_REBOOT_DEV = "check_reboot_dev";

    // 检查 设备是否深度重启
    public static final String CHECK_DEPTH_RESTART_DEV = "check_depth_restart_dev";

    // 点击关于按钮
    public static final String CLICK_ABOUT_BTN = "click_about_btn";
    // 点击分组管理
    public static final String CLICK_GROUP_MANAGE = "click_group_manage";
    // 点击删除分组按钮
    public static final String CLICK_DELETE_GROUP_BTN = "click_delete_group_btn";
    // 点击修改分组按钮
    public static final String CLICK_MODIFY_GROUP_BTN = "click_modify_group_btn";
    // 点击添加分组按钮
    public static final String CLICK_ADD_NEW_GROUP_BTN = "click_add_new_group_btn";
    // 切换账号按钮
    public static final String CLICK_SWITCH_ACCOUNT_BTN = "click_switch_account_btn";
    // 登出按钮
    public static final String CLICK_LOGIN_OUT_BTN = "click_login_out_btn";
    // 移动分组按钮
    public static final String CLICK_MOVING_GROUP_BTN = "click_moving_group_btn";
    // 移动分组完成按钮
    public static final String CLICK_MOVED_GROUP_BTN = "click_moved_group_btn";
    // 续费按钮
    public static final String CLICK_TO_RENEW = "click_to_renew";
    // 升级按钮
    public static final String CLICK_TO_UPGRADE = "click_to_Upgrade";
    // 长按 进入批量操作
    public static final String CLICK_BATCH_OPERATION = "click_batch_operation";
    // 长按 批量新机按钮
    public static final String CLICK_BATCH_NEW_PAD_BTN = "click_batch_new_pad_btn";
    // 长按 批量新机按钮
    public static final String CLICK_BATCH_NEW_PAD = "click_batch_new_pad";
    // 长按 批量重置按钮
    public static final String CLICK_BATCH_RESET_BTN = "click_batch_reset_btn";
    // 长按 批量重置按钮
    public static final String CLICK_BATCH_RESET = "click_batch_reset";
    // 长按 批量恢复出厂设置按钮
    public static final String CLICK_BATCH_RESUME_FACTORY_BTN = "click_batch_resume_factory_btn";
    // 长按 批量恢复出厂设置按钮
    public static final String CLICK_BATCH_RESUME_FACTORY = "click_batch_resume_factory";
    // 长按 批量上传文件按钮
    public static final String CLICK_BATCH_UPLOAD_FILE_BTN = "click_batch_upload_file_btn";
    // 长按 批量上传文件按钮
    public static final String CLICK_BATCH_UPLOAD_FILE = "click_batch_upload_file";
    // 长按 批量换机按钮
    public static final String CLICK_BATCH_CHANGE_PAD = "click_batch_change_pad";
    // 长按 批量重置信小号机按钮
    public static final String CLICK_BATCH_RESET_XX_PAD_BTN = "click_batch_reset_xx_pad_btn";
    // 长按 批量恢复出厂设置信小号机按钮
    public static final String CLICK_BATCH_RESUME_FACTORY_XX_PAD_BTN = "click_batch_resume_factory_xx_pad_btn";
    // 欢迎页 登录按钮
    public static final String CLICK_WELCOME_LOGIN_BTN = "click_welcome_login_btn";
    // 欢迎页 注册按钮
    public static final String CLICK_WELCOME_REGISTER_BTN = "click_welcome_register_btn";
    // 注册 页面
    public static final String PAGE_REGISTER_ACTIVITY = "RegisterActivity";
    /**
     * First of four keys for the registration flow that follow PAGE_REGISTER_ACTIVITY. This one
     * and the next carry the click_register_ prefix and stand for taps on the page's login and
     * next buttons.
     */
    public static final String CLICK_REGISTER_LOGIN = "click_register_login";
    /**
     * Tap on the next step of registration. It is kept apart from REGISTER_SUCCESS, so a tap here
     * says only that the user moved on, not that the account was made.
     */
    public static final String CLICK_REGISTER_NEXT = "click_register_next";
    /**
     * Outcome key, not a tap: it has no click_ prefix. It pairs with REGISTER_FAIL, and the two
     * values differ only in their last word.
     */
    public static final String REGISTER_SUCCESS = "register_success";
    /**
     * Failure outcome of registration, the opposite of REGISTER_SUCCESS. Counting both against
     * CLICK_REGISTER_NEXT lets attempts be compared with results, since each one is its own key.
     */
    public static final String REGISTER_FAIL = "register_fail";
    // 登录 页面
    public static final String PAGE_LOGIN_FRAGMENT = "loginFragment";
    // 登录 登录按钮
    public static final String CLICK_LOGIN_LOGIN = "click_login_login";
    // 登录 百度三方登录按钮
    public static final String CLICK_BAIDU = "click_baidu";
    // 登录 微信三方登录按钮
    public static final String CLICK_WE_CHAT = "click_weixin";
    // 登录 忘记密码按钮
    public static final String CLICK_FORGET_PASSWORD = "click_forget_password";
    // 管理机器按钮
    public static final String CLICK_MANAGE_MACHINE = "click_manage_machine";
    // 主页面,全部设备按钮
    public static final String CLICK_MAIN_ALL_DEVICE_BTN = "click_main_all_device_btn";
    // 主页面,点击精简模式
    public static final String CLICK_MAIN_PAD_GRID_MODE = "click_main_pad_grid_mode";
    // 主页面 点击列表模式
    public static final String CLICK_MAIN_PAD_LIST_MODE = "click_main_pad_list_mode";
    // 主页面 点击 右上角 more按钮
    public static final String CLICK_MAIN_RIGHT_BUTTON_MORE = "click_main_right_button_more";
    // 主页面点击 切换分组按钮
    public static final String CLICK_MAIN_SWITCH_GROUP = "click_main_switch_group";
    // 主页面点击 布局切换 16宫格 按钮
    public static final String CLICK_SWITCH_PAD_GRID_16 = "click_switch_pad_grid_16";
    // 主页面点击 布局切换 9宫格按钮
    public static final String CLICK_SWITCH_PAD_GRID_9 = "click_switch_pad_grid_9";
    // 主页面点击 ,空机器按钮,去新机
    public static final String CLICK_NO_DEVICE_TO_BUY_NEW_ONE = "click_no_device_to_by_new_one";
    // 主页面点击 ,空机器按钮,上传文件
    public static final String CLICK_UPLOAD_FILE_TO_VIEW_BTN = "click_upload_file_to_view_btn";
    // 主页面点击 ,空机器按钮,去新机
    public static final String CLICK_NEW_PAD_TO_VIEW_BTN = "click_new_pad_to_view_btn";
    // 上传文件按钮
    public static final String CLICK_UPLOAD_FILE_BTN = "click_upload_file_btn";
    // 点击分组续费按钮
    public static final String CLICK_SELECT_GROUP_RENEW = "click_select_group_renew";
    /**
     * Follows CLICK_SELECT_GROUP_RENEW but drops the click_ prefix, so it is a separate key from
     * the tap on the group renew button. Both cover renewing pads by group.
     */
    public static final String GROUP_RENEW_PADS = "group_renew_pads";
    // 分组批量购买新机
    public static final String GROUP_BUY_PADS = "group_buy_pads";
    /**
     * Tap on the new pad button. Its value differs from click_new_pad_to_view_btn (the empty
     * device view) and click_batch_new_pad_btn (batch mode), so each of the three entry points to
     * a new pad is counted on its own.
     */
    public static final String CLICK_NEW_PAD_BTN = "click_new_pad_btn";
    // 三行设备页面 右上角 + 按钮对话框 选择批量购买
    public static final String CLICK_SELECT_PURCHASE_ADD_NEW_PAD = "click_select_purchase_add_new_pad";

    // 三行设备页面 右上角 + 按钮对话框 选择激活设备
    public static final String CLICK_SELECT_PURCHASE_ACTIVATE_PAD = "click_select_purchase_activate_pad";

    // 三行设备页面 右上角 + 按钮对话框 选择续费设备
    public static final String CLICK_SELECT_PURCHASE_RENEW_PAD = "click_select_urchase_renew_pad";

    // 跳转进入激活码界面
    public static final String CLICK_JUMP_ACTIVATION_RENEW_PAD = "click_jump_activation_renew_pad";
    /**
     * Add pad counterpart of CLICK_JUMP_ACTIVATION_RENEW_PAD. The two values differ only in "add"
     * versus "renew", which is how a jump to the activation code screen is split by purpose.
     */
    public static final String CLICK_JUMP_ACTIVATION_ADD_PAD = "click_jump_activation_add_pad";
    // 激活码记录页面
    public static final String PAGE_ACTIVATION_LOG_ACTIVITY = "page_activation_log_activity";
    // 续费Activity 点击左侧Tab
    public static final String CLICK_PURCHASE_PAY_LEVEL_TAB = "click_purchase_pay_level_tab";
    // 续费Activity 点击选择套餐
    public static final String CLICK_PURCHASE_PAY_MEAL = "click_purchase_pay_set_meal";
    // 续费Activity 点击自动续费开关
    public static final String CLICK_PURCHASE_PAY_AUTO_RENEWAL = "click_purchase_pay_auto_renewal";
    // 续费Activity 点击优惠券按钮
    public static final String CLICK_PURCHASE_COUPON = "click_purchase_coupon";
    // 续费Activity 点击支付方式
    public static final String CLICK_PURCHASE_PAY_MODE = "click_purchase_pay_mode";
    // 续费Activity 点击支付按钮
    public static final String CLICK_PURCHASE_PAY_BTN = "click_purchase_pay_btn";
    // 续费Activity 点击查看特权连接
    public static final String CLICK_PURCHASE_PRIVILEGE = "click_purchase_privilege";
    // 续费Activity 点击确认升级按钮
    public static final String CLICK_PURCHASE_PAY_BTN_CONFIRM_UPGRADE = "click_purchase_pay_btn_confirm_upgrade";
    // 支付页面 点击立即分享按钮
    public static final String CLICK_SHARE_PAY_RESULT = "click_share_pay_result";

    // 激活码 购买新机
    public static final String CLICK_ACTIVATION_ADD_PAD_MEASURE = "click_activation_add_pad_measure";
    /**
     * Success result for adding a pad by activation code. It shares the click_activation_add_pad_
     * prefix with the _measure key above and the _fail key below, so the three group as one flow.
     */
    public static final String CLICK_ACTIVATION_ADD_PAD_SUCCESS = "click_activation_add_pad_success";
    /**
     * Failure result for adding a pad by activation code. It is kept beside the success key so the
     * two outcomes can be counted against CLICK_ACTIVATION_ADD_PAD_MEASURE.
     */
    public static final String CLICK_ACTIVATION_ADD_PAD_FAIL = "click_activation_add_pad_fail";
    // 激活码 续费GVIP
    public static final String CLICK_XX_GVIP_PAD_RENEW = "click_xx_gvip_pad_renew";

    // 激活码 续费VIP
    public static final String CLICK_XX_VIP_PAD_RENEW = "click_xx_vip_pad_renew";
    // 激活码 续费KVIP
    public static final String CLICK_XX_KVIP_PAD_RENEW = "click_xx_kvip_pad_renew";

    // 激活码 续费设备页面
    public static final String CLICK_ACTIVATION_RENEW_PAD_MEASURE = "click_activation_renew_pad_measure";
    /**
     * Success result for renewing a pad by activation code. It mirrors
     * CLICK_ACTIVATION_ADD_PAD_SUCCESS with "renew" in place of "add" and groups with
     * CLICK_ACTIVATION_RENEW_PAD_MEASURE through the shared prefix.
     */
    public static final String CLICK_ACTIVATION_RENEW_PAD_SUCCESS = "click_activation_renew_pad_success";
    /**
     * Failure result for renewing by activation code. It closes the measure, success and fail trio
     * for the renew flow, matching the trio for adding pads.
     */
    public static final String CLICK_ACTIVATION_RENEW_PAD_FAIL = "click_activation_renew_pad_fail";

    // 个人信息 修改密码按钮
    public static final String CLICK_MODIFY_PASSWORD = "click_modify_password";
    // 个人信息 页面
    public static final String PAGE_PERSONAL_INFO_ACTIVITY = "PersonalInfoActivity";
    // 点击协议同意按钮
    public static final String CLICK_AGREE_PRIVATE = "click_agree_private_explain";
    // 点击协议不同意
    public static final String CLICK_DISAGREE_PRIVATE = "click_disagree_private_explain";
    // 设置页面
    public static final String PAGE_SETTINGS_ACTIVITY = "SettingsActivity";
    // 设置页面 陀螺仪开关按钮
    public static final String CLICK_SETTING_GRAVITY_SWITCH = "click_setting_gravity_switch";
    // 设置页面 陀螺仪开关按钮
    public static final String CLICK_SETTING_GRAVITY_SWITCH_ON = "click_setting_gravity_switch_on";
    // 设置页面 陀螺仪开关按钮
    public static final String CLICK_SETTING_GRAVITY_SWITCH_OFF = "click_setting_gravity_switch_off";
    // 设置页面 虚拟音频开关按钮
    public static final String CLICK_SETTING_AUDIO_SWITCH = "click_setting_audio_switch";
    // 设置页面 虚拟音频开关按钮
    public static final String CLICK_SETTING_AUDIO_SWITCH_ON = "click_setting_audio_switch_on";
    // 设置页面 虚拟音频开关按钮
    public static final String CLICK_SETTING_AUDIO_SWITCH_OFF = "click_setting_audio_switch_off";
    // 设置页面 虚拟摄像头开关按钮
    public static final String CLICK_SETTING_CAMERA_SWITCH = "click_setting_camera_switch";
    // 设置页面 虚拟摄像头开关按钮
    public static final String CLICK_SETTING_CAMERA_SWITCH_ON = "click_setting_camera_switch_on";
    // 设置页面 虚拟摄像头开关按钮
    public static final String CLICK_SETTING_CAMERA_SWITCH_OFF = "click_setting_camera_switch_off";
    // 消息按钮
    public static final String CLICK_PAGE_ME_MESSAGE_ICON = "click_page_me_message_icon";
    // 左上角 底部设置按钮
    public static final String CLICK_PAGE_ME_SETTING_ICON = "click_page_me_setting_icon";
    // 我的 菜单选项卡 设置选项卡
    public static final String CLICK_PAGE_ME_SETTING_MENU = "click_page_me_setting_menu";
    // 云手机单独一个设置按钮,直接进入设置页面
    public static final String CLICK_SINGLE_PAD_SETTING = "click_single_pad_setting";
    // 设备页面 切换分组按钮
    public static final String CLICK_DEVICE_SWITCH_GROUP_BTN = "click_device_switch_group_btn";
    /**
     * Last key in the class, for the virtual button switch on the device page. It shares the
     * click_device_ prefix with CLICK_DEVICE_SWITCH_GROUP_BTN, and a new device page key can
     * follow the same prefix.
     */
    public static final String CLICK_DEVICE_VIRTUAL_BTN_SWITCH = "click_device_virtual_btn_switch";

}
