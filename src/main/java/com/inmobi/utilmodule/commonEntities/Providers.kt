package com.inmobi.utilmodule.commonEntities

/** Data a host hands to the folder's tiles. */
interface DataProvider

/** Apps a host places in a folder by default. */
interface DefaultAppsProvider

/** Clicks on a host's default apps. */
interface DefaultAppClickListener

/** A folder widget placed on the home screen. */
interface FolderWidgetData
