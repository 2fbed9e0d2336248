/*
 * Reusable no-argument callback that opens ExpertActivity through ActivityUtils, putting
 * match_classify_type set to 1 in the extras bundle.
 */
package com.evtanix.sports.ui.main.home

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.evtanix.sports.ui.main.expert.ExpertActivity

private object OpenExpertAction : () -> Unit {
    override fun invoke() {
        ActivityUtils.startActivity(
            bundleOf("match_classify_type" to 1),
            ExpertActivity::class.java
        )
    }
}
