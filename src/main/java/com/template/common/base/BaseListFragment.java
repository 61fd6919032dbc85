/*
 * Paged list screen on top of BaseFragment: subclasses supply the adapter, the click handlers and
 * loadData, and hand each fetched page to refreshData. The page field is the state these parts
 * share: the refresh and load-more gestures set or advance it before calling loadData, and
 * refreshData reads it to choose between replacing and appending rows.
 */
package com.template.common.base;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.template.common.R;
import com.template.common.adapter.BaseRecyclerAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import java.util.List;

/** A paged list: pull to refresh loads page 1 again, load-more asks for the next page. */
public abstract class BaseListFragment extends BaseFragment {
    protected CommonTitleBar titleBar;
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseRecyclerAdapter adapter;
    /**
     * Counts from 1; page 1 means the list is being replaced rather than extended.
     */
    protected int page = 1;
    protected int pageSize = 10;

    @Override
    public int getLayoutId() {
        // This layout provides the titleBar, refreshLayout and recyclerView ids that initView
        // looks up; an overriding layout without refreshLayout leaves that field null, which the
        // null checks below allow.
        return R.layout.fragment_base_list;
    }

    protected abstract BaseRecyclerAdapter initAdapter();

    public abstract void onItemClick(View view, int position);

    public abstract void onItemChildClick(View view, int position);

    @Override
    public void initView(View view) {
        titleBar = view.findViewById(R.id.titleBar);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Called on each view creation, so a recreated view gets a fresh adapter and old rows are
        // not carried over.
        adapter = initAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(layout -> {
                // Reset before loadData so that the reply reaches refreshData as page 1 and
                // replaces the list.
                page = 1;
                loadData();
            });
            refreshLayout.setOnLoadMoreListener(layout -> {
                // Advanced before loadData; starting from page 1, two load-more gestures make page
                // 3, and refreshData appends that reply.
                page++;
                loadData();
            });
        }
    }

    @SuppressWarnings("unchecked")
    protected void refreshData(List<Object> list) {
        // Example: after a pull to refresh page is 1 and the adapter's rows are replaced; after
        // one load-more page is 2 and the rows are added to the end.
        if (page == 1) adapter.updateData(list);
        else adapter.addData(list);
        if (refreshLayout != null) {
            // Both are finished because refreshData cannot tell which gesture started the load.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
