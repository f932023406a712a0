package com.inmobi.installer.logger

/**
 * An item of the instant-games pager: a game card (GamesEnrich) or the widget card.
 */
interface InstantGame
