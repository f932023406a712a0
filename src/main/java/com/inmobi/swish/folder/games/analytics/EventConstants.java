/*
 * String constants for analytics event names and parameter keys, grouped in two annotation types
 * kept at runtime. Each annotation holds its values twice, as interface constants and in a nested
 * Companion class with identical strings, reachable through a Companion field. EventConstants
 * itself has no state and a single INSTANCE.
 */
package com.inmobi.swish.folder.games.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

public final class EventConstants {
  @NotNull
  public static final EventConstants INSTANCE = new EventConstants();

  private EventConstants() {
  }

  /**
   * RUNTIME retention keeps this annotation visible to reflection on annotated elements.
   */
  @Retention(RetentionPolicy.RUNTIME)
  public @interface EventNames {
    @NotNull
    String FOLDER_LAUNCH = "FOLDER_LAUNCH";
    @NotNull
    String FOLDER_DISCOVER_CATEGORY_TAP = "FOLDER_DISCOVER_CATEGORY_TAP";
    @NotNull
    String FOLDER_FIRST_LAUNCH = "FOLDER_FIRST_LAUNCH";
    @NotNull
    String FOLDER_MY_GAME_DOWNLOAD = "FOLDER_MY_GAME_DOWNLOAD";
    /**
     * This field points at Companion.INSTANCE, so EventNames.Companion.FOLDER_LAUNCH and
     * EventNames.FOLDER_LAUNCH give the same string.
     */
    @NotNull
    EventConstants.EventNames.Companion Companion = EventConstants.EventNames.Companion.INSTANCE;

    /**
     * The strings here duplicate the interface constants above and must be edited in step with
     * them.
     */
    public static final class Companion {
      @NotNull
      public static final String FOLDER_LAUNCH = "FOLDER_LAUNCH";

      @NotNull
      public static final String FOLDER_DISCOVER_CATEGORY_TAP = "FOLDER_DISCOVER_CATEGORY_TAP";

      @NotNull
      public static final String FOLDER_FIRST_LAUNCH = "FOLDER_FIRST_LAUNCH";

      @NotNull
      public static final String FOLDER_MY_GAME_DOWNLOAD = "FOLDER_MY_GAME_DOWNLOAD";

      public static final EventConstants.EventNames.Companion INSTANCE = new EventConstants.EventNames.Companion();

      private Companion() {
      }
    }
  }

  @Retention(RetentionPolicy.RUNTIME)
  public @interface EventParams {
    /**
     * The parameter key under which an event's game name is reported.
     */
    @NotNull
    String GAME_NAME = "GAME_NAME";
    @NotNull
    EventConstants.EventParams.Companion Companion = EventConstants.EventParams.Companion.INSTANCE;

    public static final class Companion {
      @NotNull
      public static final String GAME_NAME = "GAME_NAME";

      /**
       * The only instance, since the private constructor blocks others.
       */
      public static final EventConstants.EventParams.Companion INSTANCE = new EventConstants.EventParams.Companion();

      private Companion() {
      }
    }
  }
}
