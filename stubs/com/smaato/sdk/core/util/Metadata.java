// Stand-in for the Smaato ads SDK (core.util.Metadata), which no registry serves: extra data of a
// state change.
package com.smaato.sdk.core.util;

public final class Metadata {
}
