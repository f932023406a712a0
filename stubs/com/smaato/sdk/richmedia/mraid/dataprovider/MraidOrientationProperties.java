// Stand-in for the Smaato ads SDK (richmedia.mraid.dataprovider.MraidOrientationProperties), which
// no registry serves: the orientation an MRAID ad asks for.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidOrientationProperties {
}
