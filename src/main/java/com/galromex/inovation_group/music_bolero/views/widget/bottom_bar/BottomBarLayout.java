package com.galromex.inovation_group.music_bolero.views.widget.bottom_bar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galromex.inovation_group.music_bolero.R;

/**
 * The main screen's bottom bar: four labelled tabs in a row (Explore, Category, Favorite,
 * Personal). Exactly one tab is selected; tapping another one selects it and tells the listener.
 */
public class BottomBarLayout extends LinearLayout {

    /**
     * Receives the index (0 to 3) of the tab that became selected.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public static final int[] TAB_LABELS = {
            R.string.tab_explore,
            R.string.tab_category,
            R.string.tab_favorite,
            R.string.tab_personal
    };

    public OnItemSelectedListener onItemSelectedListener;
    /**
     * -1 until a tab is selected, so the first setCurrentItem always applies.
     */
    public int currentItem = -1;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TAB_LABELS.length; i++) {
            final int position = i;
            TextView tab = new TextView(context);
            tab.setText(TAB_LABELS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
            tab.setPadding(0, padding, 0, padding);
            tab.setTextColor(ContextCompat.getColor(context, R.color.bottom_bar_tab_normal));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the tab already shown changes nothing.
                    if (position != currentItem) {
                        setCurrentItem(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Marks the tab at position as selected (in the main colour) and the others as not, then
     * tells the listener, if one is set.
     */
    public void setCurrentItem(int position) {
        currentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.main : R.color.bottom_bar_tab_normal));
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(position);
        }
    }
}
