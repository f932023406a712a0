package com.inmobi.recommendationRepo.model.data.repository

/** The recommendations database is its recommended-apps DAO. */
typealias RecommendationDBUtility = com.inmobi.recommendationRepo.model.data.db.RecommendedAppsDao_Impl
