/*
 * Main screen with a bottom tab bar whose buttons swap three lazily created fragments in one
 * container. Switching hides the other fragments instead of replacing them, so each keeps its
 * state. The third tab needs a stored app token; without one, the home tab is shown and the login
 * screen is opened. An EventBus "location" message switches back to the home tab, and the back key
 * must be pressed twice within 3 seconds to finish.
 */
package com.selvarex.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.location.activitys.BaseActivity;
import com.selvarex.location.activitys.login.LoginActivity;
import com.selvarex.location.fragments.HomeFragment;
import com.selvarex.location.fragments.LinkmanFragment;
import com.selvarex.location.fragments.MineFragment;
import com.selvarex.location.net.Api;
import com.selvarex.location.utils.ActivityManager;
import com.selvarex.location.utils.evebus.MessageWrap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Created the first time its tab is selected and reused afterwards; null means it has not yet
     * been added to the container.
     */
    private HomeFragment mHomeFragment;

    @BindView(R.id.home_rb)
    RadioButton homeRb;
    @BindView(R.id.template_rb)
    RadioButton templateRb;
    @BindView(R.id.collect_rb)
    RadioButton collectRb;
    @BindView(R.id.mine_rb)
    RadioButton mineRb;
    @BindView(R.id.all_tabar)
    RadioGroup allTabar;
    private LinkmanFragment mLinkmanFragment;
    private MineFragment mMineFragment;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_main_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    /**
     * EventBus registration comes last and is matched by the unregister in onDestroy; without that
     * unregister, the bus would keep a reference to the finished activity.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        //设置Api的时候不进行重定向
        api.setRedirect(false);
        //沉浸式状态栏
        ImmersionBar.with(this).init();
        //将此活动添加到活动集合里面
        ActivityManager.addActivity(this);
        //显示首页
        setFragment(0);
        EventBus.getDefault().register(this);
    }

    /**
     * 根据选中的位置设置fragment
     */
    private void setFragment(int index) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Every fragment that already exists is hidden first, so only the one shown below is
        // visible.
        if (mHomeFragment != null) {
            mFragmentTransaction.hide(mHomeFragment);
        }
        if (mLinkmanFragment != null) {
            mFragmentTransaction.hide(mLinkmanFragment);
        }
        if (mMineFragment != null) {
            mFragmentTransaction.hide(mMineFragment);
        }
        // 如果选中的是2并且本地储存的token值为空，那么就跳转登录页面，并且把选中的tabbar位置切回到0
        if (index == 2 && TextUtils.isEmpty(SPUtil.getString(mContext, SPUtil.APPTOKEN, SPUtil.APPTOKEN_KEY))) {
            // Re-checking homeRb keeps the tab bar off the tab that could not be opened.
            homeRb.setChecked(true);
            if (mHomeFragment == null) {
                mHomeFragment = new HomeFragment();
                mFragmentTransaction.add(R.id.main_frg, mHomeFragment);
            } else {
                mFragmentTransaction.show(mHomeFragment);
            }
            mFragmentTransaction.commit();
            LoginActivity.startActivity(mContext);
        } else {
            // Indexes 0, 1 and 2 map to home, contacts and mine. Any other index adds nothing, so
            // every fragment stays hidden while the transaction still commits.
            switch (index) {
                // 首页的fragment
                case 0:
                    if (mHomeFragment == null) {
                        mHomeFragment = new HomeFragment();
                        mFragmentTransaction.add(R.id.main_frg, mHomeFragment);
                    } else {
                        mFragmentTransaction.show(mHomeFragment);
                    }
                    break;
                // 联系人的fragment
                case 1:
                    if (mLinkmanFragment == null) {
                        mLinkmanFragment = new LinkmanFragment();
                        mFragmentTransaction.add(R.id.main_frg, mLinkmanFragment);
                    } else {
                        mFragmentTransaction.show(mLinkmanFragment);
                    }
                    break;
                case 2:
                    if (mMineFragment == null) {
                        mMineFragment = new MineFragment();
                        mFragmentTransaction.add(R.id.main_frg, mMineFragment);
                    } else {
                        mFragmentTransaction.show(mMineFragment);
                    }
                    break;
            }
            mFragmentTransaction.commit();
        }
    }

    //返回键标记
    private boolean hasPressedBack;

    /**
     * The first back press sets hasPressedBack and shows a toast. A second press within 3000 ms
     * finishes the activity, and the delayed Runnable clears the flag so a later press starts
     * over. Both branches return true, which consumes the key; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasPressedBack) {
                //按第二次关闭当前Activity
                finish();
                return true;
            } else {
                //按第一次只提示
                hasPressedBack = true;
                Toast.makeText(MainActivity.this, "再按一次退出", Toast.LENGTH_LONG).show();
                //过3秒，如果没有点击，那么此值就变成false
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hasPressedBack = false;
                    }
                }, 3000);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Api onApiCreate() {
        // Builds a new Api bound to mContext for this screen.
        return new Api(mContext);
    }

    /**
     * The contacts tab is the button with id template_rb, so clicking it shows LinkmanFragment at
     * index 1.
     */
    @OnClick({R.id.home_rb, R.id.template_rb, R.id.collect_rb, R.id.mine_rb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_rb:
                setFragment(0);
                break;
            case R.id.template_rb:
                setFragment(1);
                break;
            case R.id.mine_rb:
                setFragment(2);
                break;
        }
    }

    /**
     * Runs on the main thread because it changes views. Only a message equal to "location"
     * re-checks the home button and shows the home fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessAge(MessageWrap messageWrap) {
        LogUtils.e("123123123");
        if (messageWrap.message.equals("location")) {
            homeRb.setChecked(true);
            setFragment(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
