// Stand-in for the Smaato ads SDK (core.SdkConfiguration), which no registry serves: the SDK
// settings.
package com.smaato.sdk.core;

public class SdkConfiguration {
}
