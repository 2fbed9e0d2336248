/*
 * Holds a match id with its odds company and odds type as strings.
 */
package com.evtanix.sports.https.bean

class MatchDetailsInfoBean(
    val match_id: String,
    val company_id: String,
    val odds_type: String,
    val company_name: String
)
