/*
 * Callback for a tap on a row, given the row's root view and its bound item.
 */
package app.ui.adapter;

import android.view.View;

public interface OnItemClickListener<T> {

    public void onItemClick(View view, T t);
}
