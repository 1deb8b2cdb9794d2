/*
 * Declares the views and the view model field that PlayListSelectBinding fills and uses. The
 * subclass constructor supplies the views from its mapped bindings array. The last constructor
 * parameter is accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.inovation_group.music_bolero.views.ui.playList.select.SelectPlayListViewModel;

public abstract class PlayListSelectBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final RecyclerView listView;

    /**
     * Written by the subclass's setVariable and read on every click; it is null until set.
     */
    public SelectPlayListViewModel viewModel;

    public PlayListSelectBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView actionView, RecyclerView listView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.actionView = actionView;
        this.listView = listView;
    }
}
