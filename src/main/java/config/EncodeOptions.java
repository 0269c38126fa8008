/*
 * Holds serialization settings: a UTF-8 charset, arrays of serializer features and filters, and an
 * encodeType string that no constructor sets, so it starts as null.
 */
package config;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import com.alibaba.fastjson.serializer.SerializeFilter;

import java.nio.charset.Charset;

public final class EncodeOptions {

    public Charset charset = Charset.forName("UTF-8");

    public SerializerFeature[] serializerFeatures;

    public SerializeFilter[] serializers;

    public String encodeType;

    public EncodeOptions() {
        SerializeConfig.getGlobalInstance();
        new ParserConfig();
        // The feature and filter arrays start empty rather than null.
        serializerFeatures = new SerializerFeature[0];
        serializers = new SerializeFilter[0];
    }

}
