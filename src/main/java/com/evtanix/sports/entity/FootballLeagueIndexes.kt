/*
 * Files leagues under a letter key and keeps the league list mutable.
 */
package com.evtanix.sports.entity

import com.evtanix.sports.response.LeagueResponse

data class FootballLeagueIndexes(val letter:String, val league:MutableList<LeagueResponse.ListBean>)
