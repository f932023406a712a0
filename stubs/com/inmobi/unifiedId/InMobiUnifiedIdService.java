// Stand-in for the InMobi ads SDK (unifiedId.InMobiUnifiedIdService), the maker's SDK, never fetched:
// the unified-id service. No id service is reached here: user data is not sent and no id comes back.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    private InMobiUnifiedIdService() {
    }

    /** Hands the user data to the id service (the posted step of a push); none is reached. */
    public static void a(InMobiUserDataModel userData) {
    }

    /** Fetches the unified ids for the callback (the posted step of a fetch); none is reached. */
    public static void b(InMobiUnifiedIdInterface callback) {
    }
}
