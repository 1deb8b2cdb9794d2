/*
 * Image view built from XML attributes that is clickable from creation and passes every click to a
 * BackClickListener given this view.
 */
package com.galromex.inovation_group.music_bolero.views.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.views.widget.BackClickListener;

public class BackButton extends AppCompatImageView {

    public BackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new BackClickListener(this));
    }
}
