// Stand-in for the Smaato ads SDK (core.resourceloader.HexEncoder), which no registry serves: hex
// encoding of its resource cache (a type only here).
package com.smaato.sdk.core.resourceloader;

public class HexEncoder {
}
