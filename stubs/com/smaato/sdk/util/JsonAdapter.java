// Stand-in for the Smaato ads SDK (util.JsonAdapter), which no registry serves: the JSON reader of
// one type (a type only here).
package com.smaato.sdk.util;

public interface JsonAdapter<T> {
}
