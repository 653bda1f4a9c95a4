package com.selvarex.location.utils.baserecycler;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide图片加载工具类
 */
public class GlideUtils {

    private static final int DEFAULT_RADIUS = 10;

    /**
     * Center-crops the image with rounded corners of the default radius (px).
     */
    public static void loadRoundCenterImage(ImageView imageView, String url) {
        loadRoundCenterImage(imageView, DEFAULT_RADIUS, url);
    }

    /**
     * Center-crops the image with rounded corners of {@code radius} px.
     */
    @SuppressWarnings("unchecked")
    public static void loadRoundCenterImage(ImageView imageView, int radius, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .into(imageView);
    }

    /**
     * Loads the image cropped to a circle.
     */
    public static void loadCircleImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .transform(new CircleCrop())
                .into(imageView);
    }
}
