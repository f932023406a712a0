/*
 * Interface with no members, usable only as a type marker.
 */
package com.inmobi.installer.logger;

public interface EmptyMarker {  }
