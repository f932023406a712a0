/*
 * Supplies a single int through getNumber, which takes no arguments.
 */
package com.inmobi.installer.logger;

public interface NumberSource {
    int getNumber();
}
