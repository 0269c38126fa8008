package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

/**
 * The message-push part of the merchant configuration; the client reads none of its fields.
 */
public class SppMsgPushConfig implements Serializable {
}
