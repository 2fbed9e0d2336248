/*
 * Turns a string map of payment result entries into a typed bean through getBean.
 */
package com.evtanix.sports.https.bean

data class AlPayBean(
    var resultStatus: String,
    var result: String?,
    var memo: String?
) {
    companion object {
        @JvmStatic
        fun getBean(map: Map<String, String>): AlPayBean {
            // Keys missing from the map leave their property as an empty string rather than null,
            // and other keys are ignored; a map holding only resultStatus yields empty result and
            // memo.
            var resultStatus = ""
            var result = ""
            var memo = ""
            for ((key, value) in map) {
                when (key) {
                    "resultStatus" -> resultStatus = value
                    "result" -> result = value
                    "memo" -> memo = value
                }
            }
            return AlPayBean(resultStatus, result, memo)
        }
    }
}
