/*
 * Empty final class with no members, holding no state or behaviour.
 */
package com.inmobi.installer.logger;

        public final class Placeholder {  }
