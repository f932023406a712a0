// Stand-in for the InMobi ads SDK (unifiedId.InMobiUnifiedIdInterface), the maker's SDK, never
// fetched: the callback of a unified-id fetch.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
