package com.evtanix.sports.ui.basketball

import com.evtanix.sports.ui.main.match.BaseMatchFragment

/**
 * 篮球赛事页的基类（赛事列表、赛果）。
 */
abstract class BasketballMatchBaseFragment : BaseMatchFragment()
