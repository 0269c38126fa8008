package com.nortetec.commonplaysdk;

import com.nortetec.coresdk.CoreSdkCallback;

/**
 * The callback a host app gives CoreSdk.init as "sdkCallback": the events of a play session.
 */
public abstract class PlaySdkCallbackInterfaceV2 extends CoreSdkCallback {
}
