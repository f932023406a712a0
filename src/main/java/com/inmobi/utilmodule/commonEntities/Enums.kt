/*
 * Three single-value enums naming the environment, client and remote-config source.
 */
package com.inmobi.utilmodule.commonEntities

enum class Environment { PROD, STAGE }

enum class ClientID { FOLDER_APPS }

enum class RemoteConfigType { FIREBASE_CONFIG }
