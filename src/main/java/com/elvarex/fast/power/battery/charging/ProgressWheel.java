/*
 * Draws a grey ring with a coloured arc on top that sweeps round the ring while the view is
 * spinning. spin sets the spinning flag and sends the first message to SpinHandler. From then on
 * the handler advances progress by spinSpeed each step and reschedules itself every delayMillis.
 * onDraw places the arc at progress degrees, measured clockwise from the top.
 */
package com.elvarex.fast.power.battery.charging;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wheel whose bar turns round its rim while spinning. {@link SpinHandler} moves it one step
 * every delayMillis.
 */
public class ProgressWheel extends View {

    /**
     * Read and advanced by SpinHandler: progress in degrees, 0 to 360, spinSpeed degrees a step.
     */
    boolean spinning = false;
    int progress = 0;
    int spinSpeed = 2;
    int delayMillis = 10;
    /**
     * Holds this wheel so that it can read and change its spinning, progress, spinSpeed and
     * delayMillis fields.
     */
    final SpinHandler spinHandler = new SpinHandler(this);

    /**
     * The arc's sweep in degrees.
     */
    private final int barLength = 60;
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A stroke 12 density-independent pixels wide; for example, 24 px at density 2.
        float width = 12 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        rimPaint.setColor(0xFFDDDDDD);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
        barPaint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Starts the wheel: SpinHandler then schedules each next step itself.
     */
    public void spin() {
        spinning = true;
        // Queues the first step on the handler instead of running it here, so progress changes
        // only once the looper runs the message.
        spinHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The largest centred square that holds the whole stroke.
        float half = rimPaint.getStrokeWidth() / 2;
        float side = Math.min(getWidth(), getHeight());
        // The stroke is centred on the arc's path, so the bounds are inset by half the stroke on
        // each side. For example, a 200×100 view with a 12 px stroke gives a side of 100 and
        // bounds from (56, 6) to (144, 94).
        float left = (getWidth() - side) / 2 + half;
        float top = (getHeight() - side) / 2 + half;
        bounds.set(left, top, left + side - 2 * half, top + side - 2 * half);
        // The full ring is drawn first so that the bar paints over it.
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        // A drawArc angle of 0 points to three o'clock, so subtracting 90 puts progress 0 at the
        // top.
        canvas.drawArc(bounds, progress - 90, barLength, false, barPaint);
    }
}
