/*
 * Receives an expected height and an expected width as separate int values, each through its own
 * setter.
 */
package com.inmobi.installer.logger;

public interface ExpectedSizeListener {
    void setExpectedHeight(int i);

    void setExpectedWidth(int i);
}
