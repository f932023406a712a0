// Stand-in for the Smaato ads SDK (core.network.execution.Executioner), which no registry serves:
// runs network tasks (a type only here).
package com.smaato.sdk.core.network.execution;

public class Executioner {
}
