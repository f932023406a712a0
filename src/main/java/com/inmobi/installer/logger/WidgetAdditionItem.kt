package com.inmobi.installer.logger

/** The add-widget card of the instant-games pager, placed among the game cards when no folder widget is placed. */
object WidgetAdditionItem : InstantGame
