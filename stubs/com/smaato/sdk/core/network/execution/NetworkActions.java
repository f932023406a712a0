// Stand-in for the Smaato ads SDK (core.network.execution.NetworkActions), which no registry
// serves: its network actions (a type only here).
package com.smaato.sdk.core.network.execution;

public class NetworkActions {
}
