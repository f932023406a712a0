package com.velvetro.game.data.stories.local

import com.velvetro.game.data.database.BaseDao

abstract class StoriesLocalSource : BaseDao<RoomGameStory>()
