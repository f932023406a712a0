// Stand-in for the Smaato ads SDK (core.network.UrlCreator), which no registry serves: builds
// request URLs (a type only here).
package com.smaato.sdk.core.network;

public class UrlCreator {
}
