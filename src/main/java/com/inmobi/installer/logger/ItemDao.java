/*
 * Abstract data access for Model rows, built on BaseDao. It adds coroutine-style methods that take
 * a Continuation, one to fetch all stored Models and one to delete them all.
 */
package com.inmobi.installer.logger;

import com.velvetro.game.data.database.BaseDao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public abstract class ItemDao extends BaseDao<Model> {

    public abstract Object get(@NotNull Continuation<? super List<Model>> $completion);

    public abstract Object deleteAll(@NotNull Continuation<? super Unit> $completion);


}
