package com.inmobi.swish.folder.games;

/**
 * An empty class with no fields, methods or constructors.
 */
public class DataBindingTriggerClass {
}
