package com.inmobi.installer.logger;

/**
 * Read-only position in text, given as row, column, index and a long offset.
 */
public interface TextPosition {
    int getColumn();
    int getIndex();
    long getOffset_nOcc_ac();
    int getRow();
}
