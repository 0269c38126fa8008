/*
 * Loads merchant, client, host and wx app id settings and keeps seven agreement and policy
 * documents current, publishing the results into static fields of AppBuildConfig and WxConstants.
 * readLocalCustomConfig prefers values cached through CCSPUtil and otherwise parses the bundled
 * custom_config XML, caching what it reads. checkServerCustomConfig sends one local bean per
 * document, each carrying a content MD5, to the server check. It downloads only documents flagged
 * new, or all seven if the check fails, stores each in preferences with inline bodies written to
 * cache files, then applies the stored URLs. getPurchaseCustomConfig fetches merchant switches and
 * also starts the grayscale stream encoding request.
 */
package com.baidu.bcpoem.core.config;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.ClientConfigBean;
import com.baidu.bcpoem.basic.bean.GrayscaleConfigsBean;
import com.baidu.bcpoem.basic.bean.MerchantConfigBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.FileUtils;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SDCardUtil;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.pay.WxConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * 自定义配置类
 */
public class CustomConfig {
    private static final String TAG = "CustomConfig";
    /**
     * Tag names looked up in the bundled XML by readLocalCustomConfig.
     */
    private static final String KEY_CONFIG_MERCHANT_ID = "merchant_id";
    private static final String KEY_CONFIG_CLIENT_ID = "client_id";
    private static final String KEY_CONFIG_PURCHASE = "allow_purchase";
    /**
     * Statement codes of the seven documents; each one is sent to the server, used as the
     * preferences key for its cached ClientConfigBean and used as its cache file name under
     * CACHE_PATH.
     */
    private static final String KEY_CONFIG_AGREEMENT = "userUseAgreement";
    private static final String KEY_CONFIG_PRIVATE_POLICY = "privacyPolicy";
    private static final String KEY_CONFIG_DISCLAIMER = "disclaimers";
    private static final String KEY_CONFIG_VIP_AGREEMENT = "vipMemberServiceAgreement";
    private static final String KEY_CONFIG_LICENSE = "licenseAgreement";
    private static final String KEY_CONFIG_AUTHORIZATION = "authorization";
    private static final String KEY_CONFIG_INSTANCETRANSFER = "instanceTransfer";
    /**
     * More XML tag names, read the same way as the first three.
     */
    private static final String KEY_CONFIG_WX_APP_ID = "wx_app_id";
    private static final String KEY_CONFIG_MAIN_HOST = "main_host";
    private static final String KEY_CONFIG_STAT_HOST = "stat_host";
    /**
     * Preference keys under which readLocalCustomConfig stores values taken from the XML, so that
     * later calls can skip parsing.
     */
    private static final String SP_KEY_MERCHANT_ID = "sp_merchant_id";
    private static final String SP_KEY_CLIENT_ID = "sp_client_id";
    private static final String SP_KEY_PURCHASE = "sp_allow_purchase";
    private static final String SP_KEY_HOST = "sp_main_host";
    private static final String SP_KEY_STAT_HOST = "sp_stat_host";
    private static final String SP_KEY_WX_APP_ID = "sp_wx_app_id";
    /**
     * Evaluated once, when the class is first initialized, so the value of
     * SingletonHolder.application at that moment decides the directory used for every document
     * body.
     */
    private static final String CACHE_PATH = SDCardUtil.getFilePath(SingletonHolder.application, "cache");
    /**
     * configType marking a document whose content is a link rather than a body to store; such a
     * bean keeps the URL itself as fileUrl and hashes that URL for the change check.
     */
    private static final String LINK_TYPE_EXTERNAL = "external";
    /**
     * Resource id of the bundled XML parsed by readLocalCustomConfig.
     */
    private static int customConfigFileName = R.xml.custom_config;


    /**
     * configType starts empty and is filled only inside the callback, either from the check result
     * or with all seven codes on error.
     */
    public static void checkServerCustomConfig(Application application) {
        List<ClientConfigBean> localConfigCaches = getAllLocalClientConfig(application);
        List<String> configType = new ArrayList<>();
        DataManager.instance()
                .checkClientConfig(localConfigCaches)
                .subscribe(new ListObserver<ClientConfigCheckBean>("checkClientConfig", ClientConfigCheckBean.class) {
                    @Override
                    public void onSuccess(List<ClientConfigCheckBean> list) {
                        parseCheckResult(list, configType);
                        Rlog.d(TAG, "keys.size()" + configType.size());
                        // Example: the check returns [userUseAgreement hasNew 1, disclaimers
                        // hasNew 0], so configType becomes [userUseAgreement] and only that
                        // document is downloaded; an empty result applies the cached URLs without
                        // a second request.
                        if (configType.size() > 0) {
                            requestServerCustomConfig(application, configType);
                        } else {
                            applyClientConfig(localConfigCaches);
                        }
                    }

                    @Override
                    public void onErrorCode(String errMsg) {
                        // When the check fails, every one of the seven statement codes is
                        // requested, as if all had changed.
                        configType.add(CustomConfig.KEY_CONFIG_AGREEMENT);
                        configType.add(CustomConfig.KEY_CONFIG_DISCLAIMER);
                        configType.add(CustomConfig.KEY_CONFIG_PRIVATE_POLICY);
                        configType.add(CustomConfig.KEY_CONFIG_VIP_AGREEMENT);
                        configType.add(CustomConfig.KEY_CONFIG_LICENSE);
                        configType.add(CustomConfig.KEY_CONFIG_AUTHORIZATION);
                        configType.add(CustomConfig.KEY_CONFIG_INSTANCETRANSFER);
                        requestServerCustomConfig(application, configType);
                    }
                });
    }

    private static void requestServerCustomConfig(Application application, List<String> configType) {
        getServerCustomConfig(application, configType);
    }

    private static void parseCheckResult(List<ClientConfigCheckBean> list,
                                         List<String> keys) {
        parseClientConfigResult(list, keys);
    }

    /**
     * Appends the statement code of each non-null bean whose hasNew is exactly 1; a null list and
     * any other value add nothing, and duplicate codes from the server are kept as they are.
     */
    private static void parseClientConfigResult(List<ClientConfigCheckBean> list, List<String> configType) {
        if (list != null) {
            for (ClientConfigCheckBean bean : list) {
                if (bean != null) {
                    if (bean.getHasNew() == 1) {
                        configType.add(bean.getStatementCode());
                    }
                }
            }
        }
    }

    /**
     * 从本地获取配置缓存
     *
     * @param statementCode
     * @return 配置缓存
     */
    private static ClientConfigBean getLocalConfigCache(Context application, String statementCode) {
        // The stored bean is keyed by statement code; if none is stored, a fresh bean carrying
        // only the code and no content MD5 is returned, so the check still covers that document.
        ClientConfigBean bean = (ClientConfigBean) SPUtils.getBeanFromPrefences(application, statementCode);
        if (bean == null) {
            bean = new ClientConfigBean();
            bean.setStatementCode(statementCode);
        } else {
            // External links are hashed by their URL string and stored bodies by their cache file,
            // and this hash is what checkClientConfig receives for the document.
            if (TextUtils.equals(bean.getConfigType(), LINK_TYPE_EXTERNAL)) {
                bean.setContentMd5(StringHelper.stringToMD5(bean.getFileUrl()));
            } else {
                bean.setContentMd5(getCacheFileMD5(statementCode));
            }
        }
        return bean;
    }

    /**
     * 缓存文件md5
     *
     * @param statementCode
     */
    private static String getCacheFileMD5(String statementCode) {
        String filePath = getFileCachePath(statementCode);
        if (!TextUtils.isEmpty(filePath))
            return FileUtils.getFileMD5(new File(filePath));
        else
            return "";
    }

    /**
     * 保存本地配置缓存
     *
     * @param application
     * @param clientConfigBeans
     */
    private static void saveClientConfig(Application application, List<ClientConfigBean> clientConfigBeans) {
        // A null list or application makes this a no-op, and null entries are skipped.
        if (clientConfigBeans == null || application == null)
            return;
        for (ClientConfigBean clientConfigBean : clientConfigBeans) {
            if (clientConfigBean == null)
                continue;
            // External documents keep the link itself as fileUrl.
            if (TextUtils.equals(clientConfigBean.getConfigType(), LINK_TYPE_EXTERNAL)) {
                clientConfigBean.setFileUrl(clientConfigBean.getContent());
            } else {
                if (!TextUtils.isEmpty(clientConfigBean.getContent())) {
                    String filePath = getFileCachePath(clientConfigBean.getStatementCode());
                    FileUtils.clearInfoForFile(filePath);
                    FileUtils.writeTextToFile(clientConfigBean.getContent(), filePath);
                    clientConfigBean.setFileUrl("localFile://" + filePath);
                }
            }
            // The body is dropped before persisting, so preferences hold only the pointer and the
            // text lives in the file.
            clientConfigBean.setContent("");
            // Stored under the statement code, which is the same key getLocalConfigCache reads.
            SPUtils.saveBeanToPrefences(application, clientConfigBean.getStatementCode(), clientConfigBean);
        }
    }

    /**
     * 文件路径
     *
     * @param statementCode
     * @return
     */
    private static String getFileCachePath(String statementCode) {
        // Example: disclaimers gives CACHE_PATH + "/disclaimers".
        return CACHE_PATH + "/" + statementCode;
    }

    /**
     * 缓存配置
     *
     * @param application
     * @param allConfigs
     */
    private static void cacheClientConfig(Application application, List<ClientConfigBean> allConfigs) {
        saveClientConfig(application, allConfigs);
    }

    /**
     * 设置缓存配置
     *
     * @param allLocalClientConfig
     */
    private static void applyClientConfig(List<ClientConfigBean> allLocalClientConfig) {
        setClientConfig(allLocalClientConfig);
    }

    /**
     * 设置缓存配置到AppBuildConfig
     */
    private static void setClientConfig(List<ClientConfigBean> clientConfigBeans) {
        // Copies each bean's fileUrl into the matching AppBuildConfig field; beans with unknown
        // codes are passed over without effect.
        if (clientConfigBeans == null)
            return;
        for (ClientConfigBean clientConfigBean : clientConfigBeans) {
            if (clientConfigBean == null)
                continue;
            // A switch on a String throws NullPointerException when the value is null, so every
            // bean passed here needs a statement code.
            switch (clientConfigBean.getStatementCode()) {
                case KEY_CONFIG_AGREEMENT:
                    AppBuildConfig.userAgreementUrl = clientConfigBean.getFileUrl();
                    break;
                case KEY_CONFIG_PRIVATE_POLICY:
                    AppBuildConfig.privacyPolicyUrl = clientConfigBean.getFileUrl();
                    break;
                case KEY_CONFIG_DISCLAIMER:
                    AppBuildConfig.disclaimerUrl = clientConfigBean.getFileUrl();
                    break;
                case KEY_CONFIG_VIP_AGREEMENT:
                    AppBuildConfig.vipServicePrivacyUrl = clientConfigBean.getFileUrl();
                    break;
                case KEY_CONFIG_LICENSE:
                    AppBuildConfig.licenseUrl = clientConfigBean.getFileUrl();
                    break;
                case KEY_CONFIG_AUTHORIZATION:
                    AppBuildConfig.authorizationUrl = clientConfigBean.getFileUrl();
                    break;
                case KEY_CONFIG_INSTANCETRANSFER:
                    AppBuildConfig.transferAgreementUrl = clientConfigBean.getFileUrl();
                    break;
            }
        }
    }

    /**
     * 获取缓存配置
     *
     * @param application
     * @return 全部配置缓存
     */
    private static List<ClientConfigBean> getAllLocalClientConfig(Application application) {
        // Always yields seven beans in a fixed order, including placeholders for documents never
        // cached, so both the check request and setClientConfig cover every document.
        ClientConfigBean clientConfigUserAgreement = getLocalConfigCache(application, KEY_CONFIG_AGREEMENT);
        ClientConfigBean clientConfigDisclaimers = getLocalConfigCache(application, KEY_CONFIG_DISCLAIMER);
        ClientConfigBean clientConfigPrivacyPolicy = getLocalConfigCache(application, KEY_CONFIG_PRIVATE_POLICY);
        ClientConfigBean clientConfigVipAgreement = getLocalConfigCache(application, KEY_CONFIG_VIP_AGREEMENT);
        ClientConfigBean clientConfigLicenseAgreement = getLocalConfigCache(application, KEY_CONFIG_LICENSE);
        ClientConfigBean clientConfigAuthorizationAgreement = getLocalConfigCache(application, KEY_CONFIG_AUTHORIZATION);
        ClientConfigBean clientConfigInstanceTransferAgreement = getLocalConfigCache(application, KEY_CONFIG_INSTANCETRANSFER);
        List<ClientConfigBean> allConfigs = new ArrayList<>();
        allConfigs.add(clientConfigUserAgreement);
        allConfigs.add(clientConfigDisclaimers);
        allConfigs.add(clientConfigPrivacyPolicy);
        allConfigs.add(clientConfigVipAgreement);
        allConfigs.add(clientConfigLicenseAgreement);
        allConfigs.add(clientConfigAuthorizationAgreement);
        allConfigs.add(clientConfigInstanceTransferAgreement);
        return allConfigs;
    }

    /**
     * The grayscale request is started after this subscription, whatever this request's outcome.
     */
    public static void getPurchaseCustomConfig() {
        DataManager.instance()
                .getMerchantConfig()
                .subscribe(new ObjectObserver<MerchantConfigBean>("getPushConfig", MerchantConfigBean.class) {
                    @Override
                    public void onSuccess(MerchantConfigBean merchantConfigBean) {
                        if (merchantConfigBean != null) {
                            // Only a value of exactly 1 enables purchase; any other value disables
                            // it.
                            if (merchantConfigBean.getPayEnableConfig() == 1) {
                                AppBuildConfig.supportPurchase = true;
                            } else {
                                AppBuildConfig.supportPurchase = false;
                            }
                            AppBuildConfig.clientInstanceReplaceEnabled = merchantConfigBean.getClientInstanceReplaceEnabled();
                            AppBuildConfig.instanceAuthorizeEnabled = merchantConfigBean.getInstanceAuthorizeEnabled();
                            AppBuildConfig.instanceTransferEnabledStatus = merchantConfigBean.getInstanceTransferEnabledStatus();
                        }
                        // This also runs when the bean is null, and then it stores whatever
                        // AppBuildConfig already held. Keys are suffixed with the merchant id,
                        // e.g. merchant id abc gives key_support_purchaseabc.
                        CCSPUtil.put(SingletonHolder.application, "key_support_purchase" + AppBuildConfig.merchantId, AppBuildConfig.supportPurchase);
                        CCSPUtil.put(SingletonHolder.application, "key_replace_enabled" + AppBuildConfig.merchantId, AppBuildConfig.clientInstanceReplaceEnabled);
                    }

                    // A failure leaves AppBuildConfig and the stored flags unchanged.
                    @Override
                    public void onErrorCode(String errMsg) {

                    }
                });
        getGrayscaleConfig();
    }

    /**
     * Replaces the stream encoding config only when the response carries one; a null bean, a
     * missing field or an error keeps the current value.
     */
    public static void getGrayscaleConfig(){
        DataManager.instance()
                .getGrayscaleConfig()
                .subscribe(new ObjectObserver<GrayscaleConfigsBean>("getGrayscaleConfig", GrayscaleConfigsBean.class) {
                    @Override
                    public void onSuccess(GrayscaleConfigsBean grayscaleConfigsBean) {
                        if(grayscaleConfigsBean != null && grayscaleConfigsBean.getStreamEncodingConfig() != null){
                            AppBuildConfig.streamEncodingConfigBean = grayscaleConfigsBean.getStreamEncodingConfig();
                        }
                    }

                    @Override
                    public void onErrorCode(String errMsg) {
                    }
                });
    }

    /**
     * After caching the downloaded documents, all seven are re-read from preferences, so unchanged
     * documents are applied together with new ones; on failure the existing caches are applied
     * instead.
     */
    private static void getServerCustomConfig(Application application, List<String> configType) {
        DataManager.instance()
                .getClientConfig(configType)
                .subscribe(new ListObserver<ClientConfigBean>("getClientConfig", ClientConfigBean.class) {
                    @Override
                    public void onSuccess(List<ClientConfigBean> clientConfigBeans) {
                        cacheClientConfig(application, clientConfigBeans);
                        applyClientConfig(getAllLocalClientConfig(application));
                    }

                    @Override
                    public void onErrorCode(String errMsg) {
                        applyClientConfig(getAllLocalClientConfig(application));
                    }
                });
    }

    /**
     * 读取自定义配置消息放入AppBuildConfig
     *
     * @param context
     */
    public static void readLocalCustomConfig(Application context) {
        // With no context nothing is read and AppBuildConfig keeps its current values.
        if (context == null) {
            return;
        }

        // 先尝试从SP中读取缓存的配置
        String merchantId = (String) CCSPUtil.get(context, SP_KEY_MERCHANT_ID, "");
        String clientId = (String) CCSPUtil.get(context, SP_KEY_CLIENT_ID, "");
        String host = (String) CCSPUtil.get(context, SP_KEY_HOST, "");
        String statHost = (String) CCSPUtil.get(context, SP_KEY_STAT_HOST, "");
        String wxAppId = (String) CCSPUtil.get(context, SP_KEY_WX_APP_ID, "");
        // The cast expects a Boolean under this key; false is used when nothing has been saved.
        boolean allowPurchase = (Boolean) CCSPUtil.get(context, SP_KEY_PURCHASE, false);

        // 如果SP中有完整的配置，直接使用
        if (!TextUtils.isEmpty(merchantId) && !TextUtils.isEmpty(clientId)) {
            AppBuildConfig.merchantId = merchantId;
            AppBuildConfig.clientId = clientId;
            AppBuildConfig.supportPurchase = allowPurchase;

            if (!TextUtils.isEmpty(host)) {
                // One host value serves both API and payment requests.
                AppBuildConfig.hostAddress = host;
                AppBuildConfig.payHost = host;
            }

            if (!TextUtils.isEmpty(statHost)) {
                AppBuildConfig.statisticsHost = statHost;
            }

            if (!TextUtils.isEmpty(wxAppId)) {
                WxConstants.wxAppId = wxAppId;
            }

            Rlog.d(TAG, "read all configs from SP success");
            // Returning here means later changes to the bundled XML take no effect while cached
            // ids exist.
            return;
        }

        // Otherwise the bundled XML is walked event by event until END_DOCUMENT; each recognised
        // tag's text is applied and cached, so the next call takes the preference path.
        try {
            XmlPullParser xml = context.getResources().getXml(customConfigFileName);
            while (xml.getEventType() != XmlPullParser.END_DOCUMENT) {
                // Other tags and non-start events are ignored.
                if (xml.getEventType() == XmlPullParser.START_TAG) {
                    switch (xml.getName()) {
                        case KEY_CONFIG_MERCHANT_ID:
                            // nextText consumes the element text and stops on its end tag, so the
                            // following next() moves past that element.
                            merchantId = xml.nextText();
                            if (!TextUtils.isEmpty(merchantId)) {
                                AppBuildConfig.merchantId = merchantId;
                                CCSPUtil.put(context, SP_KEY_MERCHANT_ID, merchantId);
                            }
                            break;
                        case KEY_CONFIG_CLIENT_ID:
                            clientId = xml.nextText();
                            if (!TextUtils.isEmpty(clientId)) {
                                AppBuildConfig.clientId = clientId;
                                CCSPUtil.put(context, SP_KEY_CLIENT_ID, clientId);
                            }
                            break;
                        case KEY_CONFIG_PURCHASE:
                            // parseBoolean yields true only for the text "true" in any letter
                            // case; anything else, including empty text, gives false, and unlike
                            // the other tags this value is stored even then.
                            allowPurchase = Boolean.parseBoolean(xml.nextText());
                            AppBuildConfig.supportPurchase = allowPurchase;
                            CCSPUtil.put(context, SP_KEY_PURCHASE, allowPurchase);
                            break;
                        case KEY_CONFIG_MAIN_HOST:
                            host = xml.nextText();
                            if (!TextUtils.isEmpty(host)) {
                                AppBuildConfig.hostAddress = host;
                                AppBuildConfig.payHost = host;
                                CCSPUtil.put(context, SP_KEY_HOST, host);
                            }
                            break;
                        case KEY_CONFIG_STAT_HOST:
                            statHost = xml.nextText();
                            if (!TextUtils.isEmpty(statHost)) {
                                AppBuildConfig.statisticsHost = statHost;
                                CCSPUtil.put(context, SP_KEY_STAT_HOST, statHost);
                            }
                            break;
                        case KEY_CONFIG_WX_APP_ID:
                            wxAppId = xml.nextText();
                            if (!TextUtils.isEmpty(wxAppId)) {
                                WxConstants.wxAppId = wxAppId;
                                CCSPUtil.put(context, SP_KEY_WX_APP_ID, wxAppId);
                            }
                            break;
                    }
                }
                xml.next();
            }
            Rlog.d(TAG, "read all configs from xml and cache success");
        } catch (Exception e) {
            Rlog.e(TAG, "Error reading xml: " + e.getMessage());
            e.printStackTrace();
            // On any parse or resource failure both ids are reset to empty, but values already
            // written to preferences before the failure stay there.
            AppBuildConfig.merchantId = "";
            AppBuildConfig.clientId = "";
        }
    }
}
