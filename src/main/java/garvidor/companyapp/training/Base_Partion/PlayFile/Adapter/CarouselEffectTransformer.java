/*
 * Gives ViewPager pages a carousel look by shrinking each page and sliding it toward the centre in
 * proportion to how far its centre sits from the pager's centre.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class CarouselEffectTransformer implements ViewPager.PageTransformer {
    public ViewPager viewPager;

    public int maxTranslateOffsetX;

    public CarouselEffectTransformer(Context context) {

        maxTranslateOffsetX = dp2px(context, 180);
    }

    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 180dp at density 2 gives 360.5, which is truncated to 360.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void transformPage(View view, float position) {

        if (viewPager == null) {
            viewPager = (ViewPager) view.getParent();
        }

        int leftInScreen = view.getLeft() - viewPager.getScrollX();
        int centerXInViewPager = leftInScreen + view.getMeasuredWidth() / 2;
        int offsetX = centerXInViewPager - viewPager.getMeasuredWidth() / 2;
        // With a pager width of 1000 and a page one width away, the rate is 0.38, giving a scale
        // of 0.62 and a shift of 0.38 of the maximum offset toward the centre; elevation follows
        // the scale, so nearer pages draw on top.
        float offsetRate = (float) offsetX * 0.38f / viewPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);

        if (scaleFactor > 0) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setTranslationX(-maxTranslateOffsetX * offsetRate);

        }

        ViewCompat.setElevation(view, scaleFactor);
    }
}
