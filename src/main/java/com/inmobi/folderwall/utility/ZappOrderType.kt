package com.inmobi.folderwall.utility

import com.inmobi.installer.logger.z46

/**
 * Subclass of z46 carrying the type argument List<String>.
 */
class ZappOrderType: z46<List<String>>()
