/*
 * Draws a single line of text, taken from stored preferences, as a watermark over whatever lies
 * beneath this view, and can move it between the view's corners. The constructor reads the color,
 * size, text and position mode from ClsSharedPreference. After a short delay it starts one worker
 * thread that writes the shared x and y fields and calls postInvalidate, and onDraw then paints
 * the text at those coordinates. Position mode 1 keeps looping until destroy clears running and
 * interrupts the thread. Modes 2 to 5 place the text once and end.
 */
package CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import garvidor.companyapp.training.Component.ClsSharedPreference;

public class WaterMarkMovable extends View {
    /**
     * Configured by initPaint before any text is measured, because the width and height depend on
     * its text size.
     */
    private final Paint paint = new Paint();
    /**
     * Baseline position of the text, written by the worker thread and read in onDraw on the UI
     * thread.
     */
    private float x, y;
    private int widthText, heightText;
    private String text;
    /**
     * Next corner for position mode 1, cycling 0 to 3: top-left, bottom-left, bottom-right,
     * top-right.
     */
    private int mode = 0;
    /**
     * Also used as the left and right inset, not only the top one.
     */
    private int paddingTop = 70;
    private int paddingBottom = 70;
    /**
     * Milliseconds the mode-1 loop waits before each move.
     */
    private long timeSleep = 15000;
    private int alpha0_255 = 128;
    /**
     * Lets the mode-1 loop give the text a top-left position before its first sleep.
     */
    private boolean firstTurn = true;
    private int textColorShadow = Color.WHITE;
    private ClsSharedPreference clsSharedPreference;
    /**
     * Read by the worker loop on another thread, so it is volatile and destroy's write is seen.
     */
    private volatile boolean running = true;
    private Thread workerThread;

    public WaterMarkMovable(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.clsSharedPreference = new ClsSharedPreference(context);

        // With an empty stored color nothing is set up and no thread is started, so the view draws
        // with the default paint and a null text.
        if (!clsSharedPreference.get_wm_color().equals("")) {
            initPaint(context);
            // Any "98*" in the stored phone string becomes "0" before it is shown.
            this.text = (clsSharedPreference.get_phone().replace("98*", "0"));
            widthText = getTextWidth(String.valueOf(text), paint);
            heightText = getTextHeight(String.valueOf(text), paint);

            // The corner formulas use getWidth() and getHeight(), which are 0 until the view is
            // laid out, so the thread starts 300 ms later on the handler's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    workerThread = new Thread(() -> {
                        switch (clsSharedPreference.get_wm_position()) {
                            // در حالت 1 : بین چهار گوشه جابجا میشه
                            case 1:
                                // Loop for mode 1: each pass sleeps timeSleep, moves to the corner
                                // named by mode, then advances mode. With width 1080, widthText
                                // 300 and inset 70, the right corners get x = 1080 - 300 - 70 =
                                // 710.
                                while (running) {
                                    try {
                                        if (firstTurn) {
                                            x = paddingTop;
                                            y = paddingTop+heightText;
                                            firstTurn = false;
                                        }

                                        Thread.sleep(timeSleep);

                                        if (mode == 0) {
                                            x = paddingTop;
                                            y = paddingTop+heightText ;
                                        } else if (mode == 1) {
                                            x = paddingTop;
                                            y = getHeight() - paddingBottom;
                                        } else if (mode == 2) {
                                            x = getWidth() - widthText - paddingTop;
                                            y = getHeight() - paddingBottom;
                                        } else if (mode == 3) {
                                            x = getWidth() - widthText - paddingTop;
                                            y = heightText+paddingTop;
                                        }

                                        mode++;

                                        if (mode == 4)
                                            mode = 0;

                                        postInvalidate();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                        running = false;
                                    }
                                }
                                break;

                            // در حالت 2 : فقط در گوشه بالا چپ
                            case 2:
                                // Modes 2 to 5 set the position a single time, so a later resize
                                // does not move the text.
                                x = paddingTop;
                                y = heightText+paddingTop;
                                postInvalidate();
                                break;

                            // در حالت 3 : فقط در گوشه راست بالا حرکت میکند
                            case 3:
                                x =getWidth() - widthText - paddingTop;
                                y = heightText+paddingTop;
                                postInvalidate();
                                break;

                            // در حالت 4 : فقط در گوشه پایین چپ
                            case 4:
                                x = paddingTop;
                                y = getHeight() - paddingBottom;
                                postInvalidate();
                                break;

                            // در حالت 5 : فقط در گوشه پایین راست
                            case 5:
                                x = getWidth() - widthText - paddingTop;
                                y = getHeight() - paddingBottom;
                                postInvalidate();
                                break;
                        }
                    });

                    workerThread.start();
                }
            }, 300);
        }
    }

    /**
     * Stops the mode-1 loop. The interrupt wakes a thread that is sleeping, so it stops now
     * instead of after up to timeSleep ms. Calling it again is harmless, because workerThread is
     * null by then.
     */
    public void destroy() {
        running = false;
        if (workerThread != null) {
            workerThread.interrupt();
            workerThread = null;
        }
    }

    /**
     * Adds the descent below the baseline (rect.bottom) to the full bounds height. For example,
     * bounds from -40 to 10 give 10 + 50 = 60 pixels.
     */
    public int getTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.bottom + rect.height();
    }

    /**
     * left + width equals the right edge of the measured bounds. For example, left 2 and width 200
     * give 202.
     */
    public int getTextWidth(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.left + rect.width();
    }

    public void initPaint(Context context) {
        // Color.parseColor throws IllegalArgumentException if the stored string is not a color it
        // recognizes.
        paint.setColor(Color.parseColor(clsSharedPreference.get_wm_color()));
        paint.setShadowLayer(10.0f, 0.0f, 0.0f, textColorShadow);
        // The stored size is in dp and is converted to pixels for this display.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) clsSharedPreference.get_wm_size(), getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // x and y are used as the text's left edge and baseline.
        canvas.drawText("" + text + "", x, y, paint);
        Log.i("TAG", "count: " + text);
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setAlpha0_255(int alpha0_255) {
        this.alpha0_255 = alpha0_255;
    }

    /**
     * Measures with the current paint, so the size matches only if initPaint has already run. The
     * new text is drawn at the next redraw.
     */
    public void setText(String text) {
        widthText = getTextWidth(String.valueOf(text), paint);
        heightText = getTextHeight(String.valueOf(text), paint);

        this.text = text;
    }
}
