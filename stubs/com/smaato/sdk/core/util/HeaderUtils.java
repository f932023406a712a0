// Stand-in for the Smaato ads SDK (core.util.HeaderUtils), which no registry serves: a part of the
// SDK's DI graph; nothing here calls into it.
package com.smaato.sdk.core.util;

public class HeaderUtils {
}
