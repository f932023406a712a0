package com.inmobi.installer.logger

/** What a game view reports to its host; the game view keeps it and calls nothing on it. */
interface BrowserCallback
