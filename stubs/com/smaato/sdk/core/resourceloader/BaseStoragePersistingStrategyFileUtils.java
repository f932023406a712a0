// Stand-in for the Smaato ads SDK (core.resourceloader.BaseStoragePersistingStrategyFileUtils),
// which no registry serves: file helpers of its resource cache (a type only here).
package com.smaato.sdk.core.resourceloader;

public class BaseStoragePersistingStrategyFileUtils {
}
