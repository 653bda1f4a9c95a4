/*
 * Lets the user view and edit their profile. On creation it requests the current profile and fills
 * in the avatar, nickname and introduction. A tap on the avatar opens a single-image picker with
 * circular crop and compression. A tap on save sends only the non-empty fields through the api and
 * closes the screen on success. The picked image's compressed path is kept in imgUrl between the
 * picker callback and saveData, so an avatar is sent only when an image was chosen during this
 * visit.
 */
package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.net.BaseBack;
import com.selvarex.lib_base.utils.GlideEngine;
import com.selvarex.lib_base.utils.ToastUtil;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;
import com.selvarex.location.beans.MineDataBean;
import com.selvarex.location.net.Api;
import com.selvarex.location.utils.baserecycler.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class EditMineDataActivity extends BaseActivity {


    @BindView(R.id.head_img)
    ImageView headImg;

    @BindView(R.id.layout_title)
    FontLayout layoutTitle;

    @BindView(R.id.username_edit)
    EditText usernameEdit;

    @BindView(R.id.signature_edit)
    EditText signatureEdit;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    /**
     * Compressed local path of the picked avatar. It stays null until the picker returns, which
     * keeps saveData from adding an avatar entry.
     */
    String imgUrl=null;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EditMineDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        setBackTitle("个人信息");
        // The fields are filled asynchronously, so until the response arrives the edit boxes keep
        // their layout defaults. A save before then sends only what the user typed.
        initData();
    }

    private void initData() {
        api.mineData(new IBaseRequestImp<MineDataBean>() {
            @Override
            public void onRequestSuccess(MineDataBean back) {
                MineDataBean.UserInfoBean bean = back.getUser_info();

                // A null or empty avatar path falls back to the bundled default image. Otherwise
                // the relative path is appended to the server base address before Glide loads it.
                if (TextUtils.isEmpty(bean.getAvatar())) {
                    headImg.setImageResource(R.drawable.head_def_img);
                } else {
                        GlideUtils.loadRoundCenterImage(headImg, "https://app-server.example/" + bean.getAvatar());
                }
                usernameEdit.setText(bean.getNickname());
                signatureEdit.setText(bean.getIntroduction());
            }
        });
    }

    private void selectImg() {
        // Configured for exactly one image (min and max 1, single mode with direct return), with a
        // camera entry, a free-form circular crop and compression at quality 90. Files under 100
        // KB are left uncompressed.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)//主题样式
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isWithVideoImage(false)//是否显示视频（和图片在相一起并且可选）
                .maxSelectNum(1)//最大选择数
                .minSelectNum(1)// 最小选择数
                .maxVideoSelectNum(1) //视频最大选择数
                .imageSpanCount(4)// 每行展示图片的数量
                .isReturnEmpty(false)// 未选图片时是否可以点击确定
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 设置自动旋转禁用
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isSingleDirectReturn(true)//单选模式下是否直接返回
                .isCamera(true)//在选择模式内显示相机API
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(true)//是否裁剪
                .compress(true)//是否压缩
                .synOrAsy(true) //开启同步或异步模式
                .freeStyleCropEnabled(true) //裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .cutOutQuality(90)// 原图压缩 可选质量范围1-100
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // In single mode the list holds one item, but the loop means the last item
                        // wins if more arrive. Its compressed path becomes imgUrl and is shown
                        // circle-cropped at once as a preview.
                        for (LocalMedia media : result) {
                            imgUrl = media.getCompressPath();
                            Glide.with(mContext).load(imgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headImg);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_mine_layout;
    }

    @OnClick({R.id.head_click, R.id.save_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_click://头像
                selectImg();
                break;
            case R.id.save_click://保存修改
                saveData();
                break;
        }
    }

    /**
     * Builds the request from non-empty inputs only, so a cleared field is left out rather than
     * sent as an empty value. For example, a new nickname with an empty introduction and no new
     * image puts only nickname into the inherited mMap.
     */
    private void saveData() {
        String name = usernameEdit.getText().toString();
        String signText = signatureEdit.getText().toString();

        if (!TextUtils.isEmpty(name))
            mMap.put("nickname",name);
        if(!TextUtils.isEmpty(signText))
            mMap.put("introduction",signText);
        if(!TextUtils.isEmpty(imgUrl))
            mMap.put("avatar",imgUrl);
        // Only success is handled: the screen shows a toast and finishes. Otherwise it stays open
        // with the user's edits.
        api.editMineData(mMap, new IBaseRequestImp<BaseBack>() {
            @Override
            public void onRequestSuccess(BaseBack back) {
                ToastUtil.showShort(mContext,"修改成功");
                finish();
            }
        });
    }
}
