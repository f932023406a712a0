// Stand-in for the Smaato ads SDK (core.appbgdetection.AppBackgroundDetector), which no registry
// serves: tells whether the app is in the background.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundDetector {
}
