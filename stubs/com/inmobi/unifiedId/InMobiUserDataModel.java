// Stand-in for the InMobi ads SDK (unifiedId.InMobiUserDataModel), the maker's SDK, never fetched:
// the user data that the unified-id service is given.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
