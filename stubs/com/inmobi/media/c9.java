// Stand-in for the InMobi ads SDK's com.inmobi.media.c9 (the maker's SDK, which is not rebuilt): a
// value handed between its parts; nothing here reads it.
package com.inmobi.media;

public class c9 {
}
