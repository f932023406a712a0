// Stand-in for the Smaato ads SDK (core.violationreporter.AdQualityViolationReporter), which no
// registry serves: reports ad-quality violations; none is sent (a type only here).
package com.smaato.sdk.core.violationreporter;

public class AdQualityViolationReporter {
}
