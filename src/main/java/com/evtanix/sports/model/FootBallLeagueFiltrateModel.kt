/*
 * Declares an empty class that has no fields and no behavior.
 */
package com.evtanix.sports.model

class FootBallLeagueFiltrateModel
