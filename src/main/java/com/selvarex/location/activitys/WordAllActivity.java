/*
 * Shows a two-pane picker of resume templates: a left list of eight category labels and a right
 * list of templates, each with a drawable thumbnail, a title and a level tag. Tapping a category
 * marks it as the only checked row, stores its index in postion and refills the right list from
 * the matching imgN/titleN pair. Tapping a template copies the asset named after its title plus
 * ".pdf" into a file path built from the external cache directory, then hands that path to
 * QbSdk.openFileReader. The titleN arrays serve both as displayed titles and as asset names, so a
 * template's grid index must match its index in the array for the current category.
 */
package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvarex.location.R;
import com.selvarex.location.beans.LeftBean;
import com.selvarex.location.beans.RightBean;
import com.selvarex.location.net.Api;
import com.selvarex.location.utils.RecyUtils;
import com.selvarex.location.utils.baserecycler.RecyclerAdapter;
import com.selvarex.location.utils.baserecycler.RecyclerViewHolder;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WordAllActivity extends BaseActivity {
    @BindView(R.id.left_recy)
    RecyclerView leftRecy;
    @BindView(R.id.right_recy)
    RecyclerView rightRecy;
    /**
     * Index of the selected category, 0 to 7; it starts at 0 to match initData, which checks the
     * first label and fills the right list from img1/title1, and the right-list click handler
     * reads it to choose which titleN array to index.
     */
    private int postion = 0;
    private RecyclerAdapter<RightBean> rightBeanRecyclerAdapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WordAllActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_word_all_layout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // initView must run first, because initData calls notifyDataSetChanged on the adapters
        // that initView creates; reversing the order would dereference null adapters.
        initView();
        initData();
    }

    private RecyclerAdapter<LeftBean> leftBeanRecyclerAdapter;
    /**
     * These are the same list instances handed to the two adapters in initView, and every change
     * is made in place and followed by notifyDataSetChanged.
     */
    private ArrayList<LeftBean> lefyArray = new ArrayList<>();
    private ArrayList<RightBean> rightBeanArrayList = new ArrayList<>();
    /**
     * Label i maps to imgN/titleN with N = i + 1 through the switch statements in setRightAdapter
     * and the right-list click handler, so the eight labels line up with the eight cases there.
     */
    private String[] leftStr = {"经典版", "金融业", "互联网", "通信业", "运营", "制造业", "设计师", "服务业"};
    /**
     * Each imgN/titleN pair is a parallel array: forData loops over the image array's length and
     * reads the title at the same index, so a title array shorter than its image array would
     * throw. Some drawables appear in several categories, e.g. word_2 in img1, img6 and img7.
     */
    private int[] img1 = {R.drawable.word_1, R.drawable.word_2, R.drawable.word_3, R.drawable.word_4, R.drawable.word_5, R.drawable.word_6, R.drawable.word_7, R.drawable.word_8};
    private String[] title1 = {"彩色创意风格行政管理求职简历模板", "成套简历几何简约个人简历模板", "电商运营简历模板", "行政管理求职简历创意风格简历模板", "极简风销售求职简历个人简历",
            "简洁风求职成套产品开发简历模板", "简约简洁风求职成套简历", "简约商务老师求职简历深蓝色"};
    private int[] img2 = {R.drawable.word_9, R.drawable.word_10, R.drawable.word_11, R.drawable.word_12, R.drawable.word_13, R.drawable.word_14};
    private String[] title2 = {"简约小学老师简历模板", "经典风格java工程师求职简历青草绿简历模板", "经典风格市场销售简历模板", "经典风格市场销售蓝色简历模板",
            "经典风格市场销售求职简历紫色简历模板", "精品会计师简历模板"};
    private int[] img3 = {R.drawable.word_15, R.drawable.word_16, R.drawable.word_17, R.drawable.word_18, R.drawable.word_19, R.drawable.word_20};
    private String[] title3 = {"蓝色成套产品经理个人简历简历模板", "蓝色清新简约银行柜员成套简历", "蓝色市场销售求职简历模版", "理财个人求职简约简历模板", "绿色青春风格电子工程师求职简历模板", "浅蓝色清新销售助理求职简约简历模板"};
    private int[] img4 = {R.drawable.word_21, R.drawable.word_22};
    private String[] title4 = {"商务风格市场销售求职简历模板", "商务风前端开发求职简历模板"};
    private int[] img5 = {R.drawable.word_18, R.drawable.word_19, R.drawable.word_22, R.drawable.word_23};
    private String[] title5 = {"理财个人求职简约简历模板", "绿色青春风格电子工程师求职简历模板", "商务风前端开发求职简历模板", "时尚线条风格市场营销求职简历模板"};
    private int[] img6 = {R.drawable.word_24, R.drawable.word_2, R.drawable.word_9, R.drawable.word_11, R.drawable.word_15};
    private String[] title6 = {"实用英文简历格式模板", "成套简历几何简约个人简历模板", "简约小学老师简历模板", "经典风格市场销售简历模板", "蓝色成套产品经理个人简历简历模板"};
    private int[] img7 = {R.drawable.word_2, R.drawable.word_8, R.drawable.word_5};
    private String[] title7 = {"成套简历几何简约个人简历模板", "简约商务老师求职简历深蓝色", "极简风销售求职简历个人简历"};
    private int[] img8 = {R.drawable.word_9, R.drawable.word_7, R.drawable.word_17, R.drawable.word_19};
    private String[] title8 = {"简约小学老师简历模板", "简约简洁风求职成套简历", "蓝色市场销售求职简历模版", "绿色青春风格电子工程师求职简历模板"};

    /**
     * Builds the category rows with only index 0 checked, then fills the right list with category
     * 0 in the same way forData(img1, title1) would.
     */
    private void initData() {
        for (int i = 0; i < leftStr.length; i++) {
            LeftBean leftBean = new LeftBean();
            leftBean.setCheck(false);
            if (i == 0) {
                leftBean.setCheck(true);
            }
            leftBean.setTitle(leftStr[i]);
            lefyArray.add(leftBean);
        }
        leftBeanRecyclerAdapter.notifyDataSetChanged();

        for (int i = 0; i < img1.length; i++) {
            RightBean rightBean = new RightBean();
            rightBean.setImg(img1[i]);
            rightBean.setTitle(title1[i]);
            // Tags alternate by index: 0, 2, 4 and so on get "高级" and 1, 3, 5 get "中级", so the tag
            // depends only on position, not on the template.
            if (i%2==0){
                rightBean.setTag("高级");
            }else {
                rightBean.setTag("中级");
            }
            rightBeanArrayList.add(rightBean);
        }
        rightBeanRecyclerAdapter.notifyDataSetChanged();
    }

    private void initView() {
        leftBeanRecyclerAdapter = new RecyclerAdapter<LeftBean>(lefyArray) {
            @Override
            protected int getLayoutIdType(int viewType) {
                return R.layout.left_adapter;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, LeftBean data, int position) {
                CheckBox checkBox = holder.findViewById(R.id.check);
                // The "views" indicator is shown only on the checked row and removed from layout
                // (GONE) on every other row.
                holder.findViewById(R.id.views).setVisibility(data.getCheck() ? View.VISIBLE : View.GONE);
                checkBox.setText(data.getTitle());
                checkBox.setChecked(data.getCheck());


            }
        };
        RecyUtils.setRyLayoutManagerVer(leftRecy, mContext);
        leftRecy.setAdapter(leftBeanRecyclerAdapter);
        leftBeanRecyclerAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The index is stored before the right list is rebuilt, so a later template tap
                // reads the category whose items are on screen.
                postion = position;
                // Exactly one row ends up checked: the tapped one is set true and every other row
                // false, then the whole list is redrawn.
                for (int i = 0; i < lefyArray.size(); i++) {
                    if (i == position) {
                        lefyArray.get(i).setCheck(true);
                    } else {
                        lefyArray.get(i).setCheck(false);
                    }
                }
                leftBeanRecyclerAdapter.notifyDataSetChanged();
                setRightAdapter(position);
            }
        });

        rightBeanRecyclerAdapter = new RecyclerAdapter<RightBean>(rightBeanArrayList) {
            @Override
            protected int getLayoutIdType(int viewType) {
                return R.layout.right_adapter;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, RightBean data, int position) {
                ImageView imageView = holder.findViewById(R.id.adapter_img);
                // getImg holds a drawable resource id, which Glide loads into the thumbnail.
                Glide.with(mContext).load(data.getImg()).into(imageView);
                holder.setText(R.id.adapter_tv, data.getTitle());
                holder.setText(R.id.adapter_tag, data.getTag());
            }
        };
        RecyUtils.setRyLaSpanCount(rightRecy, mContext, 2);
        rightRecy.setAdapter(rightBeanRecyclerAdapter);
        rightBeanRecyclerAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // postion picks the title array and position indexes into it; this stays in range
                // because the right list was built from that same array. For example, with
                // category 3 the list holds two items, so position 0 or 1 reads title4[0] or
                // title4[1].
                switch (postion) {
                    case 0:
                        // save runs before openFileReader so the copied file is in place when the
                        // reader opens it; the asset name is the title plus ".pdf" and the
                        // destination path is the cache directory path joined directly to that
                        // same name.
                        save(getExternalCacheDir().getAbsolutePath() + title1[position] + ".pdf", title1[position] + ".pdf");
                        openFileReader(mContext, getExternalCacheDir().getAbsolutePath() + title1[position] + ".pdf");
                        break;
                    case 1:
                        save(getExternalCacheDir().getAbsolutePath() + title2[position] + ".pdf", title2[position] + ".pdf");
                        openFileReader(mContext, getExternalCacheDir().getAbsolutePath() + title2[position] + ".pdf");
                        break;
                    case 2:
                        save(getExternalCacheDir().getAbsolutePath() + title3[position] + ".pdf", title3[position] + ".pdf");
                        openFileReader(mContext, getExternalCacheDir().getAbsolutePath() + title3[position] + ".pdf");
                        break;
                    case 3:
                        save(getExternalCacheDir().getAbsolutePath() + title4[position] + ".pdf", title4[position] + ".pdf");
                        openFileReader(mContext, getExternalCacheDir().getAbsolutePath() + title4[position] + ".pdf");
                        break;
                    case 4:
                        save(getExternalCacheDir().getAbsolutePath() + title5[position] + ".pdf", title5[position] + ".pdf");
                        openFileReader(mContext, getExternalCacheDir().getAbsolutePath() + title5[position] + ".pdf");
                        break;
                    case 5:
                        save(getExternalCacheDir().getAbsolutePath() + title6[position] + ".pdf", title6[position] + ".pdf");
                        openFileReader(mContext, getExternalCacheDir().getAbsolutePath() + title6[position] + ".pdf");
                        break;
                    case 6:
                        save(getExternalCacheDir().getAbsolutePath() + title7[position] + ".pdf", title7[position] + ".pdf");
                        openFileReader(mContext, getExternalCacheDir().getAbsolutePath() + title7[position] + ".pdf");
                        break;
                    case 7:
                        save(getExternalCacheDir().getAbsolutePath() + title8[position] + ".pdf", title8[position] + ".pdf");
                        openFileReader(mContext, getExternalCacheDir().getAbsolutePath() + title8[position] + ".pdf");
                        break;
                }
            }
        });
    }


    private ArrayList<Bitmap> pdfToBitmap(File file) {
        ArrayList<Bitmap> list = new ArrayList<>();
        try {
            PdfRenderer pdfRender;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                pdfRender = new PdfRenderer(
                        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                final int pageCount = pdfRender.getPageCount();
                for (int i = 0; i < pageCount; i++) {
                    PdfRenderer.Page rendererPage = pdfRender.openPage(i);
                    int rendererPageWidth = rendererPage.getWidth();
                    int rendererPageHeight = rendererPage.getHeight();

                    Bitmap bitmap = Bitmap.createBitmap(
                            getResources().getDisplayMetrics().densityDpi / 72 * rendererPageWidth,
                            getResources().getDisplayMetrics().densityDpi / 72 * rendererPageHeight,
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(bitmap, 0, 0, null);

                    rendererPage.render(bitmap, new Rect(0, 0, getResources().getDisplayMetrics().densityDpi / 72 * rendererPageWidth,
                                    getResources().getDisplayMetrics().densityDpi / 72 * rendererPageHeight),
                            null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    list.add(bitmap);
                    rendererPage.close();
                }
                pdfRender.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Copies an asset to pathName in 1024-byte chunks, stopping when read returns no more bytes.
     * Opening a FileOutputStream truncates an existing file, so tapping the same template again
     * overwrites the earlier copy. An IOException, for example from a missing asset, is only
     * printed, and the caller still goes on to open the path.
     */
    private void save(String pathName, String assetName) {
        try {
            File file = new File(pathName);
            if (!file.exists()) {
                file.createNewFile();
            }
            InputStream inputStream = getResources().getAssets().open(assetName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, len);
            }
            fileOutputStream.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the file path to QbSdk.openFileReader with two extra parameters: "local" set to
     * "true", and "menuData", a JSON string that holds this app's package name.
     */
    public void openFileReader(Context context, String filePath) {
        HashMap<String, String> params = new HashMap<>();
        params.put("local", "true");
        JSONObject menuData = new JSONObject();      // 开发者自定义扩展其它数据
        try {
            menuData.put("pkgName", context.getApplicationContext().getPackageName());          // 使用您应用包名
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("menuData", menuData.toString());

        QbSdk.getMiniQBVersion(context);

        QbSdk.openFileReader(context, filePath, params, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }

    /**
     * Bound to the back view through the generated binding class; it simply closes the activity.
     */
    @OnClick(R.id.back_click)
    public void onViewClicked() {
        finish();
    }

    /**
     * The parameter shadows the field of the same name. The list is cleared and redrawn before it
     * is refilled, and an index outside 0 to 7 matches no case, leaving the right list empty.
     */
    private void setRightAdapter(int postion) {
        rightBeanArrayList.clear();
        rightBeanRecyclerAdapter.notifyDataSetChanged();
        switch (postion) {
            case 0:
                forData(img1, title1);
                break;
            case 1:
                forData(img2, title2);
                break;
            case 2:
                forData(img3, title3);
                break;
            case 3:
                forData(img4, title4);
                break;
            case 4:
                forData(img5, title5);
                break;
            case 5:
                forData(img6, title6);
                break;
            case 6:
                forData(img7, title7);
                break;
            case 7:
                forData(img8, title8);
                break;
        }
    }


    /**
     * Appends one RightBean per image with the title at the same index and the alternating tag,
     * then redraws the list; callers clear the list first, so the list holds only this category.
     */
    private void forData(int[] imgs, String[] titles) {
        for (int i = 0; i < imgs.length; i++) {
            RightBean rightBean = new RightBean();
            rightBean.setImg(imgs[i]);
            rightBean.setTitle(titles[i]);
            if (i%2==0){
                rightBean.setTag("高级");
            }else {
                rightBean.setTag("中级");
            }
            rightBeanArrayList.add(rightBean);
        }
        rightBeanRecyclerAdapter.notifyDataSetChanged();
    }

}
