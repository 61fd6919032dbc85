/*
 * Splits fragment setup by lifecycle: argument handling runs once per fragment instance in
 * onCreate, while the view hooks run in onViewCreated each time a view is inflated from
 * getLayoutId.
 */
package com.template.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** Reads the arguments in onCreate, inflates getLayoutId(), then runs initView, setListener, initLiveDataBus, loadData. */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view passed here is the one onCreateView just inflated, so initView can look up its
        // children directly.
        initView(view);
        setListener();
        initLiveDataBus();
        loadData();
    }

    public void initArguments() {}

    public void initView(View view) {}

    public void setListener() {}

    public void initLiveDataBus() {}

    public void loadData() {}
}
