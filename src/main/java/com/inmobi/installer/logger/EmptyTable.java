/*
 * Offers one shared empty table, built by passing an empty ImmutableMap and 0 to the base class.
 */
package com.inmobi.installer.logger;

import com.google.common.collect.ImmutableMap;

public final class EmptyTable extends ImmutableTableBase<Object, Object> {
    public static final EmptyTable EMPTY = new EmptyTable();

    public EmptyTable() {
        super(ImmutableMap.of(), 0);
    }
}
