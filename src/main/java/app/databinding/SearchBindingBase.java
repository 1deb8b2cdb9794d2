/*
 * Holds the search view field for SearchBinding; the field is set once in the constructor and
 * never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBindingBase extends ViewDataBinding {
    @NonNull
    public final SearchView searchView;

    public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
    }
}
