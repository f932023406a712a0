/*
 * Interface that extends ExtensionListener without adding any members.
 */
package com.inmobi.installer.logger;

public abstract interface ExtendedListener extends ExtensionListener {}
