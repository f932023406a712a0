/*
 * ModifierElement subtype with no members, usable as a type tag.
 */
package com.inmobi.installer.logger;

public interface Marker extends ModifierElement {}
