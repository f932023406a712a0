// Stand-in for the Smaato ads SDK (net.HttpClient), which no registry serves: its HTTP client (a
// type only here: no ad server is called).
package com.smaato.sdk.net;

public class HttpClient {
}
