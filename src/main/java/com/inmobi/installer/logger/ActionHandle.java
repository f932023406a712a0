/*
 * Joins ActionBase and HandleBase into one type without adding members.
 */
package com.inmobi.installer.logger;

public interface ActionHandle extends ActionBase, HandleBase {

}
