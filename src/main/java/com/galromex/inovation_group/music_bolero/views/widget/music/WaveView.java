package com.galromex.inovation_group.music_bolero.views.widget.music;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galromex.inovation_group.music_bolero.R;

/**
 * The "now playing" mark of a song row: four vertical bars, drawn at full height while the song
 * plays and low otherwise.
 */
public class WaveView extends View {
    private static final float[] HEIGHTS = {0.45f, 0.8f, 0.6f, 0.35f};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(ContextCompat.getColor(context, R.color.wave_bar));
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bars and gaps share the width: a gap is half a bar.
        float barWidth = getWidth() / (HEIGHTS.length * 1.5f - 0.5f);
        for (int i = 0; i < HEIGHTS.length; i++) {
            float height = getHeight() * (playing ? HEIGHTS[i] : 0.2f);
            float left = i * barWidth * 1.5f;
            canvas.drawRect(left, getHeight() - height, left + barWidth, getHeight(), barPaint);
        }
    }
}
