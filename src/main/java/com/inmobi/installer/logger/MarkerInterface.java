/*
 * Empty interface with no methods, usable only as a type tag.
 */
package com.inmobi.installer.logger;

public abstract interface MarkerInterface {}
