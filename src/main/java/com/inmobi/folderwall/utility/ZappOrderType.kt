package com.inmobi.folderwall.utility

import com.google.gson.reflect.TypeToken

/**
 * Subclass of TypeToken carrying the type argument List<String>.
 */
class ZappOrderType: TypeToken<List<String>>()
