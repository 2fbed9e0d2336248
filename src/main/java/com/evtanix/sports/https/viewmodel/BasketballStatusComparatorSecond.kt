/*
 * Orders basketball matches ascending by the status sort key, exactly like
 * BasketballStatusComparatorFirst.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.constant.Constant
import com.evtanix.sports.https.bean.BasketballMatchListBean

internal class BasketballStatusComparatorSecond : Comparator<BasketballMatchListBean> {
    override fun compare(bean: BasketballMatchListBean, bean1: BasketballMatchListBean): Int {
        // A null upData hands the lookup a null statusId, and compareValues puts a null key first.
        return compareValues(
            Constant.getBasketBallStatusSort(bean.upData?.statusId),
            Constant.getBasketBallStatusSort(bean1.upData?.statusId)
        )
    }
}
