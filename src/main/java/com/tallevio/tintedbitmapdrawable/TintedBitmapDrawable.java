package com.tallevio.tintedbitmapdrawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;

/**
 * A bitmap drawable painted in one colour: every pixel of the bitmap keeps its alpha and takes the
 * tint (SRC_IN). The bitmap resource must be a raster image.
 */
public class TintedBitmapDrawable extends BitmapDrawable {

    private TintedBitmapDrawable(Resources res, Bitmap bitmap, @ColorInt int tint) {
        super(res, bitmap);
        setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
    }

    public static class Builder {
        private Resources mResources;
        @DrawableRes
        private int mBitmapRes;
        @ColorInt
        private int mTint;

        public Builder(Resources resources) {
            mResources = resources;
        }

        public Builder setBitmapRes(@DrawableRes int bitmapRes) {
            mBitmapRes = bitmapRes;
            return this;
        }

        public Builder setTint(@ColorInt int tint) {
            mTint = tint;
            return this;
        }

        public TintedBitmapDrawable build() {
            return new TintedBitmapDrawable(mResources, BitmapFactory.decodeResource(mResources, mBitmapRes), mTint);
        }
    }
}
