package com.baidu.bcpoem.base.utils;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * Subscriber ids (IMSI) of the first and second SIM slot; empty when the slot is empty or the
 * app may not read phone state.
 */
public class PhoneUtils {

    public static String getIMSI1(Context context) {
        return getIMSI(context, 0);
    }

    public static String getIMSI2(Context context) {
        return getIMSI(context, 1);
    }

    private static String getIMSI(Context context, int slot) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            // The per-slot subscription list is preferred. Without that service, only slot 0 can
            // be answered, from the default subscription.
            if (sm != null) {
                List<SubscriptionInfo> list = sm.getActiveSubscriptionInfoList();
                if (list != null) {
                    for (SubscriptionInfo info : list) {
                        if (info.getSimSlotIndex() == slot) {
                            // Reads the IMSI of that slot's own subscription, not the default one.
                            String id = tm.createForSubscriptionId(info.getSubscriptionId()).getSubscriberId();
                            return id == null ? "" : id;
                        }
                    }
                    // The list has no SIM in the requested slot, so it counts as empty. The
                    // default subscriber is not used as a fallback.
                    return "";
                }
            }
            // Slot 1 has no fallback and ends up as "".
            if (slot == 0) {
                String id = tm.getSubscriberId();
                return id == null ? "" : id;
            }
        } catch (Exception e) {
            // No READ_PHONE_STATE permission, or not allowed on this Android version.
        }
        return "";
    }
}
