/*
 * Defines the string keys that name analytics events and their parameters. Each key is defined
 * twice. A nested Companion class holds the literal, and the enclosing annotation type repeats it
 * as an interface constant. So EventNames.FOLDER_ENRICH_BACK and
 * EventNames.Companion.FOLDER_ENRICH_BACK give the same compile-time string. The annotations
 * declare no elements, so they act as namespaces for these constants.
 */
package com.inmobi.swish.folder.gamesenrich.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class EventConstants {
  /**
   * Shared instance of a class that holds no state. The private constructor below keeps it the
   * only one.
   */
  public static final EventConstants INSTANCE = new EventConstants();

  private EventConstants() {}

      /**
       * Runtime retention lets reflection see this annotation wherever it is applied.
       */
      @ Retention(value = RetentionPolicy.RUNTIME)

  public @interface EventNames {
      // Each event-name literal is spelled exactly like its field name, so renaming a field leaves
      // the emitted string unchanged unless the literal in Companion is edited too.
      String FOLDER_ENRICH_BACK = Companion.FOLDER_ENRICH_BACK;
      String FOLDER_ENRICH_TIME_SPENT = Companion.FOLDER_ENRICH_TIME_SPENT;
      String FOLDER_CLICK_PREVIOUS_CARD = Companion.FOLDER_CLICK_PREVIOUS_CARD;
      String FOLDER_CLICK_NEXT_CARD = Companion.FOLDER_CLICK_NEXT_CARD;
      String FOLDER_CLICK_GAMES_EXPLORE = Companion.FOLDER_CLICK_GAMES_EXPLORE;
      String FOLDER_VIEW_ENRICH_IMPRESSIONS = Companion.FOLDER_VIEW_ENRICH_IMPRESSIONS;
      String FOLDER_SWIPE_PREVIOUS_CARD = Companion.FOLDER_SWIPE_PREVIOUS_CARD;
      String FOLDER_SWIPE_NEXT_CARD = Companion.FOLDER_SWIPE_NEXT_CARD;
      String FOLDER_ENRICH_DAILY_MISSIONS_CLICK = Companion.FOLDER_ENRICH_DAILY_MISSIONS_CLICK;
      String FOLDER_ENRICH_CONTINUE_PLAYING_CLICK = Companion.FOLDER_ENRICH_CONTINUE_PLAYING_CLICK;
      String FOLDER_ENRICH_GAMES_EXPERIENCE_ON = Companion.FOLDER_ENRICH_GAMES_EXPERIENCE_ON;
      String FOLDER_ENRICH_GAMES_EXPERIENCE_OFF = Companion.FOLDER_ENRICH_GAMES_EXPERIENCE_OFF;
      String ENRICH_WIDGET_CARD_CLICK = Companion.ENRICH_WIDGET_CARD_CLICK;
      String ENRICH_WIDGET_CARD_IMPRESSION = Companion.ENRICH_WIDGET_CARD_IMPRESSION;
      // Gives an object handle to the Companion singleton for callers that reach constants through
      // an instance.
      Companion COMPANION = Companion.$$INSTANCE;

      // Holds the literals that the interface fields above copy. Both are compile-time constants,
      // so they are inlined into calling code, and changing one needs callers recompiled.
      final class Companion {
          public static final String FOLDER_ENRICH_BACK = "FOLDER_ENRICH_BACK";
          public static final String FOLDER_ENRICH_TIME_SPENT = "FOLDER_ENRICH_TIME_SPENT";
          public static final String FOLDER_CLICK_PREVIOUS_CARD = "FOLDER_CLICK_PREVIOUS_CARD";
          public static final String FOLDER_CLICK_NEXT_CARD = "FOLDER_CLICK_NEXT_CARD";
          public static final String FOLDER_CLICK_GAMES_EXPLORE = "FOLDER_CLICK_GAMES_EXPLORE";
          public static final String FOLDER_VIEW_ENRICH_IMPRESSIONS = "FOLDER_VIEW_ENRICH_IMPRESSIONS";
          public static final String FOLDER_SWIPE_PREVIOUS_CARD = "FOLDER_SWIPE_PREVIOUS_CARD";
          public static final String FOLDER_SWIPE_NEXT_CARD = "FOLDER_SWIPE_NEXT_CARD";
          public static final String FOLDER_ENRICH_DAILY_MISSIONS_CLICK = "FOLDER_ENRICH_DAILY_MISSIONS_CLICK";
          public static final String FOLDER_ENRICH_CONTINUE_PLAYING_CLICK = "FOLDER_ENRICH_CONTINUE_PLAYING_CLICK";
          public static final String FOLDER_ENRICH_GAMES_EXPERIENCE_ON = "FOLDER_ENRICH_GAMES_EXPERIENCE_ON";
          public static final String FOLDER_ENRICH_GAMES_EXPERIENCE_OFF = "FOLDER_ENRICH_GAMES_EXPERIENCE_OFF";
          public static final String ENRICH_WIDGET_CARD_CLICK = "ENRICH_WIDGET_CARD_CLICK";
          public static final String ENRICH_WIDGET_CARD_IMPRESSION = "ENRICH_WIDGET_CARD_IMPRESSION";
          /**
           * The only instance, since the constructor is private. It is exposed as COMPANION above.
           */
          public static final Companion $$INSTANCE = new Companion();

          private Companion() {}
      }
  }

      @ Retention(value = RetentionPolicy.RUNTIME)

  public @interface EventParams {
      String TIME = Companion.TIME;
      String DESC = Companion.DESC;
      String CARD_POSITION = Companion.CARD_POSITION;
      String CARD_NAME = Companion.CARD_NAME;
      String CARD_CATEGORY = Companion.CARD_CATEGORY;
      Companion COMPANION = Companion.$$INSTANCE;

      final class Companion {
          /**
           * Unlike the event names, parameter literals differ from their field names. For example,
           * TIME maps to "Time_Spent" and DESC maps to "Desc", so match recorded keys against the
           * literals.
           */
          public static final String TIME = "Time_Spent";
          public static final String DESC = "Desc";
          public static final String CARD_POSITION = "Card_Position";
          public static final String CARD_NAME = "Card_Name";
          public static final String CARD_CATEGORY = "Card_Category";
          public static final Companion $$INSTANCE = new Companion();

          private Companion() {}
      }
  }
}
