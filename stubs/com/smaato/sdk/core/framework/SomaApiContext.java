// Stand-in for the Smaato ads SDK, which no registry serves: the context of one ad request (its API
// request and response); no ad is requested here, so it holds none.
package com.smaato.sdk.core.framework;

public class SomaApiContext {
}
