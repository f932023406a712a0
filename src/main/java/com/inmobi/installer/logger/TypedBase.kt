/*
 * Empty sealed generic base; subclasses must share its package and module.
 */
package com.inmobi.installer.logger

sealed class TypedBase<T>()
