/*
 * Turns football and basketball match-event beans into notification text and posts it. Each bean
 * overload checks the notification permission first. It then builds a title, body and tap intent,
 * and passes them to the string overload. The string overload drops repeats through the shared
 * `deduplication` set, makes sure the channel exists, and posts the notification plus a group
 * summary. The set lives in this object, so a repeat is recognised for as long as the process
 * runs.
 */
package com.evtanix.sports.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import cn.zennelia.base.utils.SpManger
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.BasketballNotificationBean
import com.evtanix.sports.https.bean.FootballNotificationBean
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

object NotificationUtil {
    private const val TAG = "NotificationUtil"

    /**
     * Used as both the channel id and the channel's visible name in getManager, so changing it
     * creates a new channel.
     */
    private const val CHANNEL_ID = "订阅通知"
    private const val CHANNEL_GROUP = "com.evtanix.sports.group"
    /**
     * Fixed id, so each post replaces the single group summary instead of adding another.
     */
    private const val SUMMARY_ID = 101
    /**
     * Holds "title^content" keys. Nothing here removes entries, so identical text is posted at
     * most once per process when check is true.
     */
    private val deduplication = HashSet<String>()

    /**
     * Returns without posting when permission is missing, the type is unknown, or the type matches
     * but no flag or status selects a message.
     */
    fun notify(context: Context, bean: FootballNotificationBean, check: Boolean = true) {
        if (!checkPermission(context)) return
        //通知
        val time = "${bean.startMin}'"
        val leagueName = "${bean.competitionName}"
        val homeTeam = "${bean.homeTeamName}"
        val awayTeam = "${bean.awayTeamName}"
        val homeTeamScore = "${bean.homeTeamScore}"
        val awayTeamScore = "${bean.awayTeamScore}"
        val homeTeamHalfScore = "${bean.homeTeamHalfScore}"
        val awayTeamHalfScore = "${bean.awayTeamHalfScore}"
        val homeTeamRedCard = "${bean.homeTeamRedCard}"
        val awayTeamRedCard = "${bean.awayTeamRedCard}"
        val homeTeamCornerKicks = "${bean.homeTeamCornerKicks}"
        val awayTeamCornerKicks = "${bean.awayTeamCornerKicks}"
        var title = ""
        var content = ""

        // If both isHomeTeamChange and isAwayTeamChange are true, the away block runs second and
        // overwrites, so only the away team's event is shown.
        when (bean.type) {
            "red_card" -> {
                if (bean.isHomeTeamChange) {
                    title = "看球有料"
                    content =
                        "关注比赛: ${leagueName} $time ${homeTeam} 获得本场比赛第${homeTeamRedCard}张红牌"
                }
                if (bean.isAwayTeamChange) {
                    title = "看球有料"
                    content =
                        "关注比赛: ${leagueName} $time ${awayTeam} 获得本场比赛第${awayTeamRedCard}张红牌"
                }
            }

            "goal" -> {
                if (bean.isHomeTeamChange) {
                    title = "⚽ $time $homeTeam 取得进球"
                    content = "关注比赛: ${leagueName} ${homeTeam} [${homeTeamScore}]-${awayTeamScore} ${awayTeam}"
                }
                if (bean.isAwayTeamChange) {
                    title = "⚽ $time $awayTeam 取得进球"
                    content = "关注比赛: ${leagueName} ${homeTeam} ${homeTeamScore}-[$awayTeamScore] ${awayTeam}"
                }
            }

            "over" -> {
                if (bean.statusId == 3) {
                    title = "半场比赛结束"
                    content =
                        "关注比赛半场结束: ${leagueName} ${homeTeam} ${homeTeamHalfScore}-${awayTeamHalfScore} ${awayTeam}"
                }
                if (bean.statusId == 8) {
                    title = "全场比赛结束"
                    content =
                        "关注比赛完场: ${leagueName} ${homeTeam} ${homeTeamScore}-${awayTeamScore} ${awayTeam} (半场${homeTeamHalfScore}-${awayTeamHalfScore})"
                }
            }

            "corner_kicks" -> {
                if (bean.isHomeTeamChange) {
                    title = "看球有料"
                    content =
                        "关注比赛: ${leagueName} $time ${homeTeam} 获得本场比赛第${homeTeamCornerKicks}个角球"
                }
                if (bean.isAwayTeamChange) {
                    title = "看球有料"
                    content =
                        "关注比赛: ${leagueName} $time ${awayTeam} 获得本场比赛第${awayTeamCornerKicks}个角球"
                }
            }

            else -> return
        }
        if (title.isNotEmpty() && content.isNotEmpty()) {
            var intent =
                if (bean.matchId != 0) {
                    Intent(context, FootballMatchDetailsActivity::class.java).apply {
                        putExtra("match_id", "${bean.matchId}")
                    }
                } else {
                    Intent()
                }
            notify(context, title, content, intent, check)
        }
    }

    fun notify(context: Context, bean: BasketballNotificationBean, check: Boolean = true) {
        if (!checkPermission(context)) return
        //通知
        val leagueName = "${bean.competitionName}"
        val homeTeam = "${bean.homeTeamName}"
        val awayTeam = "${bean.awayTeamName}"
        val homeTeamScore = "${bean.homeTeamScore}"
        val awayTeamScore = "${bean.awayTeamScore}"
        // Only these four statusId values notify. For any other value the whole method returns
        // before building content.
        val type = when (bean.statusId) {
            3 -> "关注比赛: 第一节完 "
            5 -> "关注比赛: 第二节完 "
            7 -> "关注比赛: 第三节完 "
            10 -> "关注比赛完场: "
            else -> return
        }

        // For example, statusId 5 with scores 48 and 52 gives "关注比赛: 第二节完 " followed by league,
        // home team, "48-52" and away team.
        val content = "$type${leagueName} ${homeTeam} $homeTeamScore-${awayTeamScore} ${awayTeam}"

        val intent = if (bean.matchId != 0) {
            Intent(context, BasketballMatchDetailsActivity::class.java).apply {
                putExtra("match_id", "${bean.matchId}")
            }
        } else {
            Intent()
        }

        notify(context, "看球有料", content, intent, check)
    }

    /**
     * Returns null when the same title and content were already posted. With check false, dedup is
     * skipped and the key is not recorded, so a later checked call can still post it.
     */
    fun notify(
        context: Context,
        title: String,
        content: String,
        intent: Intent = Intent(),
        check: Boolean = true
    ): Notification? {
        if (check) {
            val key = "$title^$content"
            if (deduplication.contains(key)) {
                return null
            }
            deduplication.add(key)
        }

        val manager = getManager(context)
        // The same id is used as the PendingIntent request code and the notification id, so each
        // distinct id keeps its own tap target and entry.
        val notifyId = SpManger.getNotifyId()

        // FLAG_IMMUTABLE satisfies the Android 12+ requirement to declare PendingIntent
        // mutability.
        val pendingIntent = PendingIntent.getActivity(
            context, notifyId, intent, PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setGroup(CHANNEL_GROUP)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .build()

        manager.notify(notifyId, notification)
        // Re-posting the summary after each child keeps grouped entries bundled under one
        // expandable summary.
        manager.notify(SUMMARY_ID, getSummary(context))
        return notification
    }

    private fun getManager(context: Context): NotificationManager {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Creating a channel that already exists with the same
        // id does not duplicate it, so calling this on every post is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
        }
        return manager
    }

    private fun getSummary(context: Context): Notification {
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setGroup(CHANNEL_GROUP)
            .setGroupSummary(true)
            .setAutoCancel(true)
            .build()
    }

    /**
     * The callback ignores the result. Permission is checked again on every bean notify, so a
     * denial simply stops those posts.
     */
    fun getPermission(context: Context) {
        XXPermissions.with(context)
            .permission(Permission.POST_NOTIFICATIONS)
            .request { grantedList, _ ->
            }
    }

    /**
     * Only the bean overloads call this. The string overload posts without checking.
     */
    private fun checkPermission(context: Context): Boolean {
        return XXPermissions.isGranted(context, Permission.POST_NOTIFICATIONS)
    }
}
