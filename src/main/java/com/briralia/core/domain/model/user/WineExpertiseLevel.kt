/*
 * Fixed set of wine expertise levels; declaration order sets each constant's ordinal.
 */
package com.briralia.core.domain.model.user

enum class WineExpertiseLevel {
    Amateur,
    Sommelier,
    WSET1,
    WSET2,
    WSET3,
    WSETDiploma,
    MasterOfWine,
    CertifiedSommelier,
    AdvancedSommelier,
    MasterSommelier
}
