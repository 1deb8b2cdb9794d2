/*
 * Adapts a view click into a callback that also receives the position fixed when the listener was
 * created, so one callback can serve many items.
 */
package ui.click;

import android.view.View;

/**
 * Handle click events on items with position info.
 */

public final class ItemClickListener implements View.OnClickListener {

        public interface ItemClickCallback {
            void onItemClick(int position, View v);
        }

        public final ItemClickCallback callback;
        /**
         * Cannot change after construction, so each item needs its own listener.
         */
        public final int position;

        public ItemClickListener(final ItemClickCallback callback, final int position) {
            this.callback = callback;
            this.position = position;
        }

        @Override
        public void onClick(final View view) {
            callback.onItemClick(position, view);
        }
    }
