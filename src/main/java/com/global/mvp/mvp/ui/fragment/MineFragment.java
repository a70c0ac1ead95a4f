/*
 * Drives the profile tab: its layout is picked by AppConstants.DEFAULT_COUNT, the user name is
 * filled once the presenter delivers it, and rows open login, web pages or a service screen. Each
 * onResume asks the presenter for user info and for switch data. Results come back through
 * showUserName and onSwitchLoaded, and the latter stores the address and status that a later click
 * on the profile row reads.
 */
package com.global.mvp.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.global.mvp.AppConstants;
import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.app.entity.UserInfoManager;
import com.global.mvp.di.component.DaggerMineComponent;
import com.global.mvp.mvp.contract.MineView;
import com.global.mvp.mvp.presenter.MinePresenter;
import com.global.mvp.mvp.ui.activity.LoginActivity;
import com.global.mvp.mvp.ui.activity.ServiceActivity;
import com.global.mvp.mvp.ui.activity.WebActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.news.leyu.channel.store.app.R;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

public class MineFragment extends BaseLazyLoadFragment<MinePresenter> implements MineView {
    @BindView(R.id.tv_username)
    TextView mTvUserName;
    @BindView(R.id.tv_subname)
    TextView mTvSubName;

    /**
     * Set only by onSwitchLoaded and null until the first switch result arrives. Until then, a
     * profile click with a status other than 1 does nothing.
     */
    private String address;
    /**
     * Switch status from the latest onSwitchLoaded. It starts at 0, so before any result a profile
     * click takes the address path, not the login path.
     */
    private int status;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays fragment_mine when DEFAULT_COUNT is in none of the lists below. Example: 12 is in
        // the third list and gets fragment_mine4, while 38 is in none of them and keeps
        // fragment_mine. Every layout must contain the views bound by MineFragment_ViewBinding, or
        // binding fails.
        int layoutId = R.layout.fragment_mine;
        if (AppConstants.DEFAULT_COUNT == 14
                || AppConstants.DEFAULT_COUNT == 17
                || AppConstants.DEFAULT_COUNT == 18
                || AppConstants.DEFAULT_COUNT == 25
                || AppConstants.DEFAULT_COUNT == 27) {
            layoutId = R.layout.fragment_mine2;
        } else if (AppConstants.DEFAULT_COUNT == 19
                || AppConstants.DEFAULT_COUNT == 20
                || AppConstants.DEFAULT_COUNT == 21
                || AppConstants.DEFAULT_COUNT == 22
                || AppConstants.DEFAULT_COUNT == 23
                || AppConstants.DEFAULT_COUNT == 24) {
            layoutId = R.layout.fragment_mine3;
        } else if (AppConstants.DEFAULT_COUNT == 30
                || AppConstants.DEFAULT_COUNT == 31
                || AppConstants.DEFAULT_COUNT == 32
                || AppConstants.DEFAULT_COUNT == 33
                || AppConstants.DEFAULT_COUNT == 34
                || AppConstants.DEFAULT_COUNT == 35
                || AppConstants.DEFAULT_COUNT == 36
                || AppConstants.DEFAULT_COUNT == 12
                || AppConstants.DEFAULT_COUNT == 15) {
            layoutId = R.layout.fragment_mine4;
        } else if (AppConstants.DEFAULT_COUNT == 3
        || AppConstants.DEFAULT_COUNT == 16
        || AppConstants.DEFAULT_COUNT == 41) {
            layoutId = R.layout.fragment_mine5;
        } else if (AppConstants.DEFAULT_COUNT == 37
                || AppConstants.DEFAULT_COUNT == 39
                || AppConstants.DEFAULT_COUNT == 40) {
            layoutId = R.layout.fragment_mine6;
        } else if(AppConstants.DEFAULT_COUNT == 5)
            layoutId = R.layout.fragment_mine7;
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests dark status bar text, with 0.2 passed as the status bar alpha argument.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the component with this fragment as the MineView and then injects
        // mPresenter; onResume checks mPresenter for null before using it.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void showMessage(@NonNull String msg) {
        Preconditions.checkNotNull(msg);
        ArmsUtils.snackbarText(msg);
    }

    @OnClick({R.id.rlayout_info, R.id.llayout_action, R.id.llayout_notice, R.id.llayout_about, R.id.llyoaut_version, R.id.llyoaut_account_logout})
    public void onMineClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rlayout_info:
                // Status 1 sends a logged-out user to LoginActivity and does nothing for a
                // logged-in one. Any other status opens address with an external ACTION_VIEW
                // intent when it is non-empty. Example: status 0 with an empty address leaves the
                // click without effect.
                if (status == 1) {
                    if (!UserInfoManager.getInstance().isLogin()) {
                        intent = new Intent(mContext, LoginActivity.class);
                        ArmsUtils.startActivity(intent);
                    }
                } else {
                    if (!TextUtils.isEmpty(address)) {
                        Uri uri = Uri.parse(address);
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                }
                break;
            case R.id.llayout_notice:
                intent = new Intent(mContext, WebActivity.class);
                // Both agreement rows load a bundled asset page in WebActivity, passing the URL
                // and title under the extras WebUrl and webTitle.
                intent.putExtra("WebUrl", "file:///android_asset/user_protocol.html");
                intent.putExtra("webTitle", ArmsUtils.getString(mContext, R.string.user_agreement));
                startActivity(intent);
                break;
            case R.id.llayout_about:
                intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("WebUrl", "file:///android_asset/privacy_protocol.html");
                intent.putExtra("webTitle", ArmsUtils.getString(mContext, R.string.privacy_policy));
                startActivity(intent);
                break;
            // Three different rows fall through to the same ServiceActivity screen.
            case R.id.llayout_action:
            case R.id.llyoaut_version:
            case R.id.llyoaut_account_logout:
                intent = new Intent(mContext, ServiceActivity.class);
                ArmsUtils.startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this tab refreshes both the user name and the
        // switch data. It is skipped while injection has not set mPresenter.
        if (mPresenter != null) {
            mPresenter.requestUserInfo();
            // The app version name is read through DeviceConfig and sent together with a fixed
            // string.
            mPresenter.requestSwitch("Android-leyu", DeviceConfig.getAppVersionName(mContext));
        }
    }

    @Override
    public void showUserName(String name) {
        // Once a name is known, the secondary line is hidden, and nothing in this class shows it
        // again.
        mTvUserName.setText(name);
        mTvSubName.setVisibility(View.GONE);
    }

    @Override
    public void onSwitchLoaded(SwitchV2 data) {
        // Overwrites both values on each result, so a profile click uses the most recent switch
        // data.
        address = data.getAddress();
        status = data.getStatus();
    }

}
