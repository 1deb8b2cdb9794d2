/*
 * Adapts a list of CategoryMusic into paged RecyclerView rows. Each row is inflated from
 * item_category through data binding and wrapped in a CategoryViewHolder.
 */
package app.music.category;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.ItemCategoryBinding;
import app.ui.adapter.BindingViewHolder;
import app.ui.adapter.PaginatedAdapter;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.CategoryMusic;

import java.util.List;

public class CategoryAdapter extends PaginatedAdapter<CategoryMusic> {
    public CategoryAdapter(List<CategoryMusic> items, Context context, LifecycleOwner lifecycleOwner) {
        super(items, context, lifecycleOwner);
    }

    @Override
    public BindingViewHolder<? extends ViewDataBinding, CategoryMusic> createItemViewHolder(ViewGroup parent, int viewType) {
        // The cast matches the binding class generated for item_category. attachToParent is false
        // because the RecyclerView adds the row itself.
        return new CategoryAdapter.CategoryViewHolder(
                (ItemCategoryBinding) DataBindingUtil.inflate(this.inflater, R.layout.item_category, parent, false));
    }

    public class CategoryViewHolder extends BindingViewHolder<ItemCategoryBinding, CategoryMusic> {
        public CategoryViewHolder(ItemCategoryBinding binding) {
            super(binding);
            // The adapter's itemClickListener is copied when the holder is built, so it must be
            // set before the first rows are created. CategoryFragment sets it right after
            // constructing the adapter.
            this.clickListener = itemClickListener;
        }
    }
}
