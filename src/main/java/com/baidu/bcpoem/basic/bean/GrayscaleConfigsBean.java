/*
 * Wraps one StreamEncodingConfigBean under the streamEncodingConfig property, so the value can be
 * read or replaced as a whole.
 */
package com.baidu.bcpoem.basic.bean;

public class GrayscaleConfigsBean {

    private StreamEncodingConfigBean streamEncodingConfig;

    public StreamEncodingConfigBean getStreamEncodingConfig() {
        return streamEncodingConfig;
    }

    public void setStreamEncodingConfig(StreamEncodingConfigBean streamEncodingConfig) {
        this.streamEncodingConfig = streamEncodingConfig;
    }

}
