package com.velvetro.game.data.lists.model

/**
 * Common supertype of the items that lists of the game center show.
 */
open class DataListItem
