// Stand-in for the Smaato ads SDK (core.resourceloader.Md5Digester), which no registry serves: MD5
// digests of its resource cache (a type only here).
package com.smaato.sdk.core.resourceloader;

public class Md5Digester {
}
