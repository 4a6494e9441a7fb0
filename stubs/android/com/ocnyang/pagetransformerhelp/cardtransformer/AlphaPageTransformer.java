// Stand-in for the PageTransformerHelp library (com.ocnyang.pagetransformerhelp, not served by any
// registry): fades pages that move away from the centre.
package com.ocnyang.pagetransformerhelp.cardtransformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AlphaPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
