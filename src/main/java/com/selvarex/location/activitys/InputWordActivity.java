/*
 * Builds a résumé on one screen and exports it as an image. Each "add" control opens a child form
 * with a numbered request code. onActivityResult parses the returned JSON with Gson into
 * PersonBean, IntentionBean or SchoolBean, and either fills header text or appends to a list whose
 * adapter is refreshed. A rewarded video ad is requested at creation. The export button reads two
 * SPUtil flags and then either saves right away or offers paying versus watching the ad. Finishing
 * the video also saves. Saving renders the scroll view to a bitmap in the external cache directory
 * and closes the screen.
 */
package com.selvarex.location.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.selvarex.lib_base.utils.GlideEngine;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;
import com.selvarex.location.beans.IntentionBean;
import com.selvarex.location.beans.PersonBean;
import com.selvarex.location.beans.SchoolBean;
import com.selvarex.location.net.Api;
import com.selvarex.location.utils.RecyUtils;
import com.selvarex.location.utils.SaveUtils;
import com.selvarex.location.utils.TTAdManagerHolder;
import com.selvarex.location.utils.baserecycler.RecyclerAdapter;
import com.selvarex.location.utils.baserecycler.RecyclerViewHolder;
import com.selvarex.location.utils.dialog.PopUpDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Request codes 1 to 5 are shared between onViewClicked, which starts each form, and
 * onActivityResult, which routes the reply. Changing a code in one place without the other sends
 * that result to the wrong handler or drops it.
 */
public class InputWordActivity extends BaseActivity {

    @BindView(R.id.sv_scr)
    NestedScrollView nestedScrollView;

    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.input_name_clicks)
    TextView inputNameClicks;

    @BindView(R.id.intentionHit)
    TextView intentionHit;
    @BindView(R.id.intentionRecyclerView)
    RecyclerView intentionRecyclerView;

    @BindView(R.id.schoolHit)
    TextView schoolHit;
    @BindView(R.id.schoolRecyclerView)
    RecyclerView schoolRecyclerView;

    @BindView(R.id.workHit)
    TextView workHit;
    @BindView(R.id.workRecyclerView)
    RecyclerView workRecyclerView;

    @BindView(R.id.skillHit)
    TextView skillHit;

    @BindView(R.id.nameText)
    TextView nameText;

    @BindView(R.id.experienceText)
    TextView experienceText;

    @BindView(R.id.contactText)
    TextView contactText;

    @BindView(R.id.skillDescriptionText)
    TextView skillDescriptionText;

    @BindView(R.id.add_intention_click)
    TextView addIntentionClick;

    @BindView(R.id.add_background_click)
    TextView addBackgroundClick;

    @BindView(R.id.add_experience_click)
    TextView addExperienceClick;

    @BindView(R.id.add_skill_click)
    TextView addSkillClick;

    @BindView(R.id.tv_nav_right)
    TextView tvNavRight;

    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;

    @BindView(R.id.line1View)
    View line1View;

    @BindView(R.id.line2View)
    View line2View;

    @BindView(R.id.line3View)
    View line3View;

    @BindView(R.id.line4View)
    View line4View;

    /**
     * Each adapter is built in initView over the list field of the same kind below. Handlers
     * append to the list and then call notifyDataSetChanged on the matching adapter.
     */
    private RecyclerAdapter<IntentionBean> intentionBeanRecyclerAdapter;

    private RecyclerAdapter<SchoolBean> schoolBeanRecyclerAdapter;

    private RecyclerAdapter<SchoolBean> experienceRecyAdapter;

    /**
     * Rows are only ever appended here, one per successful form result. Nothing in this screen
     * edits or removes them, so submitting the same entry twice shows it twice.
     */
    private ArrayList<IntentionBean> intentionBeanArrayList = new ArrayList<>();

    private ArrayList<SchoolBean> schoolBeanArrayList = new ArrayList<>();

    private ArrayList<SchoolBean> experienceArrayList = new ArrayList<>();

    @BindView(R.id.layout_title)
    FontLayout layoutTitle;

    /**
     * Raw JSON from the last skill result. It is sent back under the extra "skill" when
     * InputSkillActivity is opened again, and stays null until the first result arrives.
     */
    String skillStr;

    /**
     * Raw JSON from the last person result, sent under the extra "person" when InputPersonActivity
     * is reopened. It is assigned before the emptiness check in personData, so an empty reply
     * overwrites the previous value even though the header text is kept.
     */
    String personStr;

    /**
     * Starts this screen from any Context without extras. All state begins empty.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, InputWordActivity.class);
        context.startActivity(intent);
    }

    /**
     * initView must run before loadAd. initView creates mTTAdNative, and loadAd calls
     * loadRewardVideoAd on it, which would throw a NullPointerException if the order were swapped.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        initView();
        loadAd();
    }

    private void initView() {
        // The ad manager asks for any permissions it needs, then creates the native ad loader from
        // the application context rather than the activity.
        TTAdManager manager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        mTTAdNative = manager.createAdNative(getApplicationContext());
        // The right-hand title button is made visible and labelled as the export trigger handled
        // in onViewClicked.
        tvNavRight.setVisibility(View.VISIBLE);
        tvNavRight.setText("导出");
        setBackTitle("新建简历");
        intentionBeanRecyclerAdapter = new RecyclerAdapter<IntentionBean>(intentionBeanArrayList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, IntentionBean item, int position) {
                // Views are recycled, so a row whose name is empty is cleared.
                if (!TextUtils.isEmpty(item.getName())) {
                    holder.setText(R.id.item_name, item.getName());
                } else {
                    holder.setText(R.id.item_name, "");
                }
                // Price text has three outcomes. Negotiable rows show " 面议" with a leading space.
                // Rows with both bounds show a range, e.g. down "5k" and up "8k" give "5k - 8k". A
                // row missing either bound falls back to "面议".
                if (item.getDiscuss()) {
                    holder.setText(R.id.item_price, " 面议");
                } else {
                    if (!TextUtils.isEmpty(item.getDownNumber()) && !TextUtils.isEmpty(item.getUpNumber())) {
                        holder.setText(R.id.item_price,item.getDownNumber() + " - " + item.getUpNumber());
                    } else {
                        holder.setText(R.id.item_price,"面议");
                    }
                }
            }

            @Override
            protected int getLayoutIdType(int position) {
                return R.layout.intention_layout;
            }
        };
        RecyUtils.setRyLayoutManagerVer(intentionRecyclerView, mContext);
        intentionRecyclerView.setAdapter(intentionBeanRecyclerAdapter);

        // School rows reuse intention_layout and put the date span into item_price. For example,
        // oldTime "2015" and nowTime "2019" give "2015 - 2019". With only nowTime the text is " -
        // 2019", and with neither it is empty.
        schoolBeanRecyclerAdapter = new RecyclerAdapter<SchoolBean>(schoolBeanArrayList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, SchoolBean item, int position) {
                if (!TextUtils.isEmpty(item.getName())) {
                    holder.setText(R.id.item_name, item.getName());
                }
                String t = "";
                if (!item.getNowCheck()) {
                    if (!TextUtils.isEmpty(item.getOldTime())) {
                        t += item.getOldTime();
                    }

                    if (!TextUtils.isEmpty(item.getNowTime())) {
                        t += " - " + item.getNowTime();
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getOldTime())) {
                        t = item.getOldTime() + " - 至今";
                    } else {
                        t = "至今";
                    }
                }
                holder.setText(R.id.item_price, t);
            }

            @Override
            protected int getLayoutIdType(int position) {
                return R.layout.intention_layout;
            }
        };
        RecyUtils.setRyLayoutManagerVer(schoolRecyclerView, mContext);
        schoolRecyclerView.setAdapter(schoolBeanRecyclerAdapter);

        // Same date logic as the school rows, but with experience_layout, which also has an
        // item_content view for the job description. The content is written only when non-empty.
        experienceRecyAdapter = new RecyclerAdapter<SchoolBean>(experienceArrayList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, SchoolBean item, int position) {
                if (!TextUtils.isEmpty(item.getName())) {
                    holder.setText(R.id.item_name, item.getName());
                }
                String t = "";
                if (!item.getNowCheck()) {
                    if (!TextUtils.isEmpty(item.getOldTime())) {
                        t += item.getOldTime();
                    }

                    if (!TextUtils.isEmpty(item.getNowTime())) {
                        t += " - " + item.getNowTime();
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getOldTime())) {
                        t = item.getOldTime() + " - 至今";
                    } else {
                        t = "至今";
                    }
                }
                if (!TextUtils.isEmpty(item.getContent())) {
                    holder.setText(R.id.item_content, item.getContent());
                }
                holder.setText(R.id.item_price, t);
            }

            @Override
            protected int getLayoutIdType(int position) {
                return R.layout.experience_layout;
            }
        };
        RecyUtils.setRyLayoutManagerVer(workRecyclerView, mContext);
        workRecyclerView.setAdapter(experienceRecyAdapter);
    }




    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    /**
     * This screen makes no network calls, so no Api instance is supplied to the base class.
     */
    @Override
    public Api onApiCreate() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled. A cancelled or failed form leaves every list and
        // text view as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    personData(data);
                    break;
                case 2:
                    inputIntentionData(data);
                    break;
                case 5:
                    skillData(data);
                    break;
                case 4:
                    experienceData(data);
                    break;
                case 3:
                    schoolData(data);
                    break;
            }
        }
    }

    /**
     * The raw JSON is kept in skillStr before parsing so the form can be reopened with it. The
     * description view changes only when the parsed content is non-empty, so an empty skill reply
     * keeps the earlier text.
     */
    private void skillData(Intent data) {
        skillStr = data.getStringExtra("Skill");
        SchoolBean s = new Gson().fromJson(skillStr, SchoolBean.class);
        if (!TextUtils.isEmpty(s.getContent())) {
            skillDescriptionText.setText(s.getContent());
        }
    }

    /**
     * Each successful experience form adds one more row to the work list.
     */
    private void experienceData(Intent data) {
        String ex = data.getStringExtra("Experience");
        SchoolBean s = new Gson().fromJson(ex, SchoolBean.class);
        experienceArrayList.add(s);
        experienceRecyAdapter.notifyDataSetChanged();
    }

    /**
     * Each successful education form adds one more row to the school list.
     */
    private void schoolData(Intent data) {
        String schoolStr = data.getStringExtra("School");
        SchoolBean s = new Gson().fromJson(schoolStr, SchoolBean.class);
        schoolBeanArrayList.add(s);
        schoolBeanRecyclerAdapter.notifyDataSetChanged();
    }

    private void inputIntentionData(Intent data) {
        String intentionStr = data.getStringExtra("Intention");
        // A missing or empty "Intention" extra is ignored before Gson parsing, so no row is added.
        if (TextUtils.isEmpty(intentionStr)) return;
        IntentionBean s = new Gson().fromJson(intentionStr, IntentionBean.class);
        intentionBeanArrayList.add(s);
        intentionBeanRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the three header lines: the name, then experience/age/education joined by " · ", then
     * contact details. The name view is updated only when a name is present.
     */
    private void personData(Intent data) {
        personStr = data.getStringExtra("Person");
        if (TextUtils.isEmpty(personStr)) return;
        PersonBean personBean = new Gson().fromJson(personStr, PersonBean.class);
        if (!TextUtils.isEmpty(personBean.getName())) {
            nameText.setText(personBean.getName());
        }

        String w;
        // When the number is empty or absent the text is "0 年工作经验". For example, with age
        // "25", the line reads "0 年工作经验 · 25岁".
        if (TextUtils.isEmpty(personBean.getNumber())) {
            w = "0 年工作经验";
        } else {
            w = personBean.getNumber() + "年工作经验";
        }
        if (!TextUtils.isEmpty(personBean.getAge())) {
            w += " · " + personBean.getAge() + "岁";
        }
        if (!TextUtils.isEmpty(personBean.getEducation())) {
            w += " · " + personBean.getEducation();
        }
        experienceText.setText(w);

        // Phone and email are joined by " · ". If there is an email but no phone, the text begins
        // with " · ". If neither is present, the contact line is cleared.
        String p = "";
        if (!TextUtils.isEmpty(personBean.getPhone())) {
           p += personBean.getPhone();
        }
        if (!TextUtils.isEmpty(personBean.getEmail())) {
            p += " · " + personBean.getEmail();
        }
        contactText.setText(p);
    }


    /**
     * 广告
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private TTAdNative mTTAdNative;
    /**
     * Set when a download of an advertised app becomes active and cleared on onIdle, so the
     * "downloading" message is logged once per active run rather than on every progress callback.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Requests one rewarded video per creation of this screen. The slot asks for a reward named
     * "单次导出" with an amount of 1, a 500 by 500 template size and portrait playback. Load errors
     * are only logged, so the ad reference then stays null.
     */
    private void loadAd() {
        float expressViewWidth = 500f;
        float expressViewHeight = 500f;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setRewardName("单次导出") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                //期望模板广告的大小
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setUserID("YOUR_USER_ID")//用户id
                .setOrientation(1)//期望视频的播放方向：竖屏
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e("Callback --> " + "onError: " + code + ", " + message);
            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.e("Callback --> " + "onRewardVideoCached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                LogUtils.e("Callback --> " + "onRewardVideoAdLoad");
                mttRewardVideoAd = ad;
                // Of these callbacks, only onVideoComplete acts by exporting. Reward verification,
                // skipping, closing and errors are only logged, so the export depends on the video
                // finishing, not on onRewardVerify.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        LogUtils.e("Callback --> " + "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.e("Callback --> " + "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.e("Callback --> " + "rewardVideoAd close");
                    }

                    //视频播放完成后导出
                    @Override
                    public void onVideoComplete() {
                        SaveImg();
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.e("Callback --> " + "rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        LogUtils.e("Callback --> " + "ok");
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.e("Callback --> " + "rewardVideoAd has onSkippedVideo");
                    }

                });
                // Download callbacks cover apps promoted inside the ad. They only log progress and
                // keep the one-shot flag current.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // Later progress callbacks during the same active download return here, so
                        // the Chinese status line is logged only on the first one.
                        if (mHasShowDownloadActive) {
                            return;
                        }
                        mHasShowDownloadActive = true;
                        LogUtils.e("下载中，点击下载区域暂停");
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        LogUtils.e("下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        LogUtils.e("下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        LogUtils.e("下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                        LogUtils.e("安装完成，点击下载区域打开");
                    }
                });
            }

        });
    }

    /**
     * Hides the name entry and the four add controls so they do not appear in the image, then
     * renders nestedScrollView to a bitmap. The bitmap is saved in the external cache directory,
     * named by the current time in milliseconds. The screen then closes, which is why the hidden
     * controls are never made visible again.
     */
    private void SaveImg() {
        inputNameClicks.setVisibility(View.GONE);

        addIntentionClick.setVisibility(View.GONE);
        addBackgroundClick.setVisibility(View.GONE);
        addExperienceClick.setVisibility(View.GONE);
        addSkillClick.setVisibility(View.GONE);

        long time = System.currentTimeMillis();
        Bitmap bitmap = SaveUtils.getBitmapByView(nestedScrollView);
        SaveUtils.savePhotoToSDCard(mContext, bitmap, getExternalCacheDir().getAbsolutePath(), String.valueOf(time));
        // The toast shows the directory path, not the file name, so the user sees where images go
        // but not which file was written.
        Toast.makeText(mContext, "已保存至" + getExternalCacheDir().getAbsolutePath(), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Routes all clickable controls. Each form launch uses the request code that onActivityResult
     * expects for its reply.
     */
    @OnClick({R.id.input_name_clicks, R.id.tv_nav_right, R.id.headImage, R.id.add_intention_click, R.id.add_background_click, R.id.add_experience_click, R.id.add_skill_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_name_clicks:
                Intent intent = new Intent(mContext, InputPersonActivity.class);
                // Passes the last person JSON, which is null before the first result, so the form
                // receives whatever was entered before.
                intent.putExtra("person", personStr);
                startActivityForResult(intent, 1);
                break;
            case R.id.add_intention_click:
                startActivityForResult(new Intent(mContext, InputIntentionActivity.class), 2);
                break;
            case R.id.add_background_click:
                startActivityForResult(new Intent(mContext, InputEducationActivity.class), 3);
                break;
            case R.id.add_experience_click:
                startActivityForResult(new Intent(mContext, InputExperienceActivity.class), 4);
                break;
            case R.id.add_skill_click:
                Intent i = new Intent(mContext, InputSkillActivity.class);
                i.putExtra("skill", skillStr);
                startActivityForResult(i, 5);
                break;
            case R.id.tv_nav_right:
                // Both flags are read through SPUtil on every tap. If command is "1" and
                // pay_status is "1", the image is saved. If command is "1" and pay_status is
                // anything else, the pay choice opens. Any other command value saves straight away
                // without the choice.
                String pay_status = SPUtil.getString(mContext, "pay_status", "pay_status_key");
                String command = SPUtil.getString(mContext, "command", "command_key");
                if ("1".equals(command)) {
                    if ("1".equals(pay_status)) {
                        SaveImg();
                    } else {
                        popupPay();
                    }
                } else {
                    SaveImg();
                }
                break;
            case R.id.headImage:
                selImg();
                break;
        }
    }

    /**
     * Offers two routes to an export inside a centred dialog. Either button dismisses the dialog
     * after starting its action.
     */
    private void popupPay() {
        final Dialog dialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_sel_pay, Gravity.CENTER);
        dialog.show();
        dialog.findViewById(R.id.pay_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paying only opens PayActivity. Nothing here exports afterwards, so the next tap
                // on export re-reads pay_status and decides again.
                PayActivity.startActivity(mContext);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.advertising_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing the rewarded video does not save anything by itself. The export happens
                // in onVideoComplete, set up in loadAd, once playback finishes.
                mttRewardVideoAd.showRewardVideoAd(InputWordActivity.this);
                dialog.dismiss();
            }
        });
    }

    /**
     * Lets the user pick or shoot exactly one photo for the header, with free-style cropping under
     * a circular overlay and compression. The chosen file is only drawn into headImage and is not
     * kept in any field, so it reaches the export only through the rendered view.
     */
    private void selImg() {
        PictureSelector.create(InputWordActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)
                .isWithVideoImage(false)
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // At most one item is expected. If there were several, each load would
                        // replace the previous one in headImage, so the last one would show. The
                        // compressed image wins over the cropped one, and that over the original.
                        for (LocalMedia media : result) {
                            Glide.with(mContext)
                                    .load(media.isCompressed() ? media.getCompressPath()
                                            : media.isCut() ? media.getCutPath() : media.getPath())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(headImage);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_input_word_layout;
    }
}
