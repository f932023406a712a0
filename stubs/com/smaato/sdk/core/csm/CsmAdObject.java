// Stand-in for the Smaato ads SDK (core.csm.CsmAdObject), which no registry serves: a custom-SDK-
// mediation ad.
package com.smaato.sdk.core.csm;

public class CsmAdObject {
}
