package com.galromex.inovation_group.music_bolero.views.widget.music;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.galromex.inovation_group.music_bolero.R;

/**
 * The "now playing" mark of a song row: a few vertical bars that rise and fall while the song
 * plays and stand still at fixed heights otherwise.
 */
public class WaveView extends View {
    private static final int BAR_COUNT = 4;
    /**
     * Still heights of the bars, as fractions of the view's height.
     */
    private static final float[] STILL_HEIGHTS = {0.45f, 0.8f, 0.6f, 0.35f};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private boolean playing;
    /**
     * Animation phase in radians, 0 to 2 pi.
     */
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint.setColor(ContextCompat.getColor(context, R.color.wave_bar));
        barPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Starts the bars moving (true) or stops them at their still heights (false).
     */
    public void setPlaying(boolean playing) {
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;
        if (playing && isAttachedToWindow()) {
            startAnimation();
        } else {
            stopAnimation();
        }
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    private void startAnimation() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(900L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Bars and gaps share the width: BAR_COUNT bars with a half-bar gap between two of them.
        float barWidth = width / (BAR_COUNT + (BAR_COUNT - 1) * 0.5f);
        float gap = barWidth * 0.5f;
        for (int i = 0; i < BAR_COUNT; i++) {
            float fraction = playing
                    ? 0.25f + 0.75f * (float) Math.abs(Math.sin(phase + i * 0.9))
                    : STILL_HEIGHTS[i];
            float barLeft = left + i * (barWidth + gap);
            float barTop = top + height * (1f - fraction);
            canvas.drawRect(barLeft, barTop, barLeft + barWidth, top + height, barPaint);
        }
    }
}
