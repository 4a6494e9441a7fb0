/*
 * Shows HTML as a justified, expandable TextView whose images open a viewer when tapped. A
 * setRichText variant first rewrites each video element into an image tag that points at the
 * video's poster. Each video src is queued in video_url. The HTML is then parsed into spans, and
 * every ImageSpan gets a ClickableSpan that reports its position in a shared URL list. For
 * video-marked images, the click recovers the video src. expand and collapse animate the layout
 * height between the maxLines-limited measure and the full measure, guarded by the expanded and
 * animating flags. Once rich text without images is set, onDraw skips normal drawing and paints the
 * words itself, optionally into a cached bitmap.
 */
package garvidor.companyapp.training.Component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.R;

/**
 * Also acts as a Drawable.Callback, for images produced while the HTML is parsed, and as an
 * attach-state listener that releases the image getter on detach.
 */
public class RichText extends AppCompatTextView implements Drawable.Callback, View.OnAttachStateChangeListener {

    public static final int MAXMODE_LINES = 1;

    /**
     * Captured once in the constructor, after the XML attributes are applied. collapse restores
     * it. A negative value turns expand and collapse into no-ops.
     */
    public final int maxLines;
    /**
     * Milliseconds, taken from the ExpandableTextView_animDuration attribute and defaulting to
     * 750.
     */
    public long animationDuration;
    /**
     * True from the start of an expand or collapse until its onAnimationEnd; while set, both calls
     * return false without acting.
     */
    public boolean animating;
    /**
     * Flips only when the animation ends, so during an animation it still holds the previous
     * state.
     */
    public boolean expanded;
    /**
     * Height measured under the line limit in expand; collapse animates back down to it.
     */
    public int collapsedHeight;
    public TimeInterpolator expandInterpolator;
    public TimeInterpolator collapseInterpolator;
    public OnExpandListener onExpandListener;
    /**
     * Read at click time by the spans built in setRichTextWithOutListener, so it may be set after
     * the text.
     */
    public OnRichTextImageClickListener onRichTextImageClickListener;

    /**
     * Scratch for onDraw: the current newline-free chunk of text being laid out.
     */
    public String block;

    /**
     * Last video src pulled out by changeVideoToImage.
     */
    public String url;
    /**
     * Rebuilt on each setRichText call and recycled in onViewDetachedFromWindow; it stays null
     * until a setRichText variant runs.
     */
    public GlideImageGeter glideImageGeter;

    public String wrappedLine;
    public float wrappedEdgeSpace;
    public String[] blocks;
    public String[] lineAsWords;
    /**
     * Drives the while loops in the setRichText variants. changeVideoToImage sets it false once no
     * video element is left.
     */
    public boolean loop = true;
    public boolean wrapEnabled = false; // set true when rich text without images is applied

    public boolean cacheEnabled = false; // make it true, if view doesn't have any clickable span
    // cache variable
    public Bitmap cache = null; // cache bitmap

    public Paint paint = new Paint(); // paint object for draw a text, and manage text style, font, ...
    public Align _align = Align.RIGHT; // text alignment
    public float dirtyRegionWidth = 0; // width of text region
    public float strecthOffset; // strecth space distance
    public float spaceOffset = 0; // standard space offset
    public float horizontalOffset = 0; // x-axis offset value
    public float verticalOffset = 0; // y-axis offset value
    /**
     * Line height minus half a pixel. It is the baseline of the first line and also the vertical
     * step between lines.
     */
    public float horizontalFontOffset = 0;
    /**
     * Video src URLs in document order. setRichText removes them from the front, one per
     * video-marked image span.
     */
    public List<String> video_url;
    /**
     * Poster URL of the last converted video, with the ThisIsVideo marker appended.
     */
    public String image_url;
    public boolean wrapEnabledDefault = true; // default value for wrap flag
    public Object[] wrappedObj; // wrapped data

    /**
     * Chains to the two-argument constructor, then sets the same padding again. The overridden
     * setPadding adds 5 to the bottom, so the bottom padding becomes 10.
     */
    public RichText(final Context context) {
        this(context, null);

        int paddingTop = 0;
        int paddingBottom = 5;
        int paddingRight = 12;
        int paddingLeft = 12;
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public RichText(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);

        int paddingTop = 0;
        int paddingBottom = 5;
        int paddingRight = 12;
        int paddingLeft = 12;
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public RichText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        int paddingTop = 0;
        int paddingBottom = 5;
        int paddingRight = 12;
        int paddingLeft = 12;
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Reads the styleable attributes; the TypedArray must be recycled once the duration is
        // read.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyle, 0);
        animationDuration = a.getInt(R.styleable.ExpandableTextView_animDuration, 750);
        a.recycle();

        // Read here, after the super constructor, so an android:maxLines given in XML is what
        // collapse later restores.
        maxLines = getMaxLines();

        // default interpolator
        expandInterpolator = new AccelerateDecelerateInterpolator();
        collapseInterpolator = new AccelerateDecelerateInterpolator();

    }

    /**
     * Toggle expanded/collapsed
     *
     * @return the new value of the expended state
     */
    public boolean toggle() {
        // Returns the result of expand or collapse, which is true only when an animation actually
        // started.
        return expanded ? collapse() : expand();
    }

    /**
     * If this TextView is collapsed, expand it
     *
     * @return true if an animation is launch, false if no animation was launch
     */
    public boolean expand() {

        // Nothing starts if already expanded, mid-animation, or with no line limit.
        final boolean animatedExpand;
        if (expanded || animating || maxLines < 0)
            return animatedExpand = false;
        else
            animatedExpand = true;

        // Set before the listener is notified, so a toggle from inside onExpand is ignored.
        animating = true;

        if (null != onExpandListener)
            onExpandListener.onExpand(this);

        // Exact current width with unspecified height gives the natural height of the text.
        // Measuring once under the limit and once without it yields the start and end heights.
        final int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        final int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        measure(widthSpec, heightSpec);

        collapsedHeight = getMeasuredHeight();
        // Lifted before the second measure; otherwise the target would equal the collapsed height.
        setMaxLines(Integer.MAX_VALUE);

        measure(widthSpec, heightSpec);

        final int targetHeight = getMeasuredHeight();

        final ValueAnimator valueAnimator = ValueAnimator.ofInt(collapsedHeight, targetHeight);

        // Each frame writes the animated height into the layout params, which triggers a relayout
        // at that height.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = (Integer) animation.getAnimatedValue();
                setLayoutParams(lp);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                final ViewGroup.LayoutParams lp = getLayoutParams();
                // Returns to WRAP_CONTENT at the end so later text or width changes resize the
                // view normally.
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(lp);

                expanded = true;
                animating = false;

            }
        });
        valueAnimator.setInterpolator(expandInterpolator);

        valueAnimator.setDuration(animationDuration).start();

        return animatedExpand;
    }


    /**
     * If this TextView is expand, collapse it
     *
     * @return true if an animation is launch, false if no animation was launch
     */
    public boolean collapse() {

        final boolean animatedCollapse;
        if (!expanded || animating || maxLines < 0)
            return animatedCollapse = false;
        else
            animatedCollapse = true;

        animating = true;

        if (null != onExpandListener)
            onExpandListener.onCollapse(this);

        // The current measured height is the expanded height. The line limit is restored only in
        // onAnimationEnd, so every line stays drawn while the view shrinks.
        final int finalHeight = collapsedHeight;
        final int initialHeight = getMeasuredHeight();

        final ValueAnimator valueAnimator = ValueAnimator.ofInt(initialHeight, finalHeight);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = (Integer) animation.getAnimatedValue();
                setLayoutParams(lp);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restored before the height returns to WRAP_CONTENT, so the view settles at the
                // limited line count.
                setMaxLines(maxLines);

                final ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(lp);

                expanded = false;
                animating = false;

            }
        });
        valueAnimator.setInterpolator(collapseInterpolator);

        valueAnimator.setDuration(animationDuration).start();

        return animatedCollapse;
    }

    /**
     * Define the duration of the animation for expanding and collapsing this TextView
     *
     * @param animationDuration the length of the animation, in milliseconds
     */
    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Set the same interpolator for expanding and collapsing animations
     *
     * @param interpolator the interpolator
     */
    public void setInterpolator(TimeInterpolator interpolator) {
        // Both directions share the same instance.
        expandInterpolator = interpolator;
        collapseInterpolator = interpolator;
    }

    /**
     * Set the interpolator for expanding animation
     *
     * @param expandInterpolator the interpolator for expanding animation
     */
    public void setExpandInterpolator(final TimeInterpolator expandInterpolator) {
        this.expandInterpolator = expandInterpolator;
    }

    /**
     * Set the interpolator for collapsing animation
     *
     * @param collapseInterpolator the interpolator for collapsing animation
     */
    public void setCollapseInterpolator(final TimeInterpolator collapseInterpolator) {
        this.collapseInterpolator = collapseInterpolator;
    }

    /**
     * Returns the current interpolator for expanding animation.
     *
     * @return current instance of interpolator used for expanding animation
     */
    public TimeInterpolator getExpandInterpolator() {
        return expandInterpolator;
    }

    /**
     * Returns the current interpolator for collapsing animation.
     *
     * @return current instance of interpolator used for collapsing animation
     */
    public TimeInterpolator getCollapseInterpolator() {
        return collapseInterpolator;
    }

    public String changeVideoToImage(String str, String starttext, String endtext) {
        int datastart = str.indexOf(starttext);
        int dataend = str.indexOf(endtext, datastart);
        image_url = "http://academy.example/uploads/22-01-2020/image/dec/3259aa4fce330b29e2393dd51400bda4.png";
        if (datastart != -1 && dataend != -1 && dataend > datastart) {
            String data = str.substring(datastart, dataend);
            data = data + "</video>";
            url = extractword(data, "src=\"http", "\"");
            url = url + "\"";
            url = extractword(url, "http", "\"");
            // Queued so setRichText can pair it with the image span built from this element's
            // poster.
            video_url.add(url);


            image_url = extractword(data, "poster=\"http", "\"");
            image_url = image_url + "\"";
            image_url = extractword(image_url, "http", "\"");
            // The marker lets the click handler tell a video image from a plain one.
            image_url = image_url + "?ThisIsVideo\"";

            String imageTag = "<img alt=\"\" src=\"" + image_url + "\" style=\"height:158px; width:300px\" />";
            // Only this copy is swapped; identical later copies are converted on later passes.
            str = str.substring(0, datastart) + imageTag + str.substring(datastart + data.length());
            return str;
        } else {
            loop = false;
            return str;
        }
    }

    /**
     * Returns the text from the start of starttext up to, but not including, the next endtext; it
     * returns null if either is missing. The closing search skips 6 characters after a match of
     * src=" and 9 after poster=", so it starts inside the URL and not at the opening quote.
     */
    public String extractword(String str, String starttext, String endtext) {
        int datastart = str.indexOf(starttext);
        int dataend = 0;
        if (starttext.contains("src")) {
            dataend = str.indexOf(endtext, datastart + 6);
        } else if (starttext.contains("poster")) {
            dataend = str.indexOf(endtext, datastart + 9);
        } else {
            dataend = str.indexOf(endtext, datastart);
        }

        if (datastart != -1 && dataend != -1 && dataend > datastart) {
            String data = str.substring(datastart, dataend);
            return data;
        }
        return null;
    }

    public void setRichText(String mainhtml, final Context c) {
        // Clicks on a video-marked URL open the video player with the marker stripped off, which
        // leaves the video src. Any other URL opens the picture viewer with the full list and the
        // tapped position.
        OnRichTextImageClickListener clickListener = (imageUrls, position) -> {
            Intent intent;
            List<String> list = new ArrayList<>();
            // Copied into an ArrayList, because putStringArrayListExtra accepts only that type.
            list.addAll(imageUrls);

            if (imageUrls.get(position).contains("ThisIsVideo")) {
                intent = new Intent(c , Act_VideoPlayer.class);
                intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                intent.putExtra("type", "online");
            } else {
                intent = new Intent(c , Act_ShowPic_adpter.class);
                intent.putExtra("img_count", imageUrls.size());
                intent.putExtra("img_position", position);
                intent.putStringArrayListExtra("img_url", (ArrayList<String>) list);
            }

            c.startActivity(intent);
        };

        // Stored as well as passed on, so the field and the spans use the same listener.
        setOnRichTextImageClickListener(clickListener);
        setRichText(mainhtml, clickListener);
    }

    public void setRichText(String mainhtml, OnRichTextImageClickListener clickListener) {
        glideImageGeter = new GlideImageGeter(getContext(), this);
        video_url = new ArrayList<>();
        // Each pass converts one video element. The loop ends only when changeVideoToImage finds
        // none and clears loop.
        loop = true;
        while (loop) {
            mainhtml = changeVideoToImage(mainhtml, "<video", "</video>");
        }
        Spanned spanned = Html.fromHtml(mainhtml, glideImageGeter, new AlnTagHandler());
        SpannableStringBuilder span;
        if (spanned instanceof SpannableStringBuilder) {
            span = (SpannableStringBuilder) spanned;
        } else {
            span = new SpannableStringBuilder(spanned);
        }
        // Positions in imageUrls follow the order of these spans. Video-marked spans take
        // video_url entries from the front, so the spans must come back in the order the video
        // elements appeared.
        ImageSpan[] imageSpans =
                span.getSpans(0, span.length(), ImageSpan.class);
        wrapEnabled = wrapEnabledDefault && imageSpans.length == 0; // the wrapped drawing paints no images
        int index = 0;

        final List<String> imageUrls = new ArrayList<>();

        for (ImageSpan _span : imageSpans) {
            String url = _span.getSource();
            if (url.contains("ThisIsVideo")) {
                // The span's source is the poster URL. It is replaced by the queued video src plus
                // the marker, so a tap plays the video instead of showing the poster.
                url = video_url.get(0) + "ThisIsVideo";
                video_url.remove(0);
            }

            final int start = span.getSpanStart(_span);
            final int end = span.getSpanEnd(_span);
            imageUrls.add(url);
            // Captured per image. imageUrls is shared and fully filled by the time any click
            // happens, so the index is valid then.
            final int finalIndex = index;
            ClickableSpan click_span = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    if (clickListener != null)
                        clickListener.imageClicked(imageUrls, finalIndex);
                }
            };

            // Any link already covering the image is removed, so the image click is the only
            // clickable span on that range.
            ClickableSpan[] spans = span.getSpans(start, end, ClickableSpan.class);
            if (spans != null && spans.length != 0) {
                for (ClickableSpan cs : spans) {
                    span.removeSpan(cs);
                }
            }
            span.setSpan(click_span, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index++;

        }

        super.setText(spanned);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the images
        // would not respond.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same pipeline as setRichText with an explicit listener, but each tap calls whatever
     * onRichTextImageClickListener holds at that moment.
     */
    public void setRichTextWithOutListener(String mainhtml) {
        glideImageGeter = new GlideImageGeter(getContext(), this);
        video_url = new ArrayList<>();
        loop = true;
        while (loop) {
            mainhtml = changeVideoToImage(mainhtml, "<video", "</video>");
        }
        Spanned spanned = Html.fromHtml(mainhtml, glideImageGeter, new AlnTagHandler());

        SpannableStringBuilder span;

        if (spanned instanceof SpannableStringBuilder) {
            span = (SpannableStringBuilder) spanned;
        } else {
            span = new SpannableStringBuilder(spanned);
        }

        ImageSpan[] imageSpans =
                span.getSpans(0, span.length(), ImageSpan.class);
        wrapEnabled = wrapEnabledDefault && imageSpans.length == 0; // the wrapped drawing paints no images
        int index = 0;

        final List<String> imageUrls = new ArrayList<>();

        for (ImageSpan _span : imageSpans) {
            String url = _span.getSource();
            // Same pairing of poster spans with queued video sources as in setRichText.
            if (url.contains("ThisIsVideo")) {
                url = video_url.get(0) + "ThisIsVideo";
                video_url.remove(0);
            }

            final int start = span.getSpanStart(_span);
            final int end = span.getSpanEnd(_span);
            imageUrls.add(url);
            final int finalIndex = index;
            ClickableSpan click_span = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    if (onRichTextImageClickListener != null)
                        onRichTextImageClickListener.imageClicked(imageUrls, finalIndex);
                }
            };

            ClickableSpan[] spans = span.getSpans(start, end, ClickableSpan.class);
            if (spans != null && spans.length != 0) {
                for (ClickableSpan cs : spans) {
                    span.removeSpan(cs);
                }
            }
            span.setSpan(click_span, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index++;

        }

        super.setText(spanned);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Listener called when this TextView is expanded or collapsed
     */
    public interface OnExpandListener {

        /**
         * Called when the TextView is about to be expanded
         *
         * @param view the expanded TextView
         */
        void onExpand(RichText view);

        /**
         * Called when the TextView is about to be collapse
         *
         * @param view the collapsed TextView
         */
        void onCollapse(RichText view);
    }

    /**
     * Set listener for  image click
     *
     * @param onRichTextImageClickListener the listener called when an image is clicked
     */
    public void setOnRichTextImageClickListener(OnRichTextImageClickListener onRichTextImageClickListener) {
        this.onRichTextImageClickListener = onRichTextImageClickListener;
    }

    /**
     * Returns the registered {@link  RichText.OnExpandListener}.
     *
     * @return the registered {@link RichText.OnExpandListener}.
     */
    public OnExpandListener getOnExpandListener() {
        return onExpandListener;
    }

    /**
     * Sets the listener to be called when this TextView is expanded/collapsed.
     */
    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public int getMaxLines() {
        final int version = Build.VERSION.SDK_INT;
        return super.getMaxLines();
    }

    /**
     * Listener to get an callback after image click
     */
    public interface OnRichTextImageClickListener {
        void imageClicked(List<String> imageUrls, int position);
    }

    /**
     * {@inheritDoc}
     *
     * @param who {@inheritDoc}
     * @param what {@inheritDoc}
     * @param when {@inheritDoc}
     */
    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    /**
     * {@inheritDoc}
     *
     * @param who {@inheritDoc}
     * @param what {@inheritDoc}
     */
    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }

    /**
     * {@inheritDoc}
     *
     * @param who {@inheritDoc}
     */
    @RequiresApi(21)
    @Override
    public void invalidateDrawable(Drawable who) {
        // Requires API 21, where invalidateOutline exists.
        invalidateOutline();
    }

    @Override
    @SuppressLint("NewApi")
    public void onDraw(Canvas canvas) {
        // Without rich text, or with images in it, normal TextView drawing is used. Else the text
        // is drawn from getText().toString(), so only the characters are painted, in one paint
        // style.
        if (wrapEnabled == false) { // case draw discontinuous text without wrap
            super.onDraw(canvas);
        } else if (wrapEnabled == true) { // case wrap flag is true
            Canvas bitmapCanvas;
            // check if it has cache flag
            if (cacheEnabled == true) {
                // Once built, the bitmap is redrawn as is on every later frame, until the text or
                // the size changes.
                if (cache != null) { // check if cache is not empty
                    canvas.drawBitmap(cache, 0, 0, paint);
                    return; // return, and ignore other logic
                }
                // create temp bitmap and attach to canvas
                cache = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
                bitmapCanvas = new Canvas(cache);
            } else { // cache disabled, draw directly on the given canvas
                bitmapCanvas = canvas;
            }

            int maxLine = getMaxLines(); // get maximum line user set [default is Integer.MAX_VALUE]

            // set paint properties for wrapped text
            paint.setColor(getCurrentTextColor());
            paint.setTypeface(this.getTypeface());
            paint.setTextSize(this.getTextSize());
            paint.setTextAlign(_align);
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);

            // getting region width
            dirtyRegionWidth = getWidth() - getPaddingLeft() - getPaddingRight();

            // calculate maximum line
            int lineCount = 1;
            int maxLines = maxLine;
            final int version = Build.VERSION.SDK_INT;


            // The lookaround split keeps each newline as its own token: "a\nb" becomes "a", "\n",
            // "b", and "a\n\nb" gives two "\n" tokens.
            blocks = getText().toString().split("((?<=\n)|(?=\n))");
            horizontalFontOffset = getLineHeight() - 0.5f;
            verticalOffset = horizontalFontOffset;
            spaceOffset = paint.measureText(" ");


            // loop for each block
            for (int b = 0; b < blocks.length && lineCount <= maxLines; b++) {
                // reset
                horizontalOffset = 0; // x-offset

                block = blocks[b];

                if (block.length() == 0) { // for empty block, continue to next
                    continue;
                }

                if (block.equals("\n")) { // increase vertical offset
                    // A newline token only moves the baseline down one line; it does not count
                    // toward maxLines.
                    verticalOffset += horizontalFontOffset;
                    continue;
                }

                // Trimmed so the leading space left by the previous wrap does not start a line.
                block = block.trim();

                // for space only
                if (block.length() == 0) {
                    continue;
                }

                // wrap text and get details
                wrappedObj = TextJustifyUtils.createWrappedLine(block, paint, spaceOffset, dirtyRegionWidth);

                // get result of wrap
                wrappedLine = (String) wrappedObj[0]; // wrapped text
                wrappedEdgeSpace = ((Float) wrappedObj[1]).floatValue(); // last line leaving space

                // split string using split function
                lineAsWords = wrappedLine.split(" ");

                // calculate, how much space it is required to fill in the gaps[stretch]
                strecthOffset = wrappedEdgeSpace != Float.MIN_VALUE ? (wrappedEdgeSpace / (lineAsWords.length - 1)) : 0;


                // draw each word of the wrapped line
                for (int l = 0; l < lineAsWords.length; l++) {
                    String word = lineAsWords[l];

                    // last line. Draw and continue
                    if (lineCount == maxLines && l == lineAsWords.length - 1) {
                        bitmapCanvas.drawText("...", horizontalOffset, verticalOffset, paint);
                        continue;
                    }

                    // case 1st word of line
                    if (l == 0) {
                        // With right alignment, the paint anchors text at its right end, so the
                        // first word starts at the right padding edge and later words move
                        // leftward.
                        if (_align == Align.RIGHT) {
                            bitmapCanvas.drawText(word, getWidth() - getPaddingRight(), verticalOffset, paint);
                            horizontalOffset += getWidth() - getPaddingRight();
                        } else {
                            bitmapCanvas.drawText(word, getPaddingLeft(), verticalOffset, paint);
                            horizontalOffset += getPaddingLeft();
                        }
                    } else // else continue word
                        bitmapCanvas.drawText(word, horizontalOffset, verticalOffset, paint);

                    // offset for next word
                    if (_align == Align.RIGHT) {
                        // Advance by word width, one space and the stretch share, toward the left
                        // for right alignment and toward the right otherwise.
                        horizontalOffset -= (paint.measureText(word) + spaceOffset + strecthOffset);
                    } else {
                        horizontalOffset += paint.measureText(word) + spaceOffset + strecthOffset;
                    }

                }

                // increase next line
                lineCount++;


                // if last block contain text then, retain leaving text for reflow
                if (blocks[b].length() > 0) {
                    blocks[b] = block.substring(wrappedLine.length()); // update leaving text

                    // The baseline moves down only if text remains; a block's end gets its line
                    // break from the following newline token.
                    verticalOffset += blocks[b].length() > 0 ? horizontalFontOffset : 0;

                    b--; // decrease b count to continue for leaving text
                }

            }

            // draw cached component
            if (cacheEnabled == true) {
                // The freshly built cache has to be copied onto the real canvas; the early return
                // above handles later frames.
                canvas.drawBitmap(cache, 0, 0, paint);
            }

        }

    }

    // set alignment of wrapped text
    public void setTextAlign(Align align) {
        // Used only by the custom drawing path in onDraw.
        _align = align;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Every call adds 5 to the bottom padding, including the calls from the constructors. For
        // example, (12, 0, 12, 5) becomes (12, 0, 12, 10).
        top = top + 0;
        left = left + 0;
        right = right + 0;
        bottom = bottom + 5;
        super.setPadding(left, top, right, bottom);
    }

    /**
     * Enable or disable draw cache functionality
     *
     * @param enabled true, if cache need to be enabled
     */
    @Override
    public void setDrawingCacheEnabled(boolean enabled) {
        // Only toggles this view's own bitmap cache used in onDraw; the superclass method is not
        // called.
        cacheEnabled = enabled;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        cache = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cache = null;
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Releases the image getter created by the last setRichText call.
        glideImageGeter.recycle();
    }
}
