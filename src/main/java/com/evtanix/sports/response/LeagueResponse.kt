/*
 * Groups league entries into four nullable lists plus a show_type value. A ListBean's identity
 * rests only on competition_id, so sets, maps and list lookups ignore differences in name, letter
 * and isSelect.
 */
package com.evtanix.sports.response

data class LeagueResponse(
    val all: List<ListBean>?,
    val jing_cai: List<ListBean>?,
    val bei_dan: List<ListBean>?,
    val chuan_tong: List<ListBean>?,
    val show_type: Int?
){

    data class ListBean(val competition_id: Int?, val letter: String?, val name: String?,var isSelect:Boolean=true){

        // Two leagues are the same when their competition ids match
        override fun equals(other: Any?): Boolean {
            if (other !is ListBean) {
                return false
            }
            return this.competition_id == other.competition_id
        }

        override fun hashCode(): Int {
            // A null id hashes to 0, which agrees with equals treating two null ids as equal.
            val result = competition_id ?: 0
            return result
        }
    }


}
