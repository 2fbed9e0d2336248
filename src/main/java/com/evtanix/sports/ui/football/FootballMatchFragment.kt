package com.evtanix.sports.ui.football

import com.evtanix.sports.ui.main.match.BaseMatchFragment

/**
 * 足球赛事页的基类（赛事列表、赛果）。
 */
abstract class FootballMatchFragment : BaseMatchFragment()
