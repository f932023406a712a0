/*
 * Storage for stories; it adds nothing to the inherited table operations.
 */
package com.velvetro.game.data.stories.local

import com.velvetro.game.data.database.TableDao

abstract class StoriesLocalSource : TableDao<RoomGameStory>()
