// Stand-in for the Smaato ads SDK (an internal that the copied code names SdkFactories), which no
// registry serves: the DI factories of the SDK's core parts.
package com.inmobi.installer.logger;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;

public final class SdkFactories {
    private SdkFactories() {
    }

    public static final ClassFactory<String> API_URL = diConstructor -> "http://localhost/";
    public static final ClassFactory<AppMetaData> APP_META_DATA = diConstructor -> new AppMetaData();
    public static final ClassFactory<SdkConfigHintBuilder> CONFIG_HINT_BUILDER = diConstructor -> new SdkConfigHintBuilder();
    public static final ClassFactory<AppBackgroundDetector> APP_BACKGROUND_DETECTOR = diConstructor -> new AppBackgroundDetector();
    public static final ClassFactory<HeaderUtils> HEADER_UTILS = diConstructor -> new HeaderUtils();
    public static final ClassFactory<SdkConfiguration> SDK_CONFIGURATION = diConstructor -> new SdkConfiguration();
}
