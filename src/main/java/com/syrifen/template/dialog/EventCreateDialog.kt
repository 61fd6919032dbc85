/*
 * A centered match-event menu that only forwards an action code to the caller's onClick callback
 * when the match status passed in at construction allows that action. Otherwise it shows a toast
 * saying why. The toasts read the status as 1 not started, 2 first half, 3 half-time break, 4
 * second half and 5 ended. Every button follows the same flow: check status, then either toast or
 * invoke, then dismiss. The dialog never changes status itself, so the caller must build a new
 * dialog with the current status after acting on a code.
 */
package com.syrifen.template.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.syrifen.template.R
import com.luck.picture.lib.tools.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class EventCreateDialog(context: Context, val status: Int) :
    CenterPopupView(context), View.OnClickListener {
    /**
     * Action codes sent: 0 start, 2 end first half, 3 start second half, 4 end match, 5 and 6
     * added time for the first and second half, then home/away pairs of 7/8 goal, 9/10 corner,
     * 11/12 yellow card and 13/14 red card. No branch sends 1.
     */
    var onClick: (action: Int) -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_event_create
    }

    /**
     * All fourteen buttons share this dialog as their listener, so onClick tells them apart by
     * view id.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvStart).setOnClickListener(this)
        findViewById<TextView>(R.id.tvFinishFH).setOnClickListener(this)
        findViewById<TextView>(R.id.tvStartSH).setOnClickListener(this)
        findViewById<TextView>(R.id.tvFinish).setOnClickListener(this)
        findViewById<TextView>(R.id.tvAddTimeFH).setOnClickListener(this)
        findViewById<TextView>(R.id.tvAddTimeSH).setOnClickListener(this)
        findViewById<TextView>(R.id.tvGoalH).setOnClickListener(this)
        findViewById<TextView>(R.id.tvGoalA).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCornerH).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCornerA).setOnClickListener(this)
        findViewById<TextView>(R.id.tvYellowCardH).setOnClickListener(this)
        findViewById<TextView>(R.id.tvYellowCardA).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRedCardH).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRedCardA).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvStart -> {
                // Passes only when status is below 2 or above 4. Status 1 therefore sends 0.
                // Statuses 2, 3 and 4 fall to the else branch and get the "match already started"
                // toast. Status 5 passes this test but is caught by the inner check below and gets
                // the "match already ended" toast.
                if (2 > status || 4 < status) {
                    if (status == 5) {
                        ToastUtils.s(context, "比赛已结束！")
                    } else {
                        onClick.invoke(0)
                    }
                } else {
                    ToastUtils.s(context, "比赛已开始！")
                }
            }
            R.id.tvFinishFH -> {
                // Only first-half play can end the half. Half-time, not started, second half
                // already started and ended are each refused, so status 2 (or any value outside
                // 1–5) sends 2.
                when (status) {
                    3 -> {
                        ToastUtils.s(context, "中场休息中！")
                    }
                    1 -> {
                        ToastUtils.s(context, "比赛未开始！")
                    }
                    4 -> {
                        ToastUtils.s(context, "下半场已开始！")
                    }
                    5 -> {
                        ToastUtils.s(context, "比赛已结束！")
                    }
                    else -> {
                        onClick.invoke(2)
                    }
                }

            }
            R.id.tvStartSH -> {
                // Refuses not started, second half already started, first half not finished and
                // ended. So only status 3 (half-time) sends 3.
                when (status) {
                    1 -> {
                        ToastUtils.s(context, "比赛未开始！")
                    }
                    4 -> {
                        ToastUtils.s(context, "下半场已开始！")
                    }
                    2 -> {
                        ToastUtils.s(context, "上半场未结束！")
                    }
                    5 -> {
                        ToastUtils.s(context, "比赛已结束！")
                    }
                    else -> {
                        onClick.invoke(3)
                    }
                }
            }
            R.id.tvFinish -> {
                // Ending the match is allowed from any in-progress state. For example, status 2, 3
                // or 4 each send 4, and only 1 and 5 are refused.
                if (status == 1) {
                    ToastUtils.s(context, "比赛未开始！")
                } else if (status == 5) {
                    ToastUtils.s(context, "比赛已结束！")
                } else {
                    onClick.invoke(4)
                }
            }
            R.id.tvAddTimeFH -> {
                // Uses the same gate as ending the first half. First-half added time can only be
                // recorded while status is 2.
                when (status) {
                    3 -> {
                        ToastUtils.s(context, "中场休息中！")
                    }
                    1 -> {
                        ToastUtils.s(context, "比赛未开始！")
                    }
                    4 -> {
                        ToastUtils.s(context, "下半场已开始！")
                    }
                    5 -> {
                        ToastUtils.s(context, "比赛已结束！")
                    }
                    else -> {
                        onClick.invoke(5)
                    }
                }
            }
            R.id.tvAddTimeSH -> {
                // Mirror of the first-half case. Half-time, not started, first half not finished
                // and ended are refused, so only status 4 sends 6.
                when (status) {
                    3 -> {
                        ToastUtils.s(context, "中场休息中！")
                    }
                    1 -> {
                        ToastUtils.s(context, "比赛未开始！")
                    }
                    2 -> {
                        ToastUtils.s(context, "上半场未结束！")
                    }
                    5 -> {
                        ToastUtils.s(context, "比赛已结束！")
                    }
                    else -> {
                        onClick.invoke(6)
                    }
                }

            }
            R.id.tvGoalH -> {
                // Goals, corners and cards, home and away alike, share this gate. They are refused
                // at half-time, before the start and after the end. Only statuses 2 and 4 (either
                // half in play) send the code.
                when (status) {
                    3 -> {
                        ToastUtils.s(context, "中场休息中！")
                    }
                    1 -> {
                        ToastUtils.s(context, "比赛未开始！")
                    }
                    5 -> {
                        ToastUtils.s(context, "比赛已结束！")
                    }
                    else -> {
                        onClick.invoke(7)
                    }
                }
            }
            R.id.tvGoalA -> {
                when (status) {
                    3 -> {
                        ToastUtils.s(context, "中场休息中！")
                    }
                    1 -> {
                        ToastUtils.s(context, "比赛未开始！")
                    }
                    5 -> {
                        ToastUtils.s(context, "比赛已结束！")
                    }
                    else -> {
                        onClick.invoke(8)
                    }
                }

            }
            R.id.tvCornerH -> {
                when (status) {
                    3 -> {
                        ToastUtils.s(context, "中场休息中！")
                    }
                    1 -> {
                        ToastUtils.s(context, "比赛未开始！")
                    }
                    5 -> {
                        ToastUtils.s(context, "比赛已结束！")
                    }
                    else -> {
                        onClick.invoke(9)
                    }
                }

            }
            R.id.tvCornerA -> {
                when (status) {
                    3 -> {
                        ToastUtils.s(context, "中场休息中！")
                    }
                    1 -> {
                        ToastUtils.s(context, "比赛未开始！")
                    }
                    5 -> {
                        ToastUtils.s(context, "比赛已结束！")
                    }
                    else -> {
                        onClick.invoke(10)
                    }
                }

            }
            R.id.tvYellowCardH -> {
                when (status) {
                    3 -> {
                        ToastUtils.s(context, "中场休息中！")
                    }
                    1 -> {
                        ToastUtils.s(context, "比赛未开始！")
                    }
                    5 -> {
                        ToastUtils.s(context, "比赛已结束！")
                    }
                    else -> {
                        onClick.invoke(11)
                    }
                }

            }
            R.id.tvYellowCardA -> {
                when (status) {
                    3 -> {
                        ToastUtils.s(context, "中场休息中！")
                    }
                    1 -> {
                        ToastUtils.s(context, "比赛未开始！")
                    }
                    5 -> {
                        ToastUtils.s(context, "比赛已结束！")
                    }
                    else -> {
                        onClick.invoke(12)
                    }
                }

            }
            R.id.tvRedCardH -> {
                when (status) {
                    3 -> {
                        ToastUtils.s(context, "中场休息中！")
                    }
                    1 -> {
                        ToastUtils.s(context, "比赛未开始！")
                    }
                    5 -> {
                        ToastUtils.s(context, "比赛已结束！")
                    }
                    else -> {
                        onClick.invoke(13)
                    }
                }

            }
            // Last of the in-play events. It uses the same 3/1/5 refusal set as the goal branch
            // above.
            R.id.tvRedCardA -> {
                when (status) {
                    3 -> {
                        ToastUtils.s(context, "中场休息中！")
                    }
                    1 -> {
                        ToastUtils.s(context, "比赛未开始！")
                    }
                    5 -> {
                        ToastUtils.s(context, "比赛已结束！")
                    }
                    else -> {
                        onClick.invoke(14)
                    }
                }
            }
        }
        // Runs after every branch, including those that only toasted. A refused action still
        // closes the dialog, and the user must reopen it to try again.
        dismiss()
    }
}
