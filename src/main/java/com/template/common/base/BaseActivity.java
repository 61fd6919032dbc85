/*
 * Gives activity subclasses a fixed setup order and one shared loading dialog; only getLayoutId
 * must be overridden, because the five setup hooks are empty by default.
 */
package com.template.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import com.alibaba.android.arouter.launcher.ARouter;

/** Sets the layout, injects the ARouter extras, then runs initData, initView, setListener, initLiveDataBus, loadData. */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Built on the first showDialogLoading call and reused after that, so repeated calls show the
     * same dialog instead of stacking new ones.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Injection comes after setContentView and before initData, so fields filled from the
        // route's extras are already set when the hooks read them.
        ARouter.getInstance().inject(this);
        initData();
        initView();
        setListener();
        initLiveDataBus();
        loadData();
    }

    public abstract int getLayoutId();

    public void initData() {}

    public void initView() {}

    public void setListener() {}

    public void initLiveDataBus() {}

    public void loadData() {}

    public void showDialogLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            // Not cancelable, so the back key does not dismiss it; it stays until
            // hideDialogLoading runs.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideDialogLoading() {
        // Does nothing when the dialog was never built or is already hidden, so each path that
        // ends loading can call it.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
