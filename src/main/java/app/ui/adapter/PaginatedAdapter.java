/*
 * Drives a RecyclerView that grows page by page. A scroll listener sees the last entry become
 * fully visible, appends a null footer shown as a loading row, and asks the OnLoadMoreListener for
 * more. appendItems later drops the footer and adds the page. Header, footer and item rows all
 * live in the one items list, so adapter positions are list indices. The loading flag keeps one
 * request in flight at a time, and endReached stops requests altogether.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LoadingItemBinding;

import com.galromex.inovation_group.music_bolero.R;

import java.util.List;

// View types: 1 item, 2 header, 3 loading footer (a null entry in items).
public abstract class PaginatedAdapter<T> extends RecyclerView.Adapter {

  /**
   * When true, position 0 is built by createHeaderViewHolder, which must then be overridden
   * because the default returns null. The header still occupies items.get(0).
   */
  public boolean headerEnabled;


  public boolean isLoadMoreEnabled() {
    return loadMoreEnabled;
  }

  /**
   * When false, null entries are typed as ordinary items instead of loading rows.
   */
  public boolean loadMoreEnabled = true;
  public List<T> items;
  public LifecycleOwner lifecycleOwner;
  public LayoutInflater inflater;
  public boolean loading = false;
  /**
   * Not set anywhere in this class; callers set it to stop the scroll listener from requesting
   * more.
   */
  public boolean endReached;
  public OnLoadMoreListener loadMoreListener;
  public OnItemClickListener<T> itemClickListener;
  public LinearLayoutManager layoutManager;

  public PaginatedAdapter(List<T> items, Context context, LifecycleOwner lifecycleOwner) {
    this.items = items;
    this.lifecycleOwner = lifecycleOwner;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return viewType == 3 ? new LoadingViewHolder<>(
        (LoadingItemBinding) DataBindingUtil
            .inflate(inflater, R.layout.item_loading_view, parent, false))
        : viewType == 2 ? createHeaderViewHolder(parent, viewType)
            : createItemViewHolder(parent, viewType);
  }

  public abstract BindingViewHolder<? extends ViewDataBinding, T> createItemViewHolder(ViewGroup parent, int viewType);

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    BindingViewHolder<? extends ViewDataBinding, T> holder =
        (BindingViewHolder<? extends ViewDataBinding, T>) viewHolder;
    // Loading rows get no item. Every other row, the header included, has items.get(position)
    // stored on the holder for its click handler. The row is bound at once, so onBindItem sees
    // views that are already updated.
    if (getItemViewType(position) != 3) {
      T item = items.get(position);
      holder.item = item;
      holder.binding.setVariable(14, item);
      holder.binding.setLifecycleOwner(lifecycleOwner);
      holder.binding.executePendingBindings();
      onBindItem(holder, position);
    }
  }

  public void onBindItem(BindingViewHolder<? extends ViewDataBinding, T> holder, int position) {

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return isHeaderEnabled() && position == 0 ? 2
        : (isLoadMoreEnabled() && items.get(position) == null ? 3 : 1);
  }

  public boolean isHeaderEnabled() {
    return headerEnabled;
  }

  public BindingViewHolder<? extends ViewDataBinding, T> createHeaderViewHolder(
      ViewGroup parent, int viewType) {
    return null;
  }

  public void appendItems(List<T> items) {
    // Drops the null footer, if the end-of-list observer has not already dropped it.
    removeLoadingItem();
    // Example: 10 items plus a footer become 10 after the removal. A page of 5 then goes in at
    // positions 10 to 14, and both notifications cover those 5 rows.
    int insertIndex = this.items.size();
    this.items.addAll(insertIndex, items);
    notifyItemRangeInserted(insertIndex, items.size());
    notifyItemRangeChanged(insertIndex, this.items.size() - insertIndex);
    this.loading = false;
  }

  public final void removeLoadingItem() {
    // Only a null footer at the end is removed; loading is cleared either way.
    if (this.items.size() > 0 && this.items.get(this.items.size() - 1) == null) {
      this.items.remove(this.items.size() - 1);
      // After the remove, the size equals the footer's old index. For example, 11 entries become
      // 10, and position 10 is reported removed.
      notifyItemRangeRemoved(this.items.size(), 1);
    }
    this.loading = false;
  }

  public void attachLoadMore(RecyclerView recyclerView) {
    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (loading || endReached || layoutManager == null) {
          return;
        }
        // Adapter position of the last fully visible child, or -1 if there is none.
        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        // With an empty list both sides are -1, so a load is requested even when nothing is shown.
        if (lastVisiblePosition == items.size() - 1) {
          // The footer is added in a posted task because changing the adapter inside a scroll
          // callback can trip RecyclerView's check against changes during layout or scrolling.
          new Handler().post(new Runnable() {
            @Override
            public void run() {
              int insertIndex = items.size();
              items.add(null);
              notifyItemRangeInserted(insertIndex, 1);
              notifyItemRangeChanged(insertIndex, 1);
              // Asked after the footer is in, so items delivered at once replace the footer.
              if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
              }
            }
          });
          // This is set at once, before the posted task runs, so further scroll events return
          // early and only one footer is added.
          loading = true;
        }
      }
    });
  }
}
