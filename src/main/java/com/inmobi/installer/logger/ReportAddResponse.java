/*
 * Holds a single success flag, with value equality, a matching hash and a readable string form.
 */
package com.inmobi.installer.logger;

import org.jetbrains.annotations.NotNull;

public final class ReportAddResponse {
    public final boolean success;

    public ReportAddResponse(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportAddResponse)) {
            return false;
        }
        return this.success == ((ReportAddResponse) other).success;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false. Equal responses therefore hash equally, consistent
        // with equals, which compares only the flag.
        boolean z = this.success;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    @NotNull
    public String toString() {
        return CharBuilder.appendWithSuffix(StringUtils.builderWith("ReportAddResponse(isSuccess="), this.success, ')');
    }
}
