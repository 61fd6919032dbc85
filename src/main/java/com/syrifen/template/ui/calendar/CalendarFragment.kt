/*
 * Shows a month-paging calendar above a list of the signed-in user's matches, and lists only the
 * matches that start on the selected day. loadData fills allMatch from the database, marks each
 * match's start day on the calendar, then filters the list; with no user it empties both. Tapping
 * a date, swiping to a month page and pressing the today button each set currCalendarDate, then
 * refresh the today button, the year/month header and the list in that order. Login, logout and
 * match-update events all rerun loadData. calendarAdapter is lateinit and only set in
 * initCalendarView, so initMarkData fails if it runs first.
 */
package com.syrifen.template.ui.calendar

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrifen.template.R
import com.syrifen.template.adapter.MatchAdapter
import com.syrifen.template.ext.addDivider
import com.ldf.calendar.Utils
import com.ldf.calendar.component.CalendarAttr
import com.ldf.calendar.component.CalendarViewAdapter
import com.ldf.calendar.interf.OnSelectDateListener
import com.ldf.calendar.model.CalendarDate
import com.ldf.calendar.view.Calendar
import com.ldf.calendar.view.MonthPager
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.data.db.Match
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.DBDataManager
import com.template.common.utils.DateUtils
import com.template.common.utils.LiveDataBus
import com.template.user.manager.UserManager
import com.template.user.utils.ARouterUtil
import kotlinx.android.synthetic.main.fragment_calendar.view.*

class CalendarFragment : BaseFragment() {

    // Unfiltered matches of the current user; initMatchData derives the visible day list from it,
    // so it must be refilled before that call.
    private val allMatch = arrayListOf<Match>()
    // Built once with the fragment and never refreshed; the today button and its visibility both
    // compare against this object.
    private val todayCalendarDate: CalendarDate = CalendarDate()
    // Starts as the same object as todayCalendarDate and is replaced, never mutated, on each
    // selection.
    private var currCalendarDate: CalendarDate = todayCalendarDate
    private val matchAdapter: MatchAdapter by lazy {
        MatchAdapter(requireContext())
    }

    override fun getLayoutId() = R.layout.fragment_calendar

    override fun initView(view: View) {
        //设置布局管理者
        this.view!!.rvLoan.layoutManager = LinearLayoutManager(requireContext())
        //设置adapter
        this.view!!.rvLoan.adapter = matchAdapter
        matchAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // position indexes the adapter's current data, which is the day-filtered list
                // rather than allMatch.
                ARouterUtil.toMatchDetailActivity(matchAdapter.datas[position])
            }
        })
        //设置分割线
        this.view!!.rvLoan.addDivider(requireContext(), R.drawable.shape_divider_1dp)
        //设置当前年月
        initOrUpdateYearMonth()
        initCalendarView()
    }

    override fun loadData() {
        super.loadData()
        // Without a user, marks and list are emptied from the cleared allMatch; this still needs
        // calendarAdapter to be set.
        if (UserManager.mUser == null) {
            allMatch.clear()
            initMarkData(allMatch)
            matchAdapter.updateData(allMatch)
            return
        }
        load {
            DBDataManager.loadAllMatch(UserManager.mUser!!.id)
        }.then { matches ->
            // Cleared where the load returns: login, logout and match updates call loadData again
            // while an earlier load may still run, and each load would otherwise add its rows.
            allMatch.clear()
            allMatch.addAll(matches)
            // Marks come from every loaded match, while initMatchData keeps only those on
            // currCalendarDate.
            initMarkData(matches)
            initMatchData()
        }
    }

    override fun setListener() {
        super.setListener()
        view!!.tvToday.setOnClickListener {
            // Resets to today and pushes that date into the calendar, then repeats the same
            // refresh order as a date tap.
            currCalendarDate = todayCalendarDate
            calendarAdapter.notifyDataChanged(currCalendarDate)
            isShowTodayButton()
            initOrUpdateYearMonth()
            initMatchData()
        }
    }

    override fun initLiveDataBus() {
        super.initLiveDataBus()
        LiveDataBus.get().with("login_success", Boolean::class.java).observe(this@CalendarFragment, Observer {
            loadData()
        })

        LiveDataBus.get().with("login_out_success", Boolean::class.java).observe(this@CalendarFragment, Observer {
            loadData()
        })

        LiveDataBus.get().with("match_update", Boolean::class.java).observe(this@CalendarFragment, Observer {
            loadData()
        })
    }

    lateinit var calendarAdapter: CalendarViewAdapter

    /**
     * 初始化CalendarView
     */
    private fun initCalendarView() {
        //设置高度
        view!!.monthPager.setViewHeight(Utils.dpi2px(context, 270f))
        //初始化adapter
        calendarAdapter = CalendarViewAdapter(
            context,
            object : OnSelectDateListener {
                override fun onSelectDate(date: CalendarDate?) {
                    // A null date is ignored, so the header and list keep the previous selection.
                    if (date == null) return
                    currCalendarDate = date
                    isShowTodayButton()
                    initOrUpdateYearMonth()
                    initMatchData()
                }

                override fun onSelectOtherMonth(offset: Int) {
                    view!!.monthPager.selectOtherMonth(offset)
                }
            },
            CalendarAttr.CalendarType.MONTH,
            CalendarAttr.WeekArrayType.Monday,
            CustomDayView(context, R.layout.custom_day)
        ).apply {
            setOnCalendarTypeChangedListener { }
        }
        //设置adapter
        view!!.monthPager.adapter = calendarAdapter
        //设置当前日期
        view!!.monthPager.currentItem = MonthPager.CURRENT_DAY_INDEX

        //设置页面转化效果
        view!!.monthPager.setPageTransformer(false) { _, _ -> }
        //设置页面滚动监听
        view!!.monthPager.addOnPageChangeListener(object : MonthPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The pager position is wrapped onto the adapter's page views; for example, with 3
                // pagers position 7 maps to index 1.
                val mCurrentPosition = position % calendarAdapter.pagers.size
                val currentCalendar = calendarAdapter.pagers[mCurrentPosition] as Calendar?
                if (currentCalendar != null) {
                    // The page's seed date becomes the selection, so swiping changes the list to
                    // that page's seed day and not to the previously picked day.
                    currCalendarDate = currentCalendar.seedDate
                    isShowTodayButton()
                    initOrUpdateYearMonth()
                    initMatchData()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * 修改统计栏年月
     */
    private fun initOrUpdateYearMonth() {
        view!!.tvYear.text = "${currCalendarDate.year}年"
        // Months below 10 get a leading zero, so month 3 shows as "03月"; the year is not padded.
        view!!.tvMonth.text = "${if (currCalendarDate.month < 10) "0" else ""}${currCalendarDate.month}月"
    }

    /**
     * 是否显示今天按钮
     */
    private fun isShowTodayButton() {
        // Hidden only when year, month and day all equal today's values; any other date shows the
        // button.
        view!!.tvToday.visibility = if (currCalendarDate.year == todayCalendarDate.year &&
                currCalendarDate.month == todayCalendarDate.month &&
                currCalendarDate.day == todayCalendarDate.day
        ) View.GONE else View.VISIBLE
    }

    /**
     * 初始化标记数据
     */
    private fun initMarkData(matches: List<Match>) {
        val markData = hashMapOf<String, String>()
        matches.forEach {
            // Keyed by the start day as formatYYYYMD formats it, with "1" for status 5 and "0"
            // otherwise; when several matches share a day, the last one in the list sets the mark.
            markData[DateUtils.formatYYYYMD(it.startDate)] = if (it.status != 5) "0" else "1"
        }
        calendarAdapter.apply {
            setMarkData(markData)
            notifyDataChanged()
        }
    }

    /**
     * 初始化加载数据
     */
    private fun initMatchData() {
        // Month and day are zero-padded to two digits, so month 3 and day 7 become "03" and "07".
        val month = if (currCalendarDate.month < 10) "0${currCalendarDate.month}" else currCalendarDate.month.toString()
        val day = if (currCalendarDate.day < 10) "0${currCalendarDate.day}" else currCalendarDate.day.toString()
        matchAdapter.updateData(allMatch.filter {
            // The built string must equal formatYYYYMMDD's output exactly, or that day's matches
            // drop out of the list.
            DateUtils.formatYYYYMMDD(it.startDate) == "${currCalendarDate.year}-$month-$day"
        }.toMutableList())
    }

}
