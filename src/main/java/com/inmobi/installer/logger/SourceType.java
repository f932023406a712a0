/*
 * Names three kinds of source as plain enum constants with no fields or behavior.
 */
package com.inmobi.installer.logger;

public enum SourceType {
    SOURCE,
    TRANSFORMED,
    NONE
}
